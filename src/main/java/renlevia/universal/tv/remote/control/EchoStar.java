/*
 * Runs a single infrared TV remote screen. At creation it converts a fixed table of Pronto hex
 * codes into "frequency,duration,..." strings keyed by button view id. Each press looks up its
 * string and transmits it through ConsumerIrManager when the device reports an IR emitter, and
 * every seventh press logs a Firebase Analytics event. Native ads are tried as a chain (high, then
 * medium, then all-prices, each on the previous one's load failure), and every success renders
 * into one placeholder. An interstitial is picked from a fixed priority list of static slots and
 * shown on a button tap and on Back, with consent status and ad switches read from static fields
 * of _LogoScreen during onCreate.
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
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m3.a_2;

import q3.b_2;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

public class EchoStar extends Activity {

    // Shows the first interstitial ad that is available
    private void showInterstitialAd() {
        a_2 ad;
        // The order of these checks is the priority: the first non-null slot wins, so a later slot
        // is used only when every earlier one is null; with all eight null the method returns and
        // nothing is shown.
        if (AdSourceC.firstAd != null) {
            ad = AdSourceC.firstAd;
        } else if (_LogoScreen.interstitialAd != null) {
            ad = _LogoScreen.interstitialAd;
        } else if (AdSourceA.firstAd != null) {
            ad = AdSourceA.firstAd;
        } else if (AdSourceB.firstAd != null) {
            ad = AdSourceB.firstAd;
        } else if (AdSourceC.secondAd != null) {
            ad = AdSourceC.secondAd;
        } else if (AdSourceA.secondAd != null) {
            ad = AdSourceA.secondAd;
        } else if (AdSourceB.secondAd != null) {
            ad = AdSourceB.secondAd;
        } else if (AdSourceB.thirdAd != null) {
            ad =AdSourceB.thirdAd;
        } else
            return;

        // ad cannot be null here, because each empty case returned above.
        ad.e(this);
    }

    /**
     * Maps a button view id to the string produced by parseIrCode; an id with no entry makes get
     * return null, which sendIrPattern treats as nothing to send.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * This boxed Boolean is set in onCreate and unboxed in sendIrPattern, so it must be assigned
     * before any press is handled.
     */
    Boolean hasIrEmitter;
    int adsRemoved;
    Button flipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    /**
     * pressCount counts presses since the last analytics event; it is reset to 0 in onCreate and
     * after every seventh press.
     */
    int pressCount, unusedCounter = 0;
    FirebaseAnalytics analytics;
    /**
     * Copied from _LogoScreen in onCreate before any ad load, because each loader uses it to
     * choose between a personalised and a non-personalised request.
     */
    ConsentStatus consentStatus;

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View v) {
        // The view's id is the lookup key, so this one handler serves every button registered in
        // irCodes.
        String pattern = irCodes.get(v.getId());
        if ((pattern != null) && hasIrEmitter) {
            // split drops the trailing empty token left by parseIrCode's final comma, so arr holds
            // the frequency followed only by durations; for example, "259071,260,520," gives three
            // tokens.
            String[] arr = pattern.split(",");

            // Element 0 is the frequency, so the pattern is one shorter than arr and is copied
            // from index 1 on.
            int[] pat = new int[arr.length - 1];
            for (int i = 0; i < pat.length; i++) {
                pat[i] = Integer.parseInt(arr[i + 1]);
                Log.d("PATTERN", Integer.toString(pat[i]));
            }
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so a bad frequency token is caught here together with
            // transmit's own argument errors; only the stack trace is printed.
            try {
                irManager.transmit(Integer.parseInt(arr[0]), pat);
                Log.d("FREQ", arr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the inflated native ad layout: it registers the media, headline, body and
     * call-to-action views with the NativeAdView, writes the ad's text into them, then binds the
     * ad.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // A null value hides the view with INVISIBLE, which keeps its space in the layout; the
        // other branch sets VISIBLE explicitly before writing the text.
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

        // The ad is bound only after all asset views have been registered and filled.
        adView.setNativeAd(nativeAd);

        // When a() on this object returns true, a callback is passed to b(); its override only
        // defers to the base method.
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
     * This is the first step of the native ad chain: it requests the high ad unit, and on failure
     * it falls through to loadMediumAd.
     */
    private void loadHighAd() {
        e_2.a_2 builder;
        builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
                      @Override
                      public void onNativeAdLoaded(NativeAd nativeAd) {
                          // Every successful load in the chain renders into this same placeholder;
                          // removeAllViews runs first, so only the newest ad is shown.
                          FrameLayout frameLayout =
                                  findViewById(R.id.fl_adplaceholder_lg);
                          NativeAdView adView = (NativeAdView) getLayoutInflater()
                                  .inflate(R.layout.ad_unified_gto, null);
                          populateAdView(nativeAd, adView);
                          frameLayout.removeAllViews();
                          frameLayout.addView(adView);
                      }
                  }
        );
        x_2 adOptions;
        adOptions = new x_2.a_2().b(true).a();

        // Native ad options built from the video options above
        b_2 RC =
                new b_2.a_2()
                        .h(adOptions)
                        .d(2)
                        .f(true)
                        .a();

        builder.g(RC);

        e_2 adLoader;
        // This failure callback is what advances the chain; without it, a failed high request
        // would leave the placeholder empty.
        adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                loadMediumAd();
            }
        }).a();

        try {
            // With NON_PERSONALIZED consent the request carries extras with "npa" set to "1",
            // registered for AdMobAdapter, which asks the AdMob adapter for non-personalised ads;
            // any other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras;
                extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                // The request has already been issued at this point, so returning early only skips
                // the log line below.
                if (!adLoader.a()){
                    return;
                }
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException npe) {
            // A NullPointerException raised while building or sending the request is printed and
            // swallowed, and the placeholder is left as it was.
            npe.printStackTrace();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager
    protected String parseIrCode(String pv) {
        // The tokens are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and remove on it would throw UnsupportedOperationException.
        List<String> lst = new ArrayList<String>(Arrays.asList(pv.split(" ")));
        // The leading token is dropped, the second token is the hex frequency word, and the next
        // two are dropped; everything after them is durations. Example input "0000 0010 0000 0001
        // 000A 0014" leaves ["000A","0014"] with a frequency word of 16.
        lst.remove(0);
        int frequency = Integer.parseInt(lst.remove(0), 16);
        lst.remove(0);
        lst.remove(0);
        // Durations are converted in place. On API 19 and 20 they become decimal counts (000A
        // becomes 10). On Lollipop or later, or on HTC devices, each count is multiplied by 26
        // (000A becomes 260 and 0014 becomes 520).
        for (int i = 0; i < lst.size(); i++) {
            int s = Build.VERSION.SDK_INT;
            if ((s == Build.VERSION_CODES.KITKAT) || (s == Build.VERSION_CODES.KITKAT_WATCH)) {
                lst.set(i, Integer.toString(Integer.parseInt(lst.get(i), 16)));
            } else if ((s >= Build.VERSION_CODES.LOLLIPOP) || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                lst.set(i, Integer.toString(Integer.parseInt(lst.get(i), 16) * 26));
            }
        }
        // The frequency is put in front as 1000000 / (word * 0.241246), truncated to int; for word
        // 16 that is 1000000 / 3.859936 = 259071.6, giving 259071.
        lst.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
        String result = "";
        // Each value is followed by a comma, including the last, so the example yields
        // "259071,260,520,"; sendIrPattern relies on split dropping that trailing empty piece.
        for (String s : lst) {
            result += s + ",";
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // This must run before the first transmit; onCreate calls it last, after the code table
        // has been built.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * This is the last step of the native ad chain, with the same rendering and consent handling
     * as loadHighAd. Its failure callback is empty, so the chain stops here and the placeholder
     * keeps whatever it already held.
     */
    public void loadAllPricesAd() {
        e_2.a_2 builder;
        builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
                      @Override
                      public void onNativeAdLoaded(NativeAd nativeAd) {
                          FrameLayout frameLayout =
                                  findViewById(R.id.fl_adplaceholder_lg);
                          NativeAdView adView = (NativeAdView) getLayoutInflater()
                                  .inflate(R.layout.ad_unified_gto, null);
                          populateAdView(nativeAd, adView);
                          frameLayout.removeAllViews();
                          frameLayout.addView(adView);
                      }
                  }
        );
        x_2 adOptions;
        adOptions = new x_2.a_2().b(true).a();

        // Native ad options built from the video options above
        b_2 RC =
                new b_2.a_2()
                        .h(adOptions)
                        .d(2)
                        .f(true)
                        .a();
        builder.g(RC);

        e_2 adLoader;
        adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras;
                extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                // As in loadHighAd, this return only skips the log below, because the request has
                // already been sent.
                if (!adLoader.a()){
                    return;
                }
                Log.d("loading_native_all", "native_all");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * This is the second step of the chain: loadHighAd's failure callback calls it, and its own
     * failure callback calls loadAllPricesAd.
     */
    public void loadMediumAd() {
        e_2.a_2 builder;
        builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
                      @Override
                      public void onNativeAdLoaded(NativeAd nativeAd) {
                          FrameLayout frameLayout =
                                  findViewById(R.id.fl_adplaceholder_lg);
                          NativeAdView adView = (NativeAdView) getLayoutInflater()
                                  .inflate(R.layout.ad_unified_gto, null);
                          populateAdView(nativeAd, adView);
                          frameLayout.removeAllViews();
                          frameLayout.addView(adView);
                      }
                  }
        );
        x_2 adOptions;
        adOptions = new x_2.a_2().b(true).a();

        // Native ad options built from the video options above
        b_2 RC =
                new b_2.a_2()
                        .h(adOptions)
                        .d(2)
                        .f(true)
                        .a();

        builder.g(RC);

        e_2 adLoader;
        adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                loadAllPricesAd();
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (!adLoader.a()){
                    return;
                }
                Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Being public and taking a View, it fits as the click handler for each remote button. The
     * count rises even when nothing is transmitted, for example when the id is unmapped or there
     * is no emitter.
     */
    public void irSend(View v) {
        pressCount++;
        sendIrPattern(v);

        // Every seventh press resets the counter and logs one join_group event, with the
        // activity's class name plus "_SRC" as the item id; presses 1 to 6 log nothing.
        if (pressCount == 7) {
            pressCount = 0;

            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial call is made before the default Back handling and finish, so it runs
        // while the activity is still open.
        if (!_LogoScreen.interstitialAdsDisabled){
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager pm = getApplicationContext().getPackageManager();
        // This is checked once here; without the feature, presses are still counted but
        // sendIrPattern sends nothing.
        hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noAdsPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        adsRemoved = noAdsPreferences.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        // It must be set before loadHighAd below, because the ad loaders read it.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // With native ads disabled, the whole container is removed from the layout with GONE and
        // no request is made.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button btnTriggerInterstitial = findViewById(R.id.trigger_ad);
        // With interstitials disabled, the trigger button gets no listener and is hidden with
        // INVISIBLE, so it still keeps its space.
        if (!_LogoScreen.interstitialAdsDisabled) {
            btnTriggerInterstitial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitialAd();
                }
            });
        } else {
            btnTriggerInterstitial.setVisibility(View.INVISIBLE);
        }

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(EchoStar.this,
                android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(EchoStar.this,
                android.R.anim.fade_out);

        // On each page change the old page fades out while the new one fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to the next page of the flipper; ViewFlipper wraps from the last page back
                // to the first.
                viewFlipper.showNext();
            }
        });

        // Each code string is parsed once here, so a button press only looks up and splits the
        // stored result; the SDK and manufacturer checks in parseIrCode are applied at this point,
        // not at send time.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 0018 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 000C 0D36"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 0018 0D42"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 000C 000C 0018 0018 000C 0D36"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 0018 0018 0018 0D42"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 0018 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 0018 000C 000C 0018 0D42"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 0D36"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 000C 000C 0018 0018 0D42"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 000C 000C 000C 000C 0018 0D42"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 000C 000C 0018 0018 000C 0D36"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 0018 0018 0018 0D42"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 000C 000C 0018 0018 000C 0D36"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 0018 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 0018 0018 000C 0D36"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 000C 000C 0018 0D42"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 000C 000C 0018 0018 0D42"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 0018 000C 0D36"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 000C 0D36"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 000C 000C 0018 0018 0D42"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 000C 000C 000C 000C 0018 0D42"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 0018 000C 000C 0018 0D42"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 0018 0018 0018 000C 0D36"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 000C 0D36"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 0018 0018 0D42"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 000C 000C 0018 0D42"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 000C 000C 0018 000C 0D36"));

        // This runs after the table is filled; irSend needs both irCodes and irManager to be set.
        initIrManager();
    }
}
