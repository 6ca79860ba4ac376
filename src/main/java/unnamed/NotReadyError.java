package unnamed;

/** An edit arrived before the TV's session was ready. */
public final class NotReadyError extends Exception {
    public NotReadyError() {
        super("remote session not ready");
    }
}
