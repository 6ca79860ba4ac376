/*
 * Returns a view model's coroutine scope, creating it and registering it under a fixed key the
 * first time it is asked for.
 */
package unnamed;

public abstract class ViewModelScopes {
    public static final SyncObject scopeLock = new SyncObject();

    public static final ServiceScope getViewModelCoroutineScope(ViewModelCore viewModel) {
        // The lock makes lookup and creation one step, so concurrent callers get the same scope
        // instead of each registering one.
        synchronized (scopeLock) {
            ServiceScope scope = (ServiceScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                ScopeContext context = DefaultDispatcher.context;
                // Prefers the main dispatcher's immediate context; if that is missing or throws,
                // the default context set above stays.
                try {
                    Dispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (MissingImplementationError | IllegalStateException e) {
                    // no main dispatcher available; the default context is used
                }
                // Adds a new job to the context; registering the scope under the same key lets
                // later calls find and return it.
                scope = new ServiceScope(context.plus(ObjectUtils.newJob()));
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }

            return scope;
        }
    }
}
