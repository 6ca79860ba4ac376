package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import d.i.v.a.activities.AppsListActivity
import d.i.v.a.activities.PremiumActivity
import d.i.v.a.activities.SourceListActivity
import d.i.v.a.controller.Device
import kotlin.math.abs
import kotlin.math.hypot
import renlevia.universal.tv.remote.control.R
import unnamed.vidaa.RemoteActions

// The VIDAA remote screen's (RemoteScreenKt) types and lambdas that no file holds, written from their
// call sites: which key each button sends, and the labels and icons of its keys, are not in the tree
// and are chosen from the actions' names.

/** Sizes in dp (and a fraction) for one form factor: compact phone, phone or tablet. */
class SwitchState(
    @JvmField val compact: Boolean, @JvmField val tablet: Boolean, @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float, @JvmField val headerSpacing: Float, @JvmField val sectionSpacing: Float,
    @JvmField val rowButtonHeight: Float, @JvmField val dpadSize: Float, @JvmField val navButtonHeight: Float,
    @JvmField val mediaButtonHeight: Float, @JvmField val actionButtonHeight: Float, @JvmField val bannerMaxHeight: Float,
    @JvmField val iconSize: Float, @JvmField val voiceButtonSize: Float, @JvmField val cornerRadius: Float,
    @JvmField val rockerWidth: Float, @JvmField val touchpadWidthFraction: Float,
)

/** The alignment of a spaced arrangement: 17 centres across a row, 19 down a column. */
class AlignmentLambda(private val kind: Byte) {
    fun spaced(space: Float): Arrangement.HorizontalOrVertical =
        (if (kind.toInt() == 19) Arrangement.spacedBy(space.dp, Alignment.CenterVertically)
        else Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)) as Arrangement.HorizontalOrVertical
}

/** Arrangement.spacedBy with an alignment for the space left over. */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, alignment: AlignmentLambda) :
    Arrangement.HorizontalOrVertical by alignment.spaced(space)

@Suppress("UNCHECKED_CAST")
private fun content(block: @Composable () -> Unit) = block as Function2<Composer, Int, Unit>

private val white = Color.White

@Composable
private fun KeyIcon(name: String, size: Float, tint: Color = white) =
    Icon(RemoteParts.vector(name), name, Modifier.size(size.dp), tint)

@Composable
private fun KeyText(label: String, size: Float, tint: Color = white) = Text(label, color = tint, fontSize = size.sp)

/** A key's icon of the given size: 1 the d-pad's OK, 5 the arrow row's back key, 6 its home key. */
class IconSizeContent(size: Float, kind: Byte) : Function2<Composer, Int, Unit> by content({
    when (kind.toInt()) {
        1 -> KeyText("OK", size / 4)
        5 -> KeyIcon("back", size)
        else -> KeyIcon("home", size)
    }
})

/** 0 the header's power key; 1, 2, 3 the row under the voice key: input, mute, menu. */
class LayoutContent(layout: SwitchState, kind: Byte) : Function2<Composer, Int, Unit> by content({
    val text = if (layout.compact) 11f else 13f
    when (kind.toInt()) {
        0 -> KeyText("Power", text, Color(RemoteScreenKt.ACCENT_RED.toULong()))
        1 -> KeyText("Input", text)
        2 -> KeyText("Mute", text)
        else -> KeyText("Menu", text)
    }
})

/** The voice key's microphone, amber while listening. */
class VoiceContent(@Suppress("UNUSED_PARAMETER") kind: Byte, layout: SwitchState, listening: Boolean) : Function2<Composer, Int, Unit> by content({
    Icon(Icons.Filled.Call, "Voice", Modifier.size(layout.iconSize.dp), if (listening) Color(RemoteScreenKt.SELECTED_AMBER.toULong()) else white)
})

