/*
 * Binder stub for an upload-batches callback interface: a transaction with code 2 runs the
 * CompletionTask, and any other code is reported as unhandled by returning false.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadCallback {
    public final CompletionTask callback;

    public UploadBatchesCallbackStub(CallbackHost callbackHost, CompletionTask completionTask) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = completionTask;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Neither parcel is read or written; only the transaction code decides what happens.
        if (i != 2) {
            return false;
        }
        onComplete();
        return true;
    }

    @Override
    public final void onComplete() {
        this.callback.run();
    }
}
