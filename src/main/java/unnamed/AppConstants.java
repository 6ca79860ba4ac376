/*
 * Holds app-wide constants: an insertion-ordered map built once in a static initializer from three
 * OsHint entries, a fixed app name and a default ByteConfig.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class AppConstants {
    public static final LinkedHashMap themeModes;

    static {
        OsHint[] osHints = {
                new OsHint(UiGeneration.LEGACY, 2),
                new OsHint(UiGeneration.MIDDLE, 2),
                new OsHint(UiGeneration.MODERN, 2)
        };
        // The map is presized with MapHelpers.mapCapacity for the entry count before putAll fills
        // it.
        LinkedHashMap map = new LinkedHashMap(MapHelpers.mapCapacity(osHints.length));
        MapHelpers.putAll(map, osHints);
        themeModes = map;
    }

    public static final String appName = "Mobile App";
    public static final ByteConfig defaultConfig = new ByteConfig( (byte) 24);
}
