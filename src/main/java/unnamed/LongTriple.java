/*
 * Holds three long arrays of ten elements, either copied from a shared base triple or adopted as
 * given, and can conditionally exchange all three with another triple.
 */
package unnamed;

import java.util.Arrays;

public class LongTriple {
    public final long[] xs;
    public final long[] ys;
    public final long[] zs;

    public LongTriple() {
        LongTriple source = TripleConstants.base;
        // copyOf gives each instance its own arrays, so writing to them never alters
        // TripleConstants.base.
        xs = Arrays.copyOf(source.xs, 10);
        ys = Arrays.copyOf(source.ys, 10);
        zs = Arrays.copyOf(source.zs, 10);
    }

    public void copyValues(long[] dst, long[] src) {
        System.arraycopy(src, 0, dst, 0, 10);
    }

    public LongTriple(long[] x, long[] y, long[] z) {
        xs = x;
        ys = y;
        zs = z;
    }

    public final void cswap(LongTriple that, int b) {
        Gradient.swapIf(b, xs, that.xs);
        Gradient.swapIf(b, ys, that.ys);
        Gradient.swapIf(b, zs, that.zs);
    }
}
