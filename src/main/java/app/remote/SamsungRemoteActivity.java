/*
 * Controls a TV over a secure WebSocket on port 8002. onCreate builds controlUrl from the device
 * address and a Base64 client name, then either starts pairing or opens the control channel with
 * the token kept in default shared preferences. enqueueCommand puts a key's text on commandQueue,
 * opens the channel if needed, and flushes the queue as JSON "Click" messages once the channel is
 * open. deviceIp, controlUrl and authToken are static, so every instance shares them. Pairing runs
 * on a background thread; the pairing dialog and pairing socket are released in onStop, and the
 * control socket in onDestroy.
 */
package app.remote;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import android.app.ProgressDialog;
import keys.RemoteKey;
import unnamed.BaseNativeAdActivity;
import androidx.core.content.IntentCompat;
import unnamed.ResultObserver;
import android.preference.PreferenceManager;
import unnamed.ActivityUiTask;
import unnamed.ControlClickListener;
import unnamed.FragmentTransactionBuilder;
import unnamed.SamsungSocketListener;
import androidx.core.view.ViewCompat;
import unnamed.ThemeHelper;
import unnamed.TrustManagerStub;
import unnamed.SystemBarsInsetsListener;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.ContentScale;
import unnamed.SamsungDeviceFragment;

public class SamsungRemoteActivity extends BaseNativeAdActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    public Button powerButton;
    public CheckBox muteCheckBox;
    public Vibrator vibrator;
    public Button guideButton;
    public Button infoButton;
    public Button menuButton;
    public Button hdmiButton;
    public Button appsButton;
    public Button channelUpButton;
    public Button channelDownButton;
    public Button okButton;
    public Button okUpButton;
    public Button okLeftButton;
    public Button okRightButton;
    public Button okDownButton;
    public Button volumeUpButton;
    public Button volumeDownButton;
    public Button backButton;
    public Button numberPadButton;
    public Button sourceButton;
    public Button playButton;
    public Button previousButton;
    public Button nextButton;
    public Button rewindButton;
    public Button fastForwardButton;
    public Button homeButton;

    public Device device;

    /**
     * Static; set in onCreate from the device or SamsungDeviceFragment.defaultIp, and read when
     * controlUrl is built.
     */
    public static String deviceIp = "";

    public static String controlUrl = "";

    /**
     * Token as read in onCreate; openControlChannel reads preferences again instead of this field.
     */
    public static String authToken = null;

    /**
     * Built once per instance: "SamMatics-" followed by the device's Build.MODEL.
     */
    public final String clientName = String.join("", "SamMatics-", Build.MODEL);

    public SamsungSocketListener controlSocket;

    public SamsungSocketListener pairSocket;

    public final short controlPort = 8002;          // secure
    public final String controlPath = "/api/v2/channels/samsung.remote.control?name=";

    /**
     * volatile so a write from any thread is seen by sendQueuedCommands, which sends nothing while
     * it is false.
     */
    public volatile boolean isChannelOpen = false;
    /**
     * Set true before the connect thread starts and cleared in connectControl's finally, so
     * openControlChannel skips duplicate attempts in between.
     */
    private volatile boolean isConnecting = false;
    /**
     * Thread-safe without locks; keys added on one thread can be polled on another, and poll
     * returns null once the queue is empty.
     */
    public final ConcurrentLinkedQueue<String> commandQueue = new ConcurrentLinkedQueue<>();

    public ProgressDialog pairingDialog;

    public boolean isPairing = false;

    public LinearLayout adsContainer;
    public FrameLayout bannerAdPlaceholder;
    public int rateUsId;

    /**
     * Any failure from isShowing or dismiss is swallowed and the field is cleared either way, so a
     * later call, such as onDestroy after onStop, does nothing.
     */
    public final void dismissPairingDialog() {
        if (pairingDialog != null) {
            try {
                if (pairingDialog.isShowing()) {
                    pairingDialog.dismiss();
                }
            } catch (Throwable ignored) {
            }
            pairingDialog = null;
        }
    }

    /**
     * These listeners are created with the activity and reused on every press; the other buttons
     * get a new ControlClickListener in onCreate.
     */
    public final ControlClickListener appsListener = new ControlClickListener(this, (byte) 8);
    public final ControlClickListener sourceListener = new ControlClickListener(this, (byte) 10);
    public final ControlClickListener muteListener = new ControlClickListener(this, (byte) 11);
    public final ControlClickListener playListener = new ControlClickListener(this, (byte) 12);
    public final ControlClickListener nextListener = new ControlClickListener(this, (byte) 13);
    public final ControlClickListener previousListener = new ControlClickListener(this, (byte) 14);
    public final ControlClickListener rewindListener = new ControlClickListener(this, (byte) 15);
    public final ControlClickListener fastForwardListener = new ControlClickListener(this, (byte) 16);

    public final void sendQueuedCommands() {
        // Leaves the queue untouched while the channel or socket is not open, so keys wait for a
        // later flush.
        if (!isChannelOpen || controlSocket == null || !controlSocket.isOpen()) return;
        String cmd;
        while ((cmd = commandQueue.poll()) != null) {
            // A key polled after the socket closed is logged and dropped, not requeued, and the
            // loop goes on draining the rest the same way.
            if (controlSocket == null || !controlSocket.isOpen()) {
                Log.w("SamsungWS", "sendJsonCommand but socket not open");
                continue;
            }

            // String.join with an empty delimiter concatenates the pieces; for a key text K the
            // message is {"method": "ms.remote.control","params": {"Cmd":
            // "Click","DataOfCmd":"K","Option": "false","TypeOfRemote": "SendRemoteKey"}}.
            String jsonCmd = String.join("", "{"
                    + "\"method\": \"ms.remote.control\","
                    + "\"params\": {"
                    + "\"Cmd\": \"Click\","
                    + "\"DataOfCmd\":\"",
                    cmd,
                    "\","
                    + "\"Option\": \"false\","
                    + "\"TypeOfRemote\": \"SendRemoteKey\""
                    + "}"
                    + "}");
            Log.d("SamsungWS", "Sending cmd: " + jsonCmd);
            controlSocket.send(jsonCmd);
        }
    }

    public final void openControlChannel() {
        // Already have an open control socket
        if (isConnecting || (controlSocket != null && !controlSocket.isClosed())) return;

        // 1) Try to load any saved token from previous app runs
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The token is read fresh from default preferences each time, so a token stored by
        // saveToken is used without touching authToken.
        String savedToken = sp.getString("token", null);
        Log.d("SamsungWS", "Loaded saved token: " + (authToken != null));

        if (savedToken != null && !savedToken.isEmpty()) {
            // We already have a token → try to open the control channel
            String controlfirst = String.join("", new StringBuilder(controlUrl), "&token=", savedToken);
            Log.d("SamsungWS", "openControlChannel: " + controlUrl);

            // Reset state and open the socket (non-blocking)
            isChannelOpen = false;
            // isConnecting is raised before the thread starts, so a second call made while that
            // thread is still starting returns at the guard.
            isConnecting = true;
            new Thread(() -> connectControl(controlfirst)).start();
        } else {
            // 2) No token yet → start pairing dialog (first-time setup)
            Log.w("SamsungWS", "No token yet, starting pairing");
            // Both a missing and an empty token lead to pairing.
            startPairing();
        }
    }

    // Opens the control socket on the calling thread (the task that TaskRunnable2 kind 27 ran)
    public final void connectControl(String url) {
        // controlSocket is assigned before connect so the guard in openControlChannel sees it; on
        // any exception it goes back to null so the next call retries, and isConnecting is cleared
        // in every case.
        try {
            URI uri = new URI(url);
            SamsungSocketListener socketClient = new SamsungSocketListener(this, uri, (byte) 1);
            controlSocket = socketClient;
            TrustManager[] trustManagers = {new TrustManagerStub((byte) 6)};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            // The socket factory comes from a TLS context built with TrustManagerStub and has to
            // be set before connect is called.
            socketClient.setSocketFactory(sslContext.getSocketFactory());
            controlSocket.connect();
        } catch (Exception e) {
            controlSocket = null;
            Log.e("SamsungWS", "openControlChannel error", e);
        } finally {
            isConnecting = false;
        }
    }

    /**
     * Queues the key's text first, then makes sure a connection is open or starting; only when the
     * channel is already open is the queue flushed here, otherwise the key waits for a later
     * sendQueuedCommands call.
     */
    public final void enqueueCommand(RemoteKey command) {
        String key = command.text;
        commandQueue.add(key);
        openControlChannel();
        if (isChannelOpen) sendQueuedCommands();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);

        // The counter is read before anything else, so the comparison with 6 below sees the stored
        // value on this very creation.
        rateUsId = getSharedPreferences("samsung_rate_us", 0).getInt("samsung_rate_us_id", 0);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.samsung_remote_na);


        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.samsung_activity), new SystemBarsInsetsListener((byte) 15));

        // banner view for ads and its container
        bannerAdPlaceholder = findViewById(R.id.fl_adplaceholder_banner);
        final LinearLayout bannerAdContainer = findViewById(R.id.adContainer_banner);


        adsContainer = findViewById(R.id.adsContainer_samsung);

        // IntentCompat reads the extra with a type check on all API levels; a missing extra gives
        // null.
        device = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vs", Device.class);
        // With no device a SamsungDeviceFragment is added, and deviceIp falls back to its default
        // address just below.
        if (device == null) {
            SamsungDeviceFragment deviceFragment = new SamsungDeviceFragment();
            FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(getSupportFragmentManager());
            transaction.addFragment(deviceFragment);
            transaction.commit(true);
        }

        if (device == null) {
            deviceIp = SamsungDeviceFragment.defaultIp;
        } else {
            deviceIp = device.getIp();
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        FirebaseAnalytics.getInstance(this);

        ContentScale.prepare(this);
        // When the counter equals 6, an ActivityUiTask is posted to the main looper after 60000 ms
        // (one minute).
        if (rateUsId == 6) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiTask(this, (byte) 0), 60000L);
        }

        homeButton = findViewById(R.id.buttonhome);
        powerButton = findViewById(R.id.power_off);
        muteCheckBox = findViewById(R.id.mute);
        guideButton = findViewById(R.id.guide_button);
        infoButton = findViewById(R.id.info_button);
        menuButton = findViewById(R.id.button_menu);
        hdmiButton = findViewById(R.id.button_hdmi);
        appsButton = findViewById(R.id.button_apps);

        channelUpButton = findViewById(R.id.channel_up);
        channelDownButton = findViewById(R.id.channel_down);

        okButton = findViewById(R.id.ok_button);
        okUpButton =  findViewById(R.id.ok_up);
        okLeftButton =  findViewById(R.id.ok_left);
        okRightButton =  findViewById(R.id.ok_right);
        okDownButton =  findViewById(R.id.ok_down);

        volumeUpButton =  findViewById(R.id.volume_up);
        volumeDownButton =  findViewById(R.id.volume_down);
        backButton =  findViewById(R.id.back_button);

        numberPadButton =  findViewById(R.id.btn_123);
        sourceButton =  findViewById(R.id.button_source);

        playButton =  findViewById(R.id.play_button);

        previousButton =  findViewById(R.id.previous);

        nextButton =  findViewById(R.id.next);
        rewindButton =  findViewById(R.id.freverse);
        fastForwardButton =  findViewById(R.id.fforward);

        // Buttons served by the shared listener fields get them here; the rest get a new
        // ControlClickListener, each with its own byte value.
        sourceButton.setOnClickListener(sourceListener);
        muteCheckBox.setOnClickListener(muteListener);
        playButton.setOnClickListener(playListener);
        nextButton.setOnClickListener(nextListener);
        previousButton.setOnClickListener(previousListener);
        rewindButton.setOnClickListener(rewindListener);
        fastForwardButton.setOnClickListener(fastForwardListener);

        appsButton.setOnClickListener(appsListener);
        menuButton.setOnClickListener(new ControlClickListener(this, (byte) 0));
        okButton.setOnClickListener(new ControlClickListener(this, (byte) 1));
        volumeUpButton.setOnClickListener(new ControlClickListener(this, (byte) 2));
        volumeDownButton.setOnClickListener(new ControlClickListener(this, (byte) 3));
        okUpButton.setOnClickListener(new ControlClickListener(this, (byte) 4));
        okLeftButton.setOnClickListener(new ControlClickListener(this, (byte) 5));
        okRightButton.setOnClickListener(new ControlClickListener(this, (byte) 6));
        okDownButton.setOnClickListener(new ControlClickListener(this, (byte) 7));
        backButton.setOnClickListener(new ControlClickListener(this, (byte) 9));
        numberPadButton.setOnClickListener(new ControlClickListener(this, (byte) 17));
        homeButton.setOnClickListener(new ControlClickListener(this, (byte) 18));
        hdmiButton.setOnClickListener(new ControlClickListener(this, (byte) 19));
        guideButton.setOnClickListener(new ControlClickListener(this, (byte) 20));
        infoButton.setOnClickListener(new ControlClickListener(this, (byte) 21));
        channelUpButton.setOnClickListener(new ControlClickListener(this, (byte) 22));
        channelDownButton.setOnClickListener(new ControlClickListener(this, (byte) 23));
        powerButton.setOnClickListener(new ControlClickListener(this, (byte) 24));

        // WebSocket URL – token appended in openControlChannel()
        String baseEncodedName = Base64.encodeToString(
                clientName.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Log.d("BaseEncodedName", baseEncodedName);

        controlUrl = String.join("", new StringBuilder()
                .append("wss://")
                .append(deviceIp).append(":").append(controlPort),
                controlPath,
                baseEncodedName);

        // Load token (if available from prior pairing)
        authToken = PreferenceManager.getDefaultSharedPreferences(this).getString("token", null);

        // controlUrl is already built at this point, which both branches need, since pairing and
        // openControlChannel both come after it.
        if (authToken == null || authToken.isEmpty()) {
            // First time: no token → pairing flow
            startPairing();
        } else {
            // Subsequent runs: reuse saved token and open control channel
            openControlChannel();
        }

        getOnBackPressedDispatcher().addCallback(this, new ResultObserver(this, (byte) 25));
    }

    @Override
    public final void onResume() {
        // Refreshed before AdsController.canServeAds is consulted, so a change stored while paused
        // takes effect on this resume.
        AdConfig.removeAllAds = getSharedPreferences("utrc_tv_remove_ads", 0)
                .getBoolean("remove_all_ads", false);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }



        super.onResume();

    }

    @Override
    public final void onDestroy() {

        // The dialog is dismissed before the socket closes; a failure from close is ignored so
        // super.onDestroy still runs.
        dismissPairingDialog();

        try {
            if (controlSocket != null) {
                controlSocket.close();
                controlSocket = null;
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Only the pairing socket is closed on stop; the control socket stays open until
        // onDestroy, so coming back to the activity keeps the connection.
        super.onStop();

        dismissPairingDialog();

        try {
            if (pairSocket != null) {
                pairSocket.close();
                pairSocket = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Android passes a null key when the whole preferences file is cleared; changes to named
        // keys are ignored here.
        if (s == null) {
            // Token cleared/invalidated → re-pair
            startPairing();
        }
    }

    /**
     * Runs an ActivityUiTask on a new thread, so the caller, often the main thread, never blocks
     * on it.
     */
    public final void startPairing() {
        new Thread(new ActivityUiTask(this, (byte) 1)).start();
    }

    public final void saveToken(String token) {
        // apply updates the in-memory preferences at once and writes to disk in the background;
        // putting null removes the key, after which pairing restarts.
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ed.putString("token", token);
        ed.apply();
        if (token == null) {
            startPairing();
        }
    }
}
