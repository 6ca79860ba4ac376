/*
 * Static helpers that build and read Maps. The three map builders return the shared
 * EmptyMapImpl.INSTANCE for empty input. mapOfPairs and toMap return an immutable singleton map
 * for one entry, and larger inputs become LinkedHashMaps presized by mapCapacity, so iteration
 * keeps insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends AbstractHashFunction {
    /**
     * A key mapped to null counts as present, so containsKey is consulted only when get returns
     * null. A missing key throws NoSuchElementException naming the key.
     */
    public static Object getValueOrThrow(Object obj, Map map) {
        Object value = map.get(obj);
        if (value != null || map.containsKey(obj)) {
            return value;
        }
        StringBuilder stringBuilder = new StringBuilder("Key ");
        stringBuilder.append(obj);
        stringBuilder.append(" is missing in the map.");
        throw new NoSuchElementException(stringBuilder.toString());
    }

    /**
     * Presizes a hash map for i entries at load factor 0.75. For example, 2 gives 3, 12 gives 17,
     * and 2^30 or more gives Integer.MAX_VALUE; negative values are returned as they are.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(KeyValuePair... pairs) {
        Map map = EmptyMapImpl.INSTANCE;
        if (pairs.length > 0) {
            // A repeated key overwrites the earlier value but keeps its first position in the
            // order.
            LinkedHashMap linkedMap = new LinkedHashMap(mapCapacity(pairs.length));
            putAllPairs(linkedMap, pairs);
            map = linkedMap;
        }
        return map;
    }

    public static final void putAllPairs(HashMap hashMap, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            hashMap.put(pair.first, pair.second);
        }
    }

    public static Map mapOfPairs(ArrayList arrayList) {
        int size = arrayList.size();
        Map map = EmptyMapImpl.INSTANCE;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap(mapCapacity(arrayList.size()));
                int count = arrayList.size();
                int i = 0;
                while (i < count) {
                    Object o = arrayList.get(i);
                    i++;
                    KeyValuePair pair = (KeyValuePair) o;
                    map.put(pair.first, pair.second);
                }
            } else {
                KeyValuePair pair = (KeyValuePair) arrayList.get(0);
                // The single-pair result is immutable, unlike the LinkedHashMap built for larger
                // lists.
                map = Collections.singletonMap(pair.first, pair.second);
            }
        }
        return map;
    }

    public static Map toMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapImpl.INSTANCE;
    }

    protected MapUtils() {
        super(0);
    }
}
