package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import d.i.v.a.activities.AppsListActivityF
import d.i.v.a.activities.PremiumActivity
import d.i.v.a.controller.Device
import kotlin.math.abs

// The Fire TV remote screen's (RemoteLayoutKt) types, contents, actions and restart blocks, each
// written from the place that creates it.

/** Writes a node's composite key hash (Updater.set with SetCompositeKeyHash). */
object KeyHashes {
    @JvmStatic
    fun <N> apply(hash: Int, composer: Composer, setter: N.(Int) -> Unit, updater: Composer) = CodecWriter.setKeyHash(hash, composer, setter, updater)
}

/**
 * The Fire TV remote's sizes for the window (tablet, compact phone, other phones), in the order
 * remoteScreen hands them; sizes in dp. padHeight and padFraction are read by no composable.
 */
class FireTvDimens(
    @JvmField val compact: Boolean, @JvmField val tablet: Boolean, @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float, @JvmField val spacing: Float, @JvmField val headerSpacing: Float,
    @JvmField val rowKeyHeight: Float, @JvmField val rockerWidth: Float, @JvmField val padHeight: Float, @JvmField val keyHeight: Float,
    @JvmField val actionKeyHeight: Float, @JvmField val dialWidthFraction: Float, @JvmField val padFraction: Float,
    @JvmField val mediaMinHeight: Float,
)

/**
 * The Fire TV remote's key handlers in the order remoteScreen builds them (ActionLambda's kinds
 * 12 to 16, the touch pad's 17 to 20, then 21, 22, 23, 0 to 5, the keyboard, the apps, 6 to 10),
 * the layout switch first.
 */
class FireTvActions(
    @JvmField val onDirection: Function1<Any?, Any?>, @JvmField val onUp: Action2, @JvmField val onDown: Action2, @JvmField val onLeft: Action2,
    @JvmField val onRight: Action2, @JvmField val onSelect: Action2, @JvmField val onSwipeLeft: Action2, @JvmField val onSwipeRight: Action2,
    @JvmField val onSwipeUp: Action2, @JvmField val onSwipeDown: Action2, @JvmField val onBack: Action2, @JvmField val onHome: Action2,
    @JvmField val onMenu: Action2, @JvmField val onMute: Action2, @JvmField val onChannelUp: Action2, @JvmField val onChannelDown: Action2,
    @JvmField val onVolumeUp: Action2, @JvmField val onVolumeDown: Action2, @JvmField val onSettings: Action2, @JvmField val onKeyboard: Action2,
    @JvmField val onApps: Action2, @JvmField val onPrevious: Action2, @JvmField val onNext: Action2, @JvmField val onPlayPause: Action2,
    @JvmField val onRewind: Action2, @JvmField val onFastForward: Action2,
)

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) = ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)

private val white = Color.White.value.toLong()

object FireTvParts {
    /** A key label: an icon, or its word where no icon stands for it. */
    @JvmStatic
    @Composable
    fun keyLabel(icon: ImageVector?, label: String, iconSize: Float) = PhilipsUi.keyLabel(icon, label, iconSize, white)

    /**
     * The pad: the ring (with its OK key) or the touch pad, sized to the space it gets (its shorter
     * side; floors of 360 dp on a tablet, 260 dp on a compact phone, 320 dp otherwise).
     */
    @JvmStatic
    @Composable
    fun pad(scope: BoxWithConstraintsScope, dims: FireTvDimens, layout: ScrollLayout, actions: FireTvActions) {
        val (padSize, centerSize) = PhilipsParts.padSizes(scope, dims.tablet, dims.compact)
        if (layout == ScrollLayout.PAD) {
            RemoteLayoutKt.dialRing(dims, actions.onSwipeUp, actions.onSwipeDown, actions.onSwipeLeft, actions.onSwipeRight, actions.onSelect, currentComposer, 0)
        } else {
            RemoteLayoutKt.circularPad(padSize, centerSize, dims.compact, actions.onUp, actions.onDown, actions.onLeft, actions.onRight, actions.onSelect, currentComposer, 0)
        }
    }

