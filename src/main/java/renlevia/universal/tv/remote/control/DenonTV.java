/*
 * Runs a single remote-control screen. onCreate builds a table that maps each button's view id to
 * a transmit string made by buildIrCode from a hex code. irSend passes the pressed view to
 * sendIrCode, which looks it up and hands the frequency and pulse pattern to the system
 * ConsumerIrManager, and every seventh press logs one analytics event. Native ads load into one
 * placeholder through a chain of fallbacks: the high unit, then the medium unit, then the
 * all-prices unit. showAd shows the first waiting interstitial found in static slots of
 * _LogoScreen and the ad source classes, when the ad button or Back is pressed.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import java.util.Iterator;
import java.util.List;

import m3.a_2;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;


/**
 * All per-screen state lives in instance fields that onCreate fills. Consent, the ad switches and
 * the waiting interstitials come from static fields of other classes and are read when they are
 * needed.
 */
public class DenonTV extends Activity
{
	/**
	 * Button mapping
	 * The corresponding IR code of each button
	 */
	SparseArray<String> irCodes;
	
	/**
	 * Counts the presses irSend has seen since its last analytics event. It runs from 0 to 7 and
	 * goes back to 0 when it reaches 7.
	 */
	int pressCount;
	FirebaseAnalytics analytics;
	ViewFlipper viewFlipper;
	Animation fadeInAnimation;
	Animation fadeOutAnimation;
	Button viewFlipperButton;
	/**
	 * Copied from _LogoScreen in onCreate. Each native ad loader reads it to decide whether its
	 * request carries the non-personalized flag.
	 */
	ConsentStatus consentStatus;

	/**
	 * Set by initIrManager at the end of onCreate. sendIrCode uses it for each transmit.
	 */
	ConsumerIrManager irManager;
	/**
	 * A boxed Boolean that onCreate sets from the package manager's consumer-IR feature check.
	 * sendIrCode unboxes it, so it must be set before any button can send a code.
	 */
	Boolean hasIrEmitter;
	int noAdsPurchased;
	int counter = 0;

	/**
	 * Picks the first non-null interstitial from a fixed order of static slots: C primary, the
	 * logo screen's slot, A primary, B primary, C secondary, A secondary, B secondary, then B
	 * tertiary. If every slot is null it returns and does nothing. The slots are only read here,
	 * never cleared.
	 */
	private void showAd()
	{
		// Left unassigned at first. Every branch below either sets it or returns, so it always
		// holds a non-null slot when e is called.
		a_2 interstitialAd;
		//checking if one of the ads is waiting, before showing it on the screen
		if (AdSourceC.primaryAd != null)
		{
			interstitialAd = AdSourceC.primaryAd;
		}
		else if (_LogoScreen.interstitialAd != null)
		{
			interstitialAd = _LogoScreen.interstitialAd;
		}
		else if (AdSourceA.primaryAd != null)
		{
			interstitialAd = AdSourceA.primaryAd;
		}
		else if (AdSourceB.primaryAd != null)
		{
			interstitialAd = AdSourceB.primaryAd;
		}
		else if (AdSourceC.secondaryAd != null)
		{
			interstitialAd = AdSourceC.secondaryAd;
		}
		else if (AdSourceA.secondaryAd != null)
		{
			interstitialAd = AdSourceA.secondaryAd;
		}
		else if (AdSourceB.secondaryAd != null)
		{
			interstitialAd = AdSourceB.secondaryAd;
		}
		else if (AdSourceB.tertiaryAd != null)
		{
			interstitialAd = AdSourceB.tertiaryAd;
		}
		else
		{
			return;
		}
		interstitialAd.e(this);
	}

