/*
 * Runs a single full IR remote screen: each on-screen button id maps to a stored transmit string,
 * and a press sends it through the device's consumer IR emitter. onCreate applies the theme and
 * handles the ad container and trigger-ad button. It also wires an animated ViewFlipper toggle,
 * converts every Pronto code once into irCodes and obtains the ConsumerIrManager. irSend later
 * looks up the pressed view's id, splits the stored string into a frequency and a timing pattern
 * and calls transmit. irSend reads state that onCreate sets, so it depends on onCreate having run.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class Kendo extends BaseNativeAdActivity {
    public static final int defaultIndex = 0;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ConsumerIrManager consumerIrManager;
    /**
     * Set once in onCreate from the package manager's consumer IR feature flag; while false,
     * irSend transmits nothing.
     */
    public Boolean hasIrEmitter;
    /**
     * Keyed by button view id; each value is convertProntoCode output, whose first entry irSend
     * treats as the frequency and the rest as the pattern.
     */
    public SparseArray irCodes;
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;

    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        // A view whose id has no entry yields null, so nothing is sent, though the click feedback
        // above has already run.
        String irData = (String) this.irCodes.get(v.getId());
        if (irData != null && this.hasIrEmitter.booleanValue()) {
            // convertProntoCode output ends with a comma, but String.split drops trailing empty
            // strings: "38000,100,200," gives three values, so the frequency is 38000 and the
            // pattern is {100, 200}.
            String[] values = irData.split(",");
            // A one-value string gives an empty pattern, and transmit is still attempted with it.
            int[] pattern = new int[(values.length - 1)];
            for (int j = 0; j < pattern.length; j++) {
                pattern[j] = Integer.parseInt(values[j + 1]);
                Log.d("PATTERN", Integer.toString(pattern[j]));
            }
            // The catch also covers a non-numeric frequency, because NumberFormatException is an
            // IllegalArgumentException; either failure is only printed, and the press sends
            // nothing.
            try {
                this.consumerIrManager.transmit(Integer.parseInt(values[0]), pattern);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial call gets this activity and a DispatchRunnable before the default back
        // handling; finish then closes the activity whatever that handling did.
        AdPolicy.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ir_activity), new SystemBarsInsetsListener((byte) 7));
        // Stored so each press checks a cached flag instead of querying the package manager again.
        this.hasIrEmitter = Boolean.valueOf(getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            // GONE (8), so no empty ad strip remains above or below the remote.
            linearLayout.setVisibility(8);
        }
        Button triggerAdButton = (Button) findViewById(R.id.trigger_ad);
        // When ads are removed the button becomes INVISIBLE (4), not GONE, so it keeps its slot
        // and the other buttons do not shift.
        if (!AdConfig.adsRemoved) {
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAdButton.setVisibility(4);
        }
        this.viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        // Both framework animations are loaded once and set as the flipper's in and out
        // animations, so they play whenever the toggle switches the shown child.
        this.fadeInAnimation = AnimationUtils.loadAnimation(this, 17432576);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, 17432577);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // Uses the same listener class as the trigger-ad button, told apart by the byte argument,
        // 1 here and 0 there.
        this.viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));
        // All codes are converted here once, so a press only splits and parses the stored string;
        // some buttons share identical Pronto strings, such as volume_UP and Ok_right, and so send
        // the same signal.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.mute, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.buttonAV, convertProntoCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0CC8"));
        this.irCodes.put(R.id.button1, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button2, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.button3, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button4, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.button5, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.button6, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.button7, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button8, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.button9, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button0, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.index, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ch_list, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.volume_UP, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.volume_DOWN, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.channel_UP, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.channel_DOWN, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.menu_full, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ok, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.Ok_left, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ok_right, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.Ok_Up, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.OK_Down, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.red, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.green, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.blue, convertProntoCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.yellow, convertProntoCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
        // irSend calls transmit on this manager, and only when hasIrEmitter is true.
        this.consumerIrManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }

    // Converts a Pronto hex code into a comma-separated frequency and pattern string.
    public final String convertProntoCode(String prontoCode) {
        // Words must be separated by single spaces; a double space would put an empty word into
        // the list.
        String[] prontoWords = prontoCode.split(" ");
        ArrayList<String> codes = new ArrayList<>(Arrays.asList(prontoWords));
        // The first word is discarded without being read.
        codes.remove(0);
        // The next word is removed and parsed with the remaining list passed along; input with
        // fewer than two words makes one of these remove(0) calls throw IndexOutOfBoundsException,
        // as an empty string splits into a single empty word.
        int frequency = HexUtils.parseHex((String) codes.remove(0), 16, codes, 0, 0);
        // The loop body is empty; convertEntry rewrites the entry at i and returns the next index,
        // which drives the loop.
        for (int i = 0; i < codes.size(); i = HexUtils.convertEntry((String) codes.get(i), 16, 26, codes, i, i, 1)) {
        }
        // For a frequency of 100 the value passed is (int)(1000000 / 24.1246) = 41451; a frequency
        // of 0 divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
        // The returned count bounds how many entries are copied out.
        int count = HexUtils.insertFrequency(codes, (int) (1000000.0d / (frequency * 0.241246d)), 0);
        String manualCode = "";
        // Each copied entry is followed by a comma, so a non-empty result ends with one, and a
        // count of 0 returns the empty string.
        for (int i = 0; i < count; i++) {
            manualCode = (manualCode + (String) codes.get(i) + ",");
        }
        return manualCode;
    }
}
