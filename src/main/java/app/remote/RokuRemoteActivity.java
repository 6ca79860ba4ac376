/*
 * Controls a TV through HTTP keypress requests on port 8060. onCreate binds each remote button to
 * a numeric key code. sendKeyPress, sendBackspace and sendLiteralText turn a code or typed text
 * into a keypress URL, and sendCommand gives a short buzz and posts that URL from a fresh
 * background thread through postEcp. The address comes from the Device in the intent extra
 * "selected_device_vr", or from RokuDeviceFragment.defaultIp when none was passed, in which case a
 * RokuDeviceFragment is added. onResume reloads the rate-us counter and the remove-ads flag, then
 * either loads an ad or hides the ad container.
 */
package app.remote;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.firebase.analytics.FirebaseAnalytics;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.BaseNativeAdActivity;
import unnamed.KeyboardTextWatcher;
import unnamed.SearchActionListener;
import androidx.core.view.ViewCompat;
import unnamed.ResultObserver;
import unnamed.ButtonClickListener;
import unnamed.FocusChangeListener;
import unnamed.KeyPressListener;
import unnamed.FragmentTransactionBuilder;
import unnamed.ThemeHelper;
import unnamed.SystemBarsInsetsListener;
import unnamed.TaskRunner2;
import unnamed.AdConfig;
import unnamed.ContentScale;
import unnamed.AdsController;
import unnamed.RokuDeviceFragment;

public class RokuRemoteActivity extends BaseNativeAdActivity {

    public ImageView voiceSearchButton, searchIcon;
    public EditText keyboardInput;
    public RelativeLayout keyboardInputLayout;
    /**
     * Holds the text box's original background, captured in onCreate just before that background
     * is removed.
     */
    public Drawable defaultBackground;
    public ScrollView scrollView;
    /**
     * Set in onCreate and used by sendCommand for a 5 ms buzz before every request, so it must
     * exist before any button can fire.
     */
    public Vibrator vibrator;

    public long lastPressTime;

    public LinearLayout adsContainer;
    public FrameLayout bannerAdPlaceholder;

    /**
     * Null when the launching intent carried no device; every URL builder then falls back to
     * RokuDeviceFragment.defaultIp.
     */
    public Device device;

    public static final int defaultMode = 0;

    public String typedText = "";
    public boolean isSending = false;
    public ByteArrayOutputStream outputBuffer = null;
    public int lastKeyCode = -1;
    /**
     * Loaded in onResume from the "roku_rate_us" preferences; onCreate compares it with 3 to
     * decide whether to schedule a delayed task.
     */
    public int rateUsId;

    // helper to avoid repeating findViewById + OnClickListener boilerplate.
    public final void bindKeyButton(final int keyCode, final int viewResId) {
        Button btn = findViewById(viewResId);
        btn.setOnClickListener(new KeyPressListener(this, keyCode));
    }

    public final void sendKeyPress(int keyCode) {
        final StringBuilder rokuurl = new StringBuilder();
        rokuurl.append("http://");
        // Without a selected device the fallback address is used, the same rule sendBackspace and
        // sendLiteralText apply.
        if (device == null) {
            rokuurl.append(RokuDeviceFragment.defaultIp);
            rokuurl.append(":");
        } else {
            rokuurl.append(device.getIp());
            rokuurl.append(":");
        }
        // Port 8060 and the /keypress/ path are shared by all three URL builders; only the suffix
        // after it differs.
        rokuurl.append("8060").append("/keypress/");
        switch (keyCode) {
            case 1:
                rokuurl.append("Home");
                break;
            case 2:
                rokuurl.append("Rev");
                break;
            case 3:
                rokuurl.append("Fwd");
                break;
            case 4:
                rokuurl.append("Play");
                break;
            case 5:
                rokuurl.append("Select");
                break;
            case 6:
                rokuurl.append("Left");
                break;
            case 7:
                rokuurl.append("Right");
                break;
            case 8:
                rokuurl.append("Down");
                break;
            case 9:
                rokuurl.append("Up");
                break;
            case 10:
                rokuurl.append("Back");
                break;
            case 11:
                rokuurl.append("InstantReplay");
                break;
            case 12:
                rokuurl.append("Info");
                break;
            case 13:
                rokuurl.append("Backspace");
                break;
            case 14:
                rokuurl.append("Search");
                break;
            case 15:
                rokuurl.append("Enter");
                break;
            case 16:
                rokuurl.append("FindRemote");
                break;
            case 17:
                rokuurl.append("VolumeDown");
                break;
            case 18:
                rokuurl.append("VolumeMute");
                break;
            case 19:
                rokuurl.append("VolumeUp");
                break;
            case 20:
                rokuurl.append("Power");
                break;
            case 21:
                rokuurl.append("ChannelUp");
                break;
            case 22:
                rokuurl.append("ChannelDown");
                break;
            case 23:
                rokuurl.append("InputTuner");
                break;
            case 24:
                rokuurl.append("InputHDMI1");
                break;
            case 25:
                rokuurl.append("InputHDMI2");
                break;
            case 26:
                rokuurl.append("InputHDMI3");
                break;
            case 27:
                rokuurl.append("InputHDMI4");
                break;
            case 28:
                rokuurl.append("InputAV1");
                break;
            case 29:
                rokuurl.append("Lit_");
                break;
            default:
                throw null;
        }
        sendCommand(rokuurl);
    }

