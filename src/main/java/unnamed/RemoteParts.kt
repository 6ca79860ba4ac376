package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import d.i.v.a.activities.AppsListActivityL
import d.i.v.a.activities.PremiumActivity
import d.i.v.a.controller.Device
import java.util.UUID
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass

/**
 * The LG webOS remote screen's (RemoteScreen) Compose calls whose JVM names are mangled, and its
 * lambdas (contents, draw blocks, gesture handlers, effects, actions), written from their call sites.
 * Sizes are in dp, colours Color longs.
 */
object RemoteParts {
    private fun color(value: Long) = Color(value.toULong())

    /** Whether the user is premium, as the remote screen's content reads it. */
    @JvmField
    val LOCAL_PREMIUM = staticCompositionLocalOf { false }

    /** The content with LOCAL_PREMIUM following the app's premium state. */
    @JvmStatic
    @Composable
    fun providePremium(content: @Composable () -> Unit) =
        CompositionLocalProvider(LOCAL_PREMIUM provides AppOpenAdsClass.premiumFlow.collectAsState().value, content)

    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** An Offset packed in a Long, as the compiled code passes offsets. */
    @JvmStatic
    fun pack(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) =
        scope.drawLine(color(color), offset(start), offset(end), width)

    @JvmStatic
    fun perform(haptics: HapticFeedback) = haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** The colour with its alpha scaled by progress (0 clear, 1 its own alpha). */
    @JvmStatic
    fun lerpAlpha(progress: Number, alpha: Float, color: Long): Long = color(color).copy(alpha = progress.toFloat() * alpha).value.toLong()

    @JvmStatic
    fun vector(name: String): ImageVector = when (name) {
        "prev", "back" -> Icons.Filled.ArrowBack
        "next" -> Icons.Filled.ArrowForward
        "left" -> Icons.Filled.KeyboardArrowLeft
        "right" -> Icons.Filled.KeyboardArrowRight
        "up" -> Icons.Filled.KeyboardArrowUp
        "down" -> Icons.Filled.KeyboardArrowDown
        "playpause" -> Icons.Filled.PlayArrow
        "pro" -> Icons.Filled.Star
        "home" -> Icons.Filled.Home
        "info" -> Icons.Filled.Info
        "dpad" -> Icons.Filled.Add
        "touchpad" -> Icons.Filled.Create
        "keyboard" -> Icons.Filled.Edit
        else -> Icons.Filled.List
    }

    @JvmStatic
    @Composable
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(icon, contentDescription, modifier, color(tint))

