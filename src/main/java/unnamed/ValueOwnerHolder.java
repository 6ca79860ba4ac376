/*
 * Binds an Owner through OwnerBase and exposes a shared SubtitleDecoderFactory constant.
 */
package unnamed;

public final class ValueOwnerHolder extends OwnerBase {

    public static final SubtitleDecoderFactory DEFAULT_CODEC = new SubtitleDecoderFactory((byte) 21);

    public ValueOwnerHolder(Owner owner) {
        super(owner);
    }
}
