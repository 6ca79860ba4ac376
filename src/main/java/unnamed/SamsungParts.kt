package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import d.i.v.a.controller.Device
import keys.RemoteKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.samsung.CornerShape
import unnamed.samsung.Painter
import unnamed.samsung.StateHolder
import unnamed.samsung.ViewCallback
import kotlin.math.atan2
import kotlin.math.hypot

// The Samsung remote screen's (unnamed/Duration) lambdas, written from how it creates and calls
// them: their bodies are in no file, so keys show their icon (Material core icons) or their word.

private fun color(value: Long) = Color(value.toULong())

private val white = Color.White.value.toLong()

/** Runs a composable body with the composer a lambda is handed. */
@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

private fun samsung(composer: Composer) = unnamed.samsung.Composer2(composer)

@Composable
private fun label(icon: ImageVector?, word: String, size: Float) = PhilipsUi.keyLabel(icon, word, size, white)

/** The key each RemoteActionLambda kind sends (see RemoteControls for where each button sits). */
private val ACTION_KEYS = arrayOf(
    RemoteKey.Prev, RemoteKey.Next, RemoteKey.Exit, RemoteKey.Home, RemoteKey.ChannelUp, RemoteKey.ChannelDown,
    RemoteKey.VolumeUp, RemoteKey.VolumeDown, RemoteKey.Mute, RemoteKey.Guide, RemoteKey.Menu, RemoteKey.DpadCenter,
    RemoteKey.Source, RemoteKey.Play, RemoteKey.Rewind, RemoteKey.Forward, RemoteKey.TvPower, RemoteKey.Info,
    RemoteKey.HdmiSource, RemoteKey.Up, RemoteKey.Down, RemoteKey.Left, RemoteKey.Right, RemoteKey.DpadCenter,
    RemoteKey.Left, RemoteKey.Right, RemoteKey.Up, RemoteKey.Down,
)

/** A key of the remote: the click's sound and haptics, then the key to the TV (while connected). */
class RemoteActionLambda(
    private val connected: Boolean, private val view: View, private val haptics: ViewCallback, private val inspectionMode: Boolean,
    private val target: Tracker, private val model: RemoteSession, private val kind: Byte,
) : Action2 {
    constructor(view: View, haptics: ViewCallback, connected: Boolean, inspectionMode: Boolean, target: Tracker, model: RemoteSession, kind: Byte) :
        this(connected, view, haptics, inspectionMode, target, model, kind)

    override fun invoke(): Any {
        Duration.playClickSound(view, haptics)
        Duration.tapAction(connected, inspectionMode, target, model, ACTION_KEYS[kind.toInt()])
        return Unit
    }
}

/** A number pad key (its RemoteKey), or the panel layout picked in the mode pill. */
class RemoteKeyLambda private constructor(
    private val connected: Boolean, private val inspectionMode: Boolean, private val model: RemoteSession, private val view: View,
    private val haptics: ViewCallback, private val layout: MutableState<Any?>?, private val target: Tracker?,
) : Function1<Any?, Any?> {
    constructor(connected: Boolean, inspectionMode: Boolean, model: RemoteSession, view: View, haptics: ViewCallback, layout: MutableState<Any?>) :
        this(connected, inspectionMode, model, view, haptics, layout, null)

    constructor(connected: Boolean, view: View, haptics: ViewCallback, inspectionMode: Boolean, target: Tracker, model: RemoteSession) :
        this(connected, inspectionMode, model, view, haptics, null, target)

    override fun invoke(value: Any?): Any {
        Duration.playClickSound(view, haptics)
        if (layout != null) layout.value = value
        else Duration.tapAction(connected, inspectionMode, target!!, model, value as RemoteKey)
        return Unit
    }
}

/** Kind 0 closes the device menu, 1 looks for TVs again, 2 closes the pairing help. */
class ViewModelLambda(private val model: RemoteSession, private val kind: Byte) : Action2 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> model.dismissDeviceMenu()
            1 -> model.rescan()
            else -> model.dismissPairingHelp()
        }
        return Unit
    }
}

/** A TV picked in the device menu. */
class ViewModelCallback(private val model: RemoteSession, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(device: Any?): Any {
        model.select(device as Device)
        return Unit
    }
}

