package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The application context and the remote config that the Android TV remote fetches when it opens.
 */
public final class RemoteConfigHolder {
    public static Context context;
    public static FirebaseRemoteConfig config;

    public static void init(Context context) {
        RemoteConfigHolder.context = context.getApplicationContext();
    }
}
