/*
 * Drives a Samsung TV over its remote-control websocket channel while showing native and
 * interstitial ads. onCreate wires each button to sendKeyCode, builds the wss URL from the TV
 * address, port 8002, the channel path and a Base64 client name, reads any stored token and calls
 * connectWebSocket. That first connection only pairs: handleTvMessage saves the token from the
 * "ms.channel.connect" reply and closes the socket, and onClose schedules an in-app review one
 * minute later. Each key press then opens a fresh socket in sendRemoteKey that carries the stored
 * token and sends one click command when it opens. Native ads load through a chain of three ad
 * units, top, then next, then pa, each started from the previous loader's callback l.
 */
package renlevia.samsung.smart.tv.remote.control;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONException;
import org.json.JSONObject;

import pc.h_2;

import review.AdsManager;
import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;
import keys.RemoteKey;

/**
 * onSharedPreferenceChanged is invoked directly by savePreference with a null key, and a null key
 * is the only case that restarts connectWebSocket.
 */
public class RemoteActivity_Samsung extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static and reassigned by getStoredString to the default preferences each time a value is
     * read, so every instance shares it.
     */
    public static SharedPreferences readPrefs;
    /**
     * Reassigned by savePreference to the default preferences before each write.
     */
    public static SharedPreferences editorPrefs;
    /**
     * Copied from MainActivity_Samsung.selectedUrl in onCreate and used as the host part of
     * webSocketUrl, so it must be set before that URL is built.
     */
    public static String tvAddress = "";
    String deviceModel = android.os.Build.MODEL;
    /**
     * Base64-encoded with NO_WRAP into the name query parameter; for a device model "X1" the plain
     * text is "SamMatics-X1".
     */
    String clientName = "SamMatics-" + deviceModel;
    static String webSocketUrl = "";
    int port = 8002;
    String endpointPath = "/api/v2/channels/samsung.remote.control?name=";
    /**
     * Read from preferences in onCreate. When nothing has been stored it is null, and Java string
     * concatenation then puts the text "null" into the URL.
     */
    public static String sessionToken;
    /**
     * Static, so the count survives when the activity is recreated; it is only ever incremented.
     */
    public static int powerPressCount = 0;
    /**
     * Starts false, so the first play/pause press sends Pause.
     */
    boolean isPlaying = false;
    /**
     * Not assigned anywhere in this class, so it keeps the int default 0 and the rate-us write in
     * sendRemoteKey runs on every connect event.
     */
    int pairingState;
    private Vibrator vibrator;
    public static ConsentInformation consentInformation;
    ProgressDialog progressDialog;
    /**
     * Replaced by connectWebSocket and by each sendRemoteKey call; handleTvMessage closes
     * whichever client the field holds when the message is handled.
     */
    WebSocketClient webSocket;
    FirebaseAnalytics analytics;
    public Button btnUp,
            btnLeft,
            btnRight,
            btnExit,
            btnDown,
            btnHome,
            btnSource,
            btnHdmi,
            btnNext,
            btnRewind,
            btnForward,
            btnVolumeUp,
            btnVolumeDown,
            btnPlayPause,
            btnPrev,
            btnMenu,
            btnNumpad,
            btnApps,
            btnGuide,
            btnTools,
            btnOk,
            btnPower,
            btnChannelList,
            btnGuideAlt;
    public CheckBox chkMute;



    /**
     * The write uses apply, so it is queued and the method returns before it reaches disk. A null
     * value triggers the reconnect path through onSharedPreferenceChanged.
     */
    private void savePreference(String key, String value) {

        editorPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = editorPrefs.edit();
        editor.putString(key, value);
        editor.apply();
        if (value == null) {
            onSharedPreferenceChanged(readPrefs, null);
        }

    }

    /**
     * Records "samsungAndroid" = 1 in "Samsung_prefs" before leaving. The interstitial is
     * requested before super.onBackPressed, so the request happens before the activity finishes.
     */
    @Override
    public void onBackPressed() {

        SharedPreferences reviewPrefsAndroid = getSharedPreferences("Samsung_prefs", MODE_PRIVATE);
        SharedPreferences.Editor reviewEditorAndroid = reviewPrefsAndroid.edit();
        reviewEditorAndroid.putInt("samsungAndroid", 1);
        reviewEditorAndroid.apply();

        if(!MainActivity_Samsung.removeInterstitialAds) {
            showInterstitialAd();
        }
        super.onBackPressed();
    }

    /**
     * Picks the first non-null slot in a fixed order: primary ads from C, A, B, then secondary ads
     * from C, A, B, then B's tertiary ad. Only that one slot is used; if all seven are null
     * nothing is shown.
     */
    private void showInterstitialAd() {

        if (AdSourceC.primaryAd != null) {
            AdSourceC.primaryAd.e(this);
        }
        else if(AdSourceA.primaryAd != null) {
            AdSourceA.primaryAd.e(this);
        }
        else if(AdSourceB.primaryAd != null) {
            AdSourceB.primaryAd.e(this);
        }
        else if(AdSourceC.secondaryAd != null) {
            AdSourceC.secondaryAd.e(this);
        }
        else if(AdSourceA.secondaryAd != null) {
            AdSourceA.secondaryAd.e(this);
        }
        else if(AdSourceB.secondaryAd != null) {
            AdSourceB.secondaryAd.e(this);
        }
        else if(AdSourceB.tertiaryAd != null) {
            AdSourceB.tertiaryAd.e(this);
        }
    }

    /**
     * Passed as a method reference to the review flow in requestInAppReview and logs the same
     * "InAppReview_Shown" event with the "UTRC_Review_Samsung" content type.
     */
    private void logReviewShown(m6.e_2 e) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_Review_Samsung");
        analytics.logEvent("InAppReview_Shown", bundle);
    }

    /**
     * Registers the media, headline, body and call-to-action views on the ad view before
     * setNativeAd is called, so the ad is bound to views that already hold its assets.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body is made INVISIBLE instead of GONE, so it keeps its space in the layout;
        // the call-to-action button is handled the same way.
        if(nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if(nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);

        w_2 vc = nativeAd.getMediaContent().getVideoController();

        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Loads from the native_ad_top unit. The load listener inflates native_ad, fills it with
     * populateNativeAdView and replaces whatever ad_frame holds, so only one ad is ever in the
     * frame.
     */
    private void loadTopNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_ad_top));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout adFrame = findViewById(R.id.ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);
                populateNativeAdView(nativeAd, adView);

                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        });

        // The same option and request settings are built in all three native ad loaders.
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 requestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(requestConfig);

        // Its callback l starts loadNativeAdAndNext, which is the second step of the three-unit
        // chain.
        e_2 adLoader = builder.e(new c_2() {

            @Override
            public void l(l_2 adError) {
                // fallback
                loadNativeAdAndNext();

            }

        }).a();

        f_2 request = new f_2.a_2().c();
        adLoader.b(request);
    }

    /**
     * Nothing happens on this call unless AdsManager.reviewInfo is non-null after prepare. When
     * the review flow completes, logReviewShown runs on its result.
     */
    private void requestInAppReview() {

        AdsManager.prepare(this);
        if (AdsManager.reviewInfo != null) {
            AdsManager.prepare(this);
            j6.b_2 inAppReviewManager = AdsManager.reviewManager;
            AdsManager.prepare(this);
            inAppReviewManager.a(this, AdsManager.reviewInfo).a(this::logReviewShown);
        }

    }

    /**
     * The work runs on a new thread because connectBlocking waits for the handshake, and that wait
     * must not happen on the main thread.
     */
    public void connectWebSocket() {
        Thread connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // The token is appended to the static URL and stored back into it, so the
                    // pairing URL carries whatever token onCreate read, including the text "null"
                    // before the first pairing.
                    webSocketUrl = webSocketUrl + "&token=" + sessionToken;
                    webSocket = new WebSocketClient(new URI(webSocketUrl)) {

                        @Override
                        public void onOpen(h_2 handshakedata) {

                            // The Thread here is only used as a Runnable. runOnUiThread calls its
                            // run on the main thread and never starts a new thread. The dialog
                            // must be shown from the main thread.
                            runOnUiThread(new Thread(new Runnable() {
                                public void run() {

                                    progressDialog.show();
                                    progressDialog.setCancelable(true);

                                }
                            }));
                        }

                        @Override
                        public void onMessage(String message) {
                            // Every message first sets "samsung" = 1 in "samsung_rate_us", before
                            // handleTvMessage decides what the message means.
                            SharedPreferences reviewPrefs = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
                            SharedPreferences.Editor reviewEditor = reviewPrefs.edit();
                            reviewEditor.putInt("samsung", 1);
                            reviewEditor.apply();
                            handleTvMessage(message);
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {

                            // The dialog is dismissed on the main thread, and a main-looper
                            // Handler then calls requestInAppReview after 60000 ms, which is 60
                            // seconds.
                            runOnUiThread(new Thread(new Runnable() {
                                public void run() {

                                    progressDialog.dismiss();
                                    Handler requestInAppReviewDelay = new Handler(Looper.getMainLooper());
                                    requestInAppReviewDelay.postDelayed(new Runnable() {
                                        public void run() {
                                            requestInAppReview();
                                        }
                                    }, 60000L);

                                }
                            }));
                        }

                        @Override
                        public void onError(Exception ex) {
                            // Errors are only logged; nothing here retries the connection.
                            Log.d("onError", ex.toString());
                        }
                    };

                    TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {

                        @Override
                        public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] arg0, String arg1) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }};

                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, trustAllCerts, null);
                    SSLSocketFactory factory = sc.getSocketFactory();
                    webSocket.setSocketFactory(factory);
                    // Exceptions from TLS setup, a bad URI or an interrupted wait are printed and
                    // the thread ends. In that case onOpen never runs and the dialog is never
                    // shown.
                    webSocket.connectBlocking();
                } catch (NoSuchAlgorithmException | KeyManagementException | URISyntaxException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        connectThread.start();
    }

    /**
     * Returns null when the key is absent, as with "token" before the first successful pairing.
     */
    public String getStoredString(String key) {

        readPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String value = readPrefs.getString(key, null);

        return value;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

        // Keys with a name are ignored; only the null key that savePreference passes reconnects.
        if (key == null) {
            connectWebSocket();
        }
    }

    private final View.OnClickListener openAppsListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Opens AppsListSamsung with no extras.
            Intent newIntent = new Intent(RemoteActivity_Samsung.this, AppsListSamsung.class);
            startActivity(newIntent);
        }
    };

    private final View.OnClickListener sourceListener = new View.OnClickListener() {
        public void onClick(View v) {
            sendKeyCode(RemoteKey.Source);
        }
    };

    private final View.OnClickListener muteListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (chkMute.isChecked() || chkMute.isChecked() == false) {
                sendKeyCode(RemoteKey.Mute);
            }
        }
    };

    private final View.OnClickListener playPauseListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Trace: isPlaying is false, so the first press sends Pause and sets it true; the
            // second press sends Play and sets it false again.
            if (isPlaying) {
                sendKeyCode(RemoteKey.Play);
                isPlaying = false;
            } else {
                sendKeyCode(RemoteKey.Pause);
                isPlaying = true;
            }
        }
    };

    private final View.OnClickListener nextListener = new View.OnClickListener() {
        public void onClick(View v) {
            sendKeyCode(RemoteKey.Next);
        }
    };

    private final View.OnClickListener prevListener = new View.OnClickListener() {
        public void onClick(View v) {
            sendKeyCode(RemoteKey.Prev);
        }
    };

    private final View.OnClickListener rewindListener = new View.OnClickListener() {
        public void onClick(View v) {
            sendKeyCode(RemoteKey.Rewind);
        }
    };

    private final View.OnClickListener forwardListener = new View.OnClickListener() {
        public void onClick(View v) {
            sendKeyCode(RemoteKey.Forward);
        }
    };

    /**
     * Runs on the websocket client's thread, so every toast is posted with runOnUiThread.
     */
    public void handleTvMessage(String message) {

        try {
            JSONObject jsonObject = new JSONObject(message);
            String event = jsonObject.getString("event");
            Log.d("event", event);

            if (event.equals("ms.channel.connect")) {
                // The "data" field is read as a string and parsed again as its own JSON object. If
                // "data" or "token" is missing, getString throws and the catch block closes the
                // socket.
                String data = jsonObject.getString("data");
                Log.d("data", data);

                JSONObject obj = new JSONObject(data);
                Log.d("Data Obj", obj.toString());

                // Only a non-empty token is saved under "token". sendRemoteKey reads it back for
                // each key press.
                if (!obj.getString("token").isEmpty()) {
                    String token = obj.getString("token");
                    Log.d("token", token);
                    savePreference("token", token);
                }

                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        Toast toast = Toast.makeText(RemoteActivity_Samsung.this, "Successfully connected", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }));

                // for rate us dialog
                SharedPreferences reviewPrefsId = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
                SharedPreferences.Editor reviewEditorId = reviewPrefsId.edit();
                reviewEditorId.putInt("samsung_rate_us_id", 6);
                reviewEditorId.apply();

                // The pairing socket is closed once the token is saved; key presses open their own
                // sockets in sendRemoteKey. Closing it runs onClose, which schedules the review.
                webSocket.close();
            } else if (event.equals("ms.channel.unauthorized")) {

                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        Toast toast = Toast.makeText(RemoteActivity_Samsung.this, "You Denied access to the app. Kindly allow the connection from your TV's Device Connection Manager", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }));

                webSocket.close();
            } else {

                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        Toast toast = Toast.makeText(RemoteActivity_Samsung.this, "Connection Unsuccessful. Kindly allow the connection from your TV remote", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }));

                webSocket.close();

                connectWebSocket();

            }
        } catch (JSONException e) {
            webSocket.close();
            e.printStackTrace();
        }
    }

    /**
     * Last unit in the native ad chain. Its callback l is empty, so no further load starts after
     * this one.
     */
    public void loadPaNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_ad_pa));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout adFrame = findViewById(R.id.ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);
                populateNativeAdView(nativeAd, adView);

                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 requestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(requestConfig);

        e_2 adLoader = builder.e(new c_2() {

            @Override
            public void l(l_2 adError) {

            }

        }).a();

        f_2 request = new f_2.a_2().c();
        adLoader.b(request);

        // Logged right after the request is issued, before any ad has loaded or failed.
        Log.d("log_pa_native_all", "pa_ad_all");
    }

    /**
     * Middle unit of the chain: started from loadTopNativeAd's callback l, and its own callback l
     * starts loadPaNativeAd.
     */
    public void loadNativeAdAndNext() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_ad_next));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout adFrame = findViewById(R.id.ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);
                populateNativeAdView(nativeAd, adView);

                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 requestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(requestConfig);

        e_2 adLoader = builder.e(new c_2() {

            @Override
            public void l(l_2 adError) {
                loadPaNativeAd();
            }

        }).a();

        f_2 request = new f_2.a_2().c();
        adLoader.b(request);
    }

    /**
     * The token is read from preferences on every press instead of from sessionToken, so a token
     * saved during pairing is used by later presses without restarting the activity.
     */
    public void sendRemoteKey(String command) {

        String newURl = webSocketUrl + "&token=" + getStoredString("token");
        Log.d("CommandURl", newURl);
        try {
            webSocket = new WebSocketClient(new URI(newURl)) {

                @Override
                public void onOpen(h_2 handshakedata) {
                    // The command is placed into the JSON text without escaping, so it must not
                    // contain a double quote or backslash. For a command "X" the payload sets Cmd
                    // to "Click" and DataOfCmd to "X".
                    String keyCode = "{\"method\": \"ms.remote.control\",\"params\": {\"Cmd\": \"Click\",\"DataOfCmd\":\"" + command + "\",\"Option\": \"false\",\"TypeOfRemote\": \"SendRemoteKey\"}}";
                    send(keyCode);
                }

                @Override
                public void onMessage(String message) {
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String event = jsonObject.getString("event");
                        Log.d("event", event);

                        if (event.equals("ms.channel.connect")) {

                            // for rate us dialog
                            if (pairingState == 0) {
                                SharedPreferences reviewPrefsId = getSharedPreferences("samsung_rate_us", MODE_PRIVATE);
                                SharedPreferences.Editor reviewEditorId = reviewPrefsId.edit();
                                reviewEditorId.putInt("samsung_rate_us_id", 6);
                                reviewEditorId.apply();
                            }

                        }

                    } catch (JSONException e) {
                        close();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                }

                @Override
                public void onError(Exception ex) {
                    Log.d("onError", ex.toString());
                }
            };

            TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {

                @Override
                public void checkClientTrusted(X509Certificate[] arg0, String arg1) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] arg0, String arg1) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, null);
            SSLSocketFactory factory = sc.getSocketFactory();
            webSocket.setSocketFactory(factory);
            // connect starts the handshake and returns at once, so it can be called from a click
            // handler; the send happens later in onOpen on the client's thread.
            webSocket.connect();
        } catch (URISyntaxException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the enum to its string code. Every button press goes through this method to
     * sendRemoteKey.
     */
    public void sendKeyCode(RemoteKey keyCode) {
        sendRemoteKey(keyCode.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The address is taken before the URL is built below, so whatever
        // MainActivity_Samsung.selectedUrl holds at creation time is the TV this activity talks
        // to.
        tvAddress = MainActivity_Samsung.selectedUrl;
        setContentView(R.layout.activity_remote);

        consentInformation = ConsentInformation.getInstance(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        analytics = FirebaseAnalytics.getInstance(this);

        LinearLayout adBanner = (LinearLayout) findViewById(R.id.ad_banner);

        // When native ads are enabled, the chain starts with the top unit and the banner container
        // is shown; otherwise the container is removed from the layout.
        if(!MainActivity_Samsung.removeNativeAds) {
            loadTopNativeAd();
            adBanner.setVisibility(View.VISIBLE);
        }
        else if(MainActivity_Samsung.removeNativeAds) {
            adBanner.setVisibility(View.GONE);
        }


        // Prevent display from turning off
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Finding Layout Resources
        btnHome = (Button) findViewById(R.id.btn_home);
        btnPower = (Button) findViewById(R.id.btn_power);
        chkMute = (CheckBox) findViewById(R.id.chk_mute);
        btnGuide = (Button) findViewById(R.id.btn_guide);
        btnTools = (Button) findViewById(R.id.btn_tools);
        btnMenu = (Button) findViewById(R.id.btn_menu);
        btnHdmi = (Button) findViewById(R.id.btn_hdmi);
        btnApps = (Button) findViewById(R.id.btn_apps);
        btnChannelList = (Button) findViewById(R.id.btn_channel_list);
        btnGuideAlt = (Button) findViewById(R.id.btn_guide_alt);
        btnOk = (Button) findViewById(R.id.btn_ok);
        btnUp = (Button) findViewById(R.id.btn_up);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnDown = (Button) findViewById(R.id.btn_down);
        btnVolumeUp = (Button) findViewById(R.id.btn_volume_up);
        btnVolumeDown = (Button) findViewById(R.id.btn_volume_down);
        btnExit = (Button) findViewById(R.id.btn_exit);
        btnNumpad = (Button) findViewById(R.id.btn_numpad);
        btnSource = (Button) findViewById(R.id.btn_source);
        btnPlayPause = (Button) findViewById(R.id.btn_play_pause);
        btnPrev = (Button) findViewById(R.id.btn_prev);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnRewind = (Button) findViewById(R.id.btn_rewind);
        btnForward = (Button) findViewById(R.id.btn_forward);

        // Setting Listeners
        btnSource.setOnClickListener(sourceListener);
        chkMute.setOnClickListener(muteListener);
        btnPlayPause.setOnClickListener(playPauseListener);
        btnNext.setOnClickListener(nextListener);
        btnPrev.setOnClickListener(prevListener);
        btnRewind.setOnClickListener(rewindListener);
        btnForward.setOnClickListener(forwardListener);
        btnApps.setOnClickListener(openAppsListener);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Menu);
                // Each press sends its key and then vibrates for 5 ms; the handlers below follow
                // the same pattern.
                vibrator.vibrate(5);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.DpadCenter);
                vibrator.vibrate(5);
            }
        });
        btnVolumeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.VolumeUp);
                vibrator.vibrate(5);
            }
        });
        btnVolumeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.VolumeDown);
                vibrator.vibrate(5);
            }
        });
        btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Up);
                vibrator.vibrate(5);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Left);
                vibrator.vibrate(5);
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Right);
                vibrator.vibrate(5);
            }
        });
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Down);
                vibrator.vibrate(5);
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Exit);
                vibrator.vibrate(5);
            }
        });
        btnNumpad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.button_123);
                vibrator.vibrate(5);
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Home);
                vibrator.vibrate(5);
            }
        });
        btnHdmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.HdmiSource);
                vibrator.vibrate(5);
            }
        });
        btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnGuide and btnGuideAlt both send RemoteKey.Guide.
                sendKeyCode(RemoteKey.Guide);
                vibrator.vibrate(5);
            }
        });
        btnTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Tools);
                vibrator.vibrate(5);
            }
        });
        btnChannelList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.button_CHList);
                vibrator.vibrate(5);
            }
        });
        btnGuideAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyCode(RemoteKey.Guide);
                vibrator.vibrate(5);
            }
        });
        btnPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (powerPressCount % 2 == 0) {
                    sendKeyCode(RemoteKey.TvPower);
                    vibrator.vibrate(5);
                } else {
                    sendKeyCode(RemoteKey.TvPower);
                    vibrator.vibrate(5);
                }
                powerPressCount++;
            }
        });

        // encode the client name in Base64
        String baseEncodedName = null;
        try {
            // UTF-8 is a charset the Java platform must support, so the catch block is not reached
            // in practice. If it were reached, baseEncodedName would stay null and the URL would
            // end in "name=null".
            baseEncodedName = Base64.encodeToString(clientName.getBytes("UTF-8"), Base64.NO_WRAP);
            Log.d("BaseEncodedName", baseEncodedName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webSocketUrl = "wss://" + tvAddress + ":" + port + endpointPath + baseEncodedName;
        // Read before connectWebSocket so the pairing URL carries any token saved by an earlier
        // session.
        sessionToken = getStoredString("token");

        // Setup progress dialog for loading
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.dialog_title);
        progressDialog.setMessage(getString(R.string.dialog_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        connectWebSocket();

    }

}
