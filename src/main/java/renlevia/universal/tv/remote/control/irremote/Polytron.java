/*
 * Turns space-separated hex IR code strings into frequency-plus-timing patterns and sends them
 * through the platform consumer IR service when a remote button is pressed. onCreate checks for an
 * IR emitter, sets up ads, analytics and a view flipper, then fills irCodeMap by running each raw
 * string through buildIrPattern, and finally obtains the ConsumerIrManager. irSend counts presses
 * and hands the pressed view to sendIrCode, which looks up the stored pattern by view id, splits
 * it back into integers and transmits it. Both irCodeMap and irManager are set only in onCreate,
 * so a send works only after onCreate has run.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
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



public class Polytron extends BaseNativeAdActivity {
    /**
     * Maps a button's view id to a comma-separated string whose first number is the carrier
     * frequency in hertz and whose remaining numbers are the timings; it is filled once in
     * onCreate.
     */
    SparseArray<String> irCodeMap;
    ViewFlipper viewFlipper;
    Button viewFlipperButton;

    /**
     * Both animations are loaded in onCreate and handed to the view flipper for its incoming and
     * outgoing children.
     */
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    int unusedCount = 0;
    /**
     * Loaded from private shared preferences in onCreate, defaulting to 0 when the key is absent.
     */
    int noAdsFlag;
    /**
     * Counts irSend calls; it is set to zero in onCreate and again after every seventh call.
     */
    int clickCount;

    /**
     * Boxed result of the consumer IR feature check; sendIrCode unboxes it, so it must be assigned
     * in onCreate before any press reaches sendIrCode.
     */
    Boolean hasIrEmitter;

    //analytics
    FirebaseAnalytics analytics;







    /**
     * Looks up the pattern stored for the view's id and transmits it; a view with no entry, or a
     * device without an emitter, does nothing. Example: a stored string "38000,100,200," splits
     * into three elements, because String.split drops the trailing empty piece, giving the pattern
     * {100, 200} sent at 38000 Hz.
     */
    @TargetApi(23)
    private void sendIrCode(View v) {
        //get the correct IR pattern from SparseArray
        String irCode = irCodeMap.get(v.getId());
        //check if code exists and if we have an IR emitter
        if (irCode != null && hasIrEmitter) {
            //string manipulation to get to the format for transmit
            String[] irCodeArray = irCode.split(",");
            //can't use irCodeArray.length since first element of array is frequency
            int[] pattern = new int[irCodeArray.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // The index is shifted by one because element zero holds the frequency, not a
                // timing.
                pattern[i] = Integer.parseInt(irCodeArray[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            //transmit code
            try {
                // Frequency parsing sits inside the try, so a non-numeric first element throws
                // NumberFormatException, a subclass of IllegalArgumentException, and is caught
                // here along with transmit's own argument errors.
                int freq = Integer.parseInt(irCodeArray[0]);
                irManager.transmit(freq, pattern);
                Log.d("FREQ", irCodeArray[0]);
            } catch (IllegalArgumentException e) {
                // The error is only printed, and the press then has no further effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * Assigned by initIrManager at the end of onCreate; sendIrCode calls transmit on it.
     */
    ConsumerIrManager irManager;





    /**
     * Converts a space-separated hex string into the comma-separated form that sendIrCode reads.
     * It drops the first token, parses the second as a hex frequency code, discards the next two,
     * converts each remaining timing token in place, then puts the frequency in hertz at the
     * front. The input needs at least four tokens, or a remove(0) call throws
     * IndexOutOfBoundsException.
     */
    protected String buildIrPattern(String rawIr) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove and add calls below.
        List<String> rawIrArray = new ArrayList<>(Arrays.asList(rawIr.split(" ")));
        //remove first element
        rawIrArray.remove(0);
        //get frequency code and remove it from list
        int pulseFreqCode = Integer.parseInt(rawIrArray.remove(0), 16);
        //remove 2 elements
        rawIrArray.remove(0);
        // After these four removals the list holds only timing tokens, so index i in the loop
        // below always refers to a timing.
        rawIrArray.remove(0);
        //calculate timing
        for (int i = 0; i < rawIrArray.size(); i++) {

            // The branch is chosen from the running device's SDK level and manufacturer, so every
            // string built in one onCreate gets the same treatment.
            int timing;
            // On API 19 and 20 the hex token is only turned into a decimal count, e.g. "0015"
            // becomes 21; on Lollipop and later, or on HTC devices, it is also multiplied by 26,
            // so "0015" becomes 21 * 26 = 546.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                //get timing from raw data
                timing = Integer.parseInt(rawIrArray.get(i), 16);
            } else {
                //only do the conversion on Android 5.0 and later or on HTC devices
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    //get timing from raw data
                    timing = Integer.parseInt(rawIrArray.get(i), 16);
                    //convert to microseconds by multiplying with 26
                    timing *= 26;
                } else {
                    //leave the raw value unchanged
                    continue;
                }
            }
            //set value back into array
            rawIrArray.set(i, Integer.toString(timing));
        }
        //add frequency first in array
        int actualFreqHz = (int) (1E06 / (pulseFreqCode * 0.241246));
        // The frequency is 1E06 / (code * 0.241246) truncated to int; a code of 100 gives 1E06 /
        // 24.1246, about 41451. A code of 0 divides by zero in double arithmetic, giving Infinity,
        // which the cast turns into Integer.MAX_VALUE. Inserting at index 0 puts it where
        // sendIrCode reads the frequency.
        rawIrArray.add(0, Integer.toString(actualFreqHz));
        //ready for sendIrCode!
        String output = "";
        // Every token is followed by a comma, so the result ends with one; the split in sendIrCode
        // discards the empty piece after it.
        for (String intForStringBuild : rawIrArray) {
            output += intForStringBuild + ",";
        }
        return output;
    }

    /**
     * Fetches the system consumer IR service into irManager; onCreate calls it after the code map
     * is built.
     */
    @TargetApi(23)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }








    /**
     * Sends the code for the pressed view and, on every seventh call, logs a "join_group"
     * analytics event whose item id is the activity's local class name followed by "_SRC", then
     * restarts the count. The count rises even when sendIrCode sends nothing.
     */
    public void irSend(View view) {

        clickCount++;
        sendIrCode(view);

        if (clickCount == 7) {
            clickCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);

        }
    }


    @Override
    public void onBackPressed() {
        // While ads are not removed, an interstitial is requested with a DispatchRunnable before
        // the activity closes; super.onBackPressed and finish then run in both cases.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Polytron.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once here; sendIrCode tests the stored value on every press.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // The ad branches below test AdConfig.adsRemoved, not this preference value.
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = sharedPreferences.getInt("noAds_KEY", 0);

        //analytics
        analytics = FirebaseAnalytics.getInstance(Polytron.this);

        clickCount = 0;




        // The same ads-removed test decides between loading a unified ad and hiding this container
        // with GONE, which also frees its space in the layout.
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);


        //unified ad
        if (!AdConfig.adsRemoved){
            loadAd();
        }
        else {
            adsContainer.setVisibility(View.GONE);
        }

        Button trigger_ad = findViewById(R.id.trigger_ad);
        // When ads are removed the trigger button is made INVISIBLE, which, unlike GONE, keeps its
        // space in the layout; otherwise each click requests an interstitial.
        if (!AdConfig.adsRemoved) {

            trigger_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(Polytron.this, new DispatchRunnable((byte) 0));
                }
            });
        }else{
            trigger_ad.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The flipper fades the incoming child in and the outgoing child out on each change.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


            viewFlipperButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // showNext moves to the next child and wraps from the last child back to the
                    // first.
                    viewFlipper.showNext();

                }
            });



        // Each raw string is converted once here, so a press only splits and parses the prepared
        // string. A button without an entry in this map sends nothing.
        irCodeMap = new SparseArray<String>();
        //button id -> IR pattern built from the raw code
        irCodeMap.put(R.id.powerOnOff, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        // Every entry goes through the same buildIrPattern steps, so all stored strings use the
        // frequency-first, comma-separated layout that sendIrCode expects.
        irCodeMap.put(R.id.mute, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.buttonAV, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button1, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button2, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button3, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button4, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button5, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button6, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button7, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button8, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button9, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.button0, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.index, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.Ch_list, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));

        irCodeMap.put(R.id.volume_UP, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.Ok_Up, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.channel_UP, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));

        irCodeMap.put(R.id.Ok_left, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.Ok, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.Ok_right, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.volume_DOWN, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.OK_Down, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.channel_DOWN, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.menu_full, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.red, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.green, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        irCodeMap.put(R.id.blue, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));
        // This is the last entry; the IR manager is fetched only after the whole map is filled.
        irCodeMap.put(R.id.yellow, (buildIrPattern("0000 006d 0022 0002 0154 00ab 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0612 0154 0056 0015 0e5d")));

        //get an instance of ConsumerIrManager
        initIrManager();

    }
}
