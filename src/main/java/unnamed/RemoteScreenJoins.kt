package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

// Compose values under the names the Android TV remote screen (RemoteScreenKt2) uses.

/** Alignments (Alignment.Companion). */
object Alignment3 {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val CENTER_END: Alignment = Alignment.CenterEnd
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
}

/** Arrangements of rows and columns. */
object FontWeightHelper2 {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
}

/** rememberSaveable of a mutable state (Java cannot choose between its overloads). */
object SaveableStates {
    @JvmStatic
    @Composable
    fun remember(inputs: Array<Any?>, init: () -> MutableState<Any?>): MutableState<Any?> = rememberSaveable(*inputs, init = init)
}

/** animateColorAsState (its JVM name is mangled); the state holds a Color, read with ColorValue.unbox. */
object ColorAnimations {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun animateColor(color: Long, spec: AnimationSpec<*>, label: String): State<Color> =
        animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>, label)
}

/**
 * Animation specs (tween, infiniteRepeatable); mask bits mark the arguments left at their defaults
 * (tween: 2 delay, 4 easing; infiniteRepeatable: 2 repeat mode, 4 start offset).
 */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        androidx.compose.animation.core.tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<Any?> =
        androidx.compose.animation.core.infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)
}
