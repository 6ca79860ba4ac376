package unnamed;

import android.content.Context;
import android.content.Intent;

import app.remote.FireTvRemoteActivity;
import app.remote.LgRemoteActivity;
import app.remote.RemoteActivity;
import app.remote.RokuRemoteActivity;
import app.remote.SamsungRemoteActivity;
import app.remote.VizioRemoteActivity;

/**
 * Opens the remote screen for a brand chosen from a list.
 */
public final class RemoteLauncher {
    public final Context context;

    public RemoteLauncher(Context context) {
        this.context = context;
    }

    /**
     * A smart TV by its list name ("Roku TV Remote", "TCL TV - Roku", "LG Smart TV - webOS", ...):
     * the platform in the name picks the remote; the Android TV remote serves the Android and
     * Chromecast entries.
     */
    public final void launchSmartTvRemote(String name) {
        Class<?> screen;
        if (name.contains("Roku")) {
            screen = RokuRemoteActivity.class;
        } else if (name.contains("Samsung") || name.contains("Tizen")) {
            screen = SamsungRemoteActivity.class;
        } else if (name.contains("webOS") || name.startsWith("LG")) {
            screen = LgRemoteActivity.class;
        } else if (name.contains("VIZIO") || name.contains("Vizio")) {
            screen = VizioRemoteActivity.class;
        } else if (name.contains("Fire") || name.contains("Amazon")) {
            screen = FireTvRemoteActivity.class;
        } else {
            screen = RemoteActivity.class;
        }
        Intent intent = new Intent(context, screen);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
