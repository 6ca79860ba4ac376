/*
 * Holds one SettingsSpec, built once at class load from a CompositionKey.
 */
package unnamed;

public abstract class DefaultSettings2 {
    public static final SettingsSpec settings;

    static {
        CompositionKey compositionKey = new CompositionKey((byte) 12);
        settings = new SettingsSpec(compositionKey, (byte) 0);
    }
}
