/*
 * Base for states whose execute first flushes the owning StateOwner's pending work and then runs
 * it. The inherited state field must hold a StateOwner.
 */
package unnamed;

public abstract class FlushableState extends BaseSetHolder {
    @Override
    public final void execute() {
        StateOwner stateOwner = (StateOwner) this.state;
        StateOwner.flush(stateOwner.pending);
        stateOwner.pending.execute();
    }

    public FlushableState(StateOwner stateOwner) {
        super(stateOwner);
    }
}
