package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets the node's composite key hash (for the Vizio remote screen, see VizioShims.kt). */
public final class g00 {
    public static void o(int hash, zo1 composer, Function2 setter, zo1 updater) {
        mk6.w(setter, composer, hash);
    }
}
