/*
 * Drives one infrared remote screen: onCreate inflates a paged remote layout, wires the ad and
 * page-flip controls, and fills a map from button view ids to comma-separated transmit patterns
 * built from hex code strings. Each button press goes through irSend, which counts presses for
 * analytics and passes the view to sendIRpattern. sendIRpattern looks up the pattern by view id
 * and sends it through the platform infrared service. The pattern map, the emitter flag and the IR
 * manager are all set in onCreate, so transmitting depends on that method having run. Pressing
 * back may request an interstitial before the activity closes.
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
 * Activity for a single remote layout; loadAd, called in onCreate, is inherited from
 * BaseNativeAdActivity.
 */
public class Humax extends BaseNativeAdActivity {

    /**
     * Assigned by initConsumerIr as the last step of onCreate and null before that; sendIRpattern
     * uses it whenever hasIrEmitter is true.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Set once in onCreate from the package manager's consumer-IR feature flag; as a boxed Boolean
     * it would throw on unboxing if read before that assignment.
     */
    Boolean hasIrEmitter;
    /**
     * Read in onCreate from a private preferences file, with 0 as the default when the key is
     * absent.
     */
    int noAdsFlag;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeIn, fadeOut;
    /**
     * Counts presses handled by irSend and goes back to 0 on the seventh, so it stays between 0
     * and 6 between calls.
     */
    int clickCount;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Maps a button's view id to the string produced by buildIrPattern, with the frequency first
     * and the converted durations after it; an id with no entry returns null.
     */
    SparseArray<String> IRcodes;
    int pressCount=0;


