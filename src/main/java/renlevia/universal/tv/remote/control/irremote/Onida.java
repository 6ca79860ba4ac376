/*
 * Turns a phone with an infrared emitter into a TV remote screen. onCreate builds a table from
 * button view id to a comma-separated string of carrier frequency and on/off timings, produced
 * once per button by parsePattern from a space-separated hex code. irSend, given the pressed view,
 * looks its id up in that table, and transmitIr sends the pattern through the ConsumerIrManager
 * that initConsumerIr fetches. The table, the IR support flag and the manager are all set in
 * onCreate, so presses only work after onCreate has run. Every seventh press is reported to
 * Firebase Analytics, and ads are shown or hidden depending on AdConfig.adsRemoved.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.SuppressLint;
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
import java.util.Iterator;
import java.util.List;


/**
 * Activity behind one remote layout; loadAd, called from onCreate, is inherited from
 * BaseNativeAdActivity.
 */
public class Onida extends BaseNativeAdActivity {

    /**
     * Keyed by button view id; each value starts with the carrier frequency in decimal, then the
     * timing values, each followed by a comma.
     */
    SparseArray<String> irPatterns;
    FirebaseAnalytics analytics;
    /**
     * irPressCount counts presses since the last analytics event and returns to 0 after the
     * seventh; noAdsFlag holds the stored preference read in onCreate.
     */
    int irPressCount, noAdsFlag;
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;
    Button flipButton;
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed and null until onCreate sets it; transmitIr unboxes it, so a call before onCreate
     * would throw.
     */
    Boolean hasIrSupport;
    int spareCounter = 0;


    /**
     * Splits the stored string for the pressed view, sends element 0 as the frequency and the rest
     * as the timing array; views without a table entry, or devices without the IR feature, send
     * nothing.
     */
    @TargetApi(23)
    private void transmitIr(View view) {

        // The null check comes first, so a view id that was never put into irPatterns is ignored
        // without touching the IR manager.
        if (irPatterns.get(view.getId()) != null && hasIrSupport) {

            // first entry is the carrier frequency, the rest is the on/off pattern
            String[] pattern = irPatterns.get(view.getId()).split(",");

            // One slot fewer than the split result because element 0 is the frequency; the
            // trailing comma from parsePattern adds no empty element, since String.split drops
            // trailing empty strings.
            int[] irPattern = new int[pattern.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // Values are parsed as decimal here because parsePattern already converted them
                // from hex on the API levels it handles.
                irPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }

            // NumberFormatException is a subclass of IllegalArgumentException, so a bad frequency
            // string is caught here as well as an exception from transmit; in both cases the stack
            // trace is printed and the press sends nothing.
            try {
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), irPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }



    /**
     * Expects at least four space-separated hex words: the first is skipped, the second sets the
     * frequency, the third and fourth are dropped, and the rest become timing values. For example
     * "0000 0064 0001 0000 000A 000A" yields "41451,260,260," on API 21 and above, with the
     * frequency always placed first. Fewer than four words make a remove call throw
     * IndexOutOfBoundsException.
     */
    protected String parsePattern(String code) {
        // create pattern array list
        List<String> pattern = new ArrayList<String>(Arrays.asList(code.split(" ")));

        // skip the leading raw-format word
        pattern.remove(0);

        // carrier frequency code
        int divider = Integer.parseInt(pattern.remove(0), 16);

        // remove next two numbers
        pattern.remove(0);
        // Only the first three words have been consumed so far; this second removal drops the
        // fourth, so index 0 is now the first timing word.
        pattern.remove(0);

        // calculate every pattern value: as is on API 19-20, times 26 on API 21+ or HTC devices
        for (int i = 0; i < pattern.size(); i++) {
            // The KitKat check runs first, so an HTC device on API 19 or 20 gets unscaled values.
            // Below API 19 on a non-HTC device neither branch runs and the words stay as hex text.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                int value = Integer.parseInt(pattern.get(i), 16);

                pattern.set(i, Integer.toString(value));
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Example: "000A" parses to 10, and 10 * 26 gives "260".
                int value = Integer.parseInt(pattern.get(i), 16) * 26;

                pattern.set(i, Integer.toString(value));
            }
        }

        // insert the carrier frequency at the first place
        pattern.add(0, Integer.toString((int) (1000000 / (divider * 0.241246))));

        // Each element is followed by a comma, including the last; transmitIr relies on split
        // discarding that final empty piece.
        String out = "";
        Iterator<String> it = pattern.iterator();

        while (it.hasNext()) {
            out += it.next() + ",";
        }

        return out;
    }

