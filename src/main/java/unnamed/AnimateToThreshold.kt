/*
 * Moves the animatable to a target in dp: it returns if the target is already set, snaps when
 * animation is off, and otherwise picks an enter, start or exit spec from the previous or current
 * state.
 */
package unnamed

private class AnimateToThreshold(
    private val animatable: Animatable,
    private val targetValue: Float,
    private val animate: Boolean,
    private val easing: AnimationTargets,
    private val initialVector: VectorValue?
) {
    suspend operator fun invoke() {
        // An equal target returns at once, so a running animation is not restarted.
        if ((animatable.targetValue as Dp) == Dp(targetValue)) return
        if (!animate) {
            animatable.snapTo(Dp(targetValue))
            return
        }

        val currentValue = animatable.targetValue as Dp
        // A current target of 0 maps to Zero(0L) and one equal to easing.startValue maps to Start;
        // any other value gives null.
        val state: VectorValue? = when (currentValue) {
            Dp(0f) -> Zero(0L)
            easing.startValue -> Start()
            Dp(0f) -> End()
            else -> null
        }

        val defaults = AnimationDefaults
        // A previous value picks the exit animation; otherwise the current one picks the enter animation.
        val animation = if (initialVector != null) {
            when (initialVector) {
                is Zero, is Tween, is Start, is End -> defaults.exitSpec
                else -> null
            }
        } else {
            when (state) {
                is Zero, is Tween -> defaults.enterSpec
                is Start -> defaults.startSpec
                is End -> defaults.enterSpec
                else -> null
            }
        }

        // With no spec found, for example a current value of 5 dp and no initialVector, the value
        // snaps instead.
        if (animation != null) {
            animatable.animateTo(Dp(targetValue), animation)
        } else {
            animatable.snapTo(Dp(targetValue))
        }
    }
}
