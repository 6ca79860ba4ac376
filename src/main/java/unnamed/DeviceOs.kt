package unnamed

/** The TV platforms a found device can be; Device.deviceOS picks one from the device's OS text. */
enum class DeviceOs { android, roku, netcast, webos, vizio, fire, tizen, vidaa, titan, unsupported }
