/*
 * Runs a press-and-hold loop: on each press it sets the playing flag, plays a click, gives haptic
 * feedback, invokes the current action once and launches a hold job in the given scope. When all
 * pointers lift, it clears the flag, cancels that job and waits for the next press.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PlaybackLoopLambda(private val view: View, private val host: HapticFeedback, private val coroutineScope: kotlinx.coroutines.CoroutineScope, private val playingState: MutableState<Boolean>, private val animator: MutableState<Action2>, private val activeJob: MutableState<Job?>, private val variant: Byte) {
    private suspend fun AwaitPointerEventScope.hasActiveItems(): Boolean {
        // True while any pointer in the next Main-pass event is still pressed.
        return awaitPointerEvent(PointerEventPass.Main).changes.any { it.pressed }
    }

    suspend fun AwaitPointerEventScope.run() {
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            playingState.value = true
            view.playSoundEffect(0)
            host.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            animator.value.invoke()
            // Cancels any earlier job so one hold job runs at a time.
            activeJob.value?.cancel()
            activeJob.value = coroutineScope.launch {
                HoldActionLambda(host, animator, variant).run()
            }
            // Wait until every pointer has been released
            while (hasActiveItems()) {
            }
            playingState.value = false
            activeJob.value?.cancel()
            activeJob.value = null
            // requireUnconsumed = false lets a press already consumed elsewhere restart the loop.
            awaitFirstDown(requireUnconsumed = false)
        }
    }

}
