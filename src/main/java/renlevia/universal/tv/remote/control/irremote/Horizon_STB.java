/*
 * Turns a fixed table of Pronto hex IR codes into frequency-and-timing strings and transmits the
 * matching one when a remote button is pressed, on a screen that also shows ads and a flippable
 * set of button pages. onCreate must run first: it reads the IR hardware flag, builds irCodes
 * through buildIrPattern, and only then obtains irManager. A press flows from irSend to
 * sendIrPattern, which looks up the view id, splits the stored string and passes it to
 * ConsumerIrManager.transmit. Every seventh press also logs an analytics event. Ad display depends
 * throughout on AdConfig.adsRemoved.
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



/**
 * Each button press relies on state filled in by onCreate, so no IR method works before it has
 * run.
 */
public class Horizon_STB extends BaseNativeAdActivity {

    /**
     * Assigned only at the very end of onCreate, after every code in irCodes has been built.
     */
    ConsumerIrManager irManager;
    /**
     * Maps a button view id to a comma-separated string whose first value is the carrier frequency
     * in hertz and whose remaining values are the on/off timings.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed Boolean that is null until onCreate sets it, so sendIrPattern would fail on unboxing
     * if it ran earlier.
     */
    Boolean hasIrBlaster;
    /**
     * Read from private preferences in onCreate and 0 when the key is absent.
     */
    int noAdsFlag;

    /**
     * Counts presses since the last analytics event and goes back to 0 when it reaches 7.
     */
    int pressCount;
    FirebaseAnalytics analytics;

    Button viewFlipperButton;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    ViewFlipper viewFlipper;

    int unusedCounter = 0;

