/*
 * A SortedSet view over a SortedMap's keys, tied to a MapMultimap owner. Ordering and endpoints
 * come from the backing map. headSet, subSet and tailSet wrap the matching range of the map in a
 * new view with the same owner, so range views stay backed by the original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MapView implements SortedSet {
    public final MapMultimap owner;

    public SortedKeySetView(MapMultimap owner, SortedMap map) {
        // requireNonNull rejects a null owner before the superclass receives it.
        super(Objects.requireNonNull(owner), map);
        this.owner = owner;
    }

    public SortedMap getBackingMap() {
        return (SortedMap) map;
    }

    @Override
    public final Comparator comparator() {
        return getBackingMap().comparator();
    }

    @Override
    public final Object first() {
        // Like firstKey, this throws NoSuchElementException when the backing map is empty; last
        // behaves the same way.
        return getBackingMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        SortedMap sortedMap = getBackingMap().headMap(obj);
        return new SortedKeySetView(owner, sortedMap);
    }

    @Override
    public final Object last() {
        return getBackingMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        // Following the SortedMap contract, the lower bound is included and the upper bound is
        // excluded.
        SortedMap sortedMap = getBackingMap().subMap(obj, obj2);
        return new SortedKeySetView(owner, sortedMap);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        SortedMap sortedMap = getBackingMap().tailMap(obj);
        return new SortedKeySetView(owner, sortedMap);
    }
}
