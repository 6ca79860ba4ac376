/*
 * Shows a single-brand TV remote screen and sends infrared codes when its buttons are pressed.
 * onCreate sets up ads, analytics and a ViewFlipper that pages through button panels. It then
 * fills irCodes, which maps each button's view id to a comma-separated pattern that buildIrPattern
 * builds from a Pronto hex string, and finally obtains the ConsumerIrManager. A press goes through
 * irSend to transmitIrCode, which looks up the pattern by view id, splits it back into a carrier
 * frequency and an int array, and transmits only when the device reports an IR emitter.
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
 * Ad loading and the loadAd call come from BaseNativeAdActivity; this screen adds the IR lookup
 * table, the transmit path and the flipper controls.
 */
public class KonkaTV extends BaseNativeAdActivity {

    /**
     * Keyed by button view id; each value is a buildIrPattern result, so it starts with the
     * carrier frequency and every token is followed by a comma.
     */
    SparseArray<String> irCodes;

    /**
     * Boxed Boolean set in onCreate from the FEATURE_CONSUMER_IR check; transmitIrCode unboxes it,
     * so it must be set before any button press.
     */
    Boolean hasIrEmitter;

    /**
     * Read once in onCreate from the private "noAds_KEY_SP" preferences, defaulting to 0 when the
     * key is absent.
     */
    int noAdsCount;

    /**
     * System fade animations, loaded in onCreate and attached to viewFlipper as its in and out
     * transitions.
     */
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;

    /**
     * Each click moves viewFlipper to its next child.
     */
    Button viewFlipperButton;
    FirebaseAnalytics analytics;
    /**
     * Counts button presses since the last analytics event; irSend resets it to 0 on the seventh
     * press.
     */
    int pressCount;




    /**
     * Does nothing when the view id has no entry in irCodes or the device has no emitter.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View view) {
        // SparseArray.get returns null for an id that was never put, so buttons outside the table
        // send nothing.
        String irCode = irCodes.get(view.getId());
        if (irCode != null) {
            if (hasIrEmitter) {
                // Token 0 is the frequency and the rest are durations; String.split drops the
                // trailing empty string left by the final comma, so no empty token reaches
                // parseInt.
                String[] _pattern = irCode.split(",");
                // One slot fewer than the token count, because the frequency is not part of the
                // pattern; a header declaring 0x2C + 0x02 = 46 pairs gives 92 durations.
                int[] pattern = new int[_pattern.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one to skip the frequency token; parsing is decimal, matching what
                    // buildIrPattern writes.
                    pattern[i] = Integer.parseInt(_pattern[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                try {
                    // The frequency is parsed here inside the try, so a bad frequency token, as a
                    // NumberFormatException, is also caught below.
                    consumerIrManager.transmit(Integer.parseInt(_pattern[0]), pattern);
                    Log.d("FREQ", _pattern[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Assigned by initConsumerIr as the last step of onCreate and read only in transmitIrCode.
     */
    ConsumerIrManager consumerIrManager;

