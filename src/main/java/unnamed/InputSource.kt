package unnamed

/** An input (HDMI, antenna, ...) the LG webOS TV lists. */
data class InputSource(@JvmField val id: String, @JvmField val label: String)
