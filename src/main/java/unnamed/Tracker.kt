package unnamed

import java.util.Locale

enum class Transport { IR, WIFI }

/** What kind of key a remote sent, for the session's analytics. */
enum class KeyCategory {
    POWER, VOLUME, CHANNEL, INPUT, VOICE, APP_LAUNCH, KEYPAD, NAVIGATION, UNKNOWN;

    companion object {
        /** The first matching rule wins: "volume_up" is VOLUME, not NAVIGATION. */
        @JvmStatic
        fun fromName(keyCode: String): KeyCategory {
            val lower = keyCode.lowercase(Locale.US)
            return when {
                lower.contains("power") -> POWER
                lower.contains("vol") || lower.contains("mute") -> VOLUME
                lower.contains("chan") || lower.contains(Regex("(^|_)ch(_|$)")) -> CHANNEL
                lower.contains("input") || lower.contains("source") || lower.contains("hdmi") -> INPUT
                lower.contains("voice") || lower.contains("mic") -> VOICE
                lower.contains("launch") || lower.contains("app") -> APP_LAUNCH
                lower.any { it.isDigit() } && lower.none { it.isLetter() } -> KEYPAD
                listOf("up", "down", "left", "right", "ok", "select", "enter", "dpad", "back", "home", "menu").any { lower.contains(it) } -> NAVIGATION
                else -> UNKNOWN
            }
        }
    }
}

/** A remote screen's session: counts the keys sent by kind and logs them once when the screen goes. */
class Tracker(private val brand: String, private val transport: Transport) {
    private val counts = LinkedHashMap<KeyCategory, Int>()

    fun track(category: KeyCategory) {
        counts[category] = (counts[category] ?: 0) + 1
    }

    fun end() {
        val params = linkedMapOf("brand" to brand, "transport" to transport.name.lowercase(Locale.US), "keys" to counts.values.sum().toString())
        counts.forEach { (k, n) -> params[k.name.lowercase(Locale.US)] = n.toString() }
        ClickFeedback.logEvent("remote_session", params)
    }
}
