/*
 * Turns the phone's infrared emitter into a full TV remote whose keys are spread over pages of a
 * view flipper. onCreate builds a map from button view ids to transmit patterns, converting each
 * Pronto hex string with buildIrPattern, and then gets the ConsumerIrManager. Each key press goes
 * through irSend to transmitIrCode, which looks up the pattern by the view's id and sends it only
 * when the device reports an IR emitter. Every seventh press logs an analytics event. The ad
 * container, the ad button and the back-press interstitial all depend on AdConfig.adsRemoved.
 * onCreate must run before any press, because the map, emitter flag, IR manager and analytics
 * handle are all set there.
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


public class Shivaki extends BaseNativeAdActivity {
    /**
     * Holds the remote's key pages; the flipper button steps through them with fade animations.
     */
    ViewFlipper viewFlipper;
    Button viewFlipperButton;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    ConsumerIrManager consumerIrManager;
    /**
     * Keyed by view id, so a pressed view whose id was never put here transmits nothing. Each
     * value is a "frequency,duration,duration,...," string from buildIrPattern.
     */
    SparseArray<String> irCodes;
    /**
     * Set once in onCreate from the consumer IR system feature and unboxed in transmitIrCode, so
     * it must be assigned before any key press.
     */
    Boolean hasIrEmitter;

    /**
     * Counts key presses since the last analytics event; it cycles from 1 to 7 and returns to 0.
     */
    int clickCount;
    int pendingCount = 0;
    /**
     * Read from shared preferences in onCreate; the ad checks in this class use
     * AdConfig.adsRemoved instead.
     */
    int noAdsFlag;

    FirebaseAnalytics analytics;


    /**
     * Sends the stored pattern for the pressed view. The first comma-separated value is the
     * carrier frequency and the rest form the on/off duration array passed to
     * ConsumerIrManager.transmit.
     */
    @TargetApi(23)
    private void transmitIrCode(View irView) {
        String irPattern= irCodes.get(irView.getId());
        // Skips both unmapped views and devices without an emitter, so consumerIrManager is only
        // used when the feature is present.
        if(irPattern!=null && hasIrEmitter){
            // Patterns end with a trailing comma, but String.split drops trailing empty strings,
            // so the array holds only the numbers: for "38028,4420,4420," it has 3 entries.
            String[] irPatternArray= irPattern.split(",");
            // One slot fewer than the split values, because index 0 is the frequency and is passed
            // separately to transmit.
            int[] transmitPattern=new int[irPatternArray.length-1];

            for(int i=0;i<transmitPattern.length;i++){
                // Shifts by one to skip the frequency, so transmitPattern[0] is irPatternArray[1].
                transmitPattern[i]=Integer.parseInt(irPatternArray[i+1]);
                Log.d("PATTERN",Integer.toString(transmitPattern[i]));
            }
            try {
                // transmit throws IllegalArgumentException for a rejected pattern;
                // NumberFormatException from parsing the frequency is a subclass, so both end in
                // the catch below instead of crashing the press handler.
                consumerIrManager.transmit(Integer.parseInt(irPatternArray[0]), transmitPattern);
                Log.d("FREQ", irPatternArray[0]);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }

    }


    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager.
    protected String buildIrPattern(String hexPattern) {
        // factor and ptrn turn the Pronto frequency word into a carrier frequency in Hz as ptrn /
        // (factor * word).
        Double factor =0.241246;
        int ptrn=1000000;
        // Wrapped in an ArrayList because the list from Arrays.asList is fixed-size and the remove
        // calls below need a resizable list.
        List<String> hexString= new ArrayList<String>(Arrays.asList(hexPattern.split(" ")));
        // Drops the leading format word of the Pronto header.
        hexString.remove(0);
        // The second header word is the frequency code in hex, for example "006D" gives 109. It is
        // removed here so the loop below leaves it unconverted.
        int  frequency=Integer.parseInt(hexString.remove(0),16);
        // These two removes drop the two header words after the frequency, so only duration words
        // remain in hexString.
        hexString.remove(0);
        hexString.remove(0);
        // Rewrites each duration word in place. Which conversion runs depends on the platform
        // version, which does not change during the loop.
        for(int i=0;i<hexString.size();i++){
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 19 and 20 each word becomes its plain decimal value, so "00AA" becomes "170"
            // and "0015" becomes "21".
            if(sdkInt==Build.VERSION_CODES.KITKAT||sdkInt==Build.VERSION_CODES.KITKAT_WATCH){
                int dec=Integer.parseInt(hexString.get(i),16);
                hexString.set(i,Integer.toString(dec));
            }else if(sdkInt>=Build.VERSION_CODES.LOLLIPOP||Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                int dec=Integer.parseInt(hexString.get(i),16);
                dec*=26;
                hexString.set(i,Integer.toString(dec));
            }
        }
        // The frequency goes in at index 0 only after the loop, so it is never scaled. For 109:
        // 1000000 / (0.241246 * 109) = 1000000 / 26.295814 ≈ 38028.9, truncated by the int cast to
        // 38028.
        hexString.add(0,Integer.toString((int)(ptrn/((double)factor*frequency))));
        // Joins every value with a trailing comma, for example "38028,4420,4420,546,...,".
        // transmitIrCode relies on split discarding that final empty piece.
        String pattern="";
        for (String hex:hexString
        ) {
            pattern+=hex+",";
        }
        return pattern;
    }

    /**
     * Must be called before any transmission. onCreate calls it last, after the code map is built.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager=(ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Click handler shared by every remote key; the clicked view's id selects the pattern.
     */
    public void irSend(View irView){
        // Counted before transmitting, so presses on unmapped keys or on devices without an
        // emitter still count toward the analytics threshold.
        clickCount++;
        transmitIrCode(irView);

        // After the seventh press one event is logged and the counter restarts, so 14 presses log
        // two events.
        if (clickCount==7){
            clickCount=0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // getLocalClassName yields this activity's name relative to the package, and the
            // "_SRC" suffix is added to it as the item id.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName()+"_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        if (!AdConfig.adsRemoved){
            // The interstitial request is made before the default back handling, and only while
            // ads are not removed.
            AdsController.runWithInterstitial(Shivaki.this, new DispatchRunnable((byte) 0));
        }
        // Default back handling runs after the ad request in every case, then finish() closes the
        // activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.full_remote_viewflipper);
        // Asked once per creation of the activity; transmitIrCode reads this cached flag and does
        // not query the package manager again.
        hasIrEmitter=getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Mode 0 is the private preference mode. A missing key reads as 0.
        SharedPreferences sharedPreferences2 = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = sharedPreferences2.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        // Restarts the seventh-press counter whenever the activity is created.
        clickCount=0;


        // Holds the native ad. It is collapsed with GONE when ads are removed, so the remote
        // layout takes the freed space.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        if (!AdConfig.adsRemoved){
            loadAd();
        }else{
            linearLayout.setVisibility(View.GONE);
        }

        // Opens an interstitial on demand. When ads are removed it becomes INVISIBLE rather than
        // GONE, so the layout keeps its space.
        Button button = findViewById(R.id.trigger_ad);

        if (!AdConfig.adsRemoved){
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(Shivaki.this, new DispatchRunnable((byte) 0));
                }
            });
        }else{
            button.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Applied once here, so every page change fades the old page out and the new one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewFlipper wraps from the last page back to the first, so one button cycles
                // through all pages.
                viewFlipper.showNext();
            }
        });

        // Every pattern below is converted once at creation, so presses only split and parse the
        // stored decimal string.
        irCodes = new SparseArray<>();
        // Each entry pairs a key's view id with its Pronto hex code. All entries share header
        // "0000 006D 0022 0003", so every key gets the same carrier frequency, 38028 Hz after
        // conversion.
        irCodes.put(R.id.powerOnOff,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.mute,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.buttonAV,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button1,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button2,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button3,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button4,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button5,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button6,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button7,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button8,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button9,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.button0,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.index,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.volume_UP,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.volume_DOWN,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.channel_UP,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.channel_DOWN,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.menu_full,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.Ok,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.Ok_left,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.Ok_right,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.Ok_Up,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.OK_Down,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0749 00AA 00AA 0015 0040 0015 0E20"));
        irCodes.put(R.id.red,buildIrPattern("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0748 00AA 00AA 0015 0040 0015 0E20"));
        // Gets the IR manager only after the code map exists. Presses before this point would
        // reach transmitIrCode with a null manager.
        this.initConsumerIr();

    }
}
