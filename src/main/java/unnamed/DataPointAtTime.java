/*
 * A mutable pair of a float sample and its long timestamp, compared by value.
 */
package unnamed;

public final class DataPointAtTime {
   public float dataPoint;
   public long time;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
            return Float.compare(this.dataPoint, that.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are public and mutable, so changing one after the object is stored in a hash
      // set or map breaks lookups.
      return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
   }

   @Override
   public final String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
   }
}
