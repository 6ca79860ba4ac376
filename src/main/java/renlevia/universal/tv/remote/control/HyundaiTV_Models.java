/*
 * Shows the Hyundai remote models as three tabs over a ViewPager and fills a native ad placeholder
 * above them. onCreate copies consent and the ad-disable flag from static fields on _LogoScreen,
 * then runs a fallback chain of loaders: high, then medium, then all-prices. Each loader moves to
 * the next only through its failure listener. Any ad that arrives is inflated, filled by
 * populateNativeAd and swapped into the placeholder frame. Pressing back may show one preloaded
 * exit ad from the shared ad sources before the activity finishes.
 */
package renlevia.universal.tv.remote.control;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import adapters.HyundaiPagerAdapter;

public class HyundaiTV_Models extends AppCompatActivity {
    private TabLayout tabLayout;
    HyundaiPagerAdapter pagerAdapter;

    int noAdsState;

    Boolean hasIrBlaster;

    int adCounter = 0;

    /**
     * Set once in onCreate from _LogoScreen. Each loader compares it to NON_PERSONALIZED when it
     * builds its request.
     */
    ConsentStatus consentStatus;

    // Shows the first preloaded exit ad that is available
    private void showExitAd(){
        // The branches are tried top to bottom and stop at the first preloaded ad found. When all
        // are null, back navigation goes ahead with no ad.
        if (AdSourceC.primaryAd != null){
            AdSourceC.primaryAd.e(HyundaiTV_Models.this);
        } else if(_LogoScreen.exitAd != null){
            _LogoScreen.exitAd.e(HyundaiTV_Models.this);
        } else if(AdSourceA.primaryAd != null){
            AdSourceA.primaryAd.e(HyundaiTV_Models.this);
        } else if(AdSourceB.primaryAd != null){
            AdSourceB.primaryAd.e(HyundaiTV_Models.this);
        } else if(AdSourceC.secondaryAd != null){
            AdSourceC.secondaryAd.e(HyundaiTV_Models.this);
        } else if(AdSourceA.secondaryAd != null){
            AdSourceA.secondaryAd.e(HyundaiTV_Models.this);
        } else if(AdSourceB.secondaryAd != null){
            AdSourceB.secondaryAd.e(HyundaiTV_Models.this);
        } else if(AdSourceB.tertiaryAd != null){
            AdSourceB.tertiaryAd.e(HyundaiTV_Models.this);
        }
    }

