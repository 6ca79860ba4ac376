/*
 * Adapts two unrelated operations to the two-argument invoke call, using a kind tag set by the
 * constructor. Kind 0 aligns the low 32 bits of a packed size with an Aligner. Kind 1 renders a
 * Scroll and returns the shared empty result.
 */
package unnamed;

public final class DelegatingFunction implements BinaryFunction {
    public final byte kind;
    public final Object target;

    public DelegatingFunction(Aligner aligner) {
        this.kind = (byte) 0;
        this.target = aligner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        Object value = this.target;
        switch(b) {
            case 0:
                Aligner aligner = (Aligner) value;
                // The mask keeps only the low 32 bits; for packed 0x0000000500000003 the width
                // passed to align is 3. Masking the int result gives its unsigned value, so -1
                // becomes 4294967295.
                PackedSize size = (PackedSize) first;
                long j = size.packed;
                return new PackedOffset(aligner.align(0, (int) (j & 4294967295L)) & 4294967295L);
            default:
                Scroll scroll = (Scroll) value;
                ((Integer) second).getClass();
                scroll.render(ComposerUtils.updateFlags(1), (Composer2) first);
                return EmptyResult.INSTANCE;
        }
    }

    /**
     * The int argument is not stored; only the scroll decides the behaviour.
     */
    public DelegatingFunction(Scroll scroll, int i) {
        this.kind = (byte) 1;
        this.target = scroll;
    }
}
