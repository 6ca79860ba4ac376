/*
 * Immutable record of an ad break's position, duration, break id, clip id and skippable time,
 * compared, hashed and written to a Parcel by all five fields. equals and hashCode use the same
 * fields, so equal instances hash alike. writeToParcel writes them as tagged fields 2 to 6 between
 * a begin/finish pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends AbstractSafeParcelable {
   public static final TagLogger f;
   public static final Parcelable.Creator<AdBreakStatus> CREATOR;
   public final long a;
   public final long b;
   public final String c;
   public final String d;
   public final long e;

   public AdBreakStatus(long position, long duration, String breakId, String breakClipId, long whenSkippable) {
      this.a = position;
      this.b = duration;
      this.c = breakId;
      this.d = breakClipId;
      this.e = whenSkippable;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity returns true at once; anything that is not an AdBreakStatus, null included,
      // leaves this false.
      boolean result = false;
      if (this == o) {
         result = true;
      } else if (o instanceof AdBreakStatus) {
         AdBreakStatus other = (AdBreakStatus)o;
         boolean same;
         // The two strings go through ValueUtils.equal, and the three longs compare with ==.
         if (this.a == other.a && this.b == other.b && ValueUtils.equal(this.c, other.c) && ValueUtils.equal(this.d, other.d) && this.e == other.e) {
            same = true;
         } else {
            same = false;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The longs are boxed into the array so Arrays.hashCode mixes all five fields in the order
      // equals checks them. Arrays.hashCode also accepts null elements.
      Object[] values = new Object[]{this.a, this.b, this.c, this.d, this.e};
      return Arrays.hashCode(values);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // finishObject needs the returned header, so every field write must sit between these two
      // calls.
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Each long gets a header with its field id and a size of 8 bytes, the width of a long. The
      // string writes take only the id.
      ParcelWriter.writeHeader(parcel, 2, 8);
      parcel.writeLong(this.a);
      ParcelWriter.writeHeader(parcel, 3, 8);
      parcel.writeLong(this.b);
      ParcelWriter.writeString(parcel, 4, this.c);
      ParcelWriter.writeString(parcel, 5, this.d);
      ParcelWriter.writeHeader(parcel, 6, 8);
      parcel.writeLong(this.e);
      ParcelWriter.finishObject(parcel, header);
   }

   static {
      f = new TagLogger("AdBreakStatus", null);
      CREATOR = new ParcelCreator((byte)26);
   }
}
