package unnamed;

/** Philips connection state: Paired: keys reach the TV. */
public final class ConnectedState extends ErrorBase {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
    }

    @Override
    public String toString() {
        return "ConnectedState";
    }
}
