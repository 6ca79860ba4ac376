package unnamed;

/**
 * Looks up entries by class.
 */
public interface ClassRegistry {
    /** Whether the class is registered */
    boolean isRegistered(Class<?> cls);

    /** Returns the entry for the class */
    ClassProvider getProvider(Class<?> cls);
}
