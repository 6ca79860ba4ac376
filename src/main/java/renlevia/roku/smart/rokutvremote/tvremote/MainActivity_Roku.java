/*
 * Runs the launch screen that lists TV devices found on the network, offers a remembered device,
 * and opens the remote screen for whichever device is picked. onCreate reads purchase flags and
 * the saved device from shared preferences, sets the layout, starts native ad loading and device
 * discovery, and wires the buttons and the list. onResume re-reads those flags, so a change stored
 * while another screen was in front shows on return. The chosen device URL travels through the
 * static selectedUrl field, which is set just before RemoteActivity_Roku is started. Native ads
 * try a first ad unit and only on failure a second one, and both render into the same container.
 */
package renlevia.roku.smart.rokutvremote.tvremote;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b3.AdListener;
import b3.AdLoader;
import b3.AdRequest;
import b3.LoadAdError;
import b3.VideoController;
import b3.VideoOptions;

import renlevia.official.myratingview.InAppActivity;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.DeviceDiscovery;
import common.InterstitialAd;
import common.LayoutIds;
import common.StringIds;
import common.ViewIds;

import q3.NativeAdOptions;

public class MainActivity_Roku extends AppCompatActivity {

    private boolean searching;
    /**
     * The static view references are assigned in onCreate after setContentView and stay null until
     * then; being static, they outlive the activity instance that set them.
     */
    public static ListView deviceList;
    public static ProgressBar progressBar;
    public static TextView titleText;
    public static TextView statusText;
    /**
     * The device base URL for the remote screen, set from either the saved URL or a tapped list
     * entry right before RemoteActivity_Roku is started.
     */
    public static String selectedUrl;
    LinearLayout contentLayout;
    public static LinearLayout savedDeviceLayout;
    /**
     * The last picked device URL and its display name, loaded from preferences in onCreate;
     * getString falls back to an empty string, and with an empty URL the saved-device row is never
     * made visible or given a click listener.
     */
    public static String savedRokuUrl;
    public static String savedDeviceName;
    private Button removeAdsButton;
    private Button rateUsButton;
    private Button moreAppsButton;
    private Button emailButton;
    /**
     * Read from the "rokuAndroid" key of "Roku_prefs" in onResume, and only the value 1 makes the
     * rate button visible; onCreate resets it to 0 first, so setupButtons always hides that button
     * until onResume has checked.
     */
    static int rokuAndroidState;
    public static InterstitialAd interstitialAd;
    /**
     * The ad-removal flags are re-read from their own preference files in both onCreate and
     * onResume, and they are false when nothing is stored.
     */
    public static boolean nativeAdsRemoved;
    public static boolean interstitialAdsRemoved;
    SharedPreferences rokuPrefs;
    static FirebaseAnalytics analytics;

    // Support email addresses
    String[] supportEmails = {"contact@tvremote.example", "support@tvremote.example"};

