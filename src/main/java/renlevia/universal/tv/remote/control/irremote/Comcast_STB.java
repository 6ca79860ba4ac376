/*
 * Drives an infrared remote for a Comcast set top box. onCreate lays out a ViewFlipper of remote
 * pages, sets up ads and builds a table from button view ids to transmit strings, and irSend sends
 * the string for whichever view it is given. Each table entry is built once by toIrPattern, which
 * turns a space-separated hex code into a comma-separated string with the carrier frequency first
 * and the pattern values after it. irSend splits that string back apart and hands the frequency
 * and the int pattern to ConsumerIrManager.transmit. irCodes, irManager and hasIrEmitter are all
 * set in onCreate, so irSend relies on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

import android.content.Context;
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
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

/**
 * IR remote for Comcast set top boxes.
 */
public class Comcast_STB extends BaseNativeAdActivity {

    /**
     * Used to transmit the IR patterns.
     */
    public ConsumerIrManager irManager;

    /**
     * The IR patterns, keyed by the id of their button.
     */
    public SparseArray irCodes;

    /**
     * Switches between the pages of the remote.
     */
    public Button viewFlipperButton;

    /**
     * Holds the pages of the remote; viewFlipperButton's listener is the only control wired to it
     * here.
     */
    public ViewFlipper viewFlipper;

    /**
     * Loaded once in onCreate from the platform fade_in animation and shared by every page switch.
     */
    public Animation fadeInAnimation;

    public Animation fadeOutAnimation;

    /**
     * Default passed to the shared preferences lookup in onCreate.
     */
    public static final int ZERO_INDEX_COMCAST = 0;

    /**
     * Whether the device has an IR emitter.
     */
    public Boolean hasIrEmitter;

