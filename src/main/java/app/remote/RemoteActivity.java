/*
 * Runs the main remote-control screen. It wires the on-screen controls to listener objects,
 * follows the state of a bound ClientListenerService, and switches between a TvBrandFragment, a
 * ConnectionFragment and the live remote layout. getConnectionState turns the service's state into
 * a code from 1 to 7, and updateState passes only changed codes to applyState. applyState picks
 * the fragment, switches the active service and posts messages to a main-thread handler.
 * setImeInterceptVisible builds a text-entry overlay on demand and saves its text through
 * extractedText. Voice search requests the microphone permission if needed; disconnectService
 * tears down voice, the binding, the trackpad and the overlay in that order.
 */
package app.remote;

import a.c.i.m.ClientListenerService;
import a.c.i.m.ImeInterceptView;
import a.c.i.m.SpeechOrbView;
import a.c.i.m.TrackpadView;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.i.v.a.activities.PremiumActivity;


import unnamed.BaseNativeAdActivity;
import unnamed.ResultObserver;
import unnamed.DialogDismissListener;
import unnamed.RemoteInputListener;
import unnamed.RemoteEndpoint;
import unnamed.ErrorNotifier;
import unnamed.VoiceStartMessage;
import unnamed.PacketBuffer;
import unnamed.FragmentTransactionBuilder;
import unnamed.VoiceRunnable;
import unnamed.TaskHolder;
import androidx.core.view.ViewCompat;
import unnamed.ActivityTask;
import androidx.fragment.app.FragmentManager;
import unnamed.TvBrandFragment;
import unnamed.TouchHandler;
import unnamed.AppInit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.ThemeHelper;
import unnamed.TaskOwner;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.RemoteDevice;
import unnamed.HintTextWatcher;
import unnamed.AdConfig;
import unnamed.TextColorUpdateListener;
import unnamed.PermissionDialogListener;
import unnamed.HexUtils;
import unnamed.AdsController;
import unnamed.RemoteServiceConnection;
import unnamed.FragmentHolder;
import unnamed.BaseFragment;
import unnamed.RemoteInputConnection;
import unnamed.RemoteConfigHolder;
import androidx.core.content.ContextCompat;
import unnamed.KeyClickListener;
import unnamed.ConnectionFragment;

/**
 * Main screen of the app.
 */
public class RemoteActivity extends BaseNativeAdActivity {

    /**
     * Static, so the last created activity's Vibrator is shared by every instance and by any code
     * that reads it through the class.
     */
    public static Vibrator vibrator;
    public  Button keyboardButton;


    public  TextView hintText;
    public  int hintScrollY;
    public   Button mouseButton;
    public  RelativeLayout mouseLayout;
    public  RelativeLayout circleLayout;
    public  LinearLayout dialpadLayout;
    public  RelativeLayout leftLayout;
    public  Button numpadButton;
    public  TextView tvButton;
    public  TextView backButton;
    public  Button homeButton;
    public  TextView volumeUpText;
    public  TextView volumeDownText;

    public  LinearLayout adsContainer;

    public  FrameLayout adPlaceholder;
    public  TextView playButtonText;
    public  TextView nextText;
    public  TextView previousText;
    public  TextView rewindText;
    public  TextView fastForwardText;
    public  CheckBox muteCheckBox;
    public  Button powerButton;
    public  Button channelUpButton;
    public  Button channelDownButton;

    public  Button okButton;
    public  Button okUpButton;
    public  Button okLeftButton;
    public  Button okRightButton;
    public  Button okDownButton;
    /**
     * Indexed by digit: slot n holds the button for digit n. The array is filled in onCreate, so
     * it holds only nulls until then.
     */
    public final Button[] numberButtons;
    public  RelativeLayout fragmentContainer;

     public BaseFragment currentFragment;

    public  boolean hasPendingState;
    public  Intent serviceIntent;
    public  ClientListenerService listenerService;
    /**
     * Cached connection code. Only the value 6 makes getConnectionState ask the bound service; any
     * other value is returned as it is. It starts at 7, which applyState treats like 4 and shows
     * the default fragment.
     */
    public  byte connectionState;
    public   boolean serviceBound;
    public   boolean voiceEnabled;
    public   boolean resumed;

    /**
     * Created lazily by applyState for state 2 and reused afterwards. refreshRemoteState pushes
     * connection updates to it only while it is the current fragment.
     */
    public   ConnectionFragment remoteFragment;
    /**
     * Created lazily by showDefaultFragment and reused, so repeated trips back to the default
     * screen keep one instance.
     */
    public   TvBrandFragment defaultFragment;

