@file:JvmName("ScanTasks")

package unnamed

import android.net.nsd.NsdManager
import android.util.Log
import d.i.v.a.controller.Device
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request

// The bodies of DeviceScanner's tasks. The merged task classes that hold them in the first commit
// (TaskRunnable2 kind 14, RokuTaskCoroutine kind 1, StopBlock kind 3, CoroutineTask kind 5) mix in
// library internals and stay out of the build; the kind arguments name which of their bodies runs.

/** Where M-SEARCH goes: the SSDP group of the LAN; a setting, so a run can point it at this machine. */
object SsdpTarget {
    @JvmField var host = "239.255.255.250"
    @JvmField var port = 1900
}

/** A token to look for in a device's texts and the platform it tells. */
class TB(val token: String, val os: String)

/** The texts DeviceScanner.parseDescription reads from a UPnP device description. */
class UpnpDeviceInfo(val friendlyName: String, val modelName: String, val modelDescription: String, val manufacturer: String)

/** Kind 14 starts NSD discovery of a service type; its listener is kept under the type, so a stop can find it. */
fun PostedAction(scanner: DeviceScanner, serviceType: String, kind: Int) = Runnable {
    val listener = NsdDiscoveryListener2(scanner, serviceType)
    scanner.headerCache[serviceType] = listener
    try {
        scanner.nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
    } catch (t: Throwable) {
        Log.e("NSD", "discoverServices threw: " + t.message)
        scanner.headerCache.remove(serviceType)
    }
}

/** Adds a TV that NSD resolved to the list, unless one with its address and platform is there. */
fun NsdDeviceTask(device: Device, scanner: DeviceScanner, completion: Any?): suspend CoroutineScope.() -> Unit = {
    DeviceListUpdater(0, scanner, device).update()
}

/** Receive loop for discovery replies. One 64 KiB buffer is reused for every packet. */
fun ScannerSocketTask(scanner: DeviceScanner, socket: DatagramSocket, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val buffer = ByteArray(65536)
    // Stops when the scope is cancelled, scanning is switched off, or the socket is closed.
    while (isActive && scanner._isScanning.value && !socket.isClosed) {
        try {
            val packet = DatagramPacket(buffer, buffer.size)
            socket.receive(packet)
            // Packets with no sender address are dropped; only the first length bytes belong to this packet.
            val host = packet.address?.hostAddress
            if (host != null) scanner.parseSsdpResponse(host, String(packet.data, 0, packet.length, Charsets.UTF_8))
        } catch (t: Throwable) {
            if (socket.isClosed) break
        }
    }
}

/** Sends one M-SEARCH for each search target from the shared socket, so the answers reach its receive loop. */
fun MSearchTask(searchTargets: List<String>, socket: DatagramSocket, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val group = InetAddress.getByName(SsdpTarget.host)
    for (target in searchTargets) {
        val request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: $target\r\n\r\n"
        val bytes = request.toByteArray(Charsets.UTF_8)
        try {
            socket.send(DatagramPacket(bytes, bytes.size, group, SsdpTarget.port))
        } catch (t: Throwable) {
            Log.w("SSDP", "M-SEARCH failed: " + t.message)
        }
    }
}

/** While scanning, searches again every 10 s: a TV that missed a search (UDP drops packets) answers the next. */
fun ScanRefreshTask(scanner: DeviceScanner, completion: Any?): suspend CoroutineScope.() -> Unit = {
    while (isActive && scanner._isScanning.value) {
        delay(10_000L)
        val socket = scanner.socket ?: break
        MSearchTask(listOf("ssdp:all"), socket, null).invoke(this)
    }
}

/** Kind 3 stops every NSD discovery the scanner started and forgets them. */
fun ScannerUiTask(scanner: DeviceScanner, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    for (listener in scanner.headerCache.values.toList()) {
        // Failures to stop a single discovery are ignored.
        try {
            scanner.nsdManager.stopServiceDiscovery(listener)
        } catch (t: Throwable) {
        }
    }
    scanner.headerCache.clear()
}

/** Kind 5 fetches the device description at the location and updates the device when an OS is known. */
fun LocationTask(location: String, scanner: DeviceScanner, device: Device, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    try {
        scanner.httpClient.newCall(Request.Builder().url(location).get().build()).execute().use { response ->
            val body = response.body
            if (response.isSuccessful && body != null) {
                val description = DeviceScanner.parseDescription(body.bytes())
                val updated = device.copy()
                updated.manufacturer = description.manufacturer
                updated.friendlyName = description.friendlyName
                // Joins name and description, then drops a trailing separator: "Box | " becomes "Box".
                updated.model = (description.modelName + " | " + description.modelDescription).trim().trimEnd('|').trim()
                // The display name is replaced only when the friendly name is not blank.
                if (updated.friendlyName.isNotBlank()) updated.name = updated.friendlyName
                DeviceScanner.applyPlatformLabel(updated)
                // The update runs only when an OS is known; otherwise the copy is thrown away.
                if (updated.OS.trim().isNotEmpty()) {
                    withContext(Dispatchers.Main) { DeviceListUpdater(1, scanner, updated).update() }
                }
            }
        }
    } catch (t: Throwable) {
        // An unreachable or unreadable location ends this follow-up quietly.
    }
}
