package unnamed

/** An app the LG webOS TV lists as a launch point. */
data class LaunchPoint(@JvmField val id: String, @JvmField val title: String, @JvmField val icon: String?)
