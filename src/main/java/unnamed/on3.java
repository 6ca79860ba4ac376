package unnamed;

/** Material 3 CircularProgressIndicator (for the Vizio remote screen, see VizioShims.kt). */
public final class on3 {
    public static void a(mw2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, zo1 composer, int changed, int mask) {
        PhilipsUi.progress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer.a, 0, 0);
    }
}
