/*
 * Presents a map's entries as a read-only set: the entries array and count back size, iteration
 * and array copying, while membership is checked against the map itself. Iteration and
 * copyIntoArray both go through list(), and asList wraps this set in a new EntrySetAsList each
 * time it is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Entry set view of a map; an entry is contained when the map holds the same value for its key.
public final class ImmutableMapEntrySet extends BaseImmutableSet {
    public final transient BaseImmutableMap map;
    public final transient Object[] entries;
    /**
     * size() reports this count rather than entries.length.
     */
    public final transient int entryCount;

    public ImmutableMapEntrySet(BaseImmutableMap map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return list().copyIntoArray(array);
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return list().listIterator(0);
    }

    @Override
    public final BaseImmutableList asList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so an entry whose value is null is reported as absent
            // even when map.get also returns null.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Returns the same read-only list iterator, starting at index 0, that readOnlyIterator
        // builds.
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
