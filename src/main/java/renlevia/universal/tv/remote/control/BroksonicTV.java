package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m3.a_2;

/**
 * Full-screen remote activity: maps button view ids to IR patterns, transmits them through
 * ConsumerIrManager, and shows native and interstitial ads unless the premium or no-ads flags say
 * otherwise.
 */
public class BroksonicTV extends Activity {




    /**
     * Shows at most one ad per call, tried in a fixed priority order: AdSourceC primary, the logo
     * screen interstitial, then the A and B primaries, then the secondaries, then B's tertiary.
     * Reordering the chain changes which source wins when several are loaded. If every slot is
     * null, nothing happens.
     */
    private void showAd() {
        a_2 adA = AdSourceA.primaryAd;
        a_2 adAb = AdSourceA.secondaryAd;

        a_2 adB = AdSourceB.primaryAd;
        a_2 adBb = AdSourceB.secondaryAd;
        a_2 adBc=AdSourceB.tertiaryAd;

        a_2 adC = AdSourceC.primaryAd;
        a_2 adCb = AdSourceC.secondaryAd;
        a_2 adS2 = _LogoScreen.interstitialAd;

        if (adC!=null){
            adC.e(this);
        }else if (adS2!=null){
            adS2.e(this);
        }else if(adA!=null){
            adA.e(this);
        }else if(adB!=null){
            adB.e(this);
        }else if(adCb!=null){
            adCb.e(this);
        }else if(adAb!=null){
            adAb.e(this);
        }else if(adBb!=null){
            adBb.e(this);
        }else if(adBc!=null)

        {
            adBc.e(this);
        }

    }

    Button flipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    FirebaseAnalytics analytics;
    ConsentStatus consentStatus;
    /**
     * Counts IR button presses for analytics; reset to 0 every seventh press in irSend.
     */
    int clickCount;
    int noAdsState;
    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        // Read before any IR code is sent; sendIrCode checks this flag before touching irManager.
        irAvailable = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsState = noAdsPrefs.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        clickCount = 0;
        // Copied once at creation, so a consent change made later on the logo screen is not seen
        // by this activity's ad requests.
        consentStatus = _LogoScreen.consentStatus;
        final LinearLayout linearLayoutSmall = (LinearLayout) findViewById(R.id.adsContainer_single_remote);


