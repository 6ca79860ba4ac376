/*
 * Runs a remote screen in Compose for a device passed under "selected_device_vd". onCreate sets
 * the content, reads stored credentials for the device, and shows an interstitial only when ads
 * are not removed and a usable credential set exists. onResume creates and connects a
 * VidaaRemoteClient if the Compose-observed state holds none, then syncs the remove-ads flag.
 * onDestroy clears that state.
 */
package d.i.v.a.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;

import kotlin.jvm.functions.Function2;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.VidaaRemoteContent;
import unnamed.ThemeHelper;
import unnamed.VidaaRemoteClient;
import unnamed.AdsController;
import unnamed.CompositionKey;

public final class RemoteActivityHi extends BaseActivity {
    public Device device;
    /**
     * Observed by Compose. Null means no client exists yet, which makes onResume create one.
     */
    public final MutableState controllerState;

    public RemoteActivityHi() {
        this.controllerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        Device selected = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device_vd", Device.class);
        this.device = selected;
        if(selected == null) {
            this.finish();
            return;
        }

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1568587903, true, new VidaaRemoteContent(this, (byte) 0)));
        // Same object as selected, so it is non-null after the check above.
        Device current = this.device;
        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("vidaacreds_prefs", 0);
        String model = current.getModel();
        if(model == null) {
            model = "";
        }

        // Stored credentials are looked up by model-derived key first, then by IP alone.
        model = preferences.getString("vidaacreds_" + VidaaRemoteClient.extractLowerGroup(model, current.getIp()), null);
        // Stays 0 or becomes 1. It becomes 1 only if the stored JSON has a non-empty clientId and
        // either a non-empty accessToken or, failing that, a non-empty refreshToken. For example,
        // clientId "c" with accessToken "" and refreshToken "r" gives 1, while an empty clientId
        // gives 0 whatever the tokens hold.
        int has_valid_creds = 0;
        if(model == null) {
            model = preferences.getString("vidaacreds_" + current.getIp(), null);
        }

        // From here model holds the stored JSON string, not the model name.
        if(model != null) {
            // Malformed JSON is swallowed and leaves the flag at 0, so no interstitial is shown.
            try {
                JSONObject js = new JSONObject(model);
                model = js.optString("clientId", "");
                if(model.length() > 0) {
                    String token = js.optString("accessToken", "");
                    if(token.length() > 0) {
                        has_valid_creds = 1;
                    }
                    else {
                        token = js.optString("refreshToken", "");
                        if(token.length() > 0) {
                            has_valid_creds = 1;
                        }
                    }
                }
            }
            catch(Exception ignored) {
            }
        }

        if(AppOpenAdsClass.adsRemoved != true) {
            if(has_valid_creds != 0) {
                AdsController.showInterstitial(this, new CompositionKey((byte) 23));
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.controllerState.setValue(null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Device device = this.device;
        if(device != null) {
            // A client is created only when none is held, so later resumes reuse it without
            // calling connect again.
            if(this.controllerState.getValue() == null) {
                this.controllerState.setValue(VidaaRemoteClient.obtainForDevice(this, device));
                VidaaRemoteClient controller = (VidaaRemoteClient)this.controllerState.getValue();
                if(controller != null) {
                    controller.connect();
                }
            }

            // The stored preference is compared with the app's static flag, and the app is updated
            // only when they differ. For example, a preference of true against a flag of false
            // calls setRemoveAds(true).
            boolean removeAds = this.getSharedPreferences("utrc_tv_remove_ads", 0).getBoolean("remove_all_ads", false);
            if(removeAds != AppOpenAdsClass.adsRemoved) {
                ThemeHelper.appOf(this).setRemoveAds(removeAds);
            }
        }
    }
}
