package unnamed;

import android.content.Context;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;

/**
 * Tells the user that the TV's connection went; a null message says so in the app's own words.
 */
public final class ErrorNotifier {
    public static void show(Context context, String message) {
        Toast.makeText(context, message != null ? message : context.getString(R.string.connection_lost_android), Toast.LENGTH_SHORT).show();
    }
}
