/*
 * Future stage that passes its input through a TaskScheduler and sets the result.
 */
package unnamed;

public final class FunctionSubscriber extends TransformingFuture {
    @Override
    public final void onValue(Object obj) {
        setValue(obj);
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        // The first argument is cast to TaskScheduler and applied to the second; a different type
        // there throws ClassCastException.
        return ((TaskScheduler) obj).apply(obj2);
    }

    public FunctionSubscriber(SignalFuture input, Object obj) {
        super(input, obj);
    }
}
