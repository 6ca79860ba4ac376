package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

/**
 * The bodies of the Philips remote's composable lambdas (KnobContent, PressLambda, ChipLambda,
 * ChipContent, RockerContent, ActionLabelLambda, PressContentLambda, ArcRenderer,
 * ArcButtonGroupUpdateLambda, StatusTextLambda, PairingLambda, PinDigitsLambda, PinPadLambda,
 * PadSizer, TouchPadArea): each key shows its icon, or its word where no icon stands for it.
 */
object PhilipsParts {
    private val white = Color.White.value.toLong()

    private fun color(value: Long) = Color(value.toULong())

    /** The centre column's upper key: menu. */
    @JvmStatic
    @Composable
    fun knob(iconSize: Float) = PhilipsUi.keyLabel(PhilipsUi.menuIcon(), "Menu", iconSize, white)

    /** Kind 15 the centre column's lower key (mute), kind 16 the cluster's start key (back). */
    @JvmStatic
    @Composable
    fun pressLabel(iconSize: Float, kind: Byte) =
        if (kind.toInt() == 16) PhilipsUi.keyLabel(PhilipsUi.backIcon(), "Back", iconSize, white)
        else PhilipsUi.keyLabel(null, "Mute", iconSize, white)

    /** Kind 0 the card's round key (power), kind 1 the cluster's end key (home). */
    @JvmStatic
    @Composable
    fun chipLabel(profile: ChipState, kind: Byte) =
        if (kind.toInt() == 1) PhilipsUi.keyLabel(PhilipsUi.homeIcon(), "Home", if (profile.compact) 20f else 24f, white)
        else PhilipsUi.keyLabel(null, "Power", 0f, white)

