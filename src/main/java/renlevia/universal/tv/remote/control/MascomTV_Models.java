/*
 * Shows five labelled tabs over a ViewPager and fills an ad slot with a native ad. onCreate takes
 * the consent status and ad flags from _LogoScreen, sets up tabs and pages, and starts a chain of
 * native requests. That chain goes from the high unit to the medium unit on failure, then to the
 * all-prices unit. Each success goes through populateNativeAd into one shared placeholder.
 * Pressing back may first show an interstitial, picked as the first non-null entry in a fixed list
 * of shared static slots, and then closes the activity.
 */
package renlevia.universal.tv.remote.control;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

import adapters.MascomPagerAdapter;

public class MascomTV_Models extends AppCompatActivity {

    /**
     * Created in onCreate with the tab count, so the adapter is built for as many pages as there
     * are tabs.
     */
    MascomPagerAdapter pagerAdapter;


    /**
     * ads
     */
    int noAdsState;
    /**
     * Copied from _LogoScreen in onCreate ahead of the first ad request. NON_PERSONALIZED adds the
     * npa extra to each native request here. Any other value, null included, sends a plain
     * request.
     */
    ConsentStatus consentStatus;
    int retryCount = 0;
    /**
     * Filled in onCreate from the consumer IR system feature check. As a boxed Boolean, it is null
     * before onCreate.
     */
    Boolean hasIrBlaster;

    private TabLayout tabLayout;

    /**
     * Checks the shared static interstitial slots in a fixed order and keeps the first non-null
     * one. For example, if only AdSourceB.fallbackInterstitial and AdSourceB.backupInterstitial
     * are set, the fallback wins because it comes earlier. With every slot null, nothing is shown.
     * The slots are read, not cleared or reloaded.
     */
    private void showExitInterstitial() {
        InterstitialAd currentInterstitial = null; // Temporary interstitial object

        if (AdSourceC.interstitial != null) {
            currentInterstitial = AdSourceC.interstitial;
        } else if (_LogoScreen.loadedInterstitial != null) {
            currentInterstitial = _LogoScreen.loadedInterstitial;
        } else if (AdSourceA.interstitial != null) {
            currentInterstitial = AdSourceA.interstitial;
        } else if (AdSourceB.interstitial != null) {
            currentInterstitial = AdSourceB.interstitial;
        } else if (AdSourceC.fallbackInterstitial!= null) {
            currentInterstitial = AdSourceC.fallbackInterstitial;
        } else if (AdSourceA.fallbackInterstitial != null) {
            currentInterstitial = AdSourceA.fallbackInterstitial;
        } else if (AdSourceB.fallbackInterstitial != null) {
            currentInterstitial = AdSourceB.fallbackInterstitial;
        } else if (AdSourceB.backupInterstitial != null) {
            currentInterstitial = AdSourceB.backupInterstitial;
        }

        // This activity is the host passed to show.
        if (currentInterstitial != null) {
            currentInterstitial.show(MascomTV_Models.this);
        }
    }


    /**
     * Binds a loaded native ad to an inflated ad_unified_gto view. The media, headline, body and
     * call-to-action children are registered with the NativeAdView and filled from the ad, then
     * the ad itself is attached. The layout must contain all four ids, and the call-to-action view
     * must be a Button for the cast below.
     */
    private void populateNativeAd(NativeAd  unifiedNativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Body and call to action may be missing, so check before trying to display them.

        if (unifiedNativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space reserved, so ads without a body keep the same
            // layout height.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call to action hides the button in the same space-keeping way as the body.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // Comes after every asset view is registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(unifiedNativeAd);

        // Get the video controller for the ad.
        VideoController vc = unifiedNativeAd.getMediaContent().getVideoController();

        // Only ads whose media holds video get lifecycle callbacks. Image-only ads skip this step.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
}



    /**
     * Opening step of the native ad chain, started from onCreate. On success it inflates a new ad
     * view into the shared placeholder. On failure it calls loadMediumNativeAd, whose own failure
     * calls loadAllPricesNativeAd, capping one chain at three requests.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd  unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                // Removing existing children first means the placeholder holds only the latest ad
                // view.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        // On failure fall back to the medium ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No retry of the high unit. The medium loader builds its request from the same
                // consentStatus field.
                loadMediumNativeAd();
            }
        }).build();



        // A NullPointerException while building or sending the request is caught and logged only.
        // No fallback is called from the catch, so the chain ends with no ad.
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Request non-personalized ads through the "npa" extra.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // isLoading is queried just after loadAd only for a log line, with no effect on
                // the flow.
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }



    /**
     * Final step of the chain, reached from loadMediumNativeAd's failure listener. It handles
     * binding and consent the same way as the other loaders. Its failure listener is empty, so a
     * failure here leaves whatever the placeholder already shows.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd  unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();



        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }



    /**
     * Middle step of the chain, called from the high loader's failure listener. A fresh AdLoader
     * is built, independent of the high loader.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd  unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        // On failure fall back to the all-prices ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Reached only on a medium failure. A medium success stops the chain at this step.
                loadAllPricesNativeAd();
            }
        }).build();



        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }



    /**
     * The exit interstitial is attempted only when _LogoScreen.exitAdDisabled is false. It comes
     * ahead of super.onBackPressed, while this activity can still host it.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.exitAdDisabled) {
            showExitInterstitial();
        }
        super.onBackPressed();
        finish();
    }

    /**
     * consentStatus must be assigned before loadHighNativeAd, since every loader reads it when
     * building its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Masks screenLayout to its low four bits and compares the result with 4. For example,
        // 0x24 masks to 4 and unlocks orientation, while 0x23 masks to 3 and changes nothing.
        if ((getResources().getConfiguration().screenLayout & 0b00001111)== 4){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences preference = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Falls back to 0 when no value has been stored under the key.
        noAdsState = preference.getInt("noAds_KEY", 0);
        consentStatus = _LogoScreen.consentStatus;

        final LinearLayout container = findViewById(R.id.adsContainer_multi_remotes);

        // With native ads disabled, no request is made and the container is set to GONE so it
        // takes no room.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            container.setVisibility(View.GONE);
        }


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // The five tabs added here make up the count given to the adapter below, so add any new
        // tab before that call.
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Mascom-4"));
        // GRAVITY_FILL lets the tabs share the tab layout's width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Tab count is read once all tabs exist. Here it is 5.
        pagerAdapter = new MascomPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pagerAdapter);

        // Syncs tabs and pages both ways. A swipe selects the matching tab through this listener,
        // and a tab tap moves the pager through the listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index. Tab 4 shows page 4.
                viewPager.setCurrentItem(tab.getPosition());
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
