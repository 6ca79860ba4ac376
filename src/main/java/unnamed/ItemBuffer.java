/*
 * Pairs a BaseSetHolder with an initially empty list for collecting items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final BaseSetHolder source;
    public final ArrayList items;

    public ItemBuffer(BaseSetHolder baseSetHolder) {
        this.source = baseSetHolder;
        this.items = new ArrayList();
    }
}
