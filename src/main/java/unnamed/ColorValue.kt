package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's Color values (a value class, a long on the JVM) under the name the compiled code uses.
 */
object ColorValue {
    @JvmField
    val primaryColor: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** The color's alpha (Color.alpha). */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** A SolidColor brush of the given color. */
    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** The color with the given alpha (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The Color long of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** The color as an object (a boxed Color), as lists of colors hold it. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
