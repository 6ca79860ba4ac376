/*
 * Exposes one shared ConfigDefaults instance, built with code 5 when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final ConfigDefaults defaults = new ConfigDefaults((byte) 5);

    static {
        final int version = VersionConstants.VERSION;
    }

}
