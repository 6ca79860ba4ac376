/*
 * Runs a full-screen IR remote screen. onCreate inflates a flipper layout whose page changes fade
 * in and out, and shows or hides the ad views based on AdConfig.adsRemoved. It also converts each
 * registered button's hex pattern once with parseIrPattern and stores the resulting
 * comma-separated string in irCodes under that button's view id. A press goes through irSend,
 * which counts it and calls sendIrCode; sendIrCode finds the stored string by the view's id,
 * splits it into frequency and timings and passes them to ConsumerIrManager.transmit. The shared
 * state (irCodes, hasIrSupport, irManager) is all filled in onCreate, with irManager set last, so
 * presses must arrive only after onCreate has run. Pressing back may run an interstitial before
 * the activity finishes.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.RemoteKeyListener;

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
 * Extends BaseNativeAdActivity, whose loadAd is called from onCreate to fill the native ad
 * container when ads are not removed.
 */
public class
        ChallengerSTB extends BaseNativeAdActivity
{
    /**
     * Set in onCreate from the inflated layout, which also gives it the fade animations.
     */
    public ViewFlipper viewFlipper;
    Button flipperButton;
    /**
     * Both are loaded from the platform fade animations in onCreate and attached to viewFlipper,
     * so each page change cross-fades.
     */
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * True when the device reports the consumer IR feature; when it is false, sendIrCode finds the
     * pattern but does not transmit it.
     */
    Boolean hasIrSupport;
    /**
     * Obtained last in onCreate through initIrManager; every transmit in sendIrCode goes through
     * this handle.
     */
    ConsumerIrManager irManager;
    /**
     * Keys are view ids. Values are strings built by parseIrPattern: the frequency first, then the
     * timings, each followed by a comma.
     */
    SparseArray<String> irCodes;
    /**
     * Read in onCreate from the noAds_KEY preference, which gives 0 when the key has never been
     * written.
     */
    int noAdsFlag;
    int startIndex = 0;
    /**
     * Obtained in onCreate; irSend logs its grouped click event through this instance.
     */
    FirebaseAnalytics analytics;
    /**
     * Holds a value from 0 to 6 between presses; irSend increments it and wraps it back to 0 when
     * it reaches 7.
     */
    int pressCount;


    @TargetApi(23)
    private void sendIrCode(View view)
    {

        // Looks up the pattern by the pressed view's id. Views with no registered pattern get null
        // and send nothing.
        String ir_code = irCodes.get(view.getId());

        // hasIrSupport is a Boolean that is unboxed here, so it must be set (as onCreate does)
        // before any button press arrives.
        if (ir_code != null && hasIrSupport)
        {
            // The input is the string built by parseIrPattern; on API 21 and above,
            // "38029,546,...," splits into the frequency followed by the timings.
            String irPatternArray[] = ir_code.split(",");
            // Index 0 holds the frequency, so the timing array is one shorter than the split
            // result.
            int outputArray[] = new int[irPatternArray.length - 1];
            // Copies every timing field in order; the loop bound is the field count minus one.
            for (int i = 0; i < outputArray.length; i++)
            {
                // The offset of one skips the frequency field, so timing i comes from split field
                // i + 1.
                outputArray[i] = Integer.parseInt(irPatternArray[i + 1]);
                // Logs every timing under the PATTERN tag, one log line per value, on each press.
                Log.d("PATTERN", Integer.toString(outputArray[i]));
            }
            try
            {
                // Field 0 is passed as the carrier frequency. ConsumerIrManager rejects
                // unsupported frequencies or patterns with IllegalArgumentException, which is only
                // logged here so a bad code does not crash the screen.
                irManager.transmit(Integer.parseInt(irPatternArray[0]), outputArray);
                // Logged only after transmit returns without throwing, because it follows the call
                // inside the try.
                Log.d("FREQ", irPatternArray[0]);
            } catch (IllegalArgumentException e)
            {
                // NumberFormatException is a subclass of IllegalArgumentException, so an
                // unparsable frequency field is also caught here rather than propagating.
                e.printStackTrace();
            }
        } else
            hasIrSupport.booleanValue();
    }


    /**
     * Converts a space-separated hex pattern into the comma-separated decimal form that sendIrCode
     * reads: the first field is the value passed as the carrier frequency, and the rest are the
     * timings.
     */
    protected String parseIrPattern(String pattern)
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove and add calls below would throw UnsupportedOperationException on it.
        List<String> pattern_list = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // Computed from the hex frequency word after the timing loop, then cut to an int when it
        // is put at the front of the list.
        double timebase;
        // Header words are removed from the front in a fixed order, so the frequency is the second
        // word of the input.
        pattern_list.remove(0); //Lead In
        // For example, "006D" parses as 109.
        int frequency = Integer.parseInt(pattern_list.remove(0), 16);
        // The two sequence words are dropped and never read. The timing loop converts every
        // remaining word, whatever counts those words held.
        pattern_list.remove(0); //Seq A
        pattern_list.remove(0); //Seq B
        // On API 19 and 20, each timing is only converted from hex to decimal. On API 21 and
        // above, or on HTC devices, it is also multiplied by 26; for example, "0015" becomes 21 *
        // 26 = 546.
        for (int i = 0; i < pattern_list.size(); i++)
        {
            // The API level is checked for each word. The branches exclude each other, so no word
            // is converted twice.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20)
            {
                // Replaces the hex word in place with its decimal text; for example "00AB" becomes
                // "171".
                pattern_list.set(i, Integer.toString(Integer.parseInt(pattern_list.get(i), 16)));
            } else if ((Build.VERSION.SDK_INT >= 21) || (Build.MANUFACTURER.equalsIgnoreCase("HTC")))
            {
                // On API 21 and above this branch applies for any manufacturer, so the HTC check
                // only decides the outcome below API 19.
                pattern_list.set(i, Integer.toString(Integer.parseInt(pattern_list.get(i), 16) * 26));
            }
        }
        // With frequency 109, this is 1000000 / (109 * 0.241246), which is about 1000000 / 26.30,
        // or roughly 38029 after the int cast below.
        timebase = 1000000 / (frequency * 0.241246);
        // Prepended after the loop so the frequency value is never put through the per-timing
        // conversion.
        pattern_list.add(0, Integer.toString((int)timebase));
        // The output ends with a trailing comma. String.split in sendIrCode drops the trailing
        // empty field, so the comma is harmless.
        String output = "";
        for (String s : pattern_list)
        {
            // Every element, including the prepended frequency, is followed by a comma, and the
            // string is built by repeated concatenation.
            output += s + ",";
        }
        // For a frequency word of 006D on API 21 or above, the result starts "38029,546,".
        return output;
    }

    /**
     * Kept apart from the rest of onCreate's setup and called once at its end; calling it again
     * replaces the field with the system service handle.
     */
    @TargetApi(23)
    public void initIrManager()
    {
        // getSystemService returns Object, so the cast to ConsumerIrManager is needed before
        // transmit can be called.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Each press sends the button's IR code. Every seventh press, the counter resets and one
     * analytics event is logged, so the event count is the press count divided by 7.
     */
    public void irSend(View v)
    {
        // Incremented before sending, so presses on views with no stored pattern also count toward
        // the seventh-press event.
        pressCount++;
        // The code is sent on every press, including the press that triggers the analytics event.
        sendIrCode(v);
        // The counter is reset inside this branch, so it cycles 1 through 7 and never overflows.
        if(pressCount==7)
        {
            pressCount=0;
            // A new Bundle for each event, holding only the group id and the item id.
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // getLocalClassName gives this activity's class name relative to the application
            // package, and the _SRC suffix is added to it.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            // Reported under the standard join_group event name, with the two parameters set
            // above.
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }
    }
    /**
     * The interstitial is shown before the activity finishes, and only when interstitials are not
     * hidden.
     */
    @Override
    public void onBackPressed() {
        // AdConfig.adsRemoved is read when back is pressed, not cached, so a change made while
        // this screen is open takes effect here.
        if(!AdConfig.adsRemoved)
        {
            AdsController.runWithInterstitial(ChallengerSTB.this, new DispatchRunnable((byte) 0));
        }
        // The superclass handler runs whether or not the interstitial branch was taken, and
        // finish() is called after it.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first; setContentView then inflates the layout that every
        // findViewById below depends on.
        super.onCreate(savedInstanceState);
        // The layout must contain each id looked up in this method; a missing id gives null from
        // findViewById, and the setOnClickListener or setVisibility call that follows then throws.
        this.setContentView(R.layout.full_remote_viewflipper);

        // Asks the package manager whether the device has the consumer IR feature; the result
        // gates every transmit in sendIrCode.
        hasIrSupport = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // The value is 0 when the preference has never been written.
        noAdsFlag = noAdsPrefs.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        // Set to zero for each new activity instance, so the seventh-press count starts over after
        // the activity is recreated.
        pressCount = 0;
        // Consent is copied once at creation. Ad requests made later by this activity use this
        // snapshot.
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When native ads are hidden, the whole ad container is collapsed and no load is started.
        if(!AdConfig.adsRemoved) {
            // loadAd comes from BaseNativeAdActivity and is started only on this branch.
            loadAd();
        }
        else
        {
            // GONE removes the container from the layout entirely, unlike the INVISIBLE trigger
            // button below, which keeps its space.
            adsContainer.setVisibility(View.GONE);
        }
        Button showAdButton = findViewById(R.id.trigger_ad);
        // The trigger button stays laid out but is invisible when interstitials are off, so the
        // layout does not shift.
        if(!AdConfig.adsRemoved) {
            // The listener is attached only when ads are shown, so the hidden button never gets
            // one.
            showAdButton.setOnClickListener(new RemoteKeyListener(this, (byte) 0));
        }else {
            showAdButton.setVisibility(View.INVISIBLE);
        }

        // flipperButton gets its click listener further down; viewFlipper gets its animations in
        // the next lines.
        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        // android.R.anim.fade_in and fade_out are platform resources, so this app needs no
        // animation files of its own.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // On every flip, the in-animation plays on the page being shown and the out-animation on
        // the page being hidden.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


        // Same listener class as the ad trigger button, told apart by the byte argument 1 instead
        // of 0.
        flipperButton.setOnClickListener(new RemoteKeyListener(this, (byte) 1));
        // Repeats the feature check and the preference read made earlier with the same calls, so
        // both fields end up with the same values.
        hasIrSupport = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsFlag = prefs.getInt("noAds_KEY", 0);

        // Maps view ids to converted patterns. Conversion happens once here, not on each press.
        irCodes = new SparseArray<>();

        /* Power Buttons */

        irCodes.put(R.id.powerOnOff,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4A"));
        // SparseArray.put replaces any value already stored under the same id, so if two entries
        // shared an id, the later one would be the one sent.
        irCodes.put(R.id.mute,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        irCodes.put(R.id.buttonAV,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4A"));

        /*_________________________Numbers_______________________*/

        irCodes.put(R.id.button1,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        // In each string, parseIrPattern drops the first, third and fourth words and reads the
        // second as the frequency; every word after those four becomes a timing.
        irCodes.put(R.id.button2,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button3,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button4,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button5,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button6,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button7,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button8,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button9,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button0,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        irCodes.put(R.id.index,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.Ch_list,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4A"));

        /* Channels UP, Channels DOWN */
        this.irCodes.put(R.id.channel_UP,
                this.parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        // The this. qualifier changes nothing; these calls use the same field and method as the
        // unqualified calls around them.
        this.irCodes.put(R.id.channel_DOWN,
                this.parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));

        /* Ok Menu buttons */
        irCodes.put(R.id.menu_full,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        // A malformed hex word in any of these strings makes Integer.parseInt throw during
        // onCreate, before the screen appears, not on a press.
        irCodes.put(R.id.Ok,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));

        /* Ok Directional buttons */
        irCodes.put(R.id.Ok_left,
                parseIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        // The order of registration does not matter, because sendIrCode looks up patterns by view
        // id alone.
        irCodes.put(R.id.Ok_right,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        irCodes.put(R.id.Ok_Up,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        irCodes.put(R.id.OK_Down,
                parseIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E4A"));

        /* Colored Buttons*/
        irCodes.put(R.id.red,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        // Conversion depends on the running API level, so the stored strings are recomputed for
        // the current device each time onCreate runs.
        irCodes.put(R.id.green,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0156 0055 0015 0E4A"));
        irCodes.put(R.id.blue,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4A"));
        // All conversions run inside onCreate on the main thread, one parse for each registered
        // button, before the IR manager is fetched.
        irCodes.put(R.id.yellow,
                parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0156 0055 0015 0E4A"));


        // The IR manager is fetched last. Code presses rely on it only after onCreate returns.
        initIrManager();
    }
}
