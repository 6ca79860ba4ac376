package unnamed;

/**
 * Kind 0 marks the voice task's connection as recording before RemoteActivity starts voice on it.
 */
public final class VoiceRunnable implements Runnable {
    public final TaskHolder task;
    public final byte kind;

    public VoiceRunnable(TaskHolder task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((TaskOwner) task.owner).handler.removeMessages(7);
    }
}
