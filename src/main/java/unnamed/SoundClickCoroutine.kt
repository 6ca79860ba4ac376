/*
 * Drives a press-and-hold action from pointer input. Each press marks loading, plays a click,
 * sends feedback, calls the presenter once and launches runSoundSequence in the given scope. The
 * job is kept in jobState so that a release, or a later press, can cancel it. A release also
 * clears loadingState before waiting for the next down.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.soundClickCoroutine(
    variant: Byte,
    view: View,
    controller: ViewCallback,
    presenter: Callable2,
    scope: CoroutineScope,
    loadingState: MutableState<Boolean>,
    jobState: MutableState<Job?>,
) {
    val callback = when (variant.toInt()) {
        0 -> RowButton.defaultFlags
        1 -> RowButton2.ZERO
        2 -> RowButton3.zero
        3 -> RemoteKeySender.defaultIndex
        else -> DefaultDuration.presets
    }

    // With requireUnconsumed set to false, a press starts the action even if another handler
    // already consumed it.
    awaitFirstDown(requireUnconsumed = false)

    val isActive: (PointerInputChange) -> Boolean = { it.pressed }

    fun stopPlayback() {
        loadingState.value = false
        jobState.value?.cancel()
        jobState.value = null
    }

    // Every press starts the repeating job, which runs until all pointers are lifted.
    while (true) {
        loadingState.value = true
        view.playSoundEffect(SoundEffectConstants.CLICK)
        controller.performFeedback(9)

        presenter.call()

        // Cancelling first keeps at most one sequence job alive.
        jobState.value?.cancel()
        jobState.value = scope.launch {
            runSoundSequence(presenter, controller, variant)
        }

        var adapterData = awaitPointerEvent(PointerEventPass.Main)
        while (adapterData.changes.any(isActive)) {
            adapterData = awaitPointerEvent(PointerEventPass.Main)
        }

        stopPlayback()

        awaitFirstDown(requireUnconsumed = false)
    }
}
