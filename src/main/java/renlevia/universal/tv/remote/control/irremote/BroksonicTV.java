/*
 * An activity that works as an infrared remote. onCreate loads a hex pattern string for each
 * button into a map keyed by view id, converts it to comma-separated decimal form, and sets up
 * ads, a fading view flipper and analytics. A button press goes through irSend, which counts
 * presses and calls sendIrCode. sendIrCode looks up the pattern by the view's id, splits off the
 * carrier frequency and passes the rest to ConsumerIrManager when the device reports an IR
 * emitter. irAvailable, irCodes and irManager are all assigned in onCreate, so presses rely on
 * onCreate having finished first.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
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
 * Remote screen whose buttons share one handler; the pressed view's id picks which stored pattern
 * is sent.
 */
public class BroksonicTV extends BaseNativeAdActivity {





    Button flipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Press counter used only by irSend; it runs from 0 up to 7 and is reset to 0 when it reaches
     * 7.
     */
    int clickCount;
    int noAdsState;
    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        // Read once here, and checked on every press in sendIrCode, so a device without the IR
        // feature never reaches transmit.
        irAvailable = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsState = noAdsPrefs.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        clickCount = 0;
        final LinearLayout linearLayoutSmall = (LinearLayout) findViewById(R.id.adsContainer_single_remote);


        // The same AdConfig.adsRemoved flag decides three things: whether the small ad container
        // loads or is hidden, whether the ad button works or is made invisible, and whether back
        // presses show an interstitial.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            linearLayoutSmall.setVisibility(View.GONE);
        }
        Button adButton = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved) {
            adButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(BroksonicTV.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
            adButton.setVisibility(View.INVISIBLE);
        }

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Both animations run on every flip, so the outgoing page fades out while the next one
        // fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves the flipper to its next child page.
                viewFlipper.showNext();
            }
        });


        // Patterns are stored already converted, so each press only has to split the string and
        // parse decimals. The conversion depends on the SDK level and manufacturer, which do not
        // change while the app runs.
        irCodes = new SparseArray<String>();

        // Each entry maps a button's view id to a pattern string. Some strings carry four header
        // tokens and others end with an extra repeat section, but parseIrPattern handles them all
        // the same way.
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodes.put(R.id.mute, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.button1, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button2, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));


        // Runs after the map is filled; sendIrCode calls irManager.transmit only when irAvailable
        // is true and a pattern exists.
        initIrManager();            // Initialise the ConsumerIrManager with setup below
    }


    /**
     * Keyed by view id; a view whose id has no entry makes sendIrCode do nothing.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * Declared as a boxed Boolean but always assigned from the primitive result in onCreate.
     */
    Boolean irAvailable;

    /*
     * Converts an IR pattern string to CSV format by moving the
     * frequency to the start of the pattern string and then converting
     * the hexadecimal pattern into integers.
     *
     * @param irPattern the pattern code in a string to be transmitted as IR.
     * @return A CSV string representing the transmission's parts.
     */

    protected String parseIrPattern(String irPattern) {
        // Splits on single spaces only. A copy into an ArrayList is needed because the fixed-size
        // Arrays.asList list does not support remove or add at index 0. The input needs at least
        // four tokens, or the header removals below throw IndexOutOfBoundsException.
        final List<String> irCodeList = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));
        //Remove the 0000
        irCodeList.remove(0);

        //Remember the frequency and remove it
        final int irFreq = Integer.parseInt(irCodeList.remove(0), 16);

        //Remove the 2 next values (sequence1 length & sequence2 length)
        irCodeList.remove(0);
        // After these four removals, index 0 of the list is the first on/off duration, so the loop
        // converts only timing values.
        irCodeList.remove(0);

        /*  Loop through rest of sequence converting the hex string to integer
         *  Options exist based on SDK being targeted and model.
         */

        for (int i = 0; i < irCodeList.size(); i++) {
            //API 19 or 20 takes the values unscaled.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16)));

                //API 21 or above, or an HTC or LG device, multiplies each value by 26.
                //Any other case leaves the value untouched.
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC") || Build.MANUFACTURER.equalsIgnoreCase("LG"))
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16) * 26));
        }

        //Add frequency at the start
        double frequency = (1000000 / (irFreq * 0.241246));
        // For example, an irFreq of 100 gives 1000000 / 24.1246, about 41451.9, which the int cast
        // truncates to 41451. That value becomes the first CSV field, ahead of the converted
        // durations.
        irCodeList.add(0, Integer.toString((int) frequency));

        //Convert the list into a string in CSV format.
        String irCodeStr = "";

        // Every value, including the last, is followed by a comma. For example, frequency 41451
        // and durations 416 and 546 give "41451,416,546,".
        for (String irCode : irCodeList)
            irCodeStr += irCode + ",";

        // The trailing comma does no harm, because String.split drops trailing empty strings, so
        // sendIrCode sees only real values.
        return irCodeStr;
    }


    @TargetApi(23)
    public void initIrManager() {
        // Only looks up the service; whether a transmit can happen is decided by irAvailable in
        // sendIrCode, not by this call.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /*
     * Looks up the CSV pattern for the pressed button and transmits it as IR.
     */
    @TargetApi(23)
    private void sendIrCode(View v) {
        // SparseArray.get returns null for an id with no stored pattern, which the next check
        // treats as nothing to send.
        final String irCodeID = irCodes.get(v.getId());
        if (irCodeID != null && irAvailable) {
            // With the example string "41451,416,546," the array holds 3 entries, so irSequence
            // below gets length 2.
            final String pattern[] = irCodeID.split(",");
            // pattern[0] = carrier frequency
            // pattern[1+] = on/off sequence

            final int[] irSequence = new int[pattern.length - 1]; // Cut out the carrier freq

            //Actually put value from pattern into ConsumerIR sequence array.
            for (int i = 0; i < irSequence.length; i++) {
                // Shifts by one to skip the frequency held in pattern[0]. These values are parsed
                // as decimal, so they must be the converted output of parseIrPattern.
                irSequence[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irSequence[i]));
            }

            try {
                // The frequency is parsed again from its CSV field. An IllegalArgumentException
                // from transmit is caught and printed, so the press does not crash the activity.
                irManager.transmit(Integer.parseInt(pattern[0]), irSequence);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            }
        } else if (!irAvailable) {

        } else {

        }
    }





    /**
     * Takes the pressed View so its id can select the pattern. The counter is increased before
     * sending, so every call counts toward the analytics batch, whether or not anything was
     * transmitted.
     */
    public void irSend(View view) {
        clickCount++;
        sendIrCode(view);

        // Logs one event per seven presses; for example, 15 presses log two events and leave
        // clickCount at 1.
        if (clickCount == 7) {
            clickCount = 0;


            // The item id is the activity's local class name plus "_SRC", so events from different
            // remote screens can be told apart under the same group id.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);

        }
    }


    @Override
    public void onBackPressed() {

        // The interstitial call is made first, and the super call and finish follow right after it
        // in the same method, whatever it does.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(BroksonicTV.this, new DispatchRunnable((byte) 0));
        }

        // finish is called directly after the default back handling.
        super.onBackPressed();
        finish();
    }

}
