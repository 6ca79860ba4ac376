/*
 * Runs a TV remote screen on top of the Connect SDK. onCreate starts device discovery with pairing
 * turned on, builds the device picker and the two pairing dialogs, and looks up every control; it
 * then calls bindDevice with the static connectedDevice. bindDevice is the single place where the
 * capability handles are filled and each control is enabled, disabled and given its listener;
 * passing null tears that wiring down. showDevicePicker either drops the current device or shows
 * the picker. onResume decides from a saved flag whether ads load or their container hides, and
 * onDestroy dismisses the picker and disconnects the device.
 */
package app.remote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.ToastControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.WebAppLauncher;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

import renlevia.universal.tv.remote.control.R;

import unnamed.PairingCodeDialogListener;
import unnamed.DeviceConnectionListener;
import unnamed.BaseNativeAdActivity;
import unnamed.ResultObserver;
import unnamed.ClickActionListener;
import unnamed.OkKeyClickListener;
import unnamed.EditFieldTextWatcher;
import androidx.core.view.ViewCompat;
import unnamed.NumberKeyClickListener;
import unnamed.ThemeHelper;
import unnamed.SystemBarsInsetsListener;
import unnamed.TrackpadTouchListener;
import unnamed.EditFieldActionListener;
import unnamed.ChannelClickListener;
import unnamed.AdConfig;
import unnamed.MuteStateListener;
import unnamed.DialogClickListener;
import unnamed.InputPickerClickListener;
import unnamed.EditFieldKeyListener;
import unnamed.AdsController;
import unnamed.TextInputStatusListener;
import unnamed.ContentScale;
import unnamed.DevicePickerItemListener;

import w.a.l.BrowseGallery;


public class LgRemoteActivity extends BaseNativeAdActivity {
    /**
     * Device being controlled, held statically so it outlives a single activity instance and is
     * visible to other classes; bindDevice sets it and showDevicePicker clears it.
     */
    public static ConnectableDevice connectedDevice;
    /**
     * Capability handles filled by bindDevice from connectedDevice; public static so code outside
     * this instance can reach them.
     */
    public static MediaPlayer mediaPlayer;
    public static TVControl tvControl;
    public static WebAppLauncher webAppLauncher;
    public static Launcher launcher;

    /**
     * Per-instance capability handles set by bindDevice; Connect SDK getCapability yields null
     * when the device lacks the capability, which is why several uses below check for null first.
     */
    public KeyControl keyControl;
    public MediaControl mediaControl;
    public MouseControl mouseControl;
    public ExternalInputControl externalInputControl;
    public PowerControl powerControl;
    public TextInputControl textInputControl;
    public ToastControl toastControl;
    public VolumeControl volumeControl;

    /**
     * Indexed by digit value, so digitButtons[n] is the button for n; filled in onCreate and wired
     * in bindDevice.
     */
    public final Button[] digitButtons = new Button[10];
    public final Timer timer = new Timer();
    /**
     * Listener instances created once per activity, so the same object can be attached and later
     * removed by identity; showDevicePicker removes deviceListener from the device it drops.
     */
    public final DeviceConnectionListener deviceListener = new DeviceConnectionListener(this);
    public final MuteStateListener muteListener = new MuteStateListener(this);
    public final InputPickerClickListener inputPickerListener = new InputPickerClickListener(this);
    /**
     * Each shared click listener carries its own byte code and is attached in bindDevice;
     * volumeClickListener serves both volume buttons, so it has to tell them apart by the clicked
     * view.
     */
    public final ClickActionListener muteClickListener = new ClickActionListener(this, (byte) 9);
    public final ClickActionListener volumeClickListener = new ClickActionListener(this, (byte) 10);
    public final ClickActionListener playClickListener = new ClickActionListener(this, (byte) 11);
    public final ClickActionListener rewindClickListener = new ClickActionListener(this, (byte) 12);
    public final ClickActionListener fastForwardClickListener = new ClickActionListener(this, (byte) 13);
    public final TextInputStatusListener textStatusListener = new TextInputStatusListener(this);
    public final ClickActionListener galleryClickListener = new ClickActionListener(this, (byte) 14);
    public final ClickActionListener allAppsClickListener = new ClickActionListener(this, (byte) 15);
    public final ClickActionListener allChannelsClickListener = new ClickActionListener(this, (byte) 16);
    public final ClickActionListener dialpadClickListener = new ClickActionListener(this, (byte) 17);
    public final ClickActionListener mouseClickListener = new ClickActionListener(this, (byte) 18);

