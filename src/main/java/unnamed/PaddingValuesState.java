/*
 * PaddingSpec whose four padding values come from whichever spec the MutableLiveData currently
 * holds, starting from a TransitionSpec of all zeros. Each getter reads the current value, so
 * replacing it changes every later read.
 */
package unnamed;

public final class PaddingValuesState implements PaddingSpec {
    public final MutableLiveData valueState = IntentExtras.mutableOf(new TransitionSpec(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float topPadding() {
        // The stored value is cast on each read, so it must always be a PaddingSpec or the read
        // throws ClassCastException.
        return ((PaddingSpec) this.valueState.getValue()).topPadding();
    }

    @Override
    public final float startPadding(DirectionMode direction) {
        return ((PaddingSpec) this.valueState.getValue()).startPadding(direction);
    }

    @Override
    public final float endPadding(DirectionMode direction) {
        return ((PaddingSpec) this.valueState.getValue()).endPadding(direction);
    }

    @Override
    public final float bottomPadding() {
        return ((PaddingSpec) this.valueState.getValue()).bottomPadding();
    }
}