    /** The pill between back and home: picks the ring or the touch pad. */
    @JvmStatic
    @Composable
    fun layoutSwitch(dims: FireTvDimens, layout: ScrollLayout, onDirection: Function1<Any?, Any?>) {
        val iconSize = if (dims.compact) 16f else 18f
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            RemoteLayoutKt.labeledButton(
                LayoutWeights.rowWeight(1f), layout == ScrollLayout.CIRCLE, PhilipsUi.upIcon(), "Ring", iconSize, true,
                Action2 { onDirection.invoke(ScrollLayout.CIRCLE) }, currentComposer, 0,
            )
            RemoteLayoutKt.labeledButton(
                LayoutWeights.rowWeight(1f), layout == ScrollLayout.PAD, PhilipsUi.menuIcon(), "Pad", iconSize, false,
                Action2 { onDirection.invoke(ScrollLayout.PAD) }, currentComposer, 0,
            )
        }
    }

    /** A labelled action key (Keyboard, Apps): its icon, then its word. */
    @JvmStatic
    @Composable
    fun actionContent(icon: Any, label: String, dims: FireTvDimens) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (icon as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            Spacer(Modifier.width(6.dp))
            Text(label, color = Color.White, fontSize = if (dims.compact) 13.sp else 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A rocker: the up key, the label (CH or Vol), the down key. */
    @JvmStatic
    @Composable
    fun rocker(corner: Float, iconSize: Float, up: Action2, label: String, down: Action2) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceBetween) {
            val key = Modifier.fillMaxWidth().then(LayoutWeights.columnWeight(Modifier, 1f))
            RemoteLayoutKt.pressableButton(
                key, up, DimensionFactory.rounded(corner), RemoteLayoutKt.keyColor, RemoteLayoutKt.keyPressedColor, 0f,
                FocusLambda(false, iconSize, PhilipsUi.upIcon(), "$label up", 5), currentComposer, 0,
            )
            Text(label, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            RemoteLayoutKt.pressableButton(
                key, down, DimensionFactory.rounded(corner), RemoteLayoutKt.keyColor, RemoteLayoutKt.keyPressedColor, 0f,
                FocusLambda(false, iconSize, PhilipsUi.downIcon(), "$label down", 5), currentComposer, 0,
            )
        }
    }

    /** The touch pad: a swipe sends its direction's key, a tap sends OK. */
    @JvmStatic
    @Composable
    fun touchPad(onCenter: Action2, iconSize: Float, onDown: Action2, onUp: Action2, onRight: Action2, onLeft: Action2, dragX: AnimatableFloat, dragY: AnimatableFloat, dims: FireTvDimens) =
        PhilipsParts.swipePad(onCenter, iconSize, dragX, dragY, dims.compact, onCenter, onLeft, onRight, onUp, onDown)

    /** The ring: its face, the lit arm over it. */
    @JvmStatic
    @Composable
    fun ring(innerRadius: Float, outerRadius: Float, direction: State<*>) {
        Box(Modifier.fillMaxSize()) {
            Canvas(Modifier.fillMaxSize()) {
                drawCircle(Color(RemoteLayoutKt.keyColor.toULong()), outerRadius)
                drawCircle(Color(RemoteLayoutKt.headerKeyColor.toULong()), innerRadius)
            }
            RemoteLayoutKt.wedgeHighlight(direction.value as DragDirection?, innerRadius, outerRadius, currentComposer, 0)
        }
    }
}

// ---- contents ----

/** Kind 0 the header's power key, 1 input, 2 apps, 3 home. */
class ChannelLambda(private val dims: FireTvDimens, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) {
        val size = if (dims.compact) 20f else 24f
        when (kind.toInt()) {
            0 -> FireTvParts.keyLabel(null, "Power", size)
            1 -> FireTvParts.keyLabel(null, "Input", size)
            2 -> FireTvParts.keyLabel(null, "Apps", size)
            else -> FireTvParts.keyLabel(PhilipsUi.homeIcon(), "Home", size)
        }
    }
}

