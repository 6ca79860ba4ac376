/*
 * Wraps a SortedMap so that every view it hands out shares the same MapMultimap. Head, sub and
 * tail maps are wrapped again with that multimap. The key set is a SortedKeySetView built on first
 * use and then cached. Endpoint and comparator queries go straight to the delegate read from the
 * inherited submap field.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class ForwardingSortedMap extends ForwardingMap implements SortedMap {
    /**
     * Null until getKeySetView first runs; after that the same view object is returned on each
     * call.
     */
    public SortedSet keySetCache;
    public final MapMultimap lock;

    public ForwardingSortedMap(MapMultimap multimap, SortedMap map) {
        super(multimap, map);
        Objects.requireNonNull(multimap);
        // Kept so that derived maps and the key set view are built with the same multimap as this
        // map.
        lock = multimap;
    }

    @Override public Set keySet() {
        return getKeySetView();
    }

    @Override public SortedMap headMap(Object toKey) {
        // The new wrapper covers only the delegate's head view, but it still shares this map's
        // multimap.
        return new ForwardingSortedMap(lock,
                getDelegate().headMap(toKey));
    }

    @Override public SortedMap subMap(Object fromKey, Object toKey) {
        return new ForwardingSortedMap(lock,
                getDelegate().subMap(fromKey, toKey));
    }

    @Override public SortedMap tailMap(Object fromKey) {
        return new ForwardingSortedMap(lock,
                getDelegate().tailMap(fromKey));
    }

    @Override public final Object firstKey() {
        return getDelegate().firstKey();
    }

    @Override public final Comparator comparator() {
        return getDelegate().comparator();
    }

    /** Creates the sorted key set view backed by this map. */
    public SortedSet createKeySet() {
        return new SortedKeySetView(lock, getDelegate());
    }

    /** Returns the key set view, creating and caching it on first use. */
    public SortedSet getKeySetView() {
        SortedSet keySet = keySetCache;
        // The check and the store are not synchronized, so two first calls racing may each build a
        // view, and the later store wins.
        if (keySet == null) {
            keySet = createKeySet();
            keySetCache = keySet;
        }
        return keySet;
    }

    public SortedMap getDelegate() {
        // Casts the inherited submap field; if that field did not hold a SortedMap, the cast would
        // throw ClassCastException.
        return (SortedMap) submap;
    }

    @Override public final Object lastKey() {
        return getDelegate().lastKey();
    }
}