    public AlertDialog pickerDialog;
    public DevicePicker devicePicker;
    public AlertDialog pairDialog;
    public AlertDialog pairingCodeDialog;
    /**
     * Saved pairing code read in onCreate, empty when none was stored; lastPairingCode starts as a
     * copy of it.
     */
    public String pairingCode;
    public String lastPairingCode;

    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    public LinearLayout dialpadLayout;
    public RelativeLayout mouseLayout;
    public RelativeLayout circleLayout;

    public FrameLayout bannerAdFrame;
    public LinearLayout adsContainer;

    public Button powerButton, channelUpButton, channelDownButton;
    public Button okButton, upButton, leftButton, rightButton, backButton, downButton;
    public Button homeButton, inputButton, volumeUpButton, volumeDownButton, playButton;
    public Button rewindButton, fastForwardButton, clickButton, keyboardButton, dialpadButton;
    public CheckBox muteCheckBox;
    /**
     * Handle kept so that binding null can unsubscribe from mute updates.
     */
    public ServiceSubscription muteSubscription;

    public EditText editField;
    public Button browseGalleryButton, allAppsButton, allChannelsButton;
    public View trackpadView;

    /**
     * All 32 remote controls, used to enable or disable them together; muteCheckBox fits because
     * CheckBox is a Button subclass.
     */
    public Button[] allButtons;

    public boolean isTouching = false;
    public int scrollCount;
    public boolean isScrolling = false;
    public int tapCount;
    public boolean isKeyboardOpen = false;
    public android.os.Handler touchHandler;
    public float touchX;
    public float touchY;
    /**
     * NaN until a touch position is stored; any numeric comparison with NaN is false, so it reads
     * as no previous point.
     */
    public float lastX = Float.NaN;
    public float lastY = Float.NaN;
    public long lastTouchTime = 0;

    public LaunchSession launchSession;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Discovery must be initialised before DiscoveryManager.getInstance is used further down.
        DiscoveryManager.init(getApplicationContext());

