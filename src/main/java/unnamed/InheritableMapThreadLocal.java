/*
 * Gives each child thread its own HashMap copy of the parent's map, so a child's changes do not
 * reach the parent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override // java.lang.InheritableThreadLocal
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        // The copy is shallow: parent and child share the same keys and values. A null parent
        // value stays null.
        return new HashMap(map);
    }
}
