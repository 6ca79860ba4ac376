package unnamed.samsung

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

// Compose under the invented names and one-letter members that the Samsung remote screen
// (unnamed/Duration) calls; each hands on to the real Compose (runtime, ui, foundation, material3).
// Sizes are in dp, colours are Color longs; a Composer2 is the real composer.

private fun color(value: Long) = Color(value.toULong())

/** Brush.horizontalGradient of boxed colours. */
fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { (it as Color2).color })

/** The empty Modifier. */
class Alignment2 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = Alignment2()
    }
}

/** fillMaxSize() as a value. */
class ColorBrush(modifier: Modifier) : Modifier by modifier

/** A row or column child's weight (fill, weight). */
class WeightModifier(fill: Boolean, weight: Float) : Modifier by LayoutNodes.weight(fill, weight)

/** A shape. */
class CornerShape(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is CornerShape && other.shape == shape
    override fun hashCode() = shape.hashCode()
}

/** A composable lambda (rememberComposableLambda), without or with its scope. */
@Suppress("UNCHECKED_CAST")
class StateHolder(@JvmField val lambda: ComposableLambda) : (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int) = lambda.invoke(composer, changed)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = lambda.invoke(scope, composer, changed)
}

/** A layout's measure policy: box, row and column. */
class Dimension(policy: MeasurePolicy) : MeasurePolicy by policy
class ProviderValue(policy: MeasurePolicy) : MeasurePolicy by policy
class ColumnPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** The composition's local map, as the layout node takes it. */
class BoxDimension(@JvmField val map: CompositionLocalMap)

/** The layout node's constructor. */
class Arrangement(private val factory: () -> Any?) : () -> Any? {
    override fun invoke() = factory()
}

/** A layout node setter. */
class ComposeKey(private val setter: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) = setter(node, value)
}

/** An alignment inside a box. */
class BoxAlignment(alignment: Alignment) : Alignment by alignment

/** A vertical alignment of a row's children. */
class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A horizontal alignment of a column's children. */
class HorizontalAlignment(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** Alignments (Alignment.Companion). */
object Alignment3 {
    @JvmField val b = BoxAlignment(Alignment.TopStart)
    @JvmField val c = BoxAlignment(Alignment.TopCenter)
    @JvmField val e = BoxAlignment(Alignment.CenterStart)
    @JvmField val f = BoxAlignment(Alignment.Center)
    @JvmField val g = BoxAlignment(Alignment.CenterEnd)
    @JvmField val j = BoxAlignment(Alignment.BottomCenter)
    @JvmField val l = VerticalAlignment(Alignment.Top)
    @JvmField val m = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val n = HorizontalAlignment(Alignment.Start)
    @JvmField val p = HorizontalAlignment(Alignment.CenterHorizontally)
}

/** Arrangements of rows and columns (Arrangement). */
object Alignments {
    @JvmField val a: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val c: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val d: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.Center
    @JvmField val e: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
    @JvmField val f: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.SpaceBetween
}

/**
 * Arrangement.spacedBy(space) under the name the screen builds it with; the alignment kind 18
 * centres a row's children, 19 centres a column's, 17 keeps the start.
 */
class SizeSpec(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, alignment: InsetsPaddingListener) :
    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    private val horizontal = if (alignment.kind.toInt() == 18) androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)
        else androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
    private val vertical = if (alignment.kind.toInt() == 19) androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp, Alignment.CenterVertically)
        else androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
    override val spacing = space.dp
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }
}

/** The alignment kind of a spaced arrangement; a() is the unreachable branch of a when. */
class InsetsPaddingListener(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun a(): Nothing = throw NoWhenBranchMatchedException()
    }
}


/** Updater.set and the layout emitters' checks. */
object ComposeUpdater {
    @JvmStatic fun w(key: ComposeKey, composer: Composer2, value: Any?) =
        unnamed.CodecWriter.set<Any?, Any?>(key::invoke, composer.c, if (value is BoxDimension) value.map else value)
    @JvmStatic fun v(composer: Composer2) = unnamed.CodecWriter.end(composer.c)
    @JvmStatic fun c(argb: Long): Long = unnamed.CodecWriter.toColor(argb)
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
}

