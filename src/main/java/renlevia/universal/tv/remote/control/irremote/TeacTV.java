/*
 * Turns a fixed set of hex infrared code strings into comma-separated pulse patterns and sends the
 * matching pattern when a remote button is pressed. onCreate checks whether the device reports an
 * IR emitter, sets up the ad area and the view flipper, and fills irCodes once by running each
 * code string through parseIrSignal. It gets the IR service as its last step. irSend takes the
 * pressed view, and sendIrPattern looks up that view's pattern, splits it into a frequency and a
 * list of durations, and passes them to ConsumerIrManager.transmit. A press counter shared across
 * clicks fires an analytics event on every seventh press, and going back may show an interstitial
 * ad before the activity closes.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ViewFlipperClickListener;

import android.annotation.TargetApi;
import android.content.Context;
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
 * Keeps per-screen state: irCodes is filled once in onCreate and only read afterwards, and
 * pressCount lasts across clicks until it reaches seven.
 */
public class TeacTV extends BaseNativeAdActivity {
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the pattern string built by parseIrSignal, in the form
     * "first,d1,d2,...," with a trailing comma.
     */
    SparseArray<String> irCodes;
    /**
     * Set once in onCreate from the package manager's consumer-IR feature flag. sendIrPattern
     * unboxes it, so it must be set before any click arrives, which onCreate does.
     */
    Boolean hasIrEmitter;
    int noAdsFlag;
    Button viewFlipperButton;
    public ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Counts button presses since the last analytics event. It is reset to 0 in onCreate and after
     * every seventh press.
     */
    int pressCount;
    FirebaseAnalytics analytics;



