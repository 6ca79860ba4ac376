package unnamed;

/** Philips connection state: Nothing has started yet. */
public final class IdleState2 extends ErrorBase {
    public static final IdleState2 INSTANCE = new IdleState2();

    private IdleState2() {
    }

    @Override
    public String toString() {
        return "IdleState2";
    }
}
