/*
 * Finds devices on the local network in two ways: SSDP over one shared UDP socket, and NSD
 * discovery of fixed service types started on the main thread. Results are published through state
 * flows. startScanning sets the scanning flag, logs a start event, takes a multicast lock, creates
 * the socket, and launches the listener, search and refresh coroutines. stopScanning undoes these
 * steps under a mutex. parseSsdpResponse turns one response into a Device and launches a follow-up
 * once per new location, tracked in ipAddresses, which start and stop both clear. The static
 * helpers parse UPnP description XML and add a platform label to device names.
 */
package unnamed

import android.app.Application
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.firebase.analytics.FirebaseAnalytics
import d.i.v.a.controller.Device
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.DatagramSocket
import java.net.URI
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import okhttp3.OkHttpClient

/**
 * Holds all scan state; startScanning replaces the jobs and the socket, and stopScanning cancels
 * or closes them and sets them to null.
 */
class DeviceScanner(
    val application: Application,
    @JvmField val scope: CoroutineScope,
    @JvmField val nsdManager: NsdManager
) {

    // Live list of discovered devices (state flow)
    val _devices = MutableStateFlow<List<Device>>(emptyList())
    /**
     * Observers read this view; writers go through _devices, which stopScanning empties only when
     * asked to clear.
     */
    val devices: StateFlow<List<Device>> = _devices

    // Scanning state flow
    val _isScanning = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = _isScanning

    // Shared UDP socket for SSDP
    var socket: DatagramSocket? = null
    var scanJob: Job? = null
    var refreshJob: Job? = null
    @Volatile
    var lastScanTime: Long = 0L

    // Dedupe keys of SSDP responses already handled
    val ipAddresses = ConcurrentHashMap.newKeySet<String>()

    // HTTP client with a 10 s timeout
    val httpClient = OkHttpClient.Builder().apply {
        callTimeout(10L, TimeUnit.SECONDS)
    }.build()

    // Multicast lock held while scanning
    var multicastLock: WifiManager.MulticastLock? = null

    @JvmField val headerCache = LinkedHashMap<String, NsdManager.DiscoveryListener>()
    /**
     * Set only when scanning begins, so stopScanning can report duration_ms; for example, a start
     * at 10000 and a stop at 13500 give 3500.
     */
    var scanStartTime: Long = 0L

    /**
     * Cleared together with ipAddresses at both start and stop.
     */
    @JvmField val seenLocations = ConcurrentHashMap.newKeySet<String>()

    // Serializes stopScanning
    val scanMutex = Mutex()

    /**
     * Returns at once; the PostedAction runs later on the main looper with this scanner and the
     * service type.
     */
    fun discoverServiceType(serviceType: String) {
        // NSD discovery is started from the main thread
        Handler(Looper.getMainLooper()).post(PostedAction(this, serviceType, 14))
    }

    /**
     * Builds a device from an SSDP response and, for a location not seen before,
     * starts a background follow-up on it.
     */
    fun parseSsdpResponse(ip: String, response: String) {

        val fields = mutableMapOf<String, String>()
        response.lines().forEach { line ->
            val trimmed = line.trim()
            if (trimmed.isBlank()) return@forEach
            val colonIndex = trimmed.indexOf(':')
            if (colonIndex > 0) {
                val key = trimmed.substring(0, colonIndex).trim().lowercase(Locale.US)
                val value = trimmed.substring(colonIndex + 1).trim()
                if (!key.isEmpty() && !value.isEmpty()) fields[key] = value
            }
        }

        // A response without a LOCATION header yields "", which skips the whole follow-up block
        // below.
        val location = fields["location"].orEmpty()

        val resp = response.lowercase(Locale.US)
        val server = fields["server"].orEmpty().lowercase(Locale.US)
        val loc = location.lowercase(Locale.US)

        val os = when {
            resp.contains("webos") || server.contains("webos") -> "WebOS"
            resp.contains("roku") || server.contains("roku") || loc.contains(":8060") -> "Roku"
            else -> ""
        }

        val device = Device(
            name = "Device",
            ip = ip,
            location = location,
            OS = os
        )

        // Take the device IP from the location URL's host
        if (device.location.isNullOrBlank().not()) {
            val uriHost = try {
                URI(device.location).host
            } catch (t: Throwable) {
                null
            }
            val host = uriHost ?: device.ip
            if (host.isBlank().not()) {
                device.ip = host

                // Here the location is known to be non-blank, so it serves as the key. The
                // concurrent set's add returns false for a repeat, so each location launches at
                // most one follow-up until the set is cleared, even when responses arrive on
                // several threads.
                val dedupKey = if (device.location.isBlank()) device.ip else device.location
                val dedupKeyNorm = dedupKey.trim()
                if (dedupKeyNorm.isNotEmpty() && ipAddresses.add(dedupKeyNorm)) {
                    // Follow up on the location in the background
                    val deviceLocation = device.location
                    if (deviceLocation.isBlank().not()) {
                        scope.launch(Dispatchers.IO, block = LocationTask(deviceLocation, this, device, null, 5))
                    }
                }
            }
        }
    }

    /**
     * The whole body runs under scanMutex, so overlapping calls run one after another and the
     * second one finds scanning already false.
     */
    suspend fun stopScanning(clearDevices: Boolean): Unit = scanMutex.withLock {
        // Telemetry: discovery finished (only when previously scanning)
        if (_isScanning.value) {
            // Counted before the optional clear below, so the event reports the devices found
            // rather than zero.
            val count = _devices.value.size
            val duration = (android.os.SystemClock.elapsedRealtime() - scanStartTime)
            // Double-checked lazy creation of the shared analytics instance; the synchronized
            // block lets only one thread create it.
            if (FirebaseAnalyticsHelper.instance == null) {
                synchronized(FirebaseAnalyticsHelper.lock) {
                    if (FirebaseAnalyticsHelper.instance == null) {
                        val app = FirebaseAppHandle.get()
                        app.checkState()
                        FirebaseAnalyticsHelper.instance = FirebaseAnalytics.getInstance(app.context)
                    }
                }
            }
            val analytics = FirebaseAnalyticsHelper.instance!!
            val bundle = Bundle().apply {
                putString("transport", "WIFI".lowercase(Locale.US))
                putLong("device_count", count.toLong())
                putLong("duration_ms", duration)
            }
            analytics.logEvent("discovery_finished", bundle)
        }
        // Cleared after the telemetry check, so the finished event fires only for the call that
        // ends an active scan.
        _isScanning.value = false

        // Stop refresh job
        refreshJob?.cancel()
        refreshJob = null

        if (clearDevices) _devices.value = emptyList()

        // Clear seen tracking lists
        seenLocations.clear()
        ipAddresses.clear()

        // Suspends until ScannerUiTask has run on the main thread, before the listener job is
        // cancelled.
        withContext(Dispatchers.Main, ScannerUiTask(this, null, 3))

        // Stop listener job
        scanJob?.cancel()
        // The socket has an infinite receive timeout, so closing it after cancelling the job is
        // what ends a receive call that is still blocked.
        scanJob = null

        // Close UDP socket
        socket?.close()
        socket = null

        // Release MulticastLock
        try {
            // Released only if held, with errors ignored so stopping completes; the lock object is
            // kept for reuse by the next start.
            multicastLock?.let { if (it.isHeld) it.release() }
        } catch (t: Throwable) {
        }
    }

    companion object {

        /**
         * Appends a platform label to the device name; when the device has no OS,
         * infers one from known tokens in its location, name, manufacturer or model.
         */
        @JvmStatic
        fun applyPlatformLabel(device: Device) {
            // With an OS set, its trimmed name is appended once. For example, "Living Room" with
            // OS "Roku" becomes "Living Room - Roku", and a repeat call does not append it again.
            val os = device.OS.trim()
            if (os.isEmpty()) {
                // Checked in order and the first match wins, so "8060" in a location means Roku
                // before any later token. A model "hisense 55" matches only the short token "his"
                // and becomes VIDAA.
                val hints = listOf(
                    TB("8060", "Roku"), TB("roku", "Roku"), TB("vizio", "Vizio"),
                    TB("samsung", "Samsung"), TB("fire", "Fire"), TB("netcast", "NetCast"),
                    TB("webos", "WebOS"), TB("vidaa", "VIDAA"), TB("vidaa_support=1", "VIDAA"),
                    TB("his", "VIDAA")
                )
                val location = device.location.lowercase(Locale.US)
                val name = device.name.lowercase(Locale.US)
                val manufacturer = device.manufacturer.lowercase(Locale.US)
                val model = device.model.lowercase(Locale.US)
                for (hint in hints) {
                    val token = hint.token
                    val label = hint.os
                    if (!location.contains(token) && !name.contains(token) &&
                        !manufacturer.contains(token) && !model.contains(token)
                    ) {
                        continue
                    }
                    // The stored OS is lowercased while the name gets the label as written; model
                    // "roku ultra" gives OS "roku" and name "Device - Roku".
                    device.OS = label.lowercase(Locale.US)
                    if (!device.name.contains(" - $label")) {
                        device.name = device.name + " - " + label
                    }
                    return
                }
                // No token matched, so the device is left unchanged.
                return
            }
            if (!device.name.contains(" - $os")) {
                device.name = device.name + " - " + os
            }
        }

        /**
         * Reads the first friendlyName, modelName, modelDescription and manufacturer
         * texts from a UPnP device description.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseDescription(bytes: ByteArray): UpnpDeviceInfo {
            // Remembers the most recent start tag and keeps text only inside the four named tags.
            // Because END_TAG resets it, text after a nested closing tag is not assigned. A blank
            // first value can be replaced by a later one. Missing fields stay "", and malformed
            // XML throws.
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            // A null encoding lets the parser take the encoding from the XML declaration.
            parser.setInput(ByteArrayInputStream(bytes), null)

            var eventType = parser.eventType
            var currentTag: String? = null
            var friendly = ""
            var modelName = ""
            var modelDesc = ""
            var manufacturerName = ""
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> currentTag = parser.name
                    XmlPullParser.TEXT -> {
                        val text = parser.text.orEmpty()
                        when (currentTag) {
                            "friendlyName" -> if (friendly.isBlank()) friendly = text
                            "modelName" -> if (modelName.isBlank()) modelName = text
                            "modelDescription" -> if (modelDesc.isBlank()) modelDesc = text
                            "manufacturer" -> if (manufacturerName.isBlank()) manufacturerName = text
                        }
                    }
                    XmlPullParser.END_TAG -> currentTag = null
                }
                eventType = parser.next()
            }
            return UpnpDeviceInfo(friendly, modelName, modelDesc, manufacturerName)
        }

        /**
         * Starts SSDP and NSD discovery on the local network.
         */
        @JvmStatic
        fun startScanning(scanner: DeviceScanner) {
            // Telemetry only on the transition into scanning
            if (!scanner._isScanning.value) {
                // Set only on the transition into scanning, so a repeat start keeps the first
                // start time for the reported duration.
                scanner.scanStartTime = android.os.SystemClock.elapsedRealtime()
                if (FirebaseAnalyticsHelper.instance == null) {
                    synchronized(FirebaseAnalyticsHelper.lock) {
                        if (FirebaseAnalyticsHelper.instance == null) {
                            val app = FirebaseAppHandle.get()
                            app.checkState()
                            FirebaseAnalyticsHelper.instance = FirebaseAnalytics.getInstance(app.context)
                        }
                    }
                }
                val analytics = FirebaseAnalyticsHelper.instance!!
                val bundle = Bundle().apply {
                    putString("transport", "WIFI".lowercase(Locale.US))
                }
                analytics.logEvent("discovery_started", bundle)
            }

            // The flag is set and the sets cleared on every call, so after a repeat start,
            // locations already seen are followed up again.
            scanner._isScanning.value = true
            scanner.ipAddresses.clear()
            scanner.seenLocations.clear()

            // Acquire MulticastLock (best-effort)
            try {
                val appCtx = scanner.application.applicationContext
                val wm = appCtx.getSystemService(WifiManager::class.java)
                // The lock is created once and reused; it is reference-counted, so it is acquired
                // only when not already held, matching the single release in stopScanning.
                val lock = scanner.multicastLock ?: wm!!.createMulticastLock("device_scanner_multicast").apply {
                    setReferenceCounted(true)
                    scanner.multicastLock = this
                }
                if (!lock.isHeld) lock.acquire()
            } catch (t: Throwable) {
            }

            // Create the shared UDP socket
            if (scanner.socket == null) {
                // Port 0 lets the system pick a free port, and a timeout of 0 makes receives block
                // with no limit. The socket is reused across starts until stopScanning closes it.
                scanner.socket = DatagramSocket(0).apply {
                    reuseAddress = true
                    setSoTimeout(0)
                }
            }

            // Listen on the shared socket on the IO dispatcher
            scanner.scanJob?.cancel()
            // The previous listener is cancelled first, so only one job reads the shared socket.
            scanner.scanJob = scanner.scope.launch(
                Dispatchers.IO,
                block = ScannerSocketTask(scanner, scanner.socket!!, null, 1)
            )

            // Send M-SEARCH requests
            scanner.socket?.let { sock ->
                scanner.scope.launch(Dispatchers.IO, block = MSearchTask(listOf("ssdp:all"), sock, null))
            }

            // Start NSD discoveries
            scanner.discoverServiceType("_androidtvremote._tcp.")
            scanner.discoverServiceType("_androidtvremote2._tcp.")
            scanner.discoverServiceType("_philipstv_s_rpc._tcp.")
            scanner.discoverServiceType("_amzn-wplay._tcp.")
            scanner.discoverServiceType("_viziocast._tcp.")

            // Update last scan time
            scanner.lastScanTime = android.os.SystemClock.elapsedRealtime()

            // Restart the refresh job
            scanner.refreshJob?.cancel()
            // Launched in the scope's own context with no dispatcher given; cancelling the
            // previous job keeps a single refresh loop.
            scanner.refreshJob = scanner.scope.launch(block = ScanRefreshTask(scanner, null))
        }
    }
}
