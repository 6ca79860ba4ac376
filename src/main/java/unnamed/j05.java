/*
 * Wraps an xj4 source. take returns the wrapper itself, and a(i) yields w81.a when i is 8 or more,
 * else a gw4 over the source with i and 8.
 */
package unnamed;

import java.util.Iterator;

public final class j05 implements xj4, y41 {
    public final xj4 a;

    public j05(xj4 source) {
        this.a = source;
    }

    @Override
    public xj4 take() {
        return this;
    }

    @Override
    public xj4 a(int i) {
        return i >= 8 ? w81.a : new gw4(this.a, i, 8);
    }

    @Override
    public Iterator iterator() {
        return new w41(this);
    }
}
