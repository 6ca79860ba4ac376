/*
 * A Parcelable result that holds a status code, a result code and an Intent. writeToParcel writes
 * them as fields 1 to 3 inside an object header, and CREATOR rebuilds instances from a parcel.
 * getStatus returns one Status constant when resultCode is 0 and another for any other value.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SafeStatusResult extends AbstractSafeParcelable implements StatusResult {
    public final int statusCode;
    public final int resultCode;
    public final Intent data;

    public SafeStatusResult(final int statusCode, final int resultCode, final Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public static final Parcelable.Creator<SafeStatusResult> CREATOR  = new ResultCreator((byte) 4);


    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The returned start position must be passed to finishObjectHeader after the last field
        // has been written.
        final int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each int field is preceded by a header giving its field number and a size of 4.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(resultCode);
        ParcelWriter.writeParcelable(dest, 3, data, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    @Override
    public final Status getStatus() {
        if (resultCode == 0) {
            return Status.e;
        } else {
            return Status.h;
        }
    }
}