    /**
     * Wires the inflated layout's asset views into the NativeAdView, copies the ad's text into
     * them and then binds the ad.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView){

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A null body or call to action is made INVISIBLE, not GONE, so the layout keeps the
        // slot's space. A non-null value makes the view VISIBLE again.
        if (nativeAd.getBody() == null){
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null){
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Binding comes last, after every asset view is registered and populated.
        adView.setNativeAd(nativeAd);

        VideoController vcMedium = nativeAd.getMediaContent().getVideoController();

        if (vcMedium.a()) {
            vcMedium.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks(){
                @Override
                public void a(){
                    super.a();
                }
            });
        }
    }

    /**
     * Entry point of the ad chain, called only from onCreate. Its failure listener calls
     * loadMediumNativeAd.
     */
    private void loadHighNativeAd(){

        String unitIdNativeAdHigh = getString(R.string.native_adv_ir_tv_list_high);

        AdLoader.Builder builder = new AdLoader.Builder(this, unitIdNativeAdHigh);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // The frame is found when the ad arrives. Clearing it before adding the
                        // new view means only one ad view remains, whichever loader succeeded.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView((View) adView);
                    }
                });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adOptions = new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        // All three loaders build and apply identical option values, so only the unit id and the
        // failure action set them apart.
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        // Fall back to the medium ad unit
                        loadMediumNativeAd();
                    }

                }).build();

        // A NullPointerException is caught and its stack trace printed. The method then returns,
        // and no later loader in the chain is started from here.
        try {

            // For NON_PERSONALIZED consent, npa=1 goes into the AdMob network extras to request a
            // non-personalized ad. Every other status, null included, takes the else branch with a
            // plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED){

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                // The isLoading result only picks whether a log line is written.
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }

            }else {
                adLoader.loadAd(new AdRequest.Builder().build());

                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e){

            e.printStackTrace();
        }
    }

    /**
     * Final fallback, reached when the medium unit fails to load. It shares the inflate, populate
     * and replace logic of the other loaders.
     */
    public void loadAllPricesNativeAd() {

        String nativeAdUnitIdAllPrices = getString(R.string.native_adv_ir_tv_list_all_prices);

        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdUnitIdAllPrices);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView((View) adView);
                    }
                });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adOptions = new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {

                    // Nothing is done on failure here, so the chain stops and the placeholder is
                    // left unchanged.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }

                }).build();


        try{

            if (consentStatus == ConsentStatus.NON_PERSONALIZED){

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }

            }else {
                adLoader.loadAd(new AdRequest.Builder().build());

                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e){

            e.printStackTrace();
        }
    }


    /**
     * Middle of the chain: it starts after the high unit fails, and its own failure starts
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        String nativeAdUnitIdMedium = getString(R.string.native_adv_ir_tv_list_medium);

        AdLoader.Builder builderMedium = new AdLoader.Builder(this, nativeAdUnitIdMedium);

        builderMedium.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView((View) adView);
                    }
                });

        x_2 videoOptionsMedium = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adOptionsMedium = new q3.b_2.a_2()
                .h(videoOptionsMedium)
                .d(2)
                .f(true)
                .a();

        builderMedium.withNativeAdOptions(adOptionsMedium);

        AdLoader adLoaderMedium = builderMedium.withAdListener(
                new AdListener(){

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        // Fall back to the all-prices ad unit
                        loadAllPricesNativeAd();
                    }


                }).build();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED){

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adLoaderMedium.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoaderMedium.isLoading()) {

                    Log.d("native_ads_medium", "native_medium");
                }


            }else {

                adLoaderMedium.loadAd(new AdRequest.Builder().build());


                Log.d("log_pa_native_medium", "pa_ad_medium");
            }


        } catch (NullPointerException e){

            e.printStackTrace();
        }

    }


    /**
     * skipExitAd from _LogoScreen disables the exit ad. When it is false, showExitAd runs before
     * super.onBackPressed so the ad is started while this activity is still current.
     */
    @Override
    public void onBackPressed(){

        if(!_LogoScreen.skipExitAd){
            showExitAd();
        }

        super.onBackPressed();
        finish();
    }

    /**
     * Orientation is requested before super.onCreate, and the layout is set before views are
     * looked up. consentStatus must be assigned before loadHighNativeAd, because every loader
     * reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extra-large screens may rotate freely
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            // Only extra-large screens get an orientation request; other sizes are not changed
            // here.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Records whether the device reports the consumer infrared hardware feature.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Mode 0 is MODE_PRIVATE. The value defaults to 0 when the key has never been written.
        noAdsState = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);

        consentStatus = _LogoScreen.consentStatus;

        final LinearLayout adsContainerMulti = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        // With ads disabled no loader is started, and the container is set to GONE so it collapses
        // and takes no space.
        if (!_LogoScreen.adsDisabled){

            loadHighNativeAd();

        } else if (_LogoScreen.adsDisabled){

            adsContainerMulti.setVisibility(View.GONE);
        }


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Hyundai-2"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter's page count comes from getTabCount, which is three after the tabs above are
        // added. A change to the tab list therefore changes the count passed here.
        pagerAdapter = new HyundaiPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Together with onTabSelected this keeps both views in step: swiping to page 1 highlights
        // "Hyundai-1", and tapping "Hyundai-2" at position 2 moves the pager to page 2.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            // Unselect and reselect events are ignored.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
