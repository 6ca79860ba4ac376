@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.sqrt

/*
 * The lambdas of the Vizio remote screen (unnamed/RemoteUiKt.java), written from how it creates
 * and calls them: restart blocks, key actions, effects, gesture handlers, draw blocks and the
 * content of its surfaces (whose bodies are in no file, so they are written plainly from their
 * call sites). Key commands are SmartCast (codeset, code) pairs.
 */

private fun z(c: Composer) = zo1(c)

/**
 * A content lambda of a surface, a dialog slot or a box: its body runs with the caller's composer,
 * always (a new instance carries new captures, which the body's own skip check cannot see).
 */
abstract class ContentBody : (Composer, Int) -> Unit {
    @Composable
    abstract fun Body()

    private val body: @Composable () -> Unit = { Body() }

    override fun invoke(c: Composer, changed: Int) { (body as ComposableLambda).invoke(c, changed or 1) }
}

abstract class BoxContentBody : (BoxScope, Composer, Int) -> Unit {
    @Composable
    abstract fun BoxScope.Body()

    private val body: @Composable BoxScope.() -> Unit = { Body() }

    override fun invoke(scope: BoxScope, c: Composer, changed: Int) { (body as ComposableLambda).invoke(scope, c, changed or 1) }
}

abstract class ColumnContentBody : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    abstract fun ColumnScope.Body()

    private val body: @Composable ColumnScope.() -> Unit = { Body() }

    override fun invoke(scope: ColumnScope, c: Composer, changed: Int) { (body as ComposableLambda).invoke(scope, c, changed or 1) }
}

private fun action(block: () -> Unit) = object : nn1 {
    override fun invoke(): Any? { block(); return Unit }
}

// ---- restart blocks: each runs its composable again with the flags it was called with ----

class il3(private val color: Long, private val changed: Int, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.StatusDot(color, z(c), changed or 1)
}

class d64(private val spec: IconState, private val controls: ControlSet, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = when (kind.toInt()) {
        0 -> RemoteUiKt.ChannelVolumeRow(spec, controls, z(c), changed or 1)
        1 -> RemoteUiKt.SourceSection(spec, controls, z(c), changed or 1)
        else -> RemoteUiKt.TouchpadPanel(spec, controls, z(c), changed or 1)
    }
}

class a64(
    private val spec: IconState, private val mode: RemoteMode, private val playing: Boolean, private val premium: Boolean,
    private val controls: ControlSet, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = when (kind.toInt()) {
        0 -> RemoteUiKt.PortraitLayout(spec, mode, playing, premium, controls, z(c), changed or 1)
        1 -> RemoteUiKt.LandscapeLayout(spec, mode, playing, premium, controls, z(c), changed or 1)
        else -> RemoteUiKt.TabletLayout(spec, mode, playing, premium, controls, z(c), changed or 1)
    }
}

class m34(
    private val spec: IconState, private val a: Any?, private val b: Any?, private val d: Any?, private val e: Any?,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = if (kind.toInt() == 8) {
        RemoteUiKt.LabeledSection(spec, a as String, b as td0, d as nn1, e as mw2, z(c), changed or 1)
    } else {
        RemoteUiKt.NavigationKeyRow(spec, a as RemoteMode, b as pn1, d as nn1, e as nn1, z(c), changed or 1)
    }
}

class m24(private val a: Any?, private val b: Any?, private val d: Any?, private val e: Any?, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = if (kind.toInt() == 14) {
        RemoteUiKt.InputList(a as List<*>, b as IconState, d as nn1, e as pn1, z(c), changed or 1)
    } else {
        RemoteUiKt.LabeledKey(a as IconState, b as String, d as nn1, e as nn1, z(c), changed or 1)
    }
}

class p04(private val direction: Direction?, private val pad: Float, private val center: Float, private val changed: Int, kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.DpadIndicator(direction, pad, center, z(c), changed or 1)
}

