/*
 * Runs a remote screen that rebuilds its TV connection every time it resumes. onCreate reads the
 * device from "selected_device_vw", creates a WebOsRemoteClient, and shows an interstitial whose
 * callback receives the device. onResume closes the client's connection, opens a new WebSocket to
 * the device's IP using the client's listener, and sends a "register" message carrying a pairing
 * manifest and, when one exists, the saved client key. It then syncs the remove-ads preference
 * with the app, and any exception escapes unchanged.
 */
package d.i.v.a.activities;

import android.os.Bundle;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.content.IntentCompat;

import okhttp3.Request;
import okhttp3.WebSocket;

import unnamed.WebOsRemoteClient;
import unnamed.BaseActivity;
import unnamed.ThemeHelper;
import unnamed.AdsController;
import unnamed.ErrorCallback2;

public final class RemoteActivityLW extends BaseActivity {
    public WebOsRemoteClient controller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        Device device = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device_vw", Device.class);
        if(device == null) {
            this.finish();
            return;
        }

        // Must be set before onResume, which skips the whole reconnect while this field is null.
        this.controller = WebOsRemoteClient.Companion.forDevice(this, device);
        AdsController.showInterstitial(this, new ErrorCallback2(this, device, (byte) 6));
    }

    @Override
    public final void onResume() {
        try {
            String clientKey;
            String registerId;
            super.onResume();
            WebOsRemoteClient client = this.controller;
            String[] permissions;
            JSONObject packageData;
            JSONObject packageBody;
            Request.Builder requestBuild;
            JSONObject mainObj;
            if(client != null) {
                // Any earlier connection is closed before a new socket replaces client.socket.
                client.disconnect();
                String socketUrl = "wss://" + client.device.getIp() + ":3001";
                client.disconnect();
                requestBuild = new Request.Builder();
                requestBuild.url(socketUrl);
                // Replies arrive through the client's listener; this method only sends.
                client.socket = client.httpClient.newWebSocket(requestBuild.build(), client.socketListener);
                // The same list goes into both the signed block and the manifest's top-level
                // permissions.
                permissions = new String[]{"CONTROL_AUDIO", "CONTROL_POWER", "CONTROL_INPUT_TEXT", "CONTROL_MOUSE_AND_KEYBOARD", "CONTROL_INPUT_TV", "READ_CURRENT_CHANNEL", "CONTROL_INPUT_MEDIA_PLAYBACK", "READ_TV_CHANNEL_LIST", "READ_INPUT_DEVICE_LIST", "WRITE_NOTIFICATION_TOAST", "READ_NETWORK_STATE", "READ_INSTALLED_APPS", "LAUNCH"};
                List permArr = Arrays.asList(permissions);
                packageData = new JSONObject();
                packageData.put("manifestVersion", 1);
                boolean hasClientKey = true;
                packageData.put("appVersion", "1.0");
                packageBody = new JSONObject();
                packageBody.put("created", "20140509");
                packageBody.put("appId", "com.example.remote");
                packageBody.put("vendorId", "ExampleVendor");
                JSONObject appNames = new JSONObject().put("", "ExampleRemote");
                packageBody.put("localizedAppNames", appNames);
                JSONObject vendorNames = new JSONObject().put("", "ExampleVendor");
                packageBody.put("localizedVendorNames", vendorNames);
                JSONArray signedPermissions = new JSONArray(permArr);
                packageBody.put("permissions", signedPermissions);
                packageBody.put("serial", "1234567890");
                packageData.put("signed", packageBody);
                JSONArray manifestPermissions = new JSONArray(permArr);
                packageData.put("permissions", manifestPermissions);
                mainObj = new JSONObject();
                // Asks for PIN pairing without forcing a new pairing.
                mainObj.put("forcePairing", false);
                mainObj.put("pairingType", "PIN");
                mainObj.put("manifest", packageData);
                clientKey = client.clientKey.trim();
                // A key that is empty after trimming, such as "  ", counts as absent, and the
                // "client-key" field is left out.
                if(clientKey.length() <= 0) {
                    hasClientKey = false;
                }

                if(hasClientKey) {
                    mainObj.put("client-key", clientKey);
                }

                // Each register message gets a fresh random id.
                registerId = "register_" + UUID.randomUUID();
                JSONObject registerObj = new JSONObject();
                registerObj.put("type", "register");
                registerObj.put("id", registerId);
                registerObj.put("payload", mainObj);
                WebSocket socket = client.socket;
                if(socket != null) {
                    socket.send(registerObj.toString());
                }
            }

            boolean removeAds = this.getSharedPreferences("utrc_tv_remove_ads", 0).getBoolean("remove_all_ads", false);
            if(removeAds != AppOpenAdsClass.adsRemoved) {
                ThemeHelper.appOf(this).setRemoveAds(removeAds);
            }
        }
        catch(Throwable thrown) {
            // The Throwable leaves as is, so a JSONException from put keeps its type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
