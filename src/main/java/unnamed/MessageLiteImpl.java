/*
 * Answers kt9's numbered requests through f. Mode 1 gives byte 1, mode 3 gives a yv9 built from
 * the default instance, mode 4 gives a new instance, mode 5 gives an xy8 for the default, and mode
 * 6 gives the shared default. The static block registers DEFAULT_INSTANCE with kt9 when the class
 * loads.
 */
package unnamed;

public final class MessageLiteImpl extends kt9 {
    @Override
    public final Object f(int mode) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new yv9(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MessageLiteImpl();
            case 4:
                return new xy8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Mode 2 and any value outside 1 to 6 reach this branch.
                throw null;
        }
    }

    private int zzd;
    private static final MessageLiteImpl DEFAULT_INSTANCE = new MessageLiteImpl();

    static {
        kt9.k(MessageLiteImpl.class, DEFAULT_INSTANCE);
    }
    private lg9 zze;
}