/** Apps: the TV's app list (w/a/l/AppsListSamsung, which opens the channel it is given with the Wi-Fi remote's token). */
class ViewActionLambda(private val model: RemoteSession, private val view: View, private val haptics: ViewCallback, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any {
        Duration.playClickSound(view, haptics)
        if (model.device == null) return Unit
        app.remote.SamsungRemoteActivity.controlUrl = model.channelUrl()
        view.context.startActivity(android.content.Intent(view.context, w.a.l.AppsListSamsung::class.java))
        return Unit
    }
}

/** The remembered panel layout, the ring at first. */
class SaveableInitializer(@Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any = androidx.compose.runtime.mutableStateOf<Any?>(PanelLayout.CIRCLE)
}

/** Connects to the screen's device (not in the preview). */
class DeviceConnectEffect(private val inspectionMode: Boolean, private val model: RemoteSession, private val device: Device, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!inspectionMode) model.connect(device)
    }
}

/** Reports each pairing outcome once to the analytics as the connection state moves on. */
class ConnectionStateEffect(private val lastState: MutableState<Any?>, private val state: State<*>, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = state.value
        val before = lastState.value
        if (before is PairingConnection && now is ConnectedConnection) ClickFeedback.reportPairing("tizen", "allow", true)
        if (before is PairingConnection && now is ErrorState) ClickFeedback.reportPairing("tizen", "allow", false)
        lastState.value = now
    }
}

/** The review prompt. */
class ActivityEffect(private val activity: Activity?, private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReviewPromptLambda(activity, context, kind).run()
}

/**
 * Sets the state it holds: the Samsung ring's arm a tap or drag lights (the key it sends when let go is StateLambda's);
 * the VIDAA screen's style toggle (kinds 9, 10, 11) and its swipe pad's direction (kind 12).
 */
class Tapper(private val highlighted: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(direction: Any?): Any {
        highlighted.value = direction
        return Unit
    }
}

class StateLambda(
    private val onUp: Action2, private val onRight: Action2, private val onDown: Action2, private val onLeft: Action2,
    private val highlighted: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(direction: Any?): Any {
        when (direction as PanDirection) {
            PanDirection.UP -> onUp.invoke()
            PanDirection.RIGHT -> onRight.invoke()
            PanDirection.DOWN -> onDown.invoke()
            PanDirection.LEFT -> onLeft.invoke()
        }
        highlighted.value = null
        return Unit
    }
}

/** The ring's touch: a press between the centre and the rim lights its arm; letting go sends it. */
class PointerLambda(
    private val centerRadiusPx: Float, private val outerRadiusPx: Float, private val view: View, private val haptics: ViewCallback,
    private val onDirection: Function1<Any?, Any?>, private val onHighlight: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : PointerInputEventHandler {
    private fun direction(center: Offset, at: Offset): PanDirection? {
        val dx = at.x - center.x
        val dy = at.y - center.y
        val distance = hypot(dx, dy)
        if (distance < centerRadiusPx || distance > outerRadiusPx) return null
        val angle = Math.toDegrees(atan2(dy, dx).toDouble())
        return when {
            angle >= -135 && angle < -45 -> PanDirection.UP
            angle >= -45 && angle < 45 -> PanDirection.RIGHT
            angle >= 45 && angle < 135 -> PanDirection.DOWN
            else -> PanDirection.LEFT
        }
    }

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            val center = Offset(size.width / 2f, size.height / 2f)
            val direction = direction(center, down.position) ?: return@awaitEachGesture
            onHighlight.invoke(direction)
            val up = waitForUpOrCancellation()
            if (up != null) {
                Duration.playClickSound(view, haptics)
                onDirection.invoke(direction)
            } else {
                onHighlight.invoke(null)
            }
        }
    }
}

/** A pressed key repeats its action while held (after a first pause), with the click's feedback. */
class PressHandler(
    private val view: View, private val haptics: ViewCallback, private val scope: CoroutineScope, private val pressed: MutableState<Any?>,
    private val onClick: State<*>, private val repeatJob: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            pressed.value = true
            Duration.playClickSound(view, haptics)
            (onClick.value as Action2).invoke()
            repeatJob.value = scope.launch {
                delay(400)
                while (true) {
                    (onClick.value as Action2).invoke()
                    delay(120)
                }
            }
            tryAwaitRelease()
            (repeatJob.value as Job?)?.cancel()
            pressed.value = false
        })
    }
}

