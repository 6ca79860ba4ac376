package unnamed

import java.util.concurrent.CancellationException

/**
 * Pointer-input block that runs one of three gesture loops, chosen by [kind]:
 * 0 runs [target] once per gesture for as long as the [config] context is active,
 * 1 reports the start and end of a press to a [PressListener],
 * 2 waits for a press, a release or a cancellation and stores it in a [GestureResultHolder].
 */
class AdFetchCoroutine(
    private val config: Any?,
    private val target: Any?,
    private val kind: Byte
) : suspend (PointerScope) -> Unit {

    /**
     * A listener alone selects the press-reporting loop; config stays null because that loop never
     * reads it.
     */
    constructor(listener: PressListener) : this(null, listener, 1)

    override suspend fun invoke(scope: PointerScope) {
        when (kind.toInt()) {
            0 -> {
                val context = config as JobContext
                @Suppress("UNCHECKED_CAST")
                val block = target as suspend (PointerScope) -> Any?
                while (isJobActive(context)) {
                    // A cancelled gesture only restarts the loop while the context is active;
                    // otherwise the cancellation propagates.
                    try {
                        block(scope)
                        // Waiting for every pointer to lift keeps one touch from starting two
                        // gestures.
                        awaitAllPointersUp(scope, PointerPass.Final)
                    } catch (e: CancellationException) {
                        if (!isJobActive(context)) throw e
                        awaitAllPointersUp(scope, PointerPass.Final)
                    }
                }
            }
            1 -> {
                val listener = target as PressListener
                val down = awaitFirstDown(scope)
                listener.onPressStart()
                // Keep waiting while the first pointer is still pressed
                while (true) {
                    val event = scope.awaitEvent(PointerPass.Main)
                    // The press ends once the first pointer's change is missing from an event or
                    // no longer pressed.
                    if (!event.changes.any { it.id == down.id && it.pressed }) break
                }
                listener.onPressEnd()
            }
            else -> {
                val pass = config as PointerPass
                val result = target as GestureResultHolder
                while (true) {
                    val event = scope.awaitEvent(pass)
                    val changes = event.changes
                    // Every change must be newly down; a single pointer that stays down does not
                    // count as a new press.
                    if (changes.all { isChangedToDown(it) }) {
                        result.value = GesturePressed(changes[0])
                        return
                    }
                    if (event.type == 2) {
                        result.value = GestureReleased
                        return
                    }
                    // Consumption by another handler or leaving the bounds plus touch padding
                    // cancels rather than releases.
                    if (changes.any { it.isConsumed() || isOutOfBounds(it, scope.owner.boundsSize, scope.touchPadding()) }) {
                        result.value = GestureCancelled
                        return
                    }
                    // A consumer in the final pass cancels the gesture as well
                    val finalEvent = scope.awaitEvent(PointerPass.Final)
                    if (finalEvent.changes.any { it.isConsumed() }) {
                        result.value = GestureCancelled
                        return
                    }
                }
            }
        }
    }
}
