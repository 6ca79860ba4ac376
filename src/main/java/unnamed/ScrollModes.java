package unnamed;

/**
 * Two constant ScrollModes instances, PRIMARY and SECONDARY, with no fields of their own.
 */
public final class ScrollModes extends CloseHelper {
    public static final ScrollModes PRIMARY = new ScrollModes();
    public static final ScrollModes SECONDARY = new ScrollModes();
}
