/*
 * Runs one full-screen TV remote activity: it turns per-button hex IR code strings into
 * comma-separated frequency-and-timing text, stores them by button view id, and transmits the
 * matching pattern through the consumer IR service when a button is clicked. onCreate must run
 * first, because it sets the emitter flag, builds the code table and then obtains the IR manager
 * that sendIrCode reads. Every seventh remote click reports an analytics event. Unless the shared
 * ad-free flags on _LogoScreen say otherwise, it loads a native ad through three ad units in turn,
 * each tried only after the previous one reports a load error, and it shows the first interstitial
 * found among several shared static slots.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

public class BlaupunktTV extends Activity
{
    /**
     * Boxed flag set in onCreate from the FEATURE_CONSUMER_IR system feature; sendIrCode unboxes
     * it, so it must not run before onCreate.
     */
    Boolean hasIrEmitter;
    /**
     * Counts remote clicks since the last analytics report; irSend resets it to 0 when it reaches
     * 7.
     */
    int clickCount;
    Button flipButton;
    ViewFlipper viewFlipper;
    ConsentStatus consentStatus;
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the text built by parseIrPattern: the frequency first, then the
     * timings, all comma-separated with a trailing comma.
     */
    SparseArray<String> irCodes;
    Animation fadeInAnim;
    Animation fadeOutAnim;
    FirebaseAnalytics analytics;
    int adCount = 0;
    int noAdsFlag;
    /**
     * Converts a space-separated hex code into "frequency,t1,t2,...,". Example with API 21 or
     * later and input "0000 0064 0001 0001 0010 0020": frequency 0x64 = 100; entries 0x10 and 0x20
     * become round(16*100*0.241246) = 386 and round(32*100*0.241246) = 772; the prepended value is
     * (int)(1000000/24.1246) = 41451, giving "41451,386,772,". On API 19 or 20 the same input
     * gives "41451,16,32,".
     */
    protected String parseIrPattern(String hexPattern) {
        // Split on single spaces, so the input needs exactly one space between words; a double
        // space would leave an empty token that breaks the hex parse. A copy into an ArrayList is
        // needed because the fixed-size list from Arrays.asList cannot have elements removed or
        // inserted.
        List<String> pattern = new ArrayList<String>(Arrays.asList(hexPattern.split(" ")));
        // The first word is dropped unread; the second, read as hex, is the frequency; the third
        // and fourth are also dropped, so fewer than four words throws IndexOutOfBoundsException.
        pattern.remove(0);
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        pattern.remove(0);
        pattern.remove(0);
        for (int i = 0; i < pattern.size(); ++i) {
            // The branches are tested in order, so an HTC device on API 19 or 20 takes the
            // unscaled branch, not the HTC one.
            final int sdkInt = Build.VERSION.SDK_INT;
            int multiplied;
            if (sdkInt == 19 || sdkInt == 20) {
                // On API 19 and 20 the counts are used unscaled.
                multiplied =  Integer.parseInt(
                        pattern.get(i), 16);
            }
            else if (sdkInt >= 21
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Newer versions and HTC devices get the counts multiplied by the carrier period
                // in microseconds.
                multiplied =  (int) Math.round(Integer.parseInt(pattern.get(i), 16)
                        * frequency * 0.241246);
            }
            else {
                // Other devices keep the entry unchanged.
                continue;
            }
            // Example: an entry 0x10 (16) becomes "16" on API 19 or 20, and 16 carrier periods in
            // microseconds when it is scaled.
            pattern.set(i, Integer.toString(multiplied));
        }
        // Prepend the entry for frequency to the pattern
        pattern.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

        // Joined with a comma after every value, including the last; String.split(",") in
        // sendIrCode drops the trailing empty string, so it does not become an extra timing.
        String irPattern = "";
        for(String str:pattern){
            irPattern+=str+",";
        }
        return irPattern;
    }

    /**
     * Must run after setContentView and before any click reaches sendIrCode, since sendIrCode
     * calls transmit on this field; onCreate calls it as its last step.
     */
    @TargetApi( Build.VERSION_CODES.M )
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService( Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the pattern for the clicked view's id and sends it only when one exists and the
     * device reported an IR emitter; otherwise it does nothing.
     */
    @TargetApi( Build.VERSION_CODES.M )
    private void sendIrCode(View view) {
        String irPattern = irCodes.get(view.getId());
        if (irPattern != null && hasIrEmitter) {

            int[] timings = null;

            // Element 0 is the frequency written by parseIrPattern; elements 1 onward are the
            // timing values.
            String[] stringArray = irPattern.split(",");
            int patternLen = stringArray.length;

            // The array is one shorter than the split result because the frequency is not part of
            // the timings.
            timings = new int[patternLen - 1];

            for (int i = 0; i < patternLen - 1; i++) {
                timings[i] = Integer.parseInt(stringArray[i + 1]);
                Log.d("PATTERN", Integer.toString(timings[i]));
            }

            try {

                // The frequency string is parsed again here; an IllegalArgumentException from
                // transmit is caught and printed, so a pattern the hardware rejects does not crash
                // the click.
                irManager.transmit(Integer.parseInt(stringArray[0]), timings);
                Log.d("FREQ", stringArray[0]);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }
        } else {
            if (hasIrEmitter) {
                // No pattern found for this button
            }
        }
    }

    /**
     * Takes the clicked View so its id can select the IR pattern; the code is sent before the
     * counter check, so the seventh click still transmits.
     */
    public void irSend(View view) {
        clickCount++;

        sendIrCode(view);

        // Example: clicks 1 to 6 only transmit; click 7 also builds the bundle and sets the
        // counter back to 0, so a report goes out on clicks 7, 14, 21 and so on.
        if (clickCount == 7){
            clickCount = 0;
            Bundle clickBundle = new Bundle();
            clickBundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with "_SRC" appended, so reports from
            // different remote screens can be told apart.
            clickBundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");

            analytics.a("join_group", clickBundle);
        }
    }

    /**
     * Takes the first non-null interstitial from eight static fields in the order below, so an
     * earlier slot always wins when several are loaded; if all are null, no ad is shown.
     */
    private void showInterstitialAd()
    {
        InterstitialAd m_interstitialAd = AdSourceC.mInterstitialAd;
        if(m_interstitialAd==null)
            m_interstitialAd = _LogoScreen.mInterstitialAd;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceA.mInterstitialAd;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceB.mInterstitialAd;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceC.mInterstitialAdMedium;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceA.mInterstitialAdMedium;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceB.mInterstitialAdMedium;
        if (m_interstitialAd == null)
            m_interstitialAd = AdSourceB.mInterstitialAd2;

        if (m_interstitialAd!=null)
            m_interstitialAd.e(BlaupunktTV.this);
    }

    /**
     * The interstitial is requested before super.onBackPressed and finish, so the activity closes
     * while or after the ad is asked to appear; ad-free users go straight to closing.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.isAdFree) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        // Read once here; a device without the feature keeps every later click from transmitting.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR);
        // Read from the "noAds_KEY_SP" preferences, defaulting to 0 when the key is missing.
        noAdsFlag = getSharedPreferences("noAds_KEY_SP",0).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        clickCount = 0;
        // Copied before loadHighNativeAd is called, because all three ad loaders choose
        // personalized or non-personalized requests from this field.
        consentStatus = _LogoScreen.cStatus;
        // When native ads are off, the ad container is set to GONE, so it takes no layout space
        // and no ad load is started.
        final LinearLayout placeHolderAdSingle = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        if(!_LogoScreen.isNativeAdFree)
            loadHighNativeAd();
        else
            placeHolderAdSingle.setVisibility(View.GONE);

        // The trigger-ad button gets its click listener only for users who are not ad-free;
        // otherwise it is made INVISIBLE, which keeps its space in the layout.
        Button tA = findViewById(R.id.trigger_ad);
        if(!_LogoScreen.isAdFree) {
            tA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        }
        else{
            tA.setVisibility(View.INVISIBLE);
        }

        flipButton = (Button) findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

        fadeInAnim = AnimationUtils.loadAnimation(BlaupunktTV.this, android.R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(BlaupunktTV.this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnim);
        viewFlipper.setOutAnimation(fadeOutAnim);

        // Each tap moves the flipper to its next page, using the fade-out and fade-in animations
        // set just above.
        flipButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                viewFlipper.showNext();
            }
        });
            // Every entry is parsed once here at creation, so a click only splits a ready-made
            // string; a button id with no entry simply sends nothing.
            irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.mute, parseIrPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button1, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button2, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button3, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button4, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button5, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button6, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button7, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button8, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button9, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button0, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.index, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.red, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.green, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.blue, parseIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.yellow, parseIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        // Called after the table is filled, so the IR manager exists before any button can reach
        // sendIrCode.
        initIrManager();
    }

    /**
     * The view roles are registered on adView before its text is filled and before setNativeAd, so
     * the ad object is attached to views that are already wired.
     */
    private void populateNativeAd(NativeAd nativeAd,
                                  NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing; their views are hidden then.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the layout the same size whether or not the body
            // text is present.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Attached only after every asset view has been set and filled.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        // Only ads with video content get lifecycle callbacks.
        if (vc.a()) {

            // Callbacks are registered only when vc.a() is true; the registered callback just
            // calls its super method.
            vc.b(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First of three loaders that share one placeholder: a successful load replaces whatever the
     * placeholder holds, and the listener's l method, which receives a LoadAdError, starts
     * loadMediumNativeAd.
     */
    private void loadHighNativeAd()
    {
        AdLoader.Builder builder = new AdLoader.Builder(BlaupunktTV.this, getString(R.string.native_advanced_remote_high));
        // Each loaded ad gets a freshly inflated ad_unified_gto view; removeAllViews before
        // addView keeps only one ad view in fl_adplaceholder_lg.
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView;
                adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        builder.g(new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {
                loadMediumNativeAd();

            }
        }).a();
        try {
            // With NON_PERSONALIZED consent the request carries the extra "npa" = "1" for the
            // AdMob adapter, the AdMob convention for asking for non-personalized ads; any other
            // status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high",extras.toString());
                adLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a())
                    Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Second step of the chain, reached from the first loader's l callback; same placeholder and
     * consent handling, with the medium ad unit, and on its own LoadAdError it moves on to
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd()
{
    AdLoader.Builder builder = new AdLoader.Builder(BlaupunktTV.this,getString(R.string.native_advanced_remote_medium));
    AdLoader priceAdLoader;
    builder.c(new NativeAd.OnNativeAdLoadedListener() {
        @Override
        public void a(NativeAd unifiedNativeAd) {
            FrameLayout frameLayout =
                    (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
            NativeAdView adView;
            adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_unified_gto, null);
            populateNativeAd(unifiedNativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    });

    VideoOptions videoOptions = new VideoOptions.Builder()
            .b(true)
            .a();

    builder.g(new NativeAdOptions.Builder()
                            .h(videoOptions)
                            .d(2)
                            .f(true)
                            .a());
    // This loader is held in a local variable named priceAdLoader, but it uses the medium ad unit
    // read above.
    priceAdLoader = builder.e(new AdListener() {
                @Override
                public void l(LoadAdError loadAdError) {
            loadAllPricesNativeAd();

        }
    }).a();
    try {
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
            Log.d("npa_native_ads_medium",extras.toString());
        priceAdLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras)
                        .c());
        if(priceAdLoader.a())
            Log.d("native_ads_medium", "native_medium");
    } else {
        priceAdLoader.b(new AdRequest.Builder().c());
        Log.d("log_pa_native_medium", "pa_ad_medium");
    }
    }
    catch (NullPointerException e){
        e.printStackTrace();
    }
}

    /**
     * Last step of the chain, using the all-prices ad unit; it fills the same placeholder on
     * success.
     */
    public void loadAllPricesNativeAd()
{
    AdLoader.Builder builder = new AdLoader.Builder(BlaupunktTV.this,getString(R.string.native_advanced_remote_all_prices));
    builder.c(new NativeAd.OnNativeAdLoadedListener() {
        @Override
        public void a(NativeAd unifiedNativeAd) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
            NativeAdView adView;
            adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_unified_gto, null);
            populateNativeAd(unifiedNativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    });

    VideoOptions videoOptions = new VideoOptions.Builder()
            .b(true)
            .a();

    builder.g(new NativeAdOptions.Builder()
                            .h(videoOptions)
                            .d(2)
                            .f(true)
                            .a());

    // The l callback here has an empty body, so a LoadAdError at this step ends the chain and the
    // placeholder keeps whatever it last held.
    AdLoader adLoader = builder.e(new AdListener() {
                @Override
                public void l(LoadAdError loadAdError) {

                }
            }).a();

    // Uses the same consent rule as the other two loaders: "npa" = "1" only for NON_PERSONALIZED,
    // and a NullPointerException is printed and ignored.
    try
    {
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Log.d("log_npa_native_all",extras.toString());
            adLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras)
                    .c());
            if(adLoader.a())
                Log.d("loading_native_all", "native_all");
        } else {
            adLoader.b(new AdRequest.Builder().c());
            Log.d("log_pa_native_all", "pa_ad_all");
        }
    }
    catch (NullPointerException e)
    {
        e.printStackTrace();
    }
}
}