    /** The chip between back and home: picks the ring or the touch pad. */
    @JvmStatic
    @Composable
    fun layoutSwitch(profile: ChipState, layout: ScrollLayout, onDirection: Function1<Any?, Any?>) {
        val iconSize = if (profile.compact) 16f else 18f
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            RemoteControlScreenKt.ActionButton(
                LayoutWeights.rowWeight(1f), layout == ScrollLayout.CIRCLE, PhilipsUi.upIcon(), "Ring", iconSize, true,
                Action2 { onDirection.invoke(ScrollLayout.CIRCLE) }, currentComposer, 0,
            )
            RemoteControlScreenKt.ActionButton(
                LayoutWeights.rowWeight(1f), layout == ScrollLayout.PAD, PhilipsUi.menuIcon(), "Pad", iconSize, false,
                Action2 { onDirection.invoke(ScrollLayout.PAD) }, currentComposer, 0,
            )
        }
    }

    /** A rocker: the up key, the label (CH or VOL), the down key. */
    @JvmStatic
    @Composable
    fun rocker(cornerSize: Float, iconSize: Float, up: Action2, label: String, down: Action2) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceBetween) {
            val upLabel = ActionLabelLambda(false, iconSize, PhilipsUi.upIcon(), "$label up", 7)
            val downLabel = ActionLabelLambda(false, iconSize, PhilipsUi.downIcon(), "$label down", 7)
            RemoteControlScreenKt.PressableSurface(
                columnWeight(), up, DimensionFactory.rounded(cornerSize), RemoteControlScreenKt.ColorDarkSurface,
                RemoteControlScreenKt.ColorButtonFill, 0f, upLabel, currentComposer, 0,
            )
            Text(label, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            RemoteControlScreenKt.PressableSurface(
                columnWeight(), down, DimensionFactory.rounded(cornerSize), RemoteControlScreenKt.ColorDarkSurface,
                RemoteControlScreenKt.ColorButtonFill, 0f, downLabel, currentComposer, 0,
            )
        }
    }

    private fun columnWeight(): Modifier = LayoutWeights.columnWeight(Modifier.fillMaxWidth(), 1f)

    /** Kind 7 a transport key's icon; kind 6 a segment's icon and word. */
    @JvmStatic
    @Composable
    fun actionLabel(primary: Boolean, iconSize: Float, image: ImageVector, label: String, kind: Byte) {
        if (kind.toInt() == 7) {
            PhilipsUi.keyLabel(image, label, if (primary) iconSize * 1.1f else iconSize, white)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(image, null, Modifier.size(iconSize.dp), tint = Color.White)
                Spacer(Modifier.width(4.dp))
                Text(label, color = Color.White, fontSize = 12.sp, fontWeight = if (primary) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }

    /** A pressable surface's content, centred. */
    @JvmStatic
    @Composable
    fun pressContent(content: Any) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }

    /** The ring: its face, the lit arm over it. */
    @JvmStatic
    @Composable
    fun arcRing(innerRadius: Float, outerRadius: Float, directionState: State<*>) {
        Box(Modifier.fillMaxSize()) {
            Canvas(Modifier.fillMaxSize()) {
                drawCircle(color(RemoteControlScreenKt.ColorDarkSurface), outerRadius)
                drawCircle(color(RemoteControlScreenKt.ColorButtonFill), innerRadius)
            }
            RemoteControlScreenKt.DirectionFadeOverlay(directionState.value as DragDirection?, outerRadius, innerRadius, currentComposer, 0)
        }
    }

    /** The ring's centre key. */
    @JvmStatic
    @Composable
    fun okLabel(enabled: Boolean) = Text("OK", color = Color.White, fontWeight = FontWeight.Bold, fontSize = if (enabled) 16.sp else 18.sp)

    @JvmStatic
    @Composable
    fun statusText(label: String) = Text(label)

    /** Kind 3 the PIN dialog's Cancel, kind 4 the error's Retry, kind 5 its Close. */
    @JvmStatic
    @Composable
    fun dialogButton(action: Action2, kind: Byte) {
        TextButton({ action.invoke() }) {
            Text(when (kind.toInt()) { 3 -> "Cancel"; 4 -> "Retry"; else -> "Close" })
        }
    }

    /** The PIN dialog's Pair key, once four digits are typed. */
    @JvmStatic
    @Composable
    fun pinConfirm(keyboard: SoftwareKeyboardController?, onSubmit: Function1<Any?, Any?>, pinState: State<*>) {
        val pin = pinState.value as String
        TextButton({ keyboard?.hide(); onSubmit.invoke(pin) }, enabled = pin.length == 4) { Text("Pair") }
    }

    /** The PIN field: digits only, four at most. */
    @JvmStatic
    @Composable
    fun pinField(focus: FocusRequester, pinState: State<*>) {
        @Suppress("UNCHECKED_CAST")
        val state = pinState as MutableState<Any?>
        OutlinedTextField(
            state.value as String, { typed -> state.value = typed.filter { it.isDigit() }.take(4) },
            Modifier.focusRequester(focus).testTag("philips_pin"), label = { Text("PIN") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }

    /**
     * Sizes the direction control to the space it gets (its shorter side; floors of 360 dp on a
     * tablet, 260 dp on a compact phone, 320 dp otherwise) and shows the ring or the touch pad.
     */
    @JvmStatic
    @Composable
    fun padSizer(scope: BoxWithConstraintsScope, profile: ChipState, layout: ScrollLayout, controls: ControlSlots) {
        val (outerSize, innerSize) = padSizes(scope, profile.tablet, profile.compact)
        if (layout == ScrollLayout.PAD) {
            RemoteControlScreenKt.DialWheel(profile, controls, currentComposer, 0)
        } else {
            RemoteControlScreenKt.ArcButtonGroup(
                outerSize, innerSize, profile.compact, controls.onUp, controls.onDown, controls.onLeft, controls.onRight, controls.onOk,
                currentComposer, 0,
            )
        }
    }

    /** The direction control's size and its centre key's (the Philips and Fire TV screens), in dp. */
    @JvmStatic
    fun padSizes(scope: BoxWithConstraintsScope, tablet: Boolean, compact: Boolean): Pair<Float, Float> {
        val minSide = minOf(scope.maxWidth.value, scope.maxHeight.value)
        val outerSize = when {
            tablet -> maxOf(minSide * 0.96f, 360f)
            compact -> maxOf(minSide * 0.97f, 260f)
            else -> maxOf(minSide * 0.96f, 320f)
        }.coerceAtMost(minSide)
        return outerSize to (outerSize * 0.38f).coerceIn(76f, 128f)
    }

    /** The touch pad: a swipe sends its direction's key, a tap sends OK. */
    @JvmStatic
    @Composable
    fun touchPad(controls: ControlSlots, knobSize: Float, dragX: AnimatableFloat, dragY: AnimatableFloat, profile: ChipState) =
        swipePad(controls, knobSize, dragX, dragY, profile.compact, controls.onOk, controls.onSwipeLeft, controls.onSwipeRight, controls.onSwipeUp, controls.onSwipeDown)

    /** A touch pad: a swipe past knobSize sends its direction's action, a tap sends onTap (the Philips, Samsung and Fire TV pads). */
    @JvmStatic
    @Composable
    fun swipePad(
        key: Any, knobSize: Float, dragX: AnimatableFloat, dragY: AnimatableFloat, compact: Boolean, onTap: Action2, onLeft: Action2,
        onRight: Action2, onUp: Action2, onDown: Action2,
    ) {
        Box(
            Modifier.fillMaxSize()
                .pointerInput(key) { detectTapGestures { onTap.invoke() } }
                .pointerInput(key) {
                    detectDragGestures(
                        onDragStart = { dragX.floatValue = 0f; dragY.floatValue = 0f },
                        onDragEnd = {
                            val dx = dragX.floatValue
                            val dy = dragY.floatValue
                            if (maxOf(abs(dx), abs(dy)) >= knobSize.dp.toPx()) {
                                if (abs(dx) > abs(dy)) (if (dx > 0) onRight else onLeft).invoke()
                                else (if (dy > 0) onDown else onUp).invoke()
                            }
                            dragX.floatValue = 0f
                            dragY.floatValue = 0f
                        },
                    ) { change, amount ->
                        change.consume()
                        dragX.floatValue += amount.x
                        dragY.floatValue += amount.y
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Text("Touch Pad", color = Color.White.copy(alpha = 0.7f), fontSize = if (compact) 15.sp else 17.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