    @TargetApi(23)
    private void sendIRpattern(View paramView) {

        String IRpattern = (String) this.IRcodes.get(paramView.getId());

        if (IRpattern != null) {
            if (hasIrEmitter) {
                // split(",") drops the trailing empty field left by the comma buildIrPattern
                // appends after every value. So arr holds the frequency at index 0 and only
                // durations after it; for "41451,416,416," arr has three elements and pattern has
                // two.
                String[] arr = IRpattern.split(",");
                int[] pattern = new int[arr.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // The index is offset by one to skip the frequency. A field that is not a
                    // decimal integer throws NumberFormatException here, outside the try below.
                    pattern[i] = Integer.parseInt(arr[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }

                try {
                    // transmit takes the carrier frequency in hertz and alternating on/off
                    // durations in microseconds. An IllegalArgumentException for rejected input is
                    // only logged and does not propagate.
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), pattern);
                    Log.d("FREQ", arr[0]);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Converts a space-separated hex code into the comma-separated form that sendIRpattern parses.
     * The first token is dropped and the second is read as a hex frequency word. The third and
     * fourth are dropped, and every remaining token becomes a duration; the result always ends
     * with a comma.
     */
    protected String buildIrPattern(String hex) {
        // Wrapped in an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove and add calls below would throw on it. Input with fewer than four tokens makes a
        // remove throw IndexOutOfBoundsException.
        List<String> values = new ArrayList<>(Arrays.asList(hex.split(" ")));
        values.remove(0);
        // After the first remove, index 0 holds what was the second token, parsed here as hex; for
        // example "0064" gives 100.
        int freq = Integer.parseInt(values.remove(0), 16);
        values.remove(0);
        values.remove(0);
        // Each remaining token is rewritten in place as a decimal string; the version check
        // repeats for every token but always picks the same branch on a given device.
        for (int i = 0; i < values.size(); i++) {
            int e = Build.VERSION.SDK_INT;
            int value;
            // On API 19 and 20 the hex value is kept unscaled, so "0010" becomes "16".
            if ((e == 19) || (e == 20)) {
                value = Integer.parseInt(values.get(i), 16);
            } else if ((e >= 21) || (android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                value = 26 * Integer.parseInt(values.get(i), 16);
            } else {

                // On any other device the token is left as its original hex text.
                continue;
            }
            values.set(i, Integer.toString(value));
        }
        // For freq 100 this is 1000000 / 24.1246 ≈ 41451.46, which the int cast below truncates to
        // 41451. A freq of 0 divides by 0.0 and gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        double d = 1000000 / (freq * 0.241246);
        // Inserted at index 0 so the frequency is the first field, which sendIRpattern reads as
        // arr[0]; with the examples above the string starts "41451,416,".
        values.add(0, Integer.toString((int) d));
        String pattern = "";
        // Every value, including the last, is followed by a comma, and sendIRpattern relies on
        // split discarding that final empty field.
        for (String value : values) {
            pattern += value + ",";
        }
        return pattern;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        this.consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }




    /**
     * Takes a single View so it fits the click-handler shape. Every press is counted before
     * sending, so presses on views without a stored code still count.
     */
    public void irSend(View view) {

        clickCount += 1;
        sendIRpattern(view);

        // Presses 1 to 6 log nothing; press 7 logs one event and resets clickCount to 0, and press
        // 14 logs again.
        if (clickCount == 7) {
            clickCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            // getLocalClassName gives the activity class name relative to the package, so the item
            // id records which remote screen produced the presses.
            params.putString("item_id", getLocalClassName() + "_SRC");
            mFirebaseAnalytics.logEvent("join_group", params);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested only while ads are not removed; the activity then closes
        // in either case, through super.onBackPressed and the explicit finish.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Humax.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once per creation, and the result gates every later transmit in sendIRpattern.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences noAdsFlagCode = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsFlag = noAdsFlagCode.getInt("noAds_KEY", 0);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reset so each new instance starts its seven-press analytics count from zero.
        clickCount = 0;


        LinearLayout ll = findViewById(R.id.adsContainer_single_remote);
        // Ads load only while AdConfig.adsRemoved is false; otherwise the container is set to GONE
        // and takes no layout space.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            ll.setVisibility(View.GONE);
        }

        Button trigger = findViewById(R.id.trigger_ad);
        // The trigger button requests an interstitial on tap. When ads are removed it is set to
        // INVISIBLE, which hides it but, unlike the GONE container above, keeps its space.
        if (!AdConfig.adsRemoved) {
            trigger.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AdsController.runWithInterstitial(Humax.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            trigger.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);

        viewFlipper = findViewById(R.id.viewflipper);

        // The same platform fade animations serve every page change: each showNext fades the
        // current page out and the next one in.
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // showNext wraps from the last child back to the first, so this one button cycles
                // through all pages.
                viewFlipper.showNext();
            }
        });


        // Each entry ties a layout button id to its pattern, converted once here rather than on
        // every press. Putting the same id twice would overwrite the earlier entry, and a button
        // missing from the map transmits nothing.
        IRcodes = new SparseArray<>();
        IRcodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 071E 0156 0055 0016 071E"));
        IRcodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0720 0156 0055 0016 0E46"));
        IRcodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0016 0016 0016 0016 0015 0015 0016 0016 0016 0015 0016 0015 0015 0016 0016 0015 0016 0016 0015 0016 0016 0016 0016 0016 0015 0017 0015 0016 0016 0040 0016 0015 0016 0016 0015 0016 0016 0016 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0015 0041 0015 0726 0156 0056 0016 0726"));
        IRcodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0721 0156 0055 0015 0E4"));
        IRcodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 071F 0156 0055 0015 0E47"));
        IRcodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 071F 0156 0055 0015 0E46"));
        IRcodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 071F 0156 0055 0015 0E43"));
        IRcodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 071F 0156 0055 0015 0E47"));
        IRcodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0720 0155 0055 0015 0E45"));
        IRcodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 071E 0156 0055 0015 0E45"));
        IRcodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 071E 0156 0055 0016 0E43"));
        IRcodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 071E 0156 0055 0015 0E44"));
        IRcodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0720 0156 0055 0015 0E48"));
        IRcodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0720 0156 0055 0016 0E47"));
        IRcodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 071E 0155 0055 0015 0E45"));
        IRcodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0721 0156 0055 0015 0E4A"));
        IRcodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0720 0155 0055 0015 0E43"));
        IRcodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0722 0156 0055 0015 0E49"));
        IRcodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0720 0156 0055 0015 0E48"));
        IRcodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0721 0156 0055 0015 0E44"));
        IRcodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0720 0156 0055 0015 0E48"));
        IRcodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0721 0156 0055 0015 0E46"));
        IRcodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0720 0156 0055 0015 0E49"));
        IRcodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0722 0156 0055 0015 0E46"));
        IRcodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 071F 0156 0055 0015 0E47"));
        IRcodes.put(R.id.red, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0721 0156 0055 0016 0721"));
        IRcodes.put(R.id.green, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 071E 0156 0055 0016 071E"));
        IRcodes.put(R.id.blue, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0721 0157 0055 0015 0721"));
        IRcodes.put(R.id.yellow, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0016 0015 0040 0015 0015 0016 0040 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 0015 0015 0016 0016 003F 0016 003F 0016 003F 0016 0722 0157 0055 0015 0722"));

        // Called after the map is ready; until this runs, consumerIrManager is null.
        initConsumerIr();

    }
}
