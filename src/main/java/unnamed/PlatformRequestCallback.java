package unnamed;

import android.app.Activity;

/**
 * Handles a rate-prompt request result for one target platform, chosen by the platform byte.
 */
public final class PlatformRequestCallback implements RequestCallback {
    public final byte platform;
    public final Activity activity;
    public final Holder listener;

    public PlatformRequestCallback(Holder listener, Activity activity, byte platform) {
        this.platform = platform;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onResult(EventPayload val) {
        // Values 0 to 6 each select their own analytics label. Any other value falls to the
        // default label. Every branch does the same two steps and differs only in the label.
        switch (platform) {
            case 0:
                // The returned value is registered with the activity only when present. It is cast
                // to AnalyticsListener, so any other type throws ClassCastException.
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                // Logs "requested" when a value was present and "request_failed" otherwise.
                ClickFeedback.logRatePrompt("roku", val.isPresent() ? "requested" : "request_failed");
                break;
            case 1:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("vidaa", val.isPresent() ? "requested" : "request_failed");
                break;
            case 2:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("webos", val.isPresent() ? "requested" : "request_failed");
                break;
            case 3:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("android", val.isPresent() ? "requested" : "request_failed");
                break;
            case 4:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("fire", val.isPresent() ? "requested" : "request_failed");
                break;
            case 5:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("titan", val.isPresent() ? "requested" : "request_failed");
                break;
            case 6:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("tizen", val.isPresent() ? "requested" : "request_failed");
                break;
            default:
                if (val.isPresent()) {
                    listener.register(activity, (AnalyticsListener) val.getValue());
                }
                ClickFeedback.logRatePrompt("vizio", val.isPresent() ? "requested" : "request_failed");
                break;
        }
    }
}
