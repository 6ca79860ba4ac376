package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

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

/** The Android composition locals: view, context, configuration. */
object Locals {
    @JvmField val VIEW: ProvidableCompositionLocal<android.view.View> = LocalView
    @JvmField val CONTEXT: ProvidableCompositionLocal<android.content.Context> = LocalContext
    @JvmField val CONFIGURATION: ProvidableCompositionLocal<android.content.res.Configuration> = LocalConfiguration
}

/** The UI composition locals: density, haptics, software keyboard. */
object ListColumn {
    @JvmField val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val HAPTIC: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val KEYBOARD: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}

/** rememberSaveable of a mutable state (Java cannot choose between its overloads). */
object SaveableStates {
    @JvmStatic
    @Composable
    fun remember(inputs: Array<Any?>, init: () -> MutableState<Any?>): MutableState<Any?> = rememberSaveable(*inputs, init = init)
}
