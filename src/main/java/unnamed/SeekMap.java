/*
 * A seek table built from two parallel lists plus a fixed duration. The values list is searched
 * against the requested time, and each SeekPoint pairs a value with the times entry at the same
 * index. The constructor copies both arrays and puts a (0, 0) entry first when the first value is
 * positive. getSeekPoints then returns the entry at or before the time, together with the entry
 * after it. Seeking is possible only when there is at least one entry.
 */
package unnamed;

import java.util.Arrays;

public final class SeekMap implements SeekSource {
   public final LongList times;
   public final LongList values;
   public final long durationUs;

   public SeekMap(long durationUs, long[] times, long[] values) {
      // The two arrays must be the same length, or checkArgument rejects them.
      Preconditions2.checkArgument(times.length == values.length);
      LongList timeList;
      LongList valueList;
      int size;
      long[] array;
      // Putting 0 first in both lists gives a seek point at value 0; for example, values {100,
      // 200} become {0, 100, 200}, and times also get 0 in front.
      if (values.length > 0 && values[0] > 0L) {
         size = values.length + 1;
         timeList = new LongList(size);
         this.times = timeList;
         valueList = new LongList(size);
         this.values = valueList;
         size = timeList.size;
         array = timeList.values;
         if (size == array.length) {
            array = Arrays.copyOf(array, size << 1);
            timeList.values = array;
         }

         array[timeList.size++] = 0L;
         size = valueList.size;
         array = valueList.values;
         if (size == array.length) {
            array = Arrays.copyOf(array, size << 1);
            valueList.values = array;
         }

         array[valueList.size++] = 0L;
      } else {
         timeList = new LongList(values.length);
         this.times = timeList;
         valueList = new LongList(values.length);
         this.values = valueList;
      }

      timeList.addAll(times);
      valueList.addAll(values);
      this.durationUs = durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return values.size > 0;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      LongList values = this.values;
      int count = values.size;
      // With no entries, both points are SeekPoint.START.
      if (count == 0) {
         SeekPoint start = SeekPoint.START;
         return new SeekPoints(start, start);
      }
      String unusedValue = DefaultLocale.VALUE;
      int high = count - 1;
      int index = 0;
      int low = 0;
      // binary search for the last entry not greater than timeUs
      while (low <= high) {
         // The unsigned shift halves low + high without going negative even if the sum overflows.
         int mid = low + high >>> 1;
         if (values.get(mid) < timeUs) {
            low = mid + 1;
            continue;
         }
         high = mid - 1;
      }
      // After the loop, high is the last index whose value is below timeUs, or -1. With values {0,
      // 100, 200}, timeUs 150 gives high 1, so index 1; timeUs 100 finds an exact match at next =
      // 1; a time below every value keeps index 0.
      int next = high + 1;
      if (next < values.size && values.get(next) == timeUs) {
         index = next;
      } else if (high != -1) {
         index = high;
      }
      long value = values.get(index);
      LongList times = this.times;
      SeekPoint first = new SeekPoint(value, times.get(index));
      // An exact match or the last entry returns the same point twice; otherwise the pair brackets
      // the time, so 150 gives (100, 200).
      if (value != timeUs && index != values.size - 1) {
         index++;
         SeekPoint second = new SeekPoint(values.get(index), times.get(index));
         return new SeekPoints(first, second);
      }
      return new SeekPoints(first, first);
   }
}
