package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

/**
 * This Activity is designed to interact with a Vivax TV by sending IR commands using the
 * {@code ConsumerIrManager}. It controls the following television functions:
 * <ul>
 * <li>Power On/Off</li>
 * <li>Mute</li>
 * <li>Audio/Video Input Switching</li>
 * <li>Channel Control</li>
 * <li>Volume Adjustment</li>
 * <li>Directional Navigation and Selection</li>
 * </ul>
 */
public class VivaxTV extends BaseNativeAdActivity {

    // Define NO_VALUE
    public static final int NO_VALUE = 0;

    // Declare UI elements
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;
    // Declare variables
    public ConsumerIrManager consumerIr;
    // SparseArray holding IR codes for various button IDs
    public SparseArray irCodes;
    /**
     * This is a boxed Boolean that stays null until onCreate sets it, so irSend must not run
     * before onCreate.
     */
    public Boolean hasIrBlaster;

    // onCreate Initializes the activity and required fields
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Apply the selected theme
        ThemeHelper.applyTheme(this);

        // The theme must be set before super.onCreate and before the layout is inflated.
        super.onCreate(savedInstanceState);

        // Set activity layout
        setContentView(R.layout.full_remote_viewflipper);

        // Instantiate the main layout as the root view
        View rootView = findViewById(R.id.ir_activity);

        // Apply system window insets to the root view
        SystemBarsInsetsListener listener = new SystemBarsInsetsListener((byte) 1);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        // Check if the device has an IR blaster
        hasIrBlaster = getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences shref2 = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int helloFlag = shref2.getInt("noAds_KEY", 0);

        // The container id belongs to full_remote_viewflipper; the cast fails if the layout
        // declares another view type under this id.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        // Load the ad or hide the ad container based on the ad setting
        if (AdsController.canServeAds()) {
            // Load and display the main banner ad
            loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        Button button = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.IS_PREMIUM) {
            //assign on on click listener
            button.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout does
            // not shift for premium users.
            button.setVisibility(View.INVISIBLE);
        }

        // Assign ViewFlipper and button for toggling between two ViewFlipper layouts
        viewFlipperButton = findViewById(R.id.view_flipper_button);

        // Assign ViewFlipper
        viewFlipper = findViewById(R.id.viewflipper);

