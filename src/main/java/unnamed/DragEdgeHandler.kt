/*
 * Turns a single-pointer drag into one of five callbacks. Each gesture resets both offsets, sums
 * the first pointer's movement until no pointer is pressed, then fires tap, right, left, down or
 * up. Callbacks come either from state holders read at fire time or from plain lambdas, and kind
 * records which.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State as ValueHolder
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

/**
 * kind 0 means each callback is a state holder whose current lambda is read when it fires; kind 1
 * means plain lambdas.
 */
class DragEdgeHandler private constructor(
    private val kind: Byte,
    private val slop: Float,
    private val offsetX: AnimatableFloat,
    private val offsetY: AnimatableFloat,
    private val onTap: Any,
    private val onRight: Any,
    private val onLeft: Any,
    private val onDown: Any,
    private val onUp: Any,
) {

    // Callbacks kept in state holders and read when they fire.
    constructor(
        slop: Float,
        offsetX: AnimatableFloat,
        offsetY: AnimatableFloat,
        onTap: ValueHolder<*>,
        onRight: ValueHolder<*>,
        onLeft: ValueHolder<*>,
        onDown: ValueHolder<*>,
        onUp: ValueHolder<*>,
    ) : this(0, slop, offsetX, offsetY, onTap, onRight, onLeft, onDown, onUp)

    constructor(
        onTap: () -> Unit,
        slop: Float,
        onRight: () -> Unit,
        onLeft: () -> Unit,
        onDown: () -> Unit,
        onUp: () -> Unit,
        offsetX: AnimatableFloat,
        offsetY: AnimatableFloat,
    ) : this(1, slop, offsetX, offsetY, onTap, onRight, onLeft, onDown, onUp)

    /**
     * Reading the holder's value at fire time means a lambda swapped into the holder after
     * construction is still the one that runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fire(callback: Any) {
        if (kind == 0.toByte()) {
            ((callback as ValueHolder<*>).value as () -> Unit)()
        } else {
            (callback as () -> Unit)()
        }
    }

    suspend fun PointerEventScope.run(){
        while (true) {
            val lastItem = awaitFirstDown()
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
            var hasMoved = false
            var isThumbActive = true

            while (isThumbActive) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // An event with no changes is skipped; isThumbActive keeps its value, so the loop
                // waits again.
                val change = event.changes.firstOrNull() ?: continue
                if (change.positionChanged()) {
                    val delta = change.position - change.previousPosition
                    offsetX.floatValue = offsetX.floatValue + delta.x
                    offsetY.floatValue = offsetY.floatValue + delta.y
                    hasMoved = true
                }
                // The gesture ends only once no change is pressed, so a second finger keeps it
                // open.
                isThumbActive = event.changes.any { it.pressed }
            }

            if (!hasMoved) {
                fire(onTap)
            } else {
                // Example with slop 20: offsets (30, -50) give dx 30 and dy 50; dy wins and y is
                // negative, so onUp fires. Equal dx and dy take the vertical branch.
                val dx = abs(offsetX.floatValue)
                val dy = abs(offsetY.floatValue)
                // Movement with both axes within slop fires nothing, not even a tap.
                if (dx > slop || dy > slop) {
                    if (dx > dy) {
                        if (offsetX.floatValue > 0f) fire(onRight)
                        else fire(onLeft)
                    } else {
                        if (offsetY.floatValue > 0f) fire(onDown)
                        else fire(onUp)
                    }
                }
            }
            // The first down is consumed only after the gesture has been classified.
            lastItem.consume()
        }
    }
}

/** PointerGestureHandler's call: the handler's loop runs in the pad's pointer event scope. */
suspend fun PointerInputScope.runBlock(handler: DragEdgeHandler) = awaitPointerEventScope { with(handler) { run() } }
