/*
 * Looks up the system NotificationManager once from the given Context and keeps it in a final
 * field for sending notifications.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHolder {

    public final NotificationManager notificationManager;//Notification sending

    public NotificationHolder(final Context context) {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