        // Load fadeIn and fadeOut animations
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Set animations into the ViewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // Both animations must be set before the first flip, or the first switch happens without a
        // fade.
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Set an OnClickListener on the ViewFlipper button
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));


        // Initialize the SparseArray to map buttonIds to their IR codes for Vivax TV commands
        irCodes = new SparseArray();

        // Power
        irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));

        // Mute
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0039 0013 003A 0013 0095 0013 036B"));

        // Input AV 1
        irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0014 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 005F 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 0060 0013 005F 0013 0039 0013 0039 0013 0095 0013 036A"));

        // Ch 1
        irCodes.put(R.id.button1, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 0095 0013 036B"));

        // Ch 2
        irCodes.put(R.id.button2, convertIrCode("0000 006D 0000 0013 0072 0072 0013 003A 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 003A 0013 0039 0013 003A 0013 003A 0013 0060 0013 0039 0013 0095 0013 036B"));

        // Ch 3
        irCodes.put(R.id.button3, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0039 0013 005F 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0060 0013 0095 0013 0368"));

        // Ch 4
        irCodes.put(R.id.button4, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 0095 0013 036B"));

        // Ch 5
        irCodes.put(R.id.button5, convertIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 005F 0013 0095 0013 0368"));

        // Ch 6
        irCodes.put(R.id.button6, convertIrCode("0000 006E 0000 0013 0072 0072 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0039 0013 005F 0013 0060 0013 0039 0013 0095 0013 0367"));

        // Ch 7
        irCodes.put(R.id.button7, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0060 0013 0060 0013 0060 0013 0095 0013 036A"));

        // Ch 8
        irCodes.put(R.id.button8, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0039 0013 003A 0013 0095 0013 0368"));

        // Ch 9
        irCodes.put(R.id.button9, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 005F 0013 0095 0013 0369"));

        // Ch 0
        irCodes.put(R.id.button0, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));

        // Index
        irCodes.put(R.id.index, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0095 0013 036D"));

        // Channel list
        irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0060 0013 005F 0013 003A 0013 0095 0013 0368"));

        // Up Volume
        irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 005F 0013 005F 0013 0095 0013 036A"));

        // Down Volume
        irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 005F 0013 003A 0013 0095 0013 036B"));

        // Channel +
        irCodes.put(R.id.channel_UP, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0060 0013 0039 0013 0039 0013 0039 0013 0060 0013 0095 0013 0369"));

        // Channel -
        irCodes.put(R.id.channel_DOWN, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0039 0013 0060 0013 003A 0013 0039 0013 003A 0013 003A 0013 0095 0013 036B"));

        // Menu
        irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0095 0013 036A"));

        // Center Button
        irCodes.put(R.id.Ok, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0060 0013 005F 0013 0060 0013 005F 0013 0095 0013 0368"));

        // Up Button
        irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));

        // Down Button
        irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0039 0013 003A 0013 0060 0013 003A 0013 0060 0013 0060 0013 003A 0013 003A 0013 0095 0013 0369"));

        // Right Button
        irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0000 0013 0071 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0060 0013 0060 0013 0060 0013 0039 0013 0095 0013 036A"));

        // Left Button
        irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0060 0013 003A 0013 0060 0013 0095 0013 036A"));

        // Obtain the ConsumerIrManager
        consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Converts a given hex IR code into a comma-separated string of values.
     *
     * @param irDotHex The hex-based IR code as a string.
     * @return The converted values, each followed by a comma.
     */
    public final String convertIrCode(String irDotHex) {
        // Input is Pronto hex: space-separated four-digit hex words. Word 0 is discarded, word 1
        // is the carrier word, and the rest are burst durations.
        ArrayList<String> irCodeTokens = new ArrayList<>(Arrays.asList(irDotHex.split(" ")));
        irCodeTokens.remove(0);


        // Removing the carrier word here shifts the durations to index 0, so the loop below starts
        // on pulse data.
        int intHz = HexUtils.parseHex(irCodeTokens.remove(0), 16, irCodeTokens, NO_VALUE, NO_VALUE);

        for (int i = 0; i < irCodeTokens.size(); i = HexUtils.convertEntry(irCodeTokens.get(i), 16, 26, irCodeTokens, i, i, 1)) {
        }// end foreach

        // The carrier frequency in Hz is 1,000,000 / (N * 0.241246), where N is the carrier word.
        // For example, N = 100 gives about 41,450 Hz. The result goes in front of the list, and
        // the returned length bounds the join.
        int irCodeLength = HexUtils.insertFrequency(irCodeTokens, (int) (1E6 / (intHz * .241246)), NO_VALUE);

        // Every value, the last included, is followed by a comma, so the output looks like
        // "38000,171,...,". irSend's split drops the trailing empty field.
        String resultIR = "";
        for (int i = 0; i < irCodeLength; i++) {
            resultIR = (resultIR + irCodeTokens.get(i) + ",");
        }

        return resultIR;
    }

    // Method to handle onClick events from buttons configured in XML
    public void irSend(View view) {
        // Deliver click feedback
        ClickFeedback.perform(this, view);

        // Button ids missing from irCodes return null; those clicks still give feedback but send
        // nothing.
        String irValue = (String) irCodes.get(view.getId());

        // Auto-unboxing hasIrBlaster requires onCreate to have run; without an IR feature nothing
        // is transmitted.
        if (irValue == null || !hasIrBlaster) {
            return;
        }

        String[] irDataMas = irValue.split(",");
        // Field 0 is the carrier frequency, so the pattern holds every field after it, which is
        // length - 1 entries.
        int[] irPattern = new int[irDataMas.length - 1];
        for (int i = 0; i < irPattern.length; i++) {
            irPattern[i] = Integer.parseInt(irDataMas[i + 1]);
            Log.d("PATTERN", Integer.toString(irPattern[i]));
        }
        // Only IllegalArgumentException is caught here, which the platform raises for a pattern or
        // frequency it rejects; a number-parsing failure above is not caught.
        try {
            //Если нет ИК-передатчика, то невозможно будет транслировать и приложение вылетит
            consumerIr.transmit(Integer.parseInt(irDataMas[0]), irPattern);
            Log.d("FREQ", irDataMas[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Show interstitial ad
        AdsController.runWithInterstitial(VivaxTV.this, new DispatchRunnable((byte) 0));
        // The interstitial request is made first, then normal back handling runs and the activity
        // is finished explicitly.
        super.onBackPressed();
        finish();
    }

}
