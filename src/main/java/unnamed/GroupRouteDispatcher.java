/*
 * Hands a group route and its list to the executor under lock, or holds them as pending while no
 * executor is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class GroupRouteDispatcher extends RouteController {
    public TypedHolder callback;
    public Executor executor;
    public GroupRoute pendingGroup;
    public ArrayList pendingList;
    public final Object lock = new Object();

    public final void dispatchGroupRoute(GroupRoute groupRoute, ArrayList arrayList) {
        if (groupRoute != null) {
            synchronized (this.lock) {
                Executor executor = this.executor;
                // Only one pending pair is kept: a later call before an executor exists replaces
                // it. The pending list is a copy, so later changes by the caller are not seen.
                if (executor != null) {
                    executor.execute(new DispatchTask(this, this.callback, groupRoute, arrayList, (byte) 0));
                } else {
                    // No executor yet: keep the route until one is set
                    this.pendingGroup = groupRoute;
                    this.pendingList = new ArrayList(arrayList);
                }
            }
            return;
        }
        ArgumentChecks.throwNull("groupRoute must not be null");
    }
}
