/*
 * Runs a full TV remote screen that sends infrared commands through Android's ConsumerIrManager.
 * onCreate checks for an IR emitter, sets up the ad views and a ViewFlipper that steps through its
 * child views, and converts one Pronto hex string per button into a "frequency,duration,..."
 * string stored under that button's view id. A button press reaches irSend, which counts the press
 * and calls sendIrPattern to look up the stored string by the view's id, split it into numbers and
 * transmit it. Every seventh press sends an analytics event. The code map, emitter flag and IR
 * manager are all set in onCreate, so sending relies on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * Ad loading comes from BaseNativeAdActivity through the inherited loadAd(), which onCreate calls
 * only when ads are not removed.
 */
public class ChallengerTV extends BaseNativeAdActivity {

    /**
     * Maps a view id to the comma-joined string built by parseIrCode, with the carrier frequency
     * in Hz first and then the durations. Ids with no entry return null, which sendIrPattern
     * treats as nothing to send.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * Boxed Boolean, set in onCreate and unboxed in sendIrPattern, so it must be assigned before
     * any press is handled or the unboxing throws NullPointerException.
     */
    Boolean hasIrEmitter;
    /**
     * Counts presses since the last analytics event and goes back to 0 on the seventh press.
     */
    int pressCount;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation inAnimation;
    Animation outAnimation;
    int state = 0;
    FirebaseAnalytics analytics;


