/*
 * Holds a fixed boolean and returns it boxed each time its value is read.
 */
package unnamed;

public final class ConstantBooleanState implements Lazy {
    public final boolean value;

    public ConstantBooleanState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
