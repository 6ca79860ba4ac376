/*
 * Consent-form result callback whose behaviour depends on kind. With 0 it serves the first screen,
 * logging any error and then setting up ads if consent allows. Any other value serves the
 * first-screen click listener by showing the error as a toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.activities._FirstScreen;

import java.util.ArrayList;

public final class ResultHandler implements ConsentResultListener {
    public final byte kind;
    public final Object target;

    public ResultHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.ConsentResultListener
    public final void onResult(FormError formError) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                _FirstScreen firstScreen = (_FirstScreen) obj;
                ArrayList items = _FirstScreen.items;
                if (formError != null) {
                    // The error is only logged, and the code still goes on to the ads setup below.
                    Log.w("ContentValues", ((int) formError.errorCode) + ": " + ((String) formError.message));
                }
                // getAndSet(true) lets only the first result that finds ads allowed initialize the
                // ads manager; later results skip this step.
                if (firstScreen.consentInformation.canRequestAds() && !_FirstScreen.initializeMobileAdsSdk.getAndSet(true)) {
                    AdsManager.getInstance().initialize(firstScreen, null);
                }
                return;
            default:
                // For any kind other than 0, target must be a FirstScreenClickListener.
                FirstScreenClickListener firstScreenClickListener = (FirstScreenClickListener) obj;
                if (formError != null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(firstScreenClickListener.firstScreen, (String) formError.message, 0).show();
                }
                return;
        }
    }
}
