/*
 * LinkedHashMap that can be frozen: clear, put, putAll and remove each call checkMutable before
 * reaching the superclass. Equality and hashing treat byte-array values by content rather than
 * identity, and hashing does the same for byte-array keys. Both constructors start mutable, and
 * the shared EMPTY instance is frozen in the static block. put and putAll null-check keys and
 * values before anything is stored.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

    /**
     * When false, checkMutable calls TvBrandInsetsListener.failUnsupported instead of returning
     * early.
     */
    public boolean mutable;

    /**
     * Shared empty instance. The static block below clears its mutable flag, so its mutators route
     * through failUnsupported.
     */
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();

    static {
        EMPTY.mutable = false;
    }

    /**
     * Byte arrays hash by content through ByteArrays.hash, ProtoEnum keys go to failUnsupported,
     * and any other object uses its own hashCode. A null argument therefore reaches key.hashCode()
     * and throws NullPointerException.
     */
    public static int hashOf(Object key) {
        int hash;
        // Byte arrays hash by content; a zero hash becomes 1
        if (key instanceof byte[]) {
            byte[] b = (byte[]) key;
            int length = b.length;
            hash = ByteArrays.hash(length, 0, b, length);
            if (hash == 0) hash = 1;
            return hash;
        }
        if (!(key instanceof ProtoEnum)) return key.hashCode();
        hash = 0;
        TvBrandInsetsListener.failUnsupported();
        return hash;
    }

    public final void checkMutable() {
        if (this.mutable) return;
        TvBrandInsetsListener.failUnsupported();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map reports Collections.EMPTY_SET without calling super.entrySet.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        Object value2;
        if (!(o instanceof Map)) return false;
        Map map = (Map) o;
        if (this == map) return true;
        if (size() != map.size()) return false;
        Set set = entrySet();
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) return true;
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are checked with the other map's containsKey. Values that are both byte arrays
            // are compared with Arrays.equals, and all others with this map's value.equals.
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            value2 = map.get(entry.getKey());
            if (!(value instanceof byte[]) || !(value2 instanceof byte[])) {
                if (!value.equals(value2)) return false;
            } else {
                if (!Arrays.equals((byte[]) value, (byte[]) value2)) return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Set set = entrySet();
        Iterator it = set.iterator();
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each entry adds its key hash XOR its value hash, so the sum does not depend on
            // iteration order. For example, entries giving 5^3=6 and 1^2=3 total 9 in either
            // order.
            hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // getClass on a null key or value throws NullPointerException before super.put runs, so
        // this call stores no null.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value of the argument is null-checked before super.putAll, so a null
        // anywhere leaves this map unchanged.
        Iterator it = map.keySet().iterator();
        loop0:
        while (true) {
            while (true) {
                if (!it.hasNext()) break loop0;
                Object next = it.next();
                next.getClass();
                map.get(next).getClass();
            }
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public ImmutableLinkedMap() {
        mutable = true;
    }

    /**
     * The copy constructor sets mutable, so a copy starts mutable.
     */
    public ImmutableLinkedMap(Map m) {
        super(m);
        mutable = true;
    }
}