class l24(
    private val device: d.i.v.a.controller.Device?, private val viewModel: RemoteViewModel?, private val onBack: nn1,
    private val changed: Int, private val defaults: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.RemoteScreen(device, viewModel, onBack, z(c), changed or 1, defaults)
}

class e64(
    private val label: String, private val color: Long, private val textColor: Long, private val compact: Boolean, private val onClick: nn1,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.WideActionButton(label, color, textColor, compact, onClick, z(c), changed or 1)
}

class c64(private val spec: IconState, private val mode: RemoteMode, private val controls: ControlSet, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = if (kind.toInt() == 0) {
        RemoteUiKt.NavigationSection(spec, mode, controls, z(c), changed or 1)
    } else {
        RemoteUiKt.NavigationPanel(spec, mode, controls, z(c), changed or 1)
    }
}

class w34(
    private val pad: Float, private val center: Float, private val compact: Boolean, private val up: nn1, private val right: nn1,
    private val down: nn1, private val left: nn1, private val ok: nn1, private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.DirectionalPad(pad, center, compact, up, right, down, left, ok, z(c), changed or 1)
}

class mg1(private val state: ConnectionState, private val changed: Int, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.ConnectionStatus(state, z(c), changed or 1)
}

class rd0(
    private val device: d.i.v.a.controller.Device?, private val state: ConnectionState, private val spec: IconState, private val onTitle: nn1,
    private val onPower: nn1, private val onStatus: nn1, private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.DeviceHeader(device, state, spec, onTitle, onPower, onStatus, z(c), changed or 1)
}

class s34(private val visible: Boolean, private val modifier: mw2?, private val changed: Int, private val defaults: Int, kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.AdBanner(visible, modifier, z(c), changed or 1, defaults)
}

class nb(private val kind: Byte, private val changed: Int, private val spec: IconState, private val a: Any?) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = if (kind.toInt() == 26) {
        RemoteUiKt.NumberPadPanel(spec, a as pn1, z(c), changed or 1)
    } else {
        RemoteUiKt.ProBadge(spec, a as mw2, z(c), changed or 1)
    }
}

class n24(private val onDismiss: nn1, private val onSubmit: pn1, private val changed: Int, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.TextInputDialog(changed or 1, onDismiss, onSubmit, z(c))
}

class pg1(private val spec: IconState, private val playing: Boolean, private val controls: ControlSet, private val changed: Int, kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.PlaybackRow(spec, playing, controls, z(c), changed or 1)
}

class x34(
    private val modifier: mw2, private val onClick: nn1, private val shape: rc4, private val color: Long, private val pressed: Long,
    private val elevation: Float, private val content: td0, private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.PressableSurface(modifier, onClick, shape, color, pressed, elevation, content, z(c), changed or 1)
}

class c34(
    private val pad: Float, private val center: Float, private val active: Direction?, private val onPress: pn1, private val onChange: pn1,
    private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.DpadArrows(pad, center, active, onPress, onChange, z(c), changed or 1)
}

class h54(kind: Byte, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.BackgroundCanvas(changed or 1, z(c))
}

class l04(
    private val modifier: mw2, private val icon: f02, private val size: Float, private val shape: rc4, private val onClick: nn1,
    private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.IconPressKey(modifier, icon, size, shape, onClick, z(c), changed or 1)
}

class g04(
    private val modifier: mw2, private val selected: Boolean, private val icon: f02, private val label: String, private val size: Float,
    private val divider: Boolean, private val onClick: nn1, private val changed: Int, kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) = RemoteUiKt.ModeTab(modifier, selected, icon, label, size, divider, onClick, z(c), changed or 1)
}

// ---- key actions ----

