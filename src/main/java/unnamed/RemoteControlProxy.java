/*
 * Client proxy for IRemoteControl: every method takes a fresh parcel from newInterfaceParcel,
 * writes any argument and sends it through transactVoid with a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteControlProxy extends AbstractRemoteBinder implements IRemoteControl {
    public RemoteControlProxy(final IBinder binder, final String s, final byte b) {
        super(binder, s, b);
    }

    @Override
    public final void destroy() {
        this.transactVoid(this.newInterfaceParcel(), 5);
    }

    @Override
    public final void pause() {
        this.transactVoid(this.newInterfaceParcel(), 4);
    }

    @Override
    public final void setListener(final LogStatus logStatus) {
        final Parcel newInterfaceParcel = this.newInterfaceParcel();
        ParcelWriter.writeInterface(newInterfaceParcel, logStatus);
        // Code 1; start uses 2, stop 3, pause 4 and destroy 5, and the receiving side must match
        // this numbering.
        this.transactVoid(newInterfaceParcel, 1);
    }

    @Override
    public final void start() {
        this.transactVoid(this.newInterfaceParcel(), 2);
    }

    @Override
    public final void stop() {
        this.transactVoid(this.newInterfaceParcel(), 3);
    }
}