/** Kind 12 menu, 13 mute, 14 back. */
class VolumeLambda(private val iconSize: Float, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) {
        when (kind.toInt()) {
            12 -> FireTvParts.keyLabel(PhilipsUi.menuIcon(), "Menu", iconSize)
            13 -> FireTvParts.keyLabel(null, "Mute", iconSize)
            else -> FireTvParts.keyLabel(PhilipsUi.backIcon(), "Back", iconSize)
        }
    }
}

/** Kind 5 a transport or rocker key's icon; kind 4 a segment's icon and word. */
class FocusLambda(private val primary: Boolean, private val iconSize: Float, private val icon: ImageVector, private val label: String, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) {
        PhilipsParts.actionLabel(primary, iconSize, icon, label, if (kind.toInt() == 5) 7 else 6)
    }
}

/** The pad box's content (keyRow). */
class ButtonLambda(private val dims: FireTvDimens, private val layout: ScrollLayout, private val actions: FireTvActions, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = run(composer, changed) { FireTvParts.pad(scope, dims, layout, actions) }
}

/** The pill's content: the layout switch. */
class CenterPillLambda(private val dims: FireTvDimens, private val layout: ScrollLayout, private val onDirection: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) { FireTvParts.layoutSwitch(dims, layout, onDirection) }
}

/** A labelled action key's content. */
class ContentLambda(private val icon: Any, private val label: String, private val dims: FireTvDimens, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) { FireTvParts.actionContent(icon, label, dims) }
}

/** A rocker's content. */
class LabelColumnLambda(
    private val corner: Float, private val iconSize: Float, private val up: Action2, @Suppress("UNUSED_PARAMETER") dims: FireTvDimens,
    private val label: String, private val down: Action2, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) { FireTvParts.rocker(corner, iconSize, up, label, down) }
}

/** The touch pad's content. */
class DialLambda(
    private val onCenter: Action2, private val iconSize: Float, private val onDown: Action2, private val onUp: Action2, private val onRight: Action2,
    private val onLeft: Action2, private val dragX: AnimatableFloat, private val dragY: AnimatableFloat, private val dims: FireTvDimens,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) {
        FireTvParts.touchPad(onCenter, iconSize, onDown, onUp, onRight, onLeft, dragX, dragY, dims)
    }
}

/** The ring's content. */
class ChartLambda(private val innerRadius: Float, private val outerRadius: Float, private val direction: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) { FireTvParts.ring(innerRadius, outerRadius, direction) }
}

/** The ring's centre key. */
class ValueLambda2(@Suppress("UNUSED_PARAMETER") kind: Byte, private val showLabel: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer, changed) { PhilipsParts.okLabel(showLabel) }
}

// ---- actions, draw blocks, handlers ----

/** The default back action: nothing. */
class ChannelLambda4(@Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any = Unit
}

/** The PRO badge opens the paywall. */
class ContextLambda(private val preview: Boolean, private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any {
        if (!preview) context.startActivity(Intent(context, PremiumActivity::class.java).putExtra("source", "fire_remote"))
        return Unit
    }
}

/** The keyboard key: a text field whose text goes to the TV's keyboard when Done is pressed. */
class KeyboardAction(@Suppress("UNUSED_PARAMETER") kind: Byte, private val context: Context, private val controller: FireTvRemoteController?, private val preview: Boolean) :
    Action2 {
    override fun invoke(): Any {
        if (preview) return Unit
        val field = EditText(context)
        AlertDialog.Builder(context).setTitle("Keyboard").setView(field)
            .setPositiveButton("Done") { _, _ -> controller?.sendKeyboardText(field.text.toString()) }
            .setNegativeButton("Cancel", null).show()
        return Unit
    }
}