/** One key of the remote: with the TV connected (or in a preview), a click, the session's count and the key command. */
class w54(
    private val a: Any?, private val b: Any?, private val d: Any?, private val inspecting: Boolean, private val session: Tracker,
    private val viewModel: RemoteViewModel, private val kind: Byte,
) : nn1 {
    override fun invoke(): Any? {
        val header = a !is Boolean
        val connected = (if (header) d else a) as Boolean
        val view = (if (header) a else b) as View
        val haptics = (if (header) b else d) as pu1
        when (kind.toInt()) {
            10 -> key(view, haptics, "power", 11, 2)
            // The header's title and status (DeviceHeader keeps them only for its restart): a click.
            9, 11 -> RemoteUiKt.playClickFeedback(view, haptics)
            else -> if (connected || inspecting) when (kind.toInt()) {
                13 -> key(view, haptics, "up", 3, 8)
                14 -> key(view, haptics, "down", 3, 0)
                15 -> key(view, haptics, "left", 3, 1)
                16 -> key(view, haptics, "right", 3, 7)
                17 -> key(view, haptics, "ok", 3, 2)
                12, 21 -> key(view, haptics, "back", 4, 0)
                18, 22 -> key(view, haptics, "home", 4, 3)
                19 -> key(view, haptics, "menu", 4, 8)
                20 -> key(view, haptics, "exit", 9, 0)
                23 -> key(view, haptics, "info", 4, 6)
                1 -> key(view, haptics, "channel_up", 8, 1)
                2 -> key(view, haptics, "channel_down", 8, 0)
                3 -> key(view, haptics, "volume_up", 5, 1)
                4 -> key(view, haptics, "volume_down", 5, 0)
                5, 0 -> key(view, haptics, "mute", 5, 4)
                6 -> key(view, haptics, "input", 7, 1)
                7 -> key(view, haptics, "rewind", 2, 1)
                else -> key(view, haptics, "forward", 2, 0)
            }
        }
        return Unit
    }

    private fun key(view: View, haptics: pu1, name: String, codeset: Int, code: Int) {
        RemoteUiKt.playClickFeedback(view, haptics)
        session.track(ClickFeedback.classifyKey(name))
        viewModel.sendKey(codeset, code)
    }
}

/** A digit of the number pad, as its (codeset, code) pair. */
class l54(
    private val connected: Boolean, private val view: View, private val haptics: pu1, private val inspecting: Boolean,
    private val session: Tracker, private val viewModel: RemoteViewModel,
) : pn1 {
    override fun invoke(p1: Any?): Any? {
        val key = p1 as tb3
        if (connected || inspecting) {
            RemoteUiKt.playClickFeedback(view, haptics)
            session.track(ClickFeedback.classifyKey("digit"))
            viewModel.sendKey(key.a as Int, key.b as Int)
        }
        return Unit
    }
}

/** Play or pause, by the screen's playing flag, which it flips. */
class x54(
    private val connected: Boolean, private val view: View, private val haptics: pu1, private val playing: pz2,
    private val inspecting: Boolean, private val session: Tracker, private val viewModel: RemoteViewModel,
) : nn1 {
    override fun invoke(): Any? {
        if (connected || inspecting) {
            RemoteUiKt.playClickFeedback(view, haptics)
            session.track(ClickFeedback.classifyKey("play_pause"))
            val isPlaying = playing.value as Boolean
            viewModel.sendKey(2, if (isPlaying) 2 else 3)
            playing.value = !isPlaying
        }
        return Unit
    }
}

/** The Apps key: a click, then the text dialog opens. */
class ml(private val viewModel: RemoteViewModel, private val view: View, private val haptics: pu1, kind: Byte) : nn1 {
    override fun invoke(): Any? {
        RemoteUiKt.playClickFeedback(view, haptics)
        viewModel.keyboardVisible.value = true
        return Unit
    }
}

/** Dismiss of the text dialog (0) and of the input list (1). */
class y54(private val viewModel: RemoteViewModel, private val kind: Byte) : nn1 {
    override fun invoke(): Any? {
        if (kind.toInt() == 0) viewModel.dismissText() else viewModel.dismissInputs()
        return Unit
    }
}

/** The text dialog's text (0) and the input picked in the list (1). */
class z54(private val viewModel: RemoteViewModel, private val kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) viewModel.submitText(p1 as String) else viewModel.selectInput(p1)
        return Unit
    }
}

