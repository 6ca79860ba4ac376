package unnamed;

/** The composer's compound key hash (for the Vizio remote screen, see VizioShims.kt). */
public final class dc8 {
    public static long i(zo1 composer) {
        return composer.a.getCompoundKeyHash();
    }
}
