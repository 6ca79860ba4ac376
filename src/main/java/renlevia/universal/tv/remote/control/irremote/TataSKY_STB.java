/*
 * Runs an Android IR-remote screen for one set-top box. On creation it converts a fixed table of
 * Pronto-style hex codes into comma-separated "frequency,pattern" strings keyed by button view id.
 * Each press looks up the pressed view's string, splits it back into integers and sends it through
 * ConsumerIrManager when the device reports an IR emitter. The screen also shows or hides ad views
 * based on AdConfig.adsRemoved, flips between remote pages with fade animations, and logs an
 * analytics event every seventh press. onCreate must run before any press, since it fills irCodes,
 * hasIrEmitter, analytics and irManager, which irSend and transmitIrCode read.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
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


public class TataSKY_STB extends BaseNativeAdActivity {

    /**
     * Presses since the last analytics event; irSend resets it to 0 after the seventh.
     */
    int pressCount;
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to its converted "frequency,pattern," string. It is filled once in
     * onCreate, so parsing is not repeated per press.
     */
    SparseArray<String> irCodes;
    int counter = 0;
    ViewFlipper viewFlipper;
    Button viewFlipperButton;
    Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Whether the system reports FEATURE_CONSUMER_IR. As a boxed Boolean it stays null until
     * onCreate sets it.
     */
    Boolean hasIrEmitter;

    /**
     * Read from shared preferences in onCreate, defaulting to 0 when the key is absent; the ad
     * checks in this class use AdConfig.adsRemoved instead.
     */
    int noAdsValue;

    FirebaseAnalytics analytics;


    /**
     * Sends the code mapped to the clicked view. It does nothing if no code is mapped to that id
     * or the device has no IR emitter.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View v) {
        // SparseArray.get returns null for any id never put into irCodes, so views without a code
        // are skipped rather than failing.
        String irCode = irCodes.get(v.getId());
        if (irCode != null && hasIrEmitter) {
            // parseIrPattern leaves a trailing comma, but String.split drops trailing empty
            // strings. For example, "41451,416,416," splits into three elements, not four.
            String[] irCodeString = irCode.split(",");
            // The first element is the carrier frequency, so the pattern has one entry fewer; the
            // three elements above give a two-entry pattern.
            int[] irCodeInt = new int[irCodeString.length - 1];
            for (int i = 0; i < irCodeInt.length; i++) {
                irCodeInt[i] = Integer.parseInt(irCodeString[i + 1]);
                Log.d("PATTERN", Integer.toString(irCodeInt[i]));
            }
            // ConsumerIrManager.transmit takes the carrier frequency in hertz plus the on/off
            // pattern.
            try {
                irManager.transmit(Integer.parseInt(irCodeString[0]), irCodeInt);
                Log.d("FREQ", irCodeString[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }



    // Converts a Pronto hex code into "frequency,pattern..." for ConsumerIrManager.
    protected String parseIrPattern(String irCodeHex) {
        // Arrays.asList returns a fixed-size list, whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList first. A double space
        // would yield an empty word that fails hex parsing.
        List<String> irCodeHexList = new ArrayList<String>(Arrays.asList(irCodeHex.split(" ")));
        // The first word is discarded. Input with fewer than four words throws
        // IndexOutOfBoundsException in one of these removes.
        irCodeHexList.remove(0);
        // The second word holds the carrier frequency as hex and is kept for the conversion below.
        String frequencyHexString = irCodeHexList.remove(0);
        int irCodeFrequency = Integer.parseInt(frequencyHexString, 16);
        // The third and fourth words are also dropped, so only duration words are left in the
        // list.
        irCodeHexList.remove(0);
        irCodeHexList.remove(0);
        int convertedPulseFrequency;
        for (int i = 0; i < irCodeHexList.size(); i++) {
            // Branch order matters: API 19 and 20 keep raw hex values even on HTC. Any other level
            // uses the multiplied form on API 21+ or on an HTC device.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                convertedPulseFrequency = Integer.parseInt(irCodeHexList.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // For example, "0010" parses to 16 and becomes 16 * 26 = 416.
                convertedPulseFrequency = Integer.parseInt(irCodeHexList.get(i), 16) * 26;
            } else {
                // On remaining devices the entry is left as its original hex text, not converted.
                continue;
            }
            irCodeHexList.set(i, Integer.toString(convertedPulseFrequency));
        }
        // For example, a frequency word of "0064" (100) gives 1000000 / 24.1246 = 41451.3, and the
        // int cast truncates it to 41451.
        int frequencyConversion = (int) (1000000 / (irCodeFrequency * 0.241246));
        // Prepended at index 0 because transmitIrCode reads element 0 as the frequency and the
        // rest as the pattern.
        irCodeHexList.add(0, Integer.toString(frequencyConversion));
        String irCodeConverted = "";
        for (String aIrCodeHexList : irCodeHexList)
            irCodeConverted += aIrCodeHexList + ",";
        return irCodeConverted;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }



    /**
     * Takes the clicked View so its id can select the code. The press is sent before the counter
     * logic, so counting never delays transmission.
     */
    public void irSend(View v) {
        pressCount++;
        transmitIrCode(v);
        // Fires on every seventh call. Resetting to 0 means the next event needs seven more
        // presses, e.g. presses 7, 14 and 21 log.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            // The event records the remote group and an item id built from this activity's local
            // class name plus "_SRC".
            params.putString(FirebaseAnalytics.Param.GROUP_ID,
                    "Remote_Button_Clicks");
            params.putString(FirebaseAnalytics.Param.ITEM_ID,
                    getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is requested only while ads are enabled; closing the screen proceeds
        // either way.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(TataSKY_STB.this, new DispatchRunnable((byte) 0));
        }
        // finish() follows the default back handling so the activity is ended explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked through the application context's PackageManager; a false result makes every
        // press skip transmission.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        noAdsValue = getSharedPreferences("noAds_KEY_SP",
                MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        pressCount = 0;

        // The banner container is hidden with GONE when ads are removed, so it takes no layout
        // space.
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button trigger_interstitial_ad_button = findViewById(R.id.trigger_ad);

        // The manual ad button gets a listener only while ads are enabled. Otherwise it is set
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (!AdConfig.adsRemoved) {
            trigger_interstitial_ad_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(TataSKY_STB.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            trigger_interstitial_ad_button.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // Platform fade animations are applied to every page change of the flipper.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext wraps back to the first page after the last, so one button cycles
                // through all remote pages.
                viewFlipper.showNext();
            }
        });

        // Every string below is converted once, at creation, using this device's Build values. A
        // code whose text fails to parse throws here, during onCreate.
        irCodes = new SparseArray<>();

        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 09B7"));

        irCodes.put(R.id.mute, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 09B7"));

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09B7"));

        irCodes.put(R.id.button1, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 09B7"));

        irCodes.put(R.id.button2, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 09B7"));

        irCodes.put(R.id.button3, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 09B7"));

        irCodes.put(R.id.button4, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09B7"));

        irCodes.put(R.id.button5, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 09B7"));

        irCodes.put(R.id.button6, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 09B7"));

        irCodes.put(R.id.button7, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.button8, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.button9, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 09B7"));

        irCodes.put(R.id.button0, parseIrPattern("0000 0073 001A 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.index, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 0010 0010 09B7"));

        irCodes.put(R.id.Ch_list, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 09B7"));

        irCodes.put(R.id.volume_UP, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0020 09B7"));

        irCodes.put(R.id.channel_UP, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 0073 0017 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0010 0010 0020 09B7"));

        irCodes.put(R.id.menu_full, parseIrPattern("0000 0073 0017 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0020 09B7"));

        irCodes.put(R.id.Ok, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0010 0010 0020 0010 0010 0010 09B7"));

        irCodes.put(R.id.Ok_left, parseIrPattern("0000 0073 0017 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0020 0020 0010 09B7"));

        irCodes.put(R.id.Ok_right, parseIrPattern("0000 0073 0017 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0020 0010 0010 09B7"));

        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.OK_Down, parseIrPattern("0000 0073 0017 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0020 0010 0010 0020 0010 0010 0020 09B7"));

        irCodes.put(R.id.red, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.green, parseIrPattern("0000 0073 0019 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 09B7"));

        irCodes.put(R.id.blue, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 09B7"));

        irCodes.put(R.id.yellow, parseIrPattern("0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0020 0010 0010 0020 0010 0010 0020 0010 0010 0020 0010 0010 0010 09B7"));

        // The IR service is fetched only after the table exists; presses arrive after onCreate
        // returns, so irManager is set by then.
        initIrManager();
    }
}
