/*
 * Reads the flags and device name from PrefsSettings on each invoke and passes them to
 * ClickFeedback and a new RemoteLauncher. The result is VoidResult.INSTANCE in every case.
 */
package unnamed;

import android.content.Context;

/**
 * Records a favourite action, runs the selected launches and then, unless
 * {@code allowAds} is set, invokes the next action.
 */
public final class PrefsWriter implements Action2 {

    public final PrefsSettings settings;
    public final Context context;
    public final boolean allowAds;
    public final Action2 next;

    public PrefsWriter(PrefsSettings settings, Context context, boolean allowAds, Action2 next) {
        this.settings = settings;
        this.context = context;
        this.allowAds = allowAds;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        PrefsSettings s = settings;
        boolean useTv = s.useTv;
        // The connection type follows useTv, IR when set and WIFI otherwise, while the device
        // label is the fixed "unknown".
        ClickFeedback.record("unknown", useTv ? ConnectionType.IR : ConnectionType.WIFI, ActionSource.FAVOURITE);

        RemoteLauncher launcher = new RemoteLauncher(context);
        boolean useDevice = s.useDevice;
        String deviceName = s.deviceName;
        // The two checks are independent, so with both useDevice and useTv set, deviceName goes
        // first to the device and then to the TV.
        if (useDevice) {
            launcher.sendToDevice(deviceName);
        }
        if (useTv) {
            launcher.sendToTv(deviceName);
        }
        if (!allowAds) {
            next.invoke();
        }
        return VoidResult.INSTANCE;
    }
}