    int adLoadCount = 0;


    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View view) {
        // Looks the pattern up by the pressed view's id. A view with no entry gives null, and
        // nothing is sent.
        String pattern = irCodes.get(view.getId());
        if(pattern != null && hasIrEmitter){
        // The stored pattern ends with a comma, but String.split drops trailing empty strings, so
        // no empty field appears. For example, "100,260,520," gives ["100","260","520"].
        String[] pstr = pattern.split(",");
        // All fields but the first are durations, so the array is one shorter than the split
        // result. In the example above it holds {260, 520}.
        int[] pint = new int[pstr.length-1];
        for(int i = 0; i < pint.length; i++) {
            // Field i+1 goes to slot i, skipping the leading frequency field. These fields are
            // parsed as decimal because parseIrSignal wrote them back in decimal.
            pint[i] = Integer.parseInt(pstr[i+1]);
            Log.d("PATTERN",Integer.toString(pint[i]));
        }
        try {
            // The first field is passed to transmit as the carrier frequency. In the example above
            // that is 100.
            int freq = Integer.parseInt(pstr[0]);
            irManager.transmit(freq, pint);
            Log.d("FREQ",pstr[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        }
    }


    /**
     * Takes a space-separated string of four-digit hex words. It returns the period value followed
     * by the converted durations, each with a trailing comma, in the format sendIrPattern reads.
     */
    protected String parseIrSignal(String signal) {
        // Wraps the list in an ArrayList because the list from Arrays.asList has a fixed size, and
        // the remove calls below would throw UnsupportedOperationException on it.
        List<String> parse = new ArrayList<>(Arrays.asList(signal.split(" ")));
        // Drops the first word, reads the second word as hex into freq, then drops the third and
        // fourth. After these four removals only the duration words are left in the list. A string
        // with fewer than four words would throw here.
        parse.remove(0);
        int freq = Integer.parseInt(parse.remove(0), 16);
        parse.remove(0);
        parse.remove(0);

        int t;
        // Converts each duration in place. The branch depends on the running Android version and
        // the device maker, so the same string can give different numbers on different devices.
        for(int i = 0 ; i < parse.size(); ++i) {
            //freq: 38000 / sec
            // => 38000 times per 1000000us
            //1 sec = 1000000us
            // single repetition = 1000 000 us / 38000 = 26.3157895 us = 26 us
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                // On the two KitKat API levels the hex value is stored without scaling. For
                // example, "0015" becomes 21.
                t = Integer.parseInt(parse.get(i), 16);
            } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // On other versions below Lollipop, unless the maker is HTC, the word is skipped
                // and keeps its original hex text.
                continue;
            } else {
                // On all other devices the hex count is multiplied by 26. For example, "0015"
                // becomes 21 × 26 = 546.
                t = Integer.parseInt(parse.get(i), 16) * 26;
            }

            // Writes the converted value back into the same slot, so the order of the durations is
            // kept.
            parse.set(i, Integer.toString(t));
        }


        // Derives the leading value from freq. For example, if freq were 100, this gives 1000000 /
        // 24.1246 ≈ 41451.3, and the int cast truncates it to 41451. A freq of 0 divides by a
        // double 0.0, which gives Infinity rather than an exception, and the cast turns that into
        // Integer.MAX_VALUE.
        int period = (int)(1000000/(freq*0.241246));

        // Inserts the value at the front so it becomes the first comma field, which sendIrPattern
        // reads as the frequency.
        parse.add(0, Integer.toString(period));

        String pattern = "";
        // Adds a comma after every element, including the last one. sendIrPattern's split copes
        // with the trailing comma.
        for(String s : parse) {
            pattern += s + ",";
        }
        return pattern;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager(){
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Click handler for the remote buttons. The IR send runs first, so every press transmits
     * whether or not it also triggers analytics.
     */
    public void irSend(View view) {

        pressCount ++;
        sendIrPattern(view);

        // On the seventh press since the last reset, the counter goes back to zero and one
        // "join_group" event is logged. The item id is the activity's local class name with "_SRC"
        // added.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            params.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", params);
        }
    }
    @Override
    public void onBackPressed(){
        // When ads are not removed, the interstitial helper is started before the normal back
        // handling runs.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(TeacTV.this, new DispatchRunnable((byte) 0));
        }
        // The superclass back handling already finishes the activity, and the explicit finish call
        // that follows makes sure it closes either way.
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below. Otherwise they
        // would return null.
        setContentView(R.layout.full_remote_viewflipper);
        // Read from the application context's package manager. If this is false, sendIrPattern
        // never calls transmit, even though irManager is still obtained at the end of onCreate.
        hasIrEmitter = this.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        // With ads enabled the native ad is loaded. Otherwise the ad container is hidden with
        // GONE, so it takes no space in the layout.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            adsContainer.setVisibility(LinearLayout.GONE);
        }

        Button triggerAd = (Button) findViewById(R.id.trigger_ad);
        // The ad trigger button gets a listener only while ads are enabled. Otherwise it is made
        // INVISIBLE, so it still takes space but cannot be seen.
        if (!AdConfig.adsRemoved){
            triggerAd.setOnClickListener(new ViewFlipperClickListener(this, (byte) 0));
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }



        viewFlipperButton=(Button)findViewById(R.id.view_flipper_button);
        viewFlipper=(ViewFlipper)findViewById(R.id.viewflipper);

        // Uses the platform's built-in fade animations for the flipper's incoming and outgoing
        // views.
        fadeInAnimation=AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation=AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flipper button and the ad trigger use the same listener class, told apart by the
        // byte argument (1 here, 0 above).
        viewFlipperButton.setOnClickListener(new ViewFlipperClickListener(this, (byte) 1));


        // All code strings are converted once here, so a click only splits a string that is
        // already built. Each pattern depends on the device checks inside parseIrSignal, which are
        // made at this point.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 05F7 0156 0055 0015 05F7"));
        irCodes.put(R.id.mute, parseIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 05F7 0156 0055 0015 05F7"));
        irCodes.put(R.id.buttonAV, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 05F7 0157 0055 0016 05F7"));
        irCodes.put(R.id.button1, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 05F7 0156 0054 0016 05F7"));
        irCodes.put(R.id.button2, parseIrSignal("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.button3, parseIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 05F8 0156 0055 0016 05F8"));
        irCodes.put(R.id.button4, parseIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.button5, parseIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 05F9 0155 0055 0016 05F9"));
        irCodes.put(R.id.button6, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 05F6 0155 0055 0016 05F6"));
        irCodes.put(R.id.button7, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 05F5 0156 0055 0016 05F5"));
        irCodes.put(R.id.button8, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 05F4 0156 0055 0015 05F4"));
        irCodes.put(R.id.button9, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 05F3 0156 0055 0015 05F3"));
        irCodes.put(R.id.button0, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.index, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 05F7 0156 0055 0016 0E43"));
        irCodes.put(R.id.Ch_list, parseIrSignal("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.volume_UP, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 05F7 0156 0054 0016 05F7"));
        irCodes.put(R.id.volume_DOWN, parseIrSignal("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 05F6 0155 0055 0016 05F6"));
        irCodes.put(R.id.channel_UP, parseIrSignal("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 05F9 0155 0055 0016 05F9"));
        irCodes.put(R.id.channel_DOWN, parseIrSignal("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.menu_full, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.Ok, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 05F7 0157 0055 0015 05F7"));
        irCodes.put(R.id.Ok_left, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 05F7 0157 0055 0015 05F7"));
        irCodes.put(R.id.Ok_right, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.Ok_Up, parseIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 05F9 0155 0055 0016 05F9"));
        irCodes.put(R.id.OK_Down, parseIrSignal("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.red, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 05F7 0157 0055 0016 05F7"));
        irCodes.put(R.id.green, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.blue, parseIrSignal("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.yellow, parseIrSignal("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 05F7 0157 0055 0015 05F7"));

        // The IR service is obtained last. Clicks are not handled until onCreate returns, so
        // irManager is set before sendIrPattern can use it.
        initIrManager();
    }
}