    // Turns a Pronto hex code into a comma-separated list: carrier frequency first, then the burst durations.
    protected String buildIrPattern(String pattern) {
        // Copied into an ArrayList because the Arrays.asList view has a fixed size, and the remove
        // and add calls below would fail on it.
        List<String> ListOfpairs = new ArrayList<>
                (Arrays.asList(pattern.split(" ")));
        // The first token is removed and its value is replaced on the next line, so only the
        // second token is used as the frequency word.
        String hertzString = ListOfpairs.remove(0);
        int frequencyHz;
        hertzString = ListOfpairs.remove(0);
        // The frequency word is hex; for "006D" this gives 109.
        frequencyHz = Integer.parseInt(hertzString, 16);
        // The two pair-count words are removed without being read, so every remaining token is
        // treated as a duration regardless of what the header declares.
        ListOfpairs.remove(0);
        ListOfpairs.remove(0);

        // Replaces each hex token in place with a decimal string; the list keeps its size, so the
        // index stays valid.
        for (int i = 0; i < ListOfpairs.size(); i++) {

            String hexString = ListOfpairs.get(i);
            int hexInt = Integer.parseInt(hexString, 16);

            // SDK 19 and 20 keep the raw cycle count as a decimal. From 21 on, every count is
            // multiplied by 26. Below 19 only HTC devices are scaled, and on other devices the
            // token is left as its original hex text.
            if (Build.VERSION.SDK_INT != 19 && Build.VERSION.SDK_INT != 20) {
                if (Build.VERSION.SDK_INT < 21 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    continue;
                }
                // Multiplying by 26 turns a carrier-cycle count into roughly microseconds at about
                // 38 kHz, where one cycle lasts about 26.3 µs: "0015" = 21 becomes 546, and "003F"
                // = 63 becomes 1638.
                hexInt = hexInt * 26;
            }
            ListOfpairs.set(i, Integer.toString(hexInt));
        }

        // Pronto frequency conversion: with the word 109, 109 × 0.241246 ≈ 26.2958, and 1000000 /
        // 26.2958 ≈ 38028.9, which the int cast truncates to 38028 Hz.
        double convert = (1000000 / (frequencyHz * 0.241246));
        // Inserted at index 0 so transmitIrCode can read the frequency as token 0.
        ListOfpairs.add(0, Integer.toString((int) convert));
        String buildFinal = "";
        // Every element, the last one included, is followed by a comma, so the result always ends
        // in ",".
        for (String element : ListOfpairs) {
            buildFinal += element + ",";
        }
        return buildFinal;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Runs at the end of onCreate after irCodes is filled; the manager is only used when
        // hasIrEmitter is true.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    int adLoadCount = 0;


    /**
     * Counts the press before checking the threshold, so the seventh press both transmits and
     * logs.
     */
    public void irSend(View view) {
        pressCount++;
        transmitIrCode(view);

        // Logs one "join_group" event per seven presses, with the item id built from this
        // activity's local class name plus "_SRC", and then starts counting again from zero.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // When AdConfig.adsRemoved is set, no interstitial is tried on back.
        if (!AdConfig.adsRemoved) {
            // The interstitial request is made before super.onBackPressed and finish close this
            // screen.
            AdsController.runWithInterstitial(KonkaTV.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before any findViewById call; the view ids used below belong to this layout.
        setContentView(R.layout.full_remote_viewflipper);

        // The result decides whether transmitIrCode calls transmit; on devices without the
        // feature, presses are counted but nothing is sent.
        hasIrEmitter = (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));
        noAdsCount = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        // Needs to be set before the first button press, because irSend logs through it.
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Captured once. Later changes in AdConfig.adsRemoved do not affect ad requests from this
        // screen.

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When AdConfig.adsRemoved is set, no native ad is requested and the ad container is removed
        // from the layout.
        if (!AdConfig.adsRemoved) {
            // loadAd is inherited from BaseNativeAdActivity and is called only when ads have not
            // been removed.
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        // With ads on, this button shows an interstitial; with ads removed it is hidden but still
        // takes up its layout space.
        Button triggerAd = findViewById(R.id.trigger_ad);

        if (!AdConfig.adsRemoved) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same interstitial call as on back navigation, but here the activity stays
                    // open afterwards.
                    AdsController.runWithInterstitial(KonkaTV.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each tap moves the flipper forward one panel using the fade animations set just above.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });

        // Every entry is built once here. buildIrPattern checks the SDK level and maker at build
        // time, so the stored strings already hold the scaled durations.
        irCodes = new SparseArray<>();
        // Each Pronto string starts with the same four header words and shares a long common
        // prefix; only the middle bursts differ between buttons.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Called last, so the IR manager is set before the first button press can reach
        // transmitIrCode.
        initConsumerIr();
    }
}
