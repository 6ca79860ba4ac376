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
}
