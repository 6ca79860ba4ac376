/*
 * Holds an activity and, only when ServiceSupport reports support, a ChannelSource built on the
 * application context. Otherwise service is null, which callers must check.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class HpoaServiceHolder implements ServiceConnector {
    public final Activity activity;
    public final ChannelSource service;

    public HpoaServiceHolder(Intent intent, Activity activity) {
        this.activity = activity;
        if (ServiceSupport.isSupported(activity)) {
            this.service = new ChannelSource(activity.getApplicationContext(), "HpoaService", intent, new ServiceCallback((byte) 5));
        } else {
            this.service = null;
        }
    }
}
