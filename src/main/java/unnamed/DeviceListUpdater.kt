/*
 * Merges one discovered device into the scanner model's device list flow, matching entries by
 * trimmed IP and by trimmed, US-locale lowercased OS. With mode 0 the device is appended only when
 * no entry matches, and the list is left alone otherwise. Any other mode ignores devices with a
 * blank IP, replaces a matching entry with a copy that takes the new device's location, port,
 * manufacturer, model and friendly name where those are non-blank or positive, or else appends the
 * device. It then stamps the model's last scan time and publishes the new list.
 */
package unnamed

import android.os.SystemClock
import d.i.v.a.controller.Device
import java.util.Locale

class DeviceListUpdater(
    private val mode: Byte,
    private val model: DeviceScanner,
    private val device: Device,
) {
    suspend fun update() {
        if (mode == 0.toByte()) {
            val normalizedIp = device.ip.trim()

            val locale = Locale.US

            val normalizedOs = device.OS.trim().lowercase(locale)

            val flow = this.model._devices

            val iterable = flow.value as Iterable<Device>

            val anyMatch = (iterable !is Collection<*> || iterable.isNotEmpty()) && iterable.any { device ->
                val ip = device.ip.trim()
                if (ip != normalizedIp) {
                    return@any false
                }
                val os = device.OS.trim().lowercase(Locale.US)

                os == normalizedOs
            }

            if (anyMatch) {
                return
            }

            val collection = flow.value as Collection<Device>

            // A new list is assigned rather than the current one being edited in place.
            val devices = collection + this.device

            flow.value = devices
        } else {
            val normalizedIp = device.ip.trim()

            // A blank IP skips the whole merge, so neither the list nor lastScanTime changes.
            if (!normalizedIp.isBlank()) {
                val locale = Locale.US

                val normalizedOs = this.device.OS.trim().lowercase(locale)

                val v22 = this.model._devices.value as Collection<Device>

                // Edits go to a copy, and the flow only receives it once the merge is done.
                val devices = v22.toMutableList()

                val existingIndex = devices.indexOfFirst { device ->
                    val ip = device.ip.trim()
                    if (ip != normalizedIp) {
                        return@indexOfFirst false
                    }
                    val os = device.OS.trim().lowercase(Locale.US)

                    os == normalizedOs
                }

                if (existingIndex >= 0) {
                    val existingDevice = devices.get(existingIndex)

                    val location = this.device.location

                    val updatedLocation = if (location.isBlank()) existingDevice.location else location

                    // Port keeps the existing value unless the new one is positive, e.g. new 0
                    // with existing 8080 stays 8080.
                    val updatedPort = if (this.device.port > 0) this.device.port else existingDevice.port

                    val manufacturer = this.device.manufacturer

                    val updatedManufacturer = if (manufacturer.isBlank()) existingDevice.manufacturer else manufacturer

                    val model = this.device.model

                    val updatedModel = if (model.isBlank()) existingDevice.model else model

                    val friendlyName = this.device.friendlyName

                    val updatedFriendlyName = if (friendlyName.isBlank()) existingDevice.friendlyName else friendlyName

                    val updatedDevice = existingDevice.copy(
                        location = updatedLocation,
                        port = updatedPort,
                        manufacturer = updatedManufacturer,
                        model = updatedModel,
                        friendlyName = updatedFriendlyName
                    )

                    devices.set(existingIndex, updatedDevice)
                } else {
                    devices.add(this.device)
                }

                // The scan time is updated whether the device was merged into an entry or
                // appended.
                this.model.lastScanTime = SystemClock.elapsedRealtime()

                val flow = this.model._devices

                flow.value = devices
            }
        }


    }
}
