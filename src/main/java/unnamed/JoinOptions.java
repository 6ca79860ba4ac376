/*
 * Parcelable value object holding one int, connectionType, with value equality and a readable name
 * for it. writeToParcel writes that int between a begin and a finish call on ParcelWriter, and
 * CREATOR supplies the matching creator. toString maps 0 to STRONG, 2 to INVISIBLE and any other
 * value to UNKNOWN.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class JoinOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<JoinOptions> CREATOR = new ParcelCreator((byte) 9);
    public final int connectionType;

    /**
     * The default is 0, which toString reports as STRONG.
     */
    public JoinOptions() {
        this.connectionType = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        int connectionType;
        int connectionType2;
        // Equality rests only on connectionType; the second comparison repeats the first, so the
        // result is just whether both ints are equal.
        return (obj instanceof JoinOptions) && ((connectionType = this.connectionType) == (connectionType2 = ((JoinOptions) obj).connectionType) || connectionType == connectionType2);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash code.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.connectionType)});
    }

    @Override
    public final String toString() {
        String str;
        int i = this.connectionType;
        if (i == 0) {
            str = "STRONG";
        } else if (i != 2) {
            str = "UNKNOWN";
        } else {
            str = "INVISIBLE";
        }
        return MiscUtils.concatThree("joinOptions(connectionType=", str, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObject after every field is written,
        // so that the object is closed at the right offset.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // The header, with arguments 2 and 4, precedes the single int; anything that reads this
        // object must expect the same order.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.connectionType);
        ParcelWriter.finishObject(parcel, headerPosition);
    }

    public JoinOptions(int i) {
        this.connectionType = i;
    }
}
