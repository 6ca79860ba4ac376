package unnamed;

import android.util.Log;

/** Logs an error of the remote's packet code. */
public final class ErrorLog {
    public static void report(String message) {
        Log.e("AtvRemote", message);
    }
}
