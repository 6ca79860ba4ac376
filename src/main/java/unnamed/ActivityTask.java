package unnamed;

import android.app.Activity;

/**
 * A task made for a screen by kind; RemoteActivity makes kind 5 when it is built and keeps none.
 */
public final class ActivityTask {
    public final Activity activity;
    public final byte kind;

    public ActivityTask(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
