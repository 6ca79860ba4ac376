/*
 * Shows a remote-control screen for one device passed in the launching intent, wiring each
 * on-screen button to a listener and showing native ads when ads may be served. onCreate reads the
 * device, shows its name, builds a FireTvRemoteController for it and attaches a
 * RemoteButtonListener with a byte tag to each button except Apps, which opens the app list
 * itself. onResume copies the ad-removal preference into the shared static AdConfig.removeAllAds,
 * which maybeShowPremium then checks. pressCount and premiumPromptShown hold that method's state
 * for the life of the activity.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.activities.AppsListActivityF;
import d.i.v.a.activities.PremiumActivity;
import d.i.v.a.controller.Device;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;
import unnamed.CompositionKey;
import unnamed.SystemBarsInsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.FireTvRemoteController;
import unnamed.RemoteButtonListener;
import unnamed.ResultObserver;
import unnamed.ThemeHelper;

public final class FireTvRemoteActivity extends BaseNativeAdActivity {
    public static final int DEFAULT_VALUE = 0;

    public FireTvRemoteController remoteController;
    public LinearLayout nativeAdsContainer;

    /**
     * Both start at false and 0 and change only in maybeShowPremium; nothing here resets the flag,
     * so the premium screen opens at most once per activity instance.
     */
    public boolean premiumPromptShown;
    public int pressCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        setContentView(R.layout.fire_tv_remote);

        View root = findViewById(R.id.fire_activity);
        ViewCompat.setOnApplyWindowInsetsListener(root, new SystemBarsInsetsListener((byte) 10));

        nativeAdsContainer = (LinearLayout) findViewById(R.id.adsContainer_f);

        // getParcelableExtra returns null when the extra is missing, and the check below handles
        // that case.
        Device device = (Device) getIntent().getParcelableExtra("selected_device_vf");
        // finish() only schedules the close, so the return is needed; without it the name lookup
        // below would dereference the null device.
        if (device == null) {
            Toast.makeText(FireTvRemoteActivity.this, "No device provided", Toast.LENGTH_SHORT).show();
            finish();
            return;

        }
        TextView tvName = (TextView) findViewById(R.id.tvRemoteDeviceName);
        String name = device.getFriendlyName();
        // Uses the friendly name when it is present and falls back to getName; String.valueOf
        // turns a null fallback into the text "null" instead of throwing.
        tvName.setText(String.valueOf(name != null ? name : device.getName()));

        remoteController = new FireTvRemoteController(this, device);
        remoteController.launchApp(true);

        Button btnPower = (Button) findViewById(R.id.btnPower);
        Button btnUp = (Button) findViewById(R.id.btnUp);
        Button btnDown = (Button) findViewById(R.id.btnDown);
        Button btnLeft = (Button) findViewById(R.id.btnLeft);
        Button btnRight = (Button) findViewById(R.id.btnRight);
        Button btnOk = (Button) findViewById(R.id.btnOk);
        Button btnBack = (Button) findViewById(R.id.btnBack);
        Button btnHome = (Button) findViewById(R.id.btnHome);
        Button btnMenu = (Button) findViewById(R.id.btnMenu);
        Button btnVolDown = (Button) findViewById(R.id.btnVolDown);
        Button btnVolUp = (Button) findViewById(R.id.btnVolUp);
        Button btnMute = (Button) findViewById(R.id.btnMute);
        Button btnChanDown = (Button) findViewById(R.id.btnChanDown);
        Button btnChanUp = (Button) findViewById(R.id.btnChanUp);
        Button btnInput = (Button) findViewById(R.id.btnInput);
        Button btnKeyboard = (Button) findViewById(R.id.btnKeyboard);
        Button btnApps = (Button) findViewById(R.id.btnApps);
        Button btnVoice = (Button) findViewById(R.id.btnVoice);
        Button btnRew = (Button) findViewById(R.id.btnRew);
        Button btnPrev = (Button) findViewById(R.id.btnPrev);
        Button btnPlayPause = (Button) findViewById(R.id.btnPlayPause);
        Button btnFf = (Button) findViewById(R.id.btnFf);
        Button btnNext = (Button) findViewById(R.id.btnNext);

        // Each RemoteButtonListener gets this activity and a byte tag. The tags on these buttons
        // are all different, so the tag is what tells the listeners apart.
        btnPower.setOnClickListener(new RemoteButtonListener(this, (byte) 1));
        btnUp.setOnClickListener(new RemoteButtonListener(this, (byte) 6));
        btnDown.setOnClickListener(new RemoteButtonListener(this, (byte) 7));
        btnLeft.setOnClickListener(new RemoteButtonListener(this, (byte) 8));
        btnRight.setOnClickListener(new RemoteButtonListener(this, (byte) 9));
        btnOk.setOnClickListener(new RemoteButtonListener(this, (byte) 11));
        btnBack.setOnClickListener(new RemoteButtonListener(this, (byte) 12));
        btnHome.setOnClickListener(new RemoteButtonListener(this, (byte) 13));
        btnMenu.setOnClickListener(new RemoteButtonListener(this, (byte) 14));
        btnVolDown.setOnClickListener(new RemoteButtonListener(this, (byte) 10));
        btnVolUp.setOnClickListener(new RemoteButtonListener(this, (byte) 15));
        btnMute.setOnClickListener(new RemoteButtonListener(this, (byte) 16));
        btnChanDown.setOnClickListener(new RemoteButtonListener(this, (byte) 17));
        btnChanUp.setOnClickListener(new RemoteButtonListener(this, (byte) 18));
        btnInput.setOnClickListener(new RemoteButtonListener(this, (byte) 19));
        btnKeyboard.setOnClickListener(new RemoteButtonListener(this, (byte) 20));
        // Apps uses a different listener that also takes the device, so its tag belongs to
        // DeviceClickListener2, not to the remote button tags.
        // DeviceClickListener2 kind 4, whose other kinds need classes not in this program
        btnApps.setOnClickListener(v -> {
            // The device is passed on under the key selected_device, not under the
            // selected_device_vf key this screen reads it from.
            startActivity(new Intent(this, AppsListActivityF.class).putExtra("selected_device", device));
            // The interstitial is skipped while AppOpenAdsClass reports that an app-open ad is
            // showing.
            if (!AppOpenAdsClass.isShowingAd) AdsController.showInterstitial(this, new CompositionKey((byte) 21));
        });
        btnVoice.setOnClickListener(new RemoteButtonListener(this, (byte) 21));
        btnPrev.setOnClickListener(new RemoteButtonListener(this, (byte) 0));
        btnRew.setOnClickListener(new RemoteButtonListener(this, (byte) 2));
        btnPlayPause.setOnClickListener(new RemoteButtonListener(this, (byte) 3));
        btnFf.setOnClickListener(new RemoteButtonListener(this, (byte) 4));
        btnNext.setOnClickListener(new RemoteButtonListener(this, (byte) 5));

        // Registering with this activity as lifecycle owner removes the callback automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ResultObserver(this, (byte) 22));
    }

    @Override
    public final void onResume() {
        SharedPreferences prefs = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE);
        // Read again on every resume, with false as the default when the key is absent, so a value
        // stored while this screen was paused is seen here and by maybeShowPremium.
        AdConfig.removeAllAds = prefs.getBoolean("remove_all_ads", false);
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // Hiding the container leaves no empty ad space when ads cannot be served.
            nativeAdsContainer.setVisibility(View.GONE);
        }
        super.onResume();
    }

    // Opens the premium screen after every tenth counted press, once, unless ads were removed.
    public final void maybeShowPremium() {
        if (AdConfig.removeAllAds) return;
        if (premiumPromptShown) return;
        // Example: starting from 0, calls one to nine raise the count to 9. The tenth call makes
        // it 10, sets the flag and opens PremiumActivity, and later calls return before counting.
        pressCount++;
        if (pressCount >= 10) {
            premiumPromptShown = true;
            pressCount = 0;
            startActivity(new Intent(this, PremiumActivity.class));
        }
    }
}
