/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter.
 * onCreate applies the theme, wires insets, ads and a fading ViewFlipper, then turns each
 * hard-coded hex code string into comma-separated text with toPulsePattern and stores it in
 * irCodes under the matching button's view id. irSend looks up the tapped view's id, splits that
 * text into a carrier frequency and a list of durations, and passes them to
 * ConsumerIrManager.transmit. irCodes, hasIrEmitter and irManager are all set in onCreate, so
 * irSend depends on onCreate having finished first.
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
import unnamed.RemoteClickListener;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class BushTV extends BaseNativeAdActivity {

    /**
     * Boxed flag filled from the package manager's consumer IR feature check; irSend unboxes it
     * and skips transmitting when it is false.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Maps a button view id to its pulse text from toPulsePattern, in the form
     * "frequency,duration,duration,...," with a trailing comma; ids with no entry send nothing.
     */
    public SparseArray irCodes;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Used both as the default for the saved preference lookup and as the last argument to
     * HexUtils.insertFrequency.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        //attach the listener to the root view
        View ir_activity = findViewById(R.id.ir_activity);
        // The root view gets the insets listener so the layout is padded for the system bars.
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 8);
        ViewCompat.setOnApplyWindowInsetsListener(ir_activity, insetsListener);
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences adFreeSP_noAds_KEY_SP = getSharedPreferences("noAds_KEY_SP", 0);
        int adFreeSP_noAds_KEY = adFreeSP_noAds_KEY_SP.getInt("noAds_KEY", DEFAULT_VALUE);

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When ads cannot be served, the container is removed from layout with GONE so it takes no
        // space; otherwise the native ad is requested into it.
        if (!AdsController.canServeAds()) {
            adsContainer.setVisibility(View.GONE);
        } else {
            loadAd();
        }

        Button trigger_ad = findViewById(R.id.trigger_ad);
        // With ads disabled the button becomes INVISIBLE rather than GONE, so it still holds its
        // place in the layout.
        if (!AdConfig.adsDisabled) {
            trigger_ad.setOnClickListener(
                    new RemoteClickListener(this, (byte) 0)
            );
        } else {
            trigger_ad.setVisibility(View.INVISIBLE);
        }

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Both animations are set before any flip so the first page switch already fades.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(
                new RemoteClickListener(this, (byte) 1)
        );

        // The map is rebuilt on every onCreate, so a recreated activity always gets a fresh set of
        // codes.
        irCodes = new SparseArray();

        //Raw IR string comes separated by spaces
        String powerOnOff = "0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0CC5";

        String mute = "0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0CA4";

        String buttonAV = "0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4";

        String button1  = "0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA4";

        String button2  = "0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5";

        String button3  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4";

        String button4  = "0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0CC5";

        String button5  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4";

        String button6  ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0CC5";

        String button7  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA4";

        String button8  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC5";

        String button9  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0CA4";

        String button0  ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0CC5";

        String volume_UP  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5";

        String volume_DOWN ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4";

        String channel_UP  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4";

        String channel_DOWN ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5";

        String menu_full  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4";

        String Ok  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4";

        String Ok_left  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0CA4";

        String Ok_right  ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC5";

        String Ok_Up  ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA4";

        String OK_Down  ="0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0CC5";

        String red = "0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0CC5";

        String green = "0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0CC5";

        String blue  ="0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0CC5";

        String yellow = "0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0CA4";

        // Each call converts one hex string at startup and stores the result, so the parsing cost
        // is paid once here rather than on every tap.
        irCodes.put(R.id.powerOnOff, toPulsePattern(powerOnOff));
        irCodes.put(R.id.mute, toPulsePattern(mute));
        irCodes.put(R.id.buttonAV, toPulsePattern(buttonAV));
        irCodes.put(R.id.button1, toPulsePattern(button1));
        irCodes.put(R.id.button2, toPulsePattern(button2));
        irCodes.put(R.id.button3, toPulsePattern(button3));
        irCodes.put(R.id.button4, toPulsePattern(button4));
        irCodes.put(R.id.button5, toPulsePattern(button5));
        irCodes.put(R.id.button6, toPulsePattern(button6));
        irCodes.put(R.id.button7, toPulsePattern(button7));
        irCodes.put(R.id.button8, toPulsePattern(button8));
        irCodes.put(R.id.button9, toPulsePattern(button9));
        irCodes.put(R.id.button0, toPulsePattern(button0));
        irCodes.put(R.id.volume_UP, toPulsePattern(volume_UP));
        irCodes.put(R.id.volume_DOWN, toPulsePattern(volume_DOWN));
        irCodes.put(R.id.channel_UP, toPulsePattern(channel_UP));
        irCodes.put(R.id.channel_DOWN, toPulsePattern(channel_DOWN));
        irCodes.put(R.id.menu_full, toPulsePattern(menu_full));
        irCodes.put(R.id.Ok, toPulsePattern(Ok));
        irCodes.put(R.id.Ok_left, toPulsePattern(Ok_left));
        irCodes.put(R.id.Ok_right, toPulsePattern(Ok_right));
        irCodes.put(R.id.Ok_Up, toPulsePattern(Ok_Up));
        irCodes.put(R.id.OK_Down, toPulsePattern(OK_Down));
        irCodes.put(R.id.red, toPulsePattern(red));
        irCodes.put(R.id.green, toPulsePattern(green));
        irCodes.put(R.id.blue, toPulsePattern(blue));
        irCodes.put(R.id.yellow, toPulsePattern(yellow));

        // Fetched after the codes are built; irSend calls transmit on it only when hasIrEmitter is
        // true.
        irManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }

    @Override
    public final void onBackPressed() {
        // The interstitial request is made before the default back handling and finish run, so it
        // starts while this activity is still alive.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    public void irSend(View v) {
        // Feedback runs on every tap, even when the view has no code or the device has no emitter.
        ClickFeedback.perform(this, v);
        // The key is the tapped view's id, so one handler serves every remote button registered in
        // irCodes.
        String pattern = (String) irCodes.get(v.getId());

        // The null check comes first, so a view without a code never reaches the Boolean unboxing
        // or the transmit call.
        if (pattern != null && hasIrEmitter) {
            // Java's split drops trailing empty strings, so the trailing comma left by
            // toPulsePattern adds no empty element; for example "38000,100,200," gives three
            // parts.
            String[] numbers = pattern.split(",");
            // The first part is the frequency, so the duration array is one shorter; in the
            // example above it holds 100 and 200.
            int[] patternArray = new int[numbers.length - 1];

            // Every part after the first is shifted down by one index; a non-numeric part throws
            // NumberFormatException here, outside the try below.
            for (int i = 0; i < numbers.length - 1; i++) {
                patternArray[i] = Integer.parseInt(numbers[i+1]);
                Log.d("PATTERN", Integer.toString(patternArray[i]));
            }
            try {
                // The first part is parsed as the carrier frequency in Hz and the array as
                // alternating on and off times, as ConsumerIrManager.transmit expects.
                irManager.transmit(Integer.parseInt(numbers[0]), patternArray); //frequency, pattern
                Log.d("FREQ", numbers[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    //Convert the raw IR strings into a comma-separated pulse pattern
    public final String toPulsePattern(String string) {

        //Split the pattern into a list.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(string.split(" "))); //give it an initial array

        //remove the first entry as it's not needed here
        list.remove(0);

        //Find the carrier frequency
        int carrierFrequency = HexUtils.parseHex(list.remove(0), 16, list, 0, 0);

        //Convert all elements to decimal in the remaining list.
        for (int i = 0; i < list.size(); i = HexUtils.convertEntry(list.get(i), 16, 26, list, i, i, 1)) {
        }

        //Calculate IR time period in microseconds.
        int t = HexUtils.insertFrequency(list, (int) (1E06 / (carrierFrequency * 0.241246)), DEFAULT_VALUE);
        // By this point the list holds the values produced by the HexUtils steps, and only its
        // first t entries are joined below.
        String pulseCode = "";

        //Join the values with commas
        for (int i = 0; i < t; i++) {
            // Each value is followed by a comma, so the result always ends with one unless t is
            // zero, in which case an empty string is returned.
            pulseCode = (pulseCode + list.get(i) + ",");
        }
        // The returned text starts with the value inserted by insertFrequency, which is the part
        // irSend later reads as the frequency.
        return pulseCode;
    }

}
