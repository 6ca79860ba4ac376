/*
 * Message type holding a settings field and presence bits. Its default instance is registered with
 * the base class when the class loads, and dispatchMethod answers the base class's numbered
 * requests.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0_;
    private DeviceSettings settings_;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int n) {
        // Because of the shift, n=1 returns 1, n=3 returns message info over the default instance,
        // n=4 a fresh message, n=5 a builder and n=6 the shared default. Every other n reaches the
        // throw.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage3();
            }
            case 4: {
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
