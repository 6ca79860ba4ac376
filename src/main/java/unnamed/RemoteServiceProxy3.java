/*
 * Client-side proxy for RemoteService that turns each call into a one-way binder transaction
 * through AbstractRemoteBinder.transactVoid. start, stop, registerListener, pause and resume send
 * codes 1 to 5 on a fresh parcel from newInterfaceParcel. Only registerListener writes an
 * argument, its LogStatus, first.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy3 extends AbstractRemoteBinder implements RemoteService {
    @Override
    public final void start() {
        super.transactVoid(super.newInterfaceParcel(), 1);
    }

    @Override
    public final void stop() {
        super.transactVoid(super.newInterfaceParcel(), 2);
    }

    @Override
    public final void registerListener(LogStatus logStatus) {
        Parcel parcel = super.newInterfaceParcel();
        ParcelWriter.write(parcel, logStatus);
        super.transactVoid(parcel, 3);
    }

    @Override
    public final void pause() {
        super.transactVoid(super.newInterfaceParcel(), 4);
    }

    @Override
    public final void resume() {
        super.transactVoid(super.newInterfaceParcel(), 5);
    }

    public RemoteServiceProxy3(IBinder iBinder, String s, byte b) {
        super(iBinder, s, b);
    }
}
