/*
 * Drives a phone-side TV remote screen. It binds a ClientListenerService, mirrors that service's
 * connection state into fragments and button states, and turns taps, trackpad gestures, hardware
 * volume keys and an on-screen text field into key and text calls on the RemoteSession. Control
 * runs from onDeviceSelected through a teardown, connectRemote and the service binding; after
 * that, service callbacks and getConnectionStateCode feed onConnectionStateChanged, which picks
 * the main, control or input fragment or hides the container to reveal the remote. Many handlers
 * read and write the same fields (clientService, remoteSession, remoteReady, resumed,
 * serviceState), so the order in which the binding callbacks update them matters. Native ads load
 * through a three-step fallback chain, and interstitials are tried on back press.
 */
package renlevia.android.smarttv.wifi.remote.tvremote.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import renlevia.android.smarttv.wifi.remote.tvremote.androidauth.ClientListenerService;
import renlevia.android.smarttv.wifi.remote.tvremote.androidauth.ImeInterceptView;
import renlevia.android.smarttv.wifi.remote.tvremote.androidauth.SpeechOrbView;
import renlevia.android.smarttv.wifi.remote.tvremote.androidauth.TrackpadView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import res.ColorRes;
import res.DimenRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;
import res.StyleRes;

import session.ConnectionInfo;
import session.ImeHostListener;
import session.RemoteSession;

import keys.RemoteKey;

import device.ClientDevice;

import model.DeviceInfo;

import fragments.ControlFragment;
import fragments.InputFragment;
import fragments.MainFragment;

import storage.BuildFlags;

import manager.AdsManager;

import ads.PrimaryInterstitials;
import ads.SecondaryInterstitials;
import ads.TertiaryInterstitials;

import java.util.Map;

/**
 * Implements three listener interfaces. Fragment events arrive through MainFragmentListener and
 * ControlFragmentListener, and ImeHostListener lets the text overlay read back the editor state
 * the service last reported.
 */
