package unnamed;

/**
 * The consent watchdog that is posted and not yet run or removed.
 */
public final class ConsentHolder {
    public Object pending;
    /** The app launch socket that AppLaunchSocket kind 1 clears once it closes. */
    public Object activeSocket;
}