    /**
     * The theme is applied before super.onCreate and setContentView so it is in place before any
     * view below is inflated; the IR table and irManager are set last, after all views are found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // set the default theme for all TVs
        ThemeHelper.applyTheme(this);

        // Must run after the theme call and before setContentView, as Activity requires
        // super.onCreate before using the window.
        super.onCreate(savedInstanceState);

        // Every findViewById below depends on this layout, so it has to come first.
        setContentView(R.layout.full_remote_viewflipper);

        // apply window insets
        View mainlayout = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 1);
        // Lets the insets listener pad the root view for the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainlayout, insetsListener);

        // get boolean value of system feature for the consumer IR transmission
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", ZERO_INDEX_COMCAST);

        // Looked up before the ads check because the container is hidden when ads cannot be
        // served.
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // show a banner ad when ads can be served, otherwise hide the ad space
        if (AdsController.canServeAds()) {
            // Only reached when AdsController.canServeAds returns true; otherwise the container is
            // removed from layout.
            loadAd();
        } else {
            // GONE frees the space the banner would take, unlike INVISIBLE below.
            adsContainer.setVisibility(View.GONE);
        }

        Button triggerAdsButton = findViewById(R.id.trigger_ad);

        // The trigger button only gets a listener when ads are not hidden; when they are hidden it
        // becomes INVISIBLE, which keeps its slot in the layout so the other buttons do not shift.
        if (!AdConfig.hideAds) {
            triggerAdsButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            // make the button invisible, not just gone
            triggerAdsButton.setVisibility(View.INVISIBLE);
        }

        // Assigned to a field so the click listener created below can reach it through this
        // activity.
        viewFlipperButton = findViewById(R.id.view_flipper_button);

        // Get a reference to our ViewFlipper
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Setting both animations makes each page change fade the old page out while the new one
        // fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Registered after the animations are attached, so the first flip already fades.
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));


        // A raw SparseArray keyed by view id; every value put here is the String returned by
        // toIrPattern, which is why irSend can cast the lookup result to String.
        irCodes = new SparseArray();

        // converts each hex IR code into the frequency and pattern string used by irSend
        irCodes.put(R.id.powerOnOff,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 001D 0008 001D 0008 001D 0008 006A 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 0046 0008 001D 0008 001D 0008 006A 0008 001D 0008 001D 0008 0BF2"));
        // Each entry follows the same shape: a button id mapped to its converted code, built once
        // at startup instead of on every press.
        irCodes.put(R.id.mute,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 002C 0008 001D 0008 001D 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0056 0008 0046 0008 001D 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.buttonAV,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 001D 0008 001D 0008 0046 0008 0027 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 0046 0008 001D 0008 0046 0008 0027 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button1,
                toIrPattern("0000 006D 0000 0024 0008 0022 0008 0041 0008 001D 0008 006B 0008 0032 0008 0031 0008 002D 0008 0066 0008 01EF 0008 0022 0008 003C 0008 0046 0008 001D 0008 001D 0008 0022 0008 001D 0008 001D 0008 0C1B 0008 0022 0008 0041 0008 001D 0008 006B 0008 0031 0008 0032 0008 002C 0008 0065 0008 01F0 0008 0022 0008 003C 0008 0047 0008 001D 0008 001D 0008 0022 0008 001D 0008 001D 0008 0C19"));
        irCodes.put(R.id.button2,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 001D 0008 001D 0008 001D 0008 0027 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 0046 0008 001D 0008 001D 0008 0027 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button3,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 005B 0008 001D 0008 001D 0008 001D 0008 002C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0032 0008 0046 0008 001D 0008 001D 0008 002C 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button4,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0056 0008 001D 0008 001D 0008 001D 0008 0032 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 002C 0008 0046 0008 001D 0008 001D 0008 0032 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button5,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0051 0008 001D 0008 001D 0008 001D 0008 0037 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0027 0008 0046 0008 001D 0008 001D 0008 0037 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button6,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 001D 0008 001D 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 0046 0008 001D 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button7,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 001D 0008 001D 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 0046 0008 001D 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button8,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 001D 0008 001D 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 0046 0008 001D 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button9,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 003C 0008 001D 0008 001D 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0065 0008 0046 0008 001D 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.button0,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 0046 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.index,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 001D 0008 001D 0008 0027 0008 003C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 0046 0008 001D 0008 0027 0008 003C 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.Ch_list,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 001D 0008 001D 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 0046 0008 001D 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.volume_UP,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 001D 0008 001D 0008 001D 0008 0051 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 0046 0008 001D 0008 001D 0008 0051 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.volume_DOWN,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0032 0008 001D 0008 001D 0008 001D 0008 0056 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 005B 0008 0046 0008 001D 0008 001D 0008 0056 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.channel_UP,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0027 0008 001D 0008 001D 0008 001D 0008 0060 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0051 0008 0046 0008 001D 0008 001D 0008 0060 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.channel_DOWN,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 001D 0008 001D 0008 001D 0008 0065 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 0046 0008 001D 0008 001D 0008 0065 0008 001D 0008 001D 0008 0BF2"));
        irCodes.put(R.id.Ok,
                toIrPattern("0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 001D 0008 001D 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 0046 0008 001D 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BF2"));


        // Fetched after the table is built; irSend only calls transmit on it when hasIrEmitter is
        // true.
        irManager = (ConsumerIrManager) this.getSystemService(CONSUMER_IR_SERVICE);

    } // end on create

    /**
     * Gives click feedback first, then sends the IR code mapped to the view's id, so a view with
     * no entry still gives feedback but transmits nothing.
     */
    public void irSend(View v) {

        ClickFeedback.perform(this, v);


        String irCode;
        // SparseArray.get returns null for an id with no entry, which the check below turns into a
        // no-op.
        irCode = (String) irCodes.get(v.getId());
        // The null check comes first so hasIrEmitter is only unboxed when there is a code to send.
        if (irCode != null && hasIrEmitter) {
            // The irCode is in string form, with numbers separated by commas.
            String[] irCodeSplited  = irCode.split(",");

            // Turn every element after the first into a number
            int[] irCodeParsed = new int[irCodeSplited.length - 1];
            // The pattern array is one shorter than the split result because index 0 holds the
            // frequency; for "38000,10,20," split gives three elements and this loop fills a
            // two-element array with 10 and 20.
            for (int i = 0; i < irCodeParsed.length; i++) {
                // A NumberFormatException here is not inside the try below, so a malformed entry
                // would escape this method.
                irCodeParsed[i] = Integer.parseInt(irCodeSplited[i + 1]);
                // Logs each parsed pattern value under the PATTERN tag.
                Log.d("PATTERN", Integer.toString(irCodeParsed[i]));
            }

            // The first element is the carrier frequency (in hertz).
            try {
                // NumberFormatException from parsing the frequency is a subclass of
                // IllegalArgumentException, so both a bad frequency and a pattern rejected by
                // transmit land in the catch.
                irManager.transmit(Integer.parseInt(irCodeSplited[0]), irCodeParsed);
                Log.d("FREQ", irCodeSplited[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed; the press simply sends nothing.
                e.printStackTrace();
            }

        } else if (!hasIrEmitter) {
            // nothing to send without an IR emitter
        }
    }

    /**
     * The interstitial call comes first, then the default back handling, then finish closes the
     * activity explicitly.
     */
    @Override
    public final void onBackPressed() {

        // DispatchRunnable is passed in as the work to run with the interstitial.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    /**
     * Converts a space-separated hex IR code into a comma-separated string
     * whose first element is the carrier frequency, followed by the pattern.
     *
     * @param irPattern A String with the IR pattern
     * @return a formatted IR pattern string
     */
    public final String toIrPattern(String irPattern) {

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw on it.
        ArrayList<String> irPatternList = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
        // Drops the first token; the next token is then at index 0.
        irPatternList.remove(0);

        // Used with the parsed value to turn it into a frequency in the step below.
        double frequencyDivider = 0.241246;

        int radix = 16;

        // Removes the next token from the list and parses it with radix 16; the list now holds
        // only the pattern tokens that the loop below converts in place.
        int hexValue = HexUtils.parseHex(irPatternList.remove(0), radix, irPatternList, 0, 0);

        // convertEntry converts the entry at i and returns the index of the next one
        for (int i = 0; i < irPatternList.size(); i = HexUtils.convertEntry(irPatternList.get(i), radix, 26, irPatternList, i, i, 1)) {
        }

        // For example, a parsed value of 100 gives 100 * 0.241246 = 24.1246, and 1000000 / 24.1246
        // is about 41451.46, which the int cast truncates to 41451; a parsed value of 0 would
        // divide by 0.0, giving Infinity, which the cast turns into Integer.MAX_VALUE.
        hexValue = (int) (1000000 / (hexValue * frequencyDivider));

        // The returned size bounds the join loop below, so only entries up to that count reach the
        // output string.
        int freqSize = HexUtils.insertFrequency(irPatternList, hexValue, 0);

        String irPatternString = "";
        // The index is advanced inside the body by i++, so the loop header has no update part.
        for (int i = 0; i < freqSize; ) {
            irPatternString = (irPatternString + irPatternList.get(i++) + ",");
        }
        // Every element, including the last, is followed by a comma; String.split in irSend drops
        // the trailing empty string, so "41451,10,20," splits into exactly three parts.
        return irPatternString;
    }
}
