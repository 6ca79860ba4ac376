/*
 * Holds the application-wide Context and the app configuration together, so both can be passed
 * around as one value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationScope {
    public final Context appContext;
    public final AppConfig config;

    public ApplicationScope(Application application, AppConfig config) {
        this.config = config;
        // Keeps the application context rather than the Application passed in, so the stored
        // context lives as long as the process.
        this.appContext = application.getApplicationContext();
    }
}
