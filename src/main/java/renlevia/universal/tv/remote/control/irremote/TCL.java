/*
 * Builds a TV remote screen whose buttons send infrared signals. onCreate applies the theme, sets
 * up ads, a fading ViewFlipper and its toggle button, then runs one hex pattern string per button
 * id through buildPattern and stores the comma-separated result in mAllButtons. irSend takes a
 * pressed View, looks up its id, splits the stored text into a carrier frequency and an int array
 * of durations, and hands both to the ConsumerIrManager fetched at the end of onCreate.
 * hasIrEmitter, mAllButtons and mCIR are all set in onCreate, so irSend relies on that having run
 * first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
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
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class TCL extends BaseNativeAdActivity {
    /**
     * Serves as the fallback for the stored preference read in onCreate and as the last argument
     * to HexUtils.parseHex and HexUtils.insertFrequency.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Toggle button for the flipper; both are looked up in onCreate after setContentView, since
     * findViewById needs the inflated layout.
     */
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;

    /**
     * Platform fade animations, loaded once and reused as the flipper's in and out transitions.
     */
    public Animation fadeIn;
    public Animation fadeOut;

    // IR Emitter Variable
    public ConsumerIrManager mCIR;
    /**
     * Filled from the package manager's consumer IR feature flag; irSend sends nothing while it is
     * false.
     */
    public Boolean hasIrEmitter;

    // Sparse Array to hold pattern values for buttons
    public SparseArray mAllButtons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets is in effect when the
        // layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        View root = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 1);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        PackageManager pm = getApplicationContext().getPackageManager();
        hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        int checkProKeyValue = sharedPreferences.getInt("noAds_KEY", DEFAULT_MODE);

        final LinearLayout adsLayout = findViewById(R.id.adsContainer_single_remote);
        // When ads cannot be served, the container is set to GONE, so it takes no layout space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsLayout.setVisibility(View.GONE);
        }
        Button adButton = findViewById(R.id.trigger_ad);
        // INVISIBLE, unlike GONE above, keeps the button's space in the layout, so the surrounding
        // views don't shift.
        if (!AdConfig.adsRemoved)
            adButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else adButton.setVisibility(View.INVISIBLE);
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Each flip fades the outgoing child out while the incoming child fades in.
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Keys are view ids and values are strings from buildPattern. irSend looks them up by
        // view.getId() and casts back to String, which the raw SparseArray requires.
        mAllButtons = new SparseArray();

        // Each button's hex string is converted once here rather than on every press; putting the
        // same id twice would keep only the later pattern.
        mAllButtons.put(R.id.powerOnOff, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0156"));
        mAllButtons.put(R.id.mute, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0152"));
        mAllButtons.put(R.id.buttonAV, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0156"));
        mAllButtons.put(R.id.button1, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0153"));
        mAllButtons.put(R.id.button2, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0154"));
        mAllButtons.put(R.id.button3, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0154"));
        mAllButtons.put(R.id.button4, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0154"));
        mAllButtons.put(R.id.button5, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0158"));
        mAllButtons.put(R.id.button6, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 0154"));
        mAllButtons.put(R.id.button7, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0152"));
        mAllButtons.put(R.id.button8, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0154"));
        mAllButtons.put(R.id.button9, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0158"));
        mAllButtons.put(R.id.button0, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0157"));
        mAllButtons.put(R.id.index, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0158"));
        mAllButtons.put(R.id.Ch_list, buildPattern("0000 006C 0000 001A 0098 0098 0013 004D 0013 004D 0013 004D 0013 004D 0013 0026 0013 0026 0013 0026 0013 004D 0013 004D 0013 0026 0013 004D 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004D 0013 004D 0013 004D 0013 0026 0013 0026 0013 004D 0013 0026 0013 004D 0013 0159"));
        mAllButtons.put(R.id.volume_UP, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0152"));
        mAllButtons.put(R.id.volume_DOWN, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 0152"));
        mAllButtons.put(R.id.channel_UP, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0159"));
        mAllButtons.put(R.id.channel_DOWN, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0154"));
        mAllButtons.put(R.id.menu_full, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0152"));
        mAllButtons.put(R.id.Ok, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0152"));
        mAllButtons.put(R.id.Ok_left, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 0152"));
        mAllButtons.put(R.id.Ok_right, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0154"));
        mAllButtons.put(R.id.Ok_Up, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0152"));
        mAllButtons.put(R.id.OK_Down, buildPattern("0000 006C 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0154"));

        // Set up a reference to the ConsumerIRManager
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Turns one space-separated hex string into the comma-separated text that irSend parses, with
     * the frequency first and the durations after it.
     */
    public final String buildPattern(String stringPattern) {
        // The list is copied into an ArrayList because the list returned by Arrays.asList is
        // fixed-size and the remove calls below would throw on it.
        ArrayList pattern = new ArrayList(Arrays.asList(stringPattern.split(" ")));
        // The first token is dropped without being read; the next one, removed on the following
        // line, becomes the frequency.
        pattern.remove(0);

        // Removing the token before the call means the list passed along holds only the tokens
        // that follow it.
        int frequency = HexUtils.parseHex((String) pattern.remove(0), 16, pattern, 0, DEFAULT_MODE);
        // The loop index advances by whatever convertEntry returns, so that call alone decides how
        // far each step moves and when the loop ends.
        for (int i=0; i<pattern.size(); i = HexUtils.convertEntry((String) pattern.get(i), 16, 26, pattern, i, i, 1));

        // Scales the entries by a factor derived from the carrier frequency
        int duration = HexUtils.insertFrequency(pattern, (int) (1e6 / (frequency * 0.241246)), DEFAULT_MODE);

        //this part converts the string into IRSend format
        int index = 0;
        // Every entry gets a trailing comma, including the last, so the result ends in ','. When
        // duration is 0 the result stays an empty string.
        String converted = "";
        // Only the first 'duration' entries of the list are joined. 'duration' is the count that
        // insertFrequency returns, not a time.
        while (index < duration) {
            converted = (converted + (String) pattern.get(index++) + ",");
        }
        return converted;
    }

    // Triggered on button press of any of the buttons.
    public void irSend(View view) {

        // Feedback is given on every press, even when no pattern exists for the id or the device
        // lacks an emitter, because it runs before those checks.
        ClickFeedback.perform(this, view);

        // Ids not registered in onCreate return null and nothing is sent.
        String pattern = (String) mAllButtons.get(view.getId());

        if (pattern != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the comma that buildPattern leaves at
            // the end adds no empty element. For example, "5,10,20," splits into three values.
            String[] irValues = pattern.split(",");
            // Index 0 holds the frequency, so the duration array is one shorter and is filled from
            // irValues[i+1]; "5,10,20," gives {10, 20}.
            int[] irPattern = new int[irValues.length - 1];

            for (int i=0; i<irPattern.length; i++) {
                irPattern[i] = Integer.parseInt(irValues[i+1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }
            try {
                // NumberFormatException is a subclass of IllegalArgumentException, so an
                // unparsable frequency is caught here just like a pattern that transmit rejects.
                int irFreq = Integer.parseInt(irValues[0]);
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on and off durations in microseconds.
                mCIR.transmit(irFreq, irPattern);
                Log.d ("FREQ", irValues[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // The interstitial call runs first; the default back handling and the finish() call then
        // close this screen.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }
}
