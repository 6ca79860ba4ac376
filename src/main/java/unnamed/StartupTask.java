/*
 * Multi-purpose task whose behaviour is chosen by the kind byte: getSource starts the matching
 * asynchronous work, and getSize returns a fixed number per kind. The four Object fields are typed
 * per kind and cast on use, so a task only works for the kinds its constructor's arguments fit.
 * Most kinds submit a StartupCallable with a kind-specific code to the executor. Kind 1 transforms
 * a provided future instead, and kind 2 serves a cached or freshly gathered signal bundle. Two
 * static helpers divide integer values by a factor, rounding up.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Set;

public final class StartupTask implements ItemSource {

    public final byte kind;

    public final Object context;
    public final Object executor;
    public final Object options;
    public final Object target;

    /**
     * Fixes kind to 6, so getSource submits StartupCallable code 25 through executorHolder.
     */
    public StartupTask(Context context, ExecutorHolder executorHolder, ServiceRegistry flagsHolder, AdSdkVersion adSdkVersion) {
        this.kind = (byte) 6;


        this.context = context;
        this.executor = executorHolder;
        this.options = flagsHolder;
        this.target = adSdkVersion;
    }

    @Override
    public final SignalFuture getSource() {
        byte kind = this.kind;
        Object executor = this.executor;
        switch (kind) {
            case 0: {
                // Flags are initialized with the context before the callable is submitted.
                Flags.initialize((Context) this.context);
                StartupCallable callable = new StartupCallable(this, (byte) 9);
                return ((ExecutorHolder) executor).submit(callable);
            }
            case 1: {
                // Here executor must be a FutureProvider; its future is mapped through
                // StartupFunction on Executors2.defaultExecutor.
                return FutureUtils.transform(((FutureProvider) executor).provide(), new StartupFunction(this, (byte) 4), Executors2.defaultExecutor);
            }
            case 2: {
                SignalCache signalCache = (SignalCache) this.target;
                BooleanFlag cacheFlag = Flags.useCachedSignal;
                FlagsHolder flagsHolder = FlagsHolder.INSTANCE;
                FlagReader firstReader = flagsHolder.reader;
                FlagReader secondReader = flagsHolder.reader;
                // reuse the cached bundle when the flag allows it
                if ((Boolean) firstReader.get(cacheFlag)) {
                    SignalBundle cached = signalCache.cached;
                    if (cached != null) {
                        return FutureUtils.immediate(cached);
                    }
                }
                SignalFuture signalFuture;
                // A fresh bundle is gathered only if a signal config string is set and either
                // caching is on, or no request has been made yet and options is enabled; requested
                // is set before submitting. With caching off, a config set and enabled true, the
                // first call submits code 11 and a later call gets an empty bundle.
                if (!StringChecks.isNullOrEmpty((String) secondReader.get(Flags.signalConfig))
                        && ((Boolean) secondReader.get(cacheFlag) || !signalCache.requested.get() && ((SignalOptions) this.options).enabled)) {
                    signalCache.requested.set(true);
                    signalFuture = ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 11));
                } else {
                    // Otherwise callers get an already-completed future holding an empty bundle.
                    signalFuture = FutureUtils.immediate(new SignalBundle(new Bundle(), (byte) 0));
                }
                return signalFuture;
            }
            case 3: {
                return ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 17));
            }
            case 4: {
                return ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 21));
            }
            case 5: {
                return ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 23));
            }
            case 6: {
                return ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 25));
            }
            case 7: {
                return ((ExecutorHolder) executor).submit(new StartupCallable(this, (byte) 27));
            }
            // Any other kind runs BackgroundTask2 on the executor.
            default: {
                BackgroundTask2 backgroundTask2 = new BackgroundTask2(this, (byte) 0);
                return ((ExecutorHolder) executor).submit(backgroundTask2);
            }
        }
    }


    @Override
    public final int getSize() {
        // Values are fixed per kind, with 38 for any kind outside 0 to 7.
        switch (kind) {
            case 0: {
                return 3;
            }
            case 1: {
                return 7;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 17;
            }
            case 4: {
                return 22;
            }
            case 5: {
                return 26;
            }
            case 6: {
                return 53;
            }
            case 7: {
                return 35;
            }
            default: {
                return 38;
            }
        }
    }

    /**
     * Returns ceil(i / f), or 0 for a zero factor: i 10 with f 4 gives ceil(2.5), which is 3.
     */
    public static final int scaleCeil(float f, int i) {
        if (f == 0.0f) {
            return 0;
        }
        return (int) Math.ceil((double) (((float) i) / f));
    }

    /**
     * Applies the same rounding-up division to each edge, and a zero factor gives InsetBox.ZERO.
     * Edges 3, 5, 7, 9 with f 2 become 2, 3, 4, 5.
     */
    public static final InsetBox scaleRect(InsetBox rect, float f) {
        if (f == 0.0f) {
            return InsetBox.ZERO;
        }

        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;


        return InsetBox.of(
                (int) Math.ceil((double) (((float) left) / f)),
                (int) Math.ceil((double) (((float) top) / f)),
                (int) Math.ceil((double) (((float) right) / f)),
                (int) Math.ceil((double) (((float) bottom) / f)));
    }

    /**
     * Takes kind from the caller; handler goes into executor and analytics into context.
     */
    public StartupTask(Object handler, ServiceRegistry registry, Object analytics, Object conversionTracker, byte kind) {
        this.kind = kind;
        this.executor = handler;
        this.options = registry;
        this.context = analytics;
        this.target = conversionTracker;
    }

    /**
     * Fixes kind to 4, which makes getSource submit StartupCallable code 21.
     */
    public StartupTask(ExecutorHolder executorHolder, FrameLayout frameLayout, Context context, Set set) {
        this.kind = (byte) 4;

        this.executor = executorHolder;
        this.options = set;
        this.target = frameLayout;
        this.context = context;
    }

    /**
     * Takes kind from the caller and stores locationProvider in context, lifecycle in options and
     * lifecycleOwner in target.
     */
    public StartupTask(ExecutorHolder executorHolder, Object locationProvider, Object lifecycle, Object lifecycleOwner, byte kind) {
        this.kind = kind;
        this.executor = executorHolder;
        this.context = locationProvider;
        this.options = lifecycle;
        this.target = lifecycleOwner;
    }
}
