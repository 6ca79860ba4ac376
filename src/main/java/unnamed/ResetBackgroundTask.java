/*
 * Background task that only clears the owner's runningTask reference and yields null as its
 * result.
 */
package unnamed;

public final class ResetBackgroundTask
extends OwnerTask {
    @Override
    public final Object doInBackground(Object ... unused) {
        owner.runningTask = null;
        return null;
    }

    public ResetBackgroundTask(TaskOwner context) {
        super(context);
    }
}
