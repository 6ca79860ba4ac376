/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is logged, and a message that
 * carries a non-empty data map posts a Runnable onto the main thread's looper through the
 * application context. Each new registration token is saved through TokenStore before the
 * superclass handler runs.
 */
package renlevia.official.myratingview.FirebaseFolder;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMssageService extends FirebaseMessagingService {

    Context context;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("MyFirebaseIIDService2", "remoteMessage is called : ");
        // A message with no data entries, for example one with only a notification part, is logged
        // and goes no further.
        if (remoteMessage.getData().size() > 0) {

            try {

                // context is reassigned from getApplicationContext on every data message and is
                // used here only for its main looper.
                this.context=getApplicationContext();
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });


            } catch (Exception e) {
                Log.e("MyFirebaseIIDService2", "Exception: "+e.getMessage());

            }
        }
    }

    @Override
    public void onNewToken(String token) {

        // save the token
        TokenStore.getInstance(getApplicationContext()).saveToken(token);

        super.onNewToken(token);
    }
}
