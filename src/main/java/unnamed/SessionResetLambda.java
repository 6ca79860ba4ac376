/*
 * Resets a session's state to an expected generation inside a coroutine, for a ChannelSession
 * (kind 0) or a SecondarySession (any other kind). invoke builds a fresh copy bound to the given
 * continuation and runs its invokeSuspend at once. That step cancels the scheduled task unless the
 * state already matches the generation with size zero. It then resets the state, drops its pending
 * value and releases the session's key defaults.
 */
package unnamed;

public final class SessionResetLambda extends SuspendLambda implements Function2 {
    public final byte kind;
    public final ScrollStateBase owner;
    /**
     * The generation the state is compared against and then reset to.
     */
    public final int $expectedGeneration;

    public SessionResetLambda(ScrollStateBase owner, int expectedGeneration, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.$expectedGeneration = expectedGeneration;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The owner is cast to the subtype its kind implies. Kind 0 with an owner that is not a
        // ChannelSession, or another kind with one that is not a SecondarySession, throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new SessionResetLambda((ChannelSession) this.owner, this.$expectedGeneration, continuation,
                        (byte) 0);
            default:
                return new SessionResetLambda((SecondarySession) this.owner, this.$expectedGeneration, continuation,
                        (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LaunchScope launchScope = (LaunchScope) obj;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                ((SessionResetLambda) create(launchScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SessionResetLambda) create(launchScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int generation = this.$expectedGeneration;
        ScrollStateBase owner = this.owner;
        switch (kind) {
            case 0:
                // Rethrows if the resumed result carries a failure, before any state is touched.
                ResultHolder.throwOnFailure(obj);
                ChannelSession channelSession = (ChannelSession) owner;
                SessionState sessionState = channelSession.state;
                // Example: with generation 3, an index counter of 3 and a size counter of 0, the
                // scheduler keeps its task. An index counter of 2, or any nonzero size, cancels it
                // and clears the task reference.
                if (sessionState.indexCounter.value() != generation || sessionState.sizeCounter.value() != 0) {
                    Scheduler scheduler = channelSession.scheduler;
                    scheduler.cancel();
                    scheduler.task = null;
                }
                // The reset runs whether or not anything was cancelled.
                sessionState.reset(generation, 0);
                sessionState.pending = null;
                KeyDefaults keyDefaults = channelSession.keyDefaults;
                if (keyDefaults != null) {
                    keyDefaults.release();
                }
                return unit;
            default:
                ResultHolder.throwOnFailure(obj);
                SecondarySession secondarySession = (SecondarySession) owner;
                SessionState sessionState2 = secondarySession.state;
                if (sessionState2.indexCounter.value() != generation || sessionState2.sizeCounter.value() != 0) {
                    Scheduler scheduler2 = secondarySession.scheduler;
                    scheduler2.cancel();
                    scheduler2.task = null;
                }
                sessionState2.reset(generation, 0);
                sessionState2.pending = null;
                KeyDefaults keyDefaults2 = secondarySession.keyDefaults;
                if (keyDefaults2 != null) {
                    keyDefaults2.release();
                }
                return unit;
        }
    }
}
