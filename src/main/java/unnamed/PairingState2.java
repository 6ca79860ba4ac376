package unnamed;

/** Philips connection state: A pairing request or the check of stored credentials is under way. */
public final class PairingState2 extends ErrorBase {
    public static final PairingState2 INSTANCE = new PairingState2();

    private PairingState2() {
    }

    @Override
    public String toString() {
        return "PairingState2";
    }
}
