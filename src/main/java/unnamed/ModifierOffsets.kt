package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Offset modifiers of Compose foundation (their JVM names are mangled) under the name the compiled
 * code uses.
 */
object ModifierOffsets {
    /** Modifier.offset(x.dp, y.dp); bits 1 and 2 of mask leave x or y at its default, 0. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}
