// Stand-in for the Firebase start-up that the Android TV remote asks for before its remote config: Firebase is not
// served, and its remote config stand-in needs no start.
package unnamed;

public final class AppInit {
    public static void prepare() {
    }
}
