/*
 * Handles the system back press for many screens through one callback, choosing the behaviour by
 * the kind byte set at construction. Most kinds cast target to a specific model-list activity,
 * start an interstitial through AdsController.runWithInterstitial and then finish that activity.
 * The remaining kinds finish plainly, hand the press to another callback, pop a fragment back
 * stack, or apply a press-twice-to-exit rule on the first screen.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import renlevia.universal.tv.remote.control.irremote.AiwaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AkaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.AlbaTV_Models;
import renlevia.universal.tv.remote.control.irremote.AocTV_Models;
import renlevia.universal.tv.remote.control.irremote.ApexTV_Models;
import renlevia.universal.tv.remote.control.irremote.AtlantaDTH_Models;
import renlevia.universal.tv.remote.control.irremote.AudiovoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.Bahun_Models;
import renlevia.universal.tv.remote.control.irremote.CCE_Models;
import renlevia.universal.tv.remote.control.irremote.ChanghongTV_Models;
import renlevia.universal.tv.remote.control.irremote.CobyTV_Models;
import renlevia.universal.tv.remote.control.irremote.DaewooTV_Models;
import renlevia.universal.tv.remote.control.irremote.DickSmith_Models;
import renlevia.universal.tv.remote.control.irremote.DurabrandTV_Models;
import renlevia.universal.tv.remote.control.irremote.DynexTV_Models;
import renlevia.universal.tv.remote.control.irremote.ElementTV_Models;
import renlevia.universal.tv.remote.control.irremote.EmersonTV_Models;
import renlevia.universal.tv.remote.control.irremote.FunaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.GoldMasterSTB_Models;
import renlevia.universal.tv.remote.control.irremote.GoldStarTV_Models;
import renlevia.universal.tv.remote.control.irremote.GrundigTV_Models;
import renlevia.universal.tv.remote.control.irremote.HaierTV_Models;
import renlevia.universal.tv.remote.control.irremote.HitachiTV_Models;
import renlevia.universal.tv.remote.control.irremote.HyundaiTV_Models;
import renlevia.universal.tv.remote.control.irremote.InsigniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.JVC_Models;

import d.i.v.a.activities.FirstScreenActivity;


public final class ShutdownAction extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed; target must have the runtime type that branch
     * casts to, or the press throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    /**
     * Created enabled, so it receives back presses as soon as it is added to a dispatcher.
     */
    public ShutdownAction(BaseActivity activity, byte type) {
        super(true);
        this.kind = type;
        this.target = activity;
    }

    private void cancelNoOp() {}

    private void progressNoOp(BackEventCompat gesture) {}

    private void startNoOp(BackEventCompat gesture) {}

    @Override
    public final void handleOnBackCancelled() {
        // No kind does anything on cancel, start or progress; only the back press itself has effects.
        switch (kind) {
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                // finish() runs right after runWithInterstitial returns, not from inside the
                // DispatchRunnable, so the activity closes whether or not an ad is shown; every
                // model-list kind below repeats this pattern with its own activity type.
                AdsController.runWithInterstitial((AiwaTV_Models) target, new DispatchRunnable((byte) 0));
                ((AiwaTV_Models) target).finish();
                break;
            case 1:
                AdsController.runWithInterstitial((AkaiTV_Models) target, new DispatchRunnable((byte) 0));
                ((AkaiTV_Models) target).finish();
                break;
            case 2:
                AdsController.runWithInterstitial((AlbaTV_Models) target, new DispatchRunnable((byte) 0));
                ((AlbaTV_Models) target).finish();
                break;
            case 3:
                AdsController.runWithInterstitial((AocTV_Models) target, new DispatchRunnable((byte) 0));
                ((AocTV_Models) target).finish();
                break;
            case 4:
                AdsController.runWithInterstitial((ApexTV_Models) target, new DispatchRunnable((byte) 0));
                ((ApexTV_Models) target).finish();
                break;
            // Kind 5 closes the activity without any ad, and target only needs to be an Activity.
            case 5:
                ((Activity) target).finish();
                break;
            case 6:
                AdsController.runWithInterstitial((AtlantaDTH_Models) target, new DispatchRunnable((byte) 0));
                ((AtlantaDTH_Models) target).finish();
                break;
            case 7:
                AdsController.runWithInterstitial((AudiovoxTV_Models) target, new DispatchRunnable((byte) 0));
                ((AudiovoxTV_Models) target).finish();
                break;
            // Kind 8 forwards the press to another back callback, so target must be an
            // OnBackPressedCallback.
            case 8:
                ((OnBackPressedCallback) target).handleOnBackPressed();
                break;
            case 9:
                AdsController.runWithInterstitial((Bahun_Models) target, new DispatchRunnable((byte) 0));
                ((Bahun_Models) target).finish();
                break;
            case 10:
                AdsController.runWithInterstitial((CCE_Models) target, new DispatchRunnable((byte) 0));
                ((CCE_Models) target).finish();
                break;
            case 11:
                AdsController.runWithInterstitial((ChanghongTV_Models) target, new DispatchRunnable((byte) 0));
                ((ChanghongTV_Models) target).finish();
                break;
            case 12:
                AdsController.runWithInterstitial((CobyTV_Models) target, new DispatchRunnable((byte) 0));
                ((CobyTV_Models) target).finish();
                break;
            case 13:
                AdsController.runWithInterstitial((DaewooTV_Models) target, new DispatchRunnable((byte) 0));
                ((DaewooTV_Models) target).finish();
                break;
            case 14:
                AdsController.runWithInterstitial((DickSmith_Models) target, new DispatchRunnable((byte) 0));
                ((DickSmith_Models) target).finish();
                break;
            case 15:
                AdsController.runWithInterstitial((DurabrandTV_Models) target, new DispatchRunnable((byte) 0));
                ((DurabrandTV_Models) target).finish();
                break;
            case 16:
                AdsController.runWithInterstitial((DynexTV_Models) target, new DispatchRunnable((byte) 0));
                ((DynexTV_Models) target).finish();
                break;
            case 17:
                AdsController.runWithInterstitial((ElementTV_Models) target, new DispatchRunnable((byte) 0));
                ((ElementTV_Models) target).finish();
                break;
            case 18:
                AdsController.runWithInterstitial((EmersonTV_Models) target, new DispatchRunnable((byte) 0));
                ((EmersonTV_Models) target).finish();
                break;
            // Press-twice-to-exit: launchTime holds the reference time, and a press within
            // splashDelayMs of it exits. Example: with splashDelayMs 2000 and launchTime 10000, a
            // press at 11500 gives 1500 < 2000 and exits, while a press at 12500 shows the toast
            // and stores 12500.
            case 19:
                long currentTime = System.currentTimeMillis();
                FirstScreenActivity activity = (FirstScreenActivity) target;

                if (currentTime - activity.launchTime < activity.splashDelayMs) {
                    // Resets AdsController's app-open ad fields before finishAffinity closes this
                    // activity and those below it in the task with the same affinity.
                    AdsController.preloadedAd = null;
                    AdsController.loadingAppOpen = false;
                    AdsController.appOpenLoadTime = 0;
                    ((FirstScreenActivity) target).finishAffinity();
                } else {
                    // Not an exit: this press becomes the new reference time, so the next press is
                    // measured from it.
                    activity.launchTime = currentTime;
                    Toast.makeText(activity,
                            "Press back again to exit",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case 20:
                // Kind 20 runs pending fragment transactions first so the pop sees the latest back
                // stack, then pops synchronously.
                FragmentManager logger = (FragmentManager) target;
                logger.executePendingTransactions();
                logger.popBackStackImmediate();
                break;
            case 21:
                AdsController.runWithInterstitial((FunaiTV_Models) target, new DispatchRunnable((byte) 0));
                ((FunaiTV_Models) target).finish();
                break;
            case 22:
                AdsController.runWithInterstitial((GoldMasterSTB_Models) target, new DispatchRunnable((byte) 0));
                ((GoldMasterSTB_Models) target).finish();
                break;
            case 23:
                AdsController.runWithInterstitial((GoldStarTV_Models) target, new DispatchRunnable((byte) 0));
                ((GoldStarTV_Models) target).finish();
                break;
            case 24:
                AdsController.runWithInterstitial((GrundigTV_Models) target, new DispatchRunnable((byte) 0));
                ((GrundigTV_Models) target).finish();
                break;
            case 25:
                AdsController.runWithInterstitial((HaierTV_Models) target, new DispatchRunnable((byte) 0));
                ((HaierTV_Models) target).finish();
                break;
            case 26:
                AdsController.runWithInterstitial((HitachiTV_Models) target, new DispatchRunnable((byte) 0));
                ((HitachiTV_Models) target).finish();
                break;
            case 27:
                AdsController.runWithInterstitial((HyundaiTV_Models) target, new DispatchRunnable((byte) 0));
                ((HyundaiTV_Models) target).finish();
                break;
            case 28:
                AdsController.runWithInterstitial((InsigniaTV_Models) target, new DispatchRunnable((byte) 0));
                ((InsigniaTV_Models) target).finish();
                break;
            // Every kind above 28 lands here, as does any negative byte value.
            default:
                AdsController.runWithInterstitial((JVC_Models) target, new DispatchRunnable((byte) 0));
                ((JVC_Models) target).finish();
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat child) {
        switch (kind) {
        }
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat child) {
        switch (kind) {
        }
    }

    /**
     * Created disabled, so it receives no back presses until setEnabled(true) is called; target is
     * typed Object so any kind's target fits.
     */
    public ShutdownAction(Object target, byte kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
}