/** A mode tab picks the steering mode. */
class i34(private val view: View, private val haptics: pu1, private val mode: pz2, kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        RemoteUiKt.playClickFeedback(view, haptics)
        mode.value = p1
        return Unit
    }
}

/** The saveable states' factories: the steering mode (16) and the dialog's text (17). */
class d04(private val kind: Byte) : nn1 {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(if (kind.toInt() == 16) RemoteMode.CIRCLE else "")
}

/** Back leaves the screen. */
class zz3(private val context: Context, private val onBack: nn1, kind: Byte) : nn1 {
    override fun invoke(): Any? = onBack.invoke()
}

/** The PRO badge opens the paywall. */
class t04(private val inspecting: Boolean, private val context: Context, private val kind: Byte) : nn1 {
    override fun invoke(): Any? = ProBadgeLambda(inspecting, context, kind).invoke()
}

/** A press on the ring lights its arm and runs its direction's key. */
class u34(private val up: nn1, private val right: nn1, private val down: nn1, private val left: nn1, private val active: pz2, kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        active.value = p1
        when (p1 as Direction?) {
            Direction.UP -> up.invoke()
            Direction.RIGHT -> right.invoke()
            Direction.DOWN -> down.invoke()
            Direction.LEFT -> left.invoke()
            null -> {}
        }
        return Unit
    }
}

class ef(private val active: pz2, kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        active.value = p1
        return Unit
    }
}

// ---- effects ----

/** Keeps the last connection state seen. */
class e44(private val last: pz2, private val state: pz2, completion: Any?, kind: Byte) : do1() {
    override suspend fun run(scope: CoroutineScope) {
        last.value = state.value
    }
}

/** The review prompt of the remotes. */
class g14(private val activity: Activity?, private val context: Context, completion: Any?, private val kind: Byte) : do1() {
    override suspend fun run(scope: CoroutineScope) = ReviewPromptLambda(activity, context, kind).run()
}

/** The text field takes the focus when the dialog opens. */
class e54(private val focus: jj1, completion: Any?, kind: Byte) : do1() {
    override suspend fun run(scope: CoroutineScope) {
        runCatching { focus.r.requestFocus() }
    }
}

/** The session is logged when the screen leaves. */
class xz3(private val session: Tracker, kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any = object : DisposableEffectResult {
        override fun dispose() = session.end()
    }
}

// ---- gestures ----

/** The ring's touches: a touch between the radii lights its arm, a tap there sends it. */
class h24(
    private val inner: Float, private val outer: Float, private val view: View, private val haptics: pu1, private val onPress: pn1,
    private val onChange: pn1, kind: Byte,
) : PointerInputEventHandler {
    private fun direction(scope: PointerInputScope, at: Offset): Direction? {
        val dx = at.x - scope.size.width / 2f
        val dy = at.y - scope.size.height / 2f
        val r = sqrt(dx * dx + dy * dy)
        if (r < inner || r > outer) return null
        val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble()))
        return when {
            angle >= -45 && angle < 45 -> Direction.RIGHT
            angle >= 45 && angle < 135 -> Direction.DOWN
            angle >= -135 && angle < -45 -> Direction.UP
            else -> Direction.LEFT
        }
    }

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        detectTapGestures(
            onPress = { at ->
                onChange.invoke(direction(scope, at))
                tryAwaitRelease()
                onChange.invoke(null)
            },
            onTap = { at -> direction(scope, at)?.let { onPress.invoke(it) } },
        )
    }
}

/** A held key: pressed state while down, one click at once and repeats while held. */
class b14(
    private val view: View, private val haptics: pu1, private val onClick: nn1, private val scope: hl0, private val pressed: pz2,
    private val repeat: pz2, kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown()
            pressed.value = true
            onClick.invoke()
            repeat.value = scope.scope.launch {
                delay(400)
                while (true) {
                    onClick.invoke()
                    delay(120)
                }
            }
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.pressed })
            (repeat.value as Job?)?.cancel()
            pressed.value = false
        }
    }
}

