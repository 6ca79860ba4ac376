/*
 * Maps a fling offset to a position: the offset goes through FlingState's axis and reverse
 * conversions, then decay.dispatchScroll, then back through reverseResult and toFloat.
 */
package unnamed;

public final class DecayFlingAnimation implements FlingAnimation {
    public final FlingState animationState;
    public final DecayCalculator decay;

    public DecayFlingAnimation(FlingState flingState, DecayCalculator decayCalculator) {
        this.animationState = flingState;
        this.decay = decayCalculator;
    }

    @Override
    public final float computeFlingPosition(float f) {
        float abs = Math.abs(f);
        FlingState flingState = this.animationState;
        // A zero offset is still converted after activeCheck returns false, while any other offset
        // then throws AnimationCancelledException.
        if (abs == 0.0f || ((Boolean) flingState.activeCheck.invoke()).booleanValue()) {
            return flingState.toFloat(flingState.reverseResult(this.decay.dispatchScroll(2, flingState.reverseOffset(flingState.axisOffset(f)))));
        }
        throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
    }
}
