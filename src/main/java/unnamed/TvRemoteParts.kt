package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.MaterialTheme
import d.i.v.a.activities.PremiumActivity
import kotlin.math.atan2
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The Android TV remote screen's (RemoteScreenKt2) Compose calls whose JVM names are mangled, and its
 * lambdas (contents, draw blocks, gesture handlers, effects, actions), written from their call sites.
 * Sizes are in dp, colours Color longs. Which key each button sends is KeyPressAction2's kind.
 */
object TvRemoteParts {
    private fun color(value: Long) = Color(value.toULong())

    // ---- Compose calls ----

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun systemBarsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @JvmStatic
    fun drawBehind(modifier: Modifier, block: (DrawScope) -> Unit): Modifier = modifier.drawBehind { block(this) }

    @JvmStatic
    fun sp(value: Int): Long = TextUnitPack.pack(value.sp)

    @JvmStatic
    @Composable
    fun spacer(modifier: Modifier) = Spacer(modifier)

    @JvmStatic
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    @Composable
    fun typography(): androidx.compose.material3.Typography = MaterialTheme.typography

    @JvmStatic
    @Composable
    fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long) =
        CircularProgressIndicator(modifier, color(color), strokeWidth.dp, color(trackColor), StrokeCap.Round)

    /** The dialog of the keyboard field and the PIN: full width, as the compiled properties ask. */
    @JvmStatic
    @Composable
    fun dialog(onDismiss: Action2, decorFitsSystemWindows: Boolean, content: @Composable () -> Unit) =
        Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = decorFitsSystemWindows), content)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun bottomSheet(onDismiss: Action2, containerColor: Long, contentColor: Long, content: @Composable () -> Unit) =
        ModalBottomSheet({ onDismiss.invoke() }, containerColor = color(containerColor), contentColor = color(contentColor)) { content() }

    @JvmStatic
    fun icon(name: String): ImageVector = when (name) {
        "up" -> Icons.Filled.KeyboardArrowUp
        "down" -> Icons.Filled.KeyboardArrowDown
        "left" -> Icons.Filled.KeyboardArrowLeft
        "right" -> Icons.Filled.KeyboardArrowRight
        "premium" -> Icons.Filled.Star
        "back" -> Icons.AutoMirrored.Filled.ArrowBack
        "home" -> Icons.Filled.Home
        "input" -> Icons.Filled.Menu
        "mute" -> Icons.Filled.Notifications
        "power" -> Icons.Filled.Clear
        "keyboard" -> Icons.Filled.Edit
        "apps" -> Icons.Filled.List
        "mic" -> Icons.Filled.Info
        "plus" -> Icons.Filled.Add
        "minus" -> Icons.Filled.Close
        "circle" -> Icons.Filled.PlayArrow
        "numpad" -> Icons.Filled.Settings
        else -> Icons.Filled.Menu
    }

    /** A key's icon with its name for the screen reader. */
    @Composable
    private fun KeyIcon(name: String, label: String, size: Float, tint: Color = Color.White) =
        Icon(icon(name), label, Modifier.size(size.dp), tint)

    // ---- contents ----

    @JvmField
    val KEYBOARD_ICON: @Composable () -> Unit = { KeyIcon("keyboard", "Keyboard", 22f) }

    @JvmField
    val APPS_ICON: @Composable () -> Unit = { KeyIcon("apps", "Apps", 22f) }

    /** The round side keys: 9 Input and 10 Mute beside the mic, 11 Back left of the mode toggle. */
    @JvmStatic
    fun sideKey(iconSize: Float, kind: Byte): @Composable () -> Unit = {
        when (kind.toInt()) {
            9 -> KeyIcon("input", "Input", iconSize)
            10 -> KeyIcon("mute", "Mute", iconSize)
            else -> KeyIcon("back", "Back", iconSize)
        }
    }

    /** 0 the device card's power key, 1 Home right of the mode toggle. */
    @JvmStatic
    fun cardKey(dimens: SliderState, kind: Byte): @Composable () -> Unit = {
        val size = if (dimens.compact) 22f else 26f
        if (kind.toInt() == 0) KeyIcon("power", "Power", size) else KeyIcon("home", "Home", size)
    }

    @JvmStatic
    fun labeledButton(icon: @Composable () -> Unit, text: String, dimens: SliderState): @Composable () -> Unit = {
        Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(6.dp))
            Text(text, color = Color.White, fontSize = if (dimens.compact) 12.sp else 14.sp, maxLines = 1)
        }
    }

    @JvmStatic
    fun textKey(label: String, compact: Boolean): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(label, color = Color.White, fontSize = if (compact) 16.sp else 20.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    @JvmStatic
    fun okLabel(compact: Boolean): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("OK", color = Color.White, fontSize = if (compact) 16.sp else 20.sp, fontWeight = FontWeight.Bold)
        }
    }

    @JvmStatic
    fun micIcon(active: Boolean, tint: Long, iconSize: Float): @Composable () -> Unit = {
        KeyIcon("mic", "Voice", iconSize, if (active) color(tint) else Color.White)
    }

    /** The channel and volume rockers: up key, label, down key. */
    @JvmStatic
    fun rocker(radius: Float, iconSize: Float, onUp: Action2, dimens: SliderState, label: String, onDown: Action2): @Composable () -> Unit = {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            RemoteScreenKt2.PressableCard(Modifier.fillMaxWidth().weight(1f), icon("up"), iconSize,
                RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp), onUp, androidx.compose.runtime.currentComposer, 0)
            Text(label, color = Color.White, fontSize = if (dimens.compact) 12.sp else 14.sp, fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(vertical = 2.dp))
            RemoteScreenKt2.PressableCard(Modifier.fillMaxWidth().weight(1f), icon("down"), iconSize,
                RoundedCornerShape(bottomStart = radius.dp, bottomEnd = radius.dp), onDown, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The number pad: digits go to onKey, the previous and next marks to their keys. */
    @JvmStatic
    fun keypad(verticalPadding: Float, keyRadius: Float, rowSpacing: Float, rows: List<*>, horizontalPadding: Float, keySpacing: Float,
               onKey: (Any?) -> Unit, onPrevious: Action2, onNext: Action2, fontSize: Long): @Composable () -> Unit = {
        Column(Modifier.fillMaxSize().padding(horizontalPadding.dp, verticalPadding.dp), verticalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
            for (row in rows) {
                Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(keySpacing.dp)) {
                    for (key in row as List<*>) {
                        val label = key as String
                        val onClick = when (label) {
                            "\u23ee" -> onPrevious
                            "\u23ed" -> onNext
                            else -> Action2 { onKey(label); Unit }
                        }
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onClick.invoke() }, contentAlignment = Alignment.Center) {
                            Text(label, color = Color.White, fontSize = TextUnitPack.unpack(fontSize))
                        }
                    }
                }
            }
        }
    }

    /** The mode toggle: circle dial, number pad, touch pad. */
    @JvmStatic
    fun modeToggle(mode: RemoteMode, onModeChange: (Any?) -> Unit, compact: Boolean): @Composable () -> Unit = {
        val size = if (compact) 17f else 19f
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            RemoteScreenKt2.ToggleRow(Modifier.weight(1f), mode == RemoteMode.CIRCLE, icon("circle"), "Circle", size, true,
                Action2 { onModeChange(RemoteMode.CIRCLE); Unit }, androidx.compose.runtime.currentComposer, 199680)
            RemoteScreenKt2.ToggleRow(Modifier.weight(1f), mode == RemoteMode.NUMPAD, icon("numpad"), "123", size, true,
                Action2 { onModeChange(RemoteMode.NUMPAD); Unit }, androidx.compose.runtime.currentComposer, 199680)
            RemoteScreenKt2.ToggleRow(Modifier.weight(1f), mode == RemoteMode.PAD, icon("circle"), "Pad", size, false,
                Action2 { onModeChange(RemoteMode.PAD); Unit }, androidx.compose.runtime.currentComposer, 199680)
        }
    }

    /** The remote's centre: the dial, the number pad or the touch pad, sized from the space it gets. */
    @JvmStatic
    @Composable
    fun modePanel(modifier: Modifier, dimens: SliderState, mode: RemoteMode, actions: SliderConfig) {
        BoxWithConstraints(modifier, contentAlignment = Alignment.Center) { modeContent(this, dimens, mode, actions) }
    }

    @Composable
    private fun modeContent(box: BoxWithConstraintsScope, dimens: SliderState, mode: RemoteMode, actions: SliderConfig) {
        val side = minOf(box.maxWidth.value, box.maxHeight.value)
        val outer = when {
            dimens.tablet -> (side * 0.9f).coerceIn(240f, 360f)
            dimens.compact -> (side * 0.92f).coerceIn(180f, 260f)
            else -> (side * 0.91f).coerceIn(210f, 320f)
        }
        val inner = (outer * 0.38f).coerceIn(76f, 128f)
        when (mode) {
            RemoteMode.CIRCLE -> RemoteScreenKt2.CircularDial(outer, inner, dimens.compact, actions.onUp, actions.onDown, actions.onLeft, actions.onRight, actions.onOk,
                androidx.compose.runtime.currentComposer, 0)
            RemoteMode.NUMPAD -> RemoteScreenKt2.Keypad(dimens, actions.onKey, actions.onPrevious, actions.onNext, androidx.compose.runtime.currentComposer, 0)
            RemoteMode.PAD -> RemoteScreenKt2.NavigationPad(dimens, actions.onSwipeUp, actions.onSwipeDown, actions.onSwipeLeft, actions.onSwipeRight, actions.onOk,
                androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The dial's surface: the ring and the highlighted direction. */
    @JvmStatic
    fun dialSurface(centerRadiusPx: Float, padRadiusPx: Float, active: State<*>): @Composable () -> Unit = {
        Canvas(Modifier.fillMaxSize()) {
            drawCircle(color(RemoteScreenKt2.BUTTON_COLOR), padRadiusPx)
            drawCircle(color(RemoteScreenKt2.BG_BOTTOM), centerRadiusPx, style = Stroke(2.dp.toPx()))
            for (angle in listOf(45f, 135f, 225f, 315f)) RemoteScreenKt2.drawRadialLine(this, RemoteParts.pack(center), centerRadiusPx, padRadiusPx, angle)
            val direction = active.value as Direction?
            if (direction != null) {
                val start = when (direction) {
                    Direction.RIGHT -> -45f
                    Direction.DOWN -> 45f
                    Direction.LEFT -> 135f
                    Direction.UP -> 225f
                }
                drawArc(color(RemoteScreenKt2.AMBER_OVERLAY), start, 90f, true)
            }
        }
    }

    /** The keyboard field: edits go to the TV as they are typed. */
    @JvmStatic
    fun keyboardField(focus: FocusRequester, value: TextFieldValue, onValueChange: (Any?) -> Unit, keyboard: SoftwareKeyboardController?, onDismiss: State<*>): @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(16.dp), color = color(RemoteScreenKt2.BG_MIDDLE)) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(value, { onValueChange(it) }, Modifier.weight(1f).focusRequester(focus), singleLine = true,
                    keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }), keyboardOptions = KeyboardOptions.Default)
                TextButton({ (onDismiss.value as Action2).invoke() }) { Text("Close") }
            }
        }
    }

    /** The PIN dialog: the PIN the TV shows, Pair and Cancel. */
    @JvmStatic
    fun pinDialog(text: String, onSend: Action2, focus: FocusRequester, onTextChange: (Any?) -> Unit, onDismiss: Action2): @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(16.dp), color = color(RemoteScreenKt2.BG_MIDDLE)) {
            Column(Modifier.padding(16.dp)) {
                Text("Enter the PIN shown on your TV", color = Color.White)
                TextField(text, { onTextChange(it) }, Modifier.fillMaxWidth().focusRequester(focus), singleLine = true, label = { Text("PIN") })
                Row(Modifier.align(Alignment.End)) {
                    TextButton({ onDismiss.invoke() }) { Text("Cancel") }
                    TextButton({ onSend.invoke() }) { Text("Pair") }
                }
            }
        }
    }

    /** The apps sheet: a row per quick-launch app. */
    @JvmStatic
    fun appList(dimens: SliderState, items: List<*>, onSelect: (Any?) -> Unit): @Composable () -> Unit = {
        LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(bottom = 24.dp)) {
            items(items) { item ->
                val app = item as RemoteApp
                Text(app.name, color = Color.White, fontSize = if (dimens.compact) 15.sp else 17.sp,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(app) }.padding(horizontal = 20.dp, vertical = 14.dp))
            }
        }
    }

    // ---- drawing ----

    @JvmStatic
    fun backgroundDraw(): (DrawScope) -> Unit = { it.drawRect(color(RemoteScreenKt2.BG_TOP)) }

    @JvmStatic
    fun centerDraw(centerRadiusPx: Float): (DrawScope) -> Unit = { it.drawCircle(color(RemoteScreenKt2.BG_BOTTOM), centerRadiusPx, style = Stroke(2f * it.density)) }

    @JvmStatic
    fun wedgeDraw(direction: Direction?, fill: State<*>, edge: State<*>, width: Float, height: Float): (DrawScope) -> Unit = { scope ->
        val alpha = (fill.value as Float) * 0.4f + (edge.value as Float) * 0.2f
        if (direction != null && alpha > 0f) scope.drawRect(color(RemoteScreenKt2.AMBER).copy(alpha = alpha))
        width + height
    }

    @JvmStatic
    fun ringsDraw(masterAlpha: Action2, r1: State<*>, r2: State<*>, r3: State<*>, radius: Float, color: Long): (DrawScope) -> Unit = { scope ->
        val master = masterAlpha.invoke() as Float
        for (ring in listOf(r1, r2, r3)) {
            val t = ring.value as Float
            scope.drawCircle(color(color).copy(alpha = (1f - t) * master * 0.6f), radius * (1f + 0.3f * t), style = Stroke(2f * scope.density))
        }
    }

    @JvmStatic
    fun cursorDraw(color: Long, alpha: State<*>): (DrawScope) -> Unit = { it.drawRect(color(color).copy(alpha = alpha.value as Float)) }

    @JvmStatic
    fun alphaOf(state: State<*>) = Action2 { state.value }

    // ---- gestures ----

    @JvmStatic
    fun repeatHandler(view: View, haptics: HapticFeedback, scope: CoroutineScope, pressed: MutableState<Boolean>, onClick: State<*>, repeatJob: MutableState<Job?>): PointerInputEventHandler =
        RemoteParts.repeatHandler(view, haptics, Action2 { (onClick.value as Action2).invoke() }, scope, pressed, repeatJob)

    /** A tap on the dial's ring: the direction lights while pressed and its key goes on release. */
    @JvmStatic
    fun dialHandler(centerRadiusPx: Float, padRadiusPx: Float, view: View, haptics: HapticFeedback, onPress: State<*>, onActiveChange: State<*>) =
        PointerInputEventHandler {
            detectTapGestures(onPress = { at ->
                val dx = at.x - size.width / 2f
                val dy = at.y - size.height / 2f
                val distance = hypot(dx, dy)
                if (distance in centerRadiusPx..padRadiusPx) {
                    val angle = Math.toDegrees(atan2(dy, dx).toDouble())
                    val direction = when {
                        angle >= -45 && angle < 45 -> Direction.RIGHT
                        angle >= 45 && angle < 135 -> Direction.DOWN
                        angle >= -135 && angle < -45 -> Direction.UP
                        else -> Direction.LEFT
                    }
                    @Suppress("UNCHECKED_CAST")
                    (onActiveChange.value as (Any?) -> Unit)(direction)
                    val released = tryAwaitRelease()
                    (onActiveChange.value as (Any?) -> Unit)(null)
                    if (released) {
                        RemoteScreenKt2.playClickSound(view, haptics, false)
                        (onPress.value as (Any?) -> Unit)(direction)
                    }
                }
            })
        }

    @JvmStatic
    fun directionPress(onUp: Action2, onDown: Action2, onLeft: Action2, onRight: Action2): (Any?) -> Unit = {
        when (it as Direction) {
            Direction.UP -> onUp
            Direction.DOWN -> onDown
            Direction.LEFT -> onLeft
            Direction.RIGHT -> onRight
        }.invoke()
    }

    // ---- effects and actions ----

    @JvmStatic
    fun stateFactory(kind: Byte) = Action2 {
        when (kind.toInt()) {
            7 -> mutableStateOf(RemoteMode.CIRCLE)
            8 -> mutableStateOf(false)
            else -> mutableStateOf("")
        }
    }

    /** The microphone permission's answer: granted starts the voice session. */
    @JvmStatic
    fun onPermission(model: TvViewModel): (Any?) -> Unit = { granted ->
        model.muteState.value = false
        if (granted == true) model.startVoice()
    }

    @JvmStatic
    fun permissionContract() = ActivityResultContracts.RequestPermission()

    /** Asks for the microphone while the view model's flag is up. */
    @JvmStatic
    fun permissionEffect(launcher: androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>, requested: State<*>): suspend CoroutineScope.() -> Unit = {
        if (requested.value == true) launcher.launch("android.permission.RECORD_AUDIO")
    }

    /** The screen's connect effect (SuspendTask2 kind 12). */
    @JvmStatic
    fun connectEffect(model: TvViewModel, device: d.i.v.a.controller.Device): suspend CoroutineScope.() -> Unit = { model.connect(device) }

    /** Keeps the last connection state shown. */
    @JvmStatic
    fun stateEffect(last: MutableState<Any?>, state: State<*>): suspend CoroutineScope.() -> Unit = { last.value = state.value }

    /** The TV's keyboard opened: the field takes its text, caret at the end. */
    @JvmStatic
    fun keyboardEffect(visible: State<*>, text: State<*>, field: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        if (visible.value == true) {
            val value = text.value as String
            field.value = TextFieldValue(value, TextRange(value.length))
        }
    }

    @JvmStatic
    fun focusEffect(focus: FocusRequester): suspend CoroutineScope.() -> Unit = { focus.requestFocus() }

    /**
     * The keyboard field's edit (ContinuationTask kind 13): a shorter text sends a delete key for each letter
     * gone, a longer one the text, and either becomes searchText; the field always takes the new value.
     */
    @JvmStatic
    fun fieldChange(model: TvViewModel, field: MutableState<Any?>): (Any?) -> Unit = { value ->
        val next = value as TextFieldValue
        val prev = field.value as TextFieldValue
        if (next.text.length < prev.text.length) {
            repeat(prev.text.length - next.text.length) { model.sendKey(RemoteKey.KEYCODE_DEL) }
            model.searchText = next.text
        } else if (next.text.length > prev.text.length) {
            model.tvManager?.sendText(model.searchText, next.text)
            model.searchText = next.text
        }
        field.value = next
    }

    /** The mode toggle's choice. */
    @JvmStatic
    fun modeChange(view: View, haptics: HapticFeedback, mode: MutableState<Any?>): (Any?) -> Unit = {
        RemoteScreenKt2.playClickSound(view, haptics, false)
        mode.value = it
    }

    /** The number pad's digits (KEYCODE_0 to KEYCODE_9). */
    @JvmStatic
    fun digitKey(connected: Boolean, view: View, haptics: HapticFeedback, model: TvViewModel, tracker: Tracker): (Any?) -> Unit = { label ->
        if (connected) {
            RemoteScreenKt2.playClickSound(view, haptics, false)
            val digit = (label as String).toInt()
            model.sendKey(RemoteKey.valueOf("KEYCODE_$digit"))
            tracker.track(ClickFeedback.classifyKey(label))
        }
    }

    @JvmStatic
    fun openApps(connected: Boolean, view: View, haptics: HapticFeedback, sheet: MutableState<Any?>, tracker: Tracker) = Action2 {
        if (connected) {
            RemoteScreenKt2.playClickSound(view, haptics, false)
            sheet.value = true
            tracker.track(ClickFeedback.classifyKey("apps"))
        }
        Unit
    }

    /** An app of the sheet: its link opens on the TV, or Home when it has none; the sheet closes. */
    @JvmStatic
    fun launchApp(view: View, haptics: HapticFeedback, model: TvViewModel, sheet: MutableState<Any?>): (Any?) -> Unit = {
        val app = it as RemoteApp
        RemoteScreenKt2.playClickSound(view, haptics, false)
        if (app.link.isNotBlank()) model.tvManager?.launchApp(app.link) else model.tvManager?.sendKey(RemoteKey.KEYCODE_HOME)
        sheet.value = false
    }

    /** 16 the card's power key (KEYCODE_POWER). */
    @JvmStatic
    fun powerKey(view: View, haptics: HapticFeedback, model: TvViewModel) = Action2 {
        RemoteScreenKt2.playClickSound(view, haptics, false)
        model.sendKey(RemoteKey.KEYCODE_POWER)
        Unit
    }

    @JvmStatic
    fun proClick(view: View, haptics: HapticFeedback, tracker: Tracker) = Action2 {
        RemoteScreenKt2.playClickSound(view, haptics, false)
        tracker.track(ClickFeedback.classifyKey("pro"))
        Unit
    }

    /** The PRO badge opens the paywall. */
    @JvmStatic
    fun upsell(onClick: Action2, context: Context) = Action2 {
        onClick.invoke()
        context.startActivity(Intent(context, PremiumActivity::class.java).addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
        Unit
    }

    /** A key of the remote: it goes to the TV and the session counts it. */
    @JvmStatic
    fun trackKeyPress(model: TvViewModel, key: RemoteKey, label: String, tracker: Tracker) {
        model.sendKey(key)
        tracker.track(ClickFeedback.classifyKey(label))
    }

    @JvmStatic
    fun endOnDispose(tracker: Tracker): (DisposableEffectScope) -> DisposableEffectResult = RemoteParts.endOnDispose(tracker)
}

