/*
 * Turns Pronto-style hex strings into infrared commands for one on-screen TV remote and sends them
 * through Android's ConsumerIrManager. onCreate applies the theme, sets up ads and a fading
 * ViewFlipper, then converts every hex string once through toIrPattern. Each result is a
 * comma-separated decimal string, stored in irCodes under a button's view id. When a button calls
 * irSend, its string is looked up by the clicked view's id, split into a carrier frequency and an
 * int pattern, and transmitted. irSend depends on onCreate having already set irCodes,
 * hasIrEmitter and irManager.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class Rubin extends BaseNativeAdActivity {

    /**
     * Assigned at the end of onCreate; irSend calls transmit on it.
     */
    public ConsumerIrManager irManager;
    /**
     * Set once in onCreate from the consumer IR system feature. A false value makes irSend return
     * before any parsing, and irSend unboxes it, so it must be assigned first.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps a button's view id to a string built by toIrPattern, shaped like "38000,100,200,": the
     * frequency first, then the pattern values. An id with no entry yields null, and irSend does
     * nothing.
     */
    public SparseArray irCodes;
    /**
     * Serves as the start index of the loops in toIrPattern and as an argument to the HexUtils
     * calls.
     */
    public static final int DEFAULT_VALUE = 0;

    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        // The clicked view's id is the only key, so one method can handle every button that has an
        // entry in irCodes.
        String irString = (String) irCodes.get(v.getId());
        if ( irString == null || hasIrEmitter == false ) return; //Returns if the instruction string is null / the device doesn't have an IR Emitter
        //Converting IR String to Pattern
        String[] s = irString.split(",");
        // toIrPattern ends its string with a comma, but String.split drops trailing empty strings,
        // so every slot after index 0 is a pattern value; "38000,100,200," gives s =
        // {"38000","100","200"} and a = {100, 200}.
        int[] a = new int[s.length-1];
        for (int i=0; i < a.length;i++){
            a[i] = Integer.parseInt(s[i+1]);
            Log.d("PATTERN",Integer.toString(a[i]));
        }
        try {
            // s[0] is the frequency in Hz. The catch covers a NumberFormatException from parsing
            // it, since that extends IllegalArgumentException, as well as any
            // IllegalArgumentException from transmit.
            irManager.transmit(Integer.parseInt(s[0]), a);
            Log.d("FREQ", s[0]);
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial call is made before the default back handling and finish() close the
        // activity.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    public Animation aIn;
    public Animation aOut;
    public Button flipperButton;
    public ViewFlipper viewFlipper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the activity is in
        // place when the layout inflates.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        View fullRemoteContainer = findViewById(R.id.ir_activity);

        ViewCompat.setOnApplyWindowInsetsListener(fullRemoteContainer, new SystemBarsInsetsListener((byte) 3));

        // Read once per creation; irSend checks this flag before it touches irManager.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        //Banner Ad Definition
        LinearLayout ll_adContainer = findViewById(R.id.adsContainer_single_remote);
        // When ads can't be served, the banner container is set to GONE and takes no space.
        if (AdsController.canServeAds())
            loadAd();

        else {
            ll_adContainer.setVisibility(View.GONE);
        }

        Button triggerAdBT = findViewById(R.id.trigger_ad);
        // With ads removed, the trigger button gets no listener and is made INVISIBLE, so it still
        // keeps its place in the layout.
        if (!AdConfig.adsRemoved) {
            triggerAdBT.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        }
        else {
            triggerAdBT.setVisibility(View.INVISIBLE);
        }


        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        // The platform fade-in and fade-out animations are set once and play on every page change
        // of the flipper.
        aIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        aOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(aIn);
        viewFlipper.setOutAnimation(aOut);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Building a Map of Instruction Strings, to be accessed onClick
        irCodes = new SparseArray();
        // Each hex string is converted once here, so a click only needs to split and parse a short
        // decimal string.
        irCodes.put( R.id.powerOnOff, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        irCodes.put( R.id.mute, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        irCodes.put( R.id.buttonAV, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));
        irCodes.put( R.id.button1, toIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put( R.id.button2, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        irCodes.put( R.id.button3, toIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        irCodes.put( R.id.button4, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        irCodes.put( R.id.button5, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        irCodes.put( R.id.button6, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        irCodes.put( R.id.button7, toIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put( R.id.button8, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        irCodes.put( R.id.button9, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        irCodes.put( R.id.button0, toIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put( R.id.index, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0044 0D78"));
        irCodes.put( R.id.Ch_list, toIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));
        irCodes.put( R.id.volume_UP, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put( R.id.volume_DOWN, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put( R.id.channel_UP, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put( R.id.channel_DOWN, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put( R.id.menu_full, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0043 0022 0022 0022 0D56"));
        irCodes.put( R.id.Ok_left, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put( R.id.Ok_right, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put( R.id.Ok_Up, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put( R.id.OK_Down, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put( R.id.red, toIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put( R.id.green, toIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0044 0D78"));
        irCodes.put( R.id.blue, toIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0044 0021 0022 0D78"));
        irCodes.put( R.id.yellow, toIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0044 0D78"));

        // Initialising & Setting up Consumer IR Manager
        irManager = (ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
    }

    public final String toIrPattern(String irString) { // Converts a Pronto hex instruction string to a comma-separated frequency and pattern string
        String subString;
        int carrierFreq, loopCount;

        // Arrays.asList returns a fixed-size list whose remove would throw, so it is copied into
        // an ArrayList before the words are removed from the front.
        ArrayList<String> irStringToBeProcess = new ArrayList(Arrays.asList(irString.split(" ")));// converting the IR String to arraylist


        // remove(0) shifts the list left, so the next remove(0) takes the original second word,
        // and index 0 then holds the third.
        irStringToBeProcess.remove(0);//remove the type (Pronto here)
        //getting just the carrier freq
        subString = irStringToBeProcess.remove(0);
        carrierFreq = HexUtils.parseHex(subString, 16, irStringToBeProcess, DEFAULT_VALUE, DEFAULT_VALUE);//converting the substring to an int
        // Each call converts the word at the given index and returns the next index
        for (int i = DEFAULT_VALUE; i < irStringToBeProcess.size(); ) {
            // i moves only by the index convertEntry returns, so the loop ends only once that
            // index reaches the list's current size.
            i = HexUtils.convertEntry(irStringToBeProcess.get(i), 16, 26, irStringToBeProcess, i, i, 1);
        }

        // With carrierFreq 100: 100 × 0.241246 = 24.1246, 1e6 / 24.1246 ≈ 41451.9, and the int
        // cast truncates to 41451. A carrierFreq of 0 divides as a double to Infinity, which the
        // cast turns into Integer.MAX_VALUE.
        loopCount = HexUtils.insertFrequency(irStringToBeProcess, (int) (1e6 / (carrierFreq * 0.241246)), DEFAULT_VALUE);  // Pronto frequency word to carrier frequency in Hz
        String returnString = "";
        // Each entry, including the last, is followed by a comma; a loopCount of 0 returns an
        // empty string.
        for (int i=DEFAULT_VALUE;i < loopCount;i++) {
            returnString = (returnString + irStringToBeProcess.get(i) + ",");
        }



        return returnString;

    }
}
