package unnamed;

/**
 * Immutable holder for one value.
 */
public final class ValueHolder2 {
    public final f12 value;

    public ValueHolder2(f12 value) {
        this.value = value;
    }
}
