/*
 * Produces a value on demand from a wrapped instance, and the mode byte picks how that instance is
 * cast and what comes back. It can return display metrics or a private directory from a Context,
 * an executor wrapped to suit its type, a task built around a proxy or a config, or the instance
 * itself. Mode and source are final, so every provide() call on one dispatcher takes the same
 * branch.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderDispatcher implements ValueProvider {
    public final byte mode;
    public final InstanceSource source;

    public ProviderDispatcher(InstanceSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object provide() {
        byte cfg = this.mode;
        InstanceSource src = this.source;

        switch (cfg) {
            // Any mode outside 0 to 5 lands here and treats the instance as a Context.
            default: {
                DisplayMetrics metrics = ((Context) src.instance)
                        .getResources()
                        .getDisplayMetrics();
                Nulls.requireNonNull(metrics);
                return metrics;
            }

            case 4: {
                ExecutorService svc = (ExecutorService) src.instance;
                // Order matters here: an existing ExecutorHolder is returned as is, a scheduled
                // executor is wrapped in Network2, and only a plain executor gets a new
                // ExecutorHolder.
                if (svc instanceof ExecutorHolder) {
                    return (ExecutorHolder) svc;
                }
                if (svc instanceof ScheduledExecutorService) {
                    return new Network2((ScheduledExecutorService) svc);
                }
                return new ExecutorHolder(svc);
            }

            case 1: {
                BinderInterfaceProxy proxy = (BinderInterfaceProxy) src.instance;
                return new BinderTask(proxy, (byte) 10);
            }

            case 5: {
                ExecutorService svc = (ExecutorService) src.instance;
                return new ExecutorAdapter(svc);
            }

            case 3: {
                Context ctx = (Context) src.instance;
                File dir = ctx.getDir("", 0);
                Nulls.requireNonNull(dir);
                return dir;
            }

            case 0: {
                ServicesContainer sc = (ServicesContainer) src.instance;
                Nulls.requireNonNull(sc);
                return sc;
            }

            case 2: {
                TaskConfig holder = (TaskConfig) src.instance;
                return new ConfiguredTask(holder, (byte) 15);
            }
        }
    }
}
