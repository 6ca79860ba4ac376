/*
 * Factory whose get() builds one of many bindings from the object its provider yields, chosen by
 * the byte type fixed at construction. Each branch calls provider.get() once and casts the result
 * to the type that branch expects. Most branches then wrap it with Executors2.PRIMARY or
 * SECONDARY, build a set through DependencyHelper.buildSet, or build a flag-driven delayed call.
 * The nested switches only split the case list: each value from 0 to 28 sits in exactly one case,
 * and any other value reaches the innermost default.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final public class ServiceFactory implements Factory {

    /**
     * Queried on every get() call; a branch's cast throws ClassCastException if it yields a
     * different type.
     */
    public final Provider2 provider;
    /**
     * Selects the branch in get(); byte is signed, so values outside 0 to 28, negatives included,
     * take the final default, which expects a DefaultSource.
     */
    public final byte type;

    /**
     * dependencyHelper is not stored; this form always builds type 7, a set from
     * DependencyHelper.buildSet.
     */
    public ServiceFactory(DependencyHelper dependencyHelper, Provider2 provider) {
        this.type = 7;
        this.provider = provider;
    }

    public ServiceFactory(Provider2 provider, byte type) {
        this.type = type;
        this.provider = provider;
    }

    // builds the binding selected by type
    @Override
    public final Object get() {
        // Only 28 and 24 are tested in the outer switch; every other value falls through defaults
        // into switches whose cases don't overlap, so the nesting order never changes which branch
        // runs.
        Object result;

        switch (this.type) {
            case 28:
                // Type 28 wraps the Timer2 with variant byte 4 and uses no executor.
                final TimedWrapper imp = new TimedWrapper((Timer2) this.provider.get(), (byte) 4);
                return imp;
            case 24:
                // Type 24 delegates to buildBinding.
                return this.buildBinding();
            default:
                ExecutorHolder executor;

                switch (this.type) {
                    case 9:
                        // Types 4 through 12 all share this body: the executor is checked before
                        // use, and buildSet's result is checked non-null before it is returned.
                        executor = Executors2.PRIMARY;
                        Checks.checkNotNull(executor);
                        result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                        Checks.checkNotNull(result);
                        return result;
                    case 8:
                        executor = Executors2.PRIMARY;
                        Checks.checkNotNull(executor);
                        result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                        Checks.checkNotNull(result);
                        return result;
                    case 6:
                        executor = Executors2.PRIMARY;
                        Checks.checkNotNull(executor);
                        result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                        Checks.checkNotNull(result);
                        return result;
                    case 5:
                        executor = Executors2.PRIMARY;
                        Checks.checkNotNull(executor);
                        result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                        Checks.checkNotNull(result);
                        return result;
                    default:
                        OptionalSupplier only;

                        switch (this.type) {
                            case 19:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                // Type 19 hands the Context to ContextBinder with PRIMARY and
                                // variant byte 0.
                                result = (Context) this.provider.get();
                                return new ContextBinder((Context) result, Executors2.PRIMARY, (byte) 0);
                            case 12:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                                Checks.checkNotNull(result);
                                return result;
                            case 11:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                                Checks.checkNotNull(result);
                                return result;
                            case 10:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                                Checks.checkNotNull(result);
                                return result;
                            case 13:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                // Types 13 to 15 wrap a ValueSource, and 20 and 21 an
                                // EventSource2, in a WrapperAdapter on PRIMARY.
                                result = (ValueSource) this.provider.get();
                                return new WrapperAdapter((ValueSource) result, Executors2.PRIMARY);
                            case 14:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = (ValueSource) this.provider.get();
                                return new WrapperAdapter((ValueSource) result, Executors2.PRIMARY);
                            case 15:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = (ValueSource) this.provider.get();
                                return new WrapperAdapter((ValueSource) result, Executors2.PRIMARY);
                            case 21:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = (EventSource2) this.provider.get();
                                return new WrapperAdapter((EventSource2) result, Executors2.PRIMARY);
                            case 20:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = (EventSource2) this.provider.get();
                                return new WrapperAdapter((EventSource2) result, Executors2.PRIMARY);
                            case 17:
                                // Types 16 to 18 wrap a DeferredSource on SECONDARY; no null check
                                // runs on that executor.
                                result = (DeferredSource) this.provider.get();
                                return new WrapperAdapter((DeferredSource) result, Executors2.SECONDARY);
                            case 16:
                                result = (DeferredSource) this.provider.get();
                                return new WrapperAdapter((DeferredSource) result, Executors2.SECONDARY);
                            case 7:
                                executor = Executors2.PRIMARY;
                                Checks.checkNotNull(executor);
                                result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                                Checks.checkNotNull(result);
                                return result;
                            default:
                                switch (this.type) {
                                    case 22:
                                        // Type 22 wraps a ResultSource in a TaskAdapter with no
                                        // executor.
                                        result = (ResultSource) this.provider.get();
                                        return new TaskAdapter((ResultSource) result);
                                    case 18:
                                        result = (DeferredSource) this.provider.get();
                                        return new WrapperAdapter((DeferredSource) result, Executors2.SECONDARY);
                                    case 26:
                                    case 25:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        // Types 25 and 26 share this setup; the SchedulerFactory
                                        // variant byte is 1 for 26 and 0 for 25.
                                        final SchedulerFactory schedulerFactory = this.type == 26 ? new SchedulerFactory(Executors2.PRIMARY, (byte) 1) : new SchedulerFactory(Executors2.PRIMARY, (byte) 0);
                                        // Fetched before any flag check, so the provider is
                                        // queried even when an absent optional is returned.
                                        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.provider.get();

                                        if (this.type == 26) {
                                            // Type 26 always returns a DelayedCall timed by
                                            // SCHEDULED_CALL_TIMEOUT; the cast and unboxing throw
                                            // if that flag holds null or a non-Integer.
                                            result = new DelayedCall(schedulerFactory, ((Integer) FlagsHolder.INSTANCE.flags.get(Flags.SCHEDULED_CALL_TIMEOUT)).intValue(), scheduledExecutorService);
                                            return result;
                                        }

                                        // Type 25 yields an optional: present around a DelayedCall
                                        // timed by DELAYED_CALL_TIMEOUT when DELAYED_CALL_ENABLED
                                        // is true, otherwise the shared absent instance.
                                        if ((Boolean) FlagsHolder.INSTANCE.flags.get(Flags.DELAYED_CALL_ENABLED)) {
                                            final int max = (int) FlagsHolder.INSTANCE.flags.get(Flags.DELAYED_CALL_TIMEOUT);
                                            only = new PresentOptional(new DelayedCall(schedulerFactory, max, scheduledExecutorService));
                                        } else {
                                            only = AbsentOptional.INSTANCE;
                                        }

                                        Checks.checkNotNull(only);
                                        return only;
                                    case 4:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        result = DependencyHelper.buildSet((ConfigHolder2) this.provider.get(), Executors2.PRIMARY);
                                        Checks.checkNotNull(result);
                                        return result;
                                    case 3:
                                        // Type 3 wraps a Config2 in ConfigWrapper without an
                                        // executor.
                                        result = (Config2) this.provider.get();
                                        return new ConfigWrapper((Config2) result);
                                    case 2:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        // Type 2 wraps a LoaderSource with PRIMARY in an
                                        // ExecutorSource.
                                        result = (LoaderSource) this.provider.get();
                                        return new ExecutorSource((LoaderSource) result, Executors2.PRIMARY);
                                    case 1:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        // Types 1 and 0 wrap an ObserverSource or a ListenerSource
                                        // in a WrapperAdapter on PRIMARY.
                                        result = (ObserverSource) this.provider.get();
                                        return new WrapperAdapter((ObserverSource) result, Executors2.PRIMARY);
                                    case 0:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        result = (ListenerSource) this.provider.get();
                                        return new WrapperAdapter((ListenerSource) result, Executors2.PRIMARY);
                                    case 23:
                                        // Type 23 adapts an ExecutorSource from the provider with
                                        // no executor.
                                        result = (ExecutorSource) this.provider.get();
                                        return new SourceAdapter((ExecutorSource) result);
                                    case 27:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        // Type 27 and the default both build a ComponentBinding on
                                        // PRIMARY, told apart by variant byte 3 for a
                                        // RetryProvider and 4 for a DefaultSource.
                                        result = (RetryProvider) this.provider.get();
                                        return new ComponentBinding(Executors2.PRIMARY, (RetryProvider) result, (byte) 3);
                                    default:
                                        executor = Executors2.PRIMARY;
                                        Checks.checkNotNull(executor);
                                        result = (DefaultSource) this.provider.get();
                                        return new ComponentBinding(Executors2.PRIMARY, (DefaultSource) result, (byte) 4);
                                }
                        }
                }
        }
    }

    /**
     * Builds the type-24 binding: a BindingSource on PRIMARY with variant byte 0, after checking
     * the executor. It ignores type, so a direct call yields this binding from any factory.
     */
    public final ComponentBinding buildBinding() {
        ExecutorHolder executor = Executors2.PRIMARY;
        Checks.checkNotNull(executor);
        BindingSource source = (BindingSource) this.provider.get();
        return new ComponentBinding(executor, source, (byte) 0);
    }
}
