/*
 * Receives binder transactions and forwards them to an optional ResultCallback. onTransact reads
 * the transaction code: for code 3 it unmarshals a LogStatus, which onResult passes on as a
 * status, and for code 2 it calls notifyCancel.
 */
package unnamed;

import android.os.Parcel;

public final class AidlCallbackStub extends ProtoBase implements StubInterface {
  /**
   * While this is null, results and cancellations are dropped.
   */
  public ResultCallback callback;

  public AidlCallbackStub(String descriptor) {
    super(descriptor);
  }

  @Override
  public final void onResult(LogStatus logStatus) {
    ResultCallback callback = this.callback;
    if (callback != null) {
      callback.setResult(logStatus.getStatus());
    }
  }

  @Override
  public final void notifyCancel() {
    final ResultCallback callback = this.callback;
    if (callback != null) {
      callback.cancel();
    }
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onFinish() {
  }

  @Override
  public final void onStop() {
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // Codes 1, 4 and 5 get an empty reply without calling any handler. Any code outside 1 to 5
    // returns false, so the transaction counts as unhandled.
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4 && code != 5) {
            return false;
          }
        } else {
          LogStatus logStatus = (LogStatus) ParcelUtils.readParcelable(data, LogStatus.CREATOR);
          ParcelUtils.checkNoData(data);
          onResult(logStatus);
        }
      } else {
        notifyCancel();
      }
    }
    reply.writeNoException();
    return true;
  }
}
