package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Compose functions whose JVM names are mangled (value-class parameters: Dp, Color, TextUnit), under
// the names the compiled code uses. Sizes are in dp, colors are Color longs.

/** Rounded corner shapes. */
object DimensionFactory {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmField
    val CIRCLE: Shape = androidx.compose.foundation.shape.CircleShape

    /** The same shapes as RoundedCornerShape, where the caller keeps that type (the VIDAA screen). */
    @JvmStatic
    fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmField
    val CircleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}

/** Padding modifiers. */
object Paddings {
    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Bits 1, 2, 4 and 8 of mask leave start, top, end or bottom at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** Scrolling modifiers. */
object UiHelpers {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

/** Borders. */
object CompositionRunner {
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/** Click modifiers: a tap runs the action. */
object TypeResolver {
    /** Bit 1 of mask leaves enabled at its default, true. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Action2, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() }
}

/** Background modifiers and brushes. */
object BackgroundFactory {
    /** Paints the brush behind the content; a null shape is a rectangle. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** A top-to-bottom gradient through the colors (boxed Colors). */
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })
}

/** Arrangements with a gap in dp. */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
}

/** Material 3 Surface with colors as longs; bits of $default leave parameters at Surface's defaults. */
object SurfaceKt {
    @JvmStatic
    @Composable
    fun Surface(
        modifier: Modifier? = Modifier, shape: Shape = RectangleShape, color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(), tonalElevation: Float = 0f,
        shadowElevation: Float = 0f, border: BorderStroke? = null, content: @Composable () -> Unit,
    ) {
        androidx.compose.material3.Surface(
            modifier ?: Modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp,
            shadowElevation.dp, border, content,
        )
    }
}

/**
 * Material 3 Text with packed values: colors as longs (0 = unspecified), text units as TextUnit
 * longs, font style and text align by value (-1 and 0 = none); overflow 0, maxLines 0 and minLines
 * 0 take Text's defaults.
 */
object ComposeText {
    @JvmStatic
    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Int, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int,
    ) {
        Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), unit(fontSize),
            if (fontStyle < 0) null else FontStyle(fontStyle), fontWeight, null, unit(letterSpacing), textDecoration,
            when (textAlign) {
                1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify
                5 -> TextAlign.Start; 6 -> TextAlign.End; else -> null
            }, unit(lineHeight),
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }, softWrap,
            if (maxLines <= 0) Int.MAX_VALUE else maxLines, if (minLines <= 0) 1 else minLines,
        )
    }
}
