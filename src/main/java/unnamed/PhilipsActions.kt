package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import d.i.v.a.activities.PremiumActivity
import d.i.v.a.controller.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.sqrt

// The Philips remote screen's actions, effects, draw blocks and pointer handlers
// (RemoteControlScreenKt), each written from the place that creates it.

/** A remembered state's first value: kind 13 the ring layout, kind 14 the typed PIN. */
class StateInit(private val kind: Byte) : Action2 {
    override fun invoke(): Any? = mutableStateOf<Any?>(if (kind.toInt() == 13) ScrollLayout.CIRCLE else "")
}

/** Back closes the remote. */
class BackPressLambda(@Suppress("UNUSED_PARAMETER") context: Context, private val onClose: Action2, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? = onClose.invoke()
}

/** Reports each pairing outcome once to the analytics as the connection state moves on. */
class ConnectionEffect(
    private val lastState: State<*>, private val state: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = state.value
        val before = lastState.value
        if (now is ConnectedState && before !is ConnectedState) ClickFeedback.reportPairing("philips", "pin", true)
        if (now is ErrorResult2 && before !is ErrorResult2) ClickFeedback.reportPairing("philips", "pin", false)
        @Suppress("UNCHECKED_CAST")
        (lastState as MutableState<Any?>).value = now
    }
}

/** Ends the remote's usage session when the screen leaves the composition. */
class TrackerEffect(private val tracker: Tracker, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() = tracker.end()
    }
}

/** The layout switch (ring or touch pad): a click, then the chosen layout is kept. */
class ViewStateEffect(
    private val view: View, private val haptic: HapticFeedback, private val layoutState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(layout: Any?): Any {
        RemoteControlScreenKt.playClickSound(view, haptic, false)
        @Suppress("UNCHECKED_CAST")
        (layoutState as MutableState<Any?>).value = layout
        return Unit
    }
}

/**
 * The apps key (its twin, ActionTask kind 1, then opens AppsListActivity for the device, which is
 * out of the build): the click only. No layout of the screen shows this key.
 */
class DeviceInfoAction(
    private val preview: Boolean, @Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") device: Device,
    private val view: View, private val haptic: HapticFeedback,
) : Action2 {
    override fun invoke(): Any {
        RemoteControlScreenKt.playClickSound(view, haptic, preview)
        return Unit
    }
}

/** Starts pairing with the TV anew. */
class PinDialogAction(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") context: Context, private val viewModel: TvPairingViewModel, private val preview: Boolean) : Action2 {
    override fun invoke(): Any {
        if (!preview) viewModel.startPairingSession()
        return Unit
    }
}

/** Kind 0 closes the PIN dialog and stops waiting; kind 1 (the error's Retry) pairs again. */
class PinDialogDismissLambda(private val viewModel: TvPairingViewModel, private val kind: Byte) : Action2 {
    override fun invoke(): Any {
        if (kind.toInt() == 0) {
            viewModel.cancelJob()
            viewModel.pairedState.value = false
            viewModel.pairingState.value = IdleState2.INSTANCE
        } else {
            viewModel.startPairingSession()
        }
        return Unit
    }
}

/** The typed PIN goes to the TV through the running pairing session. */
class PinSubmitLambda(private val viewModel: TvPairingViewModel, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(pin: Any?): Any? = (viewModel.tvController?.listener as? PairingCallback)?.submitPin(pin as String) ?: Unit
}

/** A touch on the ring: the arm's key is sent and the arm lights up. */
class ArcSlotsUpdate(
    private val up: Action2, private val down: Action2, private val left: Action2, private val right: Action2,
    private val directionState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(direction: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (directionState as MutableState<Any?>).value = direction
        return when (direction as DragDirection) {
            DragDirection.UP -> up.invoke()
            DragDirection.DOWN -> down.invoke()
            DragDirection.LEFT -> left.invoke()
            DragDirection.RIGHT -> right.invoke()
        }
    }
}

/** Clears the lit arm when the touch ends. */
class StateSetter(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(ignored: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = null
        return Unit
    }
}

private fun angleOf(direction: DragDirection): Float = when (direction) {
    DragDirection.RIGHT -> 0f
    DragDirection.DOWN -> 90f
    DragDirection.LEFT -> 180f
    DragDirection.UP -> 270f
}

