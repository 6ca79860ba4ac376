/*
 * Builds a dependency on demand from a ContextSource, choosing what to build by the mode byte
 * fixed at construction. Mode 0 yields a SchedulerFactory over the shared Executors2.instance, and
 * every other mode wraps the source's Context in a ContextService.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements Factory {

    public final byte mode;

    public final ContextSource dependency;

    public ServiceProvider(ContextSource dependency, byte mode) {
        this.mode = mode;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch( this.mode) {
            case 0:
                ContextSource contextSource = this.dependency;
                ExecutorHolder executorHolder = Executors2.instance;
                // The shared executor holder is checked before the factory is built from it.
                Checks.checkNotNull(executorHolder);
                contextSource.getContext();
                return new SchedulerFactory(executorHolder, (byte) 4);
            default:
                contextSource = this.dependency;
                Context context = contextSource.getContext();
                return new ContextService( context);
        }
    }
}
