/*
 * Shows a screen of five Zenith remote tabs backed by a view pager, fills an ad placeholder with a
 * native ad, and shows an interstitial on back press. Native loading runs as a fallback chain: the
 * high unit is tried first, a failure loads the medium unit, and a medium failure loads the
 * all-prices unit, whose failure ends the chain. Each load reads the consentStatus field, which
 * onCreate copies from _LogoScreen before the chain starts. The flags in _LogoScreen decide
 * whether either kind of ad is used at all.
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

import adapters.ZenithPagerAdapter;

import adcache.AdSourceA;
import adcache.AdSourceB;
import adcache.AdSourceC;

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

public class ZenithTV_Models extends AppCompatActivity {

	/**
	 * noAdsValue holds the stored int from the noAds_KEY preference and is 0 when that key is
	 * absent; it is read in onCreate.
	 */
	int noAdsValue, adCounter = 0;
	private TabLayout tabLayout;
	/**
	 * Set in onCreate from whether the device reports the consumer infrared feature.
	 */
	Boolean hasIrBlaster;
	/**
	 * Compared with NON_PERSONALIZED by each native loader to choose the request type; a null
	 * value counts as personalized.
	 */
	ConsentStatus consentStatus;

	//Show the first interstitial ad that has been loaded
	private void showInterstitialAd(){
        // Checks eight cached interstitial references in a fixed order and shows the first
        // non-null one. The order is AdSourceC, _LogoScreen, AdSourceA, AdSourceB, then the second
        // ads of C, A and B and the third ad of B. If all eight are null, nothing is shown and the
        // method returns.
        InterstitialAd interstitialAd;
        interstitialAd = AdSourceC.interstitialAd;
        if(interstitialAd == null){
            interstitialAd = _LogoScreen.interstitialAd;
            if(interstitialAd == null){
                interstitialAd = AdSourceA.interstitialAd;
                if(interstitialAd == null){
                    interstitialAd = AdSourceB.interstitialAd;
                    if(interstitialAd == null){
                        interstitialAd = AdSourceC.secondInterstitialAd;
                        if(interstitialAd == null){
                            interstitialAd = AdSourceA.secondInterstitialAd;
                            if(interstitialAd == null){
                                interstitialAd = AdSourceB.secondInterstitialAd;
                                if(interstitialAd == null){
                                    interstitialAd = AdSourceB.thirdInterstitialAd;
                                    if(interstitialAd == null){
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        interstitialAd.show(this);

	}

	//Native ads
	ZenithPagerAdapter pagerAdapter;
	/**
	 * Binds a loaded native ad to an inflated ad_unified_gto view. The media, headline, body and
	 * call-to-action views are registered with the NativeAdView and filled from the ad, and the ad
	 * itself is attached last.
	 */
	private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
		// Set the media view.
		MediaView mediaView = adView.findViewById(R.id.ad_media);
		adView.setMediaView(mediaView);

		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		// Body and call to action may be missing, so their views are hidden when absent.
		if (nativeAd.getBody() == null) {
			// INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
			// the ad has no body.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Attaching the ad only after every asset view is registered and filled lets the SDK bind
        // its tracking to the complete view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
		VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Register video callbacks when the ad has video content.
        if (vc.hasVideoContent()) {
            // The callback only forwards onVideoEnd to the default implementation, so the end of a
            // video has no extra effect here.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * First step of the chain. On success the placeholder shows the ad; on failure
     * loadMediumNativeAd is called.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Clearing the frame before adding keeps at most one ad view in the placeholder.
                FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the medium ad unit.
                loadMediumNativeAd();
            }
        }).build();

        try{
            // With NON_PERSONALIZED consent, the request carries an AdMob extras bundle with npa
            // set to 1, which asks for non-personalized ads. Any other status, including null,
            // sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle bl = new Bundle();
                bl.putString("npa", "1");

                Log.d("log_npa_native_high", bl.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bl).build());
                // If the loader is no longer loading right after loadAd, the method returns before
                // the second log line; the load itself is not affected.
                if (!adLoader.isLoading()) { return; }
                Log.d("loading_native_high", "native_ads_high");
            }
            else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }
        catch (NullPointerException e){
            // A NullPointerException while building or sending the request is only printed, so the
            // placeholder keeps its previous content.
            e.printStackTrace();
        }
    }

	/**
	 * Last step of the chain. It loads the all-prices unit the same way, but its failure listener
	 * does nothing, so after three failures the placeholder stays as it was.
	 */
	public void loadAllPricesNativeAd() {

		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);

				populateNativeAd(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
			}
		}).build();

		try{
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle bl = new Bundle();
				bl.putString("npa", "1");

				Log.d("log_npa_native_all", bl.toString());
				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, bl).build());
				if (!adLoader.isLoading()) { return; }
				Log.d("loading_native_all", "native_all");
			}
			else{
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_all", "pa_ad_all");
			}
		}
		catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Second step of the chain, called from the high unit's failure listener. A failure here moves
	 * on to loadAllPricesNativeAd.
	 */
	public void loadMediumNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);

				populateNativeAd(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Fall back to the all-prices ad unit.
                loadAllPricesNativeAd();

			}
		}).build();

		try{
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle bl = new Bundle();
				bl.putString("npa", "1");

				Log.d("npa_native_ads_medium", bl.toString());
				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, bl).build());
				if (!adLoader.isLoading()) { return; }
				Log.d("native_ads_medium", "native_medium");
			}
			else{
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_medium", "pa_ad_medium");
			}
		}
		catch (NullPointerException e){
			e.printStackTrace();
		}
	}

