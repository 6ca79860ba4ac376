/*
 * Merges two EntryLists into one read-only map that keeps insertion order, then writes it to a
 * packet or reports its keys and size. The constructor adds the first list and then the second.
 * Repeated keys collect every value into a list, while a single key keeps the last value it sees,
 * so the second list wins. Each value is passed through its key's valueType cast before it is
 * stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedEntries extends EntryCollection {
   public final Map entries;

   public MergedEntries(EntryList first, EntryList second) {
      LinkedHashMap map = new LinkedHashMap();
      addAll(map, first);
      addAll(map, second);

      // Lists for repeated keys are made read-only only after both lists are merged, because
      // addAll still appends to them until then.
      for (Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
         EntryKey key = (EntryKey)e.getKey();
         if (key.repeated) {
            Object value = e.getValue();
            e.setValue(Collections.unmodifiableList((List)value));
         }
      }

      this.entries = Collections.unmodifiableMap(map);
   }

   public static void addAll(LinkedHashMap map, EntryList entries) {
      for(int i = 0; i < entries.size(); ++i) {
         EntryKey key = entries.keyAt(i);
         Object result = map.get(key);
         Object value;
         // For example, a repeated key that appears once in first and twice in second ends with a
         // three-element list, in that order.
         if (key.repeated) {
            List list = (List)result;
            if (list == null) {
               list = new ArrayList();
               map.put(key, list);
            }

            Object object = entries.valueAt(i);
            value = key.valueType.cast(object);
            list.add(value);
         } else {
            Object object = entries.valueAt(i);
            value = key.valueType.cast(object);
            map.put(key, value);
         }
      }

   }

   @Override
   public final void writeTo(ResourceHolder packet, WriteContext kType) {
      for (Map.Entry e : (Set<Map.Entry>) this.entries.entrySet()) {
         EntryKey key = (EntryKey)e.getKey();
         Object value = e.getValue();
         if (key.repeated) {
            // A repeated key is written from an iterator over its list; a single key is written as
            // one value.
            packet.writeRepeated(key, ((List)value).iterator(), kType);
         } else {
            packet.writeSingle(key, value, kType);
         }
      }

   }

   @Override
   public final int size() {
      return this.entries.size();
   }

   @Override
   public final Set keys() {
      return this.entries.keySet();
   }
}
