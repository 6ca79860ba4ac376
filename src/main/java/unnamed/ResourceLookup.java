/*
 * Looks up a TaskFactory2 by name in the map given to the constructor and ignores viewId. The map
 * is held by reference, so later changes to it show up in lookups.
 */
package unnamed;

import java.util.Map;

public final class ResourceLookup implements TaskFactoryRegistry {
    @Override
    public final TaskFactory2 find(int viewId, String name) {
        return (TaskFactory2) registry.get(name);
    }

    public final Map registry;

    public ResourceLookup(Map registry) {
        this.registry = registry;
    }
}
