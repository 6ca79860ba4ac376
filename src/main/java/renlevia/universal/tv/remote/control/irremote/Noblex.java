/*
 * Runs a full-size remote screen that sends infrared codes through the platform ConsumerIrManager
 * when a remote button is tapped. onCreate converts each hex code word string with parseIrCode
 * into a comma-separated "frequency,pulse,pulse,..." string and stores it in irCodes under the
 * button's view id. irSend, the click handler, looks up that string by the tapped view's id,
 * splits it back into a carrier frequency and a pattern array, and transmits it. The screen also
 * shows or hides ad views and wires a ViewFlipper whose pages hold the buttons. onCreate must run
 * before irSend, because it fills irCodes, hasConsumerIr and irManager.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.Context;
import android.content.SharedPreferences;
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
import unnamed.RemoteClickListener;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

/**
 * Remote screen whose transmit path depends on the fields below being filled by onCreate.
 */
public class Noblex extends BaseNativeAdActivity {
    public ViewFlipper viewFlipper;
    public Button flipperButton;

    /**
     * Fallback passed to the shared preferences lookup when the stored int is absent.
     */
    public static final int defaultValue = 0;
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by button view id; every value put here is the String returned by
     * parseIrCode, which is why irSend casts the result of get.
     */
    public SparseArray irCodes;
    /**
     * Boxed flag set once in onCreate from the package manager's consumer IR feature check; irSend
     * unboxes it, so it must be set first.
     */
    public Boolean hasConsumerIr;
    public Animation inAnimation;
    public Animation outAnimation;

