/*
 * Fills int tables indexed by enum ordinal, where slot i holds i + 1, so ordinal 2 maps to 3. Any
 * slot past those assigned stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$kv1;

    // Only the last table is kept; the first two are built and dropped.
    static {
        int[] tripleMap = new int[kv1.values().length];
        try {
            tripleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tripleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tripleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] pairMap = new int[jv1.values().length];
        try {
            pairMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pairMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] quadMap = new int[pr1.values().length];
        try {
            quadMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The public table is the one sized by pr1.values().length, with slots 0 to 3 holding 1 to
        // 4.
        $SwitchMap$unnamed$kv1 = quadMap;
    }
}
