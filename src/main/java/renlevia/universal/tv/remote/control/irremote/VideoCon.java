/*
 * Runs a remote-control screen whose buttons send infrared patterns through the device's consumer
 * IR hardware, with ad and analytics hooks around it. onCreate builds the layout, shows or hides
 * ads from AdConfig.adsRemoved, sets up a view flipper, and fills irCodes by passing each
 * space-separated hex code string through convertIrCode, which turns it into a comma-separated
 * list of a carrier frequency followed by pattern values. Only after that table is built does it
 * fetch the IR manager. On each press, irSend hands the View to transmitIrCode, which looks up the
 * stored list by view ID, splits it back into integers and calls ConsumerIrManager.transmit, while
 * every seventh press logs an analytics event.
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



/**
 * Activity built on BaseNativeAdActivity, whose loadAd is called from onCreate when ads are not
 * removed.
 */
public class VideoCon extends BaseNativeAdActivity {

    //ir transmitter related things
    SparseArray<String> irCodes;
    /**
     * Fetched by initIrManager as the last step of onCreate and null before that, so
     * transmitIrCode relies on onCreate having completed.
     */
    ConsumerIrManager irManager;
    /**
     * Set once in onCreate from the FEATURE_CONSUMER_IR system feature; as a Boolean object it is
     * unboxed in transmitIrCode's check, so it must be set before any press.
     */
    Boolean hasIrEmitter;
    /**
     * Read in onCreate from the "noAds_KEY" entry of the "noAds_KEY_SP" preferences, with 0 when
     * the entry is absent.
     */
    int noAdsFlag;
    Button viewFlipperButton;
    /**
     * Moves to its next child with fade animations each time viewFlipperButton is clicked.
     */
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    int counter = 0;
    /**
     * Counts irSend calls since the last analytics event; set to 0 in onCreate and again after
     * every seventh press.
     */
    int pressCount;

    /**
     * Created in onCreate and used by irSend to log button-press events.
     */
    FirebaseAnalytics analytics;

    // Transmit
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode (View v) {
        // Lookup is by the pressed view's ID, so a view with no entry in irCodes yields null and
        // nothing is sent.
        String irCode = irCodes.get(v.getId());
        if (irCode != null && hasIrEmitter) {
            //Split the codes from a comma-separated string to an array of strings
            String[] irCodeStringArray = irCode.split(",");
            //now convert to integers
            int len = irCodeStringArray.length-1;
            // The stored string ends with a comma, and String.split drops the trailing empty item,
            // so the array is the frequency followed by the pattern values and len counts only the
            // pattern; for "41451,416,208," the array has three items and len is 2.
            int[] irCodeInt = new int[len];
            for (int i = 0; i < len; i++) {
                // Read from i+1 because index 0 holds the frequency; each item must be decimal
                // text, otherwise parseInt throws NumberFormatException, which this method does
                // not catch.
                irCodeInt[i] = Integer.parseInt(irCodeStringArray[i+1]);
                Log.d("PATTERN", Integer.toString(irCodeInt[i]));
            }
            try {
                // The frequency goes to transmit in hertz and the array as alternating on/off
                // durations in microseconds.
                irManager.transmit(Integer.parseInt(irCodeStringArray[0]), irCodeInt);
                Log.d("FREQ", irCodeStringArray[0]);
            } catch (IllegalArgumentException ex) {
                // Only IllegalArgumentException is caught here; its stack trace is printed and the
                // press is otherwise ignored.
                ex.printStackTrace();
            }
        }
    }



