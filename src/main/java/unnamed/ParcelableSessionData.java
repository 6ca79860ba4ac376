/*
 * Holds two strings, four booleans and two lists as an immutable value and writes them into a
 * Parcel as one header-framed record. Each value is tagged with a field id from 2 to 9, and
 * reading back is left to the CREATOR instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableSessionData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSessionData> CREATOR = new SessionDataCreator((byte) 7);
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final boolean visible;
    public final List items;
    public final boolean flagged;
    public final boolean pinned;
    public final List extraItems;

    public ParcelableSessionData(String primaryText, String secondaryText, boolean enabled, boolean visible, List items, boolean flagged, boolean pinned, List extraItems) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
        this.flagged = flagged;
        this.pinned = pinned;
        // A null extraItems becomes an empty list, so that field is never null after construction,
        // while items is kept exactly as passed.
        if (extraItems == null) {
            extraItems = new ArrayList();
        }

        this.extraItems = extraItems;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a start position that endHeader needs to close the record, so every
        // field write must sit between those two calls.
        int start = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 2, this.primaryText);
        ParcelWriter.writeString(out, 3, this.secondaryText);
        // Each boolean is written as a field header declaring 4 bytes, followed by one int: 1 for
        // true and 0 for false.
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeList(out, 6, this.items);
        ParcelWriter.writeFieldHeader(out, 7, 4);
        out.writeInt(this.flagged ? 1 : 0);
        ParcelWriter.writeFieldHeader(out, 8, 4);
        out.writeInt(this.pinned ? 1 : 0);
        ParcelWriter.writeList(out, 9, this.extraItems);
        ParcelWriter.endHeader(out, start);
    }
}
