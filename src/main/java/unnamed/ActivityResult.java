/*
 * Holds an activity's result code and an optional Intent. The object can be written to a Parcel
 * and shown as readable text for logging.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   /**
    * The creator is a shared ParcelCreator, picked by the byte 1.
    */
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte)1);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ActivityResult{");
      stringBuilder.append("resultCode=");
      int i = this.resultCode;
      // The codes -1 and 0 print as RESULT_OK and RESULT_CANCELED, which match Android's Activity
      // constants; any other code, such as 5, prints as its number.
      String str = i != -1 ? (i != 0 ? String.valueOf(i) : "RESULT_CANCELED") : "RESULT_OK";
      stringBuilder.append(str);
      stringBuilder.append(", data=");
      stringBuilder.append(this.data);
      stringBuilder.append('}');
      return stringBuilder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // This call throws NullPointerException for a null parcel before anything is written.
      parcel.getClass();
      parcel.writeInt(this.resultCode);
      Intent data = this.data;
      // A 0/1 flag goes before the optional Intent, so a reader must read resultCode, then the
      // flag, and then the Intent only when the flag is 1.
      int hasData = data == null ? 0 : 1;
      parcel.writeInt(hasData);
      if (data != null) {
         data.writeToParcel(parcel, flags);
      }

   }
}
