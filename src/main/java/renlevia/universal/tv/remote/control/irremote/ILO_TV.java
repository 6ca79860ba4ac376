/*
 * Shows a TV remote screen and sends an infrared signal when one of its buttons is pressed.
 * onCreate applies the theme and inflates the layout. It checks for an IR emitter, sets up the ad
 * views and the view flipper, and fills irCodes by passing each hex code string through
 * parseIrCode. parseIrCode turns a code into a comma-separated string with the carrier frequency
 * first and the timing values after it. irSend takes a clicked view, looks up that view's string
 * by ID, splits it back into a frequency and an int pattern, and passes both to the system
 * ConsumerIrManager. irSend depends on onCreate having set irCodes, hasIrEmitter and irManager
 * first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;
import unnamed.HexUtils;
import unnamed.BaseNativeAdActivity;

import android.content.Context;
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
import unnamed.AdPolicy;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;

/**
 * Remote screen activity. All the state irSend needs is built in onCreate, so any IR send before
 * onCreate finishes would find irCodes null.
 */
public class ILO_TV extends BaseNativeAdActivity {

    /**
     * The flipper that pages between button layouts; its in and out fades are set in onCreate.
     */
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    /**
     * Stays null until onCreate sets it from the package manager. irSend unboxes it, so it must be
     * set before any click arrives.
     */
    public Boolean hasIrEmitter;

    /**
     * Both come from the platform's fade_in and fade_out resources. They are kept as fields, but
     * the flipper is the only thing that uses them.
     */
    public Animation fadeInAnimation, fadeOutAnimation;


    // Declaring an abstract data dictionary used for mapping
    // IDs to corresponding IR frequency count strings (code).
    public SparseArray irCodes;

    // Declaring an instance of a ConsumerIrManager class.
    public ConsumerIrManager irManager;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Sends the IR code mapped to the clicked view, if the device has an IR emitter.
     *
     * @param view the clicked button
     */

    public void irSend(View view) {
        // Feedback runs before the lookup, so the user gets it even when the button has no code or
        // the device has no emitter.
        ClickFeedback.perform(ILO_TV.this, view);

        // Obtaining an IR frequency count string from
        // the corresponding ID provided, *view.getId*.
        String code = (String) irCodes.get(view.getId());

        // Checking for a code and IR emitter availability.
        if (code == null || !hasIrEmitter) {
            // An ID with no entry in irCodes gives null. Because of this early return, irManager
            // is never touched on devices without an emitter.
            return;
        }

        // Splitting the retrieved frequency count string to its
        // frequency data and pattern elements.
        String[] pieces = code.split(",");

        // Declaring an array for the pattern elements.
        int[] pattern = new int[pieces.length - 1];

        // Looping through the pattern elements starting at 1.
        for (int i = 0; i < pattern.length; i++) {
            // Parsing each pattern element into an integer.
            pattern[i] = Integer.parseInt(pieces[i + 1]);
            // Each parsed timing value is logged on its own line, so one press writes as many log
            // lines as the pattern has elements.
            Log.d("PATTERN", Integer.toString(pattern[i]));
        }

        // The catch also covers a NumberFormatException from parsing the frequency, because that
        // class extends IllegalArgumentException. With an empty code string, split gives a single
        // empty piece, the pattern is empty and parsing the frequency throws into this catch.
        try {
            // Using our *irManager* instance for transmitting the IR signals
            // at the carrier frequency parsed from the first element.
            irManager.transmit(Integer.parseInt(pieces[0]), pattern);
            // Logged only after transmit returns without throwing, so a FREQ entry means the call
            // went through.
            Log.d("FREQ", pieces[0]);
        } catch (IllegalArgumentException e) {
            // A failed send is only printed. The method returns normally and the button stays
            // usable.
            e.printStackTrace();
        }
    }

