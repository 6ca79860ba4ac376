/*
 * Converter that ignores its input and always returns this holder itself.
 */
package unnamed;

public final class ValueHolder4 extends Node implements Converter {

    public Transform owner;
    public boolean done;

    @Override
    public final Object convert(Object result) {
        return ValueHolder4.this;
    }
}