/** The apps key opens the Fire TV's app list for the device. */
class AppsListLauncher(
    private val preview: Boolean, private val context: Context, private val device: Device, @Suppress("UNUSED_PARAMETER") adShowing: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Action2 {
    override fun invoke(): Any {
        if (!preview) context.startActivity(Intent(context, AppsListActivityF::class.java).putExtra("selected_device", device))
        return Unit
    }
}

/** The layout switch (ring or touch pad): a click, then the chosen layout is kept. */
class DirectionHandler(private val view: View, private val haptics: HapticFeedback, private val layoutState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(layout: Any?): Any {
        RemoteLayoutKt.playClickFeedback(view, haptics)
        @Suppress("UNCHECKED_CAST")
        (layoutState as MutableState<Any?>).value = layout
        return Unit
    }
}

/** The ring's four dividers between the arms, from the inner circle to the edge. */
class DirectionLambda(private val innerRadius: Float, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val packed = RemoteParts.pack(draw.center)
        for (angle in floatArrayOf(45f, 135f, 225f, 315f)) RemoteLayoutKt.drawRadialLine(draw, packed, innerRadius, draw.size.minDimension / 2f, angle)
        return Unit
    }
}

/**
 * The lit arm of the ring (ArcBorderDrawer's kind 1, which stays out with its merged kinds): a
 * quarter ring between the two radii, filled at 22% and edged at 55% of the accent as the fill and
 * edge animations run.
 */
class WedgeDraw(
    private val direction: DragDirection?, private val fill: State<*>, private val edge: State<*>, private val radius1: Float, private val radius2: Float,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        val fillAlpha = fill.value as Float
        val edgeAlpha = edge.value as Float
        if (direction == null || (fillAlpha == 0f && edgeAlpha == 0f)) return Unit
        val start = when (direction) {
            DragDirection.UP -> -135f
            DragDirection.DOWN -> 45f
            DragDirection.LEFT -> 135f
            DragDirection.RIGHT -> -45f
        }
        val center = draw.center
        val path = Path().apply {
            arcTo(Rect(center, radius1), start, 90f, true)
            arcTo(Rect(center, radius2), start + 90f, -90f, false)
            close()
        }
        val accent = Color(RemoteLayoutKt.accentOrange.toULong())
        draw.drawPath(path, accent.copy(alpha = fillAlpha * 0.22f))
        draw.drawPath(path, accent.copy(alpha = edgeAlpha * 0.55f), style = Stroke(with(draw) { 1.5.dp.toPx() }))
        return Unit
    }
}

/** The preview's backdrop: the remote's background colour. */
class PlaceholderLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        (scope as DrawScope).drawRect(Color(RemoteLayoutKt.backgroundTop.toULong()))
        return Unit
    }
}

// ---- restart blocks: compose the function again with the same arguments ----

/** Kind 0 lowerControls, 1 channelVolumeSection, 2 transportRow. */
class ColumnLambda(private val dims: FireTvDimens, private val actions: FireTvActions, private val flags: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> RemoteLayoutKt.lowerControls(dims, actions, composer, flags or 1)
        1 -> RemoteLayoutKt.channelVolumeSection(dims, actions, composer, flags or 1)
        else -> RemoteLayoutKt.transportRow(dims, actions, composer, flags or 1)
    }
}

/** Kind 0 keyRow, 1 sideButtons. */
class RowLambda(private val dims: FireTvDimens, private val layout: ScrollLayout, private val actions: FireTvActions, private val flags: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        if (kind.toInt() == 0) RemoteLayoutKt.keyRow(dims, layout, actions, composer, flags or 1) else RemoteLayoutKt.sideButtons(dims, layout, actions, composer, flags or 1)
}

/** Kind 0 mainControls, 1 tvModeSection, 2 bottomSection. */
class MainControlsLambda(
    private val dims: FireTvDimens, private val layout: ScrollLayout, private val connected: Boolean, private val actions: FireTvActions, private val flags: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> RemoteLayoutKt.mainControls(dims, layout, connected, actions, composer, flags or 1)
        1 -> RemoteLayoutKt.tvModeSection(dims, layout, connected, actions, composer, flags or 1)
        else -> RemoteLayoutKt.bottomSection(dims, layout, connected, actions, composer, flags or 1)
    }
}

