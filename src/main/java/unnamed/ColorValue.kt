package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's Color values (a value class, a long on the JVM) under the name the compiled code uses.
 */
object ColorValue {
    @JvmField
    val primaryColor: Long = Color.Black.value.toLong()

    /** A SolidColor brush of the given color. */
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
