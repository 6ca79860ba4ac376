package unnamed;

/**
 * The consent watchdog that is posted and not yet run or removed.
 */
public final class ConsentHolder {
    public Object pending;
}
