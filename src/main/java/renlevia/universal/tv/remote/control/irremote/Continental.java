/*
 * Drives a full TV remote screen that sends infrared codes through the device's consumer IR
 * emitter. onCreate sets up the layout, ads and a view flipper. It then fills irCodes by passing
 * each button's Pronto hex string through parseIrCode, which returns a comma-separated string that
 * starts with the carrier frequency. irSend looks up the clicked view's id in that map, splits the
 * string into frequency and pattern, and passes both to ConsumerIrManager.transmit, so it relies
 * on onCreate having set irCodes, hasIrEmitter and irManager first.
 */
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
import unnamed.AdPolicy;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class Continental extends BaseNativeAdActivity {
    /**
     * Used by parseIrCode as index zero, both to remove the list's head and as the start index for
     * the helper calls and the join loop.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Raw map from button view id to a "frequency,pattern,...,pattern," string; irSend casts each
     * value back to String.
     */
    public SparseArray irCodes;
    /**
     * Set once in onCreate from the package feature check; irSend unboxes it, so it must be set
     * before any click reaches irSend.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained at the end of onCreate and used only by irSend, and only when a code was found and
     * hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    public Animation fadeInAnimation, fadeOutAnimation;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout is inflated after the theme
        // has been applied.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        final View irActivity = findViewById(R.id.ir_activity);

        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 7);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, insetsListener);
        PackageManager packageManager = getApplicationContext()
                .getPackageManager();
        // Check whether the device has an IR Emitter.
        this.hasIrEmitter = packageManager
                .hasSystemFeature("android.hardware.consumerir");

        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        sharedPreferences.getInt("noAds_KEY", 0);
        final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        // Ads load only when the policy allows them; otherwise the container is set to GONE, which
        // also removes the space it takes in the layout.
        if (AdPolicy.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        Button triggerAd = (Button) findViewById(R.id.trigger_ad);
        // INVISIBLE, unlike GONE, keeps the hidden button's space, so the surrounding layout does
        // not shift.
        if (!AdConfig.triggerAdHidden) {
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The same two fade animations are used every time the flipper changes page, so the
        // outgoing page fades out while the incoming one fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));
        // Pronto hex codes per button, converted to "frequency,pattern..." strings.
        irCodes = new SparseArray();
        // The key is the view id, so irSend finds a button's code through button.getId(). Any
        // button without an entry here falls through irSend without sending anything.
        this.irCodes.put(R.id.powerOnOff, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.mute, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.buttonAV, this
                .parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button1, this
                .parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.button2, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.button3, this
                .parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button4, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.button5, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.button6, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.button7, this
                .parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button8, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button9, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.button0, this
                .parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.index, this
                .parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.Ch_list, this
                .parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.volume_UP, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.volume_DOWN, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.channel_UP, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.channel_DOWN, this
                .parseIrCode("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.menu_full, this
                .parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.Ok, this
                .parseIrCode("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.Ok_left, this
                .parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.Ok_right, this
                .parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.Ok_Up, this
                .parseIrCode("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.OK_Down, this
                .parseIrCode("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.red, this
                .parseIrCode("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.green, this
                .parseIrCode("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.blue, this
                .parseIrCode("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.yellow, this
                .parseIrCode("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"));

        // Get an instance of ConsumerIrManager.
        this.irManager = (ConsumerIrManager) getSystemService("consumer_ir");

    }

    /**
     * Click handler shared by all remote buttons. It gives feedback first, so the feedback happens
     * even when nothing is sent.
     */
    public void irSend(View button) {
        ClickFeedback.perform(this, button);
        String irCode = (String) this.irCodes.get(button.getId());
        // Does nothing when the view has no code or the device reports no IR emitter.
        if (irCode != null && this.hasIrEmitter) {
            // parseIrCode ends every entry with a comma, and String.split drops the trailing empty
            // token, so every field here holds a number.
            String[] irData = irCode.split(",");
            // Field 0 is the carrier frequency and the rest are pattern entries, so a string with
            // frequency plus N entries gives a pattern of length N.
            int[] pattern = new int[irData.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irData[1 + i]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                this.irManager.transmit(Integer.parseInt(irData[0]), pattern);
                Log.d("FREQ", irData[0]);
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back action is handed to the interstitial policy first, and then the activity is
        // finished in the usual way.
        AdPolicy.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    /**
     * Converts one space-separated Pronto hex code into the comma-joined string that irSend splits
     * back apart.
     */
    public final String parseIrCode(String irCodeHex) {
        // Copied into an ArrayList because the list returned by Arrays.asList cannot grow or
        // shrink, and the following steps remove and change entries.
        ArrayList<String> a = new ArrayList<>(Arrays.asList(irCodeHex.split(" ")));
        int c = DEFAULT_INT;
        // Drops the first Pronto word. The next removal then takes the carrier frequency word,
        // which is now at the head of the list.
        a.remove(DEFAULT_INT);
        // For the codes in onCreate the frequency word is 006D, which is 109 in hex.
        int fCar = HexUtils.parseHex(a.remove(DEFAULT_INT), 16, a, DEFAULT_INT, DEFAULT_INT);
        // Each helper call converts one hex entry in place and returns the next index.
        for (int i = DEFAULT_INT; i < a.size(); i = HexUtils.convertEntry(a.get(i), 16, 26, a, i, i, 1)) {
        }
        // Pronto expresses the carrier as a period in units of 0.241246 microseconds, so 1E06 /
        // (fCar * 0.241246) gives Hz. With fCar 109 that is 1000000 / 26.2958, which is about
        // 38028.9 and is cut to 38028 by the int cast. The helper places this value in the list
        // and returns how many entries to join.
        int count = HexUtils.insertFrequency(a, (int) (1E06 / (fCar * 0.241246)), DEFAULT_INT);
        String result = "";
        // Appends only the first count entries, each followed by a comma, so entries beyond count
        // are left out and the result always ends with a comma.
        while (c < count) {
            String entry = a.get(c);
            c++;
            result = (result + entry + ",");
        }
        // Returns an empty string when count is zero or less, since the loop then never runs.
        return result;
    }
}