	/**
	 * Loads High Native Ad
	 */
	private void loadHighNativeAd()
	{
		// First step of the native ad chain. If this load fails, its listener calls
		// loadMediumNativeAd, which falls back in turn to loadAllPricesNativeAd.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(final NativeAd nativeAd) {
				FrameLayout adpl = findViewById(R.id.fl_adplaceholder_lg);
				// Inflated with a null parent. It joins the placeholder only after populateAdView
				// has bound the ad to it.
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
				populateAdView(nativeAd, adView);
				// Clearing the placeholder before adding keeps it holding exactly one ad view,
				// even if more than one load succeeds.
				adpl.removeAllViews();
				adpl.addView(adView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		NativeAdOptions adOptions = new NativeAdOptions.
				Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build();

		builder.withNativeAdOptions(adOptions);

		// A failure here does not retry this ad unit. It moves on to the medium unit instead.
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError errorCode)
			{
				loadMediumNativeAd();
			}

		}).build();

		// A NullPointerException thrown while building or sending the request is only printed, so
		// the screen still opens without an ad.
		try {
			// With non-personalized consent, the request carries an extras bundle with npa set to
			// 1 for the AdMob adapter. Any other status, null included, sends a plain request.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("log_npa_native_high",extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());
				// isLoading is checked right after loadAd only to write a debug log line.
				if(adLoader.isLoading()) {
					Log.d("loading_native_high","native_ads_high");
				}
			} else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_high","pa_ad_high");
			}
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Sets values in the ad view
	 */
	private void populateAdView(NativeAd nativeAd, NativeAdView adView) {

		// Set the media view.
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		// Each asset view is registered with the NativeAdView and filled before setNativeAd is
		// called below.
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeAd.c());

		// Body and call to action may be missing, so check before displaying them.
		if (nativeAd.a() == null) {
			// INVISIBLE, unlike GONE, keeps the space of a missing body in the layout, so the ad
			// keeps its size whatever assets arrive.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.a());
		}

		// A null from b() hides the call-to-action button in the same way, so it never shows stale
		// or empty text.
		if (nativeAd.b() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.b());
		}

		// Binds the ad to the view only after all three text views have been registered and set.
		adView.setNativeAd(nativeAd);

		// Get the video controller for the ad.
		VideoController vc = nativeAd.e().getVideoController();

		// Video lifecycle callbacks are attached only when vc.a() returns true. The override just
		// calls super.a().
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
	 * Loads All Prices Native Ad
	 */
	public void loadAllPricesNativeAd()
	{
		// Last step of the chain, reached when the medium unit fails. It uses the same options and
		// placeholder, but its failure listener is empty, so a failure here leaves the placeholder
		// as it was.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(final NativeAd nativeAd) {
				FrameLayout adpl = findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
				populateAdView(nativeAd, adView);
				adpl.removeAllViews();
				adpl.addView(adView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		NativeAdOptions adOptions = new NativeAdOptions.
				Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build();

		builder.withNativeAdOptions(adOptions);

		// The empty onAdFailedToLoad ends the chain, so no further ad unit is requested after this
		// one.
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
			}
		}).build();

		try {
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("log_npa_native_all",extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());
				if(adLoader.isLoading()) {
					Log.d("loading_native_all","native_all");
				}
			} else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_all","pa_ad_all");
			}
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Loads Medium Native Ad
	 */
	public void loadMediumNativeAd()
	{
		// Second step of the chain, reached from the high unit's failure listener. Its own failure
		// hands off to loadAllPricesNativeAd.
		AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(final NativeAd nativeAd) {
				FrameLayout adpl = findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
				populateAdView(nativeAd, adView);
				adpl.removeAllViews();
				adpl.addView(adView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder()
				.b(true)
				.build();

		NativeAdOptions adOptions = new NativeAdOptions.
				Builder()
				.setVideoOptions(videoOptions)
				.d(2)
				.f(true)
				.build();

		builder.withNativeAdOptions(adOptions);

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
				Log.d("npa_native_ads_medium",extras.toString());

				adLoader.loadAd(new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build());
				if(adLoader.isLoading()) {
					Log.d("native_ads_medium","native_medium");
				}
			} else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_medium","pa_ad_medium");
			}
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the transmit string stored for the clicked view's id. A view with no entry, or a
	 * device without an IR emitter, sends nothing.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void sendIrCode(View v)
	{
		String irCode;

		//Get the IR code
		irCode = irCodes.get(v.getId());
		// The null check comes first, so split never runs on a missing entry. hasIrEmitter is
		// unboxed here.
		if ((irCode != null) && (hasIrEmitter))
		{
			//Convert to Array of Integers
			String[] irCodeSplit = irCode.split(",");

			//The first value is the frequency, the rest is the pattern
			int pattern[] = new int[irCodeSplit.length - 1];
			// Example: the stored string 41451,260,520, splits into three parts, because
			// String.split drops the trailing empty part. That gives pattern {260, 520} and a
			// carrier of 41451.
			for (int i = 0; i < pattern.length; i++)
			{
				pattern[i] = Integer.parseInt(irCodeSplit[i + 1]);
				Log.d("PATTERN", Integer.toString(pattern[i]));
			}
			try
			{
				// An IllegalArgumentException from transmit for a pattern it rejects is caught and
				// printed, so one bad code does not end the activity.
				irManager.transmit(Integer.parseInt(irCodeSplit[0]), pattern);
				Log.d("FREQ", irCodeSplit[0]);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
		}
		else if (hasIrEmitter)
		{
		}
	}

	/**
	 * Converts a Pronto hex IR code into a comma separated string:
	 * the carrier frequency followed by the pulse pattern.
	 */
	protected String buildIrCode(String ircode)
	{
		// The words are copied into an ArrayList because the list from Arrays.asList has a fixed
		// size, and the remove calls below would throw on it.
		List<String> irStringList = new ArrayList<String>(Arrays.asList(ircode.split(" ")));
		irStringList.remove(0);                            //The first value in the IR code is the "type of code"
		// Parsed in base 16, so a frequency word of 0064 gives 100.
		int irFrequency = Integer.parseInt(irStringList.remove(0), 16);        //The second value is the frequency
		irStringList.remove(0);                            //The third parameter is the sequence walked in the
		irStringList.remove(0);                            //sample pulse signal. These are obsoletes for this
		//code

		//Convert string hex include into int value
		for (int i = 0; i < irStringList.size(); i++)
		{
			//API 19 and 20 take the raw value, API 21+ or HTC devices scale it by 26,
			//any other device keeps the value unconverted

			int pushRate;    //pulse rate
			// Each word is replaced in place, so the list keeps its length. The API 19 and 20
			// check comes first, so an HTC device on those versions gets the unscaled value. On
			// API 21 and later, a word of 000a (10) becomes 260.
			if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20)
				pushRate = Integer.parseInt(irStringList.get(i), 16);
			else if ((Build.VERSION.SDK_INT >= 21) ||
					(Build.MANUFACTURER.equalsIgnoreCase("HTC")))
			{
				pushRate = Integer.parseInt(irStringList.get(i), 16) * 26;
			}
			else
			{
				// continue leaves that word as its original hex text in the list.
				continue;
			}
			irStringList.set(i, Integer.toString(pushRate));
		}

		//The corresponding frequency for the next pulses is given before the pulse array
		//The frequency is given in an arbitrary unit hex value, that we have to convert
		int irCodeFrequency = (int) (1000000 / (irFrequency * 0.241246));
		// The frequency is inserted at index 0 only after the loop, so it is never scaled as a
		// pulse.
		irStringList.add(0, Integer.toString(irCodeFrequency));

		//Assemble the string for saving
		Iterator<String> iter = irStringList.iterator();
		// Every value, the last included, is followed by a comma, giving for example
		// 41451,260,520, whose trailing empty part split drops in sendIrCode.
		String code = "";
		while (iter.hasNext())
		{
			code += iter.next() + ",";
		}
		return code;
	}


	/**
	 * Fetches the system consumer IR service that sendIrCode transmits through. onCreate calls it
	 * last, before any button press can arrive.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initIrManager()
	{
		irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Sends the IR code of the pressed button and logs every seventh press
	 */
	public void irSend(View v)
	{
		// The count goes up before sending, so the seventh press both transmits and logs. The
		// count resets even when sendIrCode sent nothing.
		pressCount++;
		sendIrCode(v);
		if (pressCount == 7)
		{
			pressCount = 0;
			Bundle params2 = new Bundle();
			// The item id is the activity's local class name with _SRC appended, so each remote
			// screen's events carry their own id.
			String itemId = this.getLocalClassName() + "_SRC";
			params2.putString("group_id", "Remote_Button_Clicks");
			params2.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);

			analytics.logEvent("join_group", params2);

		}
	}

	// onBackPressed is used to go to screen
	// which is came before current screen
	@Override
	public void onBackPressed()
	{

		// A waiting interstitial is requested, if interstitials are enabled, before the default
		// Back handling and finish close this screen.
		if (!_LogoScreen.interstitialAdsDisabled) showAd();

		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poweronoff_seperate);
		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		SharedPreferences getPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
		noAdsPurchased = getPrefs.getInt("noAds_KEY", 0);
		// Consent must be copied before loadHighNativeAd below, because that call reads
		// consentStatus while building its request.
		consentStatus = _LogoScreen.consentStatus;
		LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

		// With native ads disabled, the whole ad container is set to GONE and takes no space.
		if(!_LogoScreen.nativeAdsDisabled)
		{
			//Native high floor ad
			loadHighNativeAd();
		}
		else
		{
			adsContainer.setVisibility(View.GONE);
		}
		Button trigger_ad = findViewById(R.id.trigger_ad);
		// With interstitials disabled, the trigger button stays in the layout but is INVISIBLE and
		// gets no listener.
		if (!_LogoScreen.interstitialAdsDisabled)
		{
			trigger_ad.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					showAd();
				}

			});
		}
		else
		{
			trigger_ad.setVisibility(View.INVISIBLE);
		}

		analytics = FirebaseAnalytics.getInstance(this);

		// Starts the seven-press count at zero for this activity instance.
		pressCount = 0;

		viewFlipperButton = findViewById(R.id.view_flipper_button);
		viewFlipper = findViewById(R.id.viewflipper);

		fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

		// The fade animations are set once, so each later page change fades.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);

		viewFlipperButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// showNext goes from the last child back to the first, so one button cycles
				// through all pages.
				viewFlipper.showNext();
			}
		});

		// Each entry stores the already converted string, so the conversion runs once per
		// onCreate, not once per press. Ids without an entry send nothing.
		irCodes = new SparseArray<String>();
		irCodes.put(R.id.powerOn, buildIrCode("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.powerOff, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.mute, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.buttonAV, buildIrCode("0000 006d 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.button1, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
		irCodes.put(R.id.button2, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button3, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button4, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button5, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button6, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button7, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
		irCodes.put(R.id.button8, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));
		irCodes.put(R.id.button9, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.button0, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.index, buildIrCode("0000 006c 0000 0020 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 066b 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 0047 000b 001e 000b 001e 000b 0047 000b 001e 000b 001e 000b 0047 000b 0047 000b 066b"));
		irCodes.put(R.id.Ch_list, buildIrCode("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.volume_UP, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
		irCodes.put(R.id.Ok_Up, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06aa"));
		irCodes.put(R.id.channel_UP, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.Ok_left, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0632 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0632"));
		irCodes.put(R.id.Ok, buildIrCode("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));
		irCodes.put(R.id.Ok_right, buildIrCode("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.volume_DOWN, buildIrCode("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
		irCodes.put(R.id.OK_Down, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irCodes.put(R.id.channel_DOWN, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
		irCodes.put(R.id.menu_full, buildIrCode("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));

		// Called last in onCreate. Clicks are handled only after onCreate returns, so irManager is
		// set by the first press.
		initIrManager();
	}

}
