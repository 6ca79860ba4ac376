package unnamed;

/** Philips connection state: The TV shows a PIN that the user types in. */
public final class PinRequiredState extends ErrorBase {
    public static final PinRequiredState INSTANCE = new PinRequiredState();

    private PinRequiredState() {
    }

    @Override
    public String toString() {
        return "PinRequiredState";
    }
}
