/*
 * An Android activity that shows a full-screen infrared remote and sends an IR signal when one of
 * its buttons is tapped. onCreate must run before any tap: it sets the feature flag CIR, fills
 * codes with comma-separated duration strings keyed by view id (each built by hexToDurations), and
 * fetches the ConsumerIrManager last. irSend, the buttons' click handler, looks up the tapped
 * view's id in codes, splits the string into a frequency and a pattern, and transmits it. The same
 * screen also loads or hides an ad container, wires an ad trigger button and a view-flipper
 * button, and runs an interstitial step on back press.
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
import java.util.List;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;

public class Ecco extends BaseNativeAdActivity {

    /**
     * Fallback value for the preference read in onCreate.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Fade animations loaded in onCreate and set as the flipper's page-change transitions.
     */
    public Animation inAnimation;
    public Animation outAnimation;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    /**
     * Assigned as the last step of onCreate, so a tap handled before that point would find it
     * unset.
     */
    public ConsumerIrManager mCIR;
    /**
     * Raw SparseArray mapping a button's view id to a string such as "40,10,20,", where the first
     * value is the carrier frequency and the rest are on/off durations.
     */
    public SparseArray codes;
    /**
     * Boxed flag unboxed in irSend's condition, so it must be assigned in onCreate before any
     * button can be tapped.
     */
    public Boolean CIR;

    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        // An id with no entry yields null, and nothing is sent.
        String CIRstring = (String) codes.get(v.getId());
        if (CIRstring != null && CIR) {
            // String.split drops trailing empty strings, so the trailing comma from hexToDurations
            // adds no empty element: "40,10,20," gives three values and a two-entry pattern.
            String[] durationString = CIRstring.split(",");
            int[] pattern = new int[durationString.length - 1];
            // Generating pattern from durations
            for (int i = 0; i < pattern.length; i++) {
                // Entry i of the pattern comes from value i+1, skipping the frequency at index 0.
                pattern[i] = Integer.parseInt(durationString[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }

            // NumberFormatException is an IllegalArgumentException, so a bad frequency value is
            // caught here along with transmit's own rejections; both are printed and the tap does
            // nothing more.
            try {
                // First value is the frequency
                mCIR.transmit(Integer.parseInt(durationString[0]), pattern);
                Log.d("FREQ", durationString[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // Nothing is transmitted on this branch.
            CIR.getClass();
        }
    }

    @Override
    public final void onBackPressed() {
        //Ads
        AdPolicy.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //Theme
        ThemeHelper.applyTheme(this);
        // Called before setContentView so that any theme set by applyTheme reaches the inflated
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        View irActivityMain = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 10);
        // Insets are applied to the root ir_activity view.
        ViewCompat.setOnApplyWindowInsetsListener(irActivityMain, insetsListener);

        // Stays false on devices without an IR emitter, which makes every irSend call skip
        // transmission.
        CIR = this.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences adsPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        adsPreferences.getInt("noAds_KEY", DEFAULT_INT);
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        // When no ad may be served, the container is removed with GONE so it takes no space.
        if (AdPolicy.canServeAds()){
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button buttonInterstitial = (Button) findViewById(R.id.trigger_ad);

        //Show the ad trigger unless it is switched off
        if (!AdConfig.hideAdTrigger){
            buttonInterstitial.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        }
        else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the rest of the
            // screen does not shift.
            buttonInterstitial.setVisibility(View.INVISIBLE);
        }

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // These apply each time the flipper changes pages, for example when the flipper button's
        // listener moves it.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        //IR patterns by button id
        codes = new SparseArray<>();
        // Every code is converted once here, at startup, rather than on each tap. Some ids share
        // the exact same source string, such as Ok_right and volume_UP or Ok_left and volume_DOWN,
        // so those buttons send the same signal.
        codes.put(R.id.powerOnOff, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        codes.put(R.id.mute, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        codes.put(R.id.buttonAV, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));
        codes.put(R.id.button1, hexToDurations("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        codes.put(R.id.button2, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        codes.put(R.id.button3, hexToDurations("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        codes.put(R.id.button4, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        codes.put(R.id.button5, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        codes.put(R.id.button6, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        codes.put(R.id.button7, hexToDurations("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        codes.put(R.id.button8, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        codes.put(R.id.button9, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        codes.put(R.id.button0, hexToDurations("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        codes.put(R.id.index, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0043 0022 0D56"));
        codes.put(R.id.Ch_list, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0022 0022 0022 0D56"));
        codes.put(R.id.volume_UP, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        codes.put(R.id.volume_DOWN, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        codes.put(R.id.channel_UP, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0D78"));
        codes.put(R.id.channel_DOWN, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0D56"));
        codes.put(R.id.menu_full, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0044 0D78"));
        codes.put(R.id.Ok, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0022 0022 0044 0D78"));
        codes.put(R.id.Ok_left, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        codes.put(R.id.Ok_right, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        codes.put(R.id.Ok_Up, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0D78"));
        codes.put(R.id.OK_Down, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0D56"));
        codes.put(R.id.red, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        codes.put(R.id.green, hexToDurations("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0022 0022 0D56"));
        codes.put(R.id.blue, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0022 0022 0D56"));
        codes.put(R.id.yellow, hexToDurations("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0022 0D56"));
        // Fetched after codes is filled; irSend calls transmit on this instance.
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }
    //Method to calculate the durations of the codes based on frequency

    public final String hexToDurations(String hexPattern){
        // Words are split on single spaces, so the input needs exactly one space between values.
        String[] hexValues = hexPattern.split(" ");
        List<String> hexList = new ArrayList<>(Arrays.asList(hexValues));
        // The first word is discarded without being read.
        hexList.remove(0);
        // The second word is removed and passed to parseHex together with the remaining list, and
        // its result is used as the frequency.
        int frequency = HexUtils.parseHex(hexList.remove(0), 16, hexList, 0, 0);
        // Double arithmetic: a frequency of 100 gives 1000000 / 24.1246 ≈ 41451.7, truncated to
        // 41451 when cast below. A frequency of 0 gives Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        double timeBase = 1000000 / (frequency * 0.241246);
        // The loop has an empty body; convertEntry receives the list and the current index, and
        // its return value becomes the next index. The loop ends only once that value reaches the
        // list size.
        for(int x = 0; x< hexList.size(); x = HexUtils.convertEntry(hexList.get(x),
                16,  26, hexList, x, x, 1) ) {
        }
        String durations = "";
        // Only the first count entries are joined, so any entries after them are left out of the
        // result.
        int count = HexUtils.insertFrequency(hexList, (int) timeBase, 0);
        int i =0;
        while(i<count){
            // Each entry is followed by a comma, so ["a","b"] with a count of 2 becomes "a,b,".
            // irSend later reads the first value as the frequency.
            durations = (durations + hexList.get(i++) + ",");
        }

        // A count of zero returns an empty string, and irSend would then fail when it tries to
        // read the frequency from it.
        return durations;
    }
}