    /**
     * Last code passed on by updateState. It starts at 0, which getConnectionState never returns,
     * so the first updateState call always reaches applyState.
     */
    public   int lastRemoteState;
    /**
     * Set to this activity by applyState state 1 and cleared in onDestroy.
     * setImeInterceptVisible(true) reads the saved editor state through it, so it must be non-null
     * before the overlay is shown.
     */
    public   RemoteActivity activeInstance;
    public   boolean imeInterceptShown;
    /**
     * The service that key, voice and trackpad commands go to. applyState copies it from
     * listenerService on state 1. disconnectService clears listenerService but leaves this field
     * as it is.
     */
    public   ClientListenerService activeService ;
    public   boolean keyboardEnabled = false;
    public   int tapCount = 0;
    public   boolean premiumShown = false;
    public   SpeechOrbView speechOrb;
    public  TrackpadView trackpad;

    public   ImeInterceptView imeInterceptView;
    public   View imeInterceptContainer;

    public  static int legacyCounter;
    public  ExtractedText extractedText;
    public  EditorInfo editorInfo;

    /**
     * Passed to unbindService in disconnectService, so binding must use this same object for the
     * unbind to match.
     */
    public final RemoteServiceConnection serviceConnection;
    /**
     * Main-looper handler. applyState, onResume and disconnectService clear its queue before
     * posting message 1 or a delayed message 2, so at most one of these is pending at a time.
     */
    public final TouchHandler handler;
    public final FragmentHolder clientCallback;

    /**
     * Given to the ImeInterceptView when the overlay is first built, so typed text goes through
     * it.
     */
    public final RemoteInputConnection imeInterceptor;

    // Listener for trackpad touch events.
    public final RemoteInputListener trackpadListener = new RemoteInputListener(this);

    // Click Listener for the TV button.
    public final RemoteClickListener tvClickListener = new RemoteClickListener(this,(byte)12);

    // Click listener for the mute checkbox.
    public  final RemoteClickListener muteClickListener = new RemoteClickListener(this,(byte)13);

    // Click listener for the volume buttons.
    public  final RemoteClickListener volumeClickListener = new RemoteClickListener(this,(byte)14);

    /**
     * Each listener gets this activity plus a byte code that selects the control it serves. Codes
     * 15 to 18 and 20 to 24 are used here, and the remaining codes go to the listeners created in
     * onCreate.
     */
    public  final RemoteClickListener playClickListener = new RemoteClickListener(this,(byte)15);
    public  final RemoteClickListener nextClickListener = new RemoteClickListener(this,(byte)16);
    public  final RemoteClickListener previousClickListener = new RemoteClickListener(this,(byte)17);
    public  final RemoteClickListener rewindClickListener = new RemoteClickListener(this,(byte)18);
    public  final RemoteClickListener fastForwardClickListener = new RemoteClickListener(this,(byte)20);

    public  final RemoteClickListener numpadClickListener = new RemoteClickListener(this,(byte)21);
    public  final RemoteClickListener mouseClickListener = new RemoteClickListener(this,(byte)22);
    public  final RemoteClickListener micClickListener = new RemoteClickListener(this,(byte)23);
    public  final RemoteClickListener keyboardClickListener = new RemoteClickListener(this,(byte)24);

    /**
     * Lazily built table from ClientListenerService.ConnectionState ordinal to connection code. It
     * is static, so it is built once and shared by all instances.
     */
    public static int[] modeIndexMap;

    /**
     * Sets every flag and reference to its idle value before onCreate runs. No service is bound,
     * no overlay exists, and the connection code is 7.
     */
    public  RemoteActivity() {
        this.hasPendingState = false;
        this.serviceIntent = null;
        this.listenerService = null;
        this.connectionState = 7;
        this.serviceBound = false;
        this.voiceEnabled = false;
        this.resumed = false;
        this.remoteFragment = null;
        this.defaultFragment = null;
        this.lastRemoteState = 0;
        this.activeInstance = null;
        this.imeInterceptShown = false;
        this.activeService = null;
        this.keyboardEnabled = false;
        this.tapCount = 0;
        this.premiumShown = false;
        this.hintScrollY = 0;
        this.extractedText = null;
        this.editorInfo = null;
        // Ten slots for digits 0 to 9, filled with view lookups in onCreate.
        this.numberButtons = new Button[10];

        // Listener for service connection events.
        this.serviceConnection = new RemoteServiceConnection(this,(byte)0);

        // Used for creating delayed events or creating events on the main thread.
        this.handler = new TouchHandler(this, Looper.getMainLooper(),(byte)4);

        this.clientCallback = new FragmentHolder(this);

        new ActivityTask(this,(byte)5);

        // The IME input interceptor.
        this.imeInterceptor = new RemoteInputConnection(this);
    }

    // Clears the editor state and stops tracking editor events.
    public final void clearEditorState() {
        // Clear editor state.
        this.extractedText = null;
        // With both fields null, the next setImeInterceptVisible(true) opens an empty editor with
        // no hint instead of the previous session's text.
        this.editorInfo = null;

        // Stop watching editor events.
        // During screen transitions, the service may be null.
        if (this.listenerService != null) {
            this.listenerService.untrackEditor();
        }
    }

    // Shows the default fragment.

