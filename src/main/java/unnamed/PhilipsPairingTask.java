package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Philips pairing steps of the merged class PairingRequest (kinds 13 and 14), which stays out
 * of the build for its library kinds: 14 asks the TV to pair (POST /pair/request), 13 sends the
 * PIN (POST /pair/grant). Both run on the controller's notification lane and report on the main
 * thread to the controller's listener.
 */
public final class PhilipsPairingTask implements Action2 {
    public final byte kind;
    public final Object owner;
    public final Object input;
    public final Object target;

    public PhilipsPairingTask(Object owner, Object input, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                PhilipsTvController controller = (PhilipsTvController) this.owner;
                PairingSession pairingState = (PairingSession) this.input;
                String pin = (String) this.target;
                // Kept for a 401 or an empty error_text; other HTTP statuses get their own
                // message.
                String error = "Incorrect PIN";
                try {
                    JSONObject body = new JSONObject();
                    String pairingDeviceId = pairingState.deviceId;
                    controller.getClass();
                    body.put("device", PhilipsTvController.buildDeviceJson(pairingDeviceId));
                    JSONObject authJson = new JSONObject();
                    authJson.put("auth_timestamp", pairingState.timestamp);
                    authJson.put("auth_appId", "1");
                    authJson.put("auth_signature", PhilipsTvController.computeHmac(pairingState.timestamp, pin));
                    authJson.put("pin", pin);
                    body.put("auth", authJson);
                    JSONObject response = PhilipsTvController.sendRequest(controller, "POST", "/pair/grant", body.toString(), pairingState.deviceId, pairingState.authKey, 64);
                    // optString gives "" for a missing key, so anything other than SUCCESS counts
                    // as a failure.
                    if (Objects.equals(response.optString("error_id"), "SUCCESS")) {
                        String deviceId = pairingState.deviceId;
                        controller.deviceId = deviceId;
                        String authKey = pairingState.authKey;
                        controller.authKey = authKey;
                        // The ID and key are kept both in fields and in preferences; the pending
                        // pairing state is then dropped.
                        controller.prefs.edit().putString(controller.deviceIdPrefKey, deviceId).putString(controller.authKeyPrefKey, authKey).apply();
                        controller.pairingSession = null;
                        controller.resetDigestChallenge();
                        // Results are posted to mainHandler, so callers receive them on its thread
                        // rather than the calling one.
                        controller.notifyPaired();
                        return Unit.INSTANCE;
                    }
                    String errorText = response.optString("error_text");
                    if (errorText.length() != 0) {
                        error = errorText;
                    }
                    controller.notifyError(error);
                    return Unit.INSTANCE;
                } catch (HttpStatusException httpError) {
                    if (httpError.code != 401) {
                        controller.getClass();
                        error = PhilipsTvController.errorMessageFor(httpError);
                    }
                    Log.e("PhilipsTVController", "submitPin failed", httpError);
                    controller.notifyError(error);
                    return Unit.INSTANCE;
                } catch (Exception unknownError) {
                    Log.e("PhilipsTVController", "submitPin failed", unknownError);
                    controller.notifyError(PhilipsTvController.errorMessageFor(unknownError));
                    return Unit.INSTANCE;
                }
            case 14:
                PhilipsTvController controller2 = (PhilipsTvController) this.owner;
                String deviceId2 = (String) this.input;
                PairingCallback callback = (PairingCallback) this.target;
                try {
                    JSONObject body2 = new JSONObject();
                    controller2.getClass();
                    body2.put("device", PhilipsTvController.buildDeviceJson(deviceId2));
                    JSONObject access = new JSONObject();
                    JSONArray scopes = new JSONArray();
                    scopes.put("read");
                    scopes.put("write");
                    scopes.put("control");
                    access.put("scope", scopes);
                    JSONObject featuring = new JSONObject();
                    JSONObject jsonFeatures = new JSONObject();
                    JSONArray textEntry = new JSONArray();
                    textEntry.put("context_based");
                    textEntry.put("initial_string_available");
                    jsonFeatures.put("textentry", textEntry);
                    JSONArray inputKey = new JSONArray();
                    inputKey.put("key");
                    inputKey.put("unicode");
                    jsonFeatures.put("inputkey", inputKey);
                    jsonFeatures.put("pointer", new JSONArray().put("context_based"));
                    jsonFeatures.put("activities", new JSONArray().put("browser"));
                    jsonFeatures.put("quickmenu", new JSONArray().put("available"));
                    featuring.put("jsonfeatures", jsonFeatures);
                    JSONObject systemFeatures = new JSONObject();
                    systemFeatures.put("tvtype", "consumer");
                    systemFeatures.put("content", new JSONArray().put("dmr"));
                    systemFeatures.put("pairing_type", "digest_auth_pairing");
                    systemFeatures.put("secured_transport", true);
                    systemFeatures.put("os_type", "Android");
                    featuring.put("systemfeatures", systemFeatures);
                    access.put("featuring", featuring);
                    body2.put("access", access);
                    JSONObject response2 = PhilipsTvController.sendRequest(controller2, "POST", "/pair/request", body2.toString(), null, null, 112);
                    // The response carries the pairing key, so only its status is logged
                    Log.d("PhilipsTVController", "pair/request -> " + response2.optString("error_id"));
                    String errorId = response2.optString("error_id");
                    // An empty error_id is treated like SUCCESS; only a nonempty, different ID is
                    // a refusal.
                    if (errorId.length() > 0 && !errorId.equals("SUCCESS")) {
                        String errorText2 = response2.optString("error_text");
                        // A CONCURRENT ID or "another pairing" text, matched case-insensitively,
                        // raises PairingInProgressException. Other refusals raise IOException.
                        if (!StringsKt.contains(errorId, "CONCURRENT", true)) {
                            if (!StringsKt.contains(errorText2, "another pairing", true)) {
                                String refusal = errorText2;
                                if (errorText2.length() == 0) {
                                    refusal = "TV refused the pairing request";
                                }
                                throw new IOException(refusal);
                            }
                        }
                        String busyMessage = errorText2;
                        if (errorText2.length() == 0) {
                            busyMessage = "Another pairing is in process";
                        }
                        throw new PairingInProgressException(busyMessage);
                    }
                    String authKey2 = response2.optString("auth_key");
                    if (authKey2 != null && authKey2.length() != 0) {
                        // optInt gives 0 if timestamp is missing. The state is kept for the PIN
                        // step, which signs this timestamp.
                        controller2.pairingSession = new PairingSession(deviceId2, authKey2, response2.optInt("timestamp"));
                        // elapsedRealtime is monotonic, so changes to the wall clock do not affect
                        // the cache age.
                        controller2.pairingStartTime = SystemClock.elapsedRealtime();
                        controller2.mainHandler.post(new RunnableCallback(callback, (byte) 0));
                        return Unit.INSTANCE;
                    }
                    throw new IOException("TV did not return a pairing key");
                } catch (Exception error2) {
                    Log.e("PhilipsTVController", "startPairing failed", error2);
                    controller2.mainHandler.post(() -> callback.onError(PhilipsTvController.errorMessageFor(error2)));
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