    // Send IR Commands
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View view){

        // SparseArray.get returns null for an id that has no entry, so a button without a code
        // does nothing here, although irSend has already counted the press.
        String irString = irCodes.get(view.getId());

        if(irString !=null) {
            // On a device without the consumer IR feature the press is ignored without any
            // message.
            if (hasIrBlaster) {
                // The string built by buildIrPattern ends with a comma, and String.split drops
                // trailing empty strings, so irSplit holds exactly the frequency followed by the
                // timings.
                String[] irSplit = irString.split(",");
                // One slot fewer than irSplit because index 0 is the frequency and is not part of
                // the pattern.
                int pattern[] = new int[irSplit.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // Shifts the index by one to skip the frequency. A non-numeric token throws
                    // NumberFormatException here, outside the try block below.
                    pattern[i] = Integer.parseInt(irSplit[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                try {
                    // Only the IllegalArgumentException that transmit can throw for a rejected
                    // frequency or pattern is caught, so a bad code is logged rather than crashing
                    // the screen.
                    irManager.transmit(Integer.parseInt(irSplit[0]), pattern);
                    Log.d("FREQ", irSplit[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    // IR Build String
    protected String buildIrPattern(String pronto) {

        // converts the space separated pronto string to a list, then trims it down
        List<String> irList;
        String irData = "";
        // The copy into an ArrayList is needed because the list returned by Arrays.asList has a
        // fixed size, and the remove and add calls below would fail on it.
        irList = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The four remove(0) calls rely on the Pronto layout of type, frequency word, and two
        // count words. The count words are discarded, so the number of timings comes from however
        // many tokens follow them.
        irList.remove(0);                                       //remove type data at the beginning of the pronto string
        // For the codes in onCreate the word is 006D, which parses to 109.
        int irFreq = Integer.parseInt(irList.remove(0), 16);    //convert frequency value to decimal
        // Worked example: 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.9, which the
        // cast truncates to 38028 Hz.
        irFreq = (int) (1000000 / (irFreq * 0.241246));         //pronto frequency word to hertz
        irList.remove(0);                                         // truncate unwanted pronto data
        irList.remove(0);                                         // truncate unwanted pronto data
        //convert all hex timing data to integer; older devices other than HTC keep the hex values
        for (int i = 0; i < irList.size(); i++) {
            int data;
            // API 19 and 20 take this branch even on HTC devices, because it is tested first. The
            // hex values become plain counts, so 0012 becomes 18.
            if(Build.VERSION.SDK_INT == 19  || Build.VERSION.SDK_INT == 20){
                data = Integer.parseInt(irList.get(i), 16); }
            else if (Build.VERSION.SDK_INT >= 21  ||Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                data = (int) (Integer.parseInt(irList.get(i), 16) * 26);
            } else {
                // On any other device the token is left as the original hex text.
                continue;
            }
            // Overwrites the same index in place, so list positions and order are kept.
            irList.set(i, Integer.toString(data));
        }
        // put cleansed data back into the string array
        irList.add(0, Integer.toString(irFreq));
        // Every token, including the last, is followed by a comma. With the sample above on API 21
        // or later the result begins "38028,4446,4446,468,".
        for (String data : irList)
            irData += data + ",";

        // The trailing comma left here is the one that sendIrPattern's split discards.
        return irData;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // Called from onCreate only after irCodes is populated. A device without the IR service
        // can still reach this, but sendIrPattern checks hasIrBlaster before using the manager.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    //Button onClick Method

    public void irSend(View view) {
        // Counts every press, including those on buttons with no code or on devices without IR
        // hardware.
        pressCount++;
        sendIrPattern(view);
        // Worked example: presses one to six only transmit, the seventh also logs the event and
        // resets the counter, and the fourteenth logs again.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            params.putString("item_id", getLocalClassName() + "_SRC");
            // The item id combines this activity's local class name with a fixed suffix, so events
            // from different remote screens can be told apart.
            analytics.logEvent("join_group", params);
        }
    }

    @Override
    public void onBackPressed(){
        // The interstitial request is made before the default back handling, and only while ads
        // are not removed.
        if(!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Horizon_STB.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        // Called after super.onBackPressed, so the activity is finished even if the default back
        // handling did not close it.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before any findViewById call, because all the views below come from this
        // layout.
        setContentView(R.layout.full_remote_viewflipper);

        // Queried once per creation and cached, so sendIrPattern does not ask the package manager
        // on every press.
        hasIrBlaster = this.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefNoAds = this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = prefNoAds.getInt("noAds_KEY", 0);

        // Kept in a field so irSend can log without fetching the instance again.
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;



        final LinearLayout uniNativeAd = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        // With ads removed the native ad container is hidden with GONE, so it takes no space in
        // the layout.
        if(!AdConfig.adsRemoved){
            loadAd();
        } else {
            uniNativeAd.setVisibility(View.GONE);
        }



        // Manual Ads Trigger
        final Button trig_ads_button = findViewById(R.id.trigger_ad);
        // The manual trigger runs the same interstitial call as the back button.
        if(!AdConfig.adsRemoved) {
            trig_ads_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdsController.runWithInterstitial(Horizon_STB.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            // INVISIBLE, unlike the GONE used for the ad container, keeps the button's space so
            // the layout around it does not shift.
            trig_ads_button.setVisibility(View.INVISIBLE);
        }

        // Transition Animation
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // Both platform fade animations are loaded once and applied to every page change of the
        // flipper.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Each click advances one page, and ViewFlipper.showNext wraps from the last child back to
        // the first.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });

        // IR Code
        // Pronto hex codes for each button, converted to frequency and timing lists.

        irCodes = new SparseArray<>();
        // Every code is converted once here rather than on each press. All of them share the same
        // header, so every entry gets the 38028 Hz frequency from the example in buildIrPattern.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 088F"));

        // The digit codes share their opening sequence and differ only in later timing words. A
        // wrong token in any string changes or breaks only that one button.
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));

        // The ids stored here must match the ids of the buttons that call irSend, otherwise those
        // buttons find no entry and send nothing.
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));


        // Each channel and navigation entry is keyed by its own view id, so two ids may carry
        // identical strings and still work independently.
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 088F"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));

        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));

        // Colour button codes go in after the navigation codes. Their order does not matter
        // because each put uses a distinct id.
        irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 088F"));
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 088F"));
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 088F"));
        // The last code is added before initIrManager runs, which keeps the order in which the
        // table is complete before the manager exists.
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 0027 00AB 00AB 0012 0012 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 00AB 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0039 0012 0039 0012 088F"));


        //Initialize the ir manager
        initIrManager();
    }
}
