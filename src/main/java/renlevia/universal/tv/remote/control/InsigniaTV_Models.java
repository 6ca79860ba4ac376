/*
 * Activity that shows Insignia remote models as three swipeable tabs and, unless ads are turned
 * off, one native ad in a placeholder frame. onCreate reads ad and consent state from static
 * fields on _LogoScreen, then starts the native-ad chain: the high ad unit first, the medium unit
 * only if that fails, and the all-prices unit only if medium fails. Every successful load goes
 * through populateNativeAdView and replaces the placeholder's contents. On back press, the first
 * non-null interstitial from a fixed list of static sources is shown before the activity finishes.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.google.android.material.tabs.TabLayout;

import adapters.InsigniaPagerAdapter;
import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

/**
 * The tab strip and the pager are linked both ways in onCreate, so swiping and tapping a tab
 * always land on the same page.
 */
public class InsigniaTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    InsigniaPagerAdapter pagerAdapter;
    /**
     * Only tabIndex has an explicit initializer; noAds gets its value from SharedPreferences in
     * onCreate.
     */
    int noAds, tabIndex = 0;
    /**
     * Boxed Boolean, so it stays null until onCreate runs the hardware feature check.
     */
    Boolean hasConsumerIr;
    /**
     * Copied from _LogoScreen in onCreate before any ad request is built, because all three
     * loaders read this field to choose between a personalized and a non-personalized request.
     */
    ConsentStatus consentStatus;

    /**
     * Walks eight static interstitial slots in a fixed priority order and shows only the first
     * non-null one. For example, if AdSourceC.primary is null but _LogoScreen.mInterstitialAdMob
     * is set, the _LogoScreen ad is shown and the later slots are never read.
     */
    private void showExitAd() {
        // Show the first interstitial that is available
        InterstitialAd mInterstitialAd = AdSourceC.primary;
        if (mInterstitialAd == null) {
            mInterstitialAd = _LogoScreen.mInterstitialAdMob;
            if (mInterstitialAd == null) {
                mInterstitialAd = AdSourceA.primary;
                if (mInterstitialAd == null) {
                    mInterstitialAd = AdSourceB.primary;
                    if (mInterstitialAd == null) {
                        mInterstitialAd = AdSourceC.secondary;
                        if (mInterstitialAd == null) {
                            mInterstitialAd = AdSourceA.secondary;
                            if (mInterstitialAd == null) {
                                mInterstitialAd = AdSourceB.secondary;
                                if (mInterstitialAd == null) {
                                    mInterstitialAd = AdSourceB.tertiary;
                                    if (mInterstitialAd == null) {
                                        // Every slot was null, so nothing is shown and the back
                                        // press carries on with no ad.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shown against this activity, which onBackPressed finishes right after this call returns.
        mInterstitialAd.show(InsigniaTV_Models.this);
    }

    /**
     * Registers the layout's media, headline, body and call-to-action views on the NativeAdView,
     * fills them from the ad, and binds the ad to the view last.
     */
    private void populateNativeAdView(NativeAd nativeAd, final NativeAdView adView) {

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Set the media view.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The lookups below run inside adView, not the activity, so they need the ids in
        // R.layout.ad_unified_gto.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call to action views when the ad has no such asset.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the ad layout does not shift
            // when an asset is absent.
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

        // Runs after every asset view is registered and filled, so the ad is bound to a finished
        // view.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.e().getVideoController();

        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of the fallback chain; its failure listener starts loadMediumNativeAd.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Looked up on each load rather than stored in a field, so every callback finds
                // the activity's current placeholder.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                // Inflated with no parent and attached by hand below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first means a later successful load replaces the earlier ad instead of
                // stacking a second one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // Only failure is handled here. Success goes through the native-ad listener registered
        // above.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the medium ad unit
                loadMediumNativeAd();
            }
        }).a();

        // Any NullPointerException while building or sending the request is printed and swallowed,
        // so onCreate still goes on to set up the tabs.
        try {

            // Only NON_PERSONALIZED adds the extras. Any other status, including null, sends a
            // plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                // "npa" set to "1" is the AdMob network extra that asks for non-personalized ads,
                // passed to AdMobAdapter below.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain. Its failure listener is empty, so when this unit fails the
     * placeholder keeps whatever it already holds.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // The chain stops here, and no further ad unit is tried.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the chain, reached only when the high unit fails. Its own failure starts
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the all-prices ad unit
                loadAllPricesNativeAd();
            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The exit ad is skipped when _LogoScreen.exitAdsRemoved is true. Either way the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        //Show exit ad on back press
        if (!_LogoScreen.exitAdsRemoved)
            showExitAd();

        // Runs after showExitAd, so the interstitial is shown before the activity goes away.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 4 is Configuration.SCREENLAYOUT_SIZE_XLARGE. Only extra-large screens drop the fixed
        // orientation; other sizes keep what was requested for the activity.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        //Get Consumer IR state
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        //Get "noAds_KEY"
        SharedPreferences sharedPreferences1 = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Falls back to 0 when the key has never been written.
        noAds = sharedPreferences1.getInt("noAds_KEY", 0);

        //Get "consentStatus" status
        consentStatus = _LogoScreen.consentStatus;

        //Initiate ads container view
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        //Load native ad, if ads are not removed
        if (!_LogoScreen.adsRemoved) {
            // Needs consentStatus, which is assigned above, because the loader reads it when it
            // builds the request.
            loadHighNativeAd();
        } else {
            // GONE removes the container from layout entirely, so no empty ad space is left.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.z().r("Insignia"));
        tabLayout.d(tabLayout.z().r("Insignia_NS-Series"));
        tabLayout.d(tabLayout.z().r("Insignia_IS-Series"));
        // Tabs are added before the adapter is built, so getTabCount() below returns 3.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter gets the tab count, 3 here, so the pager has one page per tab.
        pagerAdapter = new InsigniaPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // TabLayoutOnPageChangeListener moves the tab selection when the user swipes between
        // pages.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Completes the link in the other direction: this callback moves the pager to the item
        // given by tab.g(). The other two callbacks do nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void a(TabLayout.Tab tab) {
            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }

}