/** The composite key hash setter (Updater.set of SetCompositeKeyHash). */
object StringUtils {
    @JvmStatic fun o(hash: Int, composer: Composer2, key: ComposeKey, @Suppress("UNUSED_PARAMETER") updater: Composer2) =
        unnamed.CodecWriter.set<Any?, Any?>(key::invoke, composer.c, hash)
}

/** The composer's compound key hash. */
object CompositionHash {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun i(composer: Composer2): Long = composer.c.compoundKeyHash.toLong()
}

/** Modifier.materialize. */
object Background {
    @JvmStatic fun D(composer: Composer2, modifier: Modifier): Modifier = unnamed.ModifierUtils.materialize(composer.c, modifier)
}

/** Box's measure policy and the empty Box. */
object BoxMeasurePolicy {
    @JvmStatic fun c(alignment: Alignment, propagate: Boolean) = Dimension(unnamed.AlignmentFactory.boxPolicy(alignment, propagate))
    @JvmStatic fun a(modifier: Modifier, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        (emptyBox(modifier) as (Composer, Int) -> Unit)(composer.c, 0)
    private fun emptyBox(modifier: Modifier): @Composable () -> Unit = { Box(modifier) }
}

/** Row's measure policy. */
object ProvidedValues {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer2, changed: Int) =
        ProviderValue(unnamed.ProvidedValues.rowPolicy(arrangement, alignment, composer.c, changed))
}

/** Column's measure policy. */
object LayoutFactory {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer2, changed: Int) =
        ColumnPolicy(unnamed.LayoutFactory.columnPolicy(arrangement, alignment, composer.c, changed))
}

/** Sets a row or column node's modifier, then gives the next child its weight. */
object Hashing {
    @JvmStatic fun d(composer: Composer2, box: Modifier, key: ComposeKey, weight: Float, fill: Boolean): WeightModifier {
        ComposeUpdater.w(key, composer, box)
        return WeightModifier(fill, weight)
    }

    @JvmStatic fun e(composer: Composer2, box: Modifier, key: ComposeKey, weight: Float, fraction: Float): Modifier {
        ComposeUpdater.w(key, composer, box)
        return WeightModifier(true, weight).fillMaxHeight(fraction)
    }
}

