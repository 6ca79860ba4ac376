/*
 * Performs one of two deferred actions, fixed by which constructor was used: kind 0 shows an
 * AlertDialog on a Context, and kind 1 resets a shared AtomicBoolean and forwards both booleans to
 * a listener. The target and payload fields hold either pair as Object and Serializable, and run
 * casts them back according to kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

// A Runnable that either shows an AlertDialog or clears a flag and notifies a listener when run
public final class DialogRunnable implements Runnable {

    /**
     * run treats every value other than 0 the same way as 1.
     */
    public final byte kind;
    public final Object target;
    public final Serializable payload;
    public final boolean isError;
    public final boolean singleButton;

    public DialogRunnable(DialogOwner dialog, Context context, String message, boolean isError, boolean singleButton) {
        this.kind = 0;
        this.target = context;
        this.payload = message;
        this.isError = isError;
        this.singleButton = singleButton;
    }

    public DialogRunnable(ListenerHolder holder, AtomicBoolean flag, boolean isError, boolean singleButton) {
        this.kind = 1;
        this.target = holder;
        this.payload = flag;
        this.isError = isError;
        this.singleButton = singleButton;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Show AlertDialog with message (Based on error status -> different title)
                PreferenceStore preferenceStore = AppContext.instance.preferenceStore;
                Context positiveButton2 = (Context) target;
                AlertDialog.Builder builder = PreferenceStore.createDialogBuilder(positiveButton2);
                builder.setMessage((String) payload);
                // isError only picks the dialog title here; in kind 1 it is passed to the listener
                // unchanged.
                if (isError) {
                    builder.setTitle("Error");
                } else {
                    builder.setTitle("Info");
                }
                // With singleButton there is only a neutral Dismiss; otherwise a Learn More
                // button, which receives this runnable and the same Context, sits beside a
                // negative Dismiss.
                if (singleButton) {
                    builder.setNeutralButton("Dismiss", null);
                } else {
                    builder.setPositiveButton("Learn More", new LearnMoreClickListener(this, positiveButton2));
                    builder.setNegativeButton("Dismiss", null);
                }
                builder.create().show();
                return;
            // The flag is set to false before the listener runs, so the listener already sees it
            // cleared.
            default:
                // Clear the flag and notify the listener
                ListenerHolder holder = (ListenerHolder) target;
                ((AtomicBoolean) payload).set(false);
                ((StateListener) holder.listener).onStateChanged(isError, singleButton);
                return;
        }
    }
}