// ---- draw blocks ----

/** The ring's four spokes between the arms. */
class d24(private val inner: Float, kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val outer = scope.size.minDimension / 2f
        for (angle in listOf(45f, 135f, 225f, 315f)) {
            RemoteUiKt.drawRadialLine(b41(scope), scope.center.packedValue, inner, outer, angle)
        }
        return Unit
    }
}

/** The lit arm of the ring, faded in by the animated weights. */
class z24(
    private val direction: Direction?, private val focus: fu4, private val edge: fu4, private val pad: Float, private val center: Float,
    kind: Byte,
) : pn1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val start = when (direction ?: return Unit) {
            Direction.RIGHT -> -45f
            Direction.DOWN -> 45f
            Direction.LEFT -> 135f
            Direction.UP -> 225f
        }
        val weight = (focus.value as Number).toFloat() * (edge.value as Number).toFloat().coerceAtLeast(0.5f)
        val stroke = (pad - center) / 2f
        val inset = stroke / 2f + (scope.size.minDimension - pad) / 2f
        scope.drawArc(
            Color(RemoteUiKt.ColorRing.toULong()).copy(alpha = 0.35f * weight), start, 90f, false,
            Offset(inset, inset), androidx.compose.ui.geometry.Size(pad - stroke, pad - stroke), style = Stroke(stroke),
        )
        return Unit
    }
}

/** The backdrop: the remote's background color. */
class om3(kind: Byte) : pn1 {
    override fun invoke(p1: Any?): Any? {
        (p1 as DrawScope).drawRect(Color(RemoteUiKt.ColorPrimary.toULong()))
        return Unit
    }
}

// ---- contents ----

private fun label(text: String, size: Int = 14) = @Composable { Text(text, color = Color.White, fontWeight = FontWeight.Bold, fontSize = size.sp) }

@Composable
private fun KeyIcon(icon: androidx.compose.ui.graphics.vector.ImageVector?, word: String, size: Float) =
    PhilipsUi.keyLabel(icon, word, size, va0.e)

/** A mode tab's icon and label. */
class a04(private val selected: Boolean, private val size: Float, private val icon: f02, private val label: String, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Row(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterVertically) {
        Icon(icon.v, label, Modifier.size(size.dp), if (selected) Color.White else Color.White.copy(alpha = 0.6f))
        Spacer(Modifier.width(4.dp))
        Text(label, color = Color.White, fontSize = 12.sp)
    }
}

/** The power key (0) and the right key of the mode row, Home (1). */
class b64(private val spec: IconState, private val kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) {
        if (kind.toInt() == 0) KeyIcon(null, "Power", 22f) else KeyIcon(Icons.Filled.Home, "Home", if (spec.isCompact) 20f else 24f)
    }
}

/** A wide button's text. */
class i54(private val textColor: Long, private val label: String, private val compact: Boolean) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) {
        Text(label, color = va0.color(textColor), fontWeight = FontWeight.Bold, fontSize = if (compact) 15.sp else 17.sp)
    }
}

/** The text dialog's Cancel. */
class jg1(private val onDismiss: nn1, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = TextButton({ onDismiss.invoke() }) { Text("Cancel") }
}

/** The text dialog's OK: the keyboard closes and the text goes out. */
class v44(private val keyboard: rr4, private val onSubmit: pn1, private val text: pz2, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = TextButton({ keyboard.a(); onSubmit.invoke(text.value) }) { Text("OK") }
}

/** The text dialog's field. */
class w44(private val focus: jj1, private val keyboard: rr4, private val onSubmit: pn1, private val text: pz2, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = OutlinedTextField(text.value as String, { text.value = it }, Modifier.focusRequester(focus.r), singleLine = true)
}

