/*
 * Sends infrared codes for one remote through the platform ConsumerIrManager. onCreate turns each
 * Pronto hex string into a comma-separated string with buildIrPattern and stores it in irCodes,
 * keyed by the button's view id. irSend later looks up the clicked view's id, reads the first
 * value as the carrier frequency and the rest as the pattern, and transmits them. A ViewFlipper
 * with fade animations pages between button panels, and ad views are loaded or hidden depending on
 * ad state. irCodes, irManager and hasIrEmitter are all set in onCreate, so irSend depends on it
 * having run.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.SharedPreferences;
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
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;
import unnamed.RemoteClickListener;

public class BekoTV extends BaseNativeAdActivity {

    public static final int DEFAULT_INDEX = 0;
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;
    /**
     * This is a boxed Boolean that onCreate fills from the consumer IR feature check. irSend
     * unboxes it, so it must be set before any send.
     */
    public Boolean hasIrEmitter;
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * This is a raw SparseArray whose values are the strings built by buildIrPattern, which is why
     * irSend casts each lookup back to String.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;

    /**
     * Looks up the clicked view's stored string and splits it on commas. Part 0 becomes the
     * transmit frequency, and every later part is parsed into the int pattern.
     */
    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        int buttonId = v.getId();
        String irCode = (String) irCodes.get(buttonId);



        // With short-circuit evaluation, hasIrEmitter is only unboxed when a code exists. A view
        // with no entry, or a device without an emitter, sends nothing.
        if (irCode != null && hasIrEmitter) {

            // The stored string ends with a comma, but String.split drops trailing empty strings.
            // For example, "38000,100,200," gives three parts and a pattern of length 2.
            String[] irCodeParts = irCode.split(",");


            /**
             * v.getId() returns the integer identifier of the button object
             * on our case its R.id.buttonXYZ
             * we use this id as a key in a sparse array to get the corresponding IR code
             */

            /**
             * IR codes and frequency are stored as strings
             * so originally taken IR codes pattern is converted back to integer array
             * also frequency is originally in string and converted back to integer
             */
            int[] intPattern = new int[irCodeParts.length - 1];
            for (int i = 0; i < intPattern.length; i++) {
                intPattern[i] = Integer.parseInt(irCodeParts[i + 1]);
                //Integer.toString() makes it a string again before it is printed
                Log.d("PATTERN", Integer.toString(intPattern[i]));
            }
            // transmit throws IllegalArgumentException for values it rejects, and the exception is
            // only printed. A NumberFormatException from the frequency parse on this line is a
            // subclass, so it is caught here too.
            try {
                /**
                 * first param of transmit() is the carrier frequency in Hz
                 */
                irManager.transmit(Integer.parseInt(irCodeParts[0]), intPattern);
                Log.d("FREQ", irCodeParts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else {
            hasIrEmitter.getClass();
        }

    }

    @Override
    public final void onBackPressed() {
        // The interstitial helper gets its runnable before the default back handling runs and
        // finish() closes the activity.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @SuppressWarnings("unused")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // picks it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // handle window insets on the root layout
        View irActivityLayout = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 28);
        ViewCompat.setOnApplyWindowInsetsListener(irActivityLayout, insetsListener);

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int adsPrefInt = noAdsPrefs.getInt("noAds_KEY",0);

        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When no ad can be served the container goes GONE and leaves no empty slot.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        final boolean noAds = AdConfig.noAds;
        Button button_banner = findViewById(R.id.trigger_ad);
        // With ads enabled the trigger button gets a click listener. Otherwise it is made
        // INVISIBLE, which hides it but keeps its space so the surrounding buttons do not shift.
        if (!noAds)
            button_banner.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else
            button_banner.setVisibility(View.INVISIBLE);

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // These are the platform's built-in fades; the flipper plays the fade-in on the incoming
        // child and the fade-out on the outgoing one.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Each tap advances one child, and ViewFlipper wraps from the last child back to the
        // first.
        viewFlipperButton.setOnClickListener(view -> viewFlipper.showNext());



        // put the IR codes for BEKO RC into a sparse array for fast access at run time
        // the array uses the button's identifier (id) as a key to it's IR code pattern
        irCodes = new SparseArray<String>();
        // Every code is converted once here, so a button press only splits and parses the prepared
        // string.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button1, buildIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button2, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.button3, buildIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button5, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button6, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button7, buildIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button9, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button0, buildIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.index, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.red, buildIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.blue, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC5"));

        // The manager is fetched after the table is built; irSend reaches it only when
        // hasIrEmitter is true.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Converts one space-separated Pronto hex string into the comma-separated form that irSend
     * splits. The word list is consumed and rewritten in place by the HexUtils calls, and then the
     * first valuesLength entries are joined.
     */
    public final String buildIrPattern(String originalPattern) {
        ArrayList<String> originalPatternList = new ArrayList<>(Arrays.asList(originalPattern.split(" ")));

        // Pronto hex code to a comma separated frequency and pattern
        originalPatternList.remove(0);
        // After word 0 is dropped, this removal takes the next word, the Pronto frequency word.
        // Its int result feeds the frequency formula below, and the list keeps the remaining
        // words.
        int prontoHextoDecimal = HexUtils.parseHex(originalPatternList.remove(0), 16, originalPatternList, 0, 0);

        // The loop has no body. couter moves only by the value convertEntry returns for the list
        // and the current index, and the loop ends once that value reaches the list size.
        for (int couter = 0; couter < originalPatternList.size(); couter = HexUtils.convertEntry(originalPatternList.get(couter), 16, 26, originalPatternList, couter, couter, 1)) {
        }

        // This is the Pronto carrier formula, with 0.241246 µs per unit. For example, a word value
        // of 100 gives 1000000 / 24.1246, which truncates to 41451 Hz. A value of 0 makes the
        // double division Infinity, which the int cast turns into Integer.MAX_VALUE.
        int multiplier = (int) (1000000 / (prontoHextoDecimal * 0.241246));
        // The returned count bounds the join below, so list entries past it are not emitted.
        int valuesLength = HexUtils.insertFrequency(originalPatternList, multiplier, 0);

        String fullPattern = "";
        // Each value is followed by a comma, so the result ends with one, which irSend's split
        // ignores. A count of 0 returns an empty string.
        for (int rawData = 0; rawData < valuesLength; rawData++) {
            fullPattern = (fullPattern + originalPatternList.get(rawData) + ",");
        }
        return fullPattern;
    }

}