    /**
     * Overriding is final here, so subclasses cannot change the exit sequence.
     */
    @Override
    public final void onBackPressed() {

        // The ad step is started first and the activity is then closed in the same call. Whatever
        // DispatchRunnable does therefore runs alongside the finishing activity and does not hold
        // it open.
        AdPolicy.runWithInterstitial(ILO_TV.this, new DispatchRunnable((byte) 0));
        // super.onBackPressed already finishes a plain activity, so the explicit finish after it
        // has no further effect in that case. It does guarantee the activity ends.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView so the layout is inflated
        // with it. Moving this call later would leave the views styled with the default theme.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // ir_activity is the root view. Window insets are delivered to it through the listener,
        // which is built with a byte selector.
        final View rootView = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 27);
        // Registering through ViewCompat keeps the insets callback working on older platform
        // versions as well.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // Checking for an IR emitter.
        hasIrEmitter = getApplicationContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);

        // Show the ad if ads can be served, else hide the ad container.
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);


        // When ads cannot be served the container is set to GONE rather than INVISIBLE, so it
        // takes up no space in the layout.
        if (AdPolicy.canServeAds()) {
            // loadAd comes from the base activity and is called only when AdPolicy allows it.
            loadAd();
        } else {

            // adContainer is looked up in every case but only used on this branch.
            adContainer.setVisibility(View.GONE);
        }

        // The trigger button gets a listener only when the config flag leaves it visible. When
        // hidden it is set INVISIBLE, so it still keeps its space in the layout.
        Button triggerAd = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.hideAdTrigger) {
            // The same listener class is used for the flipper button below, with byte 1 instead of
            // 0. Which action runs depends on that byte.
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            // An invisible view receives no clicks, so no listener is needed on this path.
            triggerAd.setVisibility(View.INVISIBLE);
        }

        // Finding the view flipper and its toggle button.
        flipperButton = (Button) findViewById(R.id.view_flipper_button);

        // The flipper must be found before its animations are set. If the layout has no view with
        // this ID, the setInAnimation call below throws.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        // Instantiating a fade-in animation.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        // Instantiating a fade-out animation.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Assigning our fade-in animation to the flipper in.
        viewFlipper.setInAnimation(fadeInAnimation);

        // Assigning our fade-out animation to the flipper out.
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Flipping is left to RemoteClickListener with selector 1. The activity passes itself in,
        // so the listener can reach viewFlipper through these public fields.
        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));




        // Instantiating an abstract data dictionary.
        irCodes = new SparseArray();


        // Every entry below is parsed here in onCreate, so a malformed string in any one of them
        // throws before the screen finishes starting. Each key is a button ID, and irSend looks it
        // up by the clicked view's ID. SparseArray.put replaces the value if the same ID is added
        // twice.
        irCodes.put(R.id.powerOnOff,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // The entries share their leading and trailing words and differ only in the middle timing
        // words. That means a wrong word affects one button without any parse error.
        irCodes.put(R.id.mute,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));
        // The AV input button is mapped the same way. Any button in the layout with no entry here
        // does nothing when irSend is called for it.
        irCodes.put(R.id.buttonAV,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));


        // Number buttons
        irCodes.put(R.id.button1,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Digit entries follow the same form. Adding a new button takes only one put with its view
        // ID and hex string, plus a layout button that calls irSend.
        irCodes.put(R.id.button2,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));


        // Strings are built with + across lines. Each line ends in a space so words do not run
        // together when the pieces are joined; a missing space would merge two words and change
        // the parse.
        irCodes.put(R.id.button3,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Like every other entry, this string is converted to its comma form once here and not
        // again on each press.
        irCodes.put(R.id.button4,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Values are stored raw in the untyped SparseArray, and irSend casts them back to String.
        // A non-String value would fail only at click time.
        irCodes.put(R.id.button5,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Entry for the 6 button, parsed the same way.
        irCodes.put(R.id.button6,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Entry for the 7 button, parsed the same way.
        irCodes.put(R.id.button7,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Entry for the 8 button, parsed the same way.
        irCodes.put(R.id.button8,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Entry for the 9 button, parsed the same way.
        irCodes.put(R.id.button9,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Entry for the 0 button, parsed the same way.
        irCodes.put(R.id.button0,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Channel list entry, parsed like the digit entries.
        irCodes.put(R.id.Ch_list,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Volume and channel keys map to one string each. Holding a button does not repeat the
        // send here; each click calls irSend once.
        irCodes.put(R.id.volume_UP,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Volume down entry, same form as volume up.
        irCodes.put(R.id.volume_DOWN,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Channel up entry.
        irCodes.put(R.id.channel_UP,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Channel down entry.
        irCodes.put(R.id.channel_DOWN,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));




        // Menu Section
        irCodes.put(R.id.menu_full,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));



        // The OK key and the four direction keys around it each have their own view ID and string.
        irCodes.put(R.id.Ok,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Left direction entry.
        irCodes.put(R.id.Ok_left,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Right direction entry.
        irCodes.put(R.id.Ok_right,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Up direction entry. Note the different capitalization of this ID and the one below; each
        // must match the layout exactly.
        irCodes.put(R.id.Ok_Up,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Down direction entry.
        irCodes.put(R.id.OK_Down,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // The four color keys follow, each mapped like the rest.
        irCodes.put(R.id.red,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Green key entry.
        irCodes.put(R.id.green,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Blue key entry.
        irCodes.put(R.id.blue,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));

        // Yellow key entry.
        irCodes.put(R.id.yellow,
                parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0689 0157 0056 0015 0E94"));


        // Assigning an instance of the system's ConsumerIrManager service
        // to our *irManager* object.
        irManager = (ConsumerIrManager)
                getSystemService(Context.CONSUMER_IR_SERVICE);


    }

    // This method takes a hexadecimal IR code as a parameter and returns
    // a proper frequency count string.
    public final String parseIrCode(String irCode) {

        // Declaring a list of the IR code's timing and frequency words.
        ArrayList codeList = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Walks the final list up to the count returned by insertFrequency, not up to
        // codeList.size().
        int index = 0;

        // Dropping the leading word.
        codeList.remove(0);

        // Reading the hexadecimal frequency word.
        int frequencyCode = HexUtils.parseHex((String) codeList.remove(0), 16, codeList, 0, 0);

        // Converting each hexadecimal entry; the helper returns the next index.
        for (int i = 0; i < codeList.size(); i = HexUtils.convertEntry((String) codeList.get(i), 16, 26, codeList, i, i, 1)) {
        }

        // Applying the carrier frequency to each entry.
        int count = HexUtils.insertFrequency(codeList, (int) (1E06 / (frequencyCode * 0.241246)), 0);

        // using string utils method to format string
        String concat = "";
        // Each item is followed by a comma, so the result always ends in one. For example, items
        // "100" and "200" with count 2 give "100,200,". irSend's split drops that trailing empty
        // piece and gets ["100", "200"]. A count of 0 returns "".
        while (index < count) {
            // Items are cast to String when appended, so everything the helpers put into codeList
            // up to count must be a String.
            Object listItem = codeList.get(index);
            index++;
            concat = (concat + (String) listItem + ",");
        }

        // The string is rebuilt for each call, so the cost grows with the square of the entry
        // count. Each code is parsed once in onCreate, though, not on every press.
        return concat;
    }
}
