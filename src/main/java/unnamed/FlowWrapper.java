/*
 * Base for a flow operator that wraps an upstream ih1 and collects it either in the caller's
 * coroutine or through the k70 machinery. In a(), when b is -3, the stored context is merged with
 * the collector's. If the merge leaves the caller's context unchanged, the upstream is collected
 * in place. If only the xr5.g elements match, it is collected through pq1.C with the collector
 * wrapped. Every other case is handed to k70's a(). c() feeds the upstream into a wj4 built around
 * the given scope.
 */
package unnamed;

public abstract class FlowWrapper extends k70 {
    public final ih1 upstream;

    public FlowWrapper(ih1 flowHolder, CoroutineContext coroutineContext, int capacity, p20 overflow) {
        super(coroutineContext, capacity, overflow);
        this.upstream = flowHolder;
    }

    @Override
    public final Object a(jh1 collector, Continuation continuation) {
        if (this.b == -3) {
            CoroutineContext context = continuation.getContext();
            CoroutineContext coroutineContext = this.a;
            Boolean bool = Boolean.FALSE;
            ae0 operation = new ae0((byte) 12);
            // The fold with ae0 picks how to merge: a false result merges with context.A, a true
            // result goes through pq1.l.
            if (!((Boolean) coroutineContext.n(operation, bool)).booleanValue()) {
                coroutineContext = context.A(coroutineContext);
            } else {
                coroutineContext = pq1.l(context, coroutineContext, false);
            }
            // An equal merged context means no switch is needed, so the upstream is collected
            // directly in the caller.
            if (q52.j(coroutineContext, context)) {
                Object result = collectUpstream(collector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
            xr5 key = xr5.g;
            // Matching xr5.g elements let pq1.C run the block under the merged context without
            // k70's own channel path.
            if (q52.j(coroutineContext.C(key), context.C(key))) {
                CoroutineContext context2 = continuation.getContext();
                boolean isSendCollector = collector instanceof wj4;
                jh1 target = collector;
                // wj4 and u43 collectors are passed as they are; any other collector is wrapped in
                // f9 together with the caller's context.
                if (!isSendCollector) {
                    if (collector instanceof u43) {
                        target = collector;
                    } else {
                        target = new f9(collector, context2);
                    }
                }
                w_2 block = new w_2(this, null, (byte) 12);
                Object result = pq1.C(coroutineContext, target, x65.b(coroutineContext), block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.a;
            }
        }
        // Reached when b is not -3 or when neither shortcut applied.
        Object result = super.a(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    @Override
    public final Object c(wm3 scope, Continuation continuation) {
        Object result = collectUpstream(new wj4(scope), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    /**
     * Each method returns the suspension marker unchanged so the caller suspends, and turns any
     * other result into Unit.
     */
    public Object collectUpstream(jh1 collector, Continuation continuation) {
        Object result = this.upstream.a(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
