/*
 * Turns this screen into a network remote for a Sony TV. Each button press becomes an IRCC code,
 * which is wrapped in a SOAP envelope and posted on a worker thread to the TV's /sony/ircc
 * endpoint, using the cookie that the PIN-based registration in registerClient obtained. A second
 * channel runs through the bound ClientListenerService: its callbacks drive an integer connection
 * state that getConnectionStateValue reads and updateForState acts on to choose the keypad, search
 * or device fragment, and the same service carries voice input and the text edits forwarded from
 * the on-screen IME overlay. Static fields such as deviceHost, cookie and macAddress are written
 * by the connect and registration paths and read by the request helpers, so connectDevice has to
 * run before key presses can reach a TV. The activity also loads native ads through a high, then
 * medium, then all fallback chain, can show an interstitial when the user leaves, and schedules an
 * in-app review prompt after authentication.
 */
package renlevia.wifi.sony.remote.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.R;

import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoController;
import ads.VideoOptions;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

import assist.ImageScaleType;
import assist.QueueProcessingType;

import renlevia.tv.cast.device.ConnectableDevice;
import renlevia.wifi.sony.remote.androidauth.ClientListenerService;
import renlevia.wifi.sony.remote.androidauth.ImeInterceptView;
import renlevia.wifi.sony.remote.androidauth.SpeechOrbView;
import renlevia.wifi.sony.remote.androidauth.TrackpadView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import control.MacWaker;
import control.RemoteKey;

import devices.Device;
import devices.DeviceRegistry;
import devices.NetworkState;

import formats.NativeAdOptions;

import fragments.DeviceFragment;
import fragments.KeypadFragment;
import fragments.SearchFragment;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;

import interstitial.FullScreenAd;

import manager.DeviceManager;

import rating.ReviewManagerHolder;

import remote.EditorState;
import remote.InputConnectionProvider;
import remote.RemoteController;

import review.ReviewManager;

import session.ClientSession;

import tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteActivity_Sony extends Activity implements KeypadFragment.Listener, SharedPreferences.OnSharedPreferenceChangeListener, DeviceFragment.Listener, InputConnectionProvider {
    /**
     * Private preference file and key for the rate-us value. Both onAuthenticated and a successful
     * registerClient write the same fixed value here, and onCreate reads it into rateUsCount.
     */
    private static final String PREFERENCES_ID = "sony_rate_us";
    private static final String PREFERENCES_ID_KEY = "sony_rate_us_id";
    /**
     * Auth cookie, cut down to the text before the first ';' of the Set-Cookie header. It is
     * static because the static soapRequest sends it as the Cookie header of every IRCC request.
     */
    public static String cookie;
    /**
     * Filled by getPreference in connectDevice or by fetchSystemInfo's worker thread. wakeUpDevice
     * passes it to MacWaker.
     */
    public static String macAddress;
    /**
     * Reassigned to the default SharedPreferences on every savePreference call.
     */
    public static SharedPreferences prefsEditorSource;
    private static final String PREFERENCES_COOKIE = "cookie";
    private static final String PREFERENCES_MAC_ADDRESS = "MacAddress";
    /**
     * Request code for the RECORD_AUDIO request. onRequestPermissionsResult only handles results
     * that carry this code.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    /**
     * Ad-removal flags live in their own preference files. onCreate reads them once into the
     * static booleans below, and they default to false, so ads load unless a flag was stored as
     * true.
     */
    private static final String RemoveNativeAds_PREFERENCES_UTRC_TV ="utrc_tv_remove_native_ads";
    private static final String RemoveNativeAds_PREFERENCES_KEY_UTRC_TV ="utrc_tv_remove_native_ads_id";

    private static final String RemoveInterstitialAds_PREFERENCES_UTRC_TV ="utrc_tv_remove_interstitial_ads";
    private static final String RemoveInterstitialAds_PREFERENCES_KEY_UTRC_TV ="utrc_tv_remove_interstitial_ads_id";

    /**
     * Refreshed on every getPreference call. savePreference hands it to onSharedPreferenceChanged
     * when it clears a value.
     */
    public static SharedPreferences defaultPrefs;
    public static String deviceHost;

    /**
     * Static parity counter for the power button: an even count sends PowerOff and an odd count
     * sends WakeUp. Being static, it keeps its value across new instances of this activity within
     * the same process.
     */
    public static int powerToggleCount;
    public static ConsentInformation consentInfo;
    String[] storagePermissions;
    EditorInfo editorInfo;
    ExtractedText extractedText;
    /**
     * The fragment that showFragment last installed, or the one the fragment manager restored in
     * onCreate. The instanceof checks in the show methods, updateForState and onBackPressed depend
     * on it.
     */
    Fragment currentFragment;
    /**
     * showFragment makes this container visible. connectDevice and resetSession hide it so the
     * remote buttons underneath can be used.
     */
    RelativeLayout fragmentContainer;
    CharSequence currentTitle;
    TrackpadView trackpadView;
    /**
     * A new dialog is built on every showCookieDialog call and replaces this reference, so
     * registerClient dismisses whichever dialog was built last.
     */
    Dialog cookieDialog;
    /**
     * Read on registerClient's worker thread as the Basic-auth password. It is replaced together
     * with the dialog, and it is null until showCookieDialog has run at least once.
     */
    EditText passwordField;
    TextView hintView;
    /**
     * Length of the overlay text after the previous change. The TextWatcher compares against it so
     * the hint animates only when the text goes from empty to non-empty or back.
     */
    int hintLength;
    /**
     * Read from ConsentInformation in onCreate. NON_PERSONALIZED makes each native ad request
     * carry the npa=1 network extra.
     */
    ConsentStatus consentStatus;
    boolean consentNeeded;
    RelativeLayout secondaryPanel;
    RelativeLayout tertiaryPanel;
    RelativeLayout quaternaryPanel;
    FirebaseAnalytics analytics;
    int rateUsCount;
    private ImeInterceptView imeInterceptView;
    private View imeContainerView;
    /**
     * Stays null until resetSession points it at this activity. setInputActive(true) reads the
     * editor info and extracted text through it, so a session reset has to happen before the input
     * overlay is first opened.
     */
    InputConnectionProvider inputConnectionKey = null;
    int deiceState = 0;
    /** Whether the virtual IME is currently shown. */
    boolean unusedFlag = false;
    int pendingKeyCode = 126;
    public Button upButton;
    public Button leftButton;
    public Button rightButton;
    public Button exitButton;
    public Button downButton;
    public Button homeButton;
    public Button inputButton;
    public Button channelUpButton;
    public Button channelDownButton;
    public Button powerButton;
    public Button okButton;
    public CheckBox muteCheckBox;
    public Button volumeUpButton;
    public Button volumeDownButton;
    public Button playPauseButton;
    public Button nextButton;
    public Button previousButton;
    public Button rewindButton;
    public Button forwardButton;
    public Button guideButton;
    public Button appsButton;
    public Button disconnectButton;
    /**
     * Indexed by digit: slot n holds the button bound to RemoteKey.Numn in onCreate.
     */
    public Button[] numberButtons = new Button[10];
    /**
     * Set to clientService when the service binds and to null when it disconnects. The IME
     * interceptor, the trackpad listener and the voice methods all check it before forwarding
     * anything.
     */
    RemoteController remoteController = null;
    SpeechOrbView speechOrbView;
    public static boolean removeNativeAds;
    public static boolean removeInterstitialAds;
    /** The currently connected device. */
    public static Device currentDevice;
    /**
     * Main-looper handler that onSharedPreferenceChanged uses to rebuild the cookie dialog on the
     * UI thread.
     */
    Handler mainHandler;
    Button settingsButton;
    Button menuButton;
    RelativeLayout mainPanel;
    RelativeLayout controlPanel;
    RelativeLayout inputPanel;
    LinearLayout remotePanel;
    /** Whether the next play/pause press sends Play. */
    boolean playing = false;
    /** The intent for the {@link ClientListenerService}. */
    Intent serviceIntent = null;
    /** The {@link ClientListenerService} reference. Non-null when bound. */
    ClientListenerService clientService = null;
    /** The current connection state of this activity. */
    int connectionState = 7;
    /** Whether this activity is currently bound to the {@link ClientListenerService}. */
    boolean serviceBound = false;
    /** Whether the controller is currently connected to a device. */
    boolean deviceConnected = false;
    /** Whether this activity is in the foreground. */
    boolean resumed = false;
    /** The device fragment. Non-null when attached. */
    DeviceFragment deviceFragment = null;
    /** The search fragment. Non-null when attached. */
    SearchFragment searchFragment = null;
    /** The keypad fragment. Non-null when attached. */
    private  KeypadFragment keypadFragment = null;

    /**
     * Last state that refreshConnectionState passed to updateForState. onResume resets it to 0,
     * which no state reported here uses, so the first refresh after resuming always applies the
     * state again.
     */
    int mainHandlerCount = 0;

    /**
     * Set by the first back press and cleared 10 s later. A second press inside that window leaves
     * the screen.
     */
    boolean backPressedOnce = false;

    /**
     * Forgets the cached editor info and text so the next showInput starts with an empty overlay,
     * then asks the service to drop its own editor state if it is bound.
     */
    public void clearRemoteState() {
        this.editorInfo = null;
        this.extractedText = null;
        ClientListenerService clientListenerService = this.clientService;
        if (clientListenerService != null) {
            clientListenerService.clearEditorState();
        }
    }


    /**
     * Clears the current session, if any.
     */
    public void clearSession() {
        // Clearing the active device makes isConnected() return false from here on.
        DeviceManager.setActiveDevice(this.getApplicationContext(), null);
    }
    /**
     * Maps the stored connectionState to the value the UI logic uses. 5 (service start requested)
     * and 7 (no service) are returned as they are. 6 means bound, so the live ConnectionState of
     * the service is translated through connectionStateOrdinals: CONNECTED gives 1, CONNECTING 2,
     * DISCONNECTED 3, NO_CONNECTION 4, anything else 7. For example, a bound service that is
     * CONNECTING returns 2 while connectionState itself stays 6.
     */
    public int getConnectionStateValue() {
        int state = this.connectionState;
        if (state == 6) {
            // The stored value says bound but there is no service reference, so the state drops to
            // 7 both in the field and in the result.
            if (this.clientService == null) {
                state = this.connectionState = 7;
                return state;
            }
            // Array lookup by enum ordinal rather than switching on the enum directly. A constant
            // with no mapped slot reads 0 and falls to the default branch, giving 7.
            switch (connectionStateOrdinals()[this.clientService.getConnectionState().ordinal()]) {
                case 1: {
                    state = 1;
                    break;
                }
                case 2: {
                    state = 2;
                    break;
                }
                case 3: {
                    state = 3;
                    break;
                }
                case 4: {
                    state = 4;
                    break;
                }
                default: {
                    state = 7;
                }
            }
        }
        return state;
    }

    /**
     * Called when the text field content for the virtual IME is no longer needed.
     */
    public void hideInput() {
        // Delegates to setInputActive(false), which saves the overlay's text and selection and
        // removes the overlay.
        this.setInputActive(false);
    }
    /**
     * Called when a connection to the TV client is desired.
     *
     * @see #fetchSystemInfo()
     */
    public void connectDevice() {
        // Steps run in a fixed order: the active device, then the host, then the system-info
        // fetch, the wake-up, the cookie dialog and finally registration. deviceHost has to be set
        // first because every request thread reads it.
        currentDevice = DeviceManager.getActiveDevice(this);
        InetAddress inetAddress = NetworkState.deviceAddress;
        deviceHost = inetAddress.getHostAddress();
        try {
            // fetchSystemInfo only starts a thread, so the JSONException catch here never sees
            // parse errors; those are caught inside the thread.
            fetchSystemInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.fragmentContainer.setVisibility(View.GONE);
        // Reads the MAC stored by an earlier fetch. The fetch started just above has not
        // necessarily finished, so on a first connection this can still be null and no wake-up is
        // sent.
        macAddress = this.getPreference(PREFERENCES_MAC_ADDRESS);
        if (macAddress != null) {
            this.wakeUpDevice();
        }
        // The dialog appears only when no cookie is stored, but registration runs right after in
        // either case.
        this.showCookieDialog();
        try {
            // The password field was just created, so this registration carries no PIN. The
            // dialog's buttons run registerClient again with whatever was typed.
            this.registerClient();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * @return true if voice input is currently running on the controller, false otherwise
     */
    public boolean isControllerConnected() {
        // Returns true only when a controller is set and it reports voice input running. onPause
        // uses it to stop voice, and resetSession uses it to stop the orb animation.
        return this.remoteController != null && this.remoteController.isVoiceActive();
    }
    /**
     * Runs when the review flow's task completes. It logs a fixed select_content event and does
     * not look at the task result.
     */
    private void logSelectContent(Task task) {
        Bundle params = new Bundle();
        params.putString("content_type", "UTRC_Review_Sony");
        analytics.logEvent("select_content", params);
    }
    /**
     * Last tier of the native ad chain: its failure listener does nothing, so a failed request
     * here ends the fallback and the ad frame keeps whatever it already showed.
     */
    public void loadNativeAdAll() {
        AdLoader.Builder builder = new AdLoader.Builder(RemoteActivity_Sony.this, getString(R.string.native_ad_all));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Show the ad.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_frame);
                // Inflated without a parent so it can be added to ad_frame after the frame's
                // earlier children have been removed. Only the newest ad is kept.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad, null);
                populateNativeAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .b(true)
                        .build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        }).build();
        try {
            // With non-personalised consent, the npa=1 extra is passed through AdMobAdapter. Every
            // other status, including unknown, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all",extras.toString());
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                if (adLoader.isLoading()){
                    Log.d("loading_native_all","native_all");
                }

            }else {
                adLoader.loadAd(
                new AdRequest.Builder()
                        .build());
                Log.d("log_pa_native_all","pa_ad_all");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Connects without user action only when both a last device and a stored cookie exist. Because
     * a cookie is stored, connectDevice then skips showing the PIN dialog.
     */
    @Override
    public void onDevicesShown() {
        this.setTitleText(this.getString(R.string.title_devices));
        Log.d("New Device", String.valueOf(DeviceRegistry.lastDevice));
        Log.d("New Device", String.valueOf(getPreference(PREFERENCES_COOKIE)));
        if (DeviceRegistry.lastDevice != null) {
            if (this.getPreference(PREFERENCES_COOKIE) != null) {
                this.connectDevice();
            }
        }
    }

    /**
     * Second tier of the ad chain: if this request fails to load, the listener falls back to
     * loadNativeAdAll.
     */
    public void loadNativeAdMedium(){
        AdLoader.Builder builder = new AdLoader.Builder(RemoteActivity_Sony.this, getString(R.string.native_ad_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Show the ad.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad, null);
                populateNativeAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .b(true)
                        .build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Handle the failure by loading another ad request
                loadNativeAdAll();
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium",extras.toString());
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                if (adLoader.isLoading()){
                    Log.d("native_ads_medium","native_medium");
                }

            }else {
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .build());
                Log.d("log_pa_native_medium","pa_ad_medium");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Part of InputConnectionProvider. setInputActive reads these two values through
     * inputConnectionKey, which resetSession points at this activity.
     */
    @Override
    public EditorInfo getEditorInfo() {
        return this.editorInfo;
    }

    @Override
    public ExtractedText getExtractedText() {
        return this.extractedText;
    }

    /**
     * Changing the controller changes where trackpad, IME and voice calls go. The only values
     * assigned are clientService and null.
     */
    public void setRemoteController(RemoteController controller) {
        this.remoteController = controller;
    }

    /**
     * Tracks binding to and unbinding from the {@link ClientListenerService}.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // On binding, the listener is registered first, then the state is set to 6 so
        // getConnectionStateValue reads the live state, the UI is refreshed, and the service is
        // asked to report its status. Disconnection sets 7 and drops the controller, and
        // onServiceStopped calls it with a null name.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            clientService = ((ClientListenerService.ClientBinder) iBinder).getService();
            clientService.setClientListener(clientListener);
            serviceBound = true;
            connectionState = 6;
            setRemoteController(clientService);
            refreshConnectionState();
            refreshService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            clientService = null;
            serviceBound = false;
            connectionState = 7;
            setRemoteController(null);
            refreshConnectionState();
        }
    };
    /**
     * Listener for {@link ClientListenerService} updates.
     */

    private final ClientListenerService.ClientListener clientListener = new ClientListenerService.ClientListener() {
        // Cleared when voice starts or stops and set on the first sound-level report in between.
        private boolean receivingSound = false;

        @Override
        public void onDataReceived(ClientSession clientSession, String str, Map<String, String> map, byte[] bArr) {
        }

        @Override
        public void onResult(ClientSession clientSession, int i) {
        }

        @Override
        public void onCommand(ClientSession clientSession, int i, Bundle bundle) {
        }

        @Override
        public void onEditorStateChanged(ClientSession clientSession, EditorState inputEditorState) {
            if (inputEditorState.isActive()) {
                ClientListenerService service = clientService;
            }
        }

        @Override
        public void onCompletions(ClientSession clientSession, CompletionInfo[] completionInfoArray) {
            RemoteActivity_Sony.this.updateCompletions(completionInfoArray);
        }

        @Override
        public void onDisconnected(ClientSession clientSession, int i) {
            // The active device is cleared before the state is read, so updateForState runs on a
            // disconnected view. updateForState is called directly rather than through
            // refreshConnectionState, so it runs even when the state value has not changed.
            RemoteActivity_Sony.this.deviceConnected = false;
            RemoteActivity_Sony.this.clearSession();
            RemoteActivity_Sony remoteActivity_sony = RemoteActivity_Sony.this;
            remoteActivity_sony.updateForState(remoteActivity_sony.getConnectionStateValue());
        }

        @Override
        public void onConnected(ClientSession clientSession) {
            // When the activity is in the foreground, a message is queued right away to make the
            // service active. A paused activity leaves that to onResume.
            RemoteActivity_Sony.this.deviceConnected = true;
            if (RemoteActivity_Sony.this.resumed) {
                RemoteActivity_Sony.this.scheduleImmediateCheck();
            }
            handleSession(clientSession);
        }

        @Override
        public void onConnecting(ClientSession clientSession) {
            RemoteActivity_Sony.this.refreshConnectionState();
        }

        @Override
        public void onAuthenticated(ClientSession clientSession) {
            // Stores the rate-us value, then posts showRateDialog to the main looper 60000 ms (one
            // minute) later. The post goes to a new Handler, so it is not removed when the
            // activity pauses.
            SharedPreferences prefsSourceRateUSSony = getSharedPreferences(PREFERENCES_ID, MODE_PRIVATE);
            SharedPreferences.Editor prefsEditorSourceRateUsSony =  prefsSourceRateUSSony.edit();
            prefsEditorSourceRateUsSony.putInt(PREFERENCES_ID_KEY, 4);
            prefsEditorSourceRateUsSony.apply();
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                    showRateDialog();
            },60000);
            RemoteActivity_Sony.this.refreshConnectionState();
        }

        @Override
        public void onConnectionFailed(ClientSession clientSession) {
            RemoteActivity_Sony.this.deviceConnected = false;
            RemoteActivity_Sony.this.refreshConnectionState();
        }

        @Override
        public void onInputStateChanged(ClientSession clientSession, boolean z) {
        }

        @Override
        public void onConnectionLost(ClientSession clientSession) {
            RemoteActivity_Sony.this.deviceConnected = false;
            if (DeviceManager.getActiveDevice(RemoteActivity_Sony.this) != null && RemoteActivity_Sony.this.resumed) {
                RemoteActivity_Sony.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isConnected();
                    }
                });
            }
            // State refreshes are skipped while the activity is paused. onResume resets
            // mainHandlerCount so the state is applied again on return.
            if (RemoteActivity_Sony.this.resumed) {
                RemoteActivity_Sony.this.refreshConnectionState();
            }
        }

        @Override
        public void onException(ClientSession clientSession, Exception exception) {
            boolean sessionError = exception instanceof ClientSession.SessionException;
        }

        @Override
        public void onHideIme(ClientSession clientSession) {
            RemoteActivity_Sony.this.hideInput();
        }

        @Override
        public void onPairingRequired(ClientSession session) {
            // Pairing needs a PIN typed here. In the foreground the device fragment is shown for
            // it; otherwise the pairing is cancelled because nobody can answer it.
            if (resumed) {
                showDeviceFragment();
            } else if (clientService != null) {
                clientService.cancelPairing();
            }
        }

        @Override
        public void onShowIme(ClientSession clientSession, EditorInfo editorInfo, boolean z, ExtractedText extractedText) {
            // The editor state has to be stored before showInput, because setInputActive(true)
            // reads both values back through inputConnectionKey.
            RemoteActivity_Sony.this.extractedText = extractedText;
            RemoteActivity_Sony remoteActivity_sony = RemoteActivity_Sony.this;
            remoteActivity_sony.editorInfo = editorInfo;
            remoteActivity_sony.showInput();
        }

        @Override
        public void onVoiceStopped(ClientSession clientSession) {
            receivingSound = false;
            stopListeningAnimation();
        }

        @Override
        public void onVoiceStarted(ClientSession clientSession) {
            receivingSound = false;
            startListeningAnimation();
        }

        @Override
        public void onVoiceSoundLevel(ClientSession clientSession, int i) {
            updateSoundLevel(i);
            if (!receivingSound) {
                receivingSound = true;
            }
        }

        @Override
        public void onServiceStopped() {
            // A stopped service gets the same handling as a lost binding: the state goes to 7 and
            // the controller is dropped.
            serviceConnection.onServiceDisconnected(null);
        }

        private void handleSession(ClientSession session) {
        }
    };
    /** The remote's {@link Handler} instance for deferred operations and timeouts. */
    private final Handler stateHandler = new Handler() {
        // Message 1 makes the service active and message 2 makes it inactive. Both act only while
        // a service is bound and a device is connected. Each sender clears the queue first, so
        // only the latest request is kept: if onPause queues 2 with a 1000 ms delay and onResume
        // sends 1 within that second, the 2 is removed and the service stays active.
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    if (clientService != null && deviceConnected) {
                        clientService.setActive(true);
                    }
                    return;
                case 2:
                    if (clientService != null && deviceConnected) {
                        clientService.setActive(false);
                    }
                    return;
                default:
                    break;
            }
        }
    };

    /** Refreshes the fragment state when the network comes back. */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        // Acts only on a CONNECTIVITY_CHANGE broadcast whose noConnectivity extra is false. If the
        // state is not 1 and no device is active, the current state is applied again to refresh
        // the fragments.
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean online = "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())
                    && !intent.getBooleanExtra("noConnectivity", false);
            if (online && RemoteActivity_Sony.this.getConnectionStateValue() != 1 && !RemoteActivity_Sony.this.isConnected()) {
                RemoteActivity_Sony.this.updateForState(RemoteActivity_Sony.this.getConnectionStateValue());
            }
        }
    };

    /**
     * The listener for the voice search orb.
     */
    private View.OnClickListener speechOrbClickListener = new View.OnClickListener() {
        // In state 1 the orb switches voice on or off. In any other state a tap starts and binds
        // the service and shows the search fragment instead.
        @Override
        public void onClick(View v) {
            if (RemoteActivity_Sony.this.getConnectionStateValue() == 1) {
                RemoteActivity_Sony.this.toggleVoiceRecognition();
                return;
            }
            RemoteActivity_Sony.this.startClientService();
            RemoteActivity_Sony.this.showMainFragment(false);
        }
    };

    /**
     * Clears every pending message, including a delayed message 2, and sends message 1 at once.
     */
    private void scheduleImmediateCheck() {
        stateHandler.removeCallbacksAndMessages(null);
        stateHandler.sendEmptyMessage(1);
    }

    /**
     * Keeps a single DeviceFragment instance, and does nothing when it is already the current
     * fragment.
     */
    private void showDeviceFragment() {
        if (this.currentFragment instanceof DeviceFragment) {
            return;
        }
        if (this.deviceFragment == null) {
            this.deviceFragment = new DeviceFragment();
        }
        this.showFragment(this.deviceFragment);
    }
    /**
     * The container is made visible before the replace. commitAllowingStateLoss lets this run from
     * service callbacks after the state has been saved without throwing IllegalStateException, at
     * the cost that such a transaction may not be restored.
     */
    private void showFragment(Fragment fragment) {
        fragmentContainer.setVisibility(View.VISIBLE);
        this.currentFragment = fragment;
        this.getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so the ActionBar is touched only when the title
     * really changes.
     */
    private void setTitleText(String str) {
        if (!TextUtils.equals(str, this.currentTitle)) {
            this.currentTitle = str;
            ActionBar actionBar = this.getActionBar();
            if (actionBar != null) {
                actionBar.setTitle(str);
            }
        }
    }

    /**
     * Methods being called to update the {@link SearchFragment}.
     */
    private void refreshFragment() {
        // Pushes the state only while resumed and while the search fragment is the current one
        // with a live view; isFragmentReady rejects a fragment that is being removed, detached or
        // has no view yet.
        if (this.resumed && isFragmentReady(this.searchFragment) && (this.currentFragment instanceof SearchFragment)) {
            this.searchFragment.updateState(this.getConnectionStateValue());
        }
    }

    /**
     * Filters out repeats. For example, two onConnecting callbacks that both read state 2 produce
     * a single updateForState call.
     */
    private void refreshConnectionState() {
        int state = this.getConnectionStateValue();
        if (this.mainHandlerCount != state) {
            this.mainHandlerCount = state;
            this.updateForState(state);
        }
    }

    /**
     * Same single-instance pattern as showDeviceFragment, with its own instance.
     */
    private void showKeypadFragment() {
        if (this.currentFragment instanceof KeypadFragment) {
            return;
        }
        if (this.keypadFragment == null) {
            this.keypadFragment = new KeypadFragment();
        }
        this.showFragment(this.keypadFragment);
    }

    /**
     * True only for an existing fragment that is attached, not being removed, and has created its
     * view.
     */
    private boolean isFragmentReady(Fragment fragment) {
        return (fragment == null || fragment.isRemoving() || fragment.isDetached() || fragment.getView() == null) ? false : true;
    }

    /**
     * Shows the search fragment, or only refreshes it when it is already shown.
     *
     * @param selectTab true to show the search fragment again even when it is current
     */
    private void showMainFragment(boolean selectTab) {
        // When the search fragment is already current and selectTab is false, it is only
        // refreshed. Otherwise scheduleHandshake queues message 2 for one second later, and a
        // scheduleImmediateCheck within that second removes it.
        if ((this.currentFragment instanceof SearchFragment) && !selectTab) {
            this.refreshFragment();
            return;
        }
        if (this.searchFragment == null) {
            this.searchFragment = new SearchFragment();
        }
        this.scheduleHandshake();
        this.showFragment(this.searchFragment);
    }

    /**
     * Makes this activity the editor-state provider, stops the orb animation if voice is running,
     * points the controller back at the current service, queues an immediate activate, and hides
     * the fragment container.
     */
    private void resetSession() {
        this.inputConnectionKey = this;
        if (this.isControllerConnected()) {
            this.stopListeningAnimation();
        }
        this.setRemoteController(this.clientService);
        this.scheduleImmediateCheck();
        fragmentContainer.setVisibility(View.GONE);
    }
    /**
     * Dispatches on getConnectionStateValue results: 1 resets the session, 3 clears the device and
     * editor state and picks a fragment, 4 shows the keypad, 5 and 6 change nothing, 7 drops the
     * editor state, and any other value (such as 0) clears everything and shows the keypad. Cases
     * 3 and default return early, so only 1, 4, 5, 6 and 7 reach the search-fragment refresh at
     * the end.
     */
    public void updateForState(int newState) {
        switch (newState) {
            case 1: {
                this.resetSession();
                // resetSession has already queued message 1; when a device is connected, this
                // sends it again through scheduleImmediateCheck.
                if (!this.deviceConnected) break;
                this.scheduleImmediateCheck();
                break;
            }
            case 3: {
                this.deviceConnected = false;
                this.clearSession();
                this.clearRemoteState();
                if (DeviceManager.getActiveDevice(this) != null) {
                    this.showMainFragment(false);
                    return;
                }
                this.showKeypadFragment();
                return;
            }
            case 4: {
                this.showKeypadFragment();
                break;
            }
            case 5:
            case 6: {
                break;
            }
            case 7: {
                this.deviceConnected = false;
                this.clearRemoteState();
                break;
            }
            default: {
                this.deviceConnected = false;
                this.clearSession();
                this.clearRemoteState();
                this.showKeypadFragment();
                return;
            }
        }
        // Only an active search fragment is told about the new state; the keypad and device
        // fragments are left alone.
        if (this.currentFragment instanceof SearchFragment) {
            this.refreshFragment();
        }
    }

    /**
     * A bound service is asked to report its status again so the callbacks run with fresh data.
     */
    private void refreshService() {
        if (this.clientService != null) {
            this.clientService.requestStatus();
        }
    }

    /**
     * Takes the first non-null full-screen ad in a fixed order of primary, then secondary, then
     * tertiary slots from the three sources. Nothing is shown when every slot is null.
     */
    private void showInterstitial() {
        FullScreenAd interstitialAdSource = AdSourceC.primaryAd != null ? AdSourceC.primaryAd : AdSourceA.primaryAd != null ? AdSourceA.primaryAd : AdSourceB.primaryAd != null ? AdSourceB.primaryAd : AdSourceC.secondaryAd != null ? AdSourceC.secondaryAd : AdSourceA.secondaryAd != null ? AdSourceA.secondaryAd : AdSourceB.secondaryAd != null ? AdSourceB.secondaryAd : AdSourceB.tertiaryAd != null ? AdSourceB.tertiaryAd : null;
        if (interstitialAdSource == null) return;
        interstitialAdSource.show(this);
    }

    /**
     * Pairing is cancelled on the service before the fragments are dismissed, and then the panels
     * go back to the main control layout with the remote and input panels hidden.
     */
    @Override
    public void onPairingCancelled() {
        if (clientService != null) {
            clientService.cancelPairing();
        }

        searchFragment.dismiss();
        deviceFragment.dismiss();
        remotePanel.setVisibility(View.GONE);
        controlPanel.setVisibility(View.VISIBLE);
        mainPanel.setVisibility(View.VISIBLE);
        inputPanel.setVisibility(View.GONE);
    }

    /**
     * The PIN goes to the service first. The refresh afterwards picks up any state change that
     * pairing caused.
     */
    @Override
    public void onPinEntered(String pin) {
        if (clientService != null) {
            clientService.sendPairingSecret(pin);
        }
        deviceFragment.dismiss();
        refreshConnectionState();
    }

    /**
     * The review flow launches only when ReviewManagerHolder already holds a ReviewInfo; otherwise
     * this call only runs init and returns.
     */
    private void showRateDialog(){
        ReviewManagerHolder.init(this);
        if (ReviewManagerHolder.reviewInfo != null){
            ReviewManagerHolder.init(this);
            ReviewManager reviewManager = ReviewManagerHolder.manager;
            ReviewManagerHolder.init(this);
            reviewManager.launchReviewFlow(this, ReviewManagerHolder.reviewInfo).addOnCompleteListener(task -> logSelectContent(task));
        }
    }
    // show the dialog for entering password registration
    private void showCookieDialog() {
        // Builds a new dialog on every call. Both buttons run registerClient and dismiss the
        // dialog; cancel clears the field first, so its registration carries no PIN.
        cookieDialog = new Dialog(this);
        cookieDialog.setContentView(R.layout.pin_dialog);
        cookieDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button submitCookieButton = (Button) cookieDialog.findViewById(R.id.pin_submit);
        final Button cancelCookieButton = (Button) cookieDialog.findViewById(R.id.pin_cancel);
        passwordField = (EditText) cookieDialog.findViewById(R.id.pin_input);
        // Asks for the soft keyboard to show as soon as the dialog opens, so the PIN can be typed
        // at once.
        cookieDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        cancelCookieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordField.setText("");
                try {
                    registerClient();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cookieDialog.dismiss();
            }
        });
        submitCookieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    registerClient();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cookieDialog.dismiss();
            }
        });
        cookieDialog.setCancelable(true);

        // The dialog is shown only while no cookie is stored. With a cookie, the dialog is built
        // but never displayed.
        if (getPreference(PREFERENCES_COOKIE) == null) {
            cookieDialog.show();
        }
    }
    /**
     * Means only that an active device is set in DeviceManager, not that the service session is
     * connected.
     */
    public boolean isConnected() {
        return DeviceManager.getActiveDevice(this) != null;
    }

    /**
     * Reads the TV's MAC address from its system service and stores it.
     */
    public void fetchSystemInfo() throws JSONException {
        // Posts a getSystemSupportedFunction JSON-RPC call to /sony/system on a new thread. On
        // HTTP 200 the whole body is read, and the "value" field of the first object in the first
        // inner array of "result" is stored as the MAC address. Any other status is ignored; I/O
        // and parse errors are printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    String newUrl = String.format("http://%s%s", deviceHost, "/sony/system");
                    HttpURLConnection c = (HttpURLConnection) (new URL(newUrl)).openConnection();
                    c.setRequestMethod("POST");
                    // Only the read timeout is set, so the 7000 ms limit applies to waiting for
                    // the response, not to opening the connection.
                    c.setReadTimeout(7000);
                    c.setDoOutput(true);

                    c.addRequestProperty("Content-Type", "application/json");
                    c.addRequestProperty("Connection", "Close");
                    String moreInfo = "{\"id\":3,\"method\":\"getSystemSupportedFunction\",\"version\":\"1.0\",\"params\":[]}";
                    byte[] outputBytes1 = moreInfo.getBytes();
                    c.addRequestProperty("Content-Length", String.valueOf(outputBytes1.length));
                    OutputStream os1 = c.getOutputStream();
                    os1.write(outputBytes1);
                    os1.flush();
                    int responseCode = c.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        String line;
                        BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        String string = sb.toString();
                        JSONObject json = new JSONObject(string);

                        JSONArray jArray = json.getJSONArray("result");
                        System.out.println("*****JARRAY*****"+jArray.length());
                        // Assumes result holds a nested array, result[0][0]. A flat array or a
                        // missing key throws JSONException, which is caught below, and no MAC is
                        // stored.
                        JSONObject json_data = jArray.getJSONArray(0).getJSONObject(0);

                        macAddress  = json_data.get("value").toString();

                        savePreference(PREFERENCES_MAC_ADDRESS, macAddress);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }
    /**
     * The chosen device becomes the active one before connectDevice reads it back through
     * DeviceManager.getActiveDevice.
     */
    @Override
    public void onDeviceSelected(Device d) {
        DeviceManager.setActiveDevice(this,d);
        this.connectDevice();
    }

    /**
     * Sends an actRegister request on a new thread, using Basic auth with an empty user name and
     * the typed PIN as the password. Any status other than 500 reads Set-Cookie; a status of 500
     * leaves the stored cookie as it was.
     */
    public void registerClient()  throws IOException{
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // register the client first so that the TV returns the auth cookie

                    String newUrl = String.format("http://%s%s", deviceHost, "/sony/accessControl");
                    // Client id and nickname are the device model followed by a fixed suffix, such
                    // as "ABC(Northwind_Remote)" for model "ABC". The same string fills both the
                    // client entry and the WOL function entry of the params.
                    final String apiKEy = "" + Build.MODEL + "(Northwind_Remote)";
                    String payload = "{\"id\":13,\"method\":\"actRegister\",\"version\":\"1.0\",\"params\":[{\"clientid\":\""+apiKEy+"\",\"nickname\":\""+apiKEy+"\"},[{\"clientid\":\""+apiKEy+"\",\"value\":\"yes\",\"nickname\":\""+apiKEy+"\",\"function\":\"WOL\"}]]}";
                    HttpURLConnection c = (HttpURLConnection) (new URL(newUrl)).openConnection();
                    c.setRequestMethod("POST");
                    c.setReadTimeout(7000);
                    c.setDoOutput(true);

                    c.addRequestProperty("Content-Type", "application/json");
                    // Encodes ":" followed by the PIN. With PIN 1234 the header becomes Basic
                    // followed by the Base64 of ":1234". NO_WRAP keeps the value on one line as
                    // HTTP headers require.
                    String encoding = Base64.encodeToString((":"+(passwordField).getText().toString()).getBytes("UTF-8"), Base64.NO_WRAP);
                    c.addRequestProperty("Authorization", "Basic "+ encoding);
                    c.addRequestProperty("Connection", "Close");
                    byte[] outputInBytes = payload.getBytes();
                    c.addRequestProperty("Content-Length", String.valueOf(outputInBytes.length));
                    OutputStream os = c.getOutputStream();
                    os.write(outputInBytes);
                    os.flush();
                    // on success store the cookie, otherwise clear it
                    if (c.getResponseCode() != 500) {
                        cookie = c.getHeaderField("Set-Cookie");
                        // store cookie in the preference and other related data,
                        if (cookie != null) {
                            String x = cookie;
                            // Keeps only the name=value pair: "auth=abc; Path=/" becomes
                            // "auth=abc". A header with no ';' is stored whole.
                            int y = x.indexOf(';');
                            if (y >= 0) {
                                cookie = cookie.substring(0, y);
                            }
                            savePreference(PREFERENCES_COOKIE, cookie);
                            cookieDialog.dismiss();
                            SharedPreferences prefsSourceRateUSSony = getSharedPreferences(PREFERENCES_ID, MODE_PRIVATE);
                            SharedPreferences.Editor prefsEditorSourceRateUsSony =  prefsSourceRateUSSony.edit();
                            prefsEditorSourceRateUsSony.putInt(PREFERENCES_ID_KEY, 4);
                            prefsEditorSourceRateUsSony.apply();
                        } else {
                            // A missing cookie stores null, which removes the key; savePreference
                            // then calls onSharedPreferenceChanged with a null key, and that
                            // rebuilds and re-shows the PIN dialog.
                            savePreference(PREFERENCES_COOKIE, null);
                        }
                    }
                    c.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Builds a SOAP envelope with methodName as the body element in the serviceURN namespace and
     * one child element per map entry, in the map's iteration order. For sendIrcc the body is
     * <u:X_SendIRCC ...><IRCCCode>irccCode</IRCCCode></u:X_SendIRCC>. IOException goes to the
     * caller.
     */
    public static void soapRequest(String url,
                                   String serviceURN, String methodName,
                                   Map<String, String> paramsMap) throws IOException {
        // The SOAPAction header value is quoted and takes the form "serviceURN#methodName".
        String action = "\"" + serviceURN + "#" + methodName + "\"";

        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\"?>\r\n");
        sb.append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">");
        sb.append("<s:Body>");
        sb.append("<u:" + methodName + " xmlns:u=\"" + serviceURN + "\">");

        // Add the parameters string..
        if (paramsMap != null && paramsMap.size() > 0) {
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                sb.append("<" + param.getKey() + ">"
                        + param.getValue() + "</" + param.getKey() + ">");
            }
        }

        sb.append("</u:" + methodName + ">");
        sb.append("</s:Body></s:Envelope>");


        HttpURLConnection c = (HttpURLConnection) (new URL(url)).openConnection();
        c.setRequestMethod("POST");
        c.setReadTimeout(7000);
        c.setDoOutput(true);
        c.addRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // Reads the static cookie as it is now. If no registration has stored one yet, this header
        // carries null.
        c.setRequestProperty("Cookie", cookie);
        c.addRequestProperty("SOAPAction", action);
        byte[] outputBytes = sb.toString().getBytes();
        c.addRequestProperty("Content-Length", String.valueOf(outputBytes.length));
        OutputStream os1 = c.getOutputStream();
        os1.write(outputBytes);
        // getResponseCode forces the request to be sent and waits for the reply; the status and
        // body are not checked.
        c.getResponseCode();
        c.disconnect();
    }
    /**
     * Cache of the ordinal-to-state table, built on the first call to connectionStateOrdinals.
     */
    static int[] connectionStateMap ;
    /**
     * Maps each ConnectionState ordinal to 1–4. Each NoSuchFieldError catch lets a constant that
     * is missing at run time leave its slot at 0, which getConnectionStateValue turns into 7.
     */
    private static int[] connectionStateOrdinals() {
        int[] iArr = connectionStateMap;
        if (iArr != null) {
            return iArr;
        }
        iArr = new int[ClientListenerService.ConnectionState.values().length];
        try {
            iArr[ClientListenerService.ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClientListenerService.ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ClientListenerService.ConnectionState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ClientListenerService.ConnectionState.NO_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        connectionStateMap = iArr;
        return iArr;
    }
    /**
     * Starts voice input only when RECORD_AUDIO is already granted; otherwise it asks for it, and
     * a grant comes back here through onRequestPermissionsResult.
     */
    private void startVoiceInputOrRequest() {
        if (!hasRecordAudioPermission()) {
            this.requestAudioPermission();
        } else {
            this.remoteController.startVoice();
        }
    }

    /**
     * Builds the text-input overlay once and returns the cached view while it exists.
     * setInputActive(false) sets imeInterceptView back to null, so the next call inflates a new
     * overlay and adds it to the ime_container.
     */
    private ImeInterceptView createInputView() {
        if (imeInterceptView != null) {
            return imeInterceptView;
        }

        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(
                R.id.ime_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        imeContainerView = inflater.inflate(R.layout.ime_overlay, container, false);
        // A tap anywhere on the overlay outside the edit view closes the input.
        imeContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });

        imeInterceptView = (ImeInterceptView) imeContainerView.findViewById(R.id.ime_intercept_view);
        imeInterceptView.setInterceptor(imeInterceptor);
        final int EXTRA_TOP_PADDING =
                RemoteActivity_Sony.this.getResources().getDimensionPixelSize(
                        R.dimen.ime_extra_top_padding);
        final int HINT_TOP_PADDING =
                RemoteActivity_Sony.this.getResources().getDimensionPixelSize(
                        R.dimen.ime_hint_top_padding);
        final int END_PADDING =
                RemoteActivity_Sony.this.getResources().getDimensionPixelSize(
                        R.dimen.ime_hint_end_padding);
        // The hint starts pushed down by the end padding plus the hint top padding, and scaled by
        // the ratio of the two top paddings. For example, 24 px over 32 px gives a scale of 0.75.
        final int START_PADDING =
                END_PADDING + HINT_TOP_PADDING;
        final float SMALL_SCALE = (float) HINT_TOP_PADDING / EXTRA_TOP_PADDING;
        final int HINT_DISABLED_COLOR =
                RemoteActivity_Sony.this.getResources().getColor(
                        R.color.hint_disabled);
        final int HINT_ENABLED_COLOR =
                RemoteActivity_Sony.this.getResources().getColor(
                        R.color.hint_enabled);

        final Interpolator interpolator = createInterpolator();
        hintView = (TextView) imeContainerView.findViewById(R.id.ime_hint);
        // A pivot at (0,0) makes the scale shrink the hint toward its top-left corner, so it stays
        // aligned with the text start.
        hintView.setPivotX(0);
        hintView.setPivotY(0);
        hintView.setAlpha(0.5f);
        hintView.setScaleX(SMALL_SCALE);
        hintView.setScaleY(SMALL_SCALE);
        hintView.setTranslationY(START_PADDING);
        hintLength = 0;
        imeInterceptView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Animates only on a change between empty and non-empty. Typing further characters
                // or deleting some while the text stays non-empty changes only hintLength.
                if (s.length() == 0 && hintLength != 0) {
                    hintView.clearAnimation();
                    ViewPropertyAnimator anim = hintView.animate()
                            .translationY(START_PADDING)
                            .scaleX(SMALL_SCALE)
                            .scaleY(SMALL_SCALE)
                            .alpha(0.5f)
                            .setDuration(/*anim duration*/5);
                    if (interpolator != null) {
                        anim.setInterpolator(interpolator);
                    }
                    animateTextColor(anim, hintView, HINT_DISABLED_COLOR);
                } else if (s.length() != 0 && hintLength == 0) {
                    hintView.clearAnimation();
                    ViewPropertyAnimator anim = hintView.animate()
                            .translationY(0)
                            .scaleX(1)
                            .scaleY(1)
                            .alpha(1f)
                            .setDuration(/*anim duration*/5);
                    if (interpolator != null) {
                        anim.setInterpolator(interpolator);
                    }
                    animateTextColor(anim, hintView, HINT_ENABLED_COLOR);
                }
                // Updated after every change, so the next callback compares against the length
                // just reached.
                hintLength = s.length();
            }
        });

        // The overlay is attached last, after the hint has its starting position and the text
        // listener is registered.
        container.addView(imeContainerView);
        return imeInterceptView;
    }



    /**
     * Always returns null, so the null checks in the TextWatcher skip setInterpolator and the
     * animators keep their default interpolator.
     */
    @TargetApi(21)
    private Interpolator createInterpolator() {
        return null;
    }
    /**
     * Blends the hint's current RGB toward dest on every frame of the given animator, with alpha
     * forced to 255. At fraction 0.5, a grey of 0x80 moving to 0xFF gives 255×0.5 + 128×0.5 =
     * 191.5, which truncates to 0xBF per channel.
     */
    @TargetApi(19)
    private void animateTextColor(ViewPropertyAnimator anim, final TextView view, int dest) {
        final int destR = (dest & 0x00FF0000) >> 16;
        final int destG = (dest & 0x0000FF00) >> 8;
        final int destB = (dest & 0x000000FF);
        // The source colour is captured once, when the animation is set up, so every frame blends
        // between the same two end points.
        final int srcR = (((TextView) view).getCurrentTextColor() & 0x00FF0000) >> 16;
        final int srcG = (((TextView) view).getCurrentTextColor() & 0x0000FF00) >> 8;
        final int srcB = (((TextView) view).getCurrentTextColor() & 0x000000FF);
        anim.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float t = animator.getAnimatedFraction();
                int a = 255;
                int r = (int) (destR * t + srcR * (1 - t)) & 0xff;
                int g = (int) (destG * t + srcG * (1 - t)) & 0xff;
                int b = (int) (destB * t + srcB * (1 - t)) & 0xff;
                ((TextView) hintView).setTextColor(a << 24 | r << 16 | g << 8 | b);
            }
        });
    }


    /**
     * Clears the queue and asks for the service to become inactive after 1000 ms, unless a
     * scheduleImmediateCheck cancels it before then.
     */
    private void scheduleHandshake() {
        stateHandler.removeCallbacksAndMessages(null);
        stateHandler.sendEmptyMessageDelayed(2, 1000L);
    }

    /**
     * startService keeps the service running beyond the binding. Binding happens only when not
     * already bound, and state 5 marks the time until onServiceConnected sets 6.
     */
    public void startClientService() {
        this.serviceIntent = new Intent(this, ClientListenerService.class);
        this.startService(this.serviceIntent);
        if (!this.serviceBound) {
            this.bindService(this.serviceIntent, this.serviceConnection, BIND_AUTO_CREATE);
        }
        if (this.clientService == null) {
            this.connectionState = 5;
        }
        this.refreshConnectionState();
    }
    /**
     * requestPermissions exists on Activity only from API 23, which is why it carries the
     * TargetApi annotation.
     */
    @TargetApi(23)
    private void requestAudioPermission() {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);
    }
    /**
     * Hardware volume keys are always consumed, so the phone's own volume never changes on this
     * screen. They are forwarded as action 0 (down) only when a service is bound and a device is
     * connected.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.clientService != null && this.deviceConnected) {
                this.clientService.sendKey(keyCode, 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private boolean hasRecordAudioPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Sends action 1 (up) as the counterpart of onKeyDown, under the same conditions, and also
     * consumes the key in every case.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.clientService != null && this.deviceConnected) {
                this.clientService.sendKey(keyCode, 1);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Does nothing when no controller is set.
     */
    public void stopVoiceInput() {
        if (this.remoteController != null) {
            this.remoteController.stopVoice();
        }
    }

    /**
     * Called when the voice search orb should play its listening animation.
     */
    public void startListeningAnimation() {
        // Called from the service's voice callbacks and from resetSession; speechOrbView is set in
        // onCreate, so this must not run before it.
        this.speechOrbView.startAnimation();
    }

    /**
     * Called when the voice search orb should stop its listening animation.
     */
    public void stopListeningAnimation() {
        this.speechOrbView.stopAnimation();
    }

    /**
     * Every RemoteKey travels as its IRCC code over HTTP; this path does not use the bound
     * service.
     */
    public void sendKey(RemoteKey key) {
        String actionURL = key.getCode();
        sendIrcc(actionURL);

    }

    /**
     * Opens or closes the input overlay based on unusedFlag, which setInputActive keeps in step.
     */
    public void toggleInput() {
        this.setInputActive(!this.unusedFlag);
    }
    /**
     * Each press starts its own thread with a single IRCCCode parameter. Two quick presses run on
     * separate threads, so the TV is not guaranteed to receive them in press order.
     */
    private void sendIrcc(final String irccCode) {
        final String action = "/sony/ircc";
        final String url = String.format("http://%s%s", deviceHost, action);
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("IRCCCode", irccCode);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    soapRequest(url, "urn:schemas-sony-com:service:IRCC:1", "X_SendIRCC", params);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }


    @Override
    public void onPairingShown() {
        this.setTitleText(this.getString(R.string.title_pairing));
    }

    @Override
    public void onSearchShown() {
        this.setTitleText(this.getString(R.string.title_search));
    }

    /**
     * With no controller it returns at once. Otherwise it stops running voice input or starts a
     * new one, which may ask for the microphone permission first.
     */
    public void toggleVoiceRecognition() {
        if (this.remoteController == null) {
            return;
        }
        if (this.remoteController.isVoiceActive()) {
            this.stopVoiceInput();
        } else {
            this.startVoiceInputOrRequest();
        }
    }



    /**
     * User presses settings button its call this function.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        // Switches between the remote panel and the main panel. Opening the remote panel also
        // shows the control, tertiary and quaternary panels and hides the input panel.
        @Override
        public void onClick(View view) {
            if (remotePanel.getVisibility() == View.VISIBLE) {
                remotePanel.setVisibility(View.GONE);
                mainPanel.setVisibility(View.VISIBLE);
                inputPanel.setVisibility(View.GONE);
            } else {
                controlPanel.setVisibility(View.VISIBLE);
                remotePanel.setVisibility(View.VISIBLE);
                mainPanel.setVisibility(View.GONE);
                inputPanel.setVisibility(View.GONE);
                quaternaryPanel.setVisibility(View.VISIBLE);
                tertiaryPanel.setVisibility(View.VISIBLE);
            }
            if (inputPanel.getVisibility() == View.VISIBLE) {
                controlPanel.setVisibility(View.VISIBLE);
                remotePanel.setVisibility(View.VISIBLE);
                inputPanel.setVisibility(View.GONE);
            }

        }
    };
    /**
     * User press Menu button then it calls this function.
     */
    private View.OnClickListener panelToggleListener = new View.OnClickListener() {
        // Every tap starts the service and shows the search fragment. It then either closes the
        // input panel and restores the main and control panels, or opens the input panel over
        // them.
        @Override
        public void onClick(View view) {
            startClientService();
            showMainFragment(false);
            if (inputPanel.getVisibility() == View.VISIBLE) {
                remotePanel.setVisibility(View.GONE);
                controlPanel.setVisibility(View.VISIBLE);
                mainPanel.setVisibility(View.VISIBLE);
                inputPanel.setVisibility(View.GONE);
            } else {
                inputPanel.setVisibility(View.VISIBLE);
                remotePanel.setVisibility(View.GONE);
                controlPanel.setVisibility(View.GONE);
            }
        }
    };

    /**
     * One listener serves both volume buttons and picks the key by view id; a click from any other
     * view is ignored.
     */
    private View.OnClickListener volumeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RemoteKey key;
            if (view.getId() == R.id.volume_down) {
                key = RemoteKey.VolumeDown;
            } else {
                if (view.getId() != R.id.volume_up) {
                    return;
                }
                key = RemoteKey.VolumeUp;
            }
            sendKey(key);
        }
    };

    /**
     * Passes the level reported by onVoiceSoundLevel straight to the orb.
     */
    public void updateSoundLevel(int sound) {
        this.speechOrbView.setSoundLevel(sound);

    }
    /**
     * resetSession runs before toggleInput because it sets inputConnectionKey, which
     * setInputActive(true) reads. In the other order, the first tap would find no provider.
     */
    private View.OnClickListener disconnectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startClientService();
            showMainFragment(false);
            resetSession();
            toggleInput();
        }
    };
    /**
     * Center press and release go out as separate down and up events, so a held press reaches the
     * TV as a hold. Taps send both events back to back.
     */
    private TrackpadView.TrackpadListener trackpadListener = new TrackpadView.TrackpadListener() {
        @Override
        public void onCenterDown() {
            if (remoteController != null) {
                remoteController.sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
            }
        }

        @Override
        public void onKeyTap(int keyCode) {
            if (remoteController != null) {
                remoteController.sendKey(keyCode, KeyEvent.ACTION_DOWN);
                remoteController.sendKey(keyCode, KeyEvent.ACTION_UP);
            }
        }

        @Override
        public void onCenterUp() {
            if (remoteController != null) {
                remoteController.sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
            }
        }
    };
    private View.OnClickListener inputClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.Input);
        }
    };
    private View.OnClickListener guideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.GGuide);
        }
    };
    /**
     * Opens the app list screen; no key is sent.
     */
    private View.OnClickListener appsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
           Intent intent = new Intent(RemoteActivity_Sony.this,AppsListSony.class);
           RemoteActivity_Sony.this.startActivity(intent);
        }
    };
    /**
     * Sends Mute on every click; the checkbox only shows a local checked state, which the TV does
     * not report back.
     */
    private View.OnClickListener muteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (muteCheckBox.isChecked() || !muteCheckBox.isChecked()) {
                sendKey(RemoteKey.Mute);
            }
        }
    };
    /**
     * These listeners are mapped to the media buttons.
     */
    private View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        // Alternates on a local flag that starts false, so the first press sends Pause and the
        // next sends Play. The flag does not follow the TV's real playback state.
        @Override
        public void onClick(View view) {
            if (playing) {
                sendKey(RemoteKey.Play);
                playing = false;
            } else {
                sendKey(RemoteKey.Pause);
                playing = true;
            }
        }
    };
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.Next);
        }
    };
    private View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.Prev);
        }
    };
    private View.OnClickListener rewindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.Rewind);
        }
    };
    private View.OnClickListener forwardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKey(RemoteKey.Forward);
        }
    };

    // save preference
    private void savePreference(String key, String value) {
        // apply() writes in the background. putString with a null value removes the key, so
        // getPreference then returns null for it.
        prefsEditorSource = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefsEditorSource.edit();
        editor.putString(key,value);
        editor.apply();
        // Only a cleared value triggers the listener, which then passes a null key;
        // onSharedPreferenceChanged treats that as a request to re-show the PIN dialog.
        if (value == null) {
            onSharedPreferenceChanged(defaultPrefs, null);
        }
    }
    // get previously stored preference
    public String getPreference(String key) {
        // Returns null when the key was never stored or was cleared. The null checks in
        // connectDevice and showCookieDialog depend on that.
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String pref = defaultPrefs.getString(key,null);
        return pref;
    }
    /**
     * Reacts only to a null key. The old dialog is cancelled, and a new one is posted through
     * mainHandler, so it is built on the main thread even when the change came from
     * registerClient's worker thread.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key == null) {
            this.cookieDialog.cancel();
            this.cookieDialog.dismiss();
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showCookieDialog();
                }
            });
        }
    }

    /**
     * Two wake paths: the WakeUp IRCC key over HTTP, and a MacWaker packet sent on its own thread
     * to the stored MAC address.
     */
    public void wakeUpDevice() {
        sendKey(RemoteKey.WakeUp); //WakeUp
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MacWaker.wake(macAddress);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Called when the input completions are sent by the remote.
     *
     * @param completions the list of input completions, or null if there are none
     */
    public void updateCompletions(CompletionInfo[] completions) {
        // Completions that arrive while the overlay is closed are dropped, not stored for later.
        if (this.imeInterceptView != null) {
            this.imeInterceptView.setCompletions(completions);
        }
    }
    /**
     * The positive button asks for the permission again, and the negative one only closes the
     * dialog.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this,R.style.AlertDialog);
        dialog.setTitle("Permisson is Required");
        dialog.setMessage(getString(R.string.record_audio_rationale))
                .setPositiveButton("Open Permission", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        requestAudioPermission();
                    }
                }).setNegativeButton("Don't use Voice Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Called from onShowIme after the editor state is stored.
     */
    public void showInput() {
        this.setInputActive(true);
    }
    /**
     * Forwards the virtual IME's input connection calls to the controller.
     */
    private final ImeInterceptView.ImeInterceptor imeInterceptor = new ImeInterceptView.ImeInterceptor() {
        // Forwards the overlay's InputConnection calls to the current controller. Each forwarding
        // method returns false when no controller is set, and calls with no remote counterpart
        // return false every time.
        @Override
        public boolean beginBatchEdit() {
            if (remoteController == null) {
                return false;
            }
            remoteController.beginBatchEdit();
            return true;
        }

        @Override
        public boolean clearMetaKeyStates(int states) {
            return false;
        }



        @Override
        public boolean commitCompletion(CompletionInfo text) {
            if (remoteController == null) {
                return false;
            }
            remoteController.commitCompletion(text);
            return true;
        }

        @Override
        public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
            return false;
        }

        @Override
        public boolean commitCorrection(CorrectionInfo correction) {
            return false;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (remoteController == null) {
                return false;
            }
            remoteController.commitText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (remoteController == null) {
                return false;
            }
            remoteController.deleteSurroundingText(beforeLength, afterLength);
            return true;
        }

        @Override
        public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
            return false;
        }

        @Override
        public boolean endBatchEdit() {
            if (remoteController == null) {
                return false;
            }
            remoteController.endBatchEdit();
            return true;
        }

        @Override
        public boolean finishComposingText() {
            if (remoteController == null) {
                return false;
            }
            remoteController.finishComposingText();
            return true;
        }

        @Override
        public int getCursorCapsMode(int reqModes) {
            // Falls back to 0, meaning no caps mode, when no controller is set.
            int capsMode = 0;
            if (remoteController != null) capsMode = remoteController.getCursorCapsMode(reqModes);
            return capsMode;
        }

        @Override
        public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
            ExtractedText text = null;
            if (remoteController != null) text = remoteController.getExtractedText(request, flags);
            return text;
        }

        @Override
        public Handler getHandler() {
            return null;
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            CharSequence text = null;
            if (remoteController != null) text = remoteController.getSelectedText(flags);
            return text;
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            CharSequence text = null;
            if (remoteController != null) text = remoteController.getTextAfterCursor(n, flags);
            return text;
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            CharSequence text = null;
            if (remoteController != null) text = remoteController.getTextBeforeCursor(n, flags);
            return text;
        }

        // Cut and paste change the local text in ways the remote does not see, so the overlay's
        // whole text is sent as composing text over region 0–99999 of the remote editor,
        // committed, and the local cursor is moved to the end. Other menu actions are not handled.
        @Override
        public boolean performContextMenuAction(int id) {
            if (imeInterceptView == null) {
                return false;
            }

            if (id == android.R.id.cut || id == android.R.id.paste) {
                setComposingRegion(0, 99999);
                setComposingText(imeInterceptView.getText(), 99999);
                finishComposingText();
                imeInterceptView.setSelection(imeInterceptView.getText().length());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean performEditorAction(int actionCode) {
            if (remoteController == null) {
                return false;
            }
            remoteController.performEditorAction(actionCode);
            return true;
        }

        @Override
        public boolean performPrivateCommand(String action, Bundle data) {
            return false;
        }

        @Override
        public boolean reportFullscreenMode(boolean enabled) {
            return false;
        }

        @Override
        public boolean requestCursorUpdates(int cursorUpdateMode) {
            if (remoteController == null) {
                return false;
            }
            remoteController.requestCursorUpdates(cursorUpdateMode);
            return true;
        }

        // BACK is never forwarded to the TV. Other keys go out with the event's own action only
        // when a controller exists.
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (remoteController != null) {
                remoteController.sendKey(event.getKeyCode(), event.getAction());
                return true;
            }
            return false;
        }

        @Override
        public void closeConnection() {

        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            if (remoteController == null) {
                return false;
            }
            remoteController.setComposingRegion(start, end);
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (remoteController == null) {
                return false;
            }
            remoteController.setComposingText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean setSelection(int start, int end) {
            if (remoteController == null) {
                return false;
            }
            remoteController.setSelection(start, end);
            return true;
        }

    };
    /**
     * Order matters here: the ad flags and consent status are read before loadNativeAdHigh runs,
     * and setContentView comes before any findViewById.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeInterstitialAds = getSharedPreferences(RemoveInterstitialAds_PREFERENCES_UTRC_TV,MODE_PRIVATE).getBoolean(RemoveInterstitialAds_PREFERENCES_KEY_UTRC_TV,false);
        removeNativeAds = getSharedPreferences(RemoveNativeAds_PREFERENCES_UTRC_TV, MODE_PRIVATE).getBoolean(RemoveNativeAds_PREFERENCES_KEY_UTRC_TV,false);
        SharedPreferences pref = getSharedPreferences(PREFERENCES_ID, MODE_PRIVATE);
        rateUsCount = pref.getInt(PREFERENCES_ID_KEY, 0);
        final ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(RemoteActivity_Sony.this);
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .z(R.drawable.image_placeholder)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .v(true)
                .w(true)
                .build();
        // The loader configuration uses LIFO task order, so the most recently requested image is
        // processed first.
        config.A(3);
        config.v();
        config.w(new u9.c_2());
        config.x(52428800);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.defaultDisplayImageOptions(displayImageOptions);
        ImageLoader uil = ImageLoader.getInstance();
        uil.init(config.build());
        this.setContentView(R.layout.activity_remote);
        // Keeps the screen on while this activity is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        analytics = FirebaseAnalytics.getInstance(this);
        // After a restore, the fragment manager may already hold a fragment. If it is a
        // KeypadFragment, showKeypadFragment leaves it alone; otherwise the keypad replaces it.
        this.currentFragment = this.getFragmentManager().findFragmentById(R.id.fragment_container);
        this.fragmentContainer = (RelativeLayout)findViewById(R.id.fragment_layout);
        showKeypadFragment();
        this.storagePermissions = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        consentInfo = ConsentInformation.getInstance(RemoteActivity_Sony.this);
        consentNeeded = consentInfo.h();
        consentStatus = consentInfo.b();
        // Native ads load only when no removal flag is set; the chain starts at the high tier and
        // falls back on failure.
        if (!removeNativeAds) {
            loadNativeAdHigh();
        }

        speechOrbView = (SpeechOrbView) this.findViewById(R.id.speech_orb);
        speechOrbView.setOnClickListener(speechOrbClickListener);
        trackpadView = (TrackpadView)findViewById(R.id.trackpad);
        trackpadView.setListener(trackpadListener);
        mainHandler = new Handler(Looper.getMainLooper());
        settingsButton = (Button)findViewById(R.id.settings_button);
        menuButton = (Button)findViewById(R.id.menu_button);
        menuButton.setOnClickListener(panelToggleListener);
        settingsButton.setOnClickListener(menuClickListener);
        mainPanel = (RelativeLayout)findViewById(R.id.main_panel);
        controlPanel = (RelativeLayout)findViewById(R.id.control_panel);
        secondaryPanel = (RelativeLayout)findViewById(R.id.secondary_panel);
        inputPanel = (RelativeLayout)findViewById(R.id.input_panel);
        remotePanel = (LinearLayout) findViewById(R.id.remote_panel);
        tertiaryPanel = (RelativeLayout)findViewById(R.id.tertiary_panel);
        quaternaryPanel = (RelativeLayout)findViewById(R.id.quaternary_panel);
        powerButton = (Button)findViewById(R.id.power_button);
        channelUpButton = (Button)findViewById(R.id.channel_up);
        channelDownButton = (Button)findViewById(R.id.channel_down);
        okButton = (Button)findViewById(R.id.ok_button);
        upButton = (Button)findViewById(R.id.up_button);
        leftButton = (Button)findViewById(R.id.left_button);
        rightButton = (Button)findViewById(R.id.right_button);
        exitButton = (Button)findViewById(R.id.exit_button);
        downButton = (Button)findViewById(R.id.down_button);
        homeButton = (Button)findViewById(R.id.home_button);
        inputButton = (Button)findViewById(R.id.input_button);
        volumeUpButton = (Button)findViewById(R.id.volume_up);
        volumeDownButton = (Button)findViewById(R.id.volume_down);
        playPauseButton = (Button)findViewById(R.id.play_pause_button);
        previousButton = (Button)findViewById(R.id.previous_button);
        nextButton = (Button)findViewById(R.id.next_button);
        rewindButton = (Button)findViewById(R.id.rewind_button);
        forwardButton = (Button)findViewById(R.id.forward_button);
        guideButton = (Button)findViewById(R.id.guide_button);
        appsButton = (Button)findViewById(R.id.apps_button);
        disconnectButton = (Button)findViewById(R.id.keyboard_button);
        numberButtons[0] = (Button)findViewById(R.id.num_0);
        numberButtons[1] = (Button)findViewById(R.id.num_1);
        numberButtons[2] = (Button)findViewById(R.id.num_2);
        numberButtons[3] = (Button)findViewById(R.id.num_3);
        numberButtons[4] = (Button)findViewById(R.id.num_4);
        numberButtons[5] = (Button)findViewById(R.id.num_5);
        numberButtons[6] = (Button)findViewById(R.id.num_6);
        numberButtons[7] = (Button)findViewById(R.id.num_7);
        numberButtons[8] = (Button)findViewById(R.id.num_8);
        numberButtons[9] = (Button)findViewById(R.id.num_9);
        muteCheckBox = (CheckBox)findViewById(R.id.mute_checkbox);
        /* click listener for every single button for send command*/
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.DpadCenter);
            }
        });
        upButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Up);
            }
        });
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Left);
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Right);
            }
        });
        downButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Down);
            }
        });
        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKey(RemoteKey.Exit);
            }
        });
        homeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Home);
            }
        });
        // Each number button sends its own digit key; the index in numberButtons matches the
        // digit.
        numberButtons[0].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num0);
            }
        });
        numberButtons[1].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num1);
            }
        });
        numberButtons[2].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num2);
            }
        });
        numberButtons[3].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num3);
            }
        });
        numberButtons[4].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num4);
            }
        });
        numberButtons[5].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num5);
            }
        });
        numberButtons[6].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num6);
            }
        });
        numberButtons[7].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num7);
            }
        });
        numberButtons[8].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num8);
            }
        });
        numberButtons[9].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.Num9);
            }
        });
        channelUpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.ChannelUp);
            }
        });
        channelDownButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKey(RemoteKey.ChannelDown);
            }
        });
        // Uses the static parity counter: presses 0, 2, 4 send PowerOff and presses 1, 3, 5 send
        // WakeUp, no matter what state the TV is in.
        powerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (powerToggleCount % 2 == 0) {
                    sendKey(RemoteKey.PowerOff); //power off
                } else {
                    sendKey(RemoteKey.WakeUp); //WakeUp
                }
                powerToggleCount++;
            }
        });
        inputButton.setOnClickListener(inputClickListener);
        volumeUpButton.setOnClickListener(volumeClickListener);
        volumeDownButton.setOnClickListener(volumeClickListener);
        muteCheckBox.setOnClickListener(muteClickListener);
        playPauseButton.setOnClickListener(playPauseClickListener);
        nextButton.setOnClickListener(nextClickListener);
        previousButton.setOnClickListener(previousClickListener);
        rewindButton.setOnClickListener(rewindClickListener);
        forwardButton.setOnClickListener(forwardClickListener);
        guideButton.setOnClickListener(guideClickListener);
        appsButton.setOnClickListener(appsClickListener);
        disconnectButton.setOnClickListener(disconnectClickListener);
    }
    /**
     * Load Native Ads.
     */
    private void loadNativeAdHigh(){
        // First tier of the ad chain: if this request fails to load, the listener falls back to
        // loadNativeAdMedium.
        AdLoader.Builder builder = new AdLoader.Builder(RemoteActivity_Sony.this, getString(R.string.native_ad_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // Show the ad.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad, null);
                populateNativeAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .b(true)
                        .build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Handle the failure by loading another ad request
                loadNativeAdMedium();
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high",extras.toString());
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build());
                if (adLoader.isLoading()){
                    Log.d("loading_native_high","native_ads_high");
                }

            }else {
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .build());
                Log.d("log_pa_native_high","pa_ad_high");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
    /**
     * The child views are registered on the NativeAdView before setNativeAd, so the ad binds to
     * them. A missing body or call-to-action is set to INVISIBLE rather than GONE, so the layout
     * keeps its space.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // Video lifecycle callbacks are attached only when the media content's video controller
        // reports true from a().
        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }
    /**
     * resumed is cleared first so that service callbacks arriving during teardown skip UI work.
     * Voice stops, and the service is scheduled to go inactive one second later and then unbound.
     * It is also stopped unless DeviceManager.keepAlive is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        if (this.isControllerConnected()) {
            this.remoteController.stopVoice();
        }
        if (this.clientService != null) {
            this.scheduleHandshake();
            if (this.serviceBound) {
                this.unbindService(this.serviceConnection);
                this.serviceBound = false;
            }
        }
        if (!DeviceManager.keepAlive) {
            this.stopService(this.serviceIntent);
        }
        // The trackpad is reset and the input overlay closed, so no half-finished gesture or open
        // keyboard remains on return.
        this.trackpadView.reset();
        hideInput();
    }

    /**
     * Resetting mainHandlerCount makes the next refresh apply the state again. The immediate check
     * removes any delayed deactivation that onPause queued, and the state is applied directly only
     * when no device is active and no fragment exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        this.mainHandlerCount = 0;
        if (this.clientService != null) {
            this.scheduleImmediateCheck();
        }
        if (!this.isConnected() && this.currentFragment == null) {
            this.updateForState(this.getConnectionStateValue());
        }
    }

    /**
     * true: creates or reuses the overlay, loads the provider's text and selection, and shows the
     * keyboard. The hint becomes INVISIBLE when the editor gives a non-empty hint and GONE
     * otherwise. false: saves the overlay's text and selection so the next open restores them,
     * then removes the overlay.
     */
    private void setInputActive(boolean active) {
        this.unusedFlag = active;
        if (active) {
            this.imeInterceptView = this.createInputView();
            // NullPointerException here if inputConnectionKey is still null, that is, if no
            // resetSession has run yet.
            ExtractedText extractedText2 = this.inputConnectionKey.getExtractedText();
            EditorInfo editorInfo2 = this.inputConnectionKey.getEditorInfo();
            this.imeInterceptView.setEditorInfo(editorInfo2);
            if (extractedText2 != null) {
                this.imeInterceptView.setText(extractedText2.text);
                this.imeInterceptView.setSelection(extractedText2.selectionStart, extractedText2.selectionEnd);
            }
            this.imeInterceptView.showKeyboard();
            if (editorInfo2 != null) {
                this.hintView.setText(editorInfo2.hintText);
                if (!TextUtils.isEmpty(editorInfo2.hintText)) {
                    this.hintView.setVisibility(View.INVISIBLE);
                    return;
                }
            } else {
                this.hintView.setText("");
            }
            this.hintView.setVisibility(View.GONE);
            return;
        } else if (this.imeInterceptView != null) {
            this.imeInterceptView.hideKeyboard();
            this.imeInterceptView.setEditorInfo(null);
            ExtractedText extractedText = new ExtractedText();
            extractedText.text = this.imeInterceptView.getText();
            extractedText.selectionStart = this.imeInterceptView.getSelectionStart();
            extractedText.selectionEnd = this.imeInterceptView.getSelectionEnd();
            // Storing this snapshot means a later showInput restores the typed text and cursor,
            // unless clearRemoteState drops it first.
            this.setExtractedText(extractedText);
            final View container = this.imeContainerView;
            // Remove container from view after animation
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup)container.getParent();
                    parent.removeView(container);
                }
            }, 5);
            this.imeContainerView.setAlpha(0.0f);
            this.imeInterceptView = null;
        }
    }
    /**
     * Called with the overlay snapshot in setInputActive(false); getExtractedText later returns
     * this value.
     */
    public void setExtractedText(ExtractedText extractedText) {
        this.extractedText = extractedText;
    }
    /**
     * Closes the PIN dialog, disconnects any device the gallery screen left connected, closes the
     * input overlay, and clears the editor-state provider.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cookieDialog != null) {
            cookieDialog.cancel();
            cookieDialog.dismiss();
        }
        ConnectableDevice connectedDevice = BrowseGallerySony.connectedDevice;
        if (connectedDevice != null) {
            connectedDevice.disconnect();
        }
        this.hideInput();
        this.inputConnectionKey = null;
    }
    /**
     * Fragment handling runs first: the device fragment goes back to search, the search fragment
     * either passes back (state 2) or applies the state again, and an open overlay closes. Then a
     * hidden control panel is restored. Finally the first press only arms a 10-second window (1000
     * × 10 ms) and shows a toast, and a second press inside it leaves the screen and shows an
     * interstitial.
     */
    @Override
    public void onBackPressed() {
        if (this.currentFragment instanceof DeviceFragment) {
            this.showMainFragment(false);
        } else if (this.currentFragment instanceof SearchFragment) {
            if (this.getConnectionStateValue() == 2) {
                super.onBackPressed();
            } else {
                this.updateForState(this.getConnectionStateValue());
            }
        } else if (this.remoteController != null) {
            if (this.imeInterceptView != null) {
                this.hideInput();
            }
        }
        if (controlPanel.getVisibility() == View.INVISIBLE || controlPanel.getVisibility() == View.GONE) {
            controlPanel.setVisibility(View.VISIBLE);
            inputPanel.setVisibility(View.GONE);
        }
        // The second press calls the default back behaviour before trying to show an interstitial.
        if (backPressedOnce) {
            super.onBackPressed();
            this.showInterstitial();
        } else {
            backPressedOnce = true;
            this.hideInput();
            Toast toast = Toast.makeText(this, "Please press BACK again to move to previous screen", Toast.LENGTH_SHORT);
            toast.setGravity(android.view.Gravity.CENTER, 0, 200);
            toast.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 1000 * 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_RECORD_AUDIO: {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)
                            && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        showPermissionDialog();
                    }
                    if ((permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                        this.startVoiceInputOrRequest();
                    }else {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            startActivity(new Intent(this,BrowseGallerySony.class));

                        }
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            showPermissionDialog();
                        }
                    }
                }
                return;
            }
        }
    }

}
