/*
 * Builds a single full-remote screen whose buttons send infrared codes through the device's
 * ConsumerIrManager. onCreate applies the theme, insets and ad setup and a cross-fading
 * ViewFlipper. It then converts each hard-coded Pronto hex string with buildIrPattern and stores
 * the result in irCodes, keyed by a button's view id. irSend takes the tapped view, looks its id
 * up in irCodes, splits the stored text back into a carrier frequency and an array of durations,
 * and hands both to transmit. irSupported, irCodes and irManager are all assigned in onCreate, so
 * irSend can only work once onCreate has finished.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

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
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.AdConfig;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

/**
 * Extends BaseNativeAdActivity, whose loadAd is called from onCreate only when AdsController
 * reports that ads can be served.
 */
public class AtecTV extends BaseNativeAdActivity {
    /**
     * Used as the getSharedPreferences mode, where 0 is Context.MODE_PRIVATE, and as the trailing
     * int arguments to the HexUtils calls in buildIrPattern.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Both are loaded in onCreate from the platform's stock fade animations and set as the
     * flipper's in and out animations, so each page change fades one page out and the next one in.
     */
    public Animation fadeOutAnimation, fadeInAnimation;
    public Button flipperButton;
    public ConsumerIrManager irManager;
    /**
     * This is a boxed Boolean that stays null until onCreate reads FEATURE_CONSUMER_IR. irSend
     * unboxes it, so irSend must not run before onCreate.
     */
    public Boolean irSupported;
    public ViewFlipper viewFlipper;
    /**
     * A raw SparseArray keyed by view id. Each value is the String that buildIrPattern returned: a
     * frequency followed by durations, each followed by a comma. irSend casts the values back to
     * String.
     */
    public SparseArray irCodes;

