package unnamed;

/**
 * The Vizio TV addresses that the user gave: fragmentUrl in the address dialog, savedUrl in the
 * settings. VizioHostnameVerifier accepts the TV's certificate on either name.
 */
public final class AppState {
    public static String savedUrl;
    public static String fragmentUrl;

    private AppState() {
    }
}
