/*
 * Holds a single instance and a tag taken from TaggedComponent's simple class name.
 */
package unnamed;

public final class DebugTags {
    public static final String tag;
    public static final DebugTags INSTANCE;

    static {
        INSTANCE = new DebugTags();
        tag = TaggedComponent.class.getSimpleName();
    }
}
