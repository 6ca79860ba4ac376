package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose names of the Philips remote screen (RemoteControlScreenKt) that Java cannot reach
 * (mangled value-class parameters, inline layouts, scope receivers), and the plain content of its
 * keys. Sizes are in dp, colors are Color longs (0 = unspecified).
 */
object PhilipsUi {
    private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color(color), shape)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Brush.linearGradient through boxed Colors, at the given stops (or evenly), between packed offsets. */
    @JvmStatic
    fun linearGradient(colors: List<*>, stops: List<*>?, start: Long, end: Long): Brush {
        val list = colors.map { it as Color }
        return if (stops == null) Brush.linearGradient(list, offset(start), offset(end))
        else Brush.linearGradient(*stops.indices.map { (stops[it] as Number).toFloat() to list[it] }.toTypedArray(), start = offset(start), end = offset(end))
    }

    @JvmStatic
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { it as Color })

    /** DrawScope.drawLine between packed offsets, with a round cap. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) {
        scope.drawLine(color(color), offset(start), offset(end), strokeWidth, StrokeCap.Round)
    }

    /** HapticFeedback.performHapticFeedback of the type's value (0 long press, 9 text handle move). */
    @JvmStatic
    fun perform(haptic: HapticFeedback, type: Int) {
        haptic.performHapticFeedback(if (type == 9) HapticFeedbackType.TextHandleMove else HapticFeedbackType.LongPress)
    }

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(@Suppress("UNUSED_PARAMETER") key: Int, @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") inGroup: Boolean): RuntimeException =
        NoWhenBranchMatchedException()

    /** The review prompt (ReviewPromptLambda) as a LaunchedEffect block. */
    @JvmStatic
    fun reviewEffect(activity: Activity?, context: Context, variant: Byte): suspend CoroutineScope.() -> Unit =
        { ReviewPromptLambda(activity, context, variant).run() }

    @JvmStatic fun previousIcon(): ImageVector = Icons.Filled.KeyboardArrowLeft
    @JvmStatic fun leftIcon(): ImageVector = Icons.Filled.KeyboardArrowLeft
    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow
    @JvmStatic fun rightIcon(): ImageVector = Icons.Filled.KeyboardArrowRight
    @JvmStatic fun nextIcon(): ImageVector = Icons.Filled.KeyboardArrowRight
    @JvmStatic fun upIcon(): ImageVector = Icons.Filled.KeyboardArrowUp
    @JvmStatic fun downIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun starIcon(): ImageVector = Icons.Filled.Star
    @JvmStatic fun backIcon(): ImageVector = Icons.Filled.ArrowBack
    @JvmStatic fun homeIcon(): ImageVector = Icons.Filled.Home
    @JvmStatic fun menuIcon(): ImageVector = Icons.Filled.Menu

    /** Material 3 Text with a style; fontStyle and textAlign are left at the style's. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
        fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, @Suppress("UNUSED_PARAMETER") textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle? = null,
    ) {
        val value = text
        Text(
            value, modifier ?: Modifier, color(color), ComposeText.unit(fontSize), null, fontWeight, null, ComposeText.unit(letterSpacing),
            textDecoration, null, ComposeText.unit(lineHeight), if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, true,
            if (maxLines <= 0) Int.MAX_VALUE else maxLines, if (minLines <= 0) 1 else minLines, style = style ?: LocalTextStyle.current,
        )
        @Suppress("UNUSED_VARIABLE") val unused = softWrap
    }

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long = 0L) {
        val image = imageVector
        Icon(image, contentDescription, modifier ?: Modifier, if (tint == 0L) Color.White else color(tint))
    }

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun progress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int = 0, gapSize: Float = 0f) {
        CircularProgressIndicator(modifier ?: Modifier, color(color), strokeWidth.dp, color(trackColor), if (strokeCap == 0) StrokeCap.Round else StrokeCap.Butt)
        @Suppress("UNUSED_VARIABLE") val unused = gapSize
    }

    /** Material 3 clickable Surface; the elevation is its shadow elevation. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun clickableSurface(
        onClick: Action2, modifier: Modifier?, enabled: Boolean = true, shape: Shape, color: Long, contentColor: Long = 0L,
        shadowElevation: Float, interactionSource: MutableInteractionSource?, content: @Composable () -> Unit,
    ) {
        val body = content
        val click = onClick
        Surface({ click.invoke() }, modifier ?: Modifier, enabled, shape, color(color), if (contentColor == 0L) Color.White else color(contentColor),
            0.dp, shadowElevation.dp, null, interactionSource, body)
    }

    /** BoxWithConstraints; its content receives the scope with the box's constraints. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun boxWithConstraints(
        modifier: Modifier?, contentAlignment: Alignment, propagateMinConstraints: Boolean = false,
        content: @Composable BoxWithConstraintsScope.() -> Unit,
    ) {
        val body = content
        BoxWithConstraints(modifier ?: Modifier, contentAlignment, propagateMinConstraints, body)
    }

    /** Material 3 AlertDialog: confirm and dismiss buttons, title and text, shape and container color. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun alertDialog(
        onDismissRequest: Action2, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape, containerColor: Long,
        iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: DialogProperties?,
    ) {
        val dismiss = onDismissRequest
        val confirm = confirmButton
        val cancel = dismissButton
        val heading = title
        val body = text
        AlertDialog(
            { dismiss.invoke() }, confirm, modifier ?: Modifier, cancel, null, heading, body, shape, color(containerColor),
            if (iconContentColor == 0L) Color.White else color(iconContentColor),
            if (titleContentColor == 0L) Color.White else color(titleContentColor),
            if (textContentColor == 0L) Color.White.copy(alpha = 0.85f) else color(textContentColor),
            6.dp, properties ?: DialogProperties(),
        )
    }

    @JvmField
    val errorTitle: @Composable () -> Unit = { Text("Connection problem") }

    @JvmField
    val pinTitle: @Composable () -> Unit = { Text("Enter the PIN shown on your TV") }

    /**
     * The remote's native ad slot. The ads stand-in never fills an ad, so the slot shows nothing.
     */
    @JvmStatic
    @Composable
    fun nativeAd(@Suppress("UNUSED_PARAMETER") modifier: Modifier, @Suppress("UNUSED_PARAMETER") enabled: Boolean) {
    }

    /** A key's label: the icon, or the word when there is no icon. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun keyLabel(icon: ImageVector?, label: String, iconSize: Float, tint: Long) {
        val image = icon
        val word = label
        if (image != null) Icon(image, word, Modifier.size(iconSize.dp), color(tint))
        else Text(word, color = color(tint), fontWeight = FontWeight.Bold)
    }
}
