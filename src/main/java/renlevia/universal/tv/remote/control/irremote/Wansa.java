/*
 * Runs a TV remote screen that sends infrared codes through the device's consumer IR emitter.
 * onCreate checks for IR hardware and sets up ads, the view flipper and analytics. It then runs
 * each button's hex code string through convertIrCode and stores the resulting
 * "frequency,burst,burst,...," text in irPatterns under that button's view id, and only then
 * obtains the IR manager. On a press, irSend counts the press and calls sendIrPattern, which looks
 * up the text by view id, parses it back into integers and transmits it. Sending only works after
 * onCreate has filled irPatterns, hasIrBlaster and irManager.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.WansaClickListener;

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
 * loadAd, called in onCreate, is not declared in this class and comes from the superclass chain.
 */
public class Wansa extends BaseNativeAdActivity {
    Animation fadeInAnimation, fadeOutAnimation;
    public ViewFlipper viewFlipper;
    Button viewFlipperButton;

    /**
     * Maps a button's view id to its converted pattern text; get returns null for ids that were
     * never put, which sendIrPattern treats as "nothing to send".
     */
    SparseArray<String> irPatterns;
    ConsumerIrManager irManager;
    /**
     * Boxed flag set in onCreate from the package manager; sendIrPattern unboxes it, so it must be
     * set before any press reaches that check.
     */
    Boolean hasIrBlaster;
    /**
     * Read from shared preferences in onCreate, falling back to 0 when the key has never been
     * written.
     */
    int noAdsState;
	
	int state;
	
	{
		// Instance initializers run before the constructor body, so state is 0 from the moment the
		// activity object exists.
		state = 0;
	}

    FirebaseAnalytics analytics;
    /**
     * Presses counted since the last analytics event; irSend resets it to 0 on reaching 7, so
     * between calls it stays in 0..6.
     */
    int pressCount;


