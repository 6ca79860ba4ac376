package unnamed;

// An implementation of a Runnable that will set the outer deferred's state from the given future.
public final class ValueSetter implements Runnable {
    public final FutureBase owner;
    public final SignalFuture source;

    public ValueSetter(FutureBase owner, SignalFuture source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        if (this.owner.waiter == this) {
            Object state = FutureBase.resolve(this.source);
            if (FutureBase.helper.casWaiter(this.owner, this, state)) {
                FutureBase.complete(this.owner);
            }
        }
    }
}
