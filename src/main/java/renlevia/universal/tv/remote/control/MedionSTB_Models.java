/*
 * Shows a tabbed pager of seven model pages, labelled MedionSTB-Generic through MedionSTB-6, under
 * a native ad slot. onCreate copies the consent status from _LogoScreen, then either starts the
 * native ad chain or hides the ad container, and links the tabs to a ViewPager in both directions.
 * The native loaders try the high, medium and all-prices ad units in that order, and each failure
 * starts the next request. Every loaded ad is rendered through populateNativeAdView into the same
 * placeholder. Pressing Back first shows the first interstitial found among shared static slots,
 * unless _LogoScreen says to skip them.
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

import adapters.MedionSTBPagerAdapter;

public class MedionSTB_Models extends AppCompatActivity {
	private TabLayout tabLayout;
	Boolean hasIrBlaster;
	MedionSTBPagerAdapter pagerAdapter;
	int retryCount = 0;
	int noAdsFlag;
	/**
	 * Copied from _LogoScreen in onCreate before any ad load. Only NON_PERSONALIZED changes the
	 * request; any other value, including null, sends a plain request.
	 */
	ConsentStatus consentStatus;


	/**
	 * Takes the first non-null interstitial among eight static slots in a fixed order, from
	 * AdSourceC.primaryAd down to AdSourceB.tertiaryAd, and shows it over this activity. If every
	 * slot is null, nothing is shown.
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
	 * Registers the inflated layout's asset views with the NativeAdView, copies the ad's text into
	 * them and then attaches the ad. The headline is always set. Body and call-to-action become
	 * INVISIBLE when the ad has none, which keeps their layout space rather than collapsing it as
	 * GONE would.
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

		// This runs after every asset view is registered and filled, so the ad is attached to a
		// fully bound view.
		adView.setNativeAd(nativeAd);

		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// Video callbacks are installed only for ads that carry video; image-only ads skip this
		// block.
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
	 * First link of the native ad chain, started from onCreate. A loaded ad replaces whatever the
	 * placeholder holds. On failure, loadMediumNativeAd is tried, so a request that fails here and
	 * on the medium unit ends at loadAllPricesNativeAd.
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
				// Clearing first keeps exactly one ad view in the placeholder.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		// Ad videos start muted; these options feed the native options built just below.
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
			// With NON_PERSONALIZED consent, the request carries the AdMob network extra npa=1,
			// which asks for non-personalized ads. Every other status takes the plain request in
			// the else branch.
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
			// A NullPointerException from building or issuing the request is only printed, so the
			// activity keeps running with an empty ad slot.
			e.printStackTrace();
		}
	}

	/**
	 * Last link of the chain, reached when the medium unit fails. Its failure callback is empty,
	 * so a failure here leaves the placeholder unchanged and no further unit is tried.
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
	 * Second link: called when the high unit fails, and it passes to loadAllPricesNativeAd on its
	 * own failure. Rendering and consent handling match loadHighNativeAd.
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
	 * The interstitial is shown only when _LogoScreen.skipInterstitialAds is false.
	 * super.onBackPressed and finish run either way, whether or not an ad was found.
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
		// Only on extra-large screens is the orientation request reset to UNSPECIFIED, which lets
		// the system choose. Other sizes keep the orientation the activity already has. This runs
		// before super.onCreate.
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		hasIrBlaster = getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");

		final SharedPreferences mSharedPreference = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
		noAdsFlag = mSharedPreference.getInt("noAds_KEY", 0);

		// Must be set before loadHighNativeAd below, which reads it when building the request.
		consentStatus = _LogoScreen.consentStatus;

		LinearLayout ads_container = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
		// When native ads are hidden, the container is set GONE so it takes no space, and no ad
		// request is made.
		if (!_LogoScreen.hideNativeAds) {
			loadHighNativeAd();
		} else {
			ads_container.setVisibility(View.GONE);
		}

		this.tabLayout = findViewById(R.id.tab_layout);
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-Generic"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-1"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-2"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-3"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-4"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-5"));
		this.tabLayout.addTab(this.tabLayout.newTab().setText("MedionSTB-6"));

		this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		final ViewPager viewPager = findViewById(R.id.pager);
		// The adapter receives getTabCount(), which is 7 after the seven addTab calls above.
		// Adding or removing a tab changes this number.
		this.pagerAdapter = new MedionSTBPagerAdapter(this.getSupportFragmentManager(), this.tabLayout.getTabCount());

		viewPager.setAdapter(this.pagerAdapter);
		// Keeps tabs and pages in step both ways. A swipe moves the tab highlight through this
		// listener, and onTabSelected below moves the pager; for example, tapping MedionSTB-3 at
		// position 3 calls setCurrentItem(3).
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
