package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view tags the screens touch before setting an insets listener (it loads this class first).
 */
public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTags() {
    }
}
