/*
 * Adapts a coroutine dispatcher to the Executor interface, so code that takes an Executor can run
 * commands through that dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // If the dispatcher reports no dispatch is needed, the command runs immediately on the
        // calling thread instead of being queued.
        if (coroutineDispatcher.isDispatchNeeded(defaultDispatcher)) {
            coroutineDispatcher.dispatch(defaultDispatcher, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
