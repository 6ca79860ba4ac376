package unnamed;

/**
 * An app on the TV, as the app lists of the Compose remotes hold it; AppLaunchSocket opens it by appId.
 */
public final class AppEntry {
    public String appId;
}
