@file:Suppress("ClassName", "unused", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * The Compose names of the Vizio remote screen (unnamed/RemoteUiKt.java), whose compiled code
 * calls Compose under short invented names: each name here is, or forwards to, the real Compose
 * class, value or function that the call's shape and the sibling screens (RemoteControlScreenKt,
 * RemoteScreenKt2) show. Sizes are in dp, colors are Color longs. The composable ones, which take
 * the composer, are the Java classes beside this file.
 */

/** Modifier. */
open class mw2(@JvmField val m: Modifier) : Modifier by m {
    fun d(other: Modifier): mw2 = mw2(m.then(other))
}

/** The empty Modifier (Modifier.Companion). */
class jw2 private constructor() : mw2(Modifier) {
    companion object { @JvmField val a = jw2() }
}

/** A fill modifier (FillElement). */
class ne1(m: Modifier) : mw2(m)

/** Shape. */
class rc4(s: Shape) : Shape by s

/** Color, boxed; the statics are Color's values and helpers on Color longs. */
class va0(@JvmField val v: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()
        @JvmField val h: Long = Color.Transparent.value.toLong()
        @JvmStatic fun a(color: Long) = va0(color)
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
        fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())
    }
}

/** Dp, boxed. */
class a21(@JvmField val a: Float) : Comparable<a21> {
    override fun compareTo(other: a21) = a.compareTo(other.a)
    override fun equals(other: Any?) = other is a21 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** Pair. */
class tb3(@JvmField val a: Any?, @JvmField val b: Any?)

/** An arrangement with a fixed space between children (Arrangement.spacedBy). */
class dn(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirrored: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?) {
    @JvmField val a: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** The alignment of spacedBy's remaining space (none: children start at the start). */
class SharedLambdas(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic fun a(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** TextAlign, by value (3 = center). */
class c25(@JvmField val v: Int)

/** ImageVector. */
class f02(@JvmField val v: ImageVector)

/** TextStyle. */
class j65(@JvmField val s: TextStyle)

/** MaterialTheme.typography: h titleLarge, i titleMedium, l labelMedium. */
class bc5(t: Typography) {
    @JvmField val h = j65(t.titleLarge)
    @JvmField val i = j65(t.titleMedium)
    @JvmField val l = j65(t.labelMedium)
}

/** Alignment, Alignment.Vertical, Alignment.Horizontal. */
open class jy(@JvmField val a: Alignment)
class iy(@JvmField val a: Alignment.Vertical)
class hy(@JvmField val a: Alignment.Horizontal)

/** State and MutableState (mutableStateOf, collectAsState, rememberSaveable's states). */
open class pz2(@JvmField val s: State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = s.value
        set(v) { (s as MutableState<Any?>).value = v }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is pz2 && other.s == s
    override fun hashCode() = s.hashCode()
}

class fu4(s: State<Any?>) : pz2(s)

/** MutableFloatState. */
class kd3(initial: Float) : MutableFloatState by mutableFloatStateOf(initial)

/** MutableInteractionSource. */
class ry2 : MutableInteractionSource by MutableInteractionSource()

/** FocusRequester. */
class jj1 { @JvmField val r = FocusRequester() }

/** rememberCoroutineScope's remembered holder: its scope ends when the composition forgets it. */
class hl0(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

/** SoftwareKeyboardController. */
class rr4(@JvmField val k: SoftwareKeyboardController?) { fun a() { k?.hide() } }

/** Density: a0 is Dp.toPx. */
class nw0(@JvmField val d: Density) { fun a0(dp: Float): Float = d.density * dp }

/** HapticFeedback: a(9) is the text-handle tick, other types a long press. */
open class pu1(@JvmField val h: HapticFeedback) { fun a(type: Int) = PhilipsUi.perform(h, type) }
class ah3(h: HapticFeedback) : pu1(h)

/** DrawScope: a0 toPx, D drawLine with a round cap between packed offsets. */
class b41(@JvmField val s: DrawScope) {
    fun a0(dp: Float): Float = s.density * dp
    fun D(color: Long, start: Long, end: Long, width: Float) = PhilipsUi.drawLine(s, color, start, end, width)
}

class nj5(@JvmField val o: ViewModelStoreOwner)
class rn0(@JvmField val e: CreationExtras)
class dd5 private constructor() { companion object { @JvmField val a = dd5() } }

/** CompositionLocalMap, MeasurePolicy (row, column). */
class bf3(@JvmField val m: CompositionLocalMap)
open class fq2(p: MeasurePolicy) : MeasurePolicy by p
class bd4(p: MeasurePolicy) : fq2(p)
class pb0(p: MeasurePolicy) : fq2(p)

/** A remembered composable lambda (ComposableLambda). */
class td0(@JvmField val f: Any)

/** Function0, Function1 and a suspend effect block, as the lambdas of RemoteUiKt implement them. */
interface nn1 : () -> Any?
interface pn1 : (Any?) -> Any?
abstract class do1 {
    abstract suspend fun run(scope: CoroutineScope)
}

/** A CompositionLocal whose value the compiled code reads as one of the types above. */
class WrappedLocal(@JvmField val local: CompositionLocal<*>, @JvmField val wrap: (Any?) -> Any?)

object mk6 {
    /** Updater.set of a layout node's setter. */
    @JvmStatic
    fun w(setter: Function2<*, *, *>, composer: zo1, value: Any?) {
        val v = when (value) {
            is bf3 -> value.m
            is mw2 -> value.m
            else -> value
        }
        CodecWriter.set(setter as Any?.(Any?) -> Unit, composer.a, v)
    }

    @JvmStatic
    fun v(composer: zo1) {
        check(composer.a.applier is Applier<*>) { "Invalid applier" }
    }
}

object cq4 {
    @JvmField val c = ne1(Modifier.fillMaxSize())
    @JvmStatic fun c(m: Modifier) = ne1(m.fillMaxSize())
    @JvmStatic fun e(m: Modifier) = ne1(m.fillMaxWidth())
    @JvmStatic fun b(m: Modifier, fraction: Float) = mw2(m.fillMaxHeight(fraction))
    @JvmStatic fun d(m: Modifier, fraction: Float) = mw2(m.fillMaxWidth(fraction))
    @JvmStatic fun f(m: Modifier, height: Float) = mw2(m.height(height.dp))
    @JvmStatic fun j(m: Modifier, size: Float) = mw2(m.size(size.dp))
    @JvmStatic fun n(m: Modifier, width: Float) = mw2(m.width(width.dp))
    @JvmStatic fun o(m: Modifier, max: Float) = mw2(m.widthIn(max = max.dp))
    @JvmStatic fun g(m: Modifier, min: Float, max: Float) = mw2(m.heightIn(min.dp, max.dp))
    /** heightIn; mask 1 leaves min unspecified. */
    @JvmStatic fun h(m: Modifier, min: Float, max: Float, mask: Int) =
        mw2(if (mask and 1 != 0) m.heightIn(max = max.dp) else m.heightIn(min.dp, max.dp))
}

object sc4 {
    @JvmField val a = rc4(CircleShape)
    @JvmStatic fun a(radius: Float) = rc4(RoundedCornerShape(radius.dp))
}

object yp2 {
    @JvmStatic fun f(m: Modifier, shape: Shape) = mw2(m.clip(shape))
    @JvmStatic fun q() = f02(Icons.Filled.Star)
}

object sq1 {
    @JvmStatic fun g(m: Modifier, color: Long, shape: Shape) = mw2(m.background(va0.color(color), shape))
    @JvmStatic fun h(color: Long, m: Modifier) = mw2(m.background(va0.color(color), RectangleShape))
    @JvmStatic fun e(m: Modifier, brush: Any, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        mw2(m.background(if (brush is BrushHolder) brush.brush else brush as Brush, shape ?: RectangleShape))
    @JvmStatic fun r() = f02(Icons.Filled.KeyboardArrowUp)
}

object rq1 { @JvmStatic fun p() = f02(Icons.Filled.KeyboardArrowRight) }
object pq1 { @JvmStatic fun n() = f02(Icons.Filled.KeyboardArrowDown) }
object qq1 {
    @JvmStatic fun s() = f02(Icons.Filled.KeyboardArrowLeft)
    /** The smaller Dp (minOf). */
    @JvmStatic fun i(a: a21, b: a21): a21 = minOf(a, b)
}

/** A vertical linear gradient between packed offsets (Brush.linearGradient). */
class ci2(colors: List<*>, stops: List<*>?, start: Long, end: Long) :
    BrushHolder(PhilipsUi.linearGradient(colors.map { Color((it as va0).v.toULong()) }, stops, start, end))

open class BrushHolder(@JvmField val brush: Brush)

object nm0 {
    @JvmStatic fun p(m: Modifier, sx: Float, sy: Float) = mw2(m.scale(sx, sy))
    @JvmStatic fun r(m: Modifier) = mw2(m.clipToBounds())
}

object y00 {
    @JvmStatic fun E(m: Modifier, horizontal: Float, vertical: Float) = mw2(m.padding(horizontal.dp, vertical.dp))
    @JvmStatic fun F(m: Modifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") mask: Int) =
        mw2(m.padding(horizontal.dp, vertical.dp))
    @JvmStatic fun H(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") mask: Int) =
        mw2(m.padding(start.dp, top.dp, end.dp, bottom.dp))
}

object w4 {
    @JvmStatic fun i(m: Modifier, enabled: Boolean, label: String?, onClick: nn1, @Suppress("UNUSED_PARAMETER") mask: Int) =
        mw2(m.clickable(enabled, label) { onClick.invoke() })
}

object f27 { @JvmStatic fun e(m: Modifier, width: Float, brush: Brush, shape: Shape) = mw2(m.border(width.dp, brush, shape)) }
object h97 { @JvmStatic fun a(width: Float, color: Long) = CompositionRunner.borderStroke(width, color) }
object lk3 { @JvmStatic fun h(progress: Number, alpha: Float, color: Long): Long = va0.c(progress.toFloat() * alpha, color) }
object pe5 { @JvmStatic fun G(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") easing: Any?): TweenSpec<Float> = tween(durationMillis) }


object n61 {
    @JvmField val b = jy(Alignment.TopStart)
    @JvmField val c = jy(Alignment.TopCenter)
    @JvmField val e = jy(Alignment.CenterStart)
    @JvmField val f = jy(Alignment.Center)
    @JvmField val g = jy(Alignment.CenterEnd)
    @JvmField val j = jy(Alignment.BottomCenter)
    @JvmField val l = iy(Alignment.Top)
    @JvmField val m = iy(Alignment.CenterVertically)
    @JvmField val n = hy(Alignment.Start)
    @JvmField val p = hy(Alignment.CenterHorizontally)
}

object mf0 {
    @JvmField val h = WrappedLocal(LocalDensity) { nw0(it as Density) }
    @JvmField val l = WrappedLocal(LocalHapticFeedback) { ah3(it as HapticFeedback) }
    @JvmField val q = WrappedLocal(LocalSoftwareKeyboardController) { rr4(it as SoftwareKeyboardController?) }
}

/** The number pad's keys as (codeset, code) pairs, and mutableStateOf. */
object cw9 {
    @JvmField val f = tb3(0, 0)
    @JvmField val g = tb3(0, 1)
    @JvmField val h = tb3(0, 2)
    @JvmField val j = tb3(0, 3)
    @JvmField val k = tb3(0, 4)
    @JvmField val l = tb3(0, 5)
    @JvmField val m = tb3(0, 6)
    @JvmField val n = tb3(0, 7)
    @JvmField val p = tb3(0, 8)
    @JvmField val q = tb3(0, 9)
    @JvmStatic fun p(value: Any?) = pz2(mutableStateOf(value))
}


object ky4 {
    @JvmStatic fun a(m: Modifier, key: Any?, handler: PointerInputEventHandler) = mw2(m.pointerInput(key, handler))
    @JvmStatic fun b(m: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler) = mw2(m.pointerInput(key1, key2, handler))
}

object g20 { @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message) }

/** windowInsetsPadding; oq1.h(composer).e is the system bars' insets. */
class InsetsHolder(@JvmField val e: WindowInsets)
