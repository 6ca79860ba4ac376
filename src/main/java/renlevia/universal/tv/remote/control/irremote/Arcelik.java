/*
 * Shows a TV remote laid out in a ViewFlipper and sends infrared codes for its keys through
 * ConsumerIrManager. onCreate applies the theme, insets and ad setup, then converts each key's hex
 * code string with toIrPattern. It stores the result in irCodes, keyed by view id, as a
 * comma-separated "frequency,pattern..." string. irSend looks up the given view's id, splits that
 * string back into a carrier frequency and an int pattern, and transmits it only when the device
 * reports an IR emitter. Back navigation runs the ad policy before the activity finishes.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.ThemeHelper;
import unnamed.HexUtils;
import unnamed.BaseNativeAdActivity;

import android.content.Context;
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

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;

public class Arcelik extends BaseNativeAdActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Raw SparseArray from view id to the string built by toIrPattern, so irSend has to cast what
     * it reads back to String.
     */
    public SparseArray irCodes;
    /**
     * Fetched at the very end of onCreate; irSend transmits through it only when hasIrEmitter is
     * true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed Boolean set in onCreate; irSend unboxes it, so irSend must run only after onCreate has
     * assigned it.
     */
    public Boolean hasIrEmitter;
    public Button mViewFlipperToggle;
    public ViewFlipper mViewFlipper;
    /**
     * Both fades are set as the flipper's in and out animations, so switching pages cross-fades
     * instead of cutting.
     */
    public Animation mFadeInAnimation;
    public Animation mFadeOutAnimation;

    @Override
    public final void onBackPressed() {
        // The ad policy call is made before super.onBackPressed and finish close the activity.
        AdPolicy.runWithInterstitial(this, new DispatchRunnable((byte)0));
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, which is the point at which Android
        // expects a theme to be set so inflated views use it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        /* Apply window insets to the root view */
        View full_remote_activity = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte)16);
        ViewCompat.setOnApplyWindowInsetsListener(full_remote_activity, insetsListener);

        // Checked once here; irSend skips transmission entirely when the feature is absent, so key
        // presses still give click feedback but emit nothing.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences noAdsSharedPreferenceToTrigger = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsSharedPreferenceToTrigger.getInt("noAds_KEY", 0);

        LinearLayout adsContainerSingle = findViewById(R.id.adsContainer_single_remote);
        // GONE rather than INVISIBLE, so the empty ad container takes no layout space when ads
        // cannot be served.
        if (AdPolicy.canServeAds()){
            loadAd();
        } else {
            adsContainerSingle.setVisibility(View.GONE);
        }

        Button triggerAdButton = findViewById(R.id.trigger_ad);

        if (!AdConfig.noAds) {
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the ad
            // container above.
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        mViewFlipperToggle = findViewById(R.id.view_flipper_button);
        mViewFlipper = findViewById(R.id.viewflipper);

        mFadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        mFadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        mViewFlipper.setInAnimation(mFadeInAnimation);
        mViewFlipper.setOutAnimation(mFadeOutAnimation);

        RemoteClickListener flipButtonClick = new RemoteClickListener(this, (byte) 1);
        mViewFlipperToggle.setOnClickListener(flipButtonClick);

        // Every code is converted once here, at startup; a view id with no entry makes irSend do
        // nothing for that key.
        irCodes = new SparseArray<>();

        /* Power, mute, AV */
        irCodes.put(R.id.powerOnOff, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.buttonAV, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));

        /* Numbers */
        irCodes.put(R.id.button1, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button2, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.button3, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button5, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button6, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button7, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button9, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));

        irCodes.put(R.id.button0, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.index, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4"));


        /* Volume */
        irCodes.put(R.id.volume_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));

        /* Channel */
        irCodes.put(R.id.channel_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));

        /* Menu and navigation */
        irCodes.put(R.id.menu_full, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.Ok, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_left, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));

        irCodes.put(R.id.red, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.blue, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.yellow, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC5"));




        // Obtained last, after irCodes is filled; it is only used later from irSend.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

    }

    /**
     * Gives click feedback first, so the user feels a press even when no code or emitter exists.
     */
    public void irSend(View view) {

        //Button is pressed
        ClickFeedback.perform(this, view);

        // Views without a stored code return null and fall through the check below without sending
        // anything.
        String fullIrCode = (String)irCodes.get(view.getId());

        if (fullIrCode != null) {
            // Check if there is IR Emitter
            if (hasIrEmitter) {
                // String.split drops the trailing empty string left by the final comma from
                // toIrPattern, so "38000,10,20," becomes ["38000","10","20"]: frequency 38000 and
                // pattern [10, 20].
                String irBuffer[] = fullIrCode.split(",");
                // One slot shorter because index 0 of irBuffer is the frequency, not a pattern
                // value; a code holding only a frequency gives an empty pattern.
                int irPattern[] = new int[irBuffer.length - 1];
                for (int i = 0; i < irPattern.length; i++) {
                    irPattern[i] = Integer.parseInt(irBuffer[i + 1]);
                    Log.d("PATTERN", Integer.toString(irPattern[i]));
                }
                try {
                    // An IllegalArgumentException from transmit is only printed, so a rejected
                    // pattern silently sends nothing; the FREQ log line is reached only after a
                    // successful call.
                    irManager.transmit(Integer.parseInt(irBuffer[0]), irPattern);
                    Log.d("FREQ", irBuffer[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes space-separated hex words, discards the first, parses the second as the frequency word
     * and converts the rest in place through HexUtils. It returns them joined as
     * "frequency,v1,v2,...," with a trailing comma, the form irSend splits.
     */
    public final String toIrPattern(String raw38khz) {

        // Converts a Pronto hex code into "frequency,pattern..." form.

        ArrayList<String> items = new ArrayList<>(Arrays.asList(raw38khz.split(" ")));

        // Drop the leading format word
        items.remove(0);

        // Parse frequency word
        int frequencyModulator = HexUtils.parseHex(items.remove(0), 16, items, 0, 0);

        double timeBase = 0.241246;
        // A modulator of 100 gives 1000000 / (100 * 0.241246) ≈ 41451.46, truncated to 41451 by
        // the int cast at the insertFrequency call; a modulator of 0 gives Infinity, which that
        // cast turns into Integer.MAX_VALUE.
        double frequencyHz = 1000000 / (frequencyModulator * timeBase);

        // Each call converts the entry in place and returns the next index
        for (int i = 0; i < items.size(); i = HexUtils.convertEntry(items.get(i), 16, 26, items, i, i, 1)) {
        }

        // Convert list of items to string
        String numbers = "";
        // The returned count limits how many leading entries are joined; irSend reads the first
        // joined value as the carrier frequency, so that value must lead the list.
        int count = HexUtils.insertFrequency(items, (int)frequencyHz, 0);
        for (int i = 0; i < count; i++) {
            // Every entry, the last included, is followed by a comma; irSend relies on split
            // discarding that final empty field.
            numbers = (numbers + items.get(i) + ",");
        }

        // An input whose words all get consumed yields count 0 and an empty string, which irSend
        // would reject when parsing the frequency.
        return numbers;

    }
}
