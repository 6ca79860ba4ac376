package unnamed;

public final class UnhandledExceptionFilter extends DelegatingContinuation {

    public UnhandledExceptionFilter(Continuation filter, CoroutineContext context) {
        super(filter, context);
    }

    @Override
    public final boolean handles(Throwable throwable) {
        return false;
    }
}