    @TargetApi(23)
    private void sendIrPattern(View v) {
        // The pressed view's id is the lookup key, so a view whose id was never put into
        // irPatterns yields null and sends nothing.
        String irPattern = irPatterns.get(v.getId());

        if ((irPattern != null) && hasIrBlaster) {
            // String.split drops trailing empty strings, so the comma that convertIrCode leaves at
            // the end adds no extra element: "41451,416,572," gives three parts.
            String[] pattern = irPattern.split(",");

            // Element 0 is the frequency, so only the remaining parts become the pattern; with the
            // three parts above this array has length 2, holding 416 and 572.
            int[] convertedPattern = new int[pattern.length - 1];
            for (int i = 0; i < convertedPattern.length; i++) {
                // Parsed as decimal, matching the decimal text that convertIrCode writes on the
                // API 19+ and HTC paths; a non-numeric part throws NumberFormatException, which is
                // not caught here.
                convertedPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(convertedPattern[i]));
            }

            // Only IllegalArgumentException from transmit is caught and printed, so a pattern the
            // IR service rejects does not close the activity.
            try {
                irManager.transmit(Integer.parseInt(pattern[0]), convertedPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Takes a space-separated string of four-digit hex words and returns comma-separated decimal
     * text for sendIrPattern. The first word is discarded, the second gives the frequency, the
     * next two are discarded, and every remaining word is a burst. The result always ends with a
     * comma. Fewer than four words makes the remove calls throw IndexOutOfBoundsException.
     */
    protected String convertIrCode(String irCommands) {
        List<String> substring = new ArrayList<>(Arrays.asList(irCommands.split(" ")));
        // Removing index 0 four times in a row reads the first four words in order, because each
        // removal shifts the rest of the list down by one.
        substring.remove(0);
        // Radix 16, so "0064" becomes 100.
        int frequency = Integer.parseInt(substring.remove(0), 16);
        substring.remove(0);
        substring.remove(0);

        // Burst values: raw on API 19/20, times 26 on API 21+ or HTC, left as they are otherwise
        for (int i = 0; i < substring.size(); i++) {
            int converted;
            // The API 19/20 check runs first, so an HTC device on 19 or 20 gets raw values; the
            // multiply-by-26 branch applies to HTC only below 19 or to any device from 21 up.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                converted = Integer.parseInt(substring.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // With a hex word "0010" (16), this branch stores "416", while the 19/20 branch
                // stores "16".
                converted = Integer.parseInt(substring.get(i), 16) * 26;
            } else {
                // Skips the set, so on the remaining devices the burst stays as its original hex
                // text, such as "0010".
                continue;
            }
            substring.set(i, Integer.toString(converted));
        }

        // Worked example: a frequency word of 100 gives 100 * 0.241246 = 24.1246, and 1000000 /
        // 24.1246 ≈ 41451.46, which the cast truncates to 41451.
        double pulseTime = 1000000 / (frequency * 0.241246);
        frequency = (int) pulseTime;
        // Inserting at index 0 puts the frequency ahead of the bursts, which is the position
        // sendIrPattern reads it from.
        substring.add(0, Integer.toString(frequency));

        // Each item is followed by a comma, including the last one; the comma at the end is
        // discarded again when sendIrPattern splits the text.
        String irCommandStr = "";
        for (String item : substring) {
            irCommandStr += item + ",";
        }

        return irCommandStr;
    }

    @TargetApi(23)
    public void initIrManager() {
        // Called at the end of onCreate; sendIrPattern only reaches transmit when hasIrBlaster is
        // true, so a device without an IR emitter never uses this manager.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }




    /**
     * Takes the pressed view and sends its pattern before updating analytics, so an analytics
     * failure cannot stop a send that has already happened.
     */
    public void irSend(View view) {
        pressCount++;

        sendIrPattern(view);

        // Every seventh press logs one JOIN_GROUP event and resets the counter. For example,
        // presses 1 to 6 log nothing and press 7 logs and returns the count to 0.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // getLocalClassName gives the activity's class name relative to the package, so the
            // item id reads like "Wansa_SRC" for this screen.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial runs only while ads are not removed; the back navigation below happens
        // either way.
        if (!AdConfig.adsRemoved)
            AdsController.runWithInterstitial(Wansa.this, new DispatchRunnable((byte) 0));
        // finish after super.onBackPressed makes sure the activity closes even when the
        // superclass's back handling does not finish it.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Reads the hardware feature through the application context once; the result does not
        // change while the activity runs.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        noAdsState = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;


        // Final because it is only read in the branch below, where it is hidden when ads have been
        // removed.
        final LinearLayout adsLayout = findViewById(R.id.adsContainer_single_remote);


        // When ads are removed, the container is hidden with GONE so it takes no layout space.
        if (!AdConfig.adsRemoved)
            loadAd();
        else
            adsLayout.setVisibility(View.GONE);

        Button triggerAdButton = findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved) {
            // The same listener class is used with code 0 here and code 1 for the flipper button,
            // so the byte argument sets what each click does.
            triggerAdButton.setOnClickListener(new WansaClickListener(this, (byte) 0));
        } else
            triggerAdButton.setVisibility(View.INVISIBLE);

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Both animations are set on the flipper once, so every page change fades the old page out
        // and the new one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new WansaClickListener(this, (byte) 1));

        // Every code is converted once, here, so a press only has to split and parse text, not
        // redo the hex conversion. Each put overwrites any earlier entry under the same id.
        irPatterns = new SparseArray<String>();
        // Each string follows the layout convertIrCode expects: four header words followed by the
        // burst words, all four-digit hex.
        irPatterns.put(R.id.powerOnOff, convertIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E47"));
        irPatterns.put(R.id.mute, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));


        irPatterns.put(R.id.buttonAV, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E43"));


        irPatterns.put(R.id.button1, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irPatterns.put(R.id.button2, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F7 0156 0055 0016 0E44"));
        irPatterns.put(R.id.button3, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E43"));
        irPatterns.put(R.id.button4, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E42"));
        irPatterns.put(R.id.button5, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E46"));
        irPatterns.put(R.id.button6, convertIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E45"));
        irPatterns.put(R.id.button7, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irPatterns.put(R.id.button8, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E43"));
        irPatterns.put(R.id.button9, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E43"));
        irPatterns.put(R.id.button0, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));

        // Keys must match the ids of the buttons in the inflated layout; a button whose id is not
        // put here sends nothing when pressed.
        irPatterns.put(R.id.index, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 05F7 0156 0055 0016 0E44"));
        irPatterns.put(R.id.Ch_list, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 05F7 0156 0055 0016 0E42"));


        irPatterns.put(R.id.volume_UP, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irPatterns.put(R.id.volume_DOWN, convertIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44"));


        irPatterns.put(R.id.channel_UP, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 05FA 0156 0055 0015 0E45"));
        irPatterns.put(R.id.channel_DOWN, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));

        irPatterns.put(R.id.menu_full, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 05F7 0156 0055 0015 0E43"));
        irPatterns.put(R.id.Ok, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 05F7 0156 0055 0016 0E44"));

        irPatterns.put(R.id.Ok_left, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 05FA 0156 0055 0015 0E45"));
        irPatterns.put(R.id.Ok_right, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E42"));

        irPatterns.put(R.id.Ok_Up, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 05F7 0156 0055 0016 0E43"));
        irPatterns.put(R.id.OK_Down, convertIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 05F8 0156 0055 0015 0E42"));


        // The four colour buttons are converted the same way as the keys above; only their burst
        // words differ.
        irPatterns.put(R.id.red, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F9 0156 0055 0015 0E42"));
        irPatterns.put(R.id.green, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0016 0E43"));
        irPatterns.put(R.id.blue, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 05F9 0156 0055 0015 0E44"));
        irPatterns.put(R.id.yellow, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E43"));


        // Runs after irPatterns is filled, so the manager and the patterns are both ready before
        // the user can press a button.
        initIrManager();
    }


}