/** The lit arm of the ring, fading in and out: a wedge between the inner and outer radius. */
class DirectionFadeDraw(
    private val direction: DragDirection?, private val fadeAlpha: State<*>, private val edgeAlpha: State<*>,
    private val outerRadius: Float, private val innerRadius: Float, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val alpha = (fadeAlpha.value as Float) * 0.35f
        if (direction != null && alpha > 0f) {
            val width = outerRadius - innerRadius
            val radius = innerRadius + width / 2f
            draw.drawArc(
                Color(RemoteControlScreenKt.ColorPinPurple.toULong()).copy(alpha = alpha),
                angleOf(direction) - 45f, 90f, false,
                topLeft = Offset(draw.center.x - radius, draw.center.y - radius),
                size = androidx.compose.ui.geometry.Size(radius * 2f, radius * 2f),
                style = Stroke(width * (edgeAlpha.value as Float).coerceIn(0.2f, 1f)),
            )
        }
        return Unit
    }
}

/** The ring's four dividers between the arms, from the inner circle to the edge. */
class DpadRingDraw(private val innerRadius: Float, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val center = draw.center
        val packed = RemoteParts.pack(center)
        for (angle in floatArrayOf(45f, 135f, 225f, 315f)) {
            RemoteControlScreenKt.offsetPointByAngle(draw, packed, innerRadius, draw.size.minDimension / 2f, angle)
        }
        return Unit
    }
}

/** The preview's backdrop: the remote's background color. */
class SettingsListener(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        (scope as DrawScope).drawRect(Color(RemoteControlScreenKt.ColorAmbilightWarm.toULong()))
        return Unit
    }
}

/** The PRO badge opens the paywall. */
class ProBadgeLambda(private val preview: Boolean, private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any {
        if (!preview) context.startActivity(Intent(context, PremiumActivity::class.java).putExtra("source", "philips_remote"))
        return Unit
    }
}

/** The PIN field takes the focus when the dialog opens. */
class EventLambda(private val focus: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focus.requestFocus() }
    }
}

/** Once four digits are typed, the keyboard closes and the PIN goes to the TV. */
class PinAutoSubmit(
    private val keyboard: SoftwareKeyboardController?, private val onSubmit: Function1<Any?, Any?>, private val pinState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pin = pinState.value as String
        if (pin.length == 4) {
            keyboard?.hide()
            onSubmit.invoke(pin)
        }
    }
}

/**
 * The ring's touches: a touch between the inner and outer radius lights its arm and sends its key
 * (with a click); the end of the touch clears it.
 */
class RingPointerHandler(
    private val innerRadius: Float, private val outerRadius: Float, private val view: View, private val haptic: HapticFeedback,
    private val onDirection: Function1<Any?, Any?>, private val onRelease: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            val dx = down.position.x - size.width / 2f
            val dy = down.position.y - size.height / 2f
            val distance = sqrt(dx * dx + dy * dy)
            if (distance in innerRadius..outerRadius) {
                val degrees = (Math.toDegrees(atan2(dy, dx).toDouble()) + 360.0) % 360.0
                val direction = when {
                    degrees >= 315.0 || degrees < 45.0 -> DragDirection.RIGHT
                    degrees < 135.0 -> DragDirection.DOWN
                    degrees < 225.0 -> DragDirection.LEFT
                    else -> DragDirection.UP
                }
                RemoteControlScreenKt.playClickSound(view, haptic, false)
                onDirection.invoke(direction)
                waitForUpOrCancellation()
                onRelease.invoke(null)
            }
        }
    }
}

/** Press and hold: the action runs at once, then repeats while the finger stays down. */
class KnobPointerHandler(
    private val view: View, private val haptic: HapticFeedback, private val scope: CoroutineScope, private val pressedState: State<*>,
    private val onPress: State<*>, private val jobState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown()
            (pressedState as MutableState<Any?>).value = true
            RemoteControlScreenKt.playClickSound(view, haptic, false)
            (onPress.value as Action2).invoke()
            (jobState as MutableState<Any?>).value = scope.launch {
                delay(400)
                while (true) {
                    (onPress.value as Action2).invoke()
                    delay(150)
                }
            }
            waitForUpOrCancellation()
            (jobState.value as? Job)?.cancel()
            jobState.value = null
            pressedState.value = false
        }
    }
}
