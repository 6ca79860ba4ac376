/*
 * Runnable that reschedules an owner on a target: it cancels the owner, then schedules it again
 * with the stored delay and repeat flag.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final byte kind;
    public final ActionOwner owner;
    public final long delay;
    public final boolean flag;
    public final ActionTarget target;

    public DelayedAction(ActionTarget manager, ActionOwner owner, long delay, boolean repeat, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.delay = delay;
        // Holds the constructor's repeat argument.
        this.flag = repeat;
        this.target = manager;
    }

    @Override
    public final void run() {
        byte assetsDelayedAction = this.kind;
        long delay = this.delay;
        boolean repeat = this.flag;
        ActionOwner owner = this.owner;
        ActionTarget controller = this.target;
        // Kind 0 and every other value run the same cancel-then-schedule sequence, so kind does
        // not change behaviour.
        switch (assetsDelayedAction) {
            case 0:
                controller.cancel(owner);
                controller.schedule(owner, delay, repeat);
                return;
            default:
                controller.cancel(owner);
                controller.schedule(owner, delay, repeat);
        }
    }
}
