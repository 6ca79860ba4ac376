/*
 * Turns the screen into a remote control that sends each button press and typed character to a
 * networked device as an HTTP POST to port 8060 at MainActivity_Roku.ipAddress. Every key,
 * backspace and literal-text helper builds a keypress URL and passes it to sendRequest, which
 * posts it on a fresh background thread. A text field's watcher compares each new text with
 * lastText and sends only the difference. An on-screen keyboard panel is opened through a delayed
 * task that coordinates with the focus listener via the keyboardOpening flag. Native ads are tried
 * in a fixed chain, from the top unit down to the fallback units, and interstitials are shown on
 * back and on opening the apps list.
 */
package renlevia.roku.smart.rokutvremote.tvremote;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;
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

import manager.AdsManager;
import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import remote.LayoutIds;
import remote.RokuKey;
import remote.StringIds;
import remote.ViewIds;

public class RemoteActivity_Roku extends AppCompatActivity {
    /**
     * Static and reassigned in every onCreate, so it holds the instance from the most recently
     * created remote screen.
     */
    public static ConsentInformation consentInformation;
    RelativeLayout keyboardLayout;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Read from the "roku_rate_us" preferences in onCreate; only the value 3 schedules the in-app
     * review prompt.
     */
    int rateUsCount;
    private Vibrator vibrator;
    private ImageView voiceButton;
    private ScrollView scrollView;
    private ImageView keyboardImage;
    private EditText keyboardInput;
    /**
     * The field's original background, kept so ScrollAndFocusTask can restore it after onCreate
     * strips it.
     */
    private Drawable inputBackground;
    // Set while the keyboard panel is being opened, so the focus loss does not hide it again.
    private boolean keyboardOpening = false;
    /**
     * These connection and stream fields are instance fields rather than locals, so every request
     * thread started by sendRequest writes to the same ones.
     */
    HttpURLConnection connection = null;
    String requestUrl;
    BufferedReader reader = null;
    InputStream inputStream = null;
    /**
     * Created on the first chunk of response data and then appended to by later reads.
     */
    ByteArrayOutputStream responseBuffer = null;
    int bytesRead = -1;
    /**
     * The text last reported to the device; onTextChanged diffs against it to decide what to send,
     * and it starts empty to match the empty field.
     */
    private String lastText = "";

    /**
     * Waits 500 ms off the main thread and then reveals the keyboard panel's parts, giving the
     * panel made visible by the keyboard button time to lay out before scrolling.
     */
    private class ScrollAndFocusTask extends AsyncTask<Void, Void, String> {
        public ScrollAndFocusTask() {
        }


        @Override
        public String doInBackground(Void... voidArr) {
            try {
                // An interrupted sleep also returns null, so onPostExecute still runs and the flag
                // is still cleared.
                Thread.sleep(500L);
                return null;
            } catch (Exception unused) {
                return null;
            }
        }


        @Override
        protected void onPostExecute(String str) {
            // Runs on the main thread after the wait; fullScroll with direction 130 moves the
            // scroll view so the newly shown keyboard panel is in view.
            RemoteActivity_Roku.this.scrollView.fullScroll(130);
            RemoteActivity_Roku.this.keyboardImage.setVisibility(View.VISIBLE);
            RemoteActivity_Roku.this.voiceButton.setVisibility(View.VISIBLE);
            RemoteActivity_Roku.this.keyboardInput.setBackground(RemoteActivity_Roku.this.inputBackground);
            RemoteActivity_Roku.this.keyboardInput.requestFocus();
            // Clearing the flag last lets later focus losses hide the panel pieces again through
            // the focus listener.
            RemoteActivity_Roku.this.keyboardOpening = false;
        }
    }

    private void sendKey(RokuKey rokuKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(MainActivity_Roku.ipAddress);
        sb.append(":");
        sb.append(8060);
        sb.append("/");
        sb.append("keypress/");
        sb.append(rokuKey.getValue());

        // requestUrl only records the last URL built; sendRequest reads the builder passed to it,
        // not this field.
        requestUrl = sb.toString();
        sendRequest(sb);
    }