/** The ring (swipe pad with OK) or the touch pad, as the style picks. */
class DpadContent(style: DpadLayout, actions: RemoteActions, layout: SwitchState, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<BoxScope, Composer, Int, Unit> {
    private val body = content {
        if (style == DpadLayout.CIRCLE) RemoteScreenKt.DpadCircle(layout.dpadSize, layout.dpadSize * 0.38f, actions, currentComposer, 0)
        else RemoteScreenKt.Touchpad(layout, actions, currentComposer, 0)
    }

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = body.invoke(composer, changed)
}

/** The ring's backdrop: the wedge of the direction being swiped. */
class TouchpadBackdrop(innerRadiusPx: Float, outerRadiusPx: Float, direction: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> by content({
        Box(Modifier.fillMaxSize()) { RemoteScreenKt.Wedge(direction.value as SwipeDirection?, innerRadiusPx, outerRadiusPx, currentComposer, 0) }
    })

/** The style chips between the arrow row's keys: ring or touch pad. */
class DpadToggleContent(style: DpadLayout, layout: SwitchState, onToggle: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> by content({
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            RemoteScreenKt.ModeChip(Modifier.weight(1f), style == DpadLayout.CIRCLE, RemoteParts.vector("dpad"), "D-Pad", layout.iconSize - 8, true,
                Action2 { onToggle.invoke(DpadLayout.CIRCLE) }, currentComposer, 0)
            RemoteScreenKt.ModeChip(Modifier.weight(1f), style == DpadLayout.PAD, RemoteParts.vector("touchpad"), "Touchpad", layout.iconSize - 8, false,
                Action2 { onToggle.invoke(DpadLayout.PAD) }, currentComposer, 0)
        }
    })

/** Channel or volume: up, the label, down; each key repeats while held. */
class LabeledKeyContent(corner: Float, iconSize: Float, onUp: Action2, layout: SwitchState, label: String, onDown: Action2, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> by content({
        Column(Modifier.fillMaxSize(), Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
            val shape = RoundedCornerShape(corner.dp)
            RemoteScreenKt.HoldButton(Modifier.fillMaxWidth().weight(1f), RemoteParts.vector("up"), iconSize, shape, onUp, currentComposer, 0)
            KeyText(label, if (layout.compact) 12f else 14f, Color(RemoteScreenKt.ACCENT_AMBER.toULong()))
            RemoteScreenKt.HoldButton(Modifier.fillMaxWidth().weight(1f), RemoteParts.vector("down"), iconSize, shape, onDown, currentComposer, 0)
        }
    })

/** An action key's icon over its label. */
class KeyLabelContent(layout: SwitchState, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String) : Function2<Composer, Int, Unit> by content({
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, null, Modifier.size((layout.iconSize - 6).dp), white)
        KeyText(label, if (layout.compact) 12f else 13f)
    }
})

/** The voice key's three rings, growing and fading while listening. */
class RippleDrawer(private val sizePx: Float, private val r1: State<*>, private val r2: State<*>, private val r3: State<*>, private val alpha: State<*>) :
    Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        for (ring in listOf(r1, r2, r3)) {
            val t = ring.value as Float
            scope.drawCircle(Color(RemoteScreenKt.ACCENT_AMBER.toULong()).copy(alpha = (1f - t) * (alpha.value as Float)), sizePx / 2f * (1f + 0.3f * t), style = Stroke(2f))
        }
    }
}

/** The screen's backdrop. */
class OnDrawAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(RemoteScreenKt.GRADIENT_TOP.toULong()))
}

/**
 * Kind 8: the microphone permission's answer starts voice when granted (client, listening state);
 * kind 9: a swipe on the ring sends its arrow (actions, swipe state).
 */
internal class StateActionLambda(private val target: Any?, private val state: MutableState<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        if (kind.toInt() == 8) {
            if (value == true && target != null) {
                (target as VidaaRemoteClient).toggleVoice()
                state.value = true
            }
        } else {
            val actions = target as RemoteActions
            when (value as SwipeDirection?) {
                SwipeDirection.UP -> actions.onDpadUp.invoke()
                SwipeDirection.DOWN -> actions.onDpadDown.invoke()
                SwipeDirection.LEFT -> actions.onDpadLeft.invoke()
                SwipeDirection.RIGHT -> actions.onDpadRight.invoke()
                null -> Unit
            }
        }
        return Unit
    }
}

/** Kind 1: the keyboard (types on the TV); kind 2: the input list. Both are premium; without it the paywall opens. */
internal class CompactAction(private val kind: Byte, private val context: Context, private val target: Any?, private val premium: Boolean) : Action2 {
    override fun invoke(): Any {
        if (!premium) {
            context.startActivity(Intent(context, PremiumActivity::class.java))
        } else if (kind.toInt() == 2) {
            context.startActivity(Intent(context, SourceListActivity::class.java).putExtra("selected_device", target as Device))
        } else if (target != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_keyboard_v, null)
            val input = view.findViewById<EditText>(R.id.etKeyboardText)
            val dialog = AlertDialog.Builder(context).setView(view).setCancelable(true).create()
            // Done types the text on the TV (InputDialogClickListener kind 1, whose class is out of the build)
            view.findViewById<Button>(R.id.btnKeyboardDone)!!.setOnClickListener {
                (target as VidaaRemoteClient).typeText(input!!.text.toString())
                dialog.dismiss()
            }
            dialog.show()
        }
        return Unit
    }
}

/** The apps key: the TV's app list for premium users, the paywall otherwise. */
class FeedbackAction(private val premium: Boolean, private val context: Context, private val device: Device, @Suppress("UNUSED_PARAMETER") adState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any {
        if (!premium) context.startActivity(Intent(context, PremiumActivity::class.java))
        else context.startActivity(Intent(context, AppsListActivity::class.java).putExtra("selected_device", device))
        return Unit
    }
}

/** The voice key: with the microphone allowed it starts or stops voice, else it asks for the permission. */
internal class YieldAction(
    private val haptics: HapticFeedback, private val context: Context, private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val client: VidaaRemoteClient?, private val listening: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Action2 {
    override fun invoke(): Any {
        RemoteScreenKt.performHaptic(haptics)
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == 0) {
            client?.toggleVoice()
            listening.value = listening.value != true
        } else {
            launcher.launch(android.Manifest.permission.RECORD_AUDIO)
        }
        return Unit
    }
}

object VidaaParts {
    /** The d-pad style's saveable state, the ring first. */
    @JvmStatic
    fun dpadStyleState(): Function0<MutableState<Any?>> = { mutableStateOf(DpadLayout.CIRCLE) }
}
