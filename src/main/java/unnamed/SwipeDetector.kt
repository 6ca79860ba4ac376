/*
 * Turns each press into a direction from where it lands relative to the centre of the node's size,
 * and reports it only when that distance lies within minDistance..maxDistance. On a hit it plays a
 * click, performs haptic feedback and calls onDirection straight away, then waits for every
 * pointer to lift before calling onSwipe with the same value. The direction getters pick the enum
 * family from variant, so both callbacks receive Any. detect loops without end, handling one press
 * at a time.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View

class SwipeDetector(
    private val minDistance: Float,
    private val maxDistance: Float,
    private val view: View,
    private val feedback: HapticFeedback,
    private val onDirection: (Any) -> Unit,
    private val onSwipe: (Any) -> Unit,
    private val variant: Byte
) {
    // The variant picks which direction enum this detector reports
    private val up: Any
        get() = when (variant.toInt()) {
            // Any variant outside 0 to 4, negatives included, falls through to FlingDirection.
            0 -> SwipeDirection.UP
            1 -> ScrollDirection.UP
            2 -> DpadDirection.UP
            3 -> JoystickDirection.UP
            4 -> PanDirection.UP
            else -> FlingDirection.UP
        }

    private val down: Any
        get() = when (variant.toInt()) {
            0 -> SwipeDirection.DOWN
            1 -> ScrollDirection.DOWN
            2 -> DpadDirection.DOWN
            3 -> JoystickDirection.DOWN
            4 -> PanDirection.DOWN
            else -> FlingDirection.DOWN
        }

    private val left: Any
        get() = when (variant.toInt()) {
            0 -> SwipeDirection.LEFT
            1 -> ScrollDirection.LEFT
            2 -> DpadDirection.LEFT
            3 -> JoystickDirection.LEFT
            4 -> PanDirection.LEFT
            else -> FlingDirection.LEFT
        }

    private val right: Any
        get() = when (variant.toInt()) {
            0 -> SwipeDirection.RIGHT
            1 -> ScrollDirection.RIGHT
            2 -> DpadDirection.RIGHT
            3 -> JoystickDirection.RIGHT
            4 -> PanDirection.RIGHT
            else -> FlingDirection.RIGHT
        }

    suspend fun GestureScope.detect() {
        while (true) {
            val event = awaitDown()
            val center = centerOf(node.size)
            val dx = event.position.x - center.x
            val dy = event.position.y - center.y
            // Euclidean distance from the centre, e.g. dx = 30, dy = -40 gives 50.
            val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            // Both bounds are inclusive.
            val direction = if (distance in minDistance..maxDistance) {
                when {
                    // On a diagonal tie such as dx = 20, dy = -20, vertical wins because it is
                    // checked first; only dx = dy = 0 reaches null.
                    dy < 0f && Math.abs(dy) >= Math.abs(dx) -> up
                    dy > 0f && Math.abs(dy) >= Math.abs(dx) -> down
                    dx < 0f && Math.abs(dx) >= Math.abs(dy) -> left
                    dx > 0f && Math.abs(dx) >= Math.abs(dy) -> right
                    else -> null
                }
            } else {
                null
            }
            // A press out of range is ignored without waiting for its release.
            if (direction != null) {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                feedback.perform(9)
                onDirection(direction)

                // Wait until no pointer is pressed any more
                do {
                    val keyEvent = poll(dispatcher = Dispatcher.Main)
                } while (keyEvent.pointers.any { it.isDown })
                // Runs only after the release, so onDirection and onSwipe bracket one press.
                onSwipe(direction)
            }
        }
    }
}
