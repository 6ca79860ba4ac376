package unnamed;

/** Philips connection state: The controller was released. */
public final class DisconnectedState extends ErrorBase {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
    }

    @Override
    public String toString() {
        return "DisconnectedState";
    }
}
