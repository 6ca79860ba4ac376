package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.activities.AppsListActivityF;
import d.i.v.a.controller.Device;

import app.remote.FireTvRemoteActivity;

import org.json.JSONObject;

/** Click handler shared by several remote screens; {@code action} selects what a click does. */
public final class DeviceClickListener2 implements View.OnClickListener {
    public final byte action;
    public final Object target;
    public final Object argument;

    public DeviceClickListener2(Object target, Object argument, byte action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    VidaaListAdapter vidaaAdapter = (VidaaListAdapter) this.target;
                    VidaaApp vidaaApp = (VidaaApp) this.argument;
                    VidaaRemoteClient vidaaRemoteClient = vidaaAdapter.client;
                    vidaaRemoteClient.getClass();
                    JSONObject payload = new JSONObject();
                    payload.put("name", vidaaApp.name);
                    payload.put("appId", vidaaApp.appId);
                    Object storeType = vidaaApp.storeType;
                    if (storeType == null) {
                        storeType = "";
                    }
                    payload.put("storeType", storeType);
                    String url = vidaaApp.url;
                    payload.put("url", url != null ? url : "");
                    String payloadText = payload.toString();
                    payloadText.getClass();
                    VidaaRemoteClient.sendRequest(vidaaRemoteClient, vidaaRemoteClient.uiServicePath().concat("actions/launchapp"), payloadText);
                    return;
                case 1:
                    AppListAdapter fireAdapter = (AppListAdapter) this.target;
                    FireApp fireApp = (FireApp) this.argument;
                    RemoteFireController controller = (RemoteFireController) fireAdapter.controller;
                    String appId = fireApp.id;
                    controller.getClass();
                    String requestUrl = controller.baseUrl + controller.apiPrefix + "/app/" + appId;
                    Log.d("RemoteFireController", "Payload: ");
                    MediaTypeInfo jsonType = null;
                    try {
                        jsonType = ProviderBase.parseMediaType("application/json");
                    } catch (IllegalArgumentException e) {
                        // an unparsable type leaves the body without a media type
                    }
                    HttpBody requestBody = CodecWriter.createBody("", jsonType);
                    RequestBuilder builder = new RequestBuilder((byte) 12);
                    builder.url(requestUrl);
                    builder.method("POST", requestBody);
                    builder.header("Content-Type", "application/json");
                    builder.header("X-Api-Key", "");
                    builder.header("X-Client-Token", controller.authToken);
                    ModuleSession request = new ModuleSession(builder);
                    HttpClient httpClient = controller.httpClient;
                    httpClient.getClass();
                    new CallFactory(httpClient, request, false).enqueue(new ResponseCallback((byte) 3));
                    return;
                case 2:
                    AppListAdapter webOsAdapter = (AppListAdapter) this.target;
                    WebOsApp webOsApp = (WebOsApp) this.argument;
                    WebOsRemoteClient webOsRemoteClient = (WebOsRemoteClient) webOsAdapter.controller;
                    String webOsAppId = webOsApp.id;
                    webOsRemoteClient.getClass();
                    JSONObject launchParams = new JSONObject().put("id", webOsAppId);
                    launchParams.getClass();
                    WebOsRemoteClient.sendRequestWithDefaults(webOsRemoteClient, "ssap://system.launcher/launch", launchParams, 12);
                    return;
                case 3:
                    EditText editText = (EditText) this.target;
                    CodeEntryDialog codeEntryDialog = (CodeEntryDialog) this.argument;
                    String code = StringUtils2.trim(editText.getText().toString()).toString();
                    if (code.length() > 0) {
                        codeEntryDialog.close();
                        ((Block) codeEntryDialog.listener).submit(code);
                        return;
                    }
                    editText.setError("Please enter code");
                    return;
                case 4:
                    FireTvRemoteActivity activity = (FireTvRemoteActivity) this.target;
                    Device device = (Device) this.argument;
                    Intent intent = new Intent(activity, AppsListActivityF.class);
                    intent.putExtra("selected_device", device);
                    activity.startActivity(intent);
                    if (!AppOpenAdsClass.isShowingAd) {
                        AdsController.showInterstitial(activity, new CompositionKey((byte) 21));
                        return;
                    }
                    return;
                default:
                    VidaaListAdapter sourceAdapter = (VidaaListAdapter) this.target;
                    VidaaSource source = (VidaaSource) this.argument;
                    VidaaRemoteClient sourceClient = sourceAdapter.client;
                    sourceClient.getClass();
                    VidaaRemoteClient.sendRequest(sourceClient, sourceClient.uiServicePath().concat("actions/changesource"), new JSONObject().put("sourceid", source.sourceId).toString());
                    return;
            }
        } catch (Throwable th) {
            throw addAndRethrowSlow(th);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException addAndRethrowSlow(Throwable th) throws T {
        throw (T) th;
    }
}
