/*
 * Forwards each non-null result's value to the manager with the stored context, passing true for
 * both flags; null results are ignored.
 */
package unnamed;

import android.content.Context;

public final class ContextResultHandler extends ResultStub {
    public final ResultManager manager;
    public final Context context;

    public ContextResultHandler(ResultManager manager, Context context) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onResult(ResultData status) {
        if (status == null) return;
        manager.handleResult(context, status.value, true, true);
    }
}