    //Send application support email...
    protected void sendSupportEmail() {
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps; the subject and the
        // empty body are URI-encoded so spaces and parentheses survive in the query string.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "support@tvremote.example" +
                "?subject=" + Uri.encode("ROKU (Universal TV Remote Control)") +
                "&body=" + Uri.encode("")));
        // With no email app installed, startActivity throws ActivityNotFoundException, which
        // becomes a short toast instead of a crash.
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email App installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //Initialize Buttons
    //For Removing Ads
    //For Rating Application
    //For More Utilities Application
    private void setupButtons() {

        // These lookups need setContentView to have run, so setupButtons is called from onCreate
        // only after the layout is set.
        removeAdsButton = (Button) findViewById(ViewIds.REMOVE_ADS_BUTTON);
        rateUsButton = (Button) findViewById(ViewIds.RATE_US_BUTTON);
        moreAppsButton = (Button) findViewById(ViewIds.MORE_APPS_BUTTON);
        emailButton = (Button) findViewById(ViewIds.EMAIL_BUTTON);


        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Roku.this, InAppActivity.class);
                startActivity(intent);
                Bundle eventProperties = new Bundle();
                // Each click handler starts its screen first and then logs an event made of an
                // item id and a content type, relying on analytics having been assigned in
                // onCreate.
                eventProperties.putString(FirebaseAnalytics.Param.ITEM_ID, "Utrc_RemoveAds_Roku_clicked");
                eventProperties.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_InAppActivity_ROKU");
                analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, eventProperties);

            }

        });

        // On first creation rokuAndroidState is 0 here, so the button starts hidden, and onResume
        // shows it again when the stored value is 1.
        if (rokuAndroidState!=1)
        {
            rateUsButton.setVisibility(View.GONE);
        }

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                Bundle eventProperties = new Bundle();
                eventProperties.putString(FirebaseAnalytics.Param.ITEM_ID, "RateUs");
                eventProperties.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "RateUs_RokuAndroid");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventProperties);
            }

        });
        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSupportEmail();
                Bundle eventProperties = new Bundle();
                eventProperties.putString(FirebaseAnalytics.Param.ITEM_ID, "Email");
                eventProperties.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Email_Button_RokuAndroid");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventProperties);
            }
        });
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                Bundle eventProperties = new Bundle();
                eventProperties.putString(FirebaseAnalytics.Param.ITEM_ID, "MoreApps");
                eventProperties.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MoreApps_RokuAndroid");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventProperties);
            }
        });
    }

    /**
     * Populates a {@link com.google.android.gms.ads.nativead.NativeAdView} object with data from a given
     * {@link com.google.android.gms.ads.nativead.NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView    the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(ViewIds.MEDIA_VIEW));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(ViewIds.HEADLINE_VIEW));
        // The asset views are registered on the NativeAdView here, before setNativeAd runs further
        // down and binds the ad to the views already set.
        adView.setBodyView(adView.findViewById(ViewIds.BODY_VIEW));
        adView.setCallToActionView(adView.findViewById(ViewIds.CALL_TO_ACTION_VIEW));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call-to-action views when the ad has no such asset.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad keeps its
            // size whether or not this asset is present.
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
        VideoController vc = nativeAd.e().getVideoController();

        // Register lifecycle callbacks when the ad has video content.
        if (vc.a()) {
            // The callback only forwards a() to the parent implementation and adds no behavior of
            // its own.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    private void loadNativeAd() {
        // Requests a native ad from the first ad unit id string resource; its failure listener
        // hands over to loadFallbackNativeAd, so at most two units are tried per call.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringIds.NATIVE_AD_UNIT_ID_1));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(ViewIds.NATIVE_AD_CONTAINER);
                NativeAdView adView;
                // The ad view is inflated with a null parent and then added to the container,
                // which is cleared first so that only the newest ad view is shown.
                adView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.NATIVE_AD_VIEW, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        // Video options for the native ad.
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        // Configure the ad options.
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).d(2).f(true).a();

        // Set the configuration to the ad loader.
        builder.withNativeAdOptions(nativeAdOptions);

        // Only failure is handled here; a successful load goes to the forNativeAd listener above.
        builder.withAdListener((new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Try the fallback ad unit.
                loadFallbackNativeAd();

            }
        })).a().loadAd(new AdRequest.Builder().c());
    }

    /**
     * Follows the same flow as loadNativeAd but with the second ad unit id; its failure listener
     * is empty, so when this one also fails the container keeps whatever it already held and no
     * further request is made.
     */
    public void loadFallbackNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringIds.NATIVE_AD_UNIT_ID_2));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(ViewIds.NATIVE_AD_CONTAINER);
                NativeAdView adView;
                adView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.NATIVE_AD_VIEW, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Video options for the native ad.
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        // Configure the ad options.
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).d(2).f(true).a();

        // Set the configuration to the ad loader.
        builder.withNativeAdOptions(nativeAdOptions);

        builder.withAdListener((new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }
        })).a().loadAd(new AdRequest.Builder().c());
        // Written every time this method runs, right after the request is issued, whatever the
        // later outcome.
        Log.d("log_pa_native_all", "pa_ad_all");

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Check in-apps
        SharedPreferences prefs = getSharedPreferences("utrc_tv_remove_native_ads", Context.MODE_PRIVATE);
        // These preference reads come before super.onCreate and setContentView, since they need
        // only the Context and not the layout.
        MainActivity_Roku.nativeAdsRemoved = prefs.getBoolean("utrc_tv_remove_native_ads_id", false);

        SharedPreferences prefs2 = getSharedPreferences("utrc_tv_remove_interstitial_ads", Context.MODE_PRIVATE);
        MainActivity_Roku.interstitialAdsRemoved = prefs2.getBoolean("utrc_tv_remove_interstitial_ads_id", false);



        //Check saved device
        SharedPreferences savedDevicePrefs = getSharedPreferences("roku_saved_device", Context.MODE_PRIVATE);
        // The saved name is only displayed and sent as a user property, while the URL read below
        // decides whether the saved-device row is shown.
        MainActivity_Roku.savedDeviceName = savedDevicePrefs.getString("roku_device", "");

        // Check saved URL..
        SharedPreferences rokuPrefs = getSharedPreferences("roku_url", Context.MODE_PRIVATE);
        MainActivity_Roku.savedRokuUrl = rokuPrefs.getString("roku_url_string", "");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_MAIN);

        // With native ads removed, no request is made at all, and onResume also hides the ad
        // layout.
        if (MainActivity_Roku.nativeAdsRemoved != true) {
            loadNativeAd();
        }

        savedDeviceLayout = (LinearLayout) findViewById(ViewIds.SAVED_DEVICE_LAYOUT);

        TextView deviceNameText = (TextView) findViewById(ViewIds.SAVED_DEVICE_NAME);
        TextView urlText = (TextView) findViewById(ViewIds.SAVED_URL);

        if (savedRokuUrl != null && !savedRokuUrl.equals("")) {
            savedDeviceLayout.setVisibility(View.VISIBLE);
            deviceNameText.setText(savedDeviceName);
            urlText.setText(savedRokuUrl);

            savedDeviceLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The stored URL is reused as the selection without any discovery, so the
                    // remote opens even when that device is missing from the current list.
                    selectedUrl = savedRokuUrl;
                    Intent intent = new Intent(getApplicationContext(), RemoteActivity_Roku.class);
                    startActivity(intent);
                    //Save Device Info to Firebase Analytics
                    Bundle eventProperties = new Bundle();
                    eventProperties.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Saved_RokuUTRC");
                    // analytics is assigned further down in onCreate, but before any click can
                    // arrive, so it is set by the time this runs.
                    analytics.setUserProperty("UTTRC_Saved_Roku", MainActivity_Roku.savedDeviceName);
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventProperties);

                }
            });
        }
        deviceList = (ListView) findViewById(ViewIds.DEVICE_LIST);
        progressBar = (ProgressBar) findViewById(ViewIds.PROGRESS_BAR);
        // Indeterminate mode shows ongoing activity without a percentage while discovery runs.
        progressBar.setIndeterminate(true);

        searching = false;
        rokuAndroidState = 0;
        titleText = (TextView) findViewById(ViewIds.TITLE_TEXT);
        statusText = (TextView) findViewById(ViewIds.STATUS_TEXT);
        analytics = FirebaseAnalytics.getInstance(this);
        contentLayout = (LinearLayout) findViewById(ViewIds.CONTENT_LAYOUT);
        // The content is hidden here and made visible in onResume, which the activity lifecycle
        // runs after onCreate.
        contentLayout.setVisibility(View.GONE);
        setupButtons();
        // Built from this activity and an interstitial layout id, and kept in a static field.
        interstitialAd = new InterstitialAd(
                this, LayoutIds.INTERSTITIAL_LAYOUT);
        // Discovery is started only after the static list, progress bar and text views above have
        // been assigned.
        DeviceDiscovery.start(this);

        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // ListView Clicked item value
                RokuSearchResult result = (RokuSearchResult) arg0.getItemAtPosition(position);
                selectedUrl = result.getUrl();

                Log.d("IP", selectedUrl);
                Intent intent = new Intent(getApplicationContext(), RemoteActivity_Roku.class);
                startActivity(intent);

                // Choices are cleared so that no row stays checked when the user comes back.
                deviceList.clearChoices();

                // The URL is stored under the same file and key that onCreate reads, so the next
                // launch offers this device in the saved row.
                SharedPreferences.Editor editor = getSharedPreferences("roku_url", MODE_PRIVATE).edit();
                editor.putString("roku_url_string", selectedUrl);
                editor.apply();

                SharedPreferences preferences = getSharedPreferences("roku_rate_us", MODE_PRIVATE);
                SharedPreferences.Editor preferenceEditor = preferences.edit();
                // Writes the fixed value 3 into the rate-us preference on every selection,
                // overwriting any earlier value.
                preferenceEditor.putInt("roku_rate_us_id", 3);
                preferenceEditor.apply();


            }
        });
    }

    @Override
    public void onDestroy() {
        // The discovery socket is static and may be null if it was never opened, which is why it
        // is checked before closing.
        if (DeviceDiscovery.socket != null) {
            DeviceDiscovery.socket.close();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        rokuPrefs = getSharedPreferences("Roku_prefs", Context.MODE_PRIVATE);
        MainActivity_Roku.rokuAndroidState = rokuPrefs.getInt("rokuAndroid", 0);
        // Both branches make contentLayout visible; only state 1 also shows the rate button that
        // setupButtons hid.
        if (MainActivity_Roku.rokuAndroidState==1)
        {
            contentLayout.setVisibility(View.VISIBLE);
            rateUsButton.setVisibility(View.VISIBLE);
        }
        else
        {
            contentLayout.setVisibility(View.VISIBLE);
        }
        SharedPreferences prefs = getSharedPreferences("utrc_tv_remove_native_ads", Context.MODE_PRIVATE);
        MainActivity_Roku.nativeAdsRemoved = prefs.getBoolean("utrc_tv_remove_native_ads_id", false);
        LinearLayout adLayout = (LinearLayout)findViewById(ViewIds.AD_LAYOUT);
        // Ad removal hides the ad area with INVISIBLE, which keeps its space, and removes the
        // remove-ads button with GONE; nothing here reverses either change if the flag later reads
        // false.
        if (MainActivity_Roku.nativeAdsRemoved==true)
        {
            adLayout.setVisibility(View.INVISIBLE);
            removeAdsButton.setVisibility(View.GONE);
        }
        SharedPreferences prefs2 = getSharedPreferences("utrc_tv_remove_interstitial_ads", Context.MODE_PRIVATE);
        // Re-read on every resume so that a value stored while another screen was in front applies
        // as soon as this screen returns.
        MainActivity_Roku.interstitialAdsRemoved = prefs2.getBoolean("utrc_tv_remove_interstitial_ads_id", false);
        super.onResume();
    }

}
