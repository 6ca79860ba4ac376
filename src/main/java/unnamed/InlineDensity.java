/*
 * Stores two floats' raw bits in one long, density in the high 32 bits and fontScale in the low
 * 32. toString splits them back apart.
 */
package unnamed;

/**
 * Packs a density and a font scale into a single long.
 */
public abstract class InlineDensity {
    public static final int b;
    public static final long NAN_DENSITY;

    static {
        b = 0;
        NAN_DENSITY = pack(Float.NaN, Float.NaN);
    }

    public static long pack(float density, float fontScale) {
        // The mask stops sign extension. -1.0f has bits 0xBF800000, and without the mask it would
        // fill the high half with ones.
        return ((long) Float.floatToRawIntBits(density) << 32)
                | ((long) Float.floatToRawIntBits(fontScale) & 0xffff_ffffL);
    }

    public static String toString(long packed) {
        // The int casts keep only the low 32 bits of each shifted or masked half.
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }
}