/** The ring's face: the disc, its spokes (DpadClickLambda) and the lit arm (Duration.wedge). */
class ValueLambda(private val centerRadiusPx: Float, private val outerRadiusPx: Float, private val highlighted: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Box(Modifier.fillMaxSize()) {
            Canvas(Modifier.fillMaxSize()) { drawCircle(color(Duration.BUTTON_COLOR), outerRadiusPx) }
            Duration.wedge(highlighted.value as PanDirection?, outerRadiusPx, centerRadiusPx, samsung(currentComposer), 0)
        }
    }
}

/** The spokes between the ring's arms. */
class DpadClickLambda(private val centerRadiusPx: Float, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val center = (draw.center.x.toRawBits().toLong() shl 32) or (draw.center.y.toRawBits().toLong() and 0xffffffffL)
        val outer = draw.size.minDimension / 2f
        for (angle in listOf(45f, 135f, 225f, 315f)) Duration.drawSpoke(unnamed.samsung.DrawingScope(draw), center, centerRadiusPx, outer, angle)
        return Unit
    }
}

/** The lit arm: a quarter ring toward the direction, faded by the animated fill and edge. */
class ColorWedgeLambda(
    private val direction: PanDirection?, private val fill: State<*>, private val edge: State<*>, private val outerSize: Float,
    private val innerSize: Float, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val arm = direction ?: return Unit
        val start = when (arm) { PanDirection.RIGHT -> -45f; PanDirection.DOWN -> 45f; PanDirection.LEFT -> 135f; PanDirection.UP -> 225f }
        val width = outerSize - innerSize
        val radius = innerSize + width / 2f
        val topLeft = Offset(draw.center.x - radius, draw.center.y - radius)
        draw.drawArc(
            color(Duration.HIGHLIGHT_COLOR).copy(alpha = 0.35f * (fill.value as Float)), start, 90f, false, topLeft, Size(radius * 2, radius * 2),
            style = Stroke(width),
        )
        draw.drawArc(
            color(Duration.ACCENT_COLOR).copy(alpha = edge.value as Float), start, 90f, false,
            Offset(draw.center.x - outerSize + 1.5f, draw.center.y - outerSize + 1.5f), Size(outerSize * 2 - 3f, outerSize * 2 - 3f), style = Stroke(3f),
        )
        return Unit
    }
}

/** A thin line across the canvas. */
class RemoteDividerLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        draw.drawLine(Color.White.copy(alpha = 0.1f), Offset(0f, draw.size.height / 2), Offset(draw.size.width, draw.size.height / 2), 1f)
        return Unit
    }
}

/** The ring's centre key. */
class SpacerLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val compact: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Text("OK", color = Color.White, fontWeight = FontWeight.Bold, fontSize = if (compact) 16.sp else 18.sp)
    }
}

/** Kind 0 the header's power key, 1 the centre column's Menu, 2 Home beside the layout picker. */
class ButtonContentLambda(private val spec: LayoutSpec, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        val size = if (spec.compact) 20f else 24f
        when (kind.toInt()) {
            0 -> label(null, "Power", size)
            1 -> label(Icons.Filled.Menu, "Menu", size)
            else -> label(Icons.Filled.Home, "Home", size)
        }
    }
}

/** Kinds 17 Mute, 18 Guide, 19 previous, 20 rewind, 21 play, 22 fast forward, 23 next, 24 back. */
class DetailLambda(private val size: Float, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        when (kind.toInt()) {
            17 -> label(null, "Mute", size)
            18 -> label(Icons.Filled.List, "Guide", size)
            19 -> label(null, "⏮", size)
            20 -> label(Icons.Filled.KeyboardArrowLeft, "Rewind", size)
            21 -> label(Icons.Filled.PlayArrow, "Play", size)
            22 -> label(Icons.Filled.KeyboardArrowRight, "Fast forward", size)
            23 -> label(null, "⏭", size)
            else -> label(Icons.Filled.ArrowBack, "Back", size)
        }
    }
}

/** A header shortcut: its icon and word. */
class DeviceRowLambda(private val icon: Painter, private val text: String, private val textSize: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.vector, null, Modifier.size(16.dp), Color.White)
            Spacer(Modifier.width(4.dp))
            Text(text, color = Color.White, fontSize = ComposeText.unit(textSize))
        }
    }
}

