/*
 * Parcelable message carrying an id, payload, name, extras, code, timestamp and token. It is
 * written as one header-framed object in which every field carries its own numbered tag; CREATOR
 * comes from CreatorFactory.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new CreatorFactory((byte) 22);
    public final long id;
    public byte[] payload;
    public final String name;
    public final Bundle extras;
    public final int code;
    public final long timestamp;
    public String token;

    public ParcelableMessage(long id, byte[] payload, String name, Bundle extras, int code, long timestamp, String token) {
        this.id = id;
        this.payload = payload;
        this.name = name;
        this.extras = extras;
        this.code = code;
        this.timestamp = timestamp;
        this.token = token;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to finishObjectHeader after the last field is
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Primitive fields need an explicit tag header giving their byte size (8 for a long, 4 for
        // an int) before the raw value, whereas arrays, strings and bundles are written together
        // with their tag in a single call.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.id);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        // Fields go out in tag order 1 to 7, and each tag identifies its field to the reader.
        ParcelWriter.writeString(parcel, 7, this.token);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
