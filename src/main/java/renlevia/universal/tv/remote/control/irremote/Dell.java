/*
 * Turns on-screen remote buttons into infrared transmissions through the device's
 * ConsumerIrManager. onCreate sets up the theme, insets, ads and a ViewFlipper switch button. It
 * then converts each hex code string with buildPulsePattern into comma-separated text and stores
 * that text in irCodes under the id of the button that sends it. On a click, irSend looks up that
 * text, sends its first value as the carrier frequency and the rest as the pattern, and does
 * nothing when the id has no code or the device reports no IR emitter. mEmitterAvailable, irCodes
 * and mCIR are all filled in by onCreate, so irSend relies on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;
import unnamed.BaseNativeAdActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class Dell extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0x0;

    //native ir-blaster
    public ConsumerIrManager mCIR;
    /**
     * A boxed Boolean set once in onCreate; irSend unboxes it on every click, so a click before
     * onCreate has run would fail on null.
     */
    public Boolean mEmitterAvailable;


    // used for switching the ViewFlipper
    public Button buttonViewFlipperSwitch;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;


    // IR codes by button id
    public SparseArray<String> irCodes;

    /**
     * finish() is called after runWithInterstitial returns and after the default back handling, so
     * this path always ends the activity unless one of those calls throws.
     */
    @Override
    public final void onBackPressed() {
        AdsController.runWithInterstitial(Dell.this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    /**
     * ThemeHelper.applyTheme runs before super.onCreate and setContentView, so the theme is in
     * place when the layout is inflated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applies the theme
        ThemeHelper.applyTheme(this);

        //--
        super.onCreate(savedInstanceState);
        setContentView(renlevia.universal.tv.remote.control.R.layout.full_remote_viewflipper);

        // LAYOUT inset
        View v = findViewById(renlevia.universal.tv.remote.control.R.id.ir_activity);

        ViewCompat.setOnApplyWindowInsetsListener(v, new SystemBarsInsetsListener((byte) 25));

        //checks if phone supports native ir-blaster
        Context context = getApplicationContext();
        // Recorded for irSend, which skips transmission when this is false, so mCIR is only used
        // on devices that report the consumer IR feature.
        mEmitterAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Get noAds Status
        SharedPreferences checkAdsStatus = getSharedPreferences("noAds_KEY_SP", 0);
        checkAdsStatus.getInt("noAds_KEY", 0);



        //-- ad management
        LinearLayout adsContainer = findViewById(renlevia.universal.tv.remote.control.R.id.adsContainer_single_remote);
        // When ads cannot be served, the container is set to GONE and takes no space in the
        // layout.
        if (AdsController.canServeAds() ) {
            loadAd();

        } else {
            adsContainer.setVisibility(View.GONE);
        }
        //-- ADS end



//Ad button
        Button trigger_ad2 = findViewById(renlevia.universal.tv.remote.control.R.id.trigger_ad);
        // With ads disabled, the trigger button is made INVISIBLE, which hides it but keeps its
        // space, unlike the GONE used for the ad container above.
        if (AdConfig.adsDisabled == false) {
            trigger_ad2.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            trigger_ad2.setVisibility(View.INVISIBLE);
        }



        buttonViewFlipperSwitch = (Button) findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);

        // Platform fade animations; setting them on the flipper makes each change of child view
        // fade out and in instead of switching at once.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        buttonViewFlipperSwitch.setOnClickListener(new RemoteClickListener(this, (byte) 1));


        // ir code for each button pressed
        irCodes = new SparseArray<>();


        // Each hex code is converted once here, at creation; irSend only splits and parses the
        // stored comma-separated result.
        String DELL_S2319NF_VOL_DOWN = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09CD");
        // The key is the view id of the button, because irSend finds the code with v.getId(); a
        // second put under the same id would replace the first code.
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, DELL_S2319NF_VOL_DOWN);

        String DELL_S2319NF_VOL_UP = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP, DELL_S2319NF_VOL_UP);

        String DELL_S2319NF_CH_DOWN = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, DELL_S2319NF_CH_DOWN);

        String DELL_S2319NF_CH_UP = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP, DELL_S2319NF_CH_UP);


        String DELL_S2319NF_POWER_OFF = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff, DELL_S2319NF_POWER_OFF);

        String DELL_S2319NF_MUTE = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.mute, DELL_S2319NF_MUTE);

        String DELL_S2319NF_AV = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV, DELL_S2319NF_AV);


        // Digit buttons follow the same pattern as the controls above: one converted code stored
        // per button id.
        String DELL_S2319NF_1 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button1, DELL_S2319NF_1);

        String DELL_S2319NF_2 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button2, DELL_S2319NF_2);

        String DELL_S2319NF_3 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button3, DELL_S2319NF_3);

        String DELL_S2319NF_4 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button4, DELL_S2319NF_4);

        String DELL_S2319NF_5 = buildPulsePattern("0000 0073 0000 0020 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button5, DELL_S2319NF_5);

        String DELL_S2319NF_6 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button6, DELL_S2319NF_6);

        String DELL_S2319NF_7 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button7, DELL_S2319NF_7);

        String DELL_S2319NF_8 = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button8, DELL_S2319NF_8);

        String DELL_S2319NF_9 = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button9, DELL_S2319NF_9);

        String DELL_S2319NF_0 = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button0, DELL_S2319NF_0);

        String DELL_S2319NF_INDEX = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.index, DELL_S2319NF_INDEX);

        String DELL_S2319NF_CH_LIST = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ch_list, DELL_S2319NF_CH_LIST);


        String DELL_S2319NF_MENU_FULL = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full, DELL_S2319NF_MENU_FULL);

        String DELL_S2319NF_OK = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok, DELL_S2319NF_OK);

        String DELL_S2319NF_OK_LEFT = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left, DELL_S2319NF_OK_LEFT);

        String DELL_S2319NF_OK_RIGHT = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right, DELL_S2319NF_OK_RIGHT);

        String DELL_S2319NF_OK_UP = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, DELL_S2319NF_OK_UP);

        String DELL_S2319NF_OK_DOWN = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down, DELL_S2319NF_OK_DOWN);

        String DELL_S2319NF_RED = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.red, DELL_S2319NF_RED);

        String DELL_S2319NF_GREEN = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.green, DELL_S2319NF_GREEN);

        String DELL_S2319NF_BLUE = buildPulsePattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0010 09CD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.blue, DELL_S2319NF_BLUE);

        String DELL_S2319NF_YELLOW = buildPulsePattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 09DD");
        irCodes.put(renlevia.universal.tv.remote.control.R.id.yellow, DELL_S2319NF_YELLOW);


//Set up ConsumerIrManager
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Converts one space-separated hex code into the comma-joined text that irSend parses. The
     * first word is discarded, the second is handed to HexUtils.parseHex to give hz, and every
     * later word is handed in turn to HexUtils.convertEntry, which works on stringList. The result
     * is built from the first frameTotal entries of that list.
     */
    public final String buildPulsePattern(String code) {
        // The words are copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // which would reject the remove calls below. split(" ") splits on single spaces, so a
        // double space in a code would yield an empty word.
        ArrayList<String> stringList = new ArrayList<>(Arrays.asList(code.split(" ")));

        // Drop the first word
        stringList.remove(0);

        // After the two removals, index 0 of stringList holds the third word of the input, which
        // is where the conversion loop starts.
        int hz = HexUtils.parseHex(stringList.remove(0), 16, stringList, 0, 0);

        // convertEntry returns the next index to handle
        for (int index = 0; index < stringList.size(); ) {
            // convertEntry must return an index greater than the one passed in. A returned index
            // at or below it makes the loop handle the same word again and never end.
            index = HexUtils.convertEntry(stringList.get(index), 16, 26, stringList, index, index, 1);
        }

        // hz is turned into a whole frequency with 1000000 / (hz * 0.241246); for example, a
        // parsed value of 100 gives 1000000 / 24.1246 ≈ 41451.46, which the int cast below
        // truncates to 41451.
        final double hzMhz = 1000000D / (hz * 0.241246);
        // The returned count decides how many leading list entries go into the result; a count
        // larger than the list size makes get(i) below throw IndexOutOfBoundsException.
        int frameTotal = HexUtils.insertFrequency(stringList, (int) hzMhz, 0);

        // Every value, including the last, is followed by a comma, so entries A, B, C with a count
        // of 3 give "A,B,C,"; String.split in irSend drops the trailing empty piece.
        String pattern = "";
        int patternLength = frameTotal;
        for (int i = 0; i < patternLength; ++i) pattern = (pattern + stringList.get(i) + ",");
        return pattern;

    }


    /**
     * Called with the clicked view. Feedback is performed first on every click, even on clicks
     * that end up sending nothing.
     */
    public void irSend(View v) {
        ClickFeedback.perform(this, v);

        // SparseArray.get returns null for an id that has no code, which the check below treats as
        // nothing to send.
        String irData = irCodes.get(v.getId());
        // The non-short-circuit | evaluates both operands, so mEmitterAvailable is unboxed even
        // when irData is null. If either condition holds, the empty branch leaves the click with
        // no transmission.
        if (irData == null | mEmitterAvailable == false) {

        } else {
            String[] irDataSplit = irData.split(",");
            // The array is one slot shorter than the split, because element 0 is the frequency;
            // for example, "A,B,C," splits into three values and gives a two-entry pattern of B
            // and C.
            int[] pattern = new int[irDataSplit.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Each value is shifted by one index to skip the frequency. This parsing happens
                // outside the try below, so a non-numeric entry here throws NumberFormatException
                // to the caller.
                pattern[i] = Integer.parseInt(irDataSplit[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }

            try {
                // A NumberFormatException from parsing the frequency is caught here too, since it
                // extends IllegalArgumentException. Either failure is only printed, and the click
                // sends nothing.
                mCIR.transmit(Integer.parseInt(irDataSplit[0]), pattern);
                Log.d("FREQ", irDataSplit[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }
}
