/*
 * Activity for a TV remote that sends infrared codes through ConsumerIrManager and shows ads
 * around it. onCreate turns each Pronto hex string into a "frequency,count,count,..." string with
 * parseIrCode and stores it in a SparseArray keyed by button view ID. irSend then passes the
 * clicked view to transmitIrCode, which looks up that string, splits it and transmits it. Native
 * ads load in a chain: the high unit first, then medium on failure, then all prices. Interstitials
 * come from static fields of other classes and are shown on back press or from the trigger button.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import adsource.AdSourceA;
import adsource.AdSourceB;
import adsource.AdSourceC;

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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m3.a_2;

public class MicromaxTV extends Activity {
	Button viewFlipperButton;
	ViewFlipper viewFlipper;
	Animation fadeInAnimation, fadeOutAnimation;
	/**
	 * Maps a button's view ID to the comma-joined string from parseIrCode; the first field is the
	 * carrier frequency and the rest are the pattern counts.
	 */
	SparseArray<String> irCodes;
	ConsumerIrManager consumerIrManager;
	/**
	 * Boxed Boolean that is unboxed in transmitIrCode, so it must be assigned in onCreate before
	 * any button can transmit.
	 */
	Boolean hasIrEmitter;
	FirebaseAnalytics analytics;
	/**
	 * Counts button presses since the last analytics event; irSend resets it to 0 on the seventh
	 * press.
	 */
	int pressCount;
	/**
	 * Copied from _LogoScreen in onCreate; the three native-ad loaders read it to decide whether
	 * to send the "npa" extra.
	 */
	ConsentStatus consentStatus;
	int noAdsFlag;
	int spareCounter = 0;

	@Override
	public void onBackPressed() {
		// The interstitial is only attempted when _LogoScreen.noAds is false; the activity is then
		// closed either way.
		if (!_LogoScreen.noAds)
			showInterstitial();
		super.onBackPressed();
		finish();
	}

	// Shows the first preloaded ad that is available
	private void showInterstitial() {
		a_2 mInterstitialAd;
		if (AdSourceC.firstAd != null) {
			mInterstitialAd = AdSourceC.firstAd;
		} else if (_LogoScreen.interstitialAd != null) {
			mInterstitialAd = _LogoScreen.interstitialAd;
		} else if (AdSourceA.firstAd != null) {
			mInterstitialAd = AdSourceA.firstAd;
		} else if (AdSourceB.firstAd != null) {
			mInterstitialAd = AdSourceB.firstAd;
		} else if (AdSourceC.secondAd != null) {
			mInterstitialAd = AdSourceC.secondAd;
		} else if (AdSourceA.secondAd != null) {
			mInterstitialAd = AdSourceA.secondAd;
		} else if (AdSourceB.secondAd != null) {
			mInterstitialAd = AdSourceB.secondAd;
		} else if (AdSourceB.thirdAd != null) {
			mInterstitialAd = AdSourceB.thirdAd;
		} else
			return;
		mInterstitialAd.e(MicromaxTV.this);
	}

	protected void onCreate(Bundle SavedInstanceState) {
		super.onCreate(SavedInstanceState);
		setContentView(R.layout.full_remote_viewflipper);



		// Feature check done once per creation; transmitIrCode sends nothing when the device
		// reports no consumer IR hardware.
		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
		 // Stored in a field; a missing preference falls back to 0.
		 noAdsFlag = getSharedPreferences("noAds_KEY_SP", 0)
				.getInt("noAds_KEY", 0);

		analytics = FirebaseAnalytics.getInstance(this);
		pressCount=0;
		// Must be copied before loadHighNativeAd runs, because the loaders read the field and not
		// _LogoScreen directly.
		consentStatus = _LogoScreen.consentStatus;
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.adsContainer_single_remote);

		// adsDisabled hides the whole ad container, while noAds below only controls the
		// interstitial trigger button, so the two flags act independently.
		if(!_LogoScreen.adsDisabled) {
			loadHighNativeAd();
		} else linearLayout.setVisibility(View.GONE);
		Button triggerButton = (Button) findViewById(R.id.trigger_ad);

		if (!_LogoScreen.noAds) {
			triggerButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showInterstitial();

				}
			});
		} else
			triggerButton.setVisibility(View.INVISIBLE);

		viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
		fadeInAnimation = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);

		// The flipper uses the same fade pair for every page change; showNext moves to the
		// following child and wraps back to the first after the last.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);

		viewFlipperButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				viewFlipper.showNext();
			}
		});
		// Each entry is parsed once here at creation time, so parseIrCode's SDK and manufacturer
		// branch is fixed for the lifetime of these strings.
		irCodes = new SparseArray<String>();
		irCodes.put(
				(R.id.powerOnOff),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
		irCodes.put(
				(R.id.mute),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 064A"));
		irCodes.put(
				(R.id.buttonAV),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 06AA"));
		irCodes.put(
				(R.id.button1),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 07CB"));
		irCodes.put(
				(R.id.button2),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 07CB"));
		irCodes.put(
				(R.id.button3),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 07CB"));
		irCodes.put(
				(R.id.button4),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 076A"));
		irCodes.put(
				(R.id.button5),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 076A"));
		irCodes.put(
				(R.id.button6),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 07CB"));
		irCodes.put(
				(R.id.button7),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 076A"));
		irCodes.put(
				(R.id.button8),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 076A"));
		irCodes.put(
				(R.id.button9),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 070A"));
		irCodes.put(
				(R.id.button0),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 076A"));
		irCodes.put(
				(R.id.index),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 064A"));
		irCodes.put(
				(R.id.Ch_list),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 076A"));
		irCodes.put(
				(R.id.volume_UP),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 064A"));
		irCodes.put(
				(R.id.volume_DOWN),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 076A"));
		irCodes.put(
				(R.id.channel_UP),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 070A"));
		irCodes.put(
				(R.id.channel_DOWN),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
		irCodes.put(
				(R.id.menu_full),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 070A"));
		irCodes.put(
				(R.id.Ok),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 070A"));
		irCodes.put(
				(R.id.Ok_left),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 076A"));
		irCodes.put(
				(R.id.Ok_right),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 064A"));
		irCodes.put(
				(R.id.Ok_Up),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 070A"));
		irCodes.put(
				(R.id.OK_Down),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
		irCodes.put(
				(R.id.red),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 06AA"));
		irCodes.put(
				(R.id.green),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 070A"));
		irCodes.put(
				(R.id.blue),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 06AA"));
		irCodes.put(
				(R.id.yellow),
				parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 070A"));

		// Runs last in onCreate; consumerIrManager stays null until this call, and transmitIrCode
		// dereferences it.
		initConsumerIr();
	}

	@TargetApi(23)
	private void transmitIrCode(View view) {

		// Views with no entry in irCodes return null and are ignored, as are all views when
		// hasIrEmitter is false.
		String freqpattern = irCodes.get(view.getId());
		if (freqpattern != null && hasIrEmitter) {
			// The string ends with a comma, and String.split drops trailing empty strings, so s
			// holds exactly the frequency followed by one entry per pattern count.
			String s[] = freqpattern.split(",");
			// The pattern skips s[0], the frequency: for "41451,10,20," s has 3 elements and
			// pattern becomes {10, 20}.
			int pattern[] = new int[(s.length - 1)];
			for (int i = 0, d = 1; i < pattern.length; i++, d++) {
				pattern[i] = Integer.parseInt(s[d]);
				Log.d("PATTERN", Integer.toString(pattern[i]));
			}
			try {
				// Only IllegalArgumentException from transmit is caught and printed; other
				// exceptions propagate.
				this.consumerIrManager.transmit(Integer.parseInt(s[0]), pattern);
				Log.d("FREQ", s[0]);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Registers the media, headline, body and call-to-action views with the NativeAdView before
	 * setNativeAd, then fills them from the ad. The optional text fields are hidden with INVISIBLE
	 * when the ad returns null for them, so the layout keeps its shape.
	 */
	private void populateNativeAdView(NativeAd nativeAd,
									  NativeAdView adView) {
		adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));


		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));



		((TextView) adView.getHeadlineView()).setText(nativeAd.c());

		if (nativeAd.a() == null) {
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

		// Called after the asset views are registered and filled, so the ad view is bound with all
		// of them in place.
		adView.setNativeAd(nativeAd);

		VideoController vc = nativeAd.e().getVideoController();

		// The lifecycle callback is only attached when vc.a() is true; its override just calls the
		// superclass method.
		if (vc.a()) {

			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void a() {

					super.a();
				}
			});
		}
	}
	/**
	 * First step of the native-ad fallback chain: a load failure here calls loadMediumNativeAd,
	 * which in turn falls back to loadAllPricesNativeAd.
	 */
	private void loadHighNativeAd() {

		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {

				// Each loaded ad inflates a new ad_unified_gto view and replaces whatever the
				// placeholder held, so only the latest ad is shown.
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAdView(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		builder.withNativeAdOptions(new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {


				loadMediumNativeAd();
			}
		}).build();

		try {
			// With non-personalized consent the request carries the AdMob extra "npa" = "1"; any
			// other status sends a plain request.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");

				Log.d("log_npa_native_high", extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());

				// isLoading only decides whether a debug line is logged; both branches end the
				// method.
				if(!adLoader.isLoading())
				return ;
				else Log.d("loading_native_high", "native_ads_high");
			} else{ adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_high", "pa_ad_high");}
		} catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}
	// Converts a Pronto hex code into "frequency,pattern,..." for ConsumerIrManager
	protected String parseIrCode(String irCode) {
		List<String> rawList = new ArrayList<String>(Arrays.asList(irCode
				.split(" ")));
		// Each remove(0) shifts the list, so the order of these four removals is what lines up
		// freq with the second word.
		rawList.remove(0);
		String freq = rawList.remove(0);
		int frequency = Integer.parseInt(freq, 16);
		rawList.remove(0);
		rawList.remove(0);
		for (int i = 0; i < rawList.size(); i++) {
			int pattern = 0;
			// On Lollipop or later, and on HTC devices below KitKat, each hex count is multiplied
			// by 26. For example, 0x0010 (16) becomes 416.
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					|| ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && (Build.MANUFACTURER
					.equalsIgnoreCase("HTC")))) {
				pattern = Integer.parseInt(rawList.get(i), 16)
						* 26;
			} else if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
					|| (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)) {
				pattern = Integer.parseInt(rawList.get(i), 16);
			} else {
				// On any other version the token is skipped and stays as its original hex text in
				// the output.
				continue;
			}
			rawList.set(i, Integer.toString(pattern));
		}
		// Pronto frequency formula: a word of 0x0064 (100) gives 1000000 / 24.1246 = 41451.1,
		// truncated to 41451 by the int cast.
		frequency = (int) (1000000 / (frequency * .241246));
		// The frequency is inserted at index 0, ahead of the durations, which is the layout
		// transmitIrCode expects when it reads s[0].
		rawList.add(0, Integer.toString(frequency));
		String parsedArray = "";
		for (String fr : rawList) {
			parsedArray = parsedArray + fr + ",";
		}
		return (parsedArray);
	}

	/**
	 * The TargetApi annotation only silences lint; the service lookup itself runs on every version
	 * this activity is started on.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		this.consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
	}
	/**
	 * Last step of the fallback chain: its failure listener is empty, so if this unit also fails,
	 * no native ad is shown.
	 */
	public void loadAllPricesNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAdView(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		builder.withNativeAdOptions(new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {

			}

		}).build();

		try {
			// Same consent handling as the high-priority loader, with different log tags.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("log_npa_native_all", extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());
				if(!adLoader.isLoading())
					return ;
				else Log.d("loading_native_all", "native_all");
			} else {adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_all", "pa_ad_all");}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Middle step of the fallback chain, reached only from the high loader's failure callback; its
	 * own failure moves on to the all-prices unit.
	 */
	public void loadMediumNativeAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this,
				getString(R.string.native_advanced_remote_medium));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAdView(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		builder.withNativeAdOptions(new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build());

		// A failure here starts a new, independent request for the all-prices unit rather than
		// retrying the medium one.
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {


				loadAllPricesNativeAd();
			}

		}).build();

		try {
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("npa_native_ads_medium", extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());

				if(!adLoader.isLoading())
					return ;
				else Log.d("native_ads_medium", "native_medium");

			} else {adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_medium", "pa_ad_medium");
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Transmits first, then counts. On the seventh press the counter is reset and one Firebase
	 * "join_group" event is logged, so analytics records one event per seven presses, not one per
	 * press.
	 */
	public void irSend(View view) {
		pressCount++;
		transmitIrCode(view);
		if(pressCount==7) {
			pressCount=0;
			Bundle params = new Bundle();
			params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
			// The item ID is the activity's local class name with "_SRC" appended, so each remote
			// activity reports under its own ID.
			params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
			analytics.logEvent("join_group", params);
		}
	}
}