    @TargetApi(23)
    private void sendIrPattern(View v) {

        // The lookup key is the pressed view's id, so only views whose ids were put into irCodes
        // in onCreate can transmit anything.
        String pattern = irCodes.get(v.getId());

        /**  IR codes are stored as a comma-separated list:
         the carrier frequency followed by the pattern values.
         An infrared signal pattern consists of a sequence of periods during which an infrared signal is transmitted and periods during
         which the signal is not transmitted.**/
        if (pattern != null && hasIrEmitter) {

            // parseIrCode ends the string with a comma, but String.split drops trailing empty
            // strings, so no empty last element appears. For example "38028,8892,4446," gives
            // three values and two durations.
            String[] values = pattern.split(",");
            // One slot fewer than values, because values[0] holds the frequency and is not part of
            // the pattern.
            int[] pairs = new int[values.length - 1];

            for (int i = 0; i < pairs.length; i++) {

                // The index is shifted by one to skip the frequency. A value that is not a decimal
                // integer throws NumberFormatException here, outside the try below, and the
                // exception reaches the click handler.
                pairs[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", Integer.toString(pairs[i]));
            }
            try {

                // Parsing the frequency inside the try means a NumberFormatException here is
                // caught too, since it is a subclass of IllegalArgumentException.
                int cf = Integer.parseInt(values[0]);
                // ConsumerIrManager.transmit takes the carrier in Hz and alternating on/off
                // durations in microseconds, starting with an on period. A rejected pattern only
                // prints a stack trace, and the press is otherwise dropped.
                irManager.transmit(cf, pairs);

                Log.d("FREQ", values[0]);

            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }

        } else {

            if (!hasIrEmitter) {
            }
        }

    }



    /**
     * Turns a space-separated Pronto hex code into the frequency-first comma string that
     * sendIrPattern splits. The header words are removed, each duration is converted in place
     * according to the platform, and the computed frequency is added back at the front. Input with
     * fewer than four words makes one of the removals throw IndexOutOfBoundsException.
     */
    protected String parseIrCode(String in) {


        String s;

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> list = new ArrayList<>(Arrays.asList(in.split(" ")));
        // The first word is discarded without checking its value.
        list.remove(0);
        // The frequency word is read as hex, so "006D" becomes 109.
        int frequency = Integer.parseInt(list.remove(0), 16);
        // These two removals drop the pair-count words, for example "0022" and "0002", meaning 34
        // + 2 pairs or 72 durations. The word count that remains is not checked against them.
        list.remove(0);
        list.remove(0);

        for (int i = 0; i < list.size(); i++) {
            // This is re-read on every pass but gives the same result each time, so every element
            // takes the same branch.
            int sdk = Build.VERSION.SDK_INT;
            int value;
            // API levels 19 and 20 keep the raw hex count. Every other level that gets past the
            // next check has the count multiplied.
            if (sdk != Build.VERSION_CODES.KITKAT && sdk != Build.VERSION_CODES.KITKAT_WATCH) {
                // Below API 21 on any maker other than HTC, the element is skipped and stays as
                // its original hex text rather than a decimal number.
                if (sdk < Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    continue;
                }
                // Convert carrier cycles to microseconds (about 26 per cycle)
                value = Integer.parseInt(list.get(i), 16) * 26;
            } else {
                // Here the hex count is only re-written in decimal, so "00AC" becomes "172".
                value = Integer.parseInt(list.get(i), 16);
            }
            // Replacing in place keeps every duration at its original position, so the on/off
            // order is preserved.
            list.set(i, Integer.toString(value));
        }
        // This applies the Pronto frequency formula, truncated by the int cast. For example 109
        // gives 1000000 / 26.2958… ≈ 38028.9, which becomes 38028 Hz. A frequency word of 0
        // divides by 0.0, gives Infinity, and casts to Integer.MAX_VALUE.
        list.add(0, Integer.toString((int) (1000000d / ((double) frequency * 0.241246))));
        s = "";
        // Every item, including the last, is followed by a comma, so the result always ends with
        // one.
        for (String item : list) {
            s += item + ",";
        }
        return s;
    }

    @TargetApi(23)
    public void initIrManager() {

        // Fetched once and used by sendIrPattern only when hasIrEmitter is true. Until onCreate
        // calls this at its very end, the field is null.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);  //Get a ConsumerIrManager instance
    }



    /**
     * Nothing in this class registers it as a listener. Its public void (View) signature is the
     * form Android's XML onClick binding requires.
     */
    public void irSend(View view) {

        // The count goes up before sending, so presses count even when sendIrPattern finds no code
        // or transmit rejects the pattern.
        pressCount++;

        sendIrPattern(view);

        // Presses 1 to 6 only send. The seventh logs one event and resets the count, so the next
        // event comes on the fourteenth press overall.
        if (pressCount == 7) {

            pressCount = 0;

            Bundle params;

            params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            // getLocalClassName gives the activity's class name relative to the app package, so
            // events from different remote screens can be told apart.
            params.putString("item_id", this.getLocalClassName() + "_SRC");

            analytics.logEvent("join_group", params);

        }

    }

    @Override
    public void onBackPressed() {

        if (!AdConfig.adsRemoved) {

            // The interstitial is requested only while ads are enabled. The back handling below
            // runs either way, without waiting on the interstitial.
            AdsController.runWithInterstitial(ChallengerTV.this, new DispatchRunnable((byte) 0));
        }

        super.onBackPressed();

        // Called after the default back handling so the activity is finished as well.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.full_remote_viewflipper);

        // The feature check decides whether sendIrPattern ever calls the IR manager. Without an
        // emitter, presses are still counted but nothing is sent.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;


        LinearLayout linearLayout = findViewById(R.id.adsContainer_single_remote);

        if (!AdConfig.adsRemoved) {

            loadAd();

        } else {

            // GONE rather than INVISIBLE, so the empty ad area takes no space when ads are
            // removed.
            linearLayout.setVisibility(View.GONE);
        }

        Button trigger_ad = findViewById(R.id.trigger_ad);

        if (!AdConfig.adsRemoved) {

            // This button only shows an interstitial on demand. It is left without a listener when
            // ads are removed.
            trigger_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AdsController.runWithInterstitial(ChallengerTV.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {

            // INVISIBLE keeps the button's space in the layout, unlike GONE used for the ad
            // container.
            trigger_ad.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // Both fades are set on the flipper once here and used on every showNext call.
        inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ViewFlipper.showNext wraps to the first child after the last, so one button
                // cycles through every child.
                viewFlipper.showNext();

            }
        });

        // IR codes in Pronto hex format, keyed by button id
        irCodes = new SparseArray<>();
        // Each code is parsed once here, so the API-level and maker checks in parseIrCode apply
        // when the screen is created, not on each press. Buttons in the layout whose ids are
        // missing below produce no transmission.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E52"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));

        // Runs last, after the code map is built. Until then irManager stays null.
        initIrManager();
    }
}
