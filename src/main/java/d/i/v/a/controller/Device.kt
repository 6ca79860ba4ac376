/*
 * Holds a discovered TV's address and identity fields, sorts its free-form OS text into a DeviceOs
 * entry, and round-trips through a Parcel. writeToParcel and CREATOR must handle the eight fields
 * in the same order; a null string read back becomes empty.
 */
package d.i.v.a.controller

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import unnamed.DeviceOs

data class Device(
    var name: String = "Device",
    var ip: String = "",
    var location: String = "",
    var port: Int = 0,
    var manufacturer: String = "",
    var model: String = "",
    var friendlyName: String = "",
    var OS: String = ""
) : Parcelable {
    val id: String get() = "${ip}-${OS}"

    // maps the OS text to a platform key, then to the matching DeviceOs entry
    val deviceOS: DeviceOs
        get() = OS.trim().lowercase(Locale.US).let { os ->
            when {
                // Prefixes are checked top to bottom on trimmed lowercase text, so " WebOS 6"
                // gives webos and "Amazon" gives fire; if no entry has the resulting name,
                // DeviceOs.unsupported is used.
                os.startsWith("android") -> "android"
                os.startsWith("roku") -> "roku"
                os.startsWith("netcast") -> "netcast"
                os.startsWith("webos") -> "webos"
                os.startsWith("vizio") -> "vizio"
                os.startsWith("fire") || os.startsWith("amazon") -> "fire"
                os.startsWith("samsung") || os.startsWith("tizen") -> "tizen"
                os.startsWith("vidaa") || os.startsWith("his") -> "vidaa"
                os.startsWith("philips") || os.startsWith("titan") -> "titan"
                else -> "unsupported"
            }
        }.let { os -> DeviceOs.entries.firstOrNull { it.name == os.lowercase(Locale.US) } ?: DeviceOs.unsupported }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel) = Device(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<Device>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Same field order as createFromParcel; port is the only int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ip)
        parcel.writeString(location)
        parcel.writeInt(port)
        parcel.writeString(manufacturer)
        parcel.writeString(model)
        parcel.writeString(friendlyName)
        parcel.writeString(OS)
    }
}
