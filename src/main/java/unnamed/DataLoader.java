/*
 * Starts a load for one path or a list of paths and hands each result to a ResultCallback run on
 * the repository executor. load may open a trace, then either builds a request against the
 * target's handle or submits a LoadTask to the network. It attaches a callback whose CallArguments
 * carry the trace, callback and listener. The constructor stores the collaborators that every load
 * reuses.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class DataLoader {

    public final Context context;
    public final ExecutorHolder repository;
    public final Network2 network;
    public final Preferences preferences;
    public final Cache cache;
    public final Configuration2 analytics;
    public final Scheduler scheduler;

    /**
     * Starts one separate load per path, in list order, all for the same target and with no
     * callback or listener; it returns without waiting for any of them.
     */
    public final void loadAll(List<String> path, Target target) {

        Iterator iterator = path.iterator();

        while (iterator.hasNext()) {
            String path1 = (String) iterator.next();
            load(path1, target, null, null);
        }
    }

    public final void load(String path, Target target, Callback5 callback, Listener listener) {

        // A trace is created only when both the configuration switch and the feature flag are on;
        // otherwise a null trace is passed on to the result callback.
        final boolean tracingEnabled = Configuration2.isEnabled();
        Object startedTrace;

        if (tracingEnabled && (Boolean) FeatureFlags.traceFlag.get()) {
            Trace trace = Trace.create(this.context, 14);
            trace.begin();
            startedTrace = trace;
        } else {
            startedTrace = null;
        }

        Trace trace2 = (Trace) startedTrace;
        SignalFuture future;
        // A non-null target routes the path through its handle with this loader's preferences,
        // network, cache and scheduler; a null target instead submits a LoadTask to the network.
        if (target != null) {
            ServiceHandle pathRequest = (ServiceHandle) target.handle;
            RequestBuilder pathRequest1 = new RequestBuilder(pathRequest, this.preferences, this.network, this.cache, this.scheduler, (byte) 29);
            future = pathRequest1.request(path);
        } else {
            LoadTask request = new LoadTask(this, path, (byte) 11);
            future = this.network.submit(request);
        }

        // The callback runs on the repository executor once the future completes; the trace begun
        // above is not ended in this method but passed along in CallArguments.
        future.addListener(new ResultCallback(future, new CallArguments(this, trace2, callback, listener, (byte) 26, false), (byte) 0), this.repository);
    }

    public DataLoader(Context context, ExecutorHolder repository, Network2 network, Preferences preferences, Cache cache, Configuration2 analytics, Scheduler scheduler) {

        this.context = context;
        this.repository = repository;
        this.network = network;
        this.preferences = preferences;
        this.cache = cache;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }
}
