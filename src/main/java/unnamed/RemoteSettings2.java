/*
 * A generated message type whose dynamicMethod answers requests by code with schema info, a new
 * instance or a builder over the shared default instance. The static block creates that default
 * instance and registers it with GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class RemoteSettings2 extends
        GeneratedMessageBase {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    private static final RemoteSettings2 DEFAULT_INSTANCE;
    private int count;
    private OptionsMessage settings;
    private String label;
    private int status;

    @Override
    public final Object dynamicMethod(int code, GeneratedMessageBase arg) {
        // Codes are first mapped through MethodCodes.toOrdinal, and any ordinal other than 2, 3 or
        // 4 falls through to null.
        switch (MethodCodes.toOrdinal(code)) {
            case 2: {
                Object[] objs = {
                        "",
                        "",
                        "",
                        DefaultStrings.SHARED_ENTRY,
                        ""
                };
                String info = "";
                RemoteSettings2 defaultInstance = RemoteSettings2.DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, info, objs);
            }
            case 3: {
                return new RemoteSettings2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    static {
        RemoteSettings2 remoteSettings = new RemoteSettings2();
        DEFAULT_INSTANCE = remoteSettings;
        Class clazz = RemoteSettings2.class;
        GeneratedMessageBase.registerDefaultInstance(clazz, remoteSettings);
    }

    public RemoteSettings2() {
        // label starts non-null, while the other fields keep their zero defaults.
        this.label = "";
    }
}