/** Size modifiers. */
object Palette {
    @JvmField val c = ColorBrush(Modifier.fillMaxSize())
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun g(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier = modifier.heightIn(min.dp, max.dp)
    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun o(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
}

/** A row child's weight. */
object SizeModifiers {
    @JvmStatic fun a(weight: Float): Modifier = WeightModifier(true, weight)
}

/** A column child's weight. */
object ColumnWeights {
    @JvmStatic fun a(modifier: Modifier, weight: Float): Modifier = modifier.then(WeightModifier(true, weight))
}

/** Padding. */
object TransformHelper {
    @JvmStatic fun E(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun F(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun H(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        unnamed.Paddings.padding(modifier, start, top, end, bottom, mask)
}

/** Shapes. */
object Shapes {
    @JvmField val a = CornerShape(CircleShape)
    @JvmStatic fun a(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

/** Clip. */
object Brushes {
    @JvmStatic fun f(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun q() = Painter(Icons.Filled.Star)
}

/** Backgrounds. */
object ComposerUtils {
    @JvmStatic fun e(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        unnamed.BackgroundFactory.background(modifier, brush, shape, 0)
    @JvmStatic fun e(modifier: Modifier, brush: unnamed.GradientBrush, shape: Shape?, mask: Int): Modifier = e(modifier, brush.brush, shape, mask)
    @JvmStatic fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
    @JvmStatic fun h(color: Long, modifier: Modifier): Modifier = modifier.background(color(color))
    @JvmStatic fun r() = Painter(Icons.Filled.KeyboardArrowUp)
}

/** The rectangle shape. */
object InputIcon {
    @JvmField val a: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun r() = Painter(Icons.Filled.Star)
}

/** An icon's vector. */
class Painter(@JvmField val vector: ImageVector)

/** Border. */
object BorderFactory {
    @JvmStatic fun e(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}

/** Border stroke. */
object CompositionRunner {
    @JvmStatic fun a(width: Float, color: Long) = BorderStroke(width.dp, color(color))
}

/** Colours: boxed Color, black, alpha, white, transparent. */
class Color2(@JvmField val a: Long) {
    val color get() = color(a)

    companion object {
        @JvmStatic fun a(value: Long) = Color2(value)
        @JvmField val b = Color.Black.value.toLong()
        @JvmStatic fun c(alpha: Float, value: Long) = color(value).copy(alpha = alpha).value.toLong()
        @JvmField val d = Color.Gray.value.toLong()
        @JvmStatic fun d(value: Long) = color(value).alpha
        @JvmField val e = Color.White.value.toLong()
        @JvmField val h = Color.Transparent.value.toLong()
    }
}

/** A composition local whose value the screen reads wrapped. */
class SamsungLocal(@JvmField val local: ProvidableCompositionLocal<*>, @JvmField val wrap: (Any?) -> Any?)

/** The Material typography's styles by the letters the screen reads. */
class RemoteTheme(typography: androidx.compose.material3.Typography) {
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val l: TextStyle = typography.bodySmall
}

/** The marker of a slot that holds nothing yet (Composer.Empty). */
class EmptyMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyMarker()
    }
}

object ComposeCache {
    @JvmField val a = EmptyMarker.INSTANCE
}

/** A state as the screen reads it (value), from a flow, an animation or a remembered value. */
class AnimatedState(private val state: State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(value) {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = value
        }
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** Density: a0 turns dp into px. */
class NavigationState(private val density: Density) {
    fun a0(dp: Float): Float = with(density) { dp.dp.toPx() }
}

/** Haptics; a(type) performs that feedback. */
class ViewCallback(private val haptics: androidx.compose.ui.hapticfeedback.HapticFeedback) : SoundCallback {
    override fun a(type: Int) = haptics.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
}

interface SoundCallback {
    fun a(type: Int)
}

/** The composition locals: configuration, context, view, density, haptics, inspection mode. */
object CompositionLocals {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}

object ListColumn {
    @JvmField val h = SamsungLocal(LocalDensity) { NavigationState(it as Density) }
    @JvmField val l = SamsungLocal(LocalHapticFeedback) { ViewCallback(it as androidx.compose.ui.hapticfeedback.HapticFeedback) }
}

object CompositionFlags {
    @JvmField val a = LocalInspectionMode
}

/** A Dp that compares (boxed Dp); RewindIcon.i picks the smaller. */
data class FloatComparer(@JvmField val a: Float) : Comparable<FloatComparer> {
    override fun compareTo(other: FloatComparer) = a.compareTo(other.a)
}

/** Arrow icons and the lesser of two sizes. */
object RewindIcon {
    @JvmStatic fun i(first: FloatComparer, second: FloatComparer) = if (first <= second) first else second
    @JvmStatic fun s() = Painter(Icons.Filled.KeyboardArrowLeft)
}

object BackIcon {
    @JvmStatic fun p() = Painter(Icons.Filled.KeyboardArrowRight)
}

object ArrangementCenter {
    @JvmStatic fun n() = Painter(Icons.Filled.KeyboardArrowDown)
}

/** The Info icon, built once by the screen. */
object InfoIconCache {
    @JvmField var r: Painter? = null
}

/** Font weights. */
object FontWeight {
    @JvmField val e = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val g = androidx.compose.ui.text.font.FontWeight.Bold
}

/** Text sizes (packed TextUnit) and spacers. */
object Spacers {
    @JvmStatic fun p(size: Int): Long = unnamed.TvRemoteParts.sp(size)
    @JvmStatic fun b(composer: Composer2, modifier: Modifier) = compose(composer) { Spacer(modifier) }
}

/** Lists, and an alert dialog. */
object ListHelpers {
    @JvmStatic fun v(items: Array<*>): List<*> = items.toList()

    @JvmStatic
    fun a(onDismiss: unnamed.Action2, confirm: StateHolder, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, dismiss: StateHolder?, title: StateHolder?,
          text: StateHolder?, shape: Shape, containerColor: Long, @Suppress("UNUSED_PARAMETER") iconColor: Long,
          @Suppress("UNUSED_PARAMETER") titleColor: Long, @Suppress("UNUSED_PARAMETER") textColor: Long, @Suppress("UNUSED_PARAMETER") properties: Any?,
          composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() }, confirmButton = { confirm.content() }, dismissButton = dismiss.slot(),
            title = title.slot(), text = text.slot(), shape = shape, containerColor = color(containerColor),
        )
    }
}

/** Runs a composable body with the screen's composer. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer2, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer.c, 0)

/** Invokes a composable lambda without arguments. */
@Composable
internal fun StateHolder.content() {
    invoke(androidx.compose.runtime.currentComposer, 0)
}

private fun StateHolder?.slot(): (@Composable () -> Unit)? = this?.let { holder -> @Composable { holder.content() } }

/** Material 3 Text with packed values (see unnamed.ComposeText). */
object Text {
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
          fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long, @Suppress("UNUSED_PARAMETER") decoration: Any?,
          @Suppress("UNUSED_PARAMETER") align: Any?, lineHeight: Long, overflow: Int, @Suppress("UNUSED_PARAMETER") softWrap: Boolean, maxLines: Int,
          minLines: Int, style: TextStyle?, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int,
          @Suppress("UNUSED_PARAMETER") changed1: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        androidx.compose.material3.Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else color(color), unnamed.ComposeText.unit(fontSize), null, fontWeight,
            null, unnamed.ComposeText.unit(letterSpacing), null, null, unnamed.ComposeText.unit(lineHeight),
            when (overflow) { 2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis; else -> androidx.compose.ui.text.style.TextOverflow.Clip },
            true, if (maxLines <= 0) Int.MAX_VALUE else maxLines, if (minLines <= 0) 1 else minLines, null,
            style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/** Material 3 Surface, and the clickable Surface. */
object SurfaceComposable {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: BorderStroke?, content: StateHolder,
          composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        Surface(modifier ?: Modifier, shape, color(color), if (contentColor == 0L) Color.White else color(contentColor), tonal.dp, shadow.dp, border) { content.content() }
    }

    @JvmStatic
    fun b(onClick: unnamed.Action2, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, elevation: Float,
          interactions: InteractionSource, content: StateHolder, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int,
          @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        Surface(
            onClick = { onClick.invoke() }, modifier = modifier, enabled = true, shape = shape, color = color(color),
            contentColor = if (contentColor == 0L) Color.White else color(contentColor), shadowElevation = elevation.dp,
            interactionSource = interactions.source,
        ) { content.content() }
    }
}

/** A press interaction source. */
class InteractionSource {
    @JvmField val source = MutableInteractionSource()
}

/** Whether the source is pressed. */
object InteractionStates {
    @JvmStatic fun g(source: InteractionSource, composer: Composer2): AnimatedState {
        var state: State<Boolean>? = null
        compose(composer) { state = source.source.collectIsPressedAsState() }
        @Suppress("UNCHECKED_CAST")
        return AnimatedState(state as State<Any?>)
    }
}

/** Icon with a tint. */
object IconButton2 {
    @JvmStatic fun a(icon: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer2,
                     @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        compose(composer) { Icon(icon.vector, description, modifier, color(tint)) }
}

/** A circular progress indicator. */
object ProgressIndicator {
    @JvmStatic fun a(modifier: Modifier, color: Long, width: Float, trackColor: Long, @Suppress("UNUSED_PARAMETER") cap: Int,
                     @Suppress("UNUSED_PARAMETER") gap: Float, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int,
                     @Suppress("UNUSED_PARAMETER") defaults: Int) =
        compose(composer) { CircularProgressIndicator(modifier, color(color), width.dp, color(trackColor)) }
}

/** State: collected flows, extras of the view model's owner. */
object Geometry {
    @JvmStatic fun o(flow: StateFlow<*>, composer: Composer2): AnimatedState {
        var state: State<Any?>? = null
        compose(composer) { state = flow.collectAsState() }
        return AnimatedState(state!!)
    }

    @JvmStatic fun w(owner: androidx.lifecycle.ViewModelStoreOwner) = ViewModelExtras(
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else androidx.lifecycle.viewmodel.CreationExtras.Empty,
    )
}

/** A view model owner's creation extras. */
class ViewModelExtras(@JvmField val extras: androidx.lifecycle.viewmodel.CreationExtras)

/** The view model store owner of the composition. */
object LocalViewModelStoreOwner {
    @JvmStatic fun a(composer: Composer2): androidx.lifecycle.ViewModelStoreOwner? {
        var owner: androidx.lifecycle.ViewModelStoreOwner? = null
        compose(composer) { owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
        return owner
    }
}

/** A Java class as a Kotlin class. */
object Reflection {
    @JvmStatic fun a(type: Class<*>): kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}

/** The view model of the owner (viewModel()), and the ad banner. */
object CoroutineUtils {
    @JvmStatic fun C(type: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, extras: ViewModelExtras, composer: Composer2): Any {
        var model: Any? = null
        @Suppress("UNCHECKED_CAST")
        compose(composer) { model = androidx.lifecycle.viewmodel.compose.viewModel(type as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>, owner, null, null, extras.extras) }
        return model!!
    }

    @JvmStatic fun c(placement: Any?, modifier: Modifier, kind: String, show: Boolean, listener: Any?, composer: Composer2,
                     @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        compose(composer) { unnamed.RemoteParts.banner(placement.toString(), modifier, kind, show, listener) }
}

/** Mutable and updated states. */
object StateFactory {
    @JvmStatic fun p(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic fun w(value: Any?, composer: Composer2): AnimatedState {
        var state: State<Any?>? = null
        compose(composer) { state = rememberUpdatedState(value) }
        return AnimatedState(state!!)
    }
}

/** rememberSaveable of a state (CloseHelper.x, the remembered composable lambda, is in Java). */
object SaveableStates {
    @JvmStatic fun z(inputs: Array<Any?>, init: unnamed.Action2, composer: Composer2): MutableState<Any?> {
        var state: MutableState<Any?>? = null
        @Suppress("UNCHECKED_CAST")
        compose(composer) { state = rememberSaveable(*inputs) { (init as () -> Any?).invoke() as MutableState<Any?> } }
        return state!!
    }
}

/** Effects: DisposableEffect, LaunchedEffect, rememberCoroutineScope. */
object ComposerUtils2 {
    @JvmStatic fun a(key: Any?, effect: Function1<Any?, Any?>, composer: Composer2) = compose(composer) {
        DisposableEffect(key) {
            @Suppress("UNCHECKED_CAST")
            (effect as (Any?) -> Any?).invoke(this) as DisposableEffectResult
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(block: Function2<*, *, *>, composer: Composer2, key: Any?) = compose(composer) {
        LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Unit).invoke(this) }
    }

    @JvmStatic fun i(composer: Composer2): CoroutineScope {
        var scope: CoroutineScope? = null
        compose(composer) { scope = rememberCoroutineScope() }
        return scope!!
    }
}

/** tween (bit 2 of mask leaves the delay at 0, bit 4 the easing at FastOutSlowIn). */
object TweenSpecs {
    @JvmStatic fun G(duration: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") easing: Any?): AnimationSpec<Float> =
        tween(duration, 0, FastOutSlowInEasing)
}

/** animateFloatAsState. */
object AnimationHelper {
    @JvmStatic fun a(target: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer2,
                     @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): AnimatedState {
        var state: State<Float>? = null
        compose(composer) { state = animateFloatAsState(target, spec ?: spring(), label = label) }
        @Suppress("UNCHECKED_CAST")
        return AnimatedState(state as State<Any?>)
    }
}

/** Canvas, and padding for window insets. */
object DrawingCanvas {
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        compose(composer) { Canvas(modifier) { onDraw(this) } }

    @JvmStatic fun C(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** The window's insets (e: the safe drawing area). */
class InsetsHolder(@JvmField val e: WindowInsets)

object InsetsProvider {
    @JvmStatic fun h(composer: Composer2): InsetsHolder {
        var insets: WindowInsets? = null
        compose(composer) { insets = WindowInsets.safeDrawing }
        return InsetsHolder(insets!!)
    }
}

/** Scale and clip. */
object GraphicsModifiers {
    @JvmStatic fun p(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
    @JvmStatic fun r(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** A key of its own (Unit). */
class UnitValue private constructor() {
    companion object {
        @JvmField val a = UnitValue()
    }
}

/** pointerInput with one or two keys. */
object PointerInputModifier {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
    @JvmStatic fun b(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, key2, handler)
}

/** clickable (bit 1 of mask leaves enabled at true). */
object WindowModifier {
    @JvmStatic fun i(modifier: Modifier, enabled: Boolean, label: String?, onClick: unnamed.Action2, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label) { onClick() }
}

/** A box that knows its constraints. */
object ConstraintsBox {
    @JvmStatic fun a(modifier: Modifier, alignment: Alignment, propagate: Boolean, content: StateHolder, composer: Composer2,
                     @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        BoxWithConstraints(modifier, alignment, propagate) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The system back press (the screen passes false: back goes to the activity, which ends). */
object BackHandling {
    @JvmStatic fun a(enabled: Boolean, onBack: unnamed.Action2, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int) =
        compose(composer) { androidx.activity.compose.BackHandler(enabled) { onBack() } }
}

/** A bottom sheet (Menus.f: its state, Menus.a: the sheet). */
object Menus {
    @JvmStatic fun f(@Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int, @Suppress("UNUSED_PARAMETER") composer: Composer2): Any? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(onDismiss: unnamed.Action2, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") state: Any?, @Suppress("UNUSED_PARAMETER") maxWidth: Float,
                     @Suppress("UNUSED_PARAMETER") fullScreen: Boolean, shape: Shape?, containerColor: Long, contentColor: Long,
                     @Suppress("UNUSED_PARAMETER") tonal: Long, @Suppress("UNUSED_PARAMETER") scrim: Any?, @Suppress("UNUSED_PARAMETER") handle: Any?,
                     @Suppress("UNUSED_PARAMETER") insets: Any?, content: StateHolder, composer: Composer2, @Suppress("UNUSED_PARAMETER") changed: Int,
                     @Suppress("UNUSED_PARAMETER") defaults: Int) = compose(composer) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() }, modifier = modifier ?: Modifier, sheetState = rememberModalBottomSheetState(true),
            shape = shape ?: androidx.compose.material3.BottomSheetDefaults.ExpandedShape, containerColor = color(containerColor),
            contentColor = color(contentColor),
        ) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Errors: a missing owner, a when without a branch. */
object Errors {
    @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)
}

object NumberUtils {
    @JvmStatic fun h(@Suppress("UNUSED_PARAMETER") key: Int, @Suppress("UNUSED_PARAMETER") composer: Composer2, @Suppress("UNUSED_PARAMETER") flag: Boolean) =
        NoWhenBranchMatchedException()
}

/** An animated background colour: the colour at the state's fraction of its alpha. */
object Strings {
    @JvmStatic fun h(fraction: Number, alpha: Float, value: Long): Long = color(value).copy(alpha = alpha * fraction.toFloat()).value.toLong()
}

/** Analytics key classes. */
object ClickFeedback {
    @JvmStatic fun d(key: String): String = unnamed.ClickFeedback.classifyKey(key)
}

/** A solid colour brush. */
class SolidColor(value: Long) {
    @JvmField val brush: Brush = androidx.compose.ui.graphics.SolidColor(color(value))
}

/**
 * A vector path under the one-letter members the screen draws with: k moveTo, i lineTo, h/p
 * relative horizontal/vertical lines, e curveTo, f relative curveTo, l reflective curveTo, m
 * relative reflective curveTo, d close; a holds the nodes.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField val a = ArrayList<PathNode>()
    fun k(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }
    fun i(x: Float, y: Float) { a.add(PathNode.LineTo(x, y)) }
    fun h(dx: Float) { a.add(PathNode.RelativeHorizontalTo(dx)) }
    fun p(dy: Float) { a.add(PathNode.RelativeVerticalTo(dy)) }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3)) }
    fun l(x1: Float, y1: Float, x2: Float, y2: Float) { a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float) { a.add(PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2)) }
    fun d() { a.add(PathNode.Close) }
}

/** ImageVector.Builder (see unnamed.ImageVectorBuilder); b() builds the icon. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                         autoMirror: Boolean, mask: Int) {
    private val builder = unnamed.ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)
    fun b() = Painter(builder.build())

    companion object {
        @JvmStatic fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) =
            unnamed.ImageVectorBuilder.addPath(builder.builder, nodes, fill.brush)
    }
}

/** The draw scope as the screen's spokes use it: a0 dp to px, D a line. */
class DrawingScope(private val scope: DrawScope) {
    fun a0(dp: Float) = with(scope) { dp.dp.toPx() }
    fun D(color: Long, start: Long, end: Long, width: Float) = unnamed.RemoteParts.drawLine(scope, color, start, end, width)
}
