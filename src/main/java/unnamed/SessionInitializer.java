/*
 * Starts Firebase session tracking for an app. The constructor logs, calls ensureNotDeleted on the
 * app and then reads its application context. With that context it registers the activity
 * lifecycle callbacks and launches a background task on a scope built from the given coroutine
 * context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionInitializer {

  public final FirebaseAppInstance firebaseApp;

  public final SuspendOwner settings;

  public SessionInitializer(FirebaseAppInstance app, SuspendOwner settings, CoroutineContext lifecycleServiceBinder, SessionLifecycleCallbacks activityLifecycleCallbacks) {
    this.firebaseApp = app;
    this.settings = settings;
    Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.8.");
    app.ensureNotDeleted();
    Context applicationContext = app.context.getApplicationContext();
    // Registration and the background launch only happen when the application context is an
    // Application. Otherwise just an error naming the context's class is logged, and neither step
    // runs.
    if (applicationContext instanceof Application) {
      ((Application) applicationContext).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
      CoroutineLauncher.launch(BackgroundFactory.createScope(lifecycleServiceBinder), null, null, new SuspendTask(this, activityLifecycleCallbacks, null, (byte) 2), 3);
    } else {
      Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
  }
}
