/*
 * Pairs an Intent with a CallbackList created fresh for each request.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest {
    public final CallbackList callbacks;
    public final Intent intent;

    public IntentRequest(Intent intent) {
        this.callbacks = new CallbackList();
        this.intent = intent;
    }
}