    /** Material 3 Text; bits of the caller's defaults mask past the style stand for Text's own defaults. */
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle? = null,
    ) = Text(
        text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else color(color), ComposeText.unit(fontSize), fontStyle as FontStyle?,
        fontWeight, null, ComposeText.unit(letterSpacing), textDecoration, textAlign as TextAlign?, ComposeText.unit(lineHeight),
        if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap || maxLines <= 0, if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        if (minLines <= 0) 1 else minLines, style = style ?: TextStyle.Default,
    )

    /** A clickable Material 3 Surface that reports its presses to the interaction source. */
    @JvmStatic
    @Composable
    fun clickableSurface(
        onClick: Action2, modifier: Modifier, enabled: Boolean = true, shape: Shape, color: Long, contentColor: Long = Color.White.value.toLong(),
        elevation: Float, interactionSource: MutableInteractionSource, content: @Composable () -> Unit,
    ) = Surface({ onClick.invoke() }, modifier, enabled, shape, color(color), color(contentColor), 0.dp, elevation.dp, null, interactionSource, content)

    /** The banner slot: the ads stand-in serves no banner, so the slot stays empty. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun banner(screen: String, modifier: Modifier, kind: String, show: Boolean, listener: Any? = null) {
    }

    // ---- contents ----

    @JvmStatic
    fun sizedIcon(size: Float, name: String): @Composable () -> Unit = {
        if (name == "ok") Text("OK", color = Color.White, fontSize = (size / 4).sp)
        else Icon(vector(name), name.replaceFirstChar { it.uppercase() }, Modifier.size(size.dp), Color.White)
    }

    /** The Info button's label and the header's power button. */
    @JvmStatic
    fun labelled(metrics: LayoutMetrics, name: String): @Composable () -> Unit = {
        if (name == "power") Text("Power", color = color(RemoteScreen.colorRed), fontSize = if (metrics.compact) 11.sp else 13.sp)
        else Icon(vector(name), "Info", Modifier.size(metrics.iconSize.dp), Color.White)
    }

    @JvmStatic
    fun labelContent(label: String): @Composable () -> Unit = { Text(label, color = Color.White, fontSize = 13.sp) }

    @JvmStatic
    fun mediaKeyContent(key: MediaKey, iconSize: Float): @Composable () -> Unit =
        { Icon(key.icon, key.label, Modifier.size(iconSize.dp), Color.White) }

    @JvmStatic
    fun extrasContent(iconSize: Float, labelSize: Long, name: String): @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(vector(name), null, Modifier.size(iconSize.dp), Color.White)
            Spacer(Modifier.width(4.dp))
            Text(if (name == "apps") "Apps" else "Keyboard", color = Color.White, fontSize = ComposeText.unit(labelSize))
        }
    }

    @JvmStatic
    fun pressableContent(content: @Composable () -> Unit): @Composable () -> Unit =
        { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() } }

    @JvmStatic
    fun segmentContent(selected: Boolean, iconSize: Float, icon: ImageVector, label: String): @Composable () -> Unit = {
        val tint = if (selected) Color.Black else Color.White
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(iconSize.dp), tint)
            Spacer(Modifier.width(4.dp))
            Text(label, color = tint, fontSize = 12.sp)
        }
    }

    @JvmStatic
    fun modeSwitcher(mode: ControlMode, metrics: LayoutMetrics, onModeChange: (Any?) -> Unit): @Composable () -> Unit = {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            RemoteScreen.SegmentButton(Modifier.weight(1f), mode == ControlMode.DPAD, vector("dpad"), "D-Pad", metrics.iconSize - 6, true,
                Action2 { onModeChange(ControlMode.DPAD) }, currentComposer, 0)
            RemoteScreen.SegmentButton(Modifier.weight(1f), mode == ControlMode.TOUCHPAD, vector("touchpad"), "Touchpad", metrics.iconSize - 6, false,
                Action2 { onModeChange(ControlMode.TOUCHPAD) }, currentComposer, 0)
        }
    }

    @JvmStatic
    fun touchpadSurface(innerRadiusPx: Float, outerRadiusPx: Float, direction: MutableState<SwipeDirection?>): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) { RemoteScreen.DirectionWedge(direction.value, innerRadiusPx, outerRadiusPx, currentComposer, 0) }
    }

    /** Channel or volume: up, the label, down; each key repeats while held. */
    @JvmStatic
    fun rockerContent(corner: Float, iconSize: Float, onUp: Action2, metrics: LayoutMetrics, label: String, onDown: Action2): @Composable () -> Unit = {
        Column(Modifier.fillMaxSize(), Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
            val shape = RoundedCornerShape(corner.dp)
            RemoteScreen.RepeatingIconButton(Modifier.fillMaxWidth().weight(1f), vector("up"), iconSize, shape, onUp, currentComposer, 0)
            Text(label, color = color(RemoteScreen.colorYellow), fontSize = if (metrics.compact) 12.sp else 14.sp)
            RemoteScreen.RepeatingIconButton(Modifier.fillMaxWidth().weight(1f), vector("down"), iconSize, shape, onDown, currentComposer, 0)
        }
    }

    /** The gesture card: a drag sends the arrow of its longer side, a tap sends OK. */
    @JvmStatic
    fun gestureContent(actions: RemoteActions, iconSize: Float, offsetX: MutableFloatState, offsetY: MutableFloatState, metrics: LayoutMetrics): @Composable () -> Unit = {
        dragPad(actions.onUp, actions.onDown, actions.onLeft, actions.onRight, actions.onOk, offsetX, offsetY, 24f, "Swipe to move, tap for OK", metrics.compact)
    }

    /**
     * A pad where a drag longer than threshold dp sends the arrow of its longer side and a tap sends OK, with its label
     * in the middle (the LG and VIDAA screens' pads).
     */
    @JvmStatic
    @Composable
    fun dragPad(
        up: Action2, down: Action2, left: Action2, right: Action2, ok: Action2, offsetX: MutableFloatState, offsetY: MutableFloatState,
        threshold: Float, label: String, compact: Boolean,
    ) {
        Box(
            Modifier.fillMaxSize()
                .pointerInput(Unit) {
                    detectDragGestures(onDragEnd = {
                        val x = offsetX.floatValue
                        val y = offsetY.floatValue
                        if (hypot(x, y) > threshold.dp.toPx()) {
                            if (abs(x) > abs(y)) (if (x > 0) right else left).invoke()
                            else (if (y > 0) down else up).invoke()
                        }
                        offsetX.floatValue = 0f
                        offsetY.floatValue = 0f
                    }) { change, drag ->
                        change.consume()
                        offsetX.floatValue += drag.x
                        offsetY.floatValue += drag.y
                    }
                }
                .pointerInput(Unit) { detectTapGestures { ok.invoke() } },
            contentAlignment = Alignment.Center,
        ) {
            Text(label, color = Color.White.copy(alpha = 0.6f), fontSize = if (compact) 12.sp else 14.sp)
        }
    }

    @JvmStatic
    fun keyboardDialog(focus: FocusRequester, onDismiss: Action2, keyboard: SoftwareKeyboardController?, text: MutableState<String>): @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(16.dp), color = color(RemoteScreen.colorCharcoal)) {
            Column(Modifier.padding(16.dp)) {
                TextField(text.value, { text.value = it }, Modifier.fillMaxWidth().focusRequester(focus), label = { Text("Keyboard") })
                TextButton({ keyboard?.hide(); onDismiss.invoke() }, Modifier.align(Alignment.End)) { Text("Close") }
            }
        }
    }

    @JvmStatic
    fun sendTextDialog(focus: FocusRequester, onSend: (Any?) -> Unit, text: MutableState<String>, onDismiss: Action2): @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(16.dp), color = color(RemoteScreen.colorCharcoal)) {
            Column(Modifier.padding(16.dp)) {
                TextField(text.value, { text.value = it }, Modifier.fillMaxWidth().focusRequester(focus), label = { Text("PIN shown on the TV") })
                Row(Modifier.align(Alignment.End)) {
                    TextButton({ onDismiss.invoke() }) { Text("Cancel") }
                    TextButton({ onSend(text.value) }) { Text("Send") }
                }
            }
        }
    }

    // ---- drawing ----

    @JvmStatic
    fun backgroundDraw(): (DrawScope) -> Unit = { it.drawRect(color(RemoteScreen.colorDark)) }

    /** The ring: its inner edge and the four diagonals that part the directions. */
    @JvmStatic
    fun ringDraw(innerRadiusPx: Float): (DrawScope) -> Unit = { scope ->
        val outer = scope.size.minDimension / 2
        scope.drawCircle(color(RemoteScreen.colorSlate), outer)
        scope.drawCircle(color(RemoteScreen.colorNearBlack), innerRadiusPx, style = Stroke(2.dp.value * scope.density))
        for (angle in listOf(45f, 135f, 225f, 315f)) RemoteScreen.drawRadialLine(scope, pack(scope.center), innerRadiusPx, outer, angle)
    }

    /** The highlighted quarter of the ring, faded in by progress. */
    @JvmStatic
    fun wedgeDraw(direction: SwipeDirection?, progress: State<Float>, innerRadius: Float, outerRadius: Float): (DrawScope) -> Unit = { scope ->
        if (direction != null) {
            val start = when (direction) {
                SwipeDirection.RIGHT -> -45f
                SwipeDirection.DOWN -> 45f
                SwipeDirection.LEFT -> 135f
                SwipeDirection.UP -> 225f
            }
            val width = outerRadius - innerRadius
            val r = innerRadius + width / 2
            scope.drawArc(
                color(RemoteScreen.colorAmberTranslucent).copy(alpha = 0.6f * progress.value), start, 90f, false,
                Offset(scope.center.x - r, scope.center.y - r), androidx.compose.ui.geometry.Size(2 * r, 2 * r), style = Stroke(width),
            )
        }
    }

    // ---- gestures ----

    private fun directionOf(x: Float, y: Float) =
        if (abs(x) > abs(y)) (if (x > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT) else (if (y > 0) SwipeDirection.DOWN else SwipeDirection.UP)

    /** A drag that starts on the ring (between the radii) picks the direction of its longer side. */
    @JvmStatic
    fun swipeHandler(innerRadiusPx: Float, outerRadiusPx: Float, view: View, haptics: HapticFeedback, onSwipe: (Any?) -> Unit, onDirectionChange: (Any?) -> Unit) =
        PointerInputEventHandler {
            var from = Offset.Zero
            var total = Offset.Zero
            var onRing = false
            detectDragGestures(
                onDragStart = {
                    from = it
                    total = Offset.Zero
                    val d = (it - Offset(size.width / 2f, size.height / 2f)).getDistance()
                    onRing = d >= innerRadiusPx && d <= outerRadiusPx
                },
                onDragEnd = {
                    if (onRing && total.getDistance() > 16.dp.toPx()) {
                        perform(haptics)
                        onSwipe(directionOf(total.x, total.y))
                    }
                    onDirectionChange(null)
                },
                onDragCancel = { onDirectionChange(null) },
            ) { change, drag ->
                change.consume()
                total += drag
                if (onRing) onDirectionChange(directionOf(total.x, total.y))
            }
        }

    /** Press: the action at once, then again every 120 ms after 400 ms held, until release. */
    @JvmStatic
    fun repeatHandler(view: View, haptics: HapticFeedback, onPress: Action2, scope: CoroutineScope, pressed: MutableState<Boolean>, repeatJob: MutableState<Job?>) =
        PointerInputEventHandler {
            detectTapGestures(onPress = {
                pressed.value = true
                perform(haptics)
                onPress.invoke()
                repeatJob.value?.cancel()
                repeatJob.value = scope.launch {
                    delay(400)
                    while (true) {
                        onPress.invoke()
                        delay(120)
                    }
                }
                tryAwaitRelease()
                repeatJob.value?.cancel()
                repeatJob.value = null
                pressed.value = false
            })
        }

    // ---- effects and actions ----

    /** The TV asks for a PIN: the text dialog opens to take it. */
    @JvmStatic
    fun pinPromptEffect(controller: WebOsRemoteClient, showTextDialog: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
        controller.events.collect { showTextDialog.value = true }
    }

    /** The PIN typed in the text dialog goes to the TV, and the dialog closes. */
    @JvmStatic
    fun sendPin(controller: WebOsRemoteClient, showTextDialog: MutableState<Boolean>): (Any?) -> Unit = { pin ->
        controller.sendRequest("ssap://pairing/setPin", "pin_" + UUID.randomUUID(), JSONObject().put("pin", pin.toString().trim()))
        showTextDialog.value = false
    }

    @JvmStatic
    fun focusEffect(focus: FocusRequester, keyboard: SoftwareKeyboardController?): suspend CoroutineScope.() -> Unit = {
        focus.requestFocus()
        keyboard?.show()
    }

    @JvmStatic
    fun reviewEffect(activity: Activity?, context: Context): suspend CoroutineScope.() -> Unit = {
        ReviewPromptLambda(activity, context, 2).run()
    }

    @JvmStatic
    fun endOnDispose(client: Tracker): (DisposableEffectScope) -> DisposableEffectResult = { it.onDispose { client.end() } }

    /** Back: the screen's onExit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun exit(context: Context, onExit: Action2) = Action2 { onExit.invoke() }

    @JvmStatic
    fun flag(state: MutableState<Boolean>, value: Boolean) = Action2 {
        state.value = value
        Unit
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setter(state: MutableState<*>): (Any?) -> Unit = { (state as MutableState<Any?>).value = it }

    @JvmStatic
    fun onSwipe(actions: RemoteActions, direction: MutableState<SwipeDirection?>): (Any?) -> Unit = {
        direction.value = it as SwipeDirection
        when (it) {
            SwipeDirection.UP -> actions.onUp
            SwipeDirection.DOWN -> actions.onDown
            SwipeDirection.LEFT -> actions.onLeft
            SwipeDirection.RIGHT -> actions.onRight
        }.invoke()
    }

    /**
     * The PRO badge and the premium feature: without premium they open the paywall; with it, the
     * feature (the device's apps) opens.
     */
    @JvmStatic
    fun openPremium(premium: Boolean, context: Context, device: Device?) = Action2 {
        if (!premium) context.startActivity(Intent(context, PremiumActivity::class.java))
        else if (device != null) context.startActivity(Intent(context, AppsListActivityL::class.java).putExtra("selected_device", device))
        Unit
    }
}