/** A colour tile's word. */
class SwatchLambda(private val compact: Boolean, private val tileColor: Long, private val swatch: SwatchState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Box(Modifier.fillMaxSize().padding(2.dp), contentAlignment = Alignment.Center) {
            Canvas(Modifier.fillMaxSize()) { drawRect(color(tileColor)) }
            Text(swatch.c, color = Color.White, fontSize = if (compact) 12.sp else 14.sp)
        }
    }
}

/** A rocker: the up key, its word (CH or VOL), the down key (the merged ComposableVariantContent's kind 6). */
class RockerKeys(
    private val radius: Float, private val iconSize: Float, private val onUp: Action2, private val spec: LayoutSpec, private val text: String,
    private val onDown: Action2, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceBetween) {
            val shape = unnamed.samsung.Shapes.a(radius)
            Duration.remoteKey(LayoutWeights.columnWeight(Modifier.fillMaxWidth(), 1f), Painter(Icons.Filled.KeyboardArrowUp), iconSize, shape, onUp, samsung(currentComposer), 0)
            Text(text, color = Color.White, fontWeight = FontWeight.Bold, fontSize = if (spec.compact) 12.sp else 14.sp)
            Duration.remoteKey(LayoutWeights.columnWeight(Modifier.fillMaxWidth(), 1f), Painter(Icons.Filled.KeyboardArrowDown), iconSize, shape, onDown, samsung(currentComposer), 0)
        }
    }
}

/** The touch pad: a swipe sends its direction's key, a tap sends OK (the merged TouchPadContent's kind 4). */
class TouchPadSurface(
    private val controls: RemoteControls, private val iconSize: Float, private val dragX: AnimatableFloat, private val dragY: AnimatableFloat,
    private val spec: LayoutSpec, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        PhilipsParts.swipePad(controls, iconSize, dragX, dragY, spec.compact, controls.w, controls.g, controls.h, controls.i, controls.j)
    }
}

/** The panel the layout picker chose: the ring, the number pad or the touch pad, sized to its space. */
class PanelLambda(private val spec: LayoutSpec, private val layout: PanelLayout, private val controls: RemoteControls, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = run(composer) {
        val minSide = minOf(scope.maxWidth.value, scope.maxHeight.value)
        when (layout) {
            PanelLayout.CIRCLE -> {
                val size = minOf(spec.circleSize, minSide * 0.97f)
                val centerSize = minOf(spec.centerOkSize, size * 0.42f)
                Duration.directionPad(size, centerSize, spec.compact, controls.b, controls.e, controls.c, controls.d, controls.f, samsung(currentComposer), 0)
            }
            PanelLayout.NUMPAD -> Column(
                Modifier.fillMaxWidth(spec.numPadWidthFraction), verticalArrangement = Arrangement.spacedBy(spec.smallSpacing.dp),
            ) {
                for (row in Duration.NUMBER_PAD_ROWS) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spec.smallSpacing.dp)) {
                        for (key in row as List<*>) {
                            val hint = key as OsHint
                            Duration.pressableButton(
                                LayoutWeights.rowWeight(1f).height(spec.modeButtonHeight.dp), Action2 { controls.k.invoke(hint.b) },
                                unnamed.samsung.Shapes.a(14f), Duration.BUTTON_COLOR, Duration.BUTTON_PRESSED_COLOR, 4f,
                                unnamed.samsung.CloseHelper.x(hint.a.hashCode(), NumberKeyLambda(hint.a as String), samsung(currentComposer)),
                                samsung(currentComposer), 0,
                            )
                        }
                    }
                }
            }
            PanelLayout.PAD -> Duration.actionButton(spec, controls, samsung(currentComposer), 0)
        }
    }
}

