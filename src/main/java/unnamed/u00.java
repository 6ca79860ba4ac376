package unnamed;

/** Spacer, and the sp of an int (for the Vizio remote screen, see VizioShims.kt). */
public final class u00 {
    public static void b(zo1 composer, mw2 modifier) {
        DpUtils.spacer(composer.a, modifier);
    }

    public static long p(int value) {
        return DpUtils.sp(value);
    }
}
