/*
 * Unpacks incoming binder transactions for an overlay interface and routes each numbered code to a
 * LifecycleCallbacks method that a subclass implements. For each code, dispatchTransaction reads
 * the arguments from in, in the order the caller wrote them, and checks for leftover data. It then
 * runs the callback and writes a no-exception header, plus any result, to out. Codes outside 1 to
 * 15 make it return false so the caller can treat the transaction as unhandled.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub
        extends StubBase implements LifecycleCallbacks {

    public static final int NONE = 0;

    public AdOverlayStub() {
        super( "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out) {
        // Stays true for codes 1 to 15; only the default branch clears it.
        boolean result = true;
        switch (transactionCode) {
            case 1:
                Bundle bundle = (Bundle)ParcelUtils.createParcelable(in, Bundle.CREATOR);
                // The leftover-data check comes after every argument for this code is read and
                // before the callback runs; each case that takes arguments keeps this order.
                ParcelUtils.enforceNoDataAvail(in);
                this.onRestoreState(bundle);
                out.writeNoException();
                break;
            case 2:
                this.onStop();
                out.writeNoException();
                break;
            case 3:
                this.onPostResume();
                out.writeNoException();
                break;
            case 4:
                this.onCreate();
                out.writeNoException();
                break;
            case 5:
                this.onRestart();
                out.writeNoException();
                break;
            case 6:
                Bundle bx = (Bundle)ParcelUtils.createParcelable(in, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(in);
                this.onSaveState(bx);
                out.writeNoException();
                // The same Bundle given to onSaveState is written back after the no-exception
                // header, so whatever the callback put into it reaches the caller.
                ParcelUtils.writeParcelableResult(out, bx);
                break;
            case 7:
                this.onPause();
                out.writeNoException();
                break;
            case 8:
                this.onResume();
                out.writeNoException();
                break;
            case 9:
                this.onStart();
                out.writeNoException();
                break;
            case 10:
                this.onBackPressed();
                out.writeNoException();
                break;
            case 11:
                boolean enabled = this.isEnabled();
                out.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // The boolean goes over the wire as an int, 1 for true and 0 for false.
                out.writeInt(enabled ? 1 : 0);
                break;
            case 12: {
                // Arguments are read in a fixed order: request code, result code, then the Intent.
                int requestCode = in.readInt();
                int resultCode = in.readInt();
                Intent intent = (Intent)ParcelUtils.createParcelable(in, Intent.CREATOR);
                ParcelUtils.enforceNoDataAvail(in);
                this.onActivityResult( requestCode, resultCode, intent);
                out.writeNoException();
                break;
            }
            case 13:
                // Consumes the strong binder argument and passes it to BinderWrapper.asInterface;
                // no lifecycle callback runs for this code.
                BinderWrapper.asInterface(in.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(in);
                out.writeNoException();
                break;
            case 14:
                this.onDestroy();
                out.writeNoException();
                break;
            case 15:
                // Read order is request code, then the permission name array, then the grant
                // result array, each as its own parcel entry.
                int requestCode = in.readInt();
                String[] permissions = in.createStringArray();
                int[] grantResults = in.createIntArray();
                ParcelUtils.enforceNoDataAvail(in);
                this.onRequestPermissionsResult
                        ( requestCode, permissions, grantResults);
                out.writeNoException();
                break;
            default:
                // An unknown code writes nothing to out.
                result = false;
                break;
        }
        return result;
    }
}
