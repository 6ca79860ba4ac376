/*
 * Reports whether an ad response carries content, and starts asynchronous handling of a log
 * request and its response on the supplied executor. Every collaborator arrives through the
 * constructor and stays fixed. executeAsync hands the whole factory to a DeferredTask, so that
 * task can reach the context, configuration, locator, registry, scheduler and dispatcher held
 * here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextTaskFactory implements TaskFactory2 {
    public final Context context;
    public final ClientConfig clientConfig;
    public final Executor executor;
    public final ServiceLocator serviceLocator;
    public final ServiceRegistry serviceRegistry;
    public final TaskScheduler taskScheduler;
    public final Dispatcher dispatcher;

    public ContextTaskFactory(
            final ClientConfig clientConfig,
            final Context context,
            final Executor executor,
            final ServiceLocator serviceLocator,
            final ServiceRegistry serviceRegistry,
            final TaskScheduler taskScheduler,
            final Dispatcher dispatcher) {
        this.context = context;
        this.clientConfig = clientConfig;
        this.executor = executor;
        this.serviceLocator = serviceLocator;
        this.serviceRegistry = serviceRegistry;
        this.taskScheduler = taskScheduler;
        this.dispatcher = dispatcher;
    }

    /**
     * True only when the response's payload and that payload's content are both non-null.
     */
    @Override
    public final boolean hasPayload(LogRequestData logRequestData, AdResponse adResponse) {
        TaskPayload taskPayload = adResponse.payload;
        return taskPayload != null && taskPayload.content != null;
    }

    /**
     * Chains a DeferredTask after CompletedFutures.EMPTY through FutureChains.thenAsync, using the
     * stored executor, and returns the resulting future.
     */
    @Override
    public final SignalFuture executeAsync(LogRequestData logRequestData, AdResponse adResponse) {
        return FutureChains.thenAsync(CompletedFutures.EMPTY, new DeferredTask(this, logRequestData, adResponse, (byte) 5), executor);
    }
}
