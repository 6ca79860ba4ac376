/*
 * Read-only List view that maps each int in an IntArrayStore to a ResultCode on every access.
 */
package unnamed;

import java.util.AbstractList;

public final class ResultList
extends AbstractList {
    public final IntConverter converter;
    public final IntListView source;

    public ResultList(IntListView source, IntConverter converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object get(int n) {
        n = ((IntArrayStore) this.source).getInt(n);
        ((EnumConverter) this.converter).getClass();
        // Values with no matching code come back as ResultCode.UNKNOWN, so get never returns null.
        ResultCode resultCode = ResultCode.fromValue(n);
        if (resultCode != null) return resultCode;
        return ResultCode.UNKNOWN;
    }

    @Override
    public final int size() {
        return ((IntArrayStore) this.source).size;
    }
}