    /**
     * Produces the same URL as sendKeyPress(13), without going through the switch.
     */
    public final void sendBackspace() {
        StringBuilder backspaceUrl = new StringBuilder();
        backspaceUrl.append("http://");
        if (device == null) {
            backspaceUrl.append(RokuDeviceFragment.defaultIp);
            backspaceUrl.append(":");
        } else {
            backspaceUrl.append(device.getIp());
            backspaceUrl.append(":");
        }
        backspaceUrl.append("8060").append("/keypress/Backspace");
        sendCommand(backspaceUrl);
    }

    // encode the text, using %20 for spaces
    public final void sendLiteralText(String text) {
        try {
            // Empty text returns before any request; a null text throws inside the try and, like
            // an encoding failure, is only printed.
            if (text.isEmpty()) return;

            // URLEncoder turns spaces into '+', so they are swapped for %20; a '+' the user typed
            // was already encoded as %2B and is untouched by the swap, so "a b+c" becomes
            // "a%20b%2Bc".
            String encoded = java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");

            StringBuilder url = new StringBuilder();
            url.append("http://");
            if (device == null) {
                url.append(RokuDeviceFragment.defaultIp);
                url.append(":");
            } else {
                url.append(device.getIp());
                url.append(":");
            }
            // The whole string goes out in one request, e.g. "hi there" gives
            // ".../keypress/Lit_hi%20there".
            url.append("8060").append("/keypress/Lit_").append(encoded);
            sendCommand(url);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled as a speech result; every result still
        // reaches the superclass.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // EXTRA_RESULTS is ordered by recognizer confidence, so entry 0 is the best match;
            // setText also notifies the TextWatcher attached in onCreate.
            keyboardInput.setText(text.get(0));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AdsController.canServeAds()) {
            setContentView(R.layout.roku_remote_na);
        } else {
            setContentView(R.layout.roku_remote_na);
        }
        ThemeHelper.apply(this);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.roku_activity), new SystemBarsInsetsListener((byte) 13));

        // banner view for ads and its container
        bannerAdPlaceholder = findViewById(R.id.fl_adplaceholder_banner);
        final LinearLayout bannerAdContainer = findViewById(R.id.adContainer_banner);

        adsContainer = findViewById(R.id.adsContainer_roku_remote);



        // Reads the device chosen before this screen; a missing extra yields null.
        device = (Device) getIntent().getParcelableExtra("selected_device_vr");
        // the apps list reads the TV's address from here
        RokuDeviceFragment.selectedIp = device == null ? null : device.getIp();
        // With no device a RokuDeviceFragment is added to the activity, and until device is set
        // the URLs use RokuDeviceFragment.defaultIp.
        if (device == null) {
            RokuDeviceFragment deviceFragment = new RokuDeviceFragment();
            FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(getSupportFragmentManager());
            transaction.addFragment(deviceFragment);
            transaction.commit(true);
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        FirebaseAnalytics.getInstance(this);

        ContentScale.prepare(this);
        // Only when the stored counter equals 3 is a TaskRunner2 posted to the main looper, with a
        // 60000 ms (one minute) delay.
        if (rateUsId == 3) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner2(this, (byte) 23), 60000L);
        }

        // TV keyboard input
        keyboardInput = findViewById(R.id.edit_textbox);

        // Initialize the voice search button
        voiceSearchButton = findViewById(R.id.voice_search_btn_roku);
        scrollView = findViewById(R.id.scroll_view_roku);
        searchIcon = findViewById(R.id.search_icon_roku);
        voiceSearchButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        // Focus starts on the voice button rather than on the text box.
        voiceSearchButton.requestFocus();

        keyboardInputLayout = findViewById(R.id.rl_keyboard_input_roku);
        // The text-input row starts hidden; hideKeyboard hides it again later.
        keyboardInputLayout.setVisibility(View.GONE);

        // Each code bound here must be one that sendKeyPress maps, e.g. 20 for Power and 28 for
        // InputAV1.
        bindKeyButton(20, R.id.power_off_roku);
        bindKeyButton(23, R.id.tuner_roku);
        bindKeyButton(28, R.id.av1_roku);
        bindKeyButton(24, R.id.hdmi1_roku);
        bindKeyButton(25, R.id.hdmi2_roku);
        bindKeyButton(26, R.id.hdmi3_roku);
        bindKeyButton(27, R.id.hdmi4_roku);
        bindKeyButton(10, R.id.back_button_roku);
        bindKeyButton(9, R.id.up_button_roku);
        bindKeyButton(1, R.id.home_button_roku);
        bindKeyButton(6, R.id.left_button_roku);
        bindKeyButton(5, R.id.select_button_roku);
        bindKeyButton(7, R.id.right_button_roku);
        bindKeyButton(11, R.id.instant_replay_button_roku);
        bindKeyButton(8, R.id.down_button_roku);
        bindKeyButton(12, R.id.info_button_roku);
        bindKeyButton(2, R.id.rev_button_roku);
        bindKeyButton(4, R.id.play_button);
        bindKeyButton(3, R.id.fwd_button_roku);
        bindKeyButton(19, R.id.volumeUp_button_roku);
        bindKeyButton(17, R.id.volumeDowm_button_roku);
        bindKeyButton(18, R.id.volumeMute_button_roku);
        bindKeyButton(22, R.id.channelDowm_button_roku);
        bindKeyButton(21, R.id.channelUp_button_roku);

        Button apps = findViewById(R.id.appsList_roku);
        apps.setOnClickListener(new ButtonClickListener(this, (byte) 1));

        // The original background is kept before setBackgroundResource(0) removes it, since a zero
        // resource id clears the background.
        defaultBackground = keyboardInput.getBackground();
        keyboardInput.setBackgroundResource(0);
        keyboardInput.setOnEditorActionListener(new SearchActionListener(this));
        keyboardInput.addTextChangedListener(new KeyboardTextWatcher(this, (byte) 1));
        keyboardInput.setOnFocusChangeListener(new FocusChangeListener(this));
        Button keyboardButton = findViewById(R.id.keyboard_button_roku);
        keyboardButton.setOnClickListener(new ButtonClickListener(this, (byte) 2));

        // Back presses go to a ResultObserver whose registration is tied to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ResultObserver(this, (byte) 24));

    }

    @Override
    public final void onResume() {
        // Mode 0 is MODE_PRIVATE; the counter reads as 0 when it was never stored.
        rateUsId = getSharedPreferences("roku_rate_us", 0).getInt("roku_rate_us_id", 0);

        // The remove-ads flag is refreshed before AdsController.canServeAds is consulted, so a
        // change stored while the activity was paused is seen here.
        AdConfig.removeAllAds = getSharedPreferences("utrc_tv_remove_ads", 0)
                .getBoolean("remove_all_ads", false);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        super.onResume();
    }


    /**
     * Buzzes for 5 ms on the calling thread, then makes the request on a new thread, since Android
     * forbids network I/O on the main thread; the builder's text is read inside that thread.
     */
    public final void sendCommand(final StringBuilder builder) {
        vibrator.vibrate(5L);
        new Thread(() -> postEcp(builder.toString())).start();
    }

    /**
     * One ECP command: an empty POST to the URL (keypress/..., launch/...); the TV's answer is read
     * and dropped, and a failure (an unreachable TV, a timeout) is only printed.
     */
    public static void postEcp(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", "Roku");
            // Connect and read each wait up to 6000 ms, so an unreachable TV holds the worker
            // thread for about 6 s before the failure is printed.
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setRequestMethod("POST");
            // Opening and closing the output stream with doOutput set sends the POST with an empty
            // body.
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            // The reply body is drained and discarded; an HTTP error status makes getInputStream
            // throw, which lands in the catch.
            try (InputStream input = connection.getInputStream()) {
                // read returns -1 at end of stream, which ends the loop.
                while (input.read(new byte[4096]) > 0) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // disconnect runs whether the request succeeded or failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Hides the soft keyboard through the text box's window token, then hides the input row;
     * clearing focus last notifies the FocusChangeListener.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(keyboardInput.getWindowToken(), 0);
        }
        keyboardInputLayout.setVisibility(View.GONE);
        keyboardInput.clearFocus();
    }
}
