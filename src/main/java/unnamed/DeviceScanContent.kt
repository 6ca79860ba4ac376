package unnamed

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.nsd.NsdManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import d.i.v.a.controller.Device
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import renlevia.universal.tv.remote.control.R

/** The device list of DeviceScanFragment: the TVs the scan finds on the Wi-Fi; a tap opens that TV's remote. */
object DeviceScanContent {
    @JvmField
    val content: @Composable () -> Unit = { DeviceScanScreen() }
}

/** Each platform's remote screen and the extra that hands it the device. */
private val remoteScreens = mapOf(
    DeviceOs.android to ("RemoteActivity_RA" to "selected_device_va"),
    DeviceOs.fire to ("RemoteActivity_RF" to "selected_device_vf"),
    DeviceOs.titan to ("RemoteActivity_RP" to "selected_device_vp"),
    DeviceOs.roku to ("RemoteActivityRoku" to "selected_device_vr"),
    DeviceOs.tizen to ("RemoteActivity_RS" to "selected_device_vs"),
    DeviceOs.webos to ("RemoteActivityLW" to "selected_device_vw"),
    DeviceOs.vizio to ("RemoteActivity_RV" to "selected_device_vz"),
    DeviceOs.vidaa to ("RemoteActivityHi" to "selected_device_vd"),
)

@Composable
fun DeviceScanScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scanner = remember {
        DeviceScanner(context.applicationContext as Application, scope, context.getSystemService(NsdManager::class.java)!!)
    }
    // Scans while the list shows; leaving it stops the scan and keeps the devices found.
    DisposableEffect(scanner) {
        DeviceScanner.startScanning(scanner)
        onDispose { GlobalScope.launch { scanner.stopScanning(false) } }
    }
    val devices by scanner.devices.collectAsState()
    val scanning by scanner.isScanning.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (scanning) Text(stringResource(R.string.devices_searching))
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (device in devices) {
                Card(Modifier.fillMaxWidth().clickable { openRemote(context, device) }) {
                    Column(Modifier.padding(16.dp)) {
                        Text(device.name)
                        Text(device.ip)
                    }
                }
            }
        }
    }
}

/**
 * Opens the remote screen of the device's platform with the device in its extra; other platforms have none. The
 * screens are named by class, so a screen that is not in the build yet opens nothing.
 */
fun openRemote(context: android.content.Context, device: Device) {
    val (screen, extra) = remoteScreens[device.deviceOS] ?: return
    try {
        context.startActivity(Intent().setClassName(context, "d.i.v.a.activities.$screen").putExtra(extra, device))
    } catch (notInBuild: ActivityNotFoundException) {
    }
}
