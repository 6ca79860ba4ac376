package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A remote screen's usage session for the analytics: the brand, how it connects, and the kinds of
 * keys pressed; end() logs it once as a "remote_session" event.
 */
public final class Tracker {
    public final String brand;
    public final ConnectionType connectionType;
    public final Map<String, Integer> keyCounts = new HashMap<>();
    public boolean ended;

    public Tracker(String brand, ConnectionType connectionType) {
        this.brand = brand;
        this.connectionType = connectionType;
    }

    public void track(Object category) {
        keyCounts.merge(String.valueOf(category), 1, Integer::sum);
    }

    public void end() {
        if (ended) return;
        ended = true;
        Map<String, String> params = new HashMap<>();
        params.put("brand", brand);
        params.put("connection", connectionType.name().toLowerCase(Locale.US));
        int total = 0;
        for (int count : keyCounts.values()) total += count;
        params.put("keys", String.valueOf(total));
        ClickFeedback.logEvent("remote_session", params);
    }

    /** A key's category (first rule that matches), as the analytics group keys. */
    public static String classifyKey(String keyCode) {
        String lower = keyCode.toLowerCase(Locale.US);
        if (lower.contains("power")) return "POWER";
        if (lower.contains("vol") || lower.contains("mute")) return "VOLUME";
        if (lower.contains("chan") || lower.matches(".*(^|_)ch(_|$).*")) return "CHANNEL";
        if (lower.contains("input") || lower.contains("source") || lower.contains("hdmi")) return "INPUT";
        if (lower.contains("voice") || lower.contains("mic")) return "VOICE";
        if (lower.contains("launch") || lower.contains("app")) return "APP_LAUNCH";
        if (lower.matches("[^a-z]*[0-9][^a-z]*")) return "KEYPAD";
        for (String nav : new String[]{"up", "down", "left", "right", "ok", "select", "enter", "dpad", "back", "home", "menu"}) {
            if (lower.contains(nav)) return "NAVIGATION";
        }
        return "UNKNOWN";
    }
}
