/*
 * Shows one TV brand's remote layouts as two swipeable tabs under a native ad slot, and may show
 * an interstitial when the user leaves. onCreate copies the consent status and ad flags from
 * _LogoScreen, starts the native ad chain, then wires the tabs to a ViewPager backed by
 * DaewooTabAdapter. The native ad is tried in three tiers (high, medium, then all prices), and
 * each tier moves to the next only when the previous one fails to load. Whichever tier loads is
 * rendered through populateNativeAd into the same placeholder. On back, showInterstitial picks
 * from interstitials held in static fields of other classes, so what appears depends on what those
 * screens have already loaded.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.Global;
import ads.IntelligentA;
import ads.IntelligentB;

import adapters.DaewooTabAdapter;

/**
 * Activity whose state is set up in onCreate; the ad loaders read consentStatus, so it must be
 * assigned before the first loader runs.
 */
public class DaewooTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    /**
     * Built in onCreate with the tab count, so the pager has one page per tab added before it.
     */
    DaewooTabAdapter pagerAdapter;
    Boolean hasConsumerIr;
    int counter = 0,noAdsValue;
    /**
     * Copied from _LogoScreen in onCreate; only the NON_PERSONALIZED value changes the ad requests
     * built below.
     */
    ConsentStatus consentStatus;

    // shows the first interstitial that has been loaded
    private void showInterstitial() {
        // Checks eight static slots in a fixed order and keeps the first non-null one; for
        // example, if Global.first_universalClicks is null but _LogoScreen.first_any is set, the
        // latter is shown and the remaining slots are never read.
        InterstitialAd showInterstitialAd =Global.first_universalClicks;
        if (showInterstitialAd == null)   showInterstitialAd =_LogoScreen.first_any;
        if (showInterstitialAd == null) showInterstitialAd =IntelligentA.first_intelligentA;
        if (showInterstitialAd == null) showInterstitialAd =IntelligentB.first_intelligentB;
        if (showInterstitialAd == null) showInterstitialAd =Global.second_universalClicks;
        if (showInterstitialAd == null) showInterstitialAd =IntelligentA.second_intelligentA;
        if (showInterstitialAd == null) showInterstitialAd =IntelligentB.second_intelligentB;
        if (showInterstitialAd == null) showInterstitialAd =IntelligentB.fifth_jump;
        // With all eight slots empty, no ad is shown and the back press continues normally.
        if (showInterstitialAd==null) {
            return;
        }
        showInterstitialAd.show(this);
    }
    /**
     * Registers the asset views from the ad_unified_gto layout with the ad view, fills the text
     * assets, and only then hands over the ad with setNativeAd.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift between
        // ads with and without a body; the call to action below is handled the same way.
        if (nativeAd.getBody() == null) nativeAdView.getBodyView().setVisibility(View.INVISIBLE); else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE); else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        // The lifecycle callback is attached only when the media holds video; its end handler just
        // defers to the default behaviour.
        if (videoController.hasVideoContent()) videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
    }
    /**
     * First tier of the native ad chain; its failure starts the medium tier, whose failure in turn
     * starts the all prices tier.
     */
    private void loadHighNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The placeholder is looked up when the ad arrives; clearing it before
                        // adding keeps only one ad view in it, whichever tier delivers.
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto,null);
                        populateNativeAd(nativeAd,adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                       loadMediumNativeAd();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().b(true)
                        .build()).d(2).f(true).build()).build();
        try {
            // A non-personalized consent adds a network extras bundle with npa set to "1" to the
            // request; any other status sends a plain request.
            if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                Bundle bundle = new Bundle();
                bundle.putString("npa","1");
                Log.d("log_npa_native_high",bundle.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,bundle).build());
                // The request has already been sent here; this check only decides whether the
                // loading line is logged.
                if (!adLoader.isLoading()) return;
                Log.d("loading_native_high","native_ads_high");
            }
            else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high","pa_ad_high");
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised while building or sending the request is printed, and
            // no further tier is tried.
            e.printStackTrace();
        }
    }
    /**
     * Last tier: its failure handler is empty, so on failure the placeholder keeps whatever it
     * held before.
     */
    public void loadAllPricesNativeAd () {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto,null);
                        populateNativeAd(nativeAd,adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().b(true)
                        .build()).d(2).f(true).build()).build();
        try {
            if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                Bundle bundle = new Bundle();
                bundle.putString("npa","1");
                Log.d("log_npa_native_all",bundle.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,bundle).build());
                if (!adLoader.isLoading()) return;
                Log.d("loading_native_all","native_all");
            }
            else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all","pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Middle tier, reached only from the high tier's failure handler.
     */
    public void loadMediumNativeAd () {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto,null);
                        populateNativeAd(nativeAd,adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                       loadAllPricesNativeAd();
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().b(true)
                        .build()).d(2).f(true).build()).build();
        try {
            if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                Bundle bundle = new Bundle();
                bundle.putString("npa","1");
                Log.d("npa_native_ads_medium",bundle.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,bundle).build());
                if (!adLoader.isLoading()) return;
                Log.d("native_ads_medium","native_medium");
            }
            else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium","pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // The interstitial is requested before the default back handling, while the activity is
        // still in front; it is skipped when interstitials are disabled.
        if (!_LogoScreen.interstitialAdsDisabled) showInterstitial();
        super.onBackPressed();
        // Closes the activity after the back press has been handled.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extra-large screens clear any fixed orientation so the device may rotate; other sizes
        // keep the orientation set elsewhere.
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Falls back to 0 when the key has never been stored.
        noAdsValue = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);

        // Must come before the next lines, since loadHighNativeAd reads consentStatus when it
        // builds its request.
        consentStatus=_LogoScreen.consentStatus;
        final LinearLayout layout = findViewById(R.id.adsContainer_multi_remotes);
        // With native ads disabled, no request is made and the whole ad container is removed from
        // the layout with GONE.
        if (!_LogoScreen.nativeAdsDisabled) loadHighNativeAd();else layout.setVisibility(View.GONE);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.tabLayout = tabLayout;
        // Tab order fixes page order: the first tab is position 0 and the second is position 1 in
        // the adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Daewoo Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Daewoo CTS2090"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);


        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The tab count is read after both tabs are added, so the adapter gets 2.
        pagerAdapter = new DaewooTabAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);
        // Swipes move the tab selection through this listener, and taps move the pager through the
        // tab listener below; together they keep both in step.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab jumps the pager to the page with the same index.
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
