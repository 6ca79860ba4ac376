/*
 * Child job node that is never completable and disposes its held handle whenever it is cancelled,
 * whatever the cause.
 */
package unnamed;

public final class ErrorForwarder extends ChildJobNode {
    public final DisposableHandle callback;

    public ErrorForwarder(DisposableHandle callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCompletable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        callback.dispose();
    }

}