/** A number pad key's word. */
class NumberKeyLambda(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Text(text, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The layout picker's chips: ring, number pad, touch pad. */
class StatusUpdate private constructor(
    private val layout: PanelLayout?, private val onSelect: Function1<Any?, Any?>?, private val compact: Boolean,
    private val swatch: SwatchState?, private val onClick: Action2?, private val changedFlags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    constructor(kind: Byte, layout: PanelLayout, onSelect: Function1<Any?, Any?>, compact: Boolean) : this(layout, onSelect, compact, null, null, 0, kind)
    constructor(swatch: SwatchState, compact: Boolean, onClick: Action2, changedFlags: Int, kind: Byte) :
        this(null, null, compact, swatch, onClick, changedFlags, kind)

    override fun invoke(composer: Composer, changed: Int) {
        if (swatch != null) return Duration.colorSwatch(swatch, compact, onClick, samsung(composer), changedFlags or 1)
        run(composer) {
            Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                val chips = listOf(
                    Triple(PanelLayout.CIRCLE, Icons.Filled.KeyboardArrowUp, "Ring"),
                    Triple(PanelLayout.NUMPAD, Icons.Filled.Menu, "123"),
                    Triple(PanelLayout.PAD, Icons.Filled.Refresh, "Pad"),
                )
                chips.forEachIndexed { index, (option, icon, word) ->
                    Duration.toggleChip(
                        LayoutWeights.rowWeight(1f), layout == option, Painter(icon), word, if (compact) 14f else 16f, index < chips.size - 1,
                        Action2 { onSelect!!.invoke(option) }, samsung(currentComposer), 0,
                    )
                }
            }
        }
    }
}

/** A grid surface of keys: unused by the screen's layouts; it lists the number pad. */
class UtilityLambda(
    private val horizontalPadding: Float, private val verticalPadding: Float, private val rowSpacing: Float, private val columnSpacing: Float,
    @Suppress("UNUSED_PARAMETER") iconSize: Float, private val onAction: Function1<Any?, Any?>, private val textSize: Long, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Column(Modifier.padding(horizontalPadding.dp, verticalPadding.dp), verticalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
            for (row in Duration.NUMBER_PAD_ROWS) {
                Row(horizontalArrangement = Arrangement.spacedBy(columnSpacing.dp)) {
                    for (key in row as List<*>) {
                        val hint = key as OsHint
                        Text(hint.a as String, Modifier.clickable { onAction.invoke(hint.b) }, Color.White, ComposeText.unit(textSize))
                    }
                }
            }
        }
    }
}

/** The device menu: the TVs found, a search in progress, search again. */
class DropdownLambda(
    private val searching: Boolean, private val devices: List<*>, @Suppress("UNUSED_PARAMETER") spec: LayoutSpec, private val onSelect: Function1<Any?, Any?>,
    private val onRescan: Action2, private val onDismiss: Action2,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Select your TV", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (searching) CircularProgressIndicator(color = Color.White)
            for (item in devices) {
                val device = item as Device
                Text("${device.name}  ${device.ip}", Modifier.fillMaxWidth().clickable { onSelect.invoke(device) }.padding(vertical = 8.dp), Color.White)
            }
            Row {
                TextButton({ onRescan.invoke() }) { Text("Search again") }
                TextButton({ onDismiss.invoke() }) { Text("Close") }
            }
        }
    }
}

/** The pairing help: its button (kind 6), or its restart (kind 7). */
class InstructionsLambda(private val onDismiss: Action2, private val changedFlags: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    constructor(onDismiss: Action2, kind: Byte) : this(onDismiss, 0, kind)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind.toInt() == 7) return Duration.pairingInstructions(onDismiss, samsung(composer), changedFlags or 1)
        run(composer) { TextButton({ onDismiss.invoke() }) { Text("Got it") } }
    }
}

/** The pairing steps: each emoji and its text. */
class InstructionListLambda(private val steps: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (item in steps) {
                val step = item as OsHint
                Row {
                    Text(step.a as String, fontSize = 20.sp)
                    Spacer(Modifier.width(10.dp))
                    Text(step.b as String, color = Color.White)
                }
            }
        }
    }
}

/** The icons of Source and Apps, and the pairing help's title. */
object Tasks {
    @JvmField val f = StateHolder(composableLambdaInstance(1831740471, false) @Composable { label(Icons.Filled.List, "Source", 20f) })
    @JvmField val g = StateHolder(composableLambdaInstance(1831740472, false) @Composable { label(Icons.Filled.Menu, "Apps", 20f) })
    @JvmField val k = StateHolder(composableLambdaInstance(1831740473, false) @Composable { Text("Allow this phone on your TV", color = Color.White) })
}
