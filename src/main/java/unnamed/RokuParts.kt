package unnamed

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.RokuRemoteActivity
import d.i.v.a.activities.AppsListAcctivityR
import d.i.v.a.controller.Device
import kotlinx.coroutines.CoroutineScope
import renlevia.universal.tv.remote.control.R

/**
 * The Roku screens' Compose pieces that the tree names and lacks: the joins DeviceScreens calls under
 * its own names (content padding, text alignment, the lazy grid), the bodies of its content lambdas,
 * and the remote that ErrorCallback2 kind 7 shows.
 */
object RokuUi {
    private val white = Color.White

    @JvmStatic
    fun padding(all: Float): PaddingValues = PaddingValues(all.dp)

    /** TextAlign by its value, boxed (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
    @JvmStatic
    fun textAlign(value: Int): Any = when (value) {
        1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start
        else -> TextAlign.End
    }

    /** LazyVerticalGrid; a null state or fling behaviour takes the grid's default. */
    @JvmStatic
    @Composable
    fun lazyGrid(
        columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?,
        reverseLayout: Boolean, @Suppress("UNUSED_PARAMETER") overscrollEffect: Any?, content: LazyGridScope.() -> Unit,
    ) = LazyVerticalGrid(
        columns, modifier, state ?: rememberLazyGridState(), contentPadding, reverseLayout, verticalArrangement,
        horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), true, content = content,
    )

    /** The channel screen's load effect (SuspendTask2 kind 1): asks the TV for its channels. */
    @JvmStatic
    fun connectEffect(vm: DeviceViewModel, device: Device): suspend CoroutineScope.() -> Unit = { vm.connect(device.ip) }

    /** One grid cell a channel, drawn by the item content (a composable of the channel). */
    @JvmStatic
    fun channelCells(scope: LazyGridScope, channels: List<*>, itemContent: Function3<Any?, Composer, Int, Unit>) =
        scope.items(channels.size) { itemContent(channels[it], androidx.compose.runtime.currentComposer, 0) }

    /**
     * A channel card's content (kind 1 of the merged ContentLambda, whose other kinds stand in the Fire TV
     * screen's ContentLambda): the channel's initial on its accent colour, and its name.
     */
    @JvmStatic
    fun channelCardContent(item: DeviceItem, accent: Long): @Composable () -> Unit = { channelCard(item, accent) }

    @Composable
    private fun channelCard(item: DeviceItem, accent: Long) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(48.dp).background(Color(accent.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                Text(item.name.take(1).uppercase(), color = white, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            Text(item.name, Modifier.padding(top = 8.dp), color = white, fontSize = 13.sp, textAlign = TextAlign.Center, maxLines = 2)
        }
    }

    /** The channel screen's header: back, the TV's name and channel count, refresh (off while loading). */
    @JvmStatic
    @Composable
    fun header(name: String, channelCount: Int?, onBack: Action2, onRefresh: Action2, refreshEnabled: Boolean) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = white) }
            Column(Modifier.weight(1f)) {
                Text(name, color = white, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                if (channelCount != null) Text("$channelCount channels", color = Color(DeviceScreens.colorHint.toULong()), fontSize = 13.sp)
            }
            IconButton({ onRefresh.invoke() }, enabled = refreshEnabled) {
                Icon(Icons.Filled.Refresh, "Refresh", tint = if (refreshEnabled) white else white.copy(alpha = 0.4f))
            }
        }
    }

    /** The loading grid's cells, painted with the moving shimmer. */
    @JvmStatic
    fun shimmerCells(scope: LazyGridScope, columns: Int, brush: Brush) = scope.items(columns * 3) {
        Box(Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(14.dp)).background(brush))
    }

    /** The ECP keys of the remote, by row: label and key name (RokuRemoteActivity sends the same keys). */
    private val keys = listOf(
        listOf("Power" to "Power", "Home" to "Home", "Back" to "Back"),
        listOf("Up" to "Up"),
        listOf("Left" to "Left", "OK" to "Select", "Right" to "Right"),
        listOf("Down" to "Down"),
        listOf("Replay" to "InstantReplay", "Info" to "Info", "Apps" to ""),
        listOf("Rewind" to "Rev", "Play" to "Play", "Forward" to "Fwd"),
        listOf("Vol -" to "VolumeDown", "Mute" to "VolumeMute", "Vol +" to "VolumeUp"),
    )

    /**
     * ErrorCallback2 kind 7's screen, the Roku remote: each key goes to the TV as an ECP keypress
     * (RokuKeyPressTask's POST keypress/<key>, sent as RokuRemoteActivity.postEcp); Apps opens the
     * TV's channels (AppsListAcctivityR) with the device.
     */
    @JvmStatic
    @Composable
    fun remote(device: Device) {
        val context = LocalContext.current
        Column(
            Modifier.fillMaxSize().background(Color(DeviceScreens.colorSecondary.toULong())).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(device.friendlyName.ifEmpty { device.name }, color = white, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            for (row in keys) Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for ((label, key) in row) Button({
                    if (key.isEmpty()) context.startActivity(Intent(context, AppsListAcctivityR::class.java).putExtra("selected_device_vr", device))
                    else Thread { RokuRemoteActivity.postEcp("http://${device.ip}:8060/keypress/$key") }.start()
                }) { Text(label) }
            }
        }
    }
}

