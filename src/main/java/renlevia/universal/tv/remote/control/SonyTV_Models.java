/*
 * An activity that lists Sony TV remote models on seven swipeable pages, one per tab label, and
 * shows a native ad in a placeholder frame. onCreate records the consumer IR feature, a stored
 * no-ads value and _LogoScreen's consent status, then either starts the native ad chain or hides
 * its container, and finally wires the tabs to the pager. The high, medium and all-prices units
 * are requested in turn, each through the l callback of the previous loader's c_2, and a
 * successful load swaps the new ad view into the frame. On back, showExitAd may receive the first
 * preloaded interstitial found among the static slots before the activity finishes.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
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

import adapters.SonyPagerAdapter;

import ads.FallbackInterstitials;
import ads.PrimaryInterstitials;
import ads.SecondaryInterstitials;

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
import com.google.android.material.tabs.TabLayout;

import m3.a_2;

import q3.b_2;

public class SonyTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    /**
     * Read from the noAds_KEY preference in onCreate, with a default of 0 when the key is absent.
     */
    int noAdsState;
    int currentTab = 0;
    /**
     * Null until onCreate stores whether the device reports the consumer IR feature.
     */
    Boolean hasConsumerIr;

    SonyPagerAdapter pagerAdapter;
    /**
     * Taken from _LogoScreen in onCreate and read by every native loader to decide whether the npa
     * extra is attached.
     */
    ConsentStatus consentStatus;

    // Shows the first preloaded interstitial that is available.
    private void showExitAd() {
        // The fallback order is fixed. The first non-null of the eight slots wins, so a filled
        // PrimaryInterstitials.first always takes priority over every other slot.
        a_2 ad = PrimaryInterstitials.first;
        if (ad == null) ad = _LogoScreen.interstitialAd;
        if (ad == null) ad = SecondaryInterstitials.first;
        if (ad == null) ad = FallbackInterstitials.first;
        if (ad == null) ad = PrimaryInterstitials.second;
        if (ad == null) ad = SecondaryInterstitials.second;
        if (ad == null) ad = FallbackInterstitials.second;
        if (ad == null) ad = FallbackInterstitials.third;
        // With every slot empty, the method returns early and back navigation continues with no
        // interstitial.
        if (ad == null) return;

        ad.e(this);
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // These lookups run on the inflated ad_unified_gto view. The later TextView and Button
        // casts need the matching ids to hold those view types.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing; their views are hidden then.
        if (nativeAd.a() == null) {
            // Hiding with INVISIBLE keeps the body's space in the layout, so the other assets do
            // not move when the body is missing.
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
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Starts the ad chain with the high unit. If its l callback runs, loadMediumNativeAd is tried,
     * and after that loadAllPricesNativeAd.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // removeAllViews followed by addView means the frame ends up with exactly the
                // newest ad view, whichever unit supplied it.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        // This option chain is identical in all three loaders, so only the unit id and the next
        // step change between them.
        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true).a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadMediumNativeAd();
            }
        })
                .a();

        // Request non-personalized ads when consent is limited to them.
        try {

            // The check uses ==, so a null status (for example if _LogoScreen never set it) goes
            // to the else branch and requests without the npa extra.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");

            }
        } catch (NullPointerException nll) {
            nll.printStackTrace();
        }
    }

    /**
     * End of the chain. Its l override does nothing, so no further unit is requested and the frame
     * is left as it was.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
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

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true).a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {

            }
        })
                .a();

        // Request non-personalized ads when consent is limited to them.
        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException nll) {
            nll.printStackTrace();
        }
    }

    /**
     * Called from the high loader's l callback. Its own l callback moves on to the all-prices
     * unit.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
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

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true).a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadAllPricesNativeAd();
            }
        })
                .a();

        // Request non-personalized ads when consent is limited to them.
        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");

            }
        } catch (NullPointerException nll) {
            nll.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted only when _LogoScreen has not disabled interstitials. It
        // comes before super.onBackPressed and finish, while the activity is still open.
        if (!_LogoScreen.interstitialAdsDisabled)
            showExitAd();

        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SCREENLAYOUT_SIZE_MASK isolates the size class, and the value 4 equals
        // SCREENLAYOUT_SIZE_XLARGE. A normal-size screen, class 2, skips this call and keeps its
        // requested orientation.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The application context's PackageManager answers whether an infrared transmitter is
        // present, and the answer is kept in hasConsumerIr.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences shrd = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsState = shrd.getInt("noAds_KEY", 0);

        // Must be set before loadHighNativeAd runs just below, since the request reads this field.
        consentStatus = _LogoScreen.consentStatus;


        LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Disabled native ads mean no request is made and the container collapses with GONE.
        if (!_LogoScreen.nativeAdsDisabled)
            loadHighNativeAd();
        else
            adContainer.setVisibility(View.GONE);

        // Seven labels follow, and SonyPagerAdapter is created after them so that getTabCount() is
        // read once they are all in place.
        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.d(tabLayout.z().r("Universal"));
        tabLayout.d(tabLayout.z().r("RM-Y118"));
        tabLayout.d(tabLayout.z().r("RM-921"));
        tabLayout.d(tabLayout.z().r("RM-724"));
        tabLayout.d(tabLayout.z().r("RM-Y128A"));
        tabLayout.d(tabLayout.z().r("RM-Y128B"));
        tabLayout.d(tabLayout.z().r("RM-Y114A"));
        // GRAVITY_FILL lets the seven tabs share the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new SonyPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Swiping is reflected in the tab strip through TabLayoutOnPageChangeListener. Picking a
        // tab runs the b override, which sets the pager to tab.g(), so both controls follow each
        // other.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }
}