    /**
     * Sends the code stored for the tapped view's id. Nothing is transmitted when the id has no
     * entry or when the device reported no consumer IR feature.
     */
    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        // Any view whose id was never put into irCodes gets null here and sends nothing.
        String irCommand = (String) irCodes.get(v.getId());
        if (irCommand != null && irSupported) {
            // Part 0 is the carrier frequency and the remaining parts are durations. The stored
            // text ends in a comma, but split drops trailing empty strings. For example,
            // "38000,10,20," yields three parts and a pattern of length 2.
            String[] strings = irCommand.split(",");
            int[] pattern = new int[strings.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(strings[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // transmit throws IllegalArgumentException for arguments the platform rejects. The
                // catch only prints the trace, so the user sees no sign that the send failed.
                irManager.transmit(Integer.parseInt(strings[0]), pattern);
                Log.d("FREQ", strings[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else //noinspection ConstantConditions
            irSupported.booleanValue();
    }

    @Override
    public final void onBackPressed() {
        // runWithInterstitial gets this activity and a DispatchRunnable built with 0 before the
        // default back handling runs. finish is then called explicitly after super.onBackPressed.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the layout
        // inflates with it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        {
            View rootView = findViewById(R.id.ir_activity);
            SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 21);
            // The listener is attached to the root view with id ir_activity, so window inset
            // changes for the whole screen pass through it.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        }

        // This is read once per creation. irSend checks it on every tap and sends nothing while it
        // is false.
        irSupported = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // noAds check
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", NO_FLAGS);
        sharedPreferences.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);

        // When no ads can be served, the container is set GONE so it takes no space in the layout.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // Ad trigger button
        Button trigger_ad_button = findViewById(R.id.trigger_ad);
        {

            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the views around
            // it do not shift. A click listener is attached only when the button stays visible.
            if (AdConfig.hideAdTrigger) {
                trigger_ad_button.setVisibility(View.INVISIBLE);
            } else {
                trigger_ad_button.setOnClickListener(new RemoteClickListener(this, (byte) 0));
            }
        }

        flipperButton = findViewById(R.id.view_flipper_button);

        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(AtecTV.this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(AtecTV.this, android.R.anim.fade_out);
        // The same two animation objects are reused for every flip. They are set once here, before
        // any page change can happen.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Each put below stores buildIrPattern's output under one button's view id. A put on an id
        // that is already present replaces the earlier value, so each id should be used only once.
        irCodes = new SparseArray<String>();
        int powerOnID = R.id.powerOnOff;
        // Every code string is converted here, once per activity creation. irSend therefore only
        // parses the ready-made comma text and never the hex.
        String powerON = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E50");
        irCodes.put(powerOnID, powerON);

        int muteID = R.id.mute;
        String muteOnOff = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(muteID, muteOnOff);

        int AV_ID = R.id.buttonAV;
        String AV_Input = buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0157 0055 0015 0E50");
        irCodes.put(AV_ID, AV_Input);

        //Number buttons
        int btn_one = R.id.button1;
        int btn_two = R.id.button2;
        int btn_three = R.id.button3;
        int btn_four = R.id.button4;
        int btn_five = R.id.button5;
        int btn_six = R.id.button6;
        int btn_seven = R.id.button7;
        int btn_eight = R.id.button8;
        int btn_nine = R.id.button9;
        int btn_zero = R.id.button0;
        int btn_INDEX = R.id.index;

        String btnONE = buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(btn_one, btnONE);
        String btnTWO = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_two, btnTWO);
        String btnTHREE = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(btn_three, btnTHREE);
        String btnFOUR = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_four, btnFOUR);
        String btnFIVE = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_five, btnFIVE);
        String btnSIX = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(btn_six, btnSIX);
        String btnSEVEN = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_seven, btnSEVEN);
        String btnEIGHT = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_eight, btnEIGHT);
        String btnNINE = buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(btn_nine, btnNINE);
        String btnZERO = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_zero, btnZERO);
        String btnINDEX = buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(btn_INDEX, btnINDEX);

        // The channel-list key gets its own code in the same Pronto form as the others.
        int btn_CH_LIST = R.id.Ch_list;
        String btnCH_LIST = buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0157 0055 0015 0E51");
        irCodes.put(btn_CH_LIST, btnCH_LIST);


        // Volume up and volume down are stored under separate view ids, so each button sends only
        // its own code.
        int volUP_ID = R.id.volume_UP;
        String volUP = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(volUP_ID, volUP);

        int volDOWN_ID = R.id.volume_DOWN;
        String volDOWN = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(volDOWN_ID, volDOWN);


        // The local names D_PAD_UP and D_PAD_DOWN actually hold the channel_UP and channel_DOWN
        // view ids. The buttons around OK get their own ids further down.
        int D_PAD_UP = R.id.channel_UP;
        int D_PAD_DOWN = R.id.channel_DOWN;
        String channelUP = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51");
        String channelDOWN = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(D_PAD_UP, channelUP);
        irCodes.put(D_PAD_DOWN, channelDOWN);

        int btn_MENU = R.id.menu_full;
        String btnMENU = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_MENU, btnMENU);

        int btn_OK = R.id.Ok;
        String btnOK = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51");
        irCodes.put(btn_OK, btnOK);


        // D-pad buttons around OK
        int OK_LEFT = R.id.Ok_left;
        int OK_RIGHT = R.id.Ok_right;
        int OK_UP = R.id.Ok_Up;
        int OK_DOWN = R.id.OK_Down;

        // The four directions around OK are converted first and then stored under the ids Ok_left,
        // Ok_right, Ok_Up and OK_Down.
        String btnOk_LEFT = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E51");
        String btnOk_RIGHT = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51");
        String btnOk_UP = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51");
        String btn_down = buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51");
        irCodes.put(OK_LEFT, btnOk_LEFT);
        irCodes.put(OK_RIGHT, btnOk_RIGHT);
        irCodes.put(OK_UP, btnOk_UP);
        irCodes.put(OK_DOWN, btn_down);


        // irManager is fetched last. irSend calls transmit on it, so a tap that arrived before
        // this point would have no manager to use.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    public final String buildIrPattern(String pattern) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls that follow. Words are split on single spaces only.
        ArrayList list = new ArrayList(Arrays.asList(pattern.split(" ")));

        // The first word is discarded unused. After this removal, the frequency word is at index
        // 0.
        list.remove(0);

        // The value parseHex returns for the frequency word is multiplied by 0.241246 to give the
        // Pronto carrier period in microseconds, and 1000000 divided by that period gives hertz. A
        // value of 100 gives 1000000 / 24.1246 ≈ 41451.46, which the int cast truncates to 41451.
        // A value of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE.
        int freq = (int) (1000000D / (HexUtils.parseHex((String) list.remove(0), 16, list, NO_FLAGS, NO_FLAGS) * .241246));

        // The loop has no body. The value returned by convertEntry is the only thing that
        // advances i, so it must come back larger than i or the loop never ends.
        for (int i = 0; i < list.size(); i = HexUtils.convertEntry((String) list.get(i), 16, 26, list, i, i, 1)) {
        }

        // Elements are joined by repeated concatenation, so every element, including the last one,
        // is followed by a comma.
        String newPattern = "";
        // size is read once, after insertFrequency has been given freq. The list must not change
        // length while it is being joined.
        for (int i = 0, size = HexUtils.insertFrequency(list, freq, NO_FLAGS); i < size; ) {
            // Each element is cast to String, so every element left in the list at this point must
            // be a String.
            Object x = list.get(i);
            i++;
            newPattern = (newPattern + (String) x + ",");
        }

        // irSend reads part 0 of this text as the frequency, so the joined list must begin with
        // the value that insertFrequency was given.
        return newPattern;
    }

}