    /**
     * Converts one space-separated hex code into the "frequency,value,value,...," text that
     * transmitIrCode splits. The first four tokens are a header: the first is dropped, the second
     * is read as hex into freqInHz, the third and fourth are discarded, and every later token is a
     * pattern value. Input with fewer than four tokens makes remove(0) throw
     * IndexOutOfBoundsException, and a non-hex frequency token throws NumberFormatException.
     */
    protected String convertIrCode(String irCode) {
        //split the ir codes and add them to the list
        List<String> irCodesS = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // decapitate the string
        irCodesS.remove(0);
        // get the frequency and set its reference
        String freq = irCodesS.remove(0);
        //get the frequency in decimal
        int freqInHz = Integer.parseInt(freq, 16);
        //remove the first two guff codes or whatever we don't need
        irCodesS.remove(0);
        irCodesS.remove(0);
        //parse the code to int; codes on other devices keep their hex text
        for (int i = 0; i < irCodesS.size(); i++) {
            // Pattern tokens are rewritten by API level: on 19 and 20 each hex token becomes its
            // decimal value, on 21 and later or on a device whose manufacturer is HTC it becomes
            // that value times 26, and on any other device it stays as hex text. For a token 0010,
            // API 19 gives "16" and API 21 gives "416".
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                irCodesS.set(i, Integer.toString(Integer.parseInt(irCodesS.get(i), 16)));//for KitKat only
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC") ) {
                // Tested only after the 19/20 branch, so an HTC device on API 19 or 20 still gets
                // plain decimal values without the factor of 26.
                irCodesS.set(i, Integer.toString(Integer.parseInt(irCodesS.get(i), 16) * 26));
            }
        }
        //calculate the freq value
        int irFreqValue = (int) (1000000 / (freqInHz * 0.241246));
        //add the freq value to the beginning of the list
        irCodesS.add(0, Integer.toString(irFreqValue));
        // The list now starts with the frequency computed above; for a header frequency token of
        // 0064, freqInHz is 100, 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 = 41451.46, which
        // the int cast truncates to 41451.
        String finalIrCodes = "";
        //concatenate the all codes to finalIrCodes
        for (String irCodeString: irCodesS) {
            // Each item, the last included, is followed by a comma, so the result always ends with
            // one; the loop builds a new String for each item.
            finalIrCodes += irCodeString + ",";
        }
        // Returns e.g. "41451,416,208," for a code with two pattern tokens on API 21.
        return finalIrCodes;
    }
    /**
     * Fetches the system consumer IR service; TargetApi only marks the API level for lint and does
     * not guard the call at run time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager =  (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Handles a press of v: the code bound to v's ID is sent first, then the press is counted. On
     * the seventh press the counter resets to 0 and a "join_group" event is logged whose item_id
     * is this activity's local class name plus "_SRC", so one event is logged per seven presses.
     */
    public void irSend(View v) {
        pressCount++;
        transmitIrCode(v);
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", this.getLocalClassName() + "_SRC");
            analytics.logEvent("join_group",bundle );
        }
    }

    @Override
    public void onBackPressed() {

        // While ads are not removed, an interstitial is requested through AdsController before the
        // normal back handling runs.
        if (!AdConfig.adsRemoved) AdsController.runWithInterstitial(VideoCon.this, new DispatchRunnable((byte) 0));

        super.onBackPressed();
        // Closes the activity after the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button triggerAdButton;
        this.setContentView(R.layout.full_remote_viewflipper);


        // Queried once here; on devices without the consumer IR feature transmitIrCode sends
        // nothing for any button.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        // Starting at zero means the first analytics event is logged on the seventh press after
        // the activity is created.
        pressCount = 0;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // With ads removed, the ad container is hidden with GONE so it takes no layout space;
        // otherwise loadAd is called.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        triggerAdButton = findViewById(R.id.trigger_ad);

        // The trigger button requests an interstitial on each click while ads are enabled; with
        // ads removed it is made INVISIBLE, which keeps its layout space.
        if (!AdConfig.adsRemoved) {
            triggerAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdsController.runWithInterstitial(VideoCon.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {triggerAdButton.setVisibility(View.INVISIBLE);}

        viewFlipperButton= findViewById (R.id.view_flipper_button );
        viewFlipper= findViewById (R.id.viewflipper);
        // The platform fade_in and fade_out animations become the flipper's transitions, so each
        // showNext fades between children, and showNext wraps from the last child back to the
        // first.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        //fill irCodes with ir code values
        irCodes = new SparseArray<>();
        // Each entry binds a button view ID to its converted code. Conversion runs once per code
        // here in onCreate, so the API-level branch in convertIrCode is applied once and fixed for
        // the life of the activity; a repeated ID would replace the earlier entry in the
        // SparseArray.
        irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0040 0016 0040 0016 05FA 0157 0056 0015 05FA"));
        irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button1, convertIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irCodes.put(R.id.button2, convertIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E43"));
        irCodes.put(R.id.button3, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E42"));
        irCodes.put(R.id.button4, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 05F9 0155 0055 0015 0E43"));
        irCodes.put(R.id.button5, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.button6, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));
        irCodes.put(R.id.button7, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0015 0E49"));
        irCodes.put(R.id.button8, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.button9, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E43"));
        irCodes.put(R.id.button0, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E43"));
        irCodes.put(R.id.index, convertIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0016 0016 0016 0016 0016 0016 0040 0016 003F 0016 0016 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0016 0016 0016 0016 0040 0016 0016 0015 0015 0016 0016 0016 0040 0016 0015 0015 0015 0016 003F 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0040 0016 05FB 0156 0056 0016 0E4C"));
        irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0015 0E49"));
        irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0157 0055 0016 05F8"));
        irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.channel_UP, convertIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FA 0156 0056 0016 0E4B"));
        irCodes.put(R.id.channel_DOWN, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));
        irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(R.id.Ok, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0016 003F 0016 0040 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0041 0015 0041 0015 0016 0015 0040 0015 0040 0015 0040 0016 003F 0016 003F 0016 0016 0016 0016 0016 0040 0016 003F 0016 0016 0015 0016 0016 0040 0016 003F 0016 0016 0016 0040 0016 0015 0015 0015 0016 003F 0016 0040 0016 0016 0016 0015 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0016 0E4B"));
        irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0040 0015 0015 0016 0016 0016 0015 0015 0041 0015 0040 0015 0015 0016 0040 0016 0015 0016 0040 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 05F9 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0015 0016 0040 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0016 0015 0015 0041 0015 0040 0015 0040 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0017 0015 0041 0015 0015 0016 0040 0016 05FA 0156 0056 0015 0E4D"));
        irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0016 0015 0041 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0016 0015 0041 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0015 0041 0015 0041 0015 0015 0016 003F 0016 0016 0016 003F 0016 0015 0015 0040 0015 05FC 0156 0055 0015 0E4D"));
        irCodes.put(R.id.red, convertIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.green, convertIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.blue, convertIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        // The last entry; once the table is filled the IR manager is fetched, completing the state
        // transmitIrCode needs before any button press.
        irCodes.put(R.id.yellow, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        //define irManager
        initIrManager();
    }
}
