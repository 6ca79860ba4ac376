/*
 * Runs each task by posting it to the stored target. Kind 0 posts it to an AnimatingView's
 * animation schedule, and any other kind posts it to a Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public PostingExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The target must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((AnimatingView) this.target).postOnAnimation(runnable);
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