/** The remote's centre modes, in the toggle's order. */
enum class RemoteMode { CIRCLE, NUMPAD, PAD }

/**
 * The remote's key actions, in the order the screen builds them (KeyPressAction2's kinds): the mode change,
 * the dial's keys (16-20), the touch pad's swipes (0-3), the number pad's digits, previous and next (4, 5),
 * back, home (6, 7), channel (8, 9), volume (10, 11), input (12), the mic (13), mute (14), the keyboard (15),
 * the apps sheet and the PRO badge.
 */
class SliderConfig(
    @JvmField val onModeChange: (Any?) -> Unit,
    @JvmField val onUp: Action2, @JvmField val onDown: Action2, @JvmField val onLeft: Action2, @JvmField val onRight: Action2, @JvmField val onOk: Action2,
    @JvmField val onSwipeLeft: Action2, @JvmField val onSwipeRight: Action2, @JvmField val onSwipeUp: Action2, @JvmField val onSwipeDown: Action2,
    @JvmField val onKey: (Any?) -> Unit,
    @JvmField val onPrevious: Action2, @JvmField val onNext: Action2,
    @JvmField val onLeftKey: Action2, @JvmField val onRightKey: Action2,
    @JvmField val onChannelUp: Action2, @JvmField val onChannelDown: Action2,
    @JvmField val onVolumeUp: Action2, @JvmField val onVolumeDown: Action2,
    @JvmField val onMicLeftKey: Action2, @JvmField val onMicClick: Action2, @JvmField val onMicRightKey: Action2,
    @JvmField val onKeyboardClick: Action2, @JvmField val onAppsClick: Action2, @JvmField val onProClick: Action2,
)

/** TextUnit (a value class) packed as the compiled code passes it: the unit in bits 32-39 (1 sp), the value's float bits below. */
object TextUnitPack {
    fun pack(unit: TextUnit): Long = 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    fun unpack(value: Long): TextUnit = ComposeText.unit(value)
}