/** The input list: one row a source; a tap picks it. */
class ne2(private val spec: IconState, private val sources: List<*>, private val onSelect: pn1, private val onDismiss: nn1, kind: Byte) :
    ColumnContentBody() {
    @Composable
    override fun ColumnScope.Body() {
        Text("Input", color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        for (source in sources) {
            TextButton({ onSelect.invoke(source) }, Modifier.fillMaxWidth()) { Text(source.toString(), color = Color.White) }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The keys' icons, as the first commit's MediaKeyButton (this class under another name, out of the
 * build) draws its kinds 25-29: 25 Mute in gold, 26 rewind, 27 play (4 dp larger), 28 forward in
 * gold at 85%, 29 Back in white.
 */
class o04(private val size: Float, private val kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) {
        val gold = va0.c(0.85f, RemoteUiKt.ColorGold)
        when (kind.toInt()) {
            25 -> PhilipsUi.keyLabel(null, "Mute", size, RemoteUiKt.ColorGold)
            26 -> PhilipsUi.keyLabel(null, "⏪", size, gold)
            27 -> PhilipsUi.keyLabel(Icons.Filled.PlayArrow, "Play", size + 4f, gold)
            28 -> PhilipsUi.keyLabel(null, "⏩", size, gold)
            else -> KeyIcon(Icons.Filled.ArrowBack, "Back", size)
        }
    }
}

/** The mode toggle: D-pad, touch pad and number pad tabs. */
class q04(private val spec: IconState, private val mode: RemoteMode, private val onModeSelected: pn1, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        val tabs = listOf(RemoteMode.CIRCLE to "D-Pad", RemoteMode.PAD to "Touch", RemoteMode.NUMPAD to "123")
        val icons = listOf(sq1.r(), yp2.q(), f02(Icons.Filled.Menu))
        tabs.forEachIndexed { index, (tab, word) ->
            RemoteUiKt.ModeTab(
                cd4.a(1f), mode == tab, icons[index], word, if (spec.isCompact) 16f else 18f, index < 2,
                action { onModeSelected.invoke(tab) }, zo1(currentComposer), 0,
            )
        }
    }
}

/** The steering area of the picked mode: the D-pad ring, the touch pad or the number pad. */
class q34(private val spec: IconState, private val mode: RemoteMode, private val controls: ControlSet, kind: Byte) : BoxContentBody() {
    @Composable
    override fun BoxScope.Body() {
        val pad = if (spec.isTablet) 280f else if (spec.isCompact) 200f else 240f
        when (mode) {
            RemoteMode.CIRCLE -> RemoteUiKt.DirectionalPad(
                pad, pad * 0.38f, spec.isCompact, controls.onUpKey, controls.onRightKey, controls.onDownKey, controls.onLeftKey,
                controls.onOkKey, zo1(currentComposer), 0,
            )
            RemoteMode.PAD -> RemoteUiKt.TouchpadPanel(spec, controls, zo1(currentComposer), 0)
            RemoteMode.NUMPAD -> RemoteUiKt.NumberPadPanel(spec, controls.onDigitKey, zo1(currentComposer), 0)
        }
    }
}

/**
 * The touch pad, as the first commit's TouchPadContent draws its kind 5 (this class under another
 * name, out of the build): a full-size box with the label "Touch Pad" and the pad's gestures. The
 * gesture handler (its TouchHandler kind 5) is in no file: a swipe longer than the threshold (dp)
 * sends its direction, a tap OK.
 */
class r04(private val controls: ControlSet, private val threshold: Float, private val dragX: kd3, private val dragY: kd3, private val spec: IconState, kind: Byte) :
    ContentBody() {
    @Composable
    override fun Body() {
        val swipe = PointerInputEventHandler {
            val limit = threshold.dp.toPx()
            detectDragGestures(
                onDragEnd = {
                    val x = dragX.floatValue
                    val y = dragY.floatValue
                    when {
                        kotlin.math.abs(x) > kotlin.math.abs(y) && x > limit -> controls.onRightKey.invoke()
                        kotlin.math.abs(x) > kotlin.math.abs(y) && x < -limit -> controls.onLeftKey.invoke()
                        y > limit -> controls.onDownKey.invoke()
                        y < -limit -> controls.onUpKey.invoke()
                    }
                    dragX.floatValue = 0f
                    dragY.floatValue = 0f
                },
            ) { _, amount ->
                dragX.floatValue += amount.x
                dragY.floatValue += amount.y
            }
        }
        val tap = PointerInputEventHandler { detectTapGestures(onTap = { controls.onOkKey.invoke() }) }
        Box(ky4.a(ky4.a(Modifier.fillMaxSize(), "swipe", swipe), "tap", tap), Alignment.TopStart) {
            Text("Touch Pad", Modifier.padding(16.dp), Color.White, if (spec.isCompact) 15.sp else 17.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The number pad: NumberPadRows, a key a label; the blank cells stay empty. */
class t54(
    private val padding: Float, private val rowGap: Float, private val columnGap: Float, private val inset: Float, private val corner: Float,
    private val onDigit: pn1, private val fontSize: Long, kind: Byte,
) : ContentBody() {
    @Composable
    override fun Body() = Column(Modifier.fillMaxSize().padding(padding.dp), Arrangement.spacedBy(rowGap.dp)) {
        for (row in RemoteUiKt.NumberPadRows as List<List<tb3>>) {
            Row(Modifier.fillMaxWidth().weight(1f), Arrangement.spacedBy(columnGap.dp)) {
                for (cell in row) {
                    val word = cell.a as String
                    if (word.isEmpty()) {
                        Spacer(Modifier.weight(1f))
                    } else {
                        RemoteUiKt.PressableSurface(
                            mw2(Modifier.weight(1f).fillMaxSize().padding(inset.dp / 4)), action { onDigit.invoke(cell.b) }, sc4.a(corner),
                            RemoteUiKt.ColorOutline, RemoteUiKt.ColorMuted, 3f, td0(label(word, 18)), zo1(currentComposer), 0,
                        )
                    }
                }
            }
        }
    }
}

/** A pressable surface's content, centered. */
class u04(private val content: td0, private val pressed: pz2, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) {
        (content.f as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/** The ring's OK key. */
class v34(kind: Byte, private val compact: Boolean) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) { label("OK", if (compact) 16 else 18)() }
}

/** The CH and VOL rockers: up, the label, down. */
class vz3(
    private val corner: Float, private val size: Float, private val onIncrease: nn1, private val spec: IconState, private val label: String,
    private val onDecrease: nn1, kind: Byte,
) : ContentBody() {
    @Composable
    override fun Body() = Column(Modifier.fillMaxSize(), Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
        RemoteUiKt.IconPressKey(mw2(Modifier.fillMaxWidth().weight(1f)), f02(Icons.Filled.KeyboardArrowUp), size, sc4.a(corner), onIncrease,
            zo1(currentComposer), 0)
        label(label)()
        RemoteUiKt.IconPressKey(mw2(Modifier.fillMaxWidth().weight(1f)), f02(Icons.Filled.KeyboardArrowDown), size, sc4.a(corner), onDecrease,
            zo1(currentComposer), 0)
    }
}

/** The upper center key: Info. */
class x14(private val spec: IconState, private val size: Float, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Box(Modifier.fillMaxSize(), Alignment.Center) { KeyIcon(Icons.Filled.Info, "Info", size) }
}

/** A bottom key's icon and label. */
class z14(private val icon: td0, private val label: String, private val spec: IconState, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = Row(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterVertically) {
        (icon.f as (Composer, Int) -> Unit)(currentComposer, 0)
        Spacer(Modifier.width(6.dp))
        Text(label, color = Color.White, fontWeight = FontWeight.Bold, fontSize = if (spec.isCompact) 13.sp else 15.sp)
    }
}

/** The ring's surface: the lit arm of the pressed direction. */
class v14(private val center: Float, private val pad: Float, private val active: pz2, kind: Byte) : ContentBody() {
    @Composable
    override fun Body() = RemoteUiKt.DpadIndicator(active.value as Direction?, pad * 2f, center * 2f, zo1(currentComposer), 0)
}
