/*
 * Hosts the remote screen for one TV. It takes the chosen device from the launching intent, or
 * adds a pairing fragment when there is none. It then builds the shared HTTPS base path from the
 * TV address and loads the saved auth and pairing tokens from default preferences. With no auth
 * token it queues a pairing task on a single background executor; otherwise it posts a delayed
 * task on the main thread. Background work reports back through runOnUi, which drops callbacks
 * once the activity is gone; onDestroy sets the destroyed flag before stopping the executor.
 */
package app.remote;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import renlevia.universal.tv.remote.control.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.i.v.a.controller.Device;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ButtonClickListener;
import unnamed.ClickFeedback;
import java.util.Collections;
import unnamed.SystemBarsInsetsListener;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransactionBuilder;
import androidx.core.content.IntentCompat;
import android.preference.PreferenceManager;
import unnamed.PairingFragment;
import unnamed.VizioPairingTask;
import unnamed.ResultObserver;
import unnamed.ThemeHelper;
import unnamed.TrustManagerStub;
import androidx.core.view.ViewCompat;
import unnamed.VizioHostnameVerifier;

public class VizioRemoteActivity extends BaseNativeAdActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static, so every instance and every background task reads the same base path;
     * updateConnectionPath rewrites it.
     */
    public static String connectionPath = "https://";
    /**
     * volatile so a token written on a background pairing thread is seen by the main thread
     * without locking; both tokens are loaded from default preferences in onCreate.
     */
    public static volatile String pairingRequestToken; // Pairing request token
    public static volatile String authToken; // Auth token

    public String tvIp = "";
    public Device device;
    public Dialog dialog;
    public EditText searchInput;
    public String savedName;
    public Vibrator vibrator;
    public LinearLayout adsContainer;
    /**
     * One thread, so pairing tasks run one at a time in submission order; shutdownNow in onDestroy
     * interrupts the running one and drops any queued ones.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public String statusText = "";

    /**
     * Read by isActive; it is set first in onDestroy so callbacks racing with teardown already see
     * it.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false); // Set once the activity is destroyed

    public final ResultObserver resultObserver = new ResultObserver(this, (byte) 26);

    /**
     * Builds a TLS context with no key managers, TrustManagerStub as its only trust manager and a
     * fresh SecureRandom, and returns its socket factory; if any step throws, it logs the error
     * and returns the platform default HTTPS factory instead.
     */
    public static SSLSocketFactory buildSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new TrustManagerStub((byte) 7)}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e("RA_V_", "buildSslSocketFactory failed, using default", e);
            return HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }

    public final VizioHostnameVerifier pairingListener = new VizioHostnameVerifier(this);

    // Copies every non-null bundle value as a string
    public static HashMap<String, String> bundleToStringMap(Bundle bundle) {
        HashMap<String, String> map = new HashMap<>();
        // bundle must be non-null because keySet() is called on it directly; for example {a=1,
        // b=null} gives {a="1"}.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) map.put(key, String.valueOf(value));
        }
        return map;
    }

    public final boolean isActive() {
        // Activity must not be destroyed or finishing.
        return !destroyed.get() && !isFinishing() && !isDestroyed();
    }

    // Builds the base URL from the TV address, falling back to the default address
    public final void updateConnectionPath() {
        // Reset first so repeated calls do not append to the previous path.
        connectionPath = "https://";
        String ip = tvIp;
        // A null or whitespace-only address is replaced by the pairing default; if that default is
        // null too, the next check leaves an empty host.
        if (ip == null || ip.trim().isEmpty()) {
            tvIp = PairingFragment.DEFAULT_IP;
        }
        if (tvIp == null) {
            tvIp = "";
        }
        connectionPath = String.join("", new StringBuilder(connectionPath), tvIp, ":7345");
        Log.d("RA_V_", "CONNECTION_PATH=".concat(connectionPath));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vizio_remote);

        ThemeHelper.apply(this);
        View vizioActivity = findViewById(R.id.vizio_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 17);
        ViewCompat.setOnApplyWindowInsetsListener(vizioActivity, insetsListener);

        FirebaseAnalytics.getInstance(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // --- DEVICE SETUP ---
        device = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vz", Device.class);
        // With no device in the intent, a pairing fragment is added; onCreate still continues and
        // uses the default address below.
        if (device == null) {
            PairingFragment pairingFragment = new PairingFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(manager);
            transaction.addFragment(pairingFragment);
            transaction.commit(true);
        }
        // Must be set before updateConnectionPath, which reads tvIp.
        tvIp = (device != null && device.getIp() != null) ? device.getIp() : PairingFragment.DEFAULT_IP;

        updateConnectionPath();

        // A missing key yields null, which the check below treats the same as an empty token.
        authToken = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("AUTH_TOKEN", null);
        pairingRequestToken = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("PAIRING_REQ_TOKEN", null);
        // --- END DEVICE SETUP ---

        adsContainer = (LinearLayout) findViewById(R.id.adsContainer_vizio);

        // Initiate Pairing if no token is present
        if (authToken == null || authToken.isEmpty()) {
            // With no saved token, pairing starts on the background executor and an analytics
            // event is recorded.
            requestPairing();
            ClickFeedback.logEvent("vizio_pairing_start_requested", Collections.emptyMap());
        } else {
            // With a token, the task runs 60000 ms later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new VizioPairingTask(
                    this,
                    (byte) 1),
                    60000L);
        }


        Button power_off_vizio = (Button) findViewById(R.id.power_off_vizio);
        // findViewById returns null when the layout lacks the id, so each listener is attached
        // only if its view exists.
        if (power_off_vizio != null) {
            power_off_vizio.setOnClickListener(new ButtonClickListener(this, (byte) 2));
        }

        CheckBox mute_vizio = (CheckBox) findViewById(R.id.mute_vizio);
        if (mute_vizio != null) {
            mute_vizio.setOnClickListener(new ButtonClickListener(this, (byte) 3));
        }

        // Bound to this activity's lifecycle, so the back callback is active only while the
        // activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, resultObserver);
    }

    @Override
    public final void onResume() {
        // Re-reads the remove-ads flag on every resume so a change made while paused is honoured
        // before ads are considered.
        AdConfig.removeAds = getSharedPreferences("utrc_tv_remove_ads", MODE_PRIVATE).getBoolean("remove_all_ads", false);
        // adsContainer is set in onCreate, which runs before onResume.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        destroyed.set(true); // Mark as destroyed immediately
        // Each cleanup step swallows its own errors so super.onDestroy still runs.
        try {
            executor.shutdownNow();
        } catch (Throwable ignored) {}

        try {
            // Only a dialog that is still showing is dismissed; a null or already closed dialog is
            // left alone.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {}

        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The listener is registered only between onStart and onStop, matching the unregister
        // below.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onStop() {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    /**
     * Each call submits a new task; once onDestroy has shut the executor down, execute throws
     * RejectedExecutionException.
     */
    public final void requestPairing() {
        VizioPairingTask pairingTask = new VizioPairingTask(
                this,
                (byte) 2
        );
        // Runs on the single background executor
        executor.execute(pairingTask);
    }

    public final void runOnUi(Runnable r) {
        // Checked twice: once before posting, and again on the UI thread, because the activity can
        // be destroyed between the post and the run; when inactive, r is silently dropped.
        if (!isActive()) return;
        runOnUiThread(() -> { if (isActive()) r.run(); });
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // nothing
    }

}
