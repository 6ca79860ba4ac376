/*
 * An AbstractReadOnlyList over the given list, marked RandomAccess to signal fast indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlyRandomAccessList extends AbstractReadOnlyList implements RandomAccess {
    public ReadOnlyRandomAccessList(List list) {
        super(list);
    }
}