        // Premium builds never request native ads and hide the ad container; non-premium builds
        // start the high to medium to all-prices fallback chain.
        if (!_LogoScreen.IS_PREMIUM_VERSION) {
            loadNativeAdHigh();
        } else {
            linearLayoutSmall.setVisibility(View.GONE);
        }
        Button adButton = (Button) findViewById(R.id.trigger_ad);
        // With no-ads status the trigger button is INVISIBLE, not GONE, so it still takes up its
        // layout space.
        if (!_LogoScreen.noAdsStatus) {
            adButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAd();
                }
            });
        } else {
            adButton.setVisibility(View.INVISIBLE);
        }

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });


        // Keyed by button view id; every value is the CSV string built by parseIrPattern, so
        // sendIrCode can only send buttons registered here.
        irCodes = new SparseArray<String>();

        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodes.put(R.id.mute, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.button1, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button2, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));


        // Must run after the codes are built and before any press reaches sendIrCode, which uses
        // irManager.
        initIrManager();            // Initialise the ConsumerIrManager with setup below
    }

    /**
     * Binds the asset views before setting text, and calls setNativeAd only after the views are
     * filled. Missing body or call-to-action text hides that view with INVISIBLE, so the layout
     * keeps its size.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        if (nativeAd.a() == null) {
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();


        // Placeholder callback that only defers to the base implementation; it is registered just
        // when the controller reports video.
        w_2.a_2 videoCallbacks = new w_2.a_2() {
            @Override
            public void a() {
                super.a();
            }
        };


        // Register the video callbacks only when the controller reports video content.
        if (vc.a()) {
            vc.b(videoCallbacks);
        }
    }

    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    Boolean irAvailable;

    /*
     * Converts an IR pattern string to CSV format by moving the
     * frequency to the start of the pattern string and then converting
     * the hexadecimal pattern into integers.
     *
     * @param irPattern the pattern code in a string to be transmitted as IR.
     * @return A CSV string representing the transmission's parts.
     */

    protected String parseIrPattern(String irPattern) {
        final List<String> irCodeList = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));
        //Remove the 0000
        irCodeList.remove(0);

        //Remember the frequency and remove it
        final int irFreq = Integer.parseInt(irCodeList.remove(0), 16);

        //Remove the 2 next values (sequence1 length & sequence2 length)
        irCodeList.remove(0);
        irCodeList.remove(0);

        /*  Loop through rest of sequence converting the hex string to integer
         *  Options exist based on SDK being targeted and model.
         */

        for (int i = 0; i < irCodeList.size(); i++) {
            //API 19 or 20 takes the values unscaled.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16)));

                //API 21 or above, or an HTC or LG device, multiplies each value by 26.
                //Any other case leaves the value untouched.
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC") || Build.MANUFACTURER.equalsIgnoreCase("LG"))
                irCodeList.set(i, Integer.toString(Integer.parseInt(irCodeList.get(i), 16) * 26));
        }

        //Add frequency at the start
        double frequency = (1000000 / (irFreq * 0.241246));
        // Placed at index 0 because sendIrCode reads pattern[0] as the frequency and everything
        // after it as the sequence.
        irCodeList.add(0, Integer.toString((int) frequency));

        //Convert the list into a string in CSV format.
        String irCodeStr = "";

        // Leaves a trailing comma. String.split drops the empty string after it, so sendIrCode
        // sees no extra element.
        for (String irCode : irCodeList)
            irCodeStr += irCode + ",";

        return irCodeStr;
    }


    @TargetApi(23)
    public void initIrManager() {
        // Can return null where the service does not exist; sendIrCode only uses it when
        // irAvailable is true.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /*
     * Looks up the CSV pattern for the pressed button and transmits it as IR.
     */
    @TargetApi(23)
    private void sendIrCode(View v) {
        // View ids not in irCodes return null and send nothing.
        final String irCodeID = irCodes.get(v.getId());
        if (irCodeID != null && irAvailable) {
            final String pattern[] = irCodeID.split(",");
            // pattern[0] = carrier frequency
            // pattern[1+] = on/off sequence

            final int[] irSequence = new int[pattern.length - 1]; // Cut out the carrier freq

            //Actually put value from pattern into ConsumerIR sequence array.
            for (int i = 0; i < irSequence.length; i++) {
                irSequence[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irSequence[i]));
            }

            try {
                // A rejected frequency or pattern throws IllegalArgumentException, which is caught
                // so a bad code does not crash the button press.
                irManager.transmit(Integer.parseInt(pattern[0]), irSequence);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            }
        } else if (!irAvailable) {

        } else {

        }
    }

    /**
     * Last step of the native ad fallback chain: its failure callback does nothing, so no further
     * request follows.
     */
    public void loadNativeAdAllPrices() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));

        // Each successful load replaces whatever the placeholder holds, so only one native ad is
        // shown at a time.
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2)
                .f(true).a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
            }
        }).a();

        // A NullPointerException thrown while building or sending the request is logged and
        // swallowed, so the activity keeps running without an ad.
        try {
            // Only NON_PERSONALIZED adds the "npa" = "1" extra through AdMobAdapter. Every other
            // status, including null, builds a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                // Consent has been given for non-personalized ads.
                Log.d("log_npa_native_all", extras.toString());

                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }

            } else {
                // Any other consent status requests personalized ads.
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Middle step of the chain: a load failure falls back to loadNativeAdAllPrices.
     */
    public void loadNativeAdMedium() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();
        builder.g(new q3.b_2.a_2().h(adOptions).d(2)
                .f(true).a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                loadNativeAdAllPrices();
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                // Consent has been given for non-personalized ads.
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }

            } else {
                // Any other consent status requests personalized ads.
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");

            }
        } catch (
                NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * First step of the chain, called from onCreate: a load failure falls back to
     * loadNativeAdMedium.
     */
    private void loadNativeAdHigh() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();
        builder.g(new q3.b_2.a_2().h(adOptions).d(2)
                .f(true).a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                loadNativeAdMedium();
            }

        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                // Consent has been given for non-personalized ads.
                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }

            } else {
                // Any other consent status requests personalized ads.
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");

            }
        } catch (
                NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Button click handler, presumably wired from the layout. It sends the code first, then counts
     * the press.
     */
    public void irSend(View view) {
        clickCount++;
        sendIrCode(view);

        // Logs one analytics event per seven presses, not per press. The counter is a field, so it
        // restarts at 0 whenever the activity is recreated.
        if (clickCount == 7) {
            clickCount = 0;


            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            // The item id is the activity's local class name with "_SRC" added, so each remote
            // screen reports separately.
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);

        }
    }


    /**
     * An interstitial may be shown on the way out. The activity finishes either way.
     */
    @Override
    public void onBackPressed() {

        if (!_LogoScreen.noAdsStatus) {
            showAd();
        }

        super.onBackPressed();
        // Runs after super.onBackPressed(), which already finishes a plain Activity by default;
        // the explicit call keeps this closing even if the default back handling changes.
        finish();
    }

}
