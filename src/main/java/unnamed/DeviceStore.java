package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The Android TV that the remote last chose, kept as its tcp URI (RemoteEndpoint.toUri): host and
 * port, the service type as path and the TV's name as fragment. ClientListenerService connects to
 * it.
 */
public final class DeviceStore {
    private static final String PREFS = "android_tv_device";
    private static final String KEY = "device_uri";

    /** A null endpoint forgets the stored one. */
    public static void saveDevice(Context context, RemoteEndpoint endpoint) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, endpoint == null ? null : endpoint.toUri().toString())
                .apply();
    }

    /** Null when no TV is stored or its host no longer resolves. */
    public static RemoteEndpoint loadDevice(Context context) {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (stored == null) {
            return null;
        }
        Uri uri = Uri.parse(stored);
        try {
            return new RemoteEndpoint(InetAddress.getByName(uri.getHost()), uri.getPort(), uri.getPath(), uri.getFragment());
        } catch (UnknownHostException e) {
            Log.w("AtvRemote.DeviceStore", "Stored TV does not resolve: " + stored, e);
            return null;
        }
    }
}
