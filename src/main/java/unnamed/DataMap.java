/*
 * Holds string keys mapped to values, copied into its own HashMap at construction, and offers
 * typed string lookup. Equality and hashing compare Object[] values by content rather than by
 * identity, so two maps holding equal arrays compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataMap {
    /**
     * Shared empty instance, built from an empty map and passed once through
     * DataValidator.validate when the class loads.
     */
    public static final DataMap EMPTY;
    public final HashMap map;

    static {
        DataMap dataMap = new DataMap(new LinkedHashMap());
        DataValidator.validate(dataMap);
        EMPTY = dataMap;
    }

    public DataMap(DataMap dataMap) {
        // Calling getClass() on the argument throws NullPointerException for a null source before
        // any copying happens.
        dataMap.getClass();
        // A HashMap copy constructor copies only the outer map, so the values themselves are
        // shared with the source.
        this.map = new HashMap(dataMap.map);
    }

    public final String getString(String str) {
        Object obj = this.map.get(str);
        if (obj instanceof String) {
            return (String) obj;
        }
        // Returns null both for a missing key and for a value of some other type.
        return null;
    }

    public final boolean hasString(String str) {
        Object obj = this.map.get(str);
        return obj != null && String.class.isAssignableFrom(obj.getClass());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DataMap.class != obj.getClass()) {
            return false;
        }
        HashMap hashMap = this.map;
        HashMap hashMap2 = ((DataMap) obj).map;
        Set<String> keySet = hashMap.keySet();
        // Different key sets decide the result before any value is compared.
        if (!ObjectUtils.areEqual(keySet, hashMap2.keySet())) {
            return false;
        }
        for (String str : keySet) {
            Object obj2 = hashMap.get(str);
            Object obj3 = hashMap2.get(str);
            // A null value matches only another null.
            if (obj2 == null || obj3 == null) {
                if (obj2 != obj3) {
                    return false;
                }
            } else if (obj2 instanceof Object[] && obj3 instanceof Object[]) {
                if (!ArraysUtils.deepEquals((Object[]) obj2, (Object[]) obj3)) {
                    return false;
                }
            } else if (!obj2.equals(obj3)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            Object value = entry.getValue();
            // For array values the entry hash is rebuilt as key hash XOR deep array hash, which
            // mirrors Map.Entry's key^value formula and keeps hashCode consistent with the deep
            // equality above. Summing makes the result independent of iteration order.
            i += value instanceof Object[] ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value) : entry.hashCode();
        }
        // The sum is multiplied by 31, so an empty map hashes to 0.
        return i * 31;
    }

    public final String toString() {
        // Produces "Data {" followed by the joined entries and then "}".
        return StringHelpers.concat(new StringBuilder("Data {"),
                CollectionUtils.joinToString((Iterable) this.map.entrySet(), null, null, null, new FormatFunction((byte) 3), 31), "}");
    }

    public DataMap(LinkedHashMap linkedHashMap) {
        this.map = new HashMap(linkedHashMap);
    }
}
