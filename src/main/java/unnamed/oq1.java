package unnamed;

/** The window insets of the system bars (for the Vizio remote screen, see VizioShims.kt). */
public final class oq1 {
    public static InsetsHolder h(zo1 composer) {
        return VizioUi.systemBars(composer.a, 0);
    }
}
