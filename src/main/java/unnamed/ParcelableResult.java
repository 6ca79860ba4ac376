/*
 * Parcelable record of three ints and two strings, written as numbered fields inside an object
 * header, with a CREATOR for reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends AbstractSafeParcelable {

    public final int code;
    public final int level;
    public final String name;

    public final String description;
    public final int priority;

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new CreatorFactory((byte) 1);

    /**
     * priority is the third constructor argument but is written as field 5.
     */
    public ParcelableResult(int code, int level, int priority, String name, String description) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.description = description;
        this.priority = priority;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // start is kept so that finishObjectHeader can close the object opened here.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each int field is preceded by a header holding its field id and length 4; strings get
        // their headers from writeString.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.level);
        ParcelWriter.writeString(dest, 3, this.name);
        ParcelWriter.writeString(dest, 4, this.description);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.priority);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
