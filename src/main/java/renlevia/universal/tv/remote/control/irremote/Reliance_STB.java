/*
 * Turns the phone's infrared emitter into a remote for a set-top box, with button presses sent
 * through ConsumerIrManager. onCreate sets up the layout, the ad areas and the page flipper, then
 * fills irCodes, which maps button view ids to comma-separated timing strings built by
 * parseIrPattern from space-separated hex strings. irSend receives the pressed View and hands it
 * to transmitIrForView, which looks up its string and transmits it when the device reports an IR
 * emitter. irCodes, hasIrEmitter and irManager are all set in onCreate, with irManager assigned
 * last, so transmission relies on onCreate having run to the end. Every seventh press logs a
 * Firebase Analytics event, and when ads are not removed, back presses and a trigger button run an
 * interstitial through AdsController.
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
 * Runs as a native-ad activity; all of its per-screen state lives in the fields below and is
 * rebuilt on each onCreate.
 */
public class Reliance_STB extends BaseNativeAdActivity
{
    /**
     * Advances viewFlipper one page per click; its listener is attached in onCreate.
     */
    Button flipperButton;
    /**
     * Holds the remote's button pages and switches between them with the fade animations loaded in
     * onCreate.
     */
    ViewFlipper viewFlipper;
    /**
     * Assigned only by initIrManager at the end of onCreate; transmitIrForView calls it without a
     * null check.
     */
    ConsumerIrManager irManager;
    /**
     * Keyed by button view id, each value is a string from parseIrPattern whose first element is
     * used as the frequency argument and the rest as on/off durations.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed, so it is unboxed in transmitIrForView's condition and must already be set by onCreate
     * by then.
     */
    Boolean hasIrEmitter;
    /**
     * Read from the "noAds_KEY" preference with 0 as the default when the key is absent.
     */
    int noAdsState;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Obtained in onCreate and used by irSend to log the grouped button-click event.
     */
    FirebaseAnalytics analytics;
    /**
     * Counts presses since the last analytics event; irSend resets it to 0 on the seventh.
     */
    int pressCount;
    int adCount = 0;


    /**
     * Sends the IR code mapped to the view's id; if there is no entry for that id or no emitter,
     * it returns without doing anything. For example, the string "41451,260,520," splits into
     * ["41451", "260", "520"] because String.split drops the trailing empty token, so transmit
     * gets 41451 and the pattern [260, 520].
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrForView(View view) {
        // SparseArray.get returns null for ids that were never put, such as buttons without a
        // code.
        String irCode = irCodes.get(view.getId());
        if (irCode != null && hasIrEmitter) {
            // The trailing comma that parseIrPattern appends yields no empty element here, so
            // every element parses as an int.
            String[] irPattern = irCode.split(",");

            // Create int array of the pattern
            // The elements after the frequency are the on/off durations
            int[] pattern = new int[irPattern.length - 1];
            // Copies elements 1..n into the pattern, shifted one place left, because element 0 is
            // kept aside for the frequency.
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irPattern[i + 1]);
                Log.d("PATTERN",Integer.toString(pattern[i]));
            }

            // The catch also covers NumberFormatException from parsing element 0, since it is a
            // subclass of IllegalArgumentException; the stack trace is printed and the press has
            // no other effect.
            try {
                // First element is the carrier frequency
                int freq = Integer.parseInt(irPattern[0]);
                // ConsumerIrManager.transmit takes the frequency followed by alternating on/off
                // durations.
                irManager.transmit(freq, pattern);
                Log.d("FREQ",irPattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Converts a space-separated hex string into the comma-separated form used by irCodes. It
     * drops the first token, reads the second as a hex frequency code, drops the next two, and
     * converts each remaining token according to the API level and manufacturer. It then prepends
     * a value derived from the frequency code. Input with fewer than four tokens throws
     * IndexOutOfBoundsException, and a non-hex token throws NumberFormatException, so a bad
     * literal in onCreate stops the activity from starting.
     */
    protected String parseIrPattern(String pronto) {
        // Splits on single spaces only, so a doubled space would produce an empty token and a
        // NumberFormatException further on.
        String[] intArray = pronto.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject remove and add.
        java.util.List<String> al = new ArrayList<String>(Arrays.asList(intArray));
        al.remove(0);
        // next value is the frequency to be converted
        int frequencyCode = Integer.parseInt(al.remove(0),16);
        al.remove(0); // might be the length of first sequence
        al.remove(0); // might be the length of second sequence
        
        // Every token left after the four header tokens is a duration, converted in place so that
        // the order of the list is kept.
        for (int i=0; i<al.size(); i++) {
            // Chooses the conversion by API level. On 19 and 20 each hex token becomes its plain
            // decimal value. On 21 and above it is multiplied by 26. Below 19 only HTC devices get
            // the multiplied value, and other devices keep the hex text unchanged.
            switch (Build.VERSION.SDK_INT) {
                case 19:
                case 20:
                    al.set(i, Integer.toString(Integer.parseInt(al.get(i),16)));
                    break;
                case 21:
                default:
                	// below API 21 only HTC devices get converted values
                	if (Build.VERSION.SDK_INT >= 21 || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                		// Example: the token "000A" is 10 in hex, so it is stored as "260".
                		al.set(i, Integer.toString(Integer.parseInt(al.get(i),16)*26));
                	}
            }
        }
    	// frequencyCode comes from the second token, e.g. "0064" gives 100.
    	double dFreq = (double) frequencyCode;
        // Integer division after scaling, e.g. 1000000.0 / (100 * 0.241246) = 41451.4…, which the
        // int cast truncates to 41451.
        int period = (int)(1000000.0 / (dFreq * 0.241246));
        // Putting this value at index 0 is what transmitIrForView reads as the frequency; the
        // durations follow it in their original order.
        al.add(0, Integer.toString(period));
        // Builds the result by concatenation, so every element, including the last, is followed by
        // a comma. For example, "0000 0064 0001 0000 000A 0014" on API 21+ yields
        // "41451,260,520,".
        String irCode = "";
        for (String s : al) {
            irCode += s + ",";
        }
        return irCode;
    }