    /**
     * Looks up the tapped view's code; views with no entry in irCodes, or devices without the IR
     * feature, give only the click feedback and send nothing.
     */
    public void irSend(View view){
        ClickFeedback.perform(this, view);
        String irCodeString = (String) irCodes.get(view.getId());
        if (irCodeString != null) {
            if(hasConsumerIr){
                // String.split drops trailing empty strings, so the trailing comma parseIrCode
                // leaves produces no empty element; for "36044,a,b," this gives three entries.
                String[] irCodeArray = irCodeString.split(",");
                int len = irCodeArray.length;
                // Element 0 is the carrier frequency, so the pattern holds the remaining len - 1
                // values; a string with only a frequency gives an empty pattern.
                int[] pattern = new int[len - 1];
                for (int i = 0; i < len - 1; i++) {
                    // Values are shifted by one index to skip the frequency; this parse sits
                    // outside the try below, so a non-numeric value here is not caught.
                    pattern[i] = Integer.parseInt(irCodeArray[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                try {
                    // NumberFormatException is a subclass of IllegalArgumentException, so a bad
                    // frequency is caught together with any IllegalArgumentException from
                    // transmit.
                    int freq = Integer.parseInt(irCodeArray[0]);
                    irManager.transmit(freq, pattern);
                    Log.d("FREQ", irCodeArray[0]); }
                catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial helper is started before the default back handling and finish close the
        // screen.
        AdsController.runWithInterstitial(this,new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate and setContentView so the chosen theme is in effect when
        // the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        final View fullView = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 7);
        // Insets are handled on the root view so its padding can follow the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(fullView , insetsListener);

        PackageManager manager = getApplicationContext().getPackageManager();
        // Stored once here; irSend checks this instead of calling the package manager on every
        // tap.
        hasConsumerIr = manager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        final SharedPreferences sharedPrefs = getSharedPreferences("noAds_KEY_SP", 0);
        final int noAds = sharedPrefs.getInt("noAds_KEY", defaultValue);

        final LinearLayout adsHolder = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        // When ads cannot be served, the container is removed from layout with GONE rather than
        // left as empty space.
        if(AdsController.canServeAds()) {
            loadAd();
        } else {adsHolder.setVisibility(View.GONE);}


        final Button triggerLoadingButton = (Button) findViewById(R.id.trigger_ad);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout so the surrounding
        // controls do not shift.
        if(!AdConfig.adsRemoved){
            triggerLoadingButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {triggerLoadingButton.setVisibility(View.INVISIBLE);}


        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The same fade-in and fade-out pair is used for every page change of the flipper.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Filled only here; irSend finds nothing until these puts have run.
        irCodes = new SparseArray();

                // Each entry is the button's view id mapped to the parsed string; the key must
                // match the view id that irSend receives.
                irCodes.put(R.id.powerOnOff,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
                irCodes.put(R.id.mute,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
                irCodes.put(R.id.buttonAV,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));

                irCodes.put(R.id.button1,
                        parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
                irCodes.put(R.id.button2,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
                irCodes.put(R.id.button3,
                        parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
                irCodes.put(R.id.button4,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
                irCodes.put(R.id.button5,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
                irCodes.put(R.id.button6,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
                irCodes.put(R.id.button7,
                        parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
                irCodes.put(R.id.button8,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
                irCodes.put(R.id.button9,
                        parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
                irCodes.put(R.id.button0,
                        parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));

                // Ok_left, Ok_right, Ok_Up and OK_Down below use the same code words as
                // volume_DOWN, volume_UP, channel_UP and channel_DOWN, so each pair sends the same
                // signal.
                irCodes.put(R.id.Ch_list,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
                irCodes.put(R.id.volume_UP,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
                irCodes.put(R.id.volume_DOWN,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
                irCodes.put(R.id.channel_UP,
                        parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
                irCodes.put(R.id.channel_DOWN,
                        parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
                irCodes.put(R.id.menu_full,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
                irCodes.put(R.id.Ok,
                        parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
                irCodes.put(R.id.Ok_left,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
                irCodes.put(R.id.Ok_right,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
                irCodes.put(R.id.Ok_Up,
                        parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
                irCodes.put(R.id.OK_Down,
                        parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
                irCodes.put(R.id.red,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));
                irCodes.put(R.id.green,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
                irCodes.put(R.id.blue,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
                irCodes.put(R.id.yellow,
                        parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));


        // Obtained last, after the code table is built; irSend only uses it when hasConsumerIr is
        // true.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Turns a space-separated hex code string into "frequency,value,value,...," for irSend. The
     * first word is dropped, the second is the frequency word, the remaining words are converted
     * in place by HexUtils, then a carrier frequency is inserted at index 0 and the first
     * patternLength list entries are joined with commas.
     */
    public final String parseIrCode (String irCodeStringNoble){
        String[] irCodeStringArrayNoble = irCodeStringNoble.split(" ");
        //convert to List
        ArrayList<String> irCodeArrayListNoble = new ArrayList<String>(Arrays.asList(irCodeStringArrayNoble));

        //remove code datatype
        irCodeArrayListNoble.remove(0);

        //get the carriers freq
        String freqString = irCodeArrayListNoble.remove(0);
        // The frequency word is parsed as base 16; for "0073" that is 115, which the carrier
        // formula below turns into 1E06 / (115 * 0.241246), about 36044.
        int fmrFrequency = HexUtils.parseHex(freqString, 16, irCodeArrayListNoble, 0, 0);


        //convert values in list to integers; the helper returns the next index
        for (int listIndex = 0; listIndex < irCodeArrayListNoble.size();
             listIndex = HexUtils.convertEntry(irCodeArrayListNoble.get(listIndex), 16, 26, irCodeArrayListNoble, listIndex, listIndex, 1)) {
        }

        //carrier frequency derived from the pronto frequency word
        int patternLength = HexUtils.insertFrequency(irCodeArrayListNoble, (int) (1E06 / (fmrFrequency * 0.241246)), 0);

        //make irPatternString
        String irPatternString = "";
        // Only the first patternLength entries are joined, using the length returned by
        // insertFrequency rather than the list size.
        for (int i = 0; i < patternLength; i++) {
            // Every entry, the last included, is followed by a comma; irSend's split tolerates
            // this trailing comma.
            irPatternString = (irPatternString + irCodeArrayListNoble.get(i) + ",");
        }
        return irPatternString;

    }

}
