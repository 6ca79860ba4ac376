package unnamed;

import android.os.Handler;

/**
 * The older protocol's voice connection of a RemoteDevice: its voice task, the handler of its
 * connection thread (message 7 starts voice) and its main-thread handler.
 */
public final class TaskOwner {
    public TaskHolder voiceTask;
    public Handler handler;
    public Handler mainHandler;
}
