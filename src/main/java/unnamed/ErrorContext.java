/*
 * Pairs a context with a Throwable. All four overridden operations forward unchanged to the
 * delegate, and the error is held only in a public field for callers to read.
 */
package unnamed;

// Wraps a context together with an error; all lookups go to the wrapped context.
public final class ErrorContext implements zk0 {
    public final zk0 delegate;
    public final Throwable error;

    public ErrorContext(zk0 coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.error = th;
    }

    @Override
    public final zk0 A(zk0 coroutineContext) {
        return this.delegate.A(coroutineContext);
    }

    @Override
    public final ContextElement C(ContextKey contextKey) {
        return this.delegate.C(contextKey);
    }

    @Override
    public final Object n(SuspendFunction2 suspendFunction2, Object obj) {
        return this.delegate.n(suspendFunction2, obj);
    }

    @Override
    public final zk0 p(ContextKey contextKey) {
        return this.delegate.p(contextKey);
    }
}
