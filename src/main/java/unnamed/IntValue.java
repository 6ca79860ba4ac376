/*
 * Wraps one immutable int so that it can be passed around as an object.
 */
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
