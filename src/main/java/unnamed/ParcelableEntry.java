/*
 * Parcelable pair of text and version, written as one framed object with the text as field 1 and
 * the version as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends a2 {
   public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelableEntryCreator((byte) 3);
   public final String text;
   public final int version;

   public ParcelableEntry(String text, int version) {
      // Null text is stored as an empty string, so text is never null.
      this.text = text == null ? "" : text;
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.text);
      // Field 2 is a 4-byte int.
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.version);
      // Closes the object opened at start, using the position that beginObject returned.
      ParcelWriter.finishObject(parcel, start);
   }
}
