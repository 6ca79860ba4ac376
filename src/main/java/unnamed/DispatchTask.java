/*
 * Runnable that, when run, forwards the stored session request, context and item list to its
 * handler's handleSessionEvent. Both mode branches make the same call, so mode does not change
 * what happens.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    public final byte mode;
    public final SessionRequest request;
    public final TypedHolder handler;
    public final SessionContext context;
    public final ArrayList items;

    public DispatchTask(SessionRequest request, TypedHolder handler, SessionContext context, ArrayList items, byte mode) {
        this.mode = mode;
        this.request = request;
        this.handler = handler;
        this.context = context;
        this.items = items;
    }

    @Override public final void run() {
        switch(mode) {
            case 0: {
                handler.handleSessionEvent(request, context, items);
                break;
            }
            default: {
                handler.handleSessionEvent(request, context, items);
                break;
            }
        }
    }
}
