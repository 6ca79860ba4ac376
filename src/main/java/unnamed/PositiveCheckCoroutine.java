/*
 * A two-argument suspend lambda: invoke builds a fresh instance that holds the int argument and
 * runs it at once. For example, 5 yields true, while 0 or -3 yields false.
 */
package unnamed;

/**
 * The invokeSuspend coroutine function simply checks if count > 0.
 */
public final class PositiveCheckCoroutine extends SuspendLambdaBase implements TwoArgFunction {

    @Override
    public Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, this rethrows it before the comparison runs.
        ResultHolder.throwOnFailure(obj);
        return Boolean.valueOf(count > 0);
    }

    /** input */
    public int count;

    public PositiveCheckCoroutine(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This runs synchronously, with the unit value as the resume input. The Number argument is
        // unboxed and reboxed before it is passed to create.
        return ((PositiveCheckCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        PositiveCheckCoroutine coroutine = new PositiveCheckCoroutine(2, completion);
        coroutine.count = ((Number) obj).intValue();
        return coroutine;
    }
}
