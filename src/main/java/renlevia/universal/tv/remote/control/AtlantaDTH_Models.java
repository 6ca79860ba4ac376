/*
 * Shows an activity with four fixed tabs tied to a ViewPager, a native ad placeholder and an
 * interstitial on back press. onCreate copies the consent status and ads flag from _LogoScreen,
 * then starts loadHighNativeAd unless ads are disabled. A failed high request falls back to
 * loadMediumNativeAd, and a failed medium request falls back to loadAllPricesNativeAd, whose
 * failure listener does nothing, so at most three requests run in a row. Each successful load
 * inflates a fresh ad layout, fills it through populateNativeAdView and swaps it into the same
 * placeholder frame. All three loaders read the consentStatus field, so it must be assigned before
 * the first load starts.
 */
package renlevia.universal.tv.remote.control;

import android.content.SharedPreferences;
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

import b3.AdListener;
import b3.AdLoader;
import b3.AdRequest;
import b3.LoadAdError;
import b3.VideoController;
import b3.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.InterstitialAd;

import q3.NativeAdOptions;

import s1.PrimaryAdSource;
import s1.SecondaryAdSource;
import s1.TertiaryAdSource;

import v1.PagerAdapter;

public class AtlantaDTH_Models extends AppCompatActivity {
    Boolean hasIrBlaster;
    int noAds, adCount = 0;
    private TabLayout tabLayout;
    PagerAdapter pagerAdapter;

    /**
     * Copied from _LogoScreen in onCreate; each loader compares it with NON_PERSONALIZED to decide
     * whether the request carries the "npa" extras.
     */
    ConsentStatus consentStatus;


    // Shows the first interstitial ad that is available.
    private void showInterstitialAd() {
        // Order of preference: the loaded ad of Primary, then _LogoScreen, Secondary and Tertiary,
        // then the cached ads in Primary, Secondary, Tertiary order, then Tertiary's spare. For
        // example, with Primary's loaded ad null and _LogoScreen's set, the logo screen's ad is
        // shown even if Secondary also has one loaded.
        InterstitialAd displayAd;
        if (PrimaryAdSource.loadedAd != null) displayAd = PrimaryAdSource.loadedAd;
        else if (_LogoScreen.interstitialAd != null)
            displayAd = _LogoScreen.interstitialAd;
        else if (SecondaryAdSource.loadedAd != null)
            displayAd = SecondaryAdSource.loadedAd;
        else if (TertiaryAdSource.loadedAd != null)
            displayAd = TertiaryAdSource.loadedAd;
        else if (PrimaryAdSource.cachedAd != null)
            displayAd = PrimaryAdSource.cachedAd;
        else if (SecondaryAdSource.cachedAd != null)
            displayAd = SecondaryAdSource.cachedAd;
        else if (TertiaryAdSource.cachedAd != null)
            displayAd = TertiaryAdSource.cachedAd;
        else {
            // When every slot is null, nothing is shown and the method returns quietly.
            if (TertiaryAdSource.spareAd == null)
                return;
            displayAd = TertiaryAdSource.spareAd;
        }
        displayAd.show(AtlantaDTH_Models.this);

    }


    /**
     * Called from each loader's success listener on a freshly inflated ad_unified_gto layout,
     * before that layout is added to the placeholder frame.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {


        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media, headline, body and call-to-action views are all registered on the ad view
        // before setNativeAd is called at the end of this method.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call to action when the ad has none.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the layout keeps
            // its shape when the ad has no body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action button follows the same rule: hidden but still taking space when b()
        // is null, otherwise shown with that text.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        if (vc.a()) {

            vc.b(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {

                    super.a();
                }
            });
        }
    }

    /**
     * First step of the fallback chain, using the high ad unit; its failure listener moves on to
     * the medium unit.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the frame first means only the most recently loaded ad is ever shown,
                // whichever unit it came from.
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
            public void l(LoadAdError errorCode) {
                // Fall back to the medium ad unit.
                loadMediumNativeAd();
            }
        }).a();
        try {
            // With non-personalized consent, the request carries "npa" set to "1" through the
            // AdMobAdapter extras; any other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new AdRequest.Builder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {

                    Log.d("loading_native_high", "native_ads_high");
                } else return;
            } else {

                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            // A NullPointerException while building or sending the request is printed and
            // swallowed, so the activity keeps running and the placeholder keeps whatever it
            // already shows.
            e.printStackTrace();
        }

    }

    /**
     * Last step of the fallback chain; its failure listener is empty, so a failure here leaves the
     * placeholder unchanged.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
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
            public void l(LoadAdError errorCode) {
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");
                // Same consent rule as the high loader: non-personalized consent adds "npa" as "1"
                // to the request extras.
                Log.d("log_npa_native_all", extras.toString());

                adLoader.b(new AdRequest.Builder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {

                    Log.d("loading_native_all", "native_all");
                } else return;
            } else {

                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e) {
            // As in the high loader, a NullPointerException is only printed, and no further
            // fallback is started from here.
            e.printStackTrace();
        }

    }

    /**
     * Second step of the fallback chain, reached only when the high unit fails; its own failure
     * moves on to the all-prices unit.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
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
            public void l(LoadAdError errorCode) {
                // Fall back to the all-prices ad unit.
                loadAllPricesNativeAd();
            }
        }).a();
        try {
            // Same consent branch as the other loaders, so all three units respect the status
            // copied in onCreate.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.b(new AdRequest.Builder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {

                    Log.d("native_ads_medium", "native_medium");
                } else return;
            } else {

                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted only when _LogoScreen.interstitialShown is false, and even
        // then nothing shows if every ad slot is null.
        if (!_LogoScreen.interstitialShown) {
            showInterstitialAd();
        }

        // The back press is handled and the activity finished whether or not an ad was shown.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Masking screenLayout keeps only the size bits; only extra-large screens get an
        // unspecified orientation, set before super.onCreate, and other sizes are left unchanged
        // here.
        int deviceSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        if (deviceSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // hasIrBlaster and noAds are read here from the package manager and the "noAds_KEY_SP"
        // preferences (default 0).
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences mPrefs = getSharedPreferences("noAds_KEY_SP", 0);
        noAds = mPrefs.getInt("noAds_KEY", 0);
        // Assigned before loadHighNativeAd runs below, because every loader reads this field when
        // building its request.
        consentStatus = _LogoScreen.consentStatus;
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are disabled, the whole ad container is hidden and no native ad request is
        // started.
        if (!_LogoScreen.adsDisabled) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        this.tabLayout = findViewById(R.id.tab_layout);
        // Four tabs are added in a fixed order; their count, 4, is what the pager adapter receives
        // below.
        this.tabLayout.d(this.tabLayout.z().r("Atlanta-Generic"));
        this.tabLayout.d(this.tabLayout.z().r("Atlanta-1"));
        this.tabLayout.d(this.tabLayout.z().r("Atlanta-2"));
        this.tabLayout.d(this.tabLayout.z().r("Atlanta-3"));


        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);


        // The adapter is sized from the tab count, so adding or removing a tab above changes the
        // number of pages with it.
        pagerAdapter = new PagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);


        // A TabLayoutOnPageChangeListener built on tabLayout is handed to the pager, tying page
        // changes to the tab strip.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        // Of the three overrides only b acts, moving the pager to the index that tab.g() returns;
        // a and c are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                int position = tab.g();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });

    }

}
