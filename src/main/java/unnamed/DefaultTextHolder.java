/*
 * Holds one shared boolean flag from FlagRegistry.defaults, default false.
 */
package unnamed;

public final class DefaultTextHolder {
    public static final BooleanFlag DEFAULT_TEXT = FlagRegistry.defaults.booleanFlag("", false);
}