@Override
public void onBackPressed(){
	// Skipped when interstitials are turned off by the flag that AppOpenAdsClass loads from
	// preferences at app start; otherwise the ad is shown before the activity closes.
	if(!_LogoScreen.removeInterstitialAds){
		showInterstitialAd();
	}
	super.onBackPressed();
	finish();
}
	/**
	 * Fixes the orientation, inflates activity_main and reads device and preference state. It then
	 * starts the native ad chain or hides the ad container, and finally builds the tabs and the
	 * pager.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//On extra-large screens let the system choose the orientation
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				== 4) {
			// Screen layout size 4 is SCREENLAYOUT_SIZE_XLARGE; only on such screens is the
			// requested orientation cleared, and this happens before super.onCreate.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		// Mode 0 is MODE_PRIVATE, and a missing noAds_KEY gives 0.
		SharedPreferences settings = getSharedPreferences("noAds_KEY_SP", 0);
		noAdsValue = settings.getInt("noAds_KEY", 0);
		//Integrating ads
		consentStatus = _LogoScreen.consentStatus;
		LinearLayout adContainer = findViewById(R.id.adsContainer_multi_remotes);
		// consentStatus is copied just above, so the loaders see the current status. When native
		// ads are removed, the whole container is hidden instead of being left empty.
		if(!_LogoScreen.removeNativeAds){
            loadHighNativeAd();
		}
		else{
			adContainer.setVisibility(View.GONE);
		}

		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.addTab(tabLayout.newTab().setText("Zenith-1"));
		tabLayout.addTab(tabLayout.newTab().setText("Zenith-2"));
		tabLayout.addTab(tabLayout.newTab().setText("Zenith-3"));
		tabLayout.addTab(tabLayout.newTab().setText("Zenith-4"));
		tabLayout.addTab(tabLayout.newTab().setText("Zenith-5"));
		tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		// The page count comes from the five tabs added above, so adding or removing a tab changes
		// the number of pages the adapter is given.
		pagerAdapter = new ZenithPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
		viewPager.setAdapter(pagerAdapter);
		// Swipes update the selected tab here, and the tab listener below moves the pager on taps,
		// keeping the tabs and pages in step both ways.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Tab positions match page indexes because the adapter was built with the tab
				// count.
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}
		});
	}


}