/** The channel screen's blocked dialog: how to let apps control the TV, and Done. */
object DeviceDialog {
    @JvmStatic
    @Composable
    fun show(onDismiss: Action2) = AlertDialog(
        { onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.roku_ecp_done)) } },
        text = { Text(stringResource(R.string.roku_ecp_blocked)) },
    )
}

/** The error panel's retry button content. */
object ButtonContents {
    @JvmField
    val retry: @Composable () -> Unit = {
        Text("Retry", Modifier.padding(horizontal = 24.dp, vertical = 10.dp), color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

/** Icons built once by the compiled screens. */
object IconCache {
    @JvmField
    var errorOutline: ImageVector? = null
}

/** The loading grid's content (DeviceScreens.renderShimmer). */
class ShimmerContent(private val columns: Int, private val brush: Brush) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = RokuUi.shimmerCells(scope, columns, brush)
}

/** A channel card's tap: marks the card and runs the card's action (kind 4). */
class FunctionBinder(private val action: Action2, private val marked: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (marked as MutableState<Any?>).value = true
        return action.invoke()
    }
}

/** The blocked dialog's flag, saved across recreation: false while the dialog may show (kind 15). */
class ResetAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** The header's refresh (kind 0) and the error panel's retry (kind 1): load the TV's channels again. */
class DeviceActionCallback(private val vm: DeviceViewModel, private val device: Device, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? = vm.connect(device.ip)
}

/** The blocked panel's retry: the dialog may show again, and the channels load again. */
class BlockedActionCallback(private val vm: DeviceViewModel, private val device: Device, private val dismissed: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? {
        dismissed.value = false
        return vm.connect(device.ip)
    }
}

/** The blocked dialog's Done: the dialog stays closed. */
class DismissCallback(private val dismissed: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? {
        dismissed.value = true
        return Unit
    }
}

/** The error panel's button: runs the retry it is given. */
class RetryCallback(private val onRetry: Action2, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? = onRetry.invoke()
}

/** The apps list's back (kind 5): closes AppsListAcctivityR. */
class RunnableAdapter(private val activity: AppsListAcctivityR, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any? = activity.finish()
}

// The restart blocks of DeviceScreens' composables: when a scope is invalidated, Compose calls its
// block, which composes the function again with the same arguments.

/** Restarts renderDeviceCard (kind 2) and renderErrorMessage (kind 3). */
class RenderBlock(private val kind: Byte, private val changed: Int, private val first: Any?, private val action: Action2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        if (kind.toInt() == 2) DeviceScreens.renderDeviceCard(first as DeviceItem, action, composer, changed or 1)
        else DeviceScreens.renderErrorMessage(first as String, action, composer, changed or 1)
}

/** Restarts renderChannelList. */
class ChannelBlock(private val channels: List<*>, private val columns: Int, private val itemContent: Function3<*, *, *, *>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceScreens.renderChannelList(channels, columns, itemContent, composer, changed or 1)
}

/** Restarts renderDeviceStatus. */
class DeviceScreenBlock(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val device: Device, private val vm: DeviceViewModel, private val onBack: Action2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceScreens.renderDeviceStatus(device, vm, onBack, composer, changed or 1)
}

/** Restarts the header (DeviceScreens.invoke). */
class StatusLineBlock(private val name: String, private val count: Int?, private val onBack: Action2, private val onRefresh: Action2, private val enabled: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceScreens.invoke(name, count, onBack, onRefresh, enabled, composer, changed or 1)
}

/** Restarts renderShimmer. */
class ShimmerBlock(private val columns: Int, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceScreens.renderShimmer(columns, changed or 1, composer)
}