    public final void showDefaultFragment() {
        // Returns early when the default fragment is already on screen, so onResume and applyState
        // can call this freely without starting another fragment transaction.
        if((this.currentFragment instanceof TvBrandFragment)) return;
        TvBrandFragment brandFragment = this.defaultFragment;
        if(brandFragment == null) {
            brandFragment = new TvBrandFragment();
            this.defaultFragment = brandFragment;
        }
        // showFragment also sets currentFragment, which is how the check above sees the
        // TvBrandFragment next time.
        this.showFragment(brandFragment);
    }

    public final int getConnectionState() {
        // The outer switch only consults the service for code 6. Codes 1 to 5 and 7 stored in the
        // field pass straight through.
        switch (this.connectionState) {
            case 6:
                // With no service, the stored code falls back to 7 permanently, so later calls
                // return 7 without touching the table.
                if (this.listenerService == null) {
                    this.connectionState = 7;
                    return this.connectionState;
                }
                // Lazily build the table that maps the device state ordinal to a connection state.
                int[] map = RemoteActivity.modeIndexMap;
                if (map == null) {
                    // Sized to the full enum, but only ordinals 0 to 3 are filled. Any later
                    // ordinal keeps the array default 0 and reaches the default branch below.
                    map = new int[ClientListenerService.ConnectionState.values().length];
                    map[0] = 1;
                    map[1] = 2;
                    map[2] = 3;
                    map[3] = 4;
                    RemoteActivity.modeIndexMap = map;
                }
                // Get and return the connection status of RemoteDevice.
                switch (map[listenerService.state.ordinal()]) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    // Reached for a table entry of 0, meaning an enum constant beyond the first
                    // four. It is reported as 7, the disconnected code.
                    default:
                        return 7;
                }
            // Any stored code other than 6, including the initial 7, is returned unchanged.
            default:
                return this.connectionState;
        }
    }

    // Records taps on the bottom center button. Shows the premium activity once
    // the count reaches 10.
    public final void countPremiumTaps() {
        // Do nothing if ads are removed or the premium activity was already shown.
        if (AdConfig.adsRemoved || premiumShown) {
            // premiumShown is per activity instance, so a new instance counts again from zero.
            // AdConfig.adsRemoved is static and is refreshed from preferences in onResume.
            return;
        }

        // Increment tap counter.
        ++tapCount;

        // Show premium activity if we got 10 taps or more.
        if (tapCount >= 10) {
            // Reset counters.
            premiumShown = true;
            // Example: the tenth call raises tapCount from 9 to 10, passes the check, and shows
            // the premium screen once; later calls return at the guard above.
            tapCount = 0;

            // Start premium activity.
            final Intent premiumIntent = new Intent(this, PremiumActivity.class);
            startActivity(premiumIntent);
        }
    }

    /**
     * Sends a full press of the key to the active service. It does nothing when no service has
     * become active through applyState state 1.
     */
    public final void sendKeyPress(final int keyboardKey) {
        if (activeService != null) {
            // The second argument follows onKeyDown (0) and onKeyUp (1), so this pair is a down
            // followed by an up.
            activeService.sendKey(keyboardKey, 0);
            activeService.sendKey(keyboardKey, 1);
        }
    }

    // Sets the visibility of the input interceptor.
    public final void setImeInterceptVisible(final boolean shown) {
        // The flag is recorded even when the hide path below finds no overlay, as happens on the
        // second call during onDestroy.
        this.imeInterceptShown = shown;

        // Hide the intercept overlay.
        if (!shown) {
            if (this.imeInterceptView != null) {
                // Clear IME state.
                this.imeInterceptView.stopInput();
                this.imeInterceptView.editorInfo = null;

                // Save edit text state.
                final ExtractedText text = new ExtractedText();
                // This snapshot in extractedText is what the show path restores, so the typed text
                // and selection survive hiding and showing the overlay.
                text.text = this.imeInterceptView.getText();
                text.selectionStart = this.imeInterceptView.getSelectionStart();
                text.selectionEnd = this.imeInterceptView.getSelectionEnd();
                this.extractedText = text;

                // Hide overlay.
                View view = this.imeInterceptContainer;
                // Removal is deferred by 5 ms on the calling thread's looper. The container is
                // captured in a local, so the runnable removes this exact view even if a new
                // overlay is built in between.
                new Handler().postDelayed(() -> {
                    view.setVisibility(View.GONE);
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }, 5L);
                // Setting alpha to 0 hides the overlay at once while the deferred removal is still
                // pending.
                this.imeInterceptContainer.setAlpha(0.0f);

                // Clear overlay views.
                this.imeInterceptView = null;
            }
            return;
        }

        // Create overlay if it has never been created before.
        if (this.imeInterceptView == null) {
            // First-show path: the overlay is inflated into the activity root and added to it only
            // once, then reused until the hide path drops it.
            final ViewGroup activity = (ViewGroup) this.getWindow().getDecorView().findViewById(R.id.android_activity);
            this.imeInterceptContainer = LayoutInflater.from(this).inflate(R.layout.ime_intercept_android, activity, false);
            this.imeInterceptContainer.setOnClickListener(new RemoteClickListener(this,(byte)25));
            this.imeInterceptView = (ImeInterceptView) this.imeInterceptContainer.findViewById(R.id.ime_intercept);
            this.imeInterceptView.setInterceptor(this.imeInterceptor);

            // All three sizes are in pixels, so the scale and offset below are ratios and sums of
            // pixel values.
            final int hintTextSize = this.getResources().getDimensionPixelSize(R.dimen.ime_editor_hint_text_size);
            final int editorText = this.getResources().getDimensionPixelSize(R.dimen.ime_editor_text_size);
            final int editorTextVerticalMargin = this.getResources().getDimensionPixelSize(R.dimen.ime_editor_text_vertical_margin);
            // The resting hint sits one editor line plus its margin below the top. Example: text
            // 16 px and margin 8 px give a translationY of 24 px.
            final int hintTextTranslationY = editorText + editorTextVerticalMargin;
            // Scales the hint up to editor text size. Example: 16 px text over a 12 px hint gives
            // about 1.33. Float division keeps the fraction, which int division would lose.
            final float hintTextScale = editorText / (float) hintTextSize;
            final int colorDefault = this.getResources().getColor(R.color.ime_editor_hint_text_color_unfocused);
            final int colorHint = this.getResources().getColor(R.color.ime_editor_hint_text_color);
            this.hintText = (TextView) this.imeInterceptContainer.findViewById(R.id.hint);
            // Pivot at the top-left corner, so scaling grows the hint rightward and downward
            // instead of around its centre.
            this.hintText.setPivotX(0.0f);
            this.hintText.setPivotY(0.0f);
            this.hintText.setAlpha(0.5f);
            this.hintText.setScaleX(hintTextScale);
            this.hintText.setScaleY(hintTextScale);
            this.hintText.setTranslationY(hintTextTranslationY);
            this.hintScrollY = 0;

            // The watcher gets the resting offset, scale and both colours, so it can move the hint
            // between its resting and active looks as the text changes.
            this.imeInterceptView.addTextChangedListener(new HintTextWatcher(this, hintTextTranslationY, hintTextScale, colorDefault, colorHint));

            // Added after all setup so the overlay first appears fully configured.
            activity.addView(this.imeInterceptContainer);
        }


        // The restore path reads the editor state through activeInstance, which applyState state 1
        // sets, not through this.
        final RemoteActivity activity = activeInstance;
        final ExtractedText savedText = activity.extractedText;
        final EditorInfo editorInfo = activity.editorInfo;
        this.imeInterceptView.editorInfo = editorInfo;
        // With no snapshot, for example after clearEditorState, the view keeps whatever text it
        // already had.
        if (savedText != null) {
            this.imeInterceptView.setText(savedText.text);
            this.imeInterceptView.setSelection(savedText.selectionStart, savedText.selectionEnd);
        }
        // Input starts only after editorInfo and the restored text are in place.
        this.imeInterceptView.startInput();

        if (editorInfo != null) {
            this.hintText.setText(editorInfo.hintText);
            // An empty hint is removed from layout. A non-empty one stays INVISIBLE, keeping its
            // layout space while hidden.
            if (TextUtils.isEmpty(editorInfo.hintText)) {
                this.hintText.setVisibility(View.GONE);
            } else {
                this.hintText.setVisibility(View.INVISIBLE);
            }
        } else {
            this.hintText.setText("");
            this.hintText.setVisibility(View.GONE);
        }
    }

    // Resets the speech orb.
    public final void resetSpeechOrb() {
        // Puts the orb back to its idle look: closed-mic icon, idle colour, unscaled pulse and
        // resting elevation. It then marks the orb ready. speechOrb must be set, which onCreate
        // does.
        final SpeechOrbView speechOrb = this.speechOrb;
        speechOrb.iconView.setImageResource(R.drawable.btn_mic_closed_android);
        speechOrb.setOrbColor(speechOrb.idleColor);
        speechOrb.pulseView.setScaleX(1.0f);
        speechOrb.pulseView.setScaleY(1.0f);
        speechOrb.iconView.setElevation(speechOrb.restElevation);
        speechOrb.pulseView.setElevation(speechOrb.restElevation);
        speechOrb.ready = true;
    }


    // Starts voice search.
    public final void startVoiceSearch() {
        // Request permissions if they are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // activeService must already be set by applyState state 1, because its device is read
            // without a null check.
            final ClientListenerService activeService = this.activeService;
            final RemoteDevice device = activeService.device;
            // The connection is checked before any voice branch, so a dropped device only logs a
            // warning.
            if (device != null && device.isConnected()) {
                Log.i("AtvRemote.ClntLstnrSrvc", "startVoice");

                // Three start paths: a device without voice support gets a VoiceStartMessage. A
                // supporting device gets the voice task plus handler message 7 when voice sessions
                // are enabled, and the raw voiceStart packet otherwise.
                if (device.voiceSupported) {
                    if (RemoteEndpoint.voiceSessionEnabled) {
                        if (device.isConnected()) {
                            final TaskOwner connection = device.connection;
                            final TaskHolder voiceTask = connection.voiceTask;
                            ((TaskOwner) voiceTask.owner).mainHandler.post(new VoiceRunnable(voiceTask, (byte) 0));
                            // Message 7 is sent after the voice task runnable is posted, and only
                            // while the device is still connected.
                            final Handler connectionHandler = connection.handler;
                            connectionHandler.sendMessage(connectionHandler.obtainMessage(7));
                        }
                    } else {
                        device.sendPacket(PacketBuffer.voiceStart);
                    }
                } else {
                    device.sendMessage(new VoiceStartMessage());
                }
            } else {
                Log.w("AtvRemote.ClntLstnrSrvc", "Not connected, cannot send start voice");
            }
        } else {
            // Request code 1 is the value onRequestPermissionsResult checks, which calls this
            // method again after a grant.
            this.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    // Shows the specified fragment.
    public final void showFragment(final BaseFragment remoteFragment) {
        // The container is made visible here and hidden only by applyState state 1, when the live
        // remote takes over.
        this.fragmentContainer.setVisibility(View.VISIBLE);
        // Switch to the given fragment.
        this.currentFragment = remoteFragment;

        // Replace the container content with the given fragment.
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(manager);
        // replace removes whatever fragment R.id.content held, so at most one of the shown
        // fragments sits in the container.
        transaction.transaction.replace(R.id.content, remoteFragment);
        transaction.commit(true);
    }

    // Refreshes state of the remote UI.

    public final void refreshRemoteState() {
        // Every guard must pass: the activity is resumed, the fragment exists, is not removing or
        // hidden, has a view, and is the current fragment. Otherwise the update is skipped.
        if (this.resumed && this.remoteFragment != null && !this.remoteFragment.isRemoving() && !this.remoteFragment.isHidden() && this.remoteFragment.getView() != null && this.currentFragment instanceof ConnectionFragment) {
            // Refresh status.
            this.remoteFragment.updateConnectionState(this.getConnectionState());
        }
    }

    // Updates application state based on the service connection status.
    public final void updateState() {
        // Compares against the last applied code so repeated equal reports cause no fragment swaps
        // or handler churn. Example: codes 2, 2, 3 apply 2 and 3 once each.
        final int state = this.getConnectionState();
        if (this.lastRemoteState != state) {
            this.lastRemoteState = state;
            this.applyState(state);
        }
    }

    // Updates application state to reflect the client connection status.
    public final void applyState(final int state) {

        // All message posts below go through this one handler, and each is preceded by clearing
        // its queue.
        final TouchHandler handler = this.handler;
        switch (state) {
            case 1:
                // Track this activity as the active instance.
                this.activeInstance = this;
                // The voice check runs on the previous activeService before it is swapped. An orb
                // left active by an old session is reset before the new service takes over.
                if (this.activeService != null && this.activeService.device != null && this.activeService.device.isConnected() && this.activeService.device.voiceState.active) {
                    this.resetSpeechOrb();
                }
                // From here on, controls talk to the newly bound service.
                this.activeService = this.listenerService;
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(1);

                // Hide the fragment container.
                this.fragmentContainer.setVisibility(View.GONE);

                // When voice was enabled during a resumed session, the queue is cleared and
                // message 1 is posted once more.
                if (this.resumed && this.voiceEnabled) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessage(1);
                }
                break;

            // Disconnected codes 4 and 7 drop voice and editor state and return to the default
            // fragment.
            case 4:
            case 7:
                this.voiceEnabled = false;
                this.clearEditorState();
                this.showDefaultFragment();
                break;

            // For code 3, the error notice and editor reset happen only when a service had already
            // become active. Otherwise only voice is disabled.
            case 3:
                this.voiceEnabled = false;
                if (this.activeService != null) {
                    ErrorNotifier.show(this.getApplicationContext(), null);
                    this.clearEditorState();
                }
                break;

            // If the ConnectionFragment is already showing, only its status is refreshed.
            // Otherwise it is created once, shown, and message 2 is queued for one second later.
            case 2:
                if (this.currentFragment instanceof ConnectionFragment) {
                    this.refreshRemoteState();
                    break;
                }
                if (this.remoteFragment == null) {
                    this.remoteFragment = new ConnectionFragment();
                }

                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(2, 1000L);
                this.showFragment(this.remoteFragment);
                break;

            // Codes 5 and 6 change nothing here but still reach the refresh below.
            case 5:
            case 6:
                break;
            default:
                Log.d("hello default", "hi");
                break;
        }

        // Runs after every case, so a showing ConnectionFragment reflects the newest code whenever
        // a state is applied.
        if (this.currentFragment instanceof ConnectionFragment) {
            this.refreshRemoteState();
        }
    }




    // Called when the activity is first created.

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        final SharedPreferences mSettings = getSharedPreferences("android_rate_us", 0);

        final int ratestate = mSettings.getInt("android_rate_us_id", 0);


        // The superclass is created before any layout or view lookup below.
        super.onCreate(savedInstanceState);

        // One of two layouts is chosen. Both must define every id looked up below, or the lookups
        // return null and the listener setup fails.
        if (AdsController.canServeAds()) {
            this.setContentView(R.layout.wifi_tv_android);
        } else {
            this.setContentView(R.layout.tv_remote_new);
        }
        // Applied after setContentView, so it acts on the chosen layout.
        ThemeHelper.apply(this);


        View rootView = findViewById(R.id.android_activity);
        final SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 7);
        // The insets listener is attached to the root view of whichever layout was chosen.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        AppInit.prepare();

        final boolean adsRemoved = AdConfig.adsRemoved;

        adsContainer = (LinearLayout) this.findViewById(R.id.adsContainer_android);
        adPlaceholder = (FrameLayout) this.findViewById(R.id.fl_adplaceholder_banner);
        final LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.adContainer_banner);

        // Load currentFragment from the resource and save it.
        final FragmentManager manager = getSupportFragmentManager();
        // After recreation, the fragment manager may already hold a restored fragment in
        // R.id.content; it becomes currentFragment so the checks in onResume see it.
        this.currentFragment = (BaseFragment) manager.findFragmentById(R.id.content);
        this.fragmentContainer = this.findViewById(R.id.fragmentandroid);

        // Load views.
        this.speechOrb = this.findViewById(R.id.mic_btn_android);
        // Mic taps go to micClickListener, and the trackpad gets trackpadListener for touch input.
        this.speechOrb.setOnClickListener(this.micClickListener);
        this.trackpad = this.findViewById(R.id.trackpad_android);
        this.trackpad.setListener(this.trackpadListener);

        // Initialize handler.
        new Handler(Looper.getMainLooper());
        FirebaseAnalytics.getInstance(this);
        RemoteConfigHolder.init(this);
        RemoteConfigHolder.config = FirebaseRemoteConfig.getInstance();
        // fetch and activate run asynchronously, so fetched values apply only after the task
        // completes, not during onCreate.
        RemoteConfigHolder.config.fetch().addOnCompleteListener(task -> RemoteConfigHolder.config.activate());

        // Rewrites the shared static with this activity's Vibrator.
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        this.numpadButton = this.findViewById(R.id.numpad);
        this.mouseButton = this.findViewById(R.id.btn_mouse_android);
        this.mouseButton.setOnClickListener(this.mouseClickListener);
        this.numpadButton.setOnClickListener(this.numpadClickListener);

        this.circleLayout = this.findViewById(R.id.ll_circle_android);
        this.mouseLayout = this.findViewById(R.id.ll_mouse_android);
        this.leftLayout = this.findViewById(R.id.ll_left_android);
        this.dialpadLayout = this.findViewById(R.id.ll_dialpad_android);

        // Find buttons
        this.powerButton = this.findViewById(R.id.powerOff_android);
        this.channelUpButton = this.findViewById(R.id.channel_up_android);
        this.channelDownButton = this.findViewById(R.id.channel_down_android);

        this.okButton = this.findViewById(R.id.ok);
        this.okUpButton = this.findViewById(R.id.ok_up);
        this.okLeftButton = this.findViewById(R.id.Ok_left);
        this.okRightButton = this.findViewById(R.id.ok_right);
        this.backButton = this.findViewById(R.id.back_button_android);
        this.okDownButton = this.findViewById(R.id.ok_down);
        this.homeButton = this.findViewById(R.id.buttonHome_android);

        this.tvButton = this.findViewById(R.id.tv);

        this.volumeUpText = this.findViewById(R.id.volume_up_android);
        this.volumeDownText = this.findViewById(R.id.volume_down_android);

        this.playButtonText = this.findViewById(R.id.play_button_android);
        this.previousText = this.findViewById(R.id.previous_android);
        this.nextText = this.findViewById(R.id.nxt_android);
        this.rewindText = this.findViewById(R.id.freverse_android);
        this.fastForwardText = this.findViewById(R.id.fforward_android);

        // Find the keyboard button.
        this.keyboardButton = this.findViewById(R.id.keyboard_android);

        this.numberButtons[0] = this.findViewById(R.id.button0_android);
        this.numberButtons[1] = this.findViewById(R.id.button1_android);
        this.numberButtons[2] = this.findViewById(R.id.button2_android);
        this.numberButtons[3] = this.findViewById(R.id.button3_android);
        this.numberButtons[4] = this.findViewById(R.id.button4_android);
        this.numberButtons[5] = this.findViewById(R.id.button5_android);
        this.numberButtons[6] = this.findViewById(R.id.button6_android);
        this.numberButtons[7] = this.findViewById(R.id.button7_android);
        this.numberButtons[8] = this.findViewById(R.id.button8_android);
        this.numberButtons[9] = this.findViewById(R.id.button9_android);

        this.muteCheckBox = this.findViewById(R.id.mute);

        // Disable the keyboard button unless the keyboard is enabled.
        if (!this.keyboardEnabled) {
            // keyboardEnabled starts false in the constructor, so the button stays disabled unless
            // the field is set true earlier.
            this.keyboardButton.setEnabled(false);
        }

        // Set click listeners.
        this.tvButton.setOnClickListener(this.tvClickListener);
        this.volumeUpText.setOnClickListener(this.volumeClickListener);
        this.volumeDownText.setOnClickListener(this.volumeClickListener);
        this.muteCheckBox.setOnClickListener(this.muteClickListener);
        this.playButtonText.setOnClickListener(this.playClickListener);
        this.nextText.setOnClickListener(this.nextClickListener);
        this.previousText.setOnClickListener(this.previousClickListener);
        this.rewindText.setOnClickListener(this.rewindClickListener);
        this.fastForwardText.setOnClickListener(this.fastForwardClickListener);
        this.keyboardButton.setOnClickListener(this.keyboardClickListener);

        // Set more click listeners.
        this.okButton.setOnClickListener(new RemoteClickListener(this,(byte)19));
        this.okUpButton.setOnClickListener(new RemoteClickListener(this,(byte)26));
        this.okLeftButton.setOnClickListener(new RemoteClickListener(this,(byte)27));
        this.okRightButton.setOnClickListener(new RemoteClickListener(this,(byte)28));
        this.okDownButton.setOnClickListener(new RemoteClickListener(this,(byte)29));
        this.backButton.setOnClickListener(new KeyClickListener(this,(byte)0));
        this.homeButton.setOnClickListener(new KeyClickListener(this,(byte)1));
        // Digit 0 uses KeyClickListener code 2, while digits 1 to 9 use RemoteClickListener codes
        // 0 to 8 in order.
        this.numberButtons[0].setOnClickListener(new KeyClickListener(this,(byte)2));
        this.numberButtons[1].setOnClickListener(new RemoteClickListener(this,(byte)0));

        this.numberButtons[2].setOnClickListener(new RemoteClickListener(this,(byte)1));
        this.numberButtons[3].setOnClickListener(new RemoteClickListener(this,(byte)2));
        this.numberButtons[4].setOnClickListener(new RemoteClickListener(this,(byte)3));
        this.numberButtons[5].setOnClickListener(new RemoteClickListener(this,(byte)4));
        this.numberButtons[6].setOnClickListener(new RemoteClickListener(this,(byte)5));
        this.numberButtons[7].setOnClickListener(new RemoteClickListener(this,(byte)6));
        this.numberButtons[8].setOnClickListener(new RemoteClickListener(this,(byte)7));
        this.numberButtons[9].setOnClickListener(new RemoteClickListener(this,(byte)8));
        this.channelUpButton.setOnClickListener(new RemoteClickListener(this,(byte)9));
        this.channelDownButton.setOnClickListener(new RemoteClickListener(this,(byte)10));
        this.powerButton.setOnClickListener(new RemoteClickListener(this,(byte)11));

        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle, so it is removed when the activity is destroyed.
        final ResultObserver observer = new ResultObserver(this,(byte)21);
        getOnBackPressedDispatcher().addCallback(this, observer);
    }
    // Called when the activity is destroyed.
    @Override
    public final void onDestroy() {
        // Request a service shutdown.
        this.disconnectService();

        // Make sure no stray IME state exists.
        this.setImeInterceptVisible(false);

        // Clear the active instance.
        this.activeInstance = null;

        // Call superclass.
        super.onDestroy();
    }

    // Handles hardware key down events.
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Volume keys go to the television while voiceEnabled is set; they are
        // consumed either way.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Each auto-repeat of a held volume key arrives as another key down, so a down code 0
            // is sent for every repeat.
            if (this.listenerService != null && this.voiceEnabled) {
                this.listenerService.sendKey(keyCode, 0);
            }
            // Returning true even when nothing is forwarded keeps the event from reaching
            // super.onKeyDown.
            return true;
        }

        // Let the system handle the rest.
        return super.onKeyDown(keyCode, event);
    }

    // Handles hardware key up events.
    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Volume keys go to the television while voiceEnabled is set; they are
        // consumed either way.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.listenerService != null && this.voiceEnabled) {
                this.listenerService.sendKey(keyCode, 1);
            }
            return true;
        }

        // Let the system handle the rest.
        return super.onKeyUp(keyCode, event);
    }

    // Handles the callback from the permission request.
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Call superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handle request to record audio.
        if (requestCode == 1) {
            // Permissions and grantResults are walked in parallel; index i of one matches index i
            // of the other.
            for (int i = 0; i < permissions.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED. A denial opens a dialog whose positive
                // button goes to PermissionDialogListener and whose negative button dismisses it.
                if (permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i] == -1) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyleAndroid);
                    builder.setTitle("Permisson is Required");
                    final String messageString = this.getString(R.string.permission_mic_hint_text_android);
                    builder.setMessage(messageString).setPositiveButton("Open Permission", new PermissionDialogListener(this,(byte)0)).setNegativeButton("Don't use Voice Search", new DialogDismissListener((byte) 1));
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                // 0 is PERMISSION_GRANTED. startVoiceSearch checks the permission again, so the
                // grant leads straight to starting voice.
                if (permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i] == 0) {
                    this.startVoiceSearch();
                } else {
                    final int result = grantResults[i];
                }
            }
        }
    }


    // Called when the activity is resumed.
    @Override
    public final void onResume() {
        final SharedPreferences mSettings = this.getSharedPreferences("android_rate_us", 0);
        final int ratestate = mSettings.getInt("android_rate_us_id", 0);

        // Refresh premium status.
        final SharedPreferences mSettings2 = this.getSharedPreferences("utrc_tv_remove_ads", 0);
        // Refreshed on every resume so that countPremiumTaps reads the stored remove-ads choice.
        AdConfig.adsRemoved = mSettings2.getBoolean("remove_all_ads", false);

        // When ads are not served, the ad container is hidden instead of loaded.
        if(AdsController.canServeAds()){
            // Load the ad.
            this.loadAd();
        }
        else{
            this.adsContainer.setVisibility(View.GONE);
        }

        // Set state.
        this.resumed = true;
        // With a bound service, the handler queue is cleared and message 1 is posted once per
        // resume.
        if (this.listenerService != null) {
            final TouchHandler handler = this.handler;
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1);
        }

        // Go to the default fragment, unless the remote is already shown for state 1.
        if (this.lastRemoteState != 1) {
            // Only a session already on code 1 keeps its current screen; any other last code
            // returns to the default fragment.
            this.showDefaultFragment();
        }


        // Refresh the client state if there is no current fragment.
        if (this.currentFragment == null) {
            // showFragment always sets currentFragment, so this branch runs only when
            // lastRemoteState is 1 and no fragment was ever installed.
            this.applyState(this.getConnectionState());
        }

        // Handle default resume behavior.
        super.onResume();
    }

    // Animates the text color of the view toward the given color.
    public final void animateTextColor(final ViewPropertyAnimator animator, final TextView textView, final int targetColor) {
        // Each channel is masked and shifted; alpha is ignored. Example: 0xFF336699 gives R 0x33 =
        // 51, G 0x66 = 102, B 0x99 = 153.
        final int startR = (textView.getCurrentTextColor() & 0xFF0000) >> 16;
        final int startG = (textView.getCurrentTextColor() & 0xFF00) >> 8;
        final int startB = (textView.getCurrentTextColor() & 0xFF) >> 0;
        // Arguments are passed as target R, start R, target G, start G, start B, target B; the
        // blue pair comes start first.
        animator.setUpdateListener(new TextColorUpdateListener(this, (targetColor & 0xFF0000) >> 16, startR, (targetColor & 0xFF00) >> 8, startG, startB, (targetColor & 0xFF) >> 0));
    }
    // Disconnects the remote service.
    public final void disconnectService() {
        // Cleared first, so volume keys stop reaching the service while teardown runs.
        this.voiceEnabled = false;

        // Clear editor state.
        this.clearEditorState();

        // Stop voice input if it is still running.
        if (this.activeService != null && this.activeService.device != null && this.activeService.device.isConnected() && this.activeService.device.voiceState.active) {
            // Voice is stopped while the device is still connected, before the service reference
            // is dropped below.
            this.activeService.stopVoice();
        }

        // Check if the service is active.
        if (this.listenerService != null) {
            // Stop watching for service state updates.
            final TouchHandler handler = this.handler;
            // Pending messages are cleared, and message 2 is queued one second later.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(2, 1000L);

            // Unregister and stop the service.
            if (this.serviceBound) {
                // serviceBound is reset right after unbinding, so a second call skips
                // unbindService, which throws for a connection that is not registered.
                this.unbindService(this.serviceConnection);
                this.serviceBound = false;
                this.stopService(this.serviceIntent);
            }

            // Clear service reference.
            this.listenerService = null;
        }

        // Clear trackpad state.
        final TrackpadView trackpad = this.trackpad;
        // A pointer id of -1 marks no finger down. Clearing the direction, the timer delay, queued
        // message 0 and the long-press flag keeps an interrupted gesture from continuing.
        trackpad.pointerId = -1;
        trackpad.direction = 0;
        trackpad.timerDelayMs = 0;
        trackpad.handler.removeMessages(0);
        trackpad.longPressSent = false;

        // Clear input interceptor state.
        this.setImeInterceptVisible(false);
    }
}