    /**
     * Called as the last step of onCreate, after the pattern table is filled, so the manager is in
     * place before any button can be pressed.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Counts the press even when nothing is sent, for example on a device without IR or for a view
     * with no pattern.
     */
    public void irSend(View view) {

        // The press is counted before the transmit attempt, and the counter check follows it.
        irPressCount++;
        transmitIr(view);

        // report every seventh press
        if (irPressCount == 7) {
            irPressCount = 0;

            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            // The item id combines the activity's local class name with a fixed suffix, which lets
            // this screen's events be told apart from other activities that log the same group.
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {

        // Hands this activity and a DispatchRunnable built with 0 to
        // AdsController.runWithInterstitial before the normal back handling runs.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Onida.this, new DispatchRunnable((byte) 0));
        }

        // The default back handling runs, then finish is called explicitly on the activity as
        // well.
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.full_remote_viewflipper);

        // Decides, together with the table lookup, whether transmitIr sends anything at all.
        hasIrSupport = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Mode 0 is Context.MODE_PRIVATE; a missing key reads as 0.
        SharedPreferences prefsIncAds = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = prefsIncAds.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        irPressCount = 0;


        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // With ads removed, the container is GONE, so it takes no space in the layout.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else adsContainer.setVisibility(View.GONE);

        Button triggerAd = findViewById(R.id.trigger_ad);

        // The listener is attached only when ads are on; otherwise the button is hidden with
        // INVISIBLE, which keeps its space in the layout, unlike GONE above.
        if (!AdConfig.adsRemoved) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AdsController.runWithInterstitial(Onida.this, new DispatchRunnable((byte) 0));

                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }


        flipButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // The same two fade animations serve every page change of the flipper.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext moves to the following page and wraps from the last page back to the
                // first.
                viewFlipper.showNext();
            }
        });

        // The table is rebuilt on each onCreate, and each code is parsed once here rather than on
        // every press.
        irPatterns = new SparseArray<String>();

        // Each put links one button id in the layout to its parsed code; a button that has no put
        // here sends nothing when pressed.
        irPatterns.put(R.id.powerOnOff,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 003D 0013 003D 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0341 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0014 003D 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0341"));
        irPatterns.put(R.id.mute,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 036C 0012 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 036C"));
        irPatterns.put(R.id.buttonAV,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0013 0013 0013 0013 003D 0013 0014 0013 0013 0013 0013 0013 0369 0013 003D 0013 003D 0013 0013 0013 0013 0013 0014 0014 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0013 0013 0013 0013 003D 0013 0013 0013 0014 0013 0013 0013 0369"));
        irPatterns.put(R.id.button1,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0014 003C 0014 0013 0013 0013 0013 0393 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0014 0013 0014 0013 0393"));
        irPatterns.put(R.id.button2,parsePattern("0000 006D 0012 0011 0141 00A1 0013 003E 0013 003E 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 0014 0013 0014 0013 003E 0013 0014 0013 0014 0013 0014 0013 003E 0013 0014 0013 0014 0014 0397 0012 003E 0013 003E 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 003E 0013 0014 0013 0014 0013 0014 0013 003E 0013 0014 0013 0014 0013 0397"));
        irPatterns.put(R.id.button3,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0014 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0369 0012 003D 0013 003D 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0014 0013 0014 0013 0014 0013 003D 0013 0013 0013 0013 0013 036B"));
        irPatterns.put(R.id.button4,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0014 0013 0013 003D 0013 0013 0013 0013 0013 0393 0013 003D 0013 003D 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0014 0013 003D 0013 0014 0013 0014 0013 0393"));
        irPatterns.put(R.id.button5,parsePattern("0000 006D 0012 0011 0140 00A1 0013 003E 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0014 0013 0013 003D 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 036C 0012 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 0014 0013 003D 0013 0014 0013 0013 0013 003D 0013 0013 0013 0013 0013 036C"));
        irPatterns.put(R.id.button6,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0013 0013 0013 0013 003D 0013 0013 0013 0014 0013 0369 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 003D 0013 003D 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 036B"));
        irPatterns.put(R.id.button7,parsePattern("0000 006D 0012 0011 0141 00A1 0013 003E 0013 003E 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 003D 0014 003E 0013 003E 0013 0014 0013 0014 0013 003E 0013 0014 0013 0014 0013 0344 0012 003E 0013 003E 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 003E 0013 003E 0013 003E 0013 0014 0013 0014 0013 003E 0013 0014 0013 0014 0013 0344"));
        irPatterns.put(R.id.button8,parsePattern("0000 006D 0012 0011 0140 00A1 0013 003D 0014 003C 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0015 0013 0013 0013 003E 0013 0013 0013 003D 0013 0013 0013 0013 0013 0395 0012 003E 0013 003D 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 0014 0013 003D 0013 0013 0013 0013 0013 0395"));
        irPatterns.put(R.id.button9,parsePattern("0000 006D 0012 0011 0140 00A1 0013 003E 0013 003D 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003E 0013 0013 0013 003D 0013 0014 0013 0013 0013 036A 0013 003E 0013 003E 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 003E 0013 0013 0013 0013 0013 003E 0013 0013 0013 003E 0013 0013 0013 0014 0013 036A"));
        irPatterns.put(R.id.button0,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 03BE 0012 003D 0013 003D 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 003D 0013 0013 0013 0013 0013 03BE"));
        irPatterns.put(R.id.index,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 003C 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 03BE 0012 003D 0013 003D 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 03BE"));
        irPatterns.put(R.id.Ch_list,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 003D 0013 003D 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0014 0013 0013 0013 0013 003D 0013 0316 0013 003D 0013 003D 0013 003D 0013 003D 0013 0014 0013 0014 0013 0014 0013 0014 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0013 0014 0013 0014 0013 003D 0013 0316"));
        irPatterns.put(R.id.volume_UP,parsePattern("0000 006D 0012 0011 013F 00A0 0013 003D 0013 003D 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0014 0013 0013 0013 0013 033E 0013 003D 0013 003D 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0014 0013 0014 0013 033E"));
        irPatterns.put(R.id.volume_DOWN,parsePattern("0000 006E 0012 0011 013F 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 003C 0014 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0314 0012 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0314"));
        irPatterns.put(R.id.channel_UP,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0014 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0369 0012 003D 0013 003D 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0013 003D 0013 0014 0013 0014 0013 0013 0013 0369"));
        irPatterns.put(R.id.channel_DOWN,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0394 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0013 0013 0014 0013 0014 0013 0394"));
        irPatterns.put(R.id.menu_full,parsePattern("0000 006D 0012 0011 0140 00A1 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0316 0012 003D 0013 003D 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0014 0013 003D 0013 003D 0013 003D 0013 003D 0013 0014 0013 0316"));
        irPatterns.put(R.id.Ok,parsePattern("0000 006D 0012 0011 013F 00A0 0013 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 003C 0014 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 033D 0012 003D 0013 003D 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0014 0013 0014 0013 033D"));
        irPatterns.put(R.id.Ok_left,parsePattern("0000 006D 0012 0011 0140 00A0 0014 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0014 0013 0013 003D 0013 003D 0013 0013 0013 003D 0013 0013 0013 0316 0012 003D 0013 003D 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 0014 0013 003D 0013 003D 0013 0014 0013 003D 0013 0014 0013 0316"));
        irPatterns.put(R.id.Ok_right,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0014 003C 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0014 0013 0013 003D 0013 003D 0013 0013 0013 003D 0013 0013 0013 033E 0012 003D 0013 003D 0013 0014 0013 0014 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0014 0013 003D 0013 003D 0013 0014 0013 003D 0013 0014 0013 0340"));
        irPatterns.put(R.id.Ok_Up,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0316 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0316"));
        irPatterns.put(R.id.OK_Down,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 0013 003D 0013 003D 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 02EE 0013 003D 0013 003D 0013 0014 0013 0013 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 003D 0013 0014 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 02EE"));
        irPatterns.put(R.id.red,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0014 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0316 0014 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0316"));
        irPatterns.put(R.id.green,parsePattern("0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0014 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 02C3 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0014 003D 0014 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 02C3"));
        irPatterns.put(R.id.yellow,parsePattern("0000 006D 0012 0011 0140 00A1 0013 003D 0013 003E 0013 0013 0013 0013 0014 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 003E 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0014 02EC 0013 003D 0013 003D 0013 0013 0013 0013 0013 0014 0014 003D 0014 0013 0013 0013 0013 0013 0013 003E 0013 003D 0013 003E 0013 003D 0013 003D 0013 0013 0013 0013 0013 02EE"));

        // Must stay after the table and the support flag are set, so every field transmitIr reads
        // is ready once the screen accepts input.
        initConsumerIr();

    }

}
