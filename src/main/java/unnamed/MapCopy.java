/*
 * MapHolder whose entries start as a copy of another holder's entries, in their insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapCopy extends MapHolder {

    public MapCopy(int unused) {
        this(MapHolderDefaults.empty);
    }

    public MapCopy(MapHolder other) {
        LinkedHashMap othermap = other.entries;
        this.entries.putAll(othermap);
    }
}
