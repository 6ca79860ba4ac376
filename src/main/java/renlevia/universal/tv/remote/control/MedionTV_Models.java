/*
 * Shows a tabbed pager of four model pages, labelled Medion-Generic through Medion-3, with a
 * native ad slot above it. onCreate takes the consent status from _LogoScreen, then either starts
 * a chain of native ad requests or hides the ad container, and ties the tabs and the ViewPager
 * together. The requests go to the high, medium and all-prices ad units in turn, and each failure
 * triggers the next. Every loaded ad is bound by populateNativeAdView into one shared placeholder.
 * Back navigation may first show an interstitial from shared static slots before the activity
 * finishes.
 */
package renlevia.universal.tv.remote.control;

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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import adapters.MedionTVPagerAdapter;

public class MedionTV_Models extends AppCompatActivity {
	private TabLayout tabLayout;
	Boolean hasIrBlaster;
	MedionTVPagerAdapter pagerAdapter;
	int retryCount = 0;
	int noAdsFlag;
	/**
	 * Set from _LogoScreen.consentStatus in onCreate. The ad loaders compare it only with
	 * NON_PERSONALIZED, so null or any other status yields a plain request.
	 */
	ConsentStatus consentStatus;

	/**
	 * Walks eight static interstitial slots in a fixed priority and shows the first non-null one
	 * over this activity. For example, with AdSourceC.primaryAd and _LogoScreen.interstitialAd
	 * both null but AdSourceA.primaryAd set, AdSourceA.primaryAd is shown. With every slot null,
	 * the method returns without showing anything.
	 */
	private void showInterstitialAd() {
		InterstitialAd ad;
		if (AdSourceC.primaryAd != null)
			ad = AdSourceC.primaryAd;
		else if (_LogoScreen.interstitialAd != null)
			ad = _LogoScreen.interstitialAd;
		else if (AdSourceA.primaryAd != null)
			ad = AdSourceA.primaryAd;
		else if (AdSourceB.primaryAd != null)
			ad = AdSourceB.primaryAd;
		else if (AdSourceC.secondaryAd != null)
			ad = AdSourceC.secondaryAd;
		else if (AdSourceA.secondaryAd != null)
			ad = AdSourceA.secondaryAd;
		else if (AdSourceB.secondaryAd != null)
			ad = AdSourceB.secondaryAd;
		else if (AdSourceB.tertiaryAd != null)
			ad = AdSourceB.tertiaryAd;
		else
			return;

		ad.show(this);
	}

	/**
	 * Wires the media, headline, body and call-to-action views into the NativeAdView before
	 * filling them. A missing body or call-to-action is hidden with INVISIBLE, so the card keeps
	 * its size, while the headline is always written.
	 */
	private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		if (nativeAd.getBody() == null) {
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

		// Attaching the ad comes after all asset views are registered and filled.
		adView.setNativeAd(nativeAd);

		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// Only ads with video get lifecycle callbacks.
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
				}
			});
		}
	}

	/**
	 * Starts the fallback chain from onCreate. Success swaps the new ad view into the placeholder,
	 * while failure calls loadMediumNativeAd, which in turn falls back to loadAllPricesNativeAd.
	 */
	private void loadHighNativeAd() {

		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_multi_remotes);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
				populateNativeAdView(nativeAd, adView);
				// Emptying the placeholder first means a new ad replaces, rather than stacks on,
				// any earlier one.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		// Video in the ad starts muted.
		VideoOptions adOptions = new VideoOptions.Builder()
				.setStartMuted(true)
				.build();

		builder.withNativeAdOptions(new q3.b_2.a_2()
				.h(adOptions)
				.d(2)
				.f(true)
				.a());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError i) {
				// Fall back to the next ad unit
				loadMediumNativeAd();
			}
		}).build();

		try {
			// Non-personalized consent adds the AdMob extra npa=1 to the request. Any other
			// consent value uses the default request.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("log_npa_native_high", extras.toString());
				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
				if (adLoader.isLoading()) {
					Log.d("loading_native_high", "native_ads_high");
				}
			} else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_high", "pa_ad_high");
			}
		} catch (NullPointerException e) {
			// A NullPointerException here is only printed, so onCreate carries on and the ad slot
			// stays empty.
			e.printStackTrace();
		}
	}

	/**
	 * End of the chain, reached after the medium unit fails. The empty failure callback means no
	 * further unit is tried and the placeholder keeps its current contents.
	 */
	public void loadAllPricesNativeAd() {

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
				.setStartMuted(true)
				.build();

		builder.withNativeAdOptions(new q3.b_2.a_2()
				.h(adOptions)
				.d(2)
				.f(true)
				.a());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError i) {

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
	 * Middle of the chain: it runs after the high unit fails and hands over to
	 * loadAllPricesNativeAd when it fails too.
	 */
	public void loadMediumNativeAd() {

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
				.setStartMuted(true)
				.build();

		builder.withNativeAdOptions(new q3.b_2.a_2()
				.h(adOptions)
				.d(2)
				.f(true)
				.a());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError i) {
				// Fall back to the next ad unit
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
	 * Unless _LogoScreen.skipInterstitialAds is set, an interstitial is offered first. The
	 * activity then goes back and finishes in every case.
	 */
	@Override
	public void onBackPressed() {
		if (!_LogoScreen.skipInterstitialAds) {
			showInterstitialAd();
		}
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extra-large screens get an UNSPECIFIED orientation request so the system picks the
		// orientation, and other screen sizes are left as they are. The check runs before
		// super.onCreate.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		hasIrBlaster = getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");

		final SharedPreferences mSharedPreference = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
		noAdsFlag = mSharedPreference.getInt("noAds_KEY", 0);

		// Has to happen before loadHighNativeAd, which reads consentStatus.
		consentStatus = _LogoScreen.consentStatus;

		LinearLayout ads_container = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
		// Hiding native ads sets the container GONE and skips every ad request.
		if (!_LogoScreen.hideNativeAds) {
			loadHighNativeAd();
		} else {
			ads_container.setVisibility(View.GONE);
		}

		this.tabLayout = findViewById(R.id.tab_layout);
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Medion-Generic"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Medion-1"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Medion-2"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("Medion-3"));

		this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		final ViewPager viewPager = findViewById(R.id.pager);
		// getTabCount() is 4 here after the four addTab calls above, and that is what the adapter
		// receives.
		this.pagerAdapter = new MedionTVPagerAdapter(this.getSupportFragmentManager(), this.tabLayout.getTabCount());

		viewPager.setAdapter(this.pagerAdapter);
		// Swipes update the selected tab through this listener, and taps move the pager through
		// onTabSelected below; for example, tapping Medion-2 at position 2 calls
		// setCurrentItem(2).
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
		this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});
	}
}
