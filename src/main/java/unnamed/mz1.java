package unnamed;

/** Material 3 Icon (for the Vizio remote screen, see VizioShims.kt). */
public final class mz1 {
    public static void a(f02 icon, String description, mw2 modifier, long tint, zo1 composer, int changed, int mask) {
        PhilipsUi.icon(icon.v, description, modifier, tint, composer.a, changed & 0xe, 0);
    }
}