    /**
     * Wires the inflated layout's child views into the ad view, fills them from the ad, and hides
     * the ones the ad has no content for.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        MediaView mediaView = nativeAdView.findViewById(ViewIds.adMedia);
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.adHeadline));
        nativeAdView.setBodyView(nativeAdView.findViewById(ViewIds.adBody));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.adCallToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.adIcon));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.c());
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the empty body's space so the layout does not
            // shift.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.b() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.b());
        }
        // The icon and the media view are shown one at a time: with no icon the media view takes
        // its place, otherwise the media view is removed.
        if (nativeAd.d() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
            nativeAdView.getMediaView().setVisibility(View.VISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.d().a());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
            nativeAdView.getMediaView().setVisibility(View.GONE);

        }

        // Called after all child views are assigned and filled, so the ad view registers the final
        // set of views.
        nativeAdView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.e().getVideoController();
        // A callback is registered only when a() returns true; the one given just defers to the
        // superclass behaviour.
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
     * The last ad unit in the chain, loaded after loadNativeAd fails; its failure is ignored, so
     * the ad frame keeps whatever it held before.
     */
    public void loadPaNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringIds.paNativeAdUnitId));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = RemoteActivity_Roku.this.findViewById(ViewIds.adFrame);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.nativeAdLayout, null);
                populateNativeAd(nativeAd, nativeAdView);
                // Old children are removed first so the frame only ever holds the newest ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).a());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).a().loadAd(new AdRequest.Builder().c());
        Log.d("log_pa_native_all", "pa_ad_all");
    }

    /**
     * Second step of the ad chain, reached when loadTopAd fails; on its own failure it falls back
     * to loadPaNativeAd.
     */
    public void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(StringIds.nativeAdUnitId));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = RemoteActivity_Roku.this.findViewById(ViewIds.adFrame);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.nativeAdLayout, null);
                populateNativeAd(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).a());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadPaNativeAd();
            }
        }).a().loadAd(new AdRequest.Builder().c());
    }

    /**
     * Same URL as sendKey with the BACKSPACE key value; the text watcher calls it once for each
     * removed character.
     */
    private void sendBackspace() {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(MainActivity_Roku.ipAddress);
        sb.append(":");
        sb.append(8060);
        sb.append("/");
        sb.append("keypress/");
        sb.append(RokuKey.BACKSPACE.getValue());

        requestUrl = sb.toString();
        sendRequest(sb);

    }

    /**
     * Appends the text as-is after the LIT_ value, so sending "a" yields .../keypress/<LIT_
     * value>a and a pasted word goes in one request.
     */
    private void sendLiteral(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(MainActivity_Roku.ipAddress);
        sb.append(":");
        sb.append(8060);
        sb.append("/");
        sb.append("keypress/");
        sb.append(RokuKey.LIT_.getValue() + str);
        requestUrl = sb.toString();
        sendRequest(sb);

    }

    /**
     * AdsManager.ensureInitialized is called before each read of its static fields; if no review
     * info is ready, no prompt is requested and nothing is logged.
     */
    private void requestInAppReview() {
        AdsManager.ensureInitialized(this);
        if (AdsManager.reviewInfo != null) {
            AdsManager.ensureInitialized(this);
            j6.b_2 reviewManager = AdsManager.reviewManager;
            AdsManager.ensureInitialized(this);
            reviewManager.a(this, AdsManager.reviewInfo).a(task -> onReviewReady(task));
        }
    }

    /**
     * Runs as the completion listener of the review request and logs an analytics event tagged
     * with the review content type.
     */
    private void onReviewReady(m6.e_2 task) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "UTRC_Review_Roku");
        firebaseAnalytics.logEvent("InAppReview_Shown", bundle);
    }

    // Posts the given ECP command URL to the device on a background thread.
    private void sendRequest(final StringBuilder sb) {
        // The short vibration happens on the caller's thread, before the request starts, so
        // feedback does not wait for the network.
        vibrator.vibrate(5L);
        // A new thread per request keeps network I/O off the main thread; requests are not queued,
        // so rapid presses can run at the same time.
        new Thread(new Runnable() {

            public void run() {
                try {
                    URL url = new URL(sb.toString());
                    if (url.getProtocol().equalsIgnoreCase("http")) {
                        connection = (HttpURLConnection) url.openConnection();
                    } else {
                        connection = (HttpsURLConnection) url.openConnection();
                    }
                    connection.setRequestProperty("User-Agent", "Roku");
                    // Connect and read each wait up to 6000 ms, so an unreachable device ends the
                    // thread after the timeout instead of hanging.
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // The body is an empty string, so zero bytes are declared with fixed-length
                    // streaming and zero bytes are written; the command lives entirely in the URL
                    // path.
                    byte[] bytes = "".getBytes(StandardCharsets.UTF_8);
                    int length = bytes.length;
                    connection.setFixedLengthStreamingMode(length);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.connect();
                    OutputStream os = connection.getOutputStream();
                    try {
                        os.write(bytes);
                    } catch (Throwable th) {
                        // Closes the stream on a write failure and attaches any close failure to
                        // the original error before rethrowing it.
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    os.close();
                    inputStream = connection.getInputStream();
                    // Reads the reply in 4096-byte chunks until read returns zero or less, adding
                    // each chunk to the shared response buffer.
                    byte[] bArr = new byte[4096];
                    while (true) {
                        bytesRead = inputStream.read(bArr);
                        if (bytesRead <= 0) {
                            break;
                        } else if (responseBuffer != null) {
                            responseBuffer.write(bArr, 0, bytesRead);
                        } else {
                            responseBuffer = new ByteArrayOutputStream();
                            responseBuffer.write(bArr, 0, bytesRead);
                        }
                    }
                    BufferedReader bufferedReader = reader;
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The connection is disconnected once the reply is read, whether or not any
                    // bytes came back.
                    HttpURLConnection httpURLConnection = connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                        return;
                    }
                    return;
                } catch (final IOException e) {
                    e.printStackTrace();
                    BufferedReader bufferedReader = reader;
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (final IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    HttpURLConnection httpURLConnection = connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                } catch (Throwable th) {
                    BufferedReader bufferedReader = reader;
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    }
                    HttpURLConnection httpURLConnection = connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw th;
                }
            }
        }).start();
    }

    /**
     * Clearing the text fires the text watcher with an empty string, which sends one backspace for
     * each character in lastText; for example, with "hi" typed, a button press sends its key and
     * then two backspaces.
     */
    private void clearInput() {
        keyboardInput.setText("");
        keyboardInput.clearFocus();
    }

    /**
     * Tries the stored ads in a fixed order (primary from C, A, B, then secondary from C, A, B,
     * then tertiary from B) and calls e on the first one that is not null; if all are null,
     * nothing happens.
     */
    private void showInterstitialAd() {
        m3.a_2 interstitialAd = AdSourceC.primaryAd;
        if (interstitialAd == null) {
            interstitialAd = AdSourceA.primaryAd;
            if (interstitialAd == null) {
                interstitialAd = AdSourceB.primaryAd;
                if (interstitialAd == null) {
                    interstitialAd = AdSourceC.secondaryAd;
                    if (interstitialAd == null) {
                        interstitialAd = AdSourceA.secondaryAd;
                        if (interstitialAd == null) {
                            interstitialAd = AdSourceB.secondaryAd;
                            if (interstitialAd == null) {
                                interstitialAd = AdSourceB.tertiaryAd;
                                if (interstitialAd == null) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        interstitialAd.e(this);
    }

    /**
     * Request code 0 is the one onActivityResult checks for to pick up the recognized speech.
     */
    private void startVoiceInput() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        startActivityForResult(intent, 0);
    }

    /**
     * Each bound button sends its key and then clears the text field, so typed text never carries
     * over to the next button command.
     */
    private void bindKeyButton(final RokuKey rokuKey, int i2) {
        ((Button) findViewById(i2)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                sendKey(rokuKey);
                clearInput();
            }
        });
    }

    @Override
    public void onActivityResult(int i2, int i3, Intent intent) {
        // Only request code 0 with result code -1 is handled; the first recognition result is put
        // into the text field, which triggers the text watcher and sends it to the device.
        if (i2 == 0 && i3 == -1) {
            String str = intent.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);
            keyboardInput.setText(str);
        }
        super.onActivityResult(i2, i3, intent);
    }

    @Override
    public void onBackPressed() {
        // The superclass call comes first, so the preference write and interstitial still happen
        // while the screen is closing.
        super.onBackPressed();
        SharedPreferences.Editor edit = getSharedPreferences("Roku_prefs", 0).edit();
        edit.putInt("rokuAndroid", 1);
        edit.apply();
        if (!MainActivity_Roku.admobInterstitialRemoved) {
            showInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The rate-us count is read before the superclass onCreate, so it is ready before the
        // review check below.
        SharedPreferences sharedPreferences = getSharedPreferences("roku_rate_us", 0);
        rateUsCount = sharedPreferences.getInt("roku_rate_us_id", 0);
        super.onCreate(bundle);
        setContentView(LayoutIds.remoteLayout);
        getWindow().addFlags(128);
        this.vibrator = (Vibrator) getSystemService("vibrator");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        consentInformation = ConsentInformation.getInstance(this);
        // Native ads load only while MainActivity_Roku.admobNativeRemoved is false, starting with
        // the top unit.
        if (!MainActivity_Roku.admobNativeRemoved) {
            loadTopAd();
        }

        // Exactly the stored value 3 posts the review request on the main looper after 60000 ms;
        // any other count skips it.
        if (rateUsCount == 3) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                public void run() {
                    RemoteActivity_Roku.this.requestInAppReview();
                }
            }, 60000);
        }

        this.keyboardInput = (EditText) findViewById(ViewIds.keyboardInput);

        this.voiceButton = (ImageView) findViewById(ViewIds.voiceButton);
        this.scrollView = (ScrollView) findViewById(ViewIds.scrollView);
        this.keyboardImage = (ImageView) findViewById(ViewIds.keyboardImage);


        this.voiceButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                RemoteActivity_Roku.this.startVoiceInput();
            }
        });
        // Focus is given to the voice button at start, so the text field is not focused and the
        // keyboard is not opened on launch.
        this.voiceButton.requestFocus();

        RelativeLayout relativeLayout = findViewById(ViewIds.keyboardLayout);
        this.keyboardLayout = relativeLayout;
        // The keyboard panel starts hidden and is shown only by the keyboard button.
        relativeLayout.setVisibility(View.GONE);

        bindKeyButton(RokuKey.POWER_OFF, ViewIds.powerButton);
        bindKeyButton(RokuKey.INPUTTUNER, ViewIds.tunerButton);
        bindKeyButton(RokuKey.INPUTAV1, ViewIds.av1Button);
        bindKeyButton(RokuKey.INPUTHDMI1, ViewIds.hdmi1Button);
        bindKeyButton(RokuKey.INPUTHDMI2, ViewIds.hdmi2Button);
        bindKeyButton(RokuKey.INPUTHDMI3, ViewIds.hdmi3Button);
        bindKeyButton(RokuKey.INPUTHDMI4, ViewIds.hdmi4Button);
        bindKeyButton(RokuKey.BACK, ViewIds.backButton);
        bindKeyButton(RokuKey.UP, ViewIds.upButton);
        bindKeyButton(RokuKey.HOME, ViewIds.homeButton);
        bindKeyButton(RokuKey.LEFT, ViewIds.leftButton);
        bindKeyButton(RokuKey.SELECT, ViewIds.selectButton);
        bindKeyButton(RokuKey.RIGHT, ViewIds.rightButton);
        bindKeyButton(RokuKey.INTANT_REPLAY, ViewIds.replayButton);
        bindKeyButton(RokuKey.DOWN, ViewIds.downButton);
        bindKeyButton(RokuKey.INFO, ViewIds.infoButton);
        bindKeyButton(RokuKey.REV, ViewIds.rewindButton);
        bindKeyButton(RokuKey.PLAY, ViewIds.playButton);
        bindKeyButton(RokuKey.FWD, ViewIds.forwardButton);
        bindKeyButton(RokuKey.VOLUME_UP, ViewIds.volumeUpButton);
        bindKeyButton(RokuKey.VOLUME_DOWN, ViewIds.volumeDownButton);
        bindKeyButton(RokuKey.VOLUME_MUTE, ViewIds.muteButton);
        bindKeyButton(RokuKey.CHANNELDOWN, ViewIds.channelDownButton);
        bindKeyButton(RokuKey.CHANNELUP, ViewIds.channelUpButton);


        ((Button) findViewById(ViewIds.appsButton)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The apps screen is started first, then feedback and the optional interstitial
                // follow.
                Intent intent = new Intent(getApplicationContext(), AppsListRoku.class);
                startActivity(intent);
                vibrator.vibrate(5L);
                if (!MainActivity_Roku.admobInterstitialRemoved) {
                    showInterstitialAd();
                }
            }
        });

        // The background is saved and then removed, so the field looks bare until
        // ScrollAndFocusTask puts it back.
        this.inputBackground = this.keyboardInput.getBackground();
        this.keyboardInput.setBackgroundResource(0);

        this.keyboardInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles only editor action 6 with a key event that has code 67 and action 0;
                // every other action returns false so default handling goes on.
                if (i != 6 || keyEvent == null || keyEvent.getKeyCode() != 67 || keyEvent.getAction() != 0) {
                    return false;
                }
                RemoteActivity_Roku.this.sendBackspace();
                return true;
            }
        });
        this.keyboardInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String charSequence2 = charSequence.toString();
                // A positive difference means characters were added, a negative one means
                // characters were removed.
                int length = charSequence2.length() - lastText.length();
                // An emptied field sends one backspace for each character that lastText held; for
                // example, "abc" cleared gives three backspaces.
                if (charSequence2.equals("")) {
                    int length2 = lastText.length() - charSequence2.length();
                    for (int i4 = 0; i4 < length2; i4++) {
                        RemoteActivity_Roku.this.sendBackspace();
                    }
                    lastText = charSequence2;
                    return;
                }
                String str = null;
                // A jump of more than one character, as from a paste or a voice result, sends the
                // whole new text as a single literal; for example, "ab" changed to "abxyz" sends
                // "abxyz".
                if (length > 1) {
                    charSequence2.replace(lastText, "");
                    lastText = charSequence2;
                    RemoteActivity_Roku.this.sendLiteral(charSequence2);
                    return;
                }
                // Otherwise the last character is the one sent; for example, "ab" changed to "abc"
                // sends "c", and "abc" changed to "abd" sends "d".
                if (charSequence2.length() > 0) {
                    str = charSequence2.substring(charSequence2.length() - 1);
                }
                // A shorter text overrides the last-character pick, so any shrink that leaves text
                // behind sends one backspace for each character that went.
                if (lastText.length() > charSequence2.length()) {
                    // For example, "abc" changed to "a" gives a length of -2, so the loop below
                    // runs twice.
                    str = "BACKSPACE";
                }
                // lastText is updated before sending so the next change is compared with this
                // text.
                lastText = charSequence2;
                if (str != null) {
                    if (str.equals("BACKSPACE")) {
                        for (int i4 = length; i4 < 0; i4++) {
                            RemoteActivity_Roku.this.sendBackspace();
                        }
                    } else {
                        RemoteActivity_Roku.this.sendLiteral(str);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // On losing focus, hides the keyboard image and voice button, strips the background and
        // closes the soft keyboard, unless the panel is still opening.
        this.keyboardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View view, boolean z) {
                // The keyboardOpening check keeps the focus shuffle during the 500 ms opening
                // window from undoing the opening.
                if (!z && !keyboardOpening) {
                    keyboardImage.setVisibility(View.INVISIBLE);
                    voiceButton.setVisibility(View.INVISIBLE);
                    keyboardInput.setBackgroundResource(0);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(keyboardInput.getWindowToken(), 0);
                    }
                }
            }
        });
        ((Button) findViewById(ViewIds.keyboardButton)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                keyboardLayout.setVisibility(View.VISIBLE);
                // The flag is raised before the task starts and before focus moves, so the focus
                // listener ignores any focus loss that opening causes.
                keyboardOpening = true;
                new ScrollAndFocusTask().execute(new Void[0]);
                keyboardInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                if (inputMethodManager != null) {
                    // The soft keyboard is asked for at once, while the field's background and
                    // icons appear only when the task finishes.
                    inputMethodManager.showSoftInput(keyboardInput, 0);
                }
            }
        });

    }

    /**
     * First step of the ad chain, loading the top ad unit into the shared ad frame and falling
     * back to loadNativeAd if that load fails.
     */
    private void loadTopAd() {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(StringIds.topNativeAdUnitId));
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = RemoteActivity_Roku.this.findViewById(ViewIds.adFrame);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.nativeAdLayout,null);
                populateNativeAd(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).a());
        adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Each failure moves one step down the chain: top unit, then the standard native
                // unit, then the fallback unit.
                loadNativeAd();
            }
        }).a().loadAd(new AdRequest.Builder().c());

    }
}
