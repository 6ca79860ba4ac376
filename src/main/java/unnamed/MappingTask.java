/*
 * Turns a result into a tracked asynchronous store operation.
 */
package unnamed;

public final class MappingTask implements ResultMapper {

    public final byte mode;
    public final ResultSource source;
    public final ResultSink sink;

    public MappingTask(ResultSource taskSource, ResultSink taskSink, byte mode) {
        this.mode = mode;
        this.source = taskSource;
        this.sink = taskSink;
    }

    @Override
    public final PooledObject mapResult(Object result) {
        byte mode = this.mode;
        ResultSink sink = this.sink;
        ResultSource source = this.source;
        switch (mode) {
            case 0: {
                ResultStore store = source.store;
                TrackedFuture future = FutureUtils.submit(new StoreTask(store, sink, (byte) 12), store.executor);
                source.tracker.track(20303, future);
                return future;
            }
            default: {
                ResultStore store = source.store;
                TrackedFuture future = FutureUtils.submit(new StoreTask(store, sink, (byte) 12), store.executor);
                source.tracker.track(20303, future);
                return future;
            }
        }
    }

}
