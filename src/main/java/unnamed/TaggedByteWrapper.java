/*
 * Passes its tag byte straight to the BaseSetHolder constructor and adds nothing.
 */
package unnamed;

public final class TaggedByteWrapper extends BaseSetHolder {
    public TaggedByteWrapper(byte tag) {
        super(tag);
    }
}
