package unnamed;

/**
 * The Android TV remote's screen classes, in the order RemoteScreenKt2.RemoteScreen reads their
 * ordinals: 0 portrait phone (small layout, 430 dp wide at most), 1 landscape phone (medium, 760 dp),
 * 2 tablet (large, 980 dp).
 */
public enum LayoutType {
    PORTRAIT_PHONE,
    LANDSCAPE_PHONE,
    TABLET
}