    /**
     * Asks the system for the consumer IR service; it must run before any button press can
     * transmit, which is why onCreate calls it last.
     */
    @TargetApi(Build.VERSION_CODES.M)
  	public void initIrManager() {
  		irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
  	}



    /**
     * Handles every remote button press, counting it even when the view has no code or the device
     * has no emitter.
     */
    public void irSend(View view) {
        pressCount++;
        transmitIrForView(view);
        // Example: presses 1 to 6 only transmit, while the 7th also logs the event and starts the
        // count again at 0, so every seventh press is logged.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            // The item id joins the activity's class name with a fixed suffix, so events from
            // different remote screens can be told apart.
            params.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", params);
        }
    }

    /**
     * Requests an interstitial only when ads are not removed, then lets the default back handling
     * and finish close the activity.
     */
    @Override
    public void onBackPressed() {
        if(!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Reliance_STB.this, new DispatchRunnable((byte) 0));
        }
        // Runs right after the interstitial request is made rather than waiting for it, so the
        // activity closes either way.
        super.onBackPressed();
        Reliance_STB.this.finish();
    }

    /**
     * Set-up order matters here: setContentView must come before every findViewById, and
     * initIrManager comes after the code map is built, so a press can reach transmit only once the
     * activity is fully set up.
     */
    @Override
  	protected void onCreate ( Bundle savedInstanceState  )
  	{
    super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

  		// Reads the emitter feature flag once per creation; transmitIrForView checks it on every
  		// press.
  		hasIrEmitter = this.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //No ads code
        SharedPreferences adsPreference = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // MODE_PRIVATE keeps the preference file private to this app; a missing key gives 0.
        noAdsState = adsPreference.getInt("noAds_KEY", 0);

        //analytics code
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;


        // Found before the ad check because its visibility is set to GONE when ads are removed.
        LinearLayout adContainerLinearLayout = findViewById(R.id.adsContainer_single_remote);

            // Either loads the native ad into the layout or hides its container; no ad is loaded
            // when adsRemoved is set.
            if (!AdConfig.adsRemoved) {
                loadAd(); //HIGH NATIVE AD LOADED HERE
            } else {
                adContainerLinearLayout.setVisibility(View.GONE);
            }

        // When ads are removed the button is made INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        Button triggerAdButton = findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved) {
            triggerAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(Reliance_STB.this, new DispatchRunnable((byte) 0));
                }
            });
        }else{
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        //initiate button and view flipper
        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        // The flipper button and the flipper must both come from the content view set above, or
        // the casts and listener below would act on null.
        viewFlipper = (ViewFlipper)findViewById(R.id.viewflipper);

        //load animation
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        //set in & out animation to viewflipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // The same Animation objects are reused for every page change.
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // showNext moves to the following child and uses the in and out animations set
                // above.
                viewFlipper.showNext();
            }
        });

        // Rebuilt on every onCreate; each put parses its string right away, and a repeated id
        // would replace the earlier entry.
        irCodes = new SparseArray<>();
        // All codes follow the same layout: four header tokens, then durations that parseIrPattern
        // converts for this device's API level.
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0046 0008 001D 0008 003C 0008 001D 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 001D 0008 0046 0008 003C 0008 001D 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 0032 0008 0032 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 0032 0008 0032 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 001D 0008 003C 0008 0032 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 0046 0008 003C 0008 0032 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button1, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button2, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 0037 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 0037 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 0032 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 0032 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0032 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0032 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 0032 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 0032 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 0032 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 0032 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 001D 0008 003C 0008 002C 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 0046 0008 003C 0008 002C 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 002C 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 002C 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 002C 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 002C 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 002C 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 002C 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ch_list, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0027 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0027 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 006A 0008 001D 0008 003C 0008 0027 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0041 0008 0046 0008 003C 0008 0027 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 001D 0008 001D 0008 003C 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0046 0008 0046 0008 003C 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0041 0008 001D 0008 003C 0008 0027 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 006A 0008 0046 0008 003C 0008 0027 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 0027 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 0027 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0037 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0037 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 001D 0008 003C 0008 0027 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 0046 0008 003C 0008 0027 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.red, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 0032 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 0032 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.green, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 001D 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 0046 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.blue, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 002C 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 002C 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.yellow, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 001D 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 0046 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF"));

  		// Called last so that irManager is set only after irCodes and hasIrEmitter are ready.
  		initIrManager();
	}
}
