/*
 * Plays a decay fling from a starting velocity, with a frame handler that feeds the scroll target,
 * and returns the velocity left over. A speed of 1 or less skips the animation. If the animation
 * is cancelled, its live velocity at that moment is what gets returned.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Runs a decay animation from the given velocity and returns the velocity that is left.
 */
class AnimatedValueCoroutine(
    private val initialValue: Float,
    private val animationSpec: FlingController,
    private val callback: ScrollTarget
) : suspend (TaskScope) -> Float {

    override suspend fun invoke(scope: TaskScope): Float {
        val velocity = initialValue
        // For example, 0.8 is returned unchanged; NaN also fails the comparison and is returned as
        // is.
        if (!(abs(velocity) > 1.0f)) {
            return velocity
        }
        val remaining = FloatBox()
        remaining.value = velocity
        val consumed = FloatBox()
        val animation = createAnimState(velocity, 28)
        try {
            val spec = animationSpec.decaySpec
            val handler = FrameHandler(consumed, callback, remaining, animationSpec, 1)
            runAnimation(
                animation,
                DecayTarget(spec, VectorConverters.floatConverter, animation.valueState.value, animation.velocityVector),
                Long.MIN_VALUE,
                handler
            )
        } catch (e: CancellationException) {
            // On cancellation, the current animation velocity is what remains
            remaining.value = (animation.converter.decoder.decode(animation.velocityVector) as Number).toFloat()
        }
        // The remaining box is shared with the frame handler, so this returns whatever the handler
        // or the cancel path last stored in it.
        return remaining.value
    }
}
