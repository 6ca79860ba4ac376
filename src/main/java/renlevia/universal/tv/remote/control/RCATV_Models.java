/*
 * Sets up a screen of six tabs linked to a ViewPager of pages from RcaPagerAdapter, and loads one
 * native ad into a placeholder above them. Native ads are tried in three tiers: high, then medium,
 * then all prices, each tier's failure listener starting the next. The consent status copied from
 * _LogoScreen in onCreate decides whether each ad request carries the non-personalized extra, so
 * onCreate must set it before the first load starts. On back press, the first interstitial found
 * in a fixed priority chain of static fields is shown, unless _LogoScreen disables interstitials.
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

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import adapters.RcaPagerAdapter;

public class RCATV_Models extends AppCompatActivity {

    //Android TabLayout
    private TabLayout tabLayout;
    //Android Fragment
    RcaPagerAdapter pagerAdapter;
    //Android Adverts
    int noAdsValue;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate; each loader compares it with
     * NON_PERSONALIZED when it builds its request.
     */
    ConsentStatus consentStatus;
    /**
     * Boxed Boolean, so it stays null until onCreate stores the result of the FEATURE_CONSUMER_IR
     * check.
     */
    Boolean consumerIrAvailable;
    int i = 0;
    //Method To Show The First Available Interstitial Ad
    private void showInterstitialAd(){
        // Candidates are checked in a fixed order: primary, logo screen, secondary and backup,
        // then the fallbacks (primary, secondary, backup), then the backup last resort. Only the
        // first non-null one gets e(this). For example, if the primary preferred ad is null and
        // _LogoScreen.interstitialAd is set, the logo screen's ad is used even when secondary ads
        // also exist.
        if (ads.PrimaryInterstitials.preferredAd != null) {
            ads.PrimaryInterstitials.preferredAd.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (ads.SecondaryInterstitials.preferredAd != null) {
            ads.SecondaryInterstitials.preferredAd.e(this);
        } else if (ads.BackupInterstitials.preferredAd != null) {
            ads.BackupInterstitials.preferredAd.e(this);
        } else if (ads.PrimaryInterstitials.fallbackAd != null) {
            ads.PrimaryInterstitials.fallbackAd.e(this);
        } else if (ads.SecondaryInterstitials.fallbackAd != null) {
            ads.SecondaryInterstitials.fallbackAd.e(this);
        } else if (ads.BackupInterstitials.fallbackAd != null) {
            ads.BackupInterstitials.fallbackAd.e(this);
        } else if (ads.BackupInterstitials.lastResortAd != null) {
            ads.BackupInterstitials.lastResortAd.e(this);
        } else {
            // Reached only when all eight candidates are null, so nothing is shown.
            return;
        }
    }
    //Method To Populate Ad For Android
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The asset views are registered on the NativeAdView before setNativeAd runs further down,
        // so the ad object is attached to a view that already knows its assets. The layout passed
        // in must contain the ad_media, ad_headline, ad_body and ad_call_to_action ids.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad card's
            // size does not change when this asset is absent.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // The call-to-action view is cast to Button, so ad_call_to_action in the inflated layout
        // must be a Button or the cast throws.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Lifecycle callbacks are only attached when vc.a() returns true; otherwise the video
        // controller is left as it is.
        if (vc.a()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                // The override only calls super, so it adds no behaviour of its own.
                public void a() {
                    super.a();

                }
            });
        }
    }
    //Method To Load High Advert For Android, Falls Back To Medium On Failure
    private void loadNativeAdHigh() {
        // First tier of the cascade. If this request fails, loadNativeAdMedium runs; if that
        // fails, loadNativeAdAllPrices runs, and its empty failure listener ends the chain, so at
        // most three requests are made per call.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // On success the placeholder is looked up again, and a new ad_unified_gto view is
                // inflated with a null parent and populated. removeAllViews runs before addView,
                // so only one ad view stays in the frame.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        // The same video options and native ad option calls are used in all three tiers, so the
        // tiers differ only in their ad unit string and in their failure listeners.
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                RCATV_Models.this.loadNativeAdMedium();
            }
        }).build();
        // Only NullPointerException is caught, and its stack trace is printed; any other exception
        // from building or sending the request reaches the caller.
        try {
            // With NON_PERSONALIZED consent, the request carries a Bundle with "npa" set to "1",
            // attached through AdMobAdapter. Any other status, including null, sends a plain
            // request. The isLoading check only chooses whether to log, because the return ends
            // the method either way.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {e.printStackTrace();}
    }
    //Method To Load Ad For Android
    public void loadNativeAdAllPrices() {
        // Last tier, reached from the medium tier's failure listener. It is public, so it can also
        // be called on its own without the tiers before it.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());
        // The empty failure handler ends the cascade, so when this tier fails the placeholder
        // keeps whatever it held before, or stays empty.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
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
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {e.printStackTrace();}
    }
    //Method To Load Medium Advert For Android, Falls Back To All Prices On Failure
    public void loadNativeAdMedium() {
        // Middle tier, reached when the high tier fails. It loads with the medium ad unit and
        // hands off to the all-prices tier on failure.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Runs on the SDK's failure callback, so the next tier's request starts only after
                // this one has failed.
                RCATV_Models.this.loadNativeAdAllPrices();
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
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {e.printStackTrace();}
    }
    @Override
    public void onBackPressed() {
        // The interstitial is requested before super.onBackPressed and finish, so it is shown
        // while this activity is still running. The flag is read from _LogoScreen on each back
        // press.
        if (!_LogoScreen.interstitialAdsDisabled)
            showInterstitialAd();
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only extra-large screen layouts get SCREEN_ORIENTATION_UNSPECIFIED, set before
        // super.onCreate; other sizes leave the requested orientation untouched.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //PackageManager
        final PackageManager packageManager = getApplicationContext().getPackageManager();
        //FEATURE_CONSUMER_IR
        consumerIrAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //noAdsValue
        noAdsValue = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);
        //ConsentStatus
        consentStatus = _LogoScreen.consentStatus;
        //adsContainer_multi_remotes
        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
        //Load Appropriate Advert For Android.
            if (_LogoScreen.nativeAdsDisabled) {
                {
                    // Hiding the whole ad container with GONE removes its space, and no native
                    // request is sent.
                    adContainer.setVisibility(View.GONE);
                }
            } else {
                // Starts the high-to-medium-to-all-prices cascade; this needs consentStatus to be
                // set first, as it is above.
                this.loadNativeAdHigh();
            }

        this.tabLayout = findViewById(R.id.tab_layout);
        //RCA
        tabLayout.d(tabLayout.z().r("RCA-Generic"));
        // Tabs are added in a fixed order, so each name's position, from 0 to 5, is the page index
        // the pager shows for it.
        tabLayout.d(tabLayout.z().r("RCA-TV"));
        tabLayout.d(tabLayout.z().r("RCA-DTV"));
        tabLayout.d(tabLayout.z().r("RCA-42PA30RQ"));
        tabLayout.d(tabLayout.z().r("RCA-RLDED3258A-B"));
        tabLayout.d(tabLayout.z().r("RCA-RLDED3258A-C"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter receives getTabCount(), which is 6 after the adds above, so every tab must
        // be added before this line for the page count to match.
        pagerAdapter = new RcaPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // This listener moves the tab selection when the pager is swiped; the tab listener below
        // moves the pager when a tab is picked, so each stays in step with the other.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Of the three callbacks, only b does anything: it sets the pager's current item to
        // tab.g(). The other two are left empty on purpose.
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {
                //ignore.
            }
            @Override
            public void b(TabLayout.Tab tab) {
               viewPager.setCurrentItem(tab.g());
            }
            @Override
            public void c(TabLayout.Tab tab) {
                //ignore.
            }
        });
    }
}