/** Kind 3 topButtonRow (dims, layout, onDirection, onStart, onEnd); kind 4 labeledActionButton (dims, label, icon, onClick, modifier). */
class LabelLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?, private val flags: Int, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        if (kind.toInt() == 3) RemoteLayoutKt.topButtonRow(a as FireTvDimens, b as ScrollLayout, c as Function1<Any?, Any?>, d as Action2, e as Action2, composer, flags or 1)
        else RemoteLayoutKt.labeledActionButton(a as FireTvDimens, b as String, c as Function2<*, *, *>, d as Action2, e as Modifier, composer, flags or 1)
}

class CircularLambda(
    private val padSize: Float, private val centerSize: Float, private val showLabel: Boolean, private val up: Action2, private val down: Action2,
    private val left: Action2, private val right: Action2, private val center: Action2, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.circularPad(padSize, centerSize, showLabel, up, down, left, right, center, composer, flags or 1)
}

class DeviceLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val flags: Int, private val device: Device, private val dims: FireTvDimens, private val onClick: Action2) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.deviceHeader(device, dims, onClick, composer, flags or 1)
}

class ToggleLambda(private val visible: Boolean, private val modifier: Modifier?, private val flags: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.toastIfDisconnected(visible, modifier, composer, flags or 1, defaults)
}

class PressableButtonRestart(
    private val modifier: Modifier, private val onClick: Action2, private val shape: androidx.compose.ui.graphics.Shape, private val color: Long,
    private val pressedColor: Long, private val elevation: Float, private val content: Function2<*, *, *>, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        RemoteLayoutKt.pressableButton(modifier, onClick, shape, color, pressedColor, elevation, content, composer, flags or 1)
}

class ProBadgeRestart(@Suppress("UNUSED_PARAMETER") kind: Byte, private val flags: Int, private val dims: FireTvDimens, private val modifier: Modifier) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.proBadge(dims, modifier, composer, flags or 1)
}

class ArrowLambda(
    private val padSize: Float, private val centerSize: Float, private val direction: DragDirection?, private val onDirection: Function1<Any?, Any?>, private val onRelease: Function1<Any?, Any?>,
    private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.directionalPad(padSize, centerSize, direction, onDirection, onRelease, composer, flags or 1)
}

class PlaceholderIconRestart(@Suppress("UNUSED_PARAMETER") kind: Byte, private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.placeholderIcon(flags or 1, composer)
}

class RoundKeyLambda(
    private val modifier: Modifier, private val icon: ImageVector, private val iconSize: Float, private val shape: androidx.compose.ui.graphics.Shape,
    private val onClick: Action2, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.roundKeyButton(modifier, icon, iconSize, shape, onClick, composer, flags or 1)
}

class LabeledLambda(
    private val modifier: Modifier, private val selected: Boolean, private val icon: ImageVector, private val label: String, private val iconSize: Float,
    private val showDivider: Boolean, private val onClick: Action2, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        RemoteLayoutKt.labeledButton(modifier, selected, icon, label, iconSize, showDivider, onClick, composer, flags or 1)
}

class DialRingLambda(
    private val dims: FireTvDimens, private val up: Action2, private val down: Action2, private val left: Action2, private val right: Action2,
    private val center: Action2, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.dialRing(dims, up, down, left, right, center, composer, flags or 1)
}

class SideLabelLambda(
    private val dims: FireTvDimens, private val label: String, private val onIncrease: Action2, private val onDecrease: Action2, private val flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.volumeLabelRow(dims, label, onIncrease, onDecrease, composer, flags or 1)
}

class WedgeLambda(private val direction: DragDirection?, private val inner: Float, private val outer: Float, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.wedgeHighlight(direction, inner, outer, composer, flags or 1)
}

class RemoteScreenLambda(
    private val device: Device, private val controller: FireTvRemoteController?, private val onBack: Action2, private val flags: Int, private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RemoteLayoutKt.remoteScreen(device, controller, onBack, composer, flags or 1, defaults)
}
