/*
 * Runs the app's start screen: it lists TV devices found by DeviceDiscovery in a ListView and
 * opens RemoteActivity_Vizio for either a tapped device or the last-used device stored in
 * SharedPreferences. The chosen device URL is handed over through the static selectedUrl field,
 * and the adapter and several views are also kept in static fields. onCreate reads the ad-removal
 * and saved-device preferences, builds the UI, may start a chain of native ad requests where a
 * failure moves on to the next ad unit, and starts discovery. onResume re-reads the flags to show
 * or hide the rate button, the ad area and the purchase button, and onDestroy closes the discovery
 * socket.
 */
package renlevia.vizio.remote.control.smartcast;

import android.content.ActivityNotFoundException;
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

import q3.NativeAdOptions;

import vizio.DeviceAdapter;
import vizio.DeviceDiscovery;
import vizio.R;

import renlevia.official.myratingview.InAppActivity;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity_Vizio extends AppCompatActivity {

    /**
     * Read in onResume from the "vizioAndroid" int in "Vizio_prefs". Only the value 1 shows the
     * rate button; any other value, including the default 0, hides it.
     */
    int vizioAndroidFlag;


    /**
     * Hidden in onCreate and made visible by both branches in onResume, so it appears once the
     * activity first resumes.
     */
    LinearLayout vizioLayout;

    private Button inAppButton;

    /**
     * Only assigned in onResume. onCreate declares a local variable with the same name that reads
     * a different preferences file.
     */
    SharedPreferences prefs;


    /**
     * Read from preferences with a default of false, so ads show until the stored flag is true.
     * onCreate uses it to decide whether to request ads, and onResume re-reads it to hide the ad
     * area.
     */
    public static boolean nativeAdsRemoved;
    /**
     * Read in onCreate and refreshed in onResume. It is public and static, and this class never
     * branches on it.
     */
    public static boolean interstitialAdsRemoved;


    /**
     * These public static views point at the views of the most recently created instance of this
     * activity. They are assigned in onCreate after setContentView.
     */
    public static ProgressBar progressBar;
    public static TextView headerView;
    public static TextView titleView;

    /**
     * URL for the remote screen, written just before RemoteActivity_Vizio is started from either
     * the saved URL or the tapped list item. It starts as an empty string.
     */
    public static String selectedUrl = "";

    /**
     * Both are read in onCreate with "" as the default. An empty URL keeps the saved-device
     * shortcut hidden.
     */
    public static String savedDeviceName;
    public static String savedDeviceUrl;

    public static LinearLayout savedDeviceLayout;

    private boolean scanning;

    private Button rateButton;
    private Button moreAppsButton;
    private Button emailButton;



    /**
     * Assigned in onCreate. The click listeners read it only when tapped, which happens after
     * onCreate has finished.
     */
    static FirebaseAnalytics analytics;
    //Devices List
    static ListView deviceList;
    /**
     * Created in onCreate before DeviceDiscovery.start is called, so the static adapter already
     * exists when discovery begins.
     */
    public static DeviceAdapter deviceAdapter;

    public static TextView messageView;

    //Setup Buttons
    private void setupButtons() {

        // The button lookups need the inflated layout, so setupButtons must run after
        // setContentView. Each listener opens its target and then logs a Firebase event with fixed
        // ids.
        rateButton = (Button) findViewById(R.id.rate_button);
        moreAppsButton = (Button) findViewById(R.id.more_apps_button);
        emailButton = (Button) findViewById(R.id.email_button);
        inAppButton = (Button) findViewById(R.id.in_app_button);

        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store page opens through an ACTION_VIEW intent, handled by whichever app
                // claims the link.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvremote");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "UTRC_RateUs_Vizio");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_RateUs_Vizio");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        });

        emailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Launching the email composer is left to sendEmail, which handles the no-app case
                // itself. The analytics event is logged in either case.
                sendEmail();

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "UTRC_Email_Vizio");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_Email_Button_Vizio");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "UTRC_MoreApps_VIZIO");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_MoreApps_VIZIO");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        });

        inAppButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(MainActivity_Vizio.this, InAppActivity.class);
                startActivity(intent);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "UTRC_InAppActivity_VIZIO");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_InAppActivity_VIZIO");
                // This button logs BEGIN_CHECKOUT rather than the SELECT_CONTENT event the other
                // buttons use.
                analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);

            }
        });
    }

    //Populate Native Ads
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Registers the asset views with the ad view before the ad is attached. The views must
        // exist in the native_ad_view layout under these ids.
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body uses INVISIBLE rather than GONE, so the body keeps its space and the ad
        // layout does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action button follows the same rule: null text hides it but keeps its slot.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);

            ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called only after every asset view is registered and filled, so the ad view is bound to
        // complete content.
        adView.setNativeAd(nativeAd);

        // The video controller comes from the ad's media content. The lifecycle callback is
        // attached only when the controller check passes.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.a()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }
    }

    /**
     * First step of the fallback chain. It loads the native_ad_first unit; a failure calls
     * loadSecondAd, whose failure calls loadPaAd, where the chain stops. Each success inflates a
     * fresh native_ad_view and swaps it into native_ad_frame.
     */
    private void loadFirstAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_first));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
                populateNativeAd(nativeAd, adView);
                // Clearing the frame before adding means it holds at most one ad view, even if a
                // later load also succeeds.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // All three ad units build the same video and native ad options.
        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2).f(true)
                .build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // A failure of the first unit moves on to the second unit instead of leaving the
                // frame empty.
                loadSecondAd();


            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Last unit in the chain. Its failure listener is empty, so a failed load leaves
     * native_ad_frame with whatever it already held.
     */
    public void loadPaAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_pa));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            public void onNativeAdLoaded(NativeAd nativeAd) {


                FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2).f(true)
                .build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {


            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

        // Logged right after the request is sent, not when the ad arrives, so it does not show
        // whether the load succeeded.
        Log.d("log_pa_native_all", "pa_ad_all");

    }

    /**
     * Second unit, reached only from the failure listener in loadFirstAd. On failure it falls
     * through to loadPaAd.
     */
    public void loadSecondAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_second));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            public void onNativeAdLoaded(NativeAd nativeAd) {


                FrameLayout frameLayout = findViewById(R.id.native_ad_frame);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2).f(true)
                .build());


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                loadPaAd();

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Preferences are read before super.onCreate and setContentView, so the flags and the
        // saved device are ready when the views are built below.
        SharedPreferences sharedPreferences_remove_native_ads = getSharedPreferences("utrc_tv_remove_native_ads", MODE_PRIVATE);
        nativeAdsRemoved = sharedPreferences_remove_native_ads.getBoolean("utrc_tv_remove_native_ads_id", false);

        SharedPreferences sharedPreferences_remove_interstitial_ads = getSharedPreferences("utrc_tv_remove_interstitial_ads", MODE_PRIVATE);
        interstitialAdsRemoved = sharedPreferences_remove_interstitial_ads.getBoolean("utrc_tv_remove_interstitial_ads_id", false);

        SharedPreferences prefs = getSharedPreferences("vizio_saved_device", MODE_PRIVATE);
        savedDeviceName = prefs.getString("vizio_device", "");
        SharedPreferences prefs_new = getSharedPreferences("vizio_url", MODE_PRIVATE);
        savedDeviceUrl = prefs_new.getString("vizio_url_string", "");



        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, and every lookup below depends on
        // it.
        setContentView(R.layout.activity_main_vizio);


        titleView = (TextView) findViewById(R.id.title_view);
        savedDeviceLayout = (LinearLayout) findViewById(R.id.saved_device_layout);
        TextView codebar_name = (TextView) findViewById(R.id.saved_device_name);
        TextView codebar_url = (TextView) findViewById(R.id.saved_device_url);

        // The shortcut is shown only when a non-empty URL is stored. For example, tapping a list
        // item in an earlier session writes "vizio_url_string" and makes it appear on the next
        // launch.
        if (savedDeviceUrl != null && !savedDeviceUrl.equals("")) {

            savedDeviceLayout.setVisibility(View.VISIBLE);
            codebar_name.setText(savedDeviceName);
            codebar_url.setText(savedDeviceUrl);


            savedDeviceLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // The saved URL becomes the selection before the remote screen starts. The
                    // device name is reported as a user property.
                    selectedUrl = savedDeviceUrl;

                    Intent intent = new Intent(getApplicationContext(), RemoteActivity_Vizio.class);
                    startActivity(intent);

                    Bundle bundle_saved = new Bundle();
                    bundle_saved.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Saved_VizioUTRC");
                    analytics.setUserProperty("UTRC_Saved_Vizio", savedDeviceName);
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle_saved);

                }
            });
        }

        // Ads are requested only when the stored flag is false. Because the default is false, a
        // fresh install loads them.
        if (!nativeAdsRemoved) {
            loadFirstAd();
        }
        analytics = FirebaseAnalytics.getInstance(this);

        deviceList = (ListView) findViewById(R.id.device_list);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Indeterminate mode shows ongoing work without a progress value.
        progressBar.setIndeterminate(true);

        scanning = false;
        vizioAndroidFlag = 0;


        messageView = (TextView) findViewById(R.id.message_view);
        headerView = (TextView) findViewById(R.id.header_view);

        vizioLayout = (LinearLayout) findViewById(R.id.vizio_layout);
        // Hidden here and shown again in onResume.
        vizioLayout.setVisibility(View.GONE);

        setupButtons();

        deviceList = (ListView) findViewById(R.id.device_list);
        deviceAdapter = new DeviceAdapter(this, R.layout.device_list_item);
        deviceList.setAdapter(deviceAdapter);
        // Discovery starts only after the adapter is attached to the list.
        DeviceDiscovery.start(this);


        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,long id)
            {
                // The tapped item's URL replaces the previous selection and is also persisted, so
                // the next onCreate offers it as the saved device.
                selectedUrl = "";
                DeviceItem item = (DeviceItem) parent.getItemAtPosition(position);
                selectedUrl = item.getUrl();

                Intent intent = new Intent(getApplicationContext(), RemoteActivity_Vizio.class);
                startActivity(intent);

                // apply writes in the background. selectedUrl already holds the value, independent
                // of this write.
                SharedPreferences.Editor editor = getSharedPreferences("vizio_url", MODE_PRIVATE).edit();
                editor.putString("vizio_url_string", selectedUrl);
                editor.apply();
        }
        });

    }
    //Email
    protected void sendEmail() {

        // Builds a mailto URI with a URL-encoded subject and an empty encoded body. ACTION_SENDTO
        // limits handlers to apps that accept mailto.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" +
                "support@mail.example" +
                "?subject=" + Uri.encode("VIZIO (Universal TV Remote Control)") + "&body=" + Uri.encode("")));

        // With no email app installed, startActivity throws ActivityNotFoundException, which is
        // caught and shown as a short toast.
        try {
            startActivity(emailIntent);
        }

        catch (ActivityNotFoundException exception) {
            Toast toast = Toast.makeText(this, "There is no email App installed.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onDestroy() {
        // The discovery socket is static and may be null if it was never opened, so it is checked
        // before closing.
        if (DeviceDiscovery.socket != null) {
            DeviceDiscovery.socket.close();
        }

        //call onDestroy
        super.onDestroy();
    }


    @Override
    public void onResume() {

        // The flags are re-read on every resume, so values stored while another screen was in
        // front take effect when this one returns.
        prefs = getSharedPreferences("Vizio_prefs", MODE_PRIVATE);
        vizioAndroidFlag = prefs.getInt("vizioAndroid", 0);
        // Both branches make vizioLayout visible. Only the rate button depends on the flag being
        // 1.
        if (vizioAndroidFlag == 1){
            vizioLayout.setVisibility(View.VISIBLE);
            rateButton.setVisibility(View.VISIBLE);
        }
        else {
            vizioLayout.setVisibility(View.VISIBLE);
            rateButton.setVisibility(View.GONE);
        }


        SharedPreferences sharedPreferences_remove_native_ads = getSharedPreferences("utrc_tv_remove_native_ads", MODE_PRIVATE);
        nativeAdsRemoved = sharedPreferences_remove_native_ads.getBoolean("utrc_tv_remove_native_ads_id", false);


        LinearLayout native_ads_layout = findViewById(R.id.native_ads_layout);
        // INVISIBLE keeps the ad area's space, so an ad loaded in onCreate is hidden, not removed,
        // and the purchase button is taken out of the layout. There is no else branch, so once
        // hidden they stay hidden for this instance.
        if (nativeAdsRemoved) {
            native_ads_layout.setVisibility(View.INVISIBLE);
            inAppButton.setVisibility(View.GONE);
        }

        // Refreshed here so the static field matches the stored value after each resume.
        SharedPreferences sharedPreferences_remove_interstitial_ads = getSharedPreferences("utrc_tv_remove_interstitial_ads", MODE_PRIVATE);
        interstitialAdsRemoved = sharedPreferences_remove_interstitial_ads.getBoolean("utrc_tv_remove_interstitial_ads_id", false);


        super.onResume();
    }

}
