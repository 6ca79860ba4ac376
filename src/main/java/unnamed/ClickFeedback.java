package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Click feedback and the analytics events that Java screens log. The same functions stand in
 * ClickFeedback.kt, which is out of the build with the library code merged into it.
 */
public final class ClickFeedback {

    private static FirebaseAnalytics analytics;
    public static Application app;

    private ClickFeedback() {}

    /** A key press: the click sound and a short haptic tick on the pressed view. */
    public static void perform(Context context, View view) {
        if (view == null) return;
        view.playSoundEffect(SoundEffectConstants.CLICK);
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static synchronized FirebaseAnalytics analytics() {
        if (analytics == null) analytics = FirebaseAnalytics.getInstance(app);
        return analytics;
    }

    /**
     * Lowercases, turns each run of characters outside [a-z0-9] into one underscore, trims edge
     * underscores and caps the result at 100 characters; an empty result becomes "unknown".
     */
    public static String sanitize(String value) {
        String normalized = value.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_").replaceAll("^_+|_+$", "");
        String clean = normalized.isEmpty() ? "unknown" : normalized;
        return clean.length() > 100 ? clean.substring(0, 100) : clean;
    }

    private static String truncated(String value) {
        String key = sanitize(value);
        return key.length() > 24 ? key.substring(0, 24) : key;
    }

    /** A UI action and the screen it came from, as "ui_action". */
    public static void logEvent(String action, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("action", sanitize(action));
        bundle.putString("source", sanitize(source));
        analytics().logEvent("ui_action", bundle);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        logEventWithParams(eventName, params);
    }

    /** Only the first 8 entries are sent; keys and values are sanitized. */
    public static void logEventWithParams(String eventName, Map<String, String> params) {
        Bundle bundle = new Bundle();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        for (int i = 0; i < 8 && it.hasNext(); i++) {
            Map.Entry<String, String> entry = it.next();
            bundle.putString(sanitize(entry.getKey()), sanitize(entry.getValue()));
        }
        analytics().logEvent(sanitize(eventName), bundle);
    }

    /** Only the value is capped, at 36 characters. */
    public static void setUserProperty(String name, String value) {
        analytics().setUserProperty(name, value.length() > 36 ? value.substring(0, 36) : value);
    }

    /** Whether an interstitial was shown or blocked, and why. */
    public static void report(String reason, String placement, boolean allowed) {
        Bundle bundle = new Bundle();
        bundle.putString("result", allowed ? "shown" : "blocked");
        bundle.putString("reason", sanitize(reason));
        bundle.putString("placement", sanitize(placement));
        analytics().logEvent("interstitial_decision", bundle);
    }

    public static void reportPairing(String brand, String method, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("brand", truncated(brand));
        bundle.putString("result", success ? "success" : "failure");
        bundle.putString("reason", sanitize(method == null ? "none" : method));
        analytics().logEvent("pairing_result", bundle);
    }

    public static void logRatePrompt(String brand, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("brand", truncated(brand));
        bundle.putString("result", sanitize(result));
        analytics().logEvent("rate_prompt", bundle);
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

    /** A remote reached its TV: its brand, the transport and the time since the process started. */
    public static void logDeviceConnected(String brand, ConnectionType transport) {
        Bundle bundle = new Bundle();
        bundle.putString("brand", truncated(brand));
        bundle.putString("transport", transport.name().toLowerCase(Locale.US));
        bundle.putLong("ms_since_launch", SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
        analytics().logEvent("device_connected", bundle);
        setUserProperty("activated", "true");
        setUserProperty("primary_brand", truncated(brand));
    }
}
