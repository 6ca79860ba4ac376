package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The composables that the Vizio remote screen's Compose names (zo1's screen, see VizioShims.kt)
 * reach through their Java forwarders, where Java cannot call Compose directly (inline layouts,
 * value-class parameters, suspend blocks).
 */
object VizioUi {
    /** Material 3 Text with a style (null: the local one); sizes as TextUnit longs, align by value (3 center). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun text(text: String, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, overflow: Int, maxLines: Int, style: j65?) {
        val value = text
        Text(
            value, Modifier, va0.color(color), ComposeText.unit(fontSize), null, fontWeight, null, ComposeText.unit(letterSpacing), null,
            if (textAlign == 3) TextAlign.Center else null, ComposeText.unit(0L), if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, true,
            if (maxLines <= 0) Int.MAX_VALUE else maxLines, 1, style = style?.s ?: LocalTextStyle.current,
        )
    }

    /** Box with content (BoxScope receiver). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun box(modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean, content: @Composable BoxScope.() -> Unit) {
        val body = content
        Box(modifier, alignment, propagateMinConstraints, body)
    }

    /** A modal bottom sheet that opens fully expanded. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun bottomSheet(onDismiss: nn1, containerColor: Long, contentColor: Long, content: @Composable ColumnScope.() -> Unit) {
        val body = content
        val dismiss = onDismiss
        ModalBottomSheet({ dismiss.invoke() }, sheetState = rememberModalBottomSheetState(true), containerColor = va0.color(containerColor),
            contentColor = va0.color(contentColor), content = body)
    }

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun launched(key: Any?, block: do1) {
        val effect = block
        LaunchedEffect(key) { effect.run(this) }
    }

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun disposable(key: Any?, effect: pn1) {
        val start = effect
        DisposableEffect(key) { start.invoke(this) as DisposableEffectResult }
    }

    @JvmStatic
    @Composable
    fun systemBars(): InsetsHolder = InsetsHolder(WindowInsets.systemBars)

    @JvmField
    val inputIcon: @Composable () -> Unit = { Icon(Icons.Filled.ExitToApp, "Input", tint = Color.White) }

    @JvmField
    val appsIcon: @Composable () -> Unit = { Icon(Icons.Filled.List, "Apps", tint = Color.White) }

    @JvmField
    val dialogTitle: @Composable () -> Unit = { Text("Enter the PIN or text", fontWeight = FontWeight.Bold) }

    @JvmStatic
    fun horizontalGradient(colors: List<*>): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.horizontalGradient(colors.map { Color((it as va0).v.toULong()) })
}