public class RemoteActivity_Android extends androidx.appcompat.app.c_2
        implements MainFragment.MainFragmentListener,
        ControlFragment.ControlFragmentListener,
        ImeHostListener{

    /**
     * Static, so it belongs to the class rather than one screen instance; each power tap adds one
     * after the key is sent.
     */
    public static int powerToggleCount;
    private Vibrator vibrator;
    /**
     * The text field inside the overlay; it is null whenever the overlay is not shown, and
     * setImeActive and onCompletions rely on that.
     */
    private ImeInterceptView imeView;

    /**
     * Both are read from SharedPreferences at the start of onCreate; true skips the native-ad
     * chain or the back-press interstitial respectively.
     */
    boolean removeNativeAds,removeInterstitialAds;
    /**
     * Order matters: showControlFragmentIfNeeded first tears down any bound service and nulls
     * clientService, so connectRemote afterwards starts and binds a fresh service for the device
     * just stored by BuildFlags.setDevice.
     */
    @Override
    public void onDeviceSelected(final DeviceInfo result) {
        showControlFragmentIfNeeded();
        BuildFlags.setDevice(this, result);
        connectRemote();
    }

    /**
     * Storing null makes hasActiveDevice return false, which connectivityReceiver checks before
     * re-dispatching the state.
     */
    public void clearDevice() {
        BuildFlags.setDevice(getApplicationContext(),null);
    }

    /**
     * Drops any pending interactive message so only the latest request counts, then asks for
     * interactive off one second later; uiHandler ignores it if by then there is no service or it
     * is not ready.
     */
    private void scheduleInteractiveOff() {
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.sendEmptyMessageDelayed(MSG_INTERACTIVE_OFF,1000);
    }

    /**
     * A null fragment is never active; otherwise all three Fragment checks must pass before
     * updateInputFragment pushes a new state into it.
     */
    private boolean isFragmentActive(Fragment fragment) {
        return (fragment != null) && !fragment.s0() && !fragment.m0() && (fragment.f0() != null);
    }

    public boolean hasActiveDevice() {
        return BuildFlags.getDevice(this) != null;
    }

    /**
     * The what values handled by uiHandler: ON leads to setInteractive(true) and OFF to
     * setInteractive(false) on the service.
     */
    private static final int MSG_INTERACTIVE_ON = 1;
    private static final int MSG_INTERACTIVE_OFF = 2;

    /**
     * Filled in onCreate with the read and write external storage permissions.
     */
    String[] storagePermissions;

    /**
     * Receives events from ClientListenerService once onServiceConnected registers it. Most
     * handlers update the shared flags and then call updateConnectionState so the screen follows
     * the service; several events are accepted without any action.
     */
    private final ClientListenerService.ClientCallback remoteCallback = new ClientListenerService.ClientCallback() {
        // Set when a sound level arrives during voice input; voice start and voice end both reset
        // it.
        private boolean speaking = false;

        @Override
        public void onEventReceived(final ClientDevice device,final int code, final Bundle data) {

        }

        // remoteReady is cleared at once so volume keys and uiHandler stop sending. The state is
        // only re-read while resumed, because onResume re-dispatches it anyway.
        @Override
        public void onConnectionLost(final ClientDevice device) {
            remoteReady = false;

            if (BuildFlags.getDevice(RemoteActivity_Android.this) != null) {
                if (resumed) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hasActiveDevice();
                        }
                    });
                }
            }
            if (resumed) {
                updateConnectionState();
            }
        }

        // If the screen is in front, the control fragment is shown for pairing. Otherwise the
        // saved device is cleared and the service's pairing cancelled, so no pairing request stays
        // pending while the screen is hidden.
        @Override
        public void onPairingRequired(final ClientDevice device) {
            RemoteActivity_Android activity = RemoteActivity_Android.this;
            if (activity.resumed) {
                activity.showControlFragment();
            } else {
                activity.clearDevice();
                ClientListenerService service = clientService;
                if (service != null) {
                    service.cancelPairing();
                }
            }
        }

        // Marks tvConnected and enables the remote's buttons, mute checkbox and speech orb. It
        // then stores 2 under android_rate_us_id and shows a centred toast, and a one-minute
        // delayed task calls showReviewPrompt and reports its event. The final
        // updateConnectionState is what switches the screen to the remote, through state 1.
        @Override
        public void onConnected(final ClientDevice device) {
            tvConnected = true;
            buttonPower.setEnabled(true);
            buttonKeyboard.setEnabled(true);
            speechOrb.setEnabled(true);
            buttonChannelUp.setEnabled(true);
            buttonChannelDown.setEnabled(true);
            buttonEnter.setEnabled(true);
            buttonUp.setEnabled(true);
            buttonLeft.setEnabled(true);
            buttonRight.setEnabled(true);
            buttonExit.setEnabled(true);
            buttonDown.setEnabled(true);
            buttonHome.setEnabled(true);
            buttonInput.setEnabled(true);
            buttonTv.setEnabled(true);
            buttonVolumeUp.setEnabled(true);
            buttonVolumeDown.setEnabled(true);
            buttonPlayPause.setEnabled(true);
            buttonPrev.setEnabled(true);
            buttonNext.setEnabled(true);
            buttonRewind.setEnabled(true);
            buttonForward.setEnabled(true);
            buttonVoice.setEnabled(true);
            checkMute.setEnabled(true);

            // onCreate reads the same key into rateUsState with 0 as the default, so 2 records
            // that a connection has succeeded at least once.
            SharedPreferences.Editor rater=getSharedPreferences("android_rate_us",0).edit();
            rater.putInt("android_rate_us_id",2);
            rater.apply();

            Toast toast = Toast.makeText(getApplicationContext(), "Connection Successful", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Handler handler = new Handler(Looper.getMainLooper());

            // Ask for an in-app review one minute after a successful connection
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showReviewPrompt();

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_Review_Android");
                    RemoteActivity_Android.this.analytics.a("InAppReview_Shown", bundle);
                }
            }, 60000L);

            updateConnectionState();
        }

        // Clears the saved device and calls onConnectionStateChanged directly instead of
        // updateConnectionState, so the handler runs even when the code equals lastState;
        // lastState itself is left unchanged.
        @Override
        public void onConnectFailed(final ClientDevice device, final int reason) {
            remoteReady = false;
            clearDevice();
            onConnectionStateChanged(getConnectionStateCode());
        }

        // Clearing remoteReady before re-reading the state keeps uiHandler from calling
        // setInteractive on a session that has dropped.
        @Override
        public void onDisconnected(final ClientDevice device) {
            remoteReady = false;
            updateConnectionState();
        }

        @Override
        public void onConnectionInfo(final ClientDevice device,final ConnectionInfo info) {
            if (info.isValid()) {
                ClientListenerService service = clientService;
            }
        }

        private void handleReady(ClientDevice device) {

        }

        // This is the only place remoteReady becomes true. Interactive mode is requested here only
        // while resumed; otherwise onResume or state 1 requests it later.
        @Override
        public void onReady(final ClientDevice device) {
            remoteReady = true;
            if (resumed) {
                setRemoteInteractive();
            }
            handleReady(device);
        }

        @Override
        public void onModeChanged(final ClientDevice device,final boolean hasArgs) {

        }

        @Override
        public void onCommandReceived(final ClientDevice device,final int cmd) {

        }

        // Reuses the connection's disconnect path, so clientService, serviceBound, serviceState
        // and remoteSession are reset exactly as when the system reports the service gone.
        @Override
        public void onServiceDestroy() {
            serviceConnection.onServiceDisconnected(null);
        }

        // Stores the editor state before showing the overlay because setImeActive reads it back
        // through getExtractedText and getEditorInfo on imeHostListener.
        @Override
        public void onShowIme(final ClientDevice device,final EditorInfo info,
                      final boolean restarting,final ExtractedText text) {

            extractedText = text;
            editorInfo = info;

            showImeView();
        }

        @Override
        public void onConnectionUpdate(final ClientDevice device) {

            updateConnectionState();

        }

        // Hiding through closeImeView also saves the local field's text and selection back into
        // extractedText.
        @Override
        public void onHideIme(final ClientDevice device) {

            closeImeView();

        }

        // Every level is passed on to the speech orb; speaking only records that at least one
        // level has arrived.
        @Override
        public void onVoiceSoundLevel(final ClientDevice device,final int rmsdB) {
            RemoteActivity_Android.this.onSoundLevel(rmsdB);

            if (!speaking) {
                speaking = true;
            }
        }

        // Resets speaking so the next sound level counts as the first of a new voice session, then
        // starts the orb.
        @Override
        public void onVoiceStart(final ClientDevice device) {

            speaking = false;

            RemoteActivity_Android.this.startSpeechOrb();
        }

        @Override
        public void onVoiceEnd(final ClientDevice device) {

            speaking = false;

            RemoteActivity_Android.this.stopSpeechOrb();
        }

        @Override
        public void onError(final ClientDevice device, final Exception error) {
            boolean deviceError = error instanceof ClientDevice.DeviceException;
        }

        // The suggestions only reach the text field if the overlay is currently shown.
        @Override
        public void onCompletionsReceived(final ClientDevice device, final CompletionInfo[] completions) {
            RemoteActivity_Android.this.onCompletions(completions);
        }

        @Override
        public void onDataReceived(final ClientDevice device,final String devId,
                      final Map<String,String> imgHeaders,final byte[] imgData) {

        }
    };
    /**
     * Runs on the main looper, so setInteractive calls are ordered with UI code. Both messages
     * check clientService and remoteReady when delivered, not when queued, so a delayed OFF that
     * arrives after a disconnect does nothing.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_INTERACTIVE_ON: {
                    ClientListenerService clientDevice = RemoteActivity_Android.this.clientService;
                    if ((null != clientDevice) && remoteReady) {
                        clientDevice.setInteractive(true);
                    }
                    break;
                }
                case MSG_INTERACTIVE_OFF: {
                    ClientListenerService clientDevice = RemoteActivity_Android.this.clientService;
                    if ((null != clientDevice) && remoteReady) {
                        clientDevice.setInteractive(false);
                    }
                    break;
                }
            }
        }
    };
    /**
     * Starts false, so the first play/pause tap sends Pause; each tap flips the flag, giving
     * Pause, Play, Pause and so on.
     */
    boolean isPlaying = false;
    /**
     * True only when the check result for RECORD_AUDIO equals PERMISSION_GRANTED; startVoiceInput
     * requests the permission when this is false.
     */
    private boolean hasRecordAudioPermission(){

        return androidx.core.content.a_2.a(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Registered as the listener in showReviewPrompt; its argument is not read, only the fixed
     * event name and content type are sent.
     */
    private void logReviewShown(m6.e_2 reviewEvent) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "UTRC_Review_Android");
        analytics.a("InAppReview_Shown", bundle);

    }

    /**
     * The index equals the digit: numberButtons[3] is looked up from button_dv_3 and sends Num3.
     */
    public Button[] numberButtons=new Button[10];
    /**
     * Set in onCreate from the placeholder and then by every showFragment call; the show methods
     * compare against it so a fragment is not replaced by itself.
     */
    Fragment currentFragment;
    public Button buttonExit,buttonHome,buttonInput,buttonTv,buttonAllApps,buttonPower,buttonChannelUp,buttonChannelDown,buttonEnter,buttonUp,buttonLeft,buttonRight,
    buttonDown,buttonVolumeUp,buttonVolumeDown,buttonPlayPause,buttonNext,buttonPrev,buttonRewind,buttonForward,buttonVoice;
    Button buttonToggleRemote,buttonKeyboard;
    RelativeLayout fragmentContainer;
    RelativeLayout layoutKeyboardPanel,layoutVoice,layoutDpad,layoutRemote,layoutMedia,layoutNumbers;
    LinearLayout remotePanel;
    public CheckBox checkMute;
    SpeechOrbView speechOrb;
    TrackpadView trackpadView;
    /**
     * The inflated overlay holding imeView and hintText; ensureImeView adds it to root_view, and
     * it is removed 5 ms after the field is closed.
     */
    private View imeOverlay;
    TextView hintText;
    /**
     * Registers the media, headline, body and call-to-action views on the ad view, fills their
     * text and only then attaches the ad. A null value for the body or the button makes that view
     * INVISIBLE, which keeps its layout space, so the card keeps its size. A listener is attached
     * to the video controller when its a() check passes.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(IdRes.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));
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

        adView.setNativeAd(nativeAd);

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
     * Obtained in onCreate; the delayed task in onConnected and logReviewShown both send events
     * through it.
     */
    FirebaseAnalytics analytics;
    /**
     * The first of three ad loads that differ only in their ad unit string and log tags. On
     * failure this one starts loadMediumNativeAd, which in turn falls back to loadAllNativeAd,
     * where the chain stops. Any successful load inflates admob_custom_temp, fills it and replaces
     * the contents of ad_frame.
     */
    private void loadHighNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, this.getString(StringRes.native_high));

        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
                    @Override
                    public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                        FrameLayout frameLayout = (FrameLayout) findViewById(IdRes.ad_frame);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.admob_custom_temp, null);
                        populateNativeAdView(nativeAd, adView);
                        // removeAllViews comes first so a later successful load replaces the
                        // earlier ad instead of stacking next to it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 loadAdError) {

                loadMediumNativeAd();
            }
        }).a();
        // When consentStatus is NON_PERSONALIZED, the request carries an AdMobAdapter extras
        // bundle with npa set to 1, AdMob's flag for non-personalized ads; any other status sends
        // a plain request. A NullPointerException during the request is printed and the ad frame
        // stays as it is.
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()){

                    Log.d("loading_native_high", "native_ads_high");
                }
            } else{
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }catch(NullPointerException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Flips imeActive; showing the overlay needs imeHostListener, which showRemote sets.
     */
    public void toggleImeView(){
        setImeActive(!imeActive);
    }
    /**
     * Each field listener below sends one key press through sendKeyPress and vibrates for 5 ms;
     * with no session the key is dropped but the vibration still runs.
     */
    private View.OnClickListener inputClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Input.getKeyCode());
            vibrator.vibrate(5);
        }
    };
    private View.OnClickListener tvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Tv.getKeyCode());
            vibrator.vibrate(5);
        }
    };
    /**
     * Both checkbox states send the same Mute press, so the checkbox only reflects taps made on
     * this screen.
     */
    private View.OnClickListener muteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(checkMute.isChecked()){
                sendKeyPress(RemoteKey.Mute.getKeyCode());
                vibrator.vibrate(5);
            }else if (!checkMute.isChecked()){
                sendKeyPress(RemoteKey.Mute.getKeyCode());
                vibrator.vibrate(5);
            }

        }
    };
    /**
     * One listener serves both volume buttons and picks the key by view id; any other id does
     * nothing.
     */
    private View.OnClickListener volumeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case IdRes.button_dv_volume_up:
                    sendKeyPress(RemoteKey.VolumeUp.getKeyCode());
                    vibrator.vibrate(5);
                    break;
                case IdRes.button_dv_volume_down:
                    sendKeyPress(RemoteKey.VolumeDown.getKeyCode());
                    vibrator.vibrate(5);
                    break;

            }
        }
    };
    private View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(isPlaying){
                sendKeyPress(RemoteKey.Play.getKeyCode());
                vibrator.vibrate(5);
                isPlaying = false;
            }else{
                sendKeyPress(RemoteKey.Pause.getKeyCode());
                vibrator.vibrate(5);
                isPlaying = true;
            }

        }
    };
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Next.getKeyCode());
            vibrator.vibrate(5);
        }
    };

    private View.OnClickListener prevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Prev.getKeyCode());
            vibrator.vibrate(5);
        }
    };
    private View.OnClickListener rewindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Rewind.getKeyCode());
            vibrator.vibrate(5);
        }
    };
    private View.OnClickListener forwardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendKeyPress(RemoteKey.Forward.getKeyCode());
            vibrator.vibrate(5);
        }
    };
    /**
     * Swaps remotePanel and layoutRemote so exactly one of them is visible, and always leaves the
     * keyboard panel hidden.
     */
    private View.OnClickListener toggleRemoteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            vibrator.vibrate(5);
            if (remotePanel.getVisibility() == View.VISIBLE) {
                remotePanel.setVisibility(View.GONE);
                layoutRemote.setVisibility(View.VISIBLE);
            } else {
                remotePanel.setVisibility(View.VISIBLE);
                layoutRemote.setVisibility(View.GONE);
            }

            layoutKeyboardPanel.setVisibility(View.GONE);

            if (layoutKeyboardPanel.getVisibility() == View.VISIBLE) {
                remotePanel.setVisibility(View.VISIBLE);
                layoutKeyboardPanel.setVisibility(View.GONE);
            }
        }
    };
    /**
     * When the keyboard panel is visible, a tap returns to layoutRemote alone; otherwise the
     * keyboard panel is shown and both remote layouts are hidden.
     */
    private View.OnClickListener toggleKeyboardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            vibrator.vibrate(5);
            if (layoutKeyboardPanel.getVisibility() == View.VISIBLE) {
                remotePanel.setVisibility(View.GONE);
                layoutRemote.setVisibility(View.VISIBLE);
                layoutKeyboardPanel.setVisibility(View.GONE);
            } else {
                layoutKeyboardPanel.setVisibility(View.VISIBLE);
                remotePanel.setVisibility(View.GONE);
                layoutRemote.setVisibility(View.GONE);
            }
        }
    };
    /**
     * The orb starts or stops voice through toggleVoiceInput, while voice_button, through
     * voiceClickListener, opens or closes the text overlay instead.
     */
    private View.OnClickListener speechClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            toggleVoiceInput();
            vibrator.vibrate(5);
        }
    };
    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            toggleImeView();
        }
    };
    /**
     * Sends a full press as ACTION_DOWN followed by ACTION_UP. Without a session nothing is sent,
     * so buttons tapped before showRemote, or after the service disconnects, have no effect on the
     * TV.
     */
    private void sendKeyPress(int keyCode){
        if(null!=remoteSession) {
            remoteSession.sendKey(keyCode, KeyEvent.ACTION_DOWN);
            remoteSession.sendKey(keyCode, KeyEvent.ACTION_UP);
        }
    }
    /**
     * Makes the container visible and records the fragment before the placeholder is replaced;
     * showRemote later hides the container to reveal the remote beneath it.
     */
    private void showFragment(Fragment fragment) {
        fragmentContainer.setVisibility(View.VISIBLE);

        currentFragment = fragment;

        F().l().n(IdRes.placeholder, fragment).h();

    }
    /**
     * The preference reads come first; removeNativeAds then decides below whether the ad chain
     * starts or the banner is hidden. The window keeps the screen on while shown. Views are looked
     * up once and kept in fields, listeners are wired to them, and the voice button starts
     * disabled until onConnected enables it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        removeNativeAds = getSharedPreferences("utrc_tv_remove_native_ads", Context.MODE_PRIVATE)
                .getBoolean("utrc_tv_remove_native_ads_id", false);
        removeInterstitialAds = getSharedPreferences("utrc_tv_remove_interstitial_ads", Context.MODE_PRIVATE)
                .getBoolean("utrc_tv_remove_interstitial_ads_id", false);
        rateUsState = getSharedPreferences("android_rate_us", Context.MODE_PRIVATE).getInt("android_rate_us_id",0);

        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_remote_control_two);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        analytics = FirebaseAnalytics.getInstance(this);

        currentFragment = F().g0(IdRes.placeholder);

        fragmentContainer = (RelativeLayout) findViewById((IdRes.fragment_container));

        speechOrb = (SpeechOrbView) findViewById(IdRes.speech_icon);
        speechOrb.setOnClickListener(speechClickListener);
        trackpadView = (TrackpadView)findViewById(IdRes.layout_dv_trackpad);
        trackpadView.setListener(trackpadListener);

        mainHandler = new Handler(Looper.getMainLooper());
        storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // consentStatus is read once here; each native ad load uses it to choose between a
        // personalized and a non-personalized request.
        consentInfo = ConsentInformation.e(this);

        inEeaOrUnknown = consentInfo.h();
        consentStatus = consentInfo.b();

        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        LinearLayout nativeAdBanner = (LinearLayout) findViewById(IdRes.native_ad_layout);
        if (!removeNativeAds){
            loadHighNativeAd();
        }else {
            nativeAdBanner.setVisibility(View.GONE);
        }

        buttonToggleRemote = (Button)findViewById(IdRes.button_toggle_remote_panel);
        buttonKeyboard = (Button)findViewById(IdRes.button_toggle_remote_keyboard);
        buttonKeyboard.setOnClickListener(toggleKeyboardClickListener);

        buttonToggleRemote.setOnClickListener(toggleRemoteClickListener);

        layoutRemote = (RelativeLayout)findViewById(IdRes.layout_Remote);
        layoutVoice = (RelativeLayout)findViewById(IdRes.layout_dv_Voice);
        layoutDpad = (RelativeLayout)findViewById(IdRes.layout_dv_Dpad);
        layoutKeyboardPanel = (RelativeLayout)findViewById(IdRes.layout_remote_keyboard_panel);
        remotePanel = (LinearLayout)findViewById(IdRes.layout_remote_panel);
        layoutNumbers = (RelativeLayout)findViewById(IdRes.layout_dv_Numbers);
        layoutMedia = (RelativeLayout)findViewById(IdRes.layout_dv_Media);
        buttonPower = (Button)findViewById(IdRes.button_dv_power);
        buttonTv = (Button)findViewById(IdRes.button_dv_tv);
        buttonAllApps = (Button)findViewById(IdRes.button_dv_AllApps);
        buttonChannelUp = (Button)findViewById(IdRes.button_dv_channel_up);
        buttonChannelDown = (Button)findViewById(IdRes.button_dv_channel_down);
        buttonEnter = (Button)findViewById(IdRes.button_dv_enter);
        buttonUp = (Button)findViewById(IdRes.button_dv_up);
        buttonLeft = (Button)findViewById(IdRes.button_dv_left);
        buttonRight = (Button)findViewById(IdRes.button_dv_right);
        buttonExit = (Button)findViewById(IdRes.button_dv_back);
        buttonDown = (Button)findViewById(IdRes.button_dv_down);
        buttonHome = (Button)findViewById(IdRes.button_dv_home);
        buttonInput = (Button)findViewById(IdRes.button_dv_input);
        buttonVolumeUp = (Button)findViewById(IdRes.button_dv_volume_up);
        buttonVolumeDown = (Button)findViewById(IdRes.button_dv_volume_down);
        buttonPlayPause = (Button)findViewById(IdRes.button_dv_playpause);
        buttonPrev = (Button)findViewById(IdRes.button_dv_prev);
        buttonNext = (Button)findViewById(IdRes.button_dv_next);
        buttonRewind = (Button)findViewById(IdRes.button_dv_rewind);
        buttonForward = (Button)findViewById(IdRes.button_dv_forward);
        buttonVoice = (Button)findViewById(IdRes.voice_button);

        numberButtons[0] = (Button) findViewById(IdRes.button_dv_0);
        numberButtons[1] = (Button) findViewById(IdRes.button_dv_1);
        numberButtons[2] = (Button) findViewById(IdRes.button_dv_2);
        numberButtons[3] = (Button) findViewById(IdRes.button_dv_3);
        numberButtons[4] = (Button) findViewById(IdRes.button_dv_4);
        numberButtons[5] = (Button) findViewById(IdRes.button_dv_5);
        numberButtons[6] = (Button) findViewById(IdRes.button_dv_6);
        numberButtons[7] = (Button) findViewById(IdRes.button_dv_7);
        numberButtons[8] = (Button) findViewById(IdRes.button_dv_8);
        numberButtons[9] = (Button) findViewById(IdRes.button_dv_9);
        checkMute = (CheckBox)findViewById(IdRes.checkbox_mute);
        // tvConnected is false on a fresh instance, so in practice the voice button always starts
        // disabled here.
        if(!tvConnected){
            buttonVoice.setEnabled(false);
        }
        buttonInput.setOnClickListener(inputClickListener);
        buttonVolumeUp.setOnClickListener(volumeClickListener);
        buttonVolumeDown.setOnClickListener(volumeClickListener);
        checkMute.setOnClickListener(muteClickListener);
        buttonPlayPause.setOnClickListener(playPauseClickListener);
        buttonNext.setOnClickListener(nextClickListener);
        buttonPrev.setOnClickListener(prevClickListener);
        buttonRewind.setOnClickListener(rewindClickListener);
        buttonForward.setOnClickListener(forwardClickListener);
        buttonVoice.setOnClickListener(voiceClickListener);

        // The D-pad, home, back, number, channel, TV, all-apps and power buttons wired below send
        // their key without vibrating, unlike the listeners declared as fields.
        buttonEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Enter.getKeyCode());
            }
        });
        buttonUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Up.getKeyCode());
            }
        });
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Left.getKeyCode());
            }
        });
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Right.getKeyCode());
            }
        });
        buttonDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Down.getKeyCode());
            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Exit.getKeyCode());
            }
        });
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Home.getKeyCode());
            }
        });
        numberButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num0.getKeyCode());
            }
        });
        numberButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num1.getKeyCode());
            }
        });
        numberButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num2.getKeyCode());
            }
        });
        numberButtons[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num3.getKeyCode());
            }
        });
        numberButtons[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num4.getKeyCode());
            }
        });
        numberButtons[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num5.getKeyCode());
            }
        });
        numberButtons[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num6.getKeyCode());
            }
        });
        numberButtons[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num7.getKeyCode());
            }
        });
        numberButtons[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num8.getKeyCode());
            }
        });
        numberButtons[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Num9.getKeyCode());
            }
        });
        buttonChannelUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.ChannelUp.getKeyCode());
            }
        });
        buttonChannelDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.ChannelDown.getKeyCode());
            }
        });
        buttonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Tv.getKeyCode());
            }
        });
        buttonAllApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyPress(RemoteKey.Allapps.getKeyCode());
            }
        });
        // Sends TvPower on every tap and then increments the static powerToggleCount.
        buttonPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int toggler = powerToggleCount % 2;
                sendKeyPress(RemoteKey.TvPower.getKeyCode());
                powerToggleCount++;
            }
        });
    }

    /**
     * Read from android_rate_us_id in onCreate with default 0; onConnected writes 2 to the same
     * key.
     */
    int rateUsState;
    /**
     * Runs from the delayed task in onConnected. Nothing happens unless AdsManager.reviewInfo is
     * non-null after init; otherwise reviewManager is called with this activity and that info, and
     * logReviewShown is registered on the result.
     */
    private void showReviewPrompt() {
        AdsManager.init(this);
        if (AdsManager.reviewInfo!=null){
            AdsManager.init(this);
            j6.b_2 reviewManager = AdsManager.reviewManager;
            AdsManager.init(this);
            reviewManager.a(this,AdsManager.reviewInfo).a(reviewInfo1 -> logReviewShown(reviewInfo1));
        }
    }

    /**
     * Called for each level the service reports during voice input, through remoteCallback.
     */
    public void onSoundLevel(final int rmsdB) {
        speechOrb.setSoundLevel(rmsdB);
    }

    public void startSpeechOrb() {
        speechOrb.startListening();
    }

    public void stopSpeechOrb() {
        speechOrb.stopListening();
    }


    /**
     * Without RECORD_AUDIO the permission is requested and voice does not start yet;
     * onRequestPermissionsResult calls back into this method once it is granted.
     */
    private void startVoiceInput() {

        if(!hasRecordAudioPermission()) {
            requestRecordAudioPermission();
        }else{
            remoteSession.startVoice();
        }
    }

    /**
     * Does nothing without a session; otherwise an active voice session is stopped, and an
     * inactive one is started subject to the permission.
     */
    public void toggleVoiceInput() {
        if (null == remoteSession) {

            return;
        }

        if (remoteSession.isVoiceActive()) {
            endRemoteSession();
        } else {
            startVoiceInput();
        }
    }

    /**
     * Shown after a denial. The positive button requests the permission again, which leads back
     * here if it is denied again; the negative button only dismisses the dialog.
     */
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, StyleRes.AlertDialog);
        dialog.setTitle("Permisson is Required");
        dialog.setMessage(getString(StringRes.voice_permission_would_you_like_to_open_it_now))
                .setPositiveButton("Open Permission", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        requestRecordAudioPermission();
                    }
                }).setNegativeButton("Don't use Voice Search", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                di.cancel();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * Request code 1 is the one onRequestPermissionsResult handles; the annotation marks
     * requestPermissions as an API 23 call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestRecordAudioPermission() {

        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},1);
    }
    /**
     * The text length seen by the previous afterTextChanged; the hint animates only when the
     * length crosses between zero and non-zero.
     */
    int lastTextLength;

    /**
     * Each returned entry is checked: a denied RECORD_AUDIO shows the dialog and a granted one
     * starts voice, while other codes and permissions are ignored. Empty result arrays, as when
     * the request is interrupted, lead to no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1:{
                for (int i=0;i<permissions.length;i++){
                    if(permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i]==PackageManager.PERMISSION_DENIED){
                        showPermissionDeniedDialog();
                    }
                    if(permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i]==PackageManager.PERMISSION_GRANTED) {
                        startVoiceInput();
                    }else{
                        int result = grantResults[i];
                    }
                }

            }

        }


    }


    /**
     * Static and public, so one value is shared by every instance; each onCreate overwrites it.
     */
    public static ConsentInformation consentInfo;
    boolean inEeaOrUnknown;
    ConsentStatus consentStatus;


    /**
     * remoteSession is the gate for outgoing keys, text and voice. It is pointed at the bound
     * service by onServiceConnected and showRemote and cleared to null when the service
     * disconnects.
     */
    public void setRemoteSession(RemoteSession chillerPin) {
        remoteSession = chillerPin;
    }


    public void showImeView() {
        setImeActive(true);
    }
    /**
     * Showing creates or reuses the overlay, copies the stored editor info, text and selection
     * into the field, shows the input method and sets up the hint; imeHostListener must be
     * non-null here. Hiding hides the input method, saves the field's text and selection into
     * extractedText so the next show restores them, fades the overlay to alpha 0 at once, detaches
     * it 5 ms later and drops imeView. Hiding with no overlay only clears imeActive.
     */
    private void setImeActive(boolean active) {
        imeActive = active;
        if (active) {
            imeView = ensureImeView();
            ExtractedText extractedText = imeHostListener.getExtractedText();
            EditorInfo editorInfo = imeHostListener.getEditorInfo();
            imeView.setEditorInfo(editorInfo);
            if (null != extractedText) {
                imeView.setText(extractedText.text);
                imeView.setSelection(extractedText.selectionStart, extractedText.selectionEnd);
            }
            imeView.showIme();
            // With editor info, its hint text is copied, and whether the view ends INVISIBLE or
            // GONE depends on that text being empty; without editor info the hint is blanked and
            // GONE.
            if (null != editorInfo) {
                hintText.setText(editorInfo.hintText);
                if (!TextUtils.isEmpty(editorInfo.hintText)) {
                    hintText.setVisibility(View.INVISIBLE);
                } else {
                    hintText.setVisibility(View.GONE);
                }
            } else {
                hintText.setText("");
                hintText.setVisibility(View.GONE);
            }
        } else if (null != imeView) {
            imeView.hideIme();
            imeView.setEditorInfo(null);
            ExtractedText extractedText = new ExtractedText();
            extractedText.text = imeView.getText();
            extractedText.selectionStart = imeView.getSelectionStart();
            extractedText.selectionEnd = imeView.getSelectionEnd();
            setExtractedText(extractedText);
            // The overlay is kept in a local so the delayed removal still finds it after imeView
            // is cleared; the removal expects it to still have a parent, which ensureImeView gave
            // it.
            final View overlay = imeOverlay;
            Handler removeViewHandler = new Handler();
            removeViewHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup) overlay.getParent();
                    parent.removeView(overlay);
                }
            }, 5);
            imeOverlay.setAlpha(0.0f);
            imeView = null;
        }
    }

    public void setExtractedText(ExtractedText t) {
        extractedText = t;
    }

    public void closeImeView() {
        setImeActive(false);
    }

    /**
     * Builds the overlay once per show: it inflates activity_quick_text against root_view, wires
     * tap-to-close, the interceptor and the hint animation, and adds the overlay to root_view
     * last. When imeView is already set, the existing field is returned unchanged.
     */
    private ImeInterceptView ensureImeView() {
        if (null == imeView) {
            Window hostWindow = getWindow();
            View decorView = hostWindow.getDecorView();
            View newParent = decorView.findViewById(IdRes.root_view);
            LayoutInflater inflater = LayoutInflater.from(this);
            ViewGroup parent = (ViewGroup) newParent;
            imeOverlay = inflater.inflate(LayoutRes.activity_quick_text, parent, false);
            imeOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeImeView();
                }
            });
            imeView = (ImeInterceptView) imeOverlay.findViewById(IdRes.ime_view);
            imeView.setInterceptor(imeInterceptor);
            Resources res = getResources();
            int startSize = res.getDimensionPixelSize(DimenRes.ime_text_size_start);
            int endSize = res.getDimensionPixelSize(DimenRes.ime_text_size_end);
            // Worked sizes: with a start size of 40 px, an end size of 20 px and a 10 px margin,
            // the hint sits 30 px down at scale 0.5 while the field is empty, and grows to scale 1
            // at offset 0 once text appears.
            final int hintMoveDistance = endSize
                    + res.getDimensionPixelSize(DimenRes.ime_hint_end_margin);
            final float scale = endSize / (float) startSize;
            final int resultTextColor = res.getColor(ColorRes.ime_text_color);
            final int hintTextColor = res.getColor(ColorRes.ime_hint_color);

            final Interpolator hintInterpolator = createInterpolator();
            hintText = (TextView) imeOverlay.findViewById(IdRes.hint);
            // A pivot at 0,0 anchors scaling at the top-left corner, so the hint shrinks toward
            // the start of the text instead of toward its centre.
            hintText.setPivotX(0.0f);
            hintText.setPivotY(0.0f);
            hintText.setAlpha(0.5f);
            hintText.setScaleX(scale);
            hintText.setScaleY(scale);
            hintText.setTranslationY(hintMoveDistance);
            // Reset so the first character typed into the new field counts as a change from empty
            // and animates the hint.
            lastTextLength = 0;
            imeView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Hint moves back into the field when the text is cleared and floats up once typing starts
                    if ((0 == s.length()) && (0 != lastTextLength)) {
                        hintText.clearAnimation();
                        ViewPropertyAnimator animator = hintText.animate().translationY(
                                hintMoveDistance).scaleX(scale).scaleY(scale).alpha(0.5f).setDuration(
                                SHORT_ANIMATION_DURATION);
                        if (null != hintInterpolator) {
                            animator.setInterpolator(hintInterpolator);
                        }
                        animateHintColor(animator, hintText, resultTextColor);
                    } else if ((0 != s.length()) && (0 == lastTextLength)) {
                        hintText.clearAnimation();
                        ViewPropertyAnimator animator = hintText.animate().translationY(0).scaleX(
                                1).scaleY(1).alpha(1.0f).setDuration(SHORT_ANIMATION_DURATION);
                        if (null != hintInterpolator) {
                            animator.setInterpolator(hintInterpolator);
                        }
                        animateHintColor(animator, hintText, hintTextColor);
                    }
                    lastTextLength = s.length();
                }
            });
            parent.addView(imeOverlay);
        }
        return imeView;
    }

    /**
     * Always returns null, so both hint animations keep the animator's default interpolation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Interpolator createInterpolator() {
        return null;
    }

    /**
     * Blends the text colour channel by channel as the animation runs. Start channels are taken
     * from hintView's colour when this method is called, end channels come from hintTextColor, and
     * alpha is forced to 0xFF. Example: a red channel going from 0 to 255 is (int)127.5 = 127 at
     * fraction 0.5. The new update listener replaces any earlier one on the same animator.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void animateHintColor(ViewPropertyAnimator animator, TextView hintView,
                                  int hintTextColor) {
        animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            final int endR = (hintTextColor & 0x00FF0000) >> 16;
            final int endG = (hintTextColor & 0x0000FF00) >> 8;
            final int endB = (hintTextColor & 0x000000FF);

            final int startR = (hintView.getCurrentTextColor() & 0x00FF0000) >> 16;
            final int startG = (hintView.getCurrentTextColor() & 0x0000FF00) >> 8;
            final int startB = (hintView.getCurrentTextColor() & 0x000000FF);

            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float f = anim.getAnimatedFraction();
                int r = (int)((f * endR) + (1.0f - f) * startR) & 0xFF;
                int g = (int)((f * endG) + (1.0f - f) * startG) & 0xFF;
                int b = (int)((f * endB) + (1.0f - f) * startB) & 0xFF;
                int value = (0xFF << 24) + (r << 16) + (g << 8) + b;
                hintText.setTextColor(value);
            }
        });
    }

    /**
     * In milliseconds, since it is passed to ViewPropertyAnimator.setDuration; the 5 ms overlay
     * removal delay is a separate literal.
     */
    private static final int SHORT_ANIMATION_DURATION = 5;

    /**
     * Mirrors the last request to setImeActive; toggleImeView flips it.
     */
    boolean imeActive;
    /**
     * Creates the control fragment on first use and keeps it for reuse; if it is already current,
     * nothing happens.
     */
    private void showControlFragment() {
        if (!(currentFragment instanceof ControlFragment)) {
            if (null == controlFragment) {
                controlFragment = new ControlFragment();
            }
            showFragment(controlFragment);
        }
    }

    private void showMainFragment() {
        if (!(currentFragment instanceof MainFragment)) {
            if (null == mainFragment) {
                mainFragment = new MainFragment();
            }
            showFragment(mainFragment);
        }
    }

    /**
     * reset forces a new show even when the input fragment is current; otherwise a current input
     * fragment only receives the new state code. Showing it also queues interactive mode off one
     * second later.
     */
    private void showInputFragment(boolean reset) {
        if (!(currentFragment instanceof InputFragment)
                || reset) {
            if (null == inputFragment) {
                inputFragment = new InputFragment();
            }
            scheduleInteractiveOff();
            showFragment(inputFragment);
        } else {
            updateInputFragment();
        }
    }

    /**
     * Pushes the code only while resumed and while the input fragment is both active and current.
     */
    private void updateInputFragment() {
        if (resumed
                && isFragmentActive(inputFragment)
                && (currentFragment instanceof InputFragment)) {
            inputFragment.updateState(getConnectionStateCode());
        }
    }
    /**
     * True between onResume and onPause; callbacks check it before switching fragments or
     * requesting interactive mode.
     */
    boolean resumed;
    /**
     * Set only by onReady and cleared on every disconnect path; volume keys and uiHandler forward
     * nothing while it is false.
     */
    boolean remoteReady;
    RemoteSession remoteSession;

    // 5: service starting, 6: service bound, 7: no service
    int serviceState = 7;
    /**
     * Returns serviceState unless the service is bound (6). When bound, it maps the service state
     * to 1 for connected, 2 for connecting, 3 for disconnected, 4 for no connection, and anything
     * else to 7. A bound state with a null clientService, as after showControlFragmentIfNeeded
     * unbinds, drops serviceState to 7 until onServiceConnected sets 6 again.
     */
    public int getConnectionStateCode() {
        int returnVal;

        if (serviceState != 6) {
            return serviceState;
        }
        if (null == clientService) {
            serviceState = 7;
            returnVal = 7;
        } else {
            switch (clientService.getConnectionState()) {
                case CONNECTED:
                    returnVal = 1;
                    break;
                case CONNECTING:
                    returnVal = 2;
                    break;
                case DISCONNECTED:
                    returnVal = 3;
                    break;
                case NO_CONNECTION:
                    returnVal = 4;
                    break;
                default:
                    returnVal = 7;
                    break;
            }
        }
        return returnVal;
    }

    /**
     * Only stops voice input; the connection and the session itself stay.
     */
    public void endRemoteSession() {
        RemoteSession session = remoteSession;
        if (null != session) {
            session.stopVoice();
        }
    }

    /**
     * Starts the service only when none is held, then binds unless already bound. While the
     * binding is pending, serviceState 5 makes getConnectionStateCode return 5, which
     * onConnectionStateChanged ignores. When clientService is set but serviceBound is false, the
     * bind reuses the serviceIntent from an earlier call.
     */
    public void connectRemote() {
        if (clientService==null) {
            serviceIntent = new Intent(this, ClientListenerService.class);
            startService(serviceIntent);
        }
        if (!serviceBound) {
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        if (clientService == null) {
            serviceState = 5;
        }
        updateConnectionState();
    }
    /**
     * Takes the first non-null of seven static slots in this fixed order, the first slot of each
     * class before the later ones, and calls e with this activity on it; when all seven are null
     * nothing happens.
     */
    private void showInterstitialAd() {
        m3.a_2 result = PrimaryInterstitials.first;

        if (result == null) result = SecondaryInterstitials.first;
        if (result == null) result = TertiaryInterstitials.first;
        if (result == null) result = PrimaryInterstitials.second;
        if (result == null) result = SecondaryInterstitials.second;
        if (result == null) result = TertiaryInterstitials.second;
        if (result == null) result = TertiaryInterstitials.third;
        if (result != null) { result.e(this);}
    }

    /**
     * Dispatches only when the code differs from lastState. lastState starts at 0, which
     * getConnectionStateCode never returns, so the first call always dispatches; direct calls to
     * onConnectionStateChanged elsewhere skip this check and leave lastState alone.
     */
    private void updateConnectionState() {
        int state = getConnectionStateCode();
        if (lastState != state) {
            lastState = state;
            onConnectionStateChanged(state);
        }
    }

    /**
     * State 1 reveals the remote and requests interactive mode if resumed and ready, and 2 shows
     * the input fragment. States 5 and 6 wait for the binding; 4 and 7 clear readiness, disconnect
     * and show the main fragment; 3 clears the device and disconnects only when a session exists.
     * Whatever the state, a current input fragment then receives the code.
     */
    private void onConnectionStateChanged(final int state) {
        switch (state) {
            case 1: {

                showRemote();
                if (resumed && remoteReady) {
                    setRemoteInteractive();
                }
            }
            break;
            case 2: {

                showInputFragment(false);
            }
            break;
            case 5:
            case 6:
            break;
            case 4:
            case 7: {
                remoteReady = false;
                updateConnectionStateCode();
                showMainFragment();
            }
            break;
            case 3: {
                remoteReady = false;
                if (null != remoteSession) {
                    clearDevice();
                    updateConnectionStateCode();
                }
            }
            break;
            default:{
                Log.d("hello default","hi");
            }

        }

        if (currentFragment instanceof InputFragment) {
            updateInputFragment();
        }

    }

    /**
     * Cancels any pending OFF from scheduleInteractiveOff before sending ON, so a recent switch to
     * the input fragment cannot turn interactive mode off after the remote is shown.
     */
    private void setRemoteInteractive() {
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.sendEmptyMessage(MSG_INTERACTIVE_ON);
    }

    /**
     * Makes this activity the IME host, restarts the orb if voice is already active, points
     * remoteSession at the bound service and hides the fragment container so the remote layout
     * underneath shows.
     */
    private void showRemote() {

        imeHostListener = this;
        if (isSessionActive()) {
            startSpeechOrb();
        }

        setRemoteSession(clientService);

        setRemoteInteractive();
        fragmentContainer.setVisibility(View.GONE);

    }
    ImeHostListener imeHostListener = null;

    /**
     * False without a session, so callers can test voice state before any service is bound.
     */
    public boolean isSessionActive() {
        return (null != remoteSession) && (remoteSession.isVoiceActive());
    }

    @Override
    public void onImeAttached() {
    }

    /**
     * Returns what onShowIme stored; updateConnectionStateCode resets it to null.
     */
    @Override
    public EditorInfo getEditorInfo() {
        return editorInfo;
    }

    EditorInfo editorInfo;

    /**
     * Holds either the service's last report from onShowIme or the local field's contents saved
     * when the overlay closed.
     */
    @Override
    public ExtractedText getExtractedText() {
        return extractedText;
    }

    ExtractedText extractedText;

    @Override
    public void onPairingStarted() {
    }

    @Override
    public void onDeviceListRefreshed() {
    }

    /**
     * Same steps as loadHighNativeAd with the native_medium unit; its failure starts
     * loadAllNativeAd.
     */
    public void loadMediumNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, this.getString(StringRes.native_medium));

        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
                    @Override
                    public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                        FrameLayout frameLayout = (FrameLayout) findViewById(IdRes.ad_frame);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.admob_custom_temp, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 loadAdError) {

                loadAllNativeAd();

            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()){

                    Log.d("native_ads_medium", "native_medium");
                }
            } else{
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        }catch(NullPointerException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * The last step of the chain: its failure callback is empty, so if this load fails the ad
     * frame keeps whatever it showed before.
     */
    public void loadAllNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, this.getString(StringRes.native_all));

        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
                    @Override
                    public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                        FrameLayout frameLayout = (FrameLayout) findViewById(IdRes.ad_frame);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutRes.admob_custom_temp, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 loadAdError) {

            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()){

                    Log.d("loading_native_all", "native_all");
                }
            } else{
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        }catch(NullPointerException e)
        {
            e.printStackTrace();
        }
    }



    /**
     * Reads imeView into a local once, so the null check and the call use the same field value.
     */
    public void onCompletions(final CompletionInfo[] completions) {
        ImeInterceptView iv = imeView;
        if (null != iv) {
            iv.setCompletions(completions);
        }
    }

    /**
     * Sends the secret to the service if one is bound, switches to the input fragment, closes the
     * pairing screen and re-reads the state. controlFragment is used without a null check, so this
     * must only arrive after showControlFragment has created it.
     */
    @Override
    public void onPairingSecret(String newSecret) {
        ClientListenerService session = clientService;

        if (null != session) {
            session.setPairingSecret(newSecret);
        }

        showInputFragment(false);
        controlFragment.finishPairing();

        updateConnectionState();
    }

    /**
     * Cancels pairing on the service, closes the pairing screen, returns to the main fragment and
     * resets the panels so layoutRemote alone is visible; it has the same controlFragment
     * precondition as onPairingSecret.
     */
    @Override
    public void onPairingCancelled() {
        ClientListenerService session = clientService;

        if (null != session) {
            session.cancelPairing();
        }

        controlFragment.finishPairing();
        showMainFragment();

        remotePanel.setVisibility(View.GONE);
        layoutRemote.setVisibility(View.VISIBLE);
        layoutKeyboardPanel.setVisibility(View.GONE);
    }
    /**
     * Stands between the local text field and the TV. Each editing call that has a session
     * counterpart is forwarded to remoteSession and reported as handled, or returns false, null or
     * 0 when there is no session; calls without such a counterpart return false or null.
     */
    private final ImeInterceptView.ImeInterceptor imeInterceptor = new ImeInterceptView.ImeInterceptor() {
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.commitText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean performContextMenuAction(int id) {
            if (null == imeView) {
                return false;
            }
            boolean handled;
            // Paste and cut both mirror the local field to the TV: the composing region from 0 to
            // 99999 spans any remote text shorter than 99999 characters. That region is replaced
            // by the field's full text and committed, and the local cursor then moves to the end.
            // Any other menu id is left to the field.
            if (android.R.id.paste == id) {
                handled = true;
                setComposingRegion(0, 99999);
                setComposingText(imeView.getText(), 99999);
                finishComposingText();
                imeView.setSelection(imeView.getText().length());
            } else if (android.R.id.cut == id) {
                handled = true;
                setComposingRegion(0, 99999);
                setComposingText(imeView.getText(), 99999);
                finishComposingText();
                imeView.setSelection(imeView.getText().length());
            } else {
                handled = false;
            }
            return handled;
        }

        @Override
        public boolean finishComposingText() {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.finishComposingText();
            return true;
        }

        @Override
        public boolean commitCorrection(CorrectionInfo info) {
            return false;
        }

        @Override
        public void closeConnection() {

        }

        @Override
        public boolean setSelection(int start, int end) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.setSelection(start, end);
            return true;
        }

        @Override
        public boolean performEditorAction(int editorAction) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.performEditorAction(editorAction);
            return true;
        }

        @Override
        public boolean commitCompletion(CompletionInfo text) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.commitCompletion(text);
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int leftLength, int rightLength) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.deleteSurroundingText(leftLength, rightLength);
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.setComposingText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean performPrivateCommand(String action, Bundle data) {
            return false;
        }

        @Override
        public boolean deleteSurroundingTextInCodePoints(int leftLength, int rightLength) {
            return false;
        }

        @Override
        public boolean requestCursorUpdates(int cursorUpdateMode) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.requestCursorUpdates(cursorUpdateMode);
            return true;
        }

        @Override
        public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
            return false;
        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.setComposingRegion(start, end);
            return true;
        }

        @Override
        public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
            ExtractedText result;
            if (null == remoteSession) {
                result = null;
            } else {
                result = remoteSession.getExtractedText(request, flags);
            }
            return result;
        }

        @Override
        public boolean endBatchEdit() {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.endBatchEdit();
            return true;
        }

        // Back is never forwarded, so it stays with the local view. Other keys keep their own
        // action, so down and up events reach the TV as the field produced them.
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            boolean handled;
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                handled = false;
            } else if (null == remoteSession) {
                handled = false;
            } else {
                remoteSession.sendKey(event.getKeyCode(), event.getAction());
                handled = true;
            }
            return handled;
        }

        @Override
        public boolean reportFullscreenMode(boolean enabled) {
            return false;
        }

        @Override
        public boolean beginBatchEdit() {
            if (null == remoteSession) {
                return false;
            }
            remoteSession.beginBatchEdit();
            return true;
        }

        // With no handler returned, these calls are not redirected to another thread.
        @Override
        public Handler getHandler() {
            return null;
        }

        @Override
        public CharSequence getTextAfterCursor(int maxLength, int flags) {
            return (null == remoteSession)
                    ? null : remoteSession.getTextAfterCursor(maxLength, flags);
        }

        @Override
        public int getCursorCapsMode(int reqModes) {
            return (null == remoteSession) ? 0 : remoteSession.getCursorCapsMode(reqModes);
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            return (null == remoteSession) ? null : remoteSession.getSelectedText(flags);
        }

        @Override
        public CharSequence getTextBeforeCursor(int maxLength, int flags) {
            return (null == remoteSession)
                    ? null : remoteSession.getTextBeforeCursor(maxLength, flags);
        }

        @Override
        public boolean clearMetaKeyStates(int states) {
            return false;
        }
    };

    /**
     * The fragment fields are created on first use by the show methods and reused afterwards.
     */
    InputFragment inputFragment;
    private MainFragment mainFragment;
    ControlFragment controlFragment;
    /**
     * The last code dispatched by updateConnectionState; the default 0 matches no state code.
     */
    int lastState ;
    Handler mainHandler;
    /**
     * Set by the first connectRemote that finds no service, and reused for later binds and
     * stopService calls.
     */
    Intent serviceIntent;
    ClientListenerService clientService;


    /**
     * serviceBound follows bindService and unbindService; tvConnected becomes true on onConnected
     * and is not cleared anywhere in this class.
     */
    boolean serviceBound,tvConnected;

    /**
     * Hardware volume keys are consumed whether or not they reach the TV, so the phone's own
     * volume does not change while this screen has focus. The up event is sent only when a service
     * is bound and ready; onKeyDown mirrors this for the down event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        if ((KeyEvent.KEYCODE_VOLUME_UP == keyCode) || (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode)) {
            ClientListenerService service = clientService;
            if ((null != service) && remoteReady) {
                service.sendKey(keyCode, KeyEvent.ACTION_UP);
            }
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if ((KeyEvent.KEYCODE_VOLUME_UP == keyCode) || (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode)) {
            ClientListenerService service = clientService;
            if ((null != service) && remoteReady) {
                service.sendKey(keyCode, KeyEvent.ACTION_DOWN);
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    /**
     * onServiceConnected requires the binder to be the service's LocalBinder. The callback is
     * registered before the state becomes 6 and is re-read, so events from then on reach
     * remoteCallback. onServiceDisconnected resets every field it set and re-reads the state,
     * which becomes 7.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder binder) {

            clientService = ((ClientListenerService.LocalBinder) binder).getService();

            clientService.setCallback(remoteCallback);
            serviceBound = true;
            serviceState = 6;
            ClientListenerService service = clientService;
            setRemoteSession(service);

            updateConnectionState();

        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            clientService = null;
            serviceBound = false;
            serviceState = 7;
            setRemoteSession(null);

            updateConnectionState();
        }
    };
    /**
     * Counts only CONNECTIVITY_ACTION without EXTRA_NO_CONNECTIVITY as a working network. In that
     * case, when the state is not 1 and no device is saved, the current state is re-dispatched
     * directly, bypassing lastState; state 7, for example, brings up the main fragment again.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            final boolean isConnected;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                isConnected = !intent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            } else {
                isConnected = false;
            }
            if (isConnected) {

                if ((1 != getConnectionStateCode())
                        && !hasActiveDevice()) {

                    onConnectionStateChanged(getConnectionStateCode());
                }
            }
        }
    };

    /**
     * Tears down the current connection. It clears readiness and cached editor state, disconnects,
     * stops voice, queues interactive off, unbinds and stops the service and forgets it, then
     * resets the trackpad and closes the overlay. The service is stopped once more unless
     * BuildFlags.keepService is set. unbindService does not call onServiceDisconnected, so
     * serviceState stays 6 until getConnectionStateCode sees the null service or connectRemote
     * sets 5.
     */
    public void showControlFragmentIfNeeded() {
        remoteReady = false;
        updateConnectionStateCode();
        if (isSessionActive()) {
            endRemoteSession();
        }

        if (null != clientService) {
            scheduleInteractiveOff();
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
                stopService(serviceIntent);
            }
            clientService = null;
        }

        if (!BuildFlags.keepService) {
            stopService(serviceIntent);
        }

        trackpadView.reset();
        closeImeView();
    }
    /**
     * Forgets the cached extracted text and editor info, so the next overlay starts empty, and
     * asks a bound service to disconnect; with no service, only the cache is cleared.
     */
    public void updateConnectionStateCode() {
        extractedText = null;
        editorInfo = null;
        ClientListenerService service = clientService;


        if (null != service) {
            service.disconnect();
        }
    }
    /**
     * Re-dispatches the current state unless it is 2, closes an open overlay when a session exists
     * and tries an interstitial unless those are removed; only then does the activity handle back.
     */
    @Override
    public void onBackPressed() {
        if (getConnectionStateCode() != 2) {
            onConnectionStateChanged(getConnectionStateCode());
        }


        if (null != remoteSession) {
            if (null != imeView) {
                closeImeView();
                imeView = null;
            }
        }
        if (!removeInterstitialAds){ showInterstitialAd();}

        super.onBackPressed();
    }

    /**
     * The callback is removed before unbinding so later service events do not reach this destroyed
     * activity. The service was also started with startService, so unbinding alone does not stop
     * it. Closing the overlay saves its text into extractedText before imeHostListener is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceBound) {
            if (clientService != null) {
                clientService.setCallback(null);
            }
            unbindService(serviceConnection);
            serviceBound = false;
            clientService = null;
        }
        closeImeView();
        imeHostListener = null;
    }

    /**
     * Clearing resumed stops callbacks from switching fragments or requesting interactive mode
     * while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Requests interactive mode if a service is held, while uiHandler still checks readiness. It
     * then re-dispatches the current state directly, so the screen matches changes made while
     * paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (clientService != null) {
            setRemoteInteractive();
        }
        onConnectionStateChanged(getConnectionStateCode());
    }



    /**
     * Trackpad gestures become keys on remoteSession: a plain key sends down and up together,
     * while a long press sends DPAD_CENTER down and holds it until the release sends the matching
     * up.
     */
    private TrackpadView.TrackpadListener trackpadListener = new TrackpadView.TrackpadListener() {
        @Override
        public void onKey(int keyCode) {
            RemoteSession session = remoteSession;
            if (null != session) {
                session.sendKey(keyCode,KeyEvent.ACTION_DOWN);
                session.sendKey(keyCode,KeyEvent.ACTION_UP);
            }
        }

        @Override
        public void onLongPress() {
            RemoteSession session = remoteSession;
            if (null != session) {
                session.sendKey(KeyEvent.KEYCODE_DPAD_CENTER,KeyEvent.ACTION_DOWN);
            }

        }

        @Override
        public void onLongPressRelease() {
            RemoteSession session = remoteSession;
            if (null != session) {
                session.sendKey(KeyEvent.KEYCODE_DPAD_CENTER,KeyEvent.ACTION_UP);
            }
        }
    };
}
