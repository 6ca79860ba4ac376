/*
 * A j2 subclass whose s casts its first argument to lo1 and returns it applied to the second; t
 * hands its argument straight to m.
 */
package unnamed;

public final class FunctionCallback extends j2 {
    @Override
    public final Object s(Object obj, Object obj2) {
        lo1 function = (lo1) obj;
        return function.apply(obj2);
    }

    @Override
    public final void t(Object obj) {
        m(obj);
    }

    public FunctionCallback(uj2 input, Object function) {
        super(input, function);
    }
}
