/*
 * Shows a single remote screen whose buttons send infrared codes through the phone's IR emitter.
 * onCreate sets up the theme, insets and ads, and wires the ad trigger and view-flipper buttons.
 * It then turns one Pronto hex string per button into a "frequency,pulse,pulse,..." string with
 * buildPattern and stores it in irCodes under that button's view id. irSend looks up the pressed
 * view's id, splits the string back into a carrier frequency and an int pulse array, and passes
 * both to ConsumerIrManager.transmit. irCodes, hasConsumerIr and consumerIrManager are all filled
 * in onCreate, so irSend depends on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;
import unnamed.HexUtils;
import unnamed.BaseNativeAdActivity;

import android.content.Context;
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
import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;

/**
 * Activity that holds the per-button IR code table and the emitter handle; ads are loaded through
 * the inherited loadAd.
 */
public class FujitsuTV extends BaseNativeAdActivity {

    /**
     * Fetched at the very end of onCreate; irSend only touches it after hasConsumerIr has tested
     * true.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray from a button's view id to the comma-separated string built by buildPattern;
     * a view id with no entry makes irSend send nothing.
     */
    public SparseArray irCodes;
    /**
     * Boxed result of the consumer-IR feature check; irSend unboxes it, so it has to be set by
     * onCreate before any button press reaches irSend.
     */
    public Boolean hasConsumerIr;
    /**
     * Both fades are handed to viewFlipper in onCreate and are used for the incoming and outgoing
     * child on every page change.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any theme it applies is already in
        // force when the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Handle system insets (status bar, navigation bar, display cutout)
        View mainLayout = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 10);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        // Checked once here and cached, so irSend reads the flag instead of asking the package
        // manager on every press.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        LinearLayout adsContainerSingleRemote = findViewById(R.id.adsContainer_single_remote);
        // When ads can't be served, the container is set to GONE so it takes no layout space at
        // all.
        if (AdPolicy.canServeAds()) {
            loadAd();
        }
        else {
            adsContainerSingleRemote.setVisibility(View.GONE);
        }

        Button triggerAd = findViewById(R.id.trigger_ad);
        // With ads turned off, the trigger button is made INVISIBLE, which hides it but keeps its
        // space, unlike the GONE used for the ad container.
        if (!AdConfig.noAds) {
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        }
        else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Set up once here, so any later page switch of viewFlipper fades the old child out and
        // the new one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Keys are the R.id values of the remote buttons, so a button can transmit only if its id
        // is put below.
        irCodes = new SparseArray();

        // IR codes for the power, volume, channel, menu, navigation and color buttons
        irCodes.put(R.id.powerOnOff, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.mute, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.menu_full, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.Ok, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.Ok_left, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
        irCodes.put(R.id.red, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
        irCodes.put(R.id.green, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
        irCodes.put(R.id.blue, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
        irCodes.put(R.id.yellow, buildPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));

        // IR emitter service used by irSend
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..."
    public final String buildPattern(String pattern) {
        // Each field is followed by a comma, including the last one; irSend's String.split(",")
        // drops the trailing empty field this leaves.
        String preRecordedIRCode = "";
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList irArray = new ArrayList(Arrays.asList(pattern.split(" ")));
        // Drops the first Pronto word without reading it.
        irArray.remove(0);
        // Removes the word that was second (now at index 0) and parses it with radix 16; the
        // result feeds the carrier formula below, and the list is left holding only the pulse
        // words.
        int freq = HexUtils.parseHex((String) irArray.remove(0), 16, irArray, 0, 0);
        // The loop has an empty body: each convertEntry call gets the entry at i and the list, and
        // returns the next index, so the step is set by convertEntry rather than a fixed 1.
        for (int i = 0; i < irArray.size(); i = HexUtils.convertEntry((String) irArray.get(i), 16, 26, irArray, i, i, 1))
            ;
        // Carrier in Hz from the Pronto rule 1,000,000 / (word × 0.241246), cut down by the int
        // cast. For example, a word of 100 gives 1,000,000 / 24.1246 ≈ 41451.2, so 41451. A word
        // of 0 makes the double Infinity, and the cast turns that into Integer.MAX_VALUE.
        int frequency = HexUtils.insertFrequency(irArray, (int) (1000000.0 / (freq * 0.241246)), 0);
        // Joins the entries from index 0 up to the count returned by insertFrequency; a count
        // larger than the list size would throw IndexOutOfBoundsException.
        for (int i = 0; i < frequency; i++) {
            preRecordedIRCode = (preRecordedIRCode + (String) irArray.get(i) + ",");
        }
        return preRecordedIRCode;
    }

    /**
     * Sends the IR code stored for the given view's id; ClickFeedback runs on every call, even
     * when nothing is sent.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        String s = (String) irCodes.get(view.getId());
        // Nothing is sent for a view with no entry or on a device without the IR feature; because
        // hasConsumerIr is unboxed here, a null flag would throw NullPointerException.
        if (s != null && hasConsumerIr) {
            String[] irCodesStrings = s.split(",");
            int pLength = irCodesStrings.length;
            // One slot shorter than the field count because field 0 is the carrier frequency. For
            // example, "38000,100,200," splits into three fields and gives the two-entry pattern
            // {100, 200}.
            int[] irPattern = new int[pLength - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // Parsed outside the try below, so a non-numeric pulse field throws
                // NumberFormatException out of irSend.
                irPattern[i] = Integer.parseInt(irCodesStrings[i + 1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }

            try {
                // The catch covers IllegalArgumentException from transmit and also a non-numeric
                // frequency field, since NumberFormatException extends IllegalArgumentException.
                consumerIrManager.transmit(Integer.parseInt(irCodesStrings[0]), irPattern);
                Log.d("FREQ", irCodesStrings[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else {
            hasConsumerIr.booleanValue();
        }
    }

    @Override
    public final void onBackPressed() {
        // AdPolicy gets a DispatchRunnable before the default back handling and finish run, so the
        // ad helper is called while this activity is still open.
        AdPolicy.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    public static final int defaultValue = 0;
}
