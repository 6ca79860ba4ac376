/*
 * Holds three optional settings, two flags and an integer level, each paired with a presence bit
 * in bitField0 that its setter turns on. One shared default instance is built and registered when
 * the class loads. dynamicMethod hands out schema info, fresh instances or builders from it.
 */
package unnamed;

public final class ControlSettings extends GeneratedMessageBase {
    /**
     * Presence bits: 0x1 enabled, 0x2 active, 0x4 level; no shown code clears them.
     */
    private int bitField0;
    private boolean enabled;
    private boolean active;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private int level;

    private static final ControlSettings DEFAULT_INSTANCE;

    /**
     * Builders come from the shared default instance, so this needs the static block to have run.
     */
    public static SettingsBuilder3 newBuilder() {
        return (SettingsBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public void setActive(boolean value) {
        bitField0 |= 0x2;
        active = value;
    }

    public void setLevel(int value) {
        bitField0 |= 0x4;
        level = value;
    }

    public void setEnabled(boolean value) {
        bitField0 |= 0x1;
        enabled = value;
    }

    static {
        DEFAULT_INSTANCE = new ControlSettings();
        registerDefaultInstance(ControlSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int what, GeneratedMessageBase message) {
        // Only ordinals 2, 3 and 4 give a result (message info, new instance, builder); any other
        // request gets null.
        switch (NumberUtils.ordinal(what)) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ControlSettings();
            case 4:
                return new SettingsBuilder3(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