        this.getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_lg_na);
        ThemeHelper.apply(this);

        //APPLY WINDOW INSETS
        final View activityRootView = findViewById(R.id.lg_activity);
        final SystemBarsInsetsListener onApplyWindowInsetsListener = new SystemBarsInsetsListener((byte) 11);
        ViewCompat.setOnApplyWindowInsetsListener(activityRootView, onApplyWindowInsetsListener);

        bannerAdFrame = findViewById(R.id.fl_adplaceholder_banner);
        final LinearLayout bannerAdContainer = findViewById(R.id.adContainer_banner);
        adsContainer = findViewById(R.id.adsContainer_wifi_remote);

        // GET SAVED PAIRING CODE FROM SHARED PREFERENCES
        SharedPreferences prefs = getSharedPreferences("save_pairing_code", MODE_PRIVATE);
        // Defaults to an empty string when no code has been saved under this key.
        pairingCode = prefs.getString("save_pairing_code_id", "");

        // OBTAIN AN INSTANCE OF FIREBASE ANALYTICS
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ContentScale.prepare(this);

        lastPairingCode = pairingCode;
        devicePicker = new DevicePicker(this);
        // The picker dialog is built once and reused; DevicePickerItemListener receives the user's
        // choice.
        pickerDialog = devicePicker.getPickerDialog("Smart Devices List", new DevicePickerItemListener(this));

        // A null positive listener still closes the dialog, so Okay only dismisses it; Cancel goes
        // to DialogClickListener.
        pairDialog = new AlertDialog.Builder(this)
                .setTitle("Pair with TV")
                .setMessage("Please confirm the code on your TV")
                .setPositiveButton("Okay", null)
                .setNegativeButton("Cancel", new DialogClickListener(this, (byte) 1))
                .create();

        // Text field placed inside pairingCodeDialog; the same field and keyboard manager go to
        // both button listeners, which are built with different constructors for OK and Cancel.
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        final InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        pairingCodeDialog = new AlertDialog.Builder(this)
                .setTitle("Enter Pairing Code on TV")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new PairingCodeDialogListener(this, input, keyboard))
                .setNegativeButton(android.R.string.cancel, new PairingCodeDialogListener(this, keyboard, input, (byte) 0))
                .create();

        // Pairing is switched on before discovery starts, and the picker is shown immediately so
        // results appear in it as devices are found.
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
        DiscoveryManager.getInstance().start();
        // If a device is already held statically, this call disconnects and clears it instead of
        // showing the picker; otherwise the picker opens.
        showDevicePicker();

        ((Button) this.findViewById(R.id.btn_mouse)).setOnClickListener(mouseClickListener);

        // The dialpad and mouse buttons get their listeners here and not in bindDevice, so they
        // work with or without a device.
        dialpadButton = findViewById(R.id.btn_dialpad2);
        dialpadButton.setOnClickListener(dialpadClickListener);

        circleLayout = findViewById(R.id.ll_circle);
        RelativeLayout barTwoLayout = findViewById(R.id.ll_bar2);
        mouseLayout = findViewById(R.id.ll_mouse);
        dialpadLayout = findViewById(R.id.ll_dialpad);
        rightLayout = findViewById(R.id.ll_right);
        leftLayout = findViewById(R.id.ll_left);

        powerButton = findViewById(R.id.powerOnOff);
        channelUpButton = findViewById(R.id.channel_UP);
        channelDownButton = findViewById(R.id.channel_DOWN);
        okButton = findViewById(R.id.Ok);
        upButton = findViewById(R.id.Ok_Up);
        leftButton = findViewById(R.id.Ok_left);
        rightButton = findViewById(R.id.Ok_right);
        backButton = findViewById(R.id.back_Button);
        downButton = findViewById(R.id.OK_Down);
        homeButton = findViewById(R.id.buttonHome);
        inputButton = findViewById(R.id.buttonInput);
        volumeUpButton = findViewById(R.id.volume_UP);
        volumeDownButton = findViewById(R.id.volume_DOWN);
        playButton = findViewById(R.id.play_Button);
        Button previousButton = findViewById(R.id.previous);
        Button nextButton = findViewById(R.id.next);
        rewindButton = findViewById(R.id.freverse);
        fastForwardButton = findViewById(R.id.fforward);

        clickButton = findViewById(R.id.clickButton);
        trackpadView = findViewById(R.id.trackpadView);
        keyboardButton = findViewById(R.id.openKeyboardButton);
        // Starts unselected; the keyboard button's selected state is separate from its enabled
        // state.
        keyboardButton.setSelected(false);

        editField = findViewById(R.id.editField);
        // Seed the field with a zero-width space
        editField.setText("\u200b");
        // Plain text with suggestions turned off.
        editField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        browseGalleryButton = findViewById(R.id.browse_gallery);
        allAppsButton = findViewById(R.id.all_apps);
        allChannelsButton = findViewById(R.id.all_channels);

        powerButton = findViewById(R.id.powerOnOff);
        digitButtons[0] = findViewById(R.id.button0);
        digitButtons[1] = findViewById(R.id.button1);
        digitButtons[2] = findViewById(R.id.button2);
        digitButtons[3] = findViewById(R.id.button3);
        digitButtons[4] = findViewById(R.id.button4);
        digitButtons[5] = findViewById(R.id.button5);
        digitButtons[6] = findViewById(R.id.button6);
        digitButtons[7] = findViewById(R.id.button7);
        digitButtons[8] = findViewById(R.id.button8);
        digitButtons[9] = findViewById(R.id.button9);

        muteCheckBox = findViewById(R.id.mute);

        // Must be built before bindDevice runs, because bindDevice skips its enable and disable
        // loops when allButtons is null.
        allButtons = new Button[]{digitButtons[0], digitButtons[1], digitButtons[2], digitButtons[3], digitButtons[4], digitButtons[5],
                digitButtons[6], digitButtons[7], digitButtons[8], digitButtons[9],
                upButton, leftButton, rightButton, backButton, downButton, homeButton, inputButton, clickButton, okButton, channelUpButton, channelDownButton,
                powerButton, volumeUpButton, volumeDownButton, muteCheckBox, playButton, rewindButton, fastForwardButton, keyboardButton,
                browseGalleryButton, allAppsButton, allChannelsButton};

        // After showDevicePicker this is null unless the activity was already finishing, so
        // controls start disabled until a device is picked and bound.
        bindDevice(connectedDevice);

        // The editField listeners are attached after the zero-width space was set, so seeding the
        // field does not trigger them.
        editField.addTextChangedListener(new EditFieldTextWatcher(this));

        editField.setOnEditorActionListener(new EditFieldActionListener(this));

        editField.setOnKeyListener(new EditFieldKeyListener(this));


        ResultObserver myObserver = new ResultObserver(this, (byte) 23);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, myObserver);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing the picker on destroy keeps its window from outliving the activity.
        if (pickerDialog != null)
            pickerDialog.dismiss();


        // Disconnects the device but leaves the static reference set.
        if (connectedDevice != null) {
            connectedDevice.disconnect();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int grantResults[]) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes through the result arrays in step: each granted entry starts BrowseGallery and each
        // denied entry shows a toast, so a request for several permissions can do both.
        for (int counterToon = 0; counterToon < permissions.length; counterToon++) {
            if (grantResults[counterToon] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, BrowseGallery.class));
            }
            if (grantResults[counterToon] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.permission_toast),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        SharedPreferences utrcTvRemover = this.getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE);
        // The saved remove-ads flag, false when absent, is copied into AdConfig before
        // AdsController.canServeAds is asked.
        AdConfig.removeAllAds = utrcTvRemover.getBoolean("remove_all_ads", false);

        // Ads load when they may be served; otherwise the whole ads container is removed from
        // layout with GONE.
        if (AdsController.canServeAds()) {
            loadAd();

        } else {
            adsContainer.setVisibility(View.GONE);

        }

        super.onResume();
    }

    public final void showDevicePicker() {
        // Returns without doing anything while the activity is closing, so no dialog is opened for
        // it.
        if (isFinishing()) {
            return;
        }

        // With a device present this only drops it: disconnects if connected, detaches
        // deviceListener and nulls the field. It does not call bindDevice, so capability handles
        // and button listeners stay as they were.
        if (connectedDevice != null) {
            if (connectedDevice.isConnected())
                connectedDevice.disconnect();
            connectedDevice.removeListener(deviceListener);
            connectedDevice = null;
        } else {
            // The picker is shown before the compatible devices are read, so what follows does not
            // delay the dialog.
            pickerDialog.show();

            final Map<String, ConnectableDevice> deviceList = DiscoveryManager.getInstance().getCompatibleDevices();

            // Collects the devices that support any remote-control capability
            ArrayList<ConnectableDevice> devicesList = new ArrayList<>();
            // The checks are separate ifs, so a device matching k of the capability groups is
            // added k times; a TV with key, volume and media support appears three times.
            for (ConnectableDevice device : deviceList.values()) {
                if (device.hasAnyCapability(TVControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(VolumeControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(MediaControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(KeyControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability("KeyControl.KeyCode")) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(TextInputControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(ExternalInputControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(ToastControl.Capabilities)) {
                    devicesList.add(device);
                }
                if (device.hasAnyCapability(MouseControl.Capabilities)) {
                    devicesList.add(device);
                }

            }
        }
    }

    /**
     * Wires the remote controls to the given device, or unwires them all when the device is null.
     * For a real device it first enables every control and then disables those whose capability is
     * missing, so the enable loop has to come before the per-capability checks. Buttons with a
     * capability check get their listener only when supported; the volume, media, input and
     * content buttons get theirs unconditionally and depend on their enabled state to block
     * clicks.
     */
    public final void bindDevice(ConnectableDevice device) {
        connectedDevice = device;
        // Null branch: clears the capability handles, detaches the trackpad, and strips and
        // disables every control, so nothing sends commands without a device.
        if (connectedDevice == null) {
            mediaControl = null;
            tvControl = null;
            volumeControl = null;
            powerControl = null;
            keyControl = null;
            launcher = null;
            mediaPlayer = null;
            externalInputControl = null;
            mouseControl = null;
            textInputControl = null;

            trackpadView.setOnTouchListener(null);

            if (allButtons != null) {
                Button button;
                // allButtons is declared as Button[], so the View loop variable is cast back
                // before use.
                for (View button1 : allButtons) {
                    button = (Button) button1;
                    button.setOnClickListener(null);
                    button.setEnabled(false);
                }
            }

            // Unsubscribes and clears the handle so a later null bind does not unsubscribe twice.
            if (muteSubscription != null) {
                muteSubscription.unsubscribe();
                muteSubscription = null;
            }

            return;
        }

        mediaControl = connectedDevice.getCapability(MediaControl.class);
        mediaPlayer = connectedDevice.getCapability(MediaPlayer.class);
        mouseControl = connectedDevice.getCapability(MouseControl.class);
        tvControl = connectedDevice.getCapability(TVControl.class);
        volumeControl = connectedDevice.getCapability(VolumeControl.class);
        powerControl = connectedDevice.getCapability(PowerControl.class);
        keyControl = connectedDevice.getCapability(KeyControl.class);
        externalInputControl = connectedDevice.getCapability(ExternalInputControl.class);
        textInputControl = connectedDevice.getCapability(TextInputControl.class);
        toastControl = connectedDevice.getCapability(ToastControl.class);
        webAppLauncher = connectedDevice.getCapability(WebAppLauncher.class);
        launcher = connectedDevice.getCapability(Launcher.class);

        // Re-enables everything first; the capability checks below switch off what the device
        // cannot do.
        if (allButtons != null) {
            for (Button button : allButtons) {
                button.setEnabled(true);
            }
        }

        // The mouse connection is opened only when the device has mouse control; the trackpad
        // listener below is attached either way.
        if (mouseControl != null) {
            mouseControl.connectMouse();
        }

        trackpadView.setOnTouchListener(new TrackpadTouchListener(this, (byte) 1));

        // The click button checks KeyControl.OK, while the OK button below checks
        // KeyControl.KeyCode, so the two can be enabled differently on the same device.
        if (connectedDevice.hasCapability("KeyControl.OK")) {
            clickButton.setOnClickListener(new ClickActionListener(this, (byte) 0));
        } else {
            clickButton.setEnabled(false);
        }

        // With status subscriptions the keyboard button stays disabled here and textStatusListener
        // receives the input status; without them a click listener opens input; without text input
        // at all the button is disabled.
        if (textInputControl != null) {
            if (connectedDevice.hasCapability("TextInputControl.Subscribe")) {
                keyboardButton.setEnabled(false);
                textInputControl.subscribeTextInputStatus(textStatusListener);
            } else {
                keyboardButton.setOnClickListener(new ClickActionListener(this, (byte) 1));
            }
        } else {
            keyboardButton.setEnabled(false);
        }

        if (connectedDevice.hasAnyCapability("KeyControl.KeyCode")) {
            okButton.setOnClickListener(new OkKeyClickListener(this));
        } else {
            okButton.setEnabled(false);
        }


        if (connectedDevice.hasCapability("KeyControl.Up")) {
            upButton.setOnClickListener(new ClickActionListener(this, (byte) 2));
        } else {
            upButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("KeyControl.Left")) {
            leftButton.setOnClickListener(new ClickActionListener(this, (byte) 3));
        } else {
            leftButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("KeyControl.Right")) {
            rightButton.setOnClickListener(new ClickActionListener(this, (byte) 4));
        } else {
            rightButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("KeyControl.Down")) {
            downButton.setOnClickListener(new ClickActionListener(this, (byte) 5));
        } else {
            downButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("KeyControl.Back")) {
            backButton.setOnClickListener(new ClickActionListener(this, (byte) 6));
        } else {
            backButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("KeyControl.Home")) {
            homeButton.setOnClickListener(new ClickActionListener(this, (byte) 7));
        } else {
            homeButton.setEnabled(false);
        }

        // The digit buttons all depend on KeyControl.KeyCode, so either all ten are wired or all
        // ten are disabled.
        if (connectedDevice.hasAnyCapability("KeyControl.KeyCode")) {
            digitButtons[0].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_0));
            digitButtons[1].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_1));
            digitButtons[2].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_2));
            digitButtons[3].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_3));
            digitButtons[4].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_4));
            digitButtons[5].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_5));
            digitButtons[6].setOnClickListener(new NumberKeyClickListener(this));
            digitButtons[7].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_7));
            digitButtons[8].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_8));
            digitButtons[9].setOnClickListener(new NumberKeyClickListener(this, KeyControl.KeyCode.NUM_9));
        } else {
            digitButtons[0].setEnabled(false);
            digitButtons[1].setEnabled(false);
            digitButtons[2].setEnabled(false);
            digitButtons[3].setEnabled(false);
            digitButtons[4].setEnabled(false);
            digitButtons[5].setEnabled(false);
            digitButtons[6].setEnabled(false);
            digitButtons[7].setEnabled(false);
            digitButtons[8].setEnabled(false);
            digitButtons[9].setEnabled(false);
        }

        // The channel listeners are built without a reference to this activity and differ only by
        // their byte code.
        if (connectedDevice.hasCapability("TVControl.Channel.Up")) {
            channelUpButton.setOnClickListener(new ChannelClickListener((byte) 0));
        } else {
            channelUpButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("TVControl.Channel.Down")) {
            channelDownButton.setOnClickListener(new ChannelClickListener((byte) 1));
        } else {
            channelDownButton.setEnabled(false);
        }

        if (connectedDevice.hasCapability("PowerControl.Off")) {
            powerButton.setOnClickListener(new ClickActionListener(this, (byte) 8));
        } else {
            powerButton.setEnabled(false);
        }

        // Mute updates are subscribed only when supported, and the handle is kept for the
        // unsubscribe in the null branch.
        if (connectedDevice.hasCapability("VolumeControl.Mute.Subscribe")) {
            muteSubscription = volumeControl.subscribeMute(muteListener);
        }

        // These capability strings decide only whether the controls are enabled; their listeners
        // are attached just below.
        muteCheckBox.setEnabled(connectedDevice.hasCapability("VolumeControl.Mute.Set"));
        volumeUpButton.setEnabled(connectedDevice.hasCapability("VolumeControl.UpDown"));
        volumeDownButton.setEnabled(connectedDevice.hasCapability("VolumeControl.UpDown"));
        playButton.setEnabled(connectedDevice.hasCapability("MediaControl.Play"));
        rewindButton.setEnabled(connectedDevice.hasCapability("MediaControl.Rewind"));
        fastForwardButton.setEnabled(connectedDevice.hasCapability("MediaControl.FastForward"));

        // The input button's listener is set whether or not it is enabled; a disabled button does
        // not deliver clicks.
        inputButton.setEnabled(connectedDevice.hasCapability("ExternalInputControl.Picker.Launch"));
        inputButton.setOnClickListener(inputPickerListener);
        volumeUpButton.setOnClickListener(volumeClickListener);
        volumeDownButton.setOnClickListener(volumeClickListener);
        muteCheckBox.setOnClickListener(muteClickListener);
        playButton.setOnClickListener(playClickListener);
        rewindButton.setOnClickListener(rewindClickListener);
        fastForwardButton.setOnClickListener(fastForwardClickListener);

        // The gallery, apps and channels buttons are enabled by the enable loop and have no
        // capability check of their own.
        browseGalleryButton.setOnClickListener(galleryClickListener);
        allAppsButton.setOnClickListener(allAppsClickListener);
        allChannelsButton.setOnClickListener(allChannelsClickListener);

    }


}
