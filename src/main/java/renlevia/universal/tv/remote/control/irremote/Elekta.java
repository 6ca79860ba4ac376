/*
 * Turns button taps into infrared transmissions for one remote layout, with ad handling around it.
 * onCreate checks for an IR emitter, sets up the ads, the flipper button and the fade animations,
 * then fills irCodes with one entry per button view id. Each entry is built once by buildIrPattern
 * from a space-separated hex code. irSend later looks up the tapped view's id, splits the stored
 * string into a frequency and an int pattern, and passes both to ConsumerIrManager.transmit.
 * hasIrEmitter, irCodes and consumerIrManager are all set in onCreate and read by irSend, so
 * sending depends on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.SharedPreferences;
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

import renlevia.universal.tv.remote.control.R;

import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.DispatchRunnable;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class Elekta extends BaseNativeAdActivity {
    /**
     * Gets a RemoteClickListener created with code 1 in onCreate.
     */
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;
    /**
     * Loaded from the platform fade resources and installed as the flipper's in and out
     * transitions.
     */
    public Animation fadeInAnimation, fadeOutAnimation;
    public ConsumerIrManager consumerIrManager;
    /**
     * Holds the result of the consumerir system-feature check; irSend transmits nothing unless it
     * is true.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps a view id to a comma-separated string: the first field is the frequency and the rest
     * are pattern values. An id with no entry makes irSend send nothing.
     */
    public SparseArray irCodes;

    @Override
    public final void onBackPressed() {
        // The interstitial helper gets a DispatchRunnable before the default back handling and
        // finish() close the screen.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    public void irSend(View view) {
        // The id is the key into irCodes, so each view registered in onCreate sends its own code.
        int id = view.getId();
        // Feedback runs before the lookup, so it happens even when nothing is sent.
        ClickFeedback.perform(this, view);
        String irCode = (String) irCodes.get(id);
        if (irCode != null && hasIrEmitter) {
            // Example: "100,10,20," splits into ["100","10","20"]. String.split drops the trailing
            // empty field left by buildIrPattern's final comma, so every element is a number.
            String[] intArray = irCode.split(",");
            // The array is one slot shorter than the fields because field 0 is the frequency, not
            // a pattern value; with the example, irCodeArray becomes {10, 20}.
            int[] irCodeArray = new int[intArray.length - 1];
            for (int i = 0; i < irCodeArray.length; i++) {
                // Field i+1 goes to slot i, which shifts the pattern past the frequency field.
                irCodeArray[i] = Integer.parseInt(intArray[i + 1]);
                Log.d("PATTERN", Integer.toString(irCodeArray[i]));
            }
            try {
                // The frequency from field 0 becomes transmit's first argument. An
                // IllegalArgumentException from transmit, or a NumberFormatException from parsing
                // field 0 (a subclass of it), is caught below and only printed, so a bad code
                // sends nothing and shows no error.
                consumerIrManager.transmit(Integer.parseInt(intArray[0]), irCodeArray);
                Log.d("FREQ", intArray[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } else {
            hasIrEmitter.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is applied before super.onCreate and before the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.full_remote_viewflipper);

        View irActivity = findViewById(R.id.ir_activity);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, new SystemBarsInsetsListener((byte) 13));

        // Stored in a field because irSend checks it on every tap.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences spn = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        spn.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When ads can't be served, the container is set to GONE so it takes no space in the
        // layout.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        View tri = findViewById(R.id.trigger_ad);
        // INVISIBLE hides the trigger but keeps its space. Otherwise the trigger gets a
        // RemoteClickListener with code 0.
        if (AdConfig.adsRemoved == true) {
            tri.setVisibility(View.INVISIBLE);
        } else {
            tri.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        }
        viewFlipperButton = this.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The flipper uses these fade animations whenever it changes its displayed child.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Created before the puts below. Keys are view ids, so a repeated id would overwrite the
        // earlier code.
        irCodes = new SparseArray();

        //Power on Off
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 0098 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        //MUte
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 031A"));
        //AV
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 0013 0131 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 0099 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 038B"));
        //1
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        //2
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        //3
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 003A 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        //4
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        // Digits 5 to 9 follow the same rule as every other entry: each hex string is converted
        // once here, so irSend never parses hex.
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 003A 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 033F"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0364"));
        //Index
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 003A 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0341"));
        //CH_list
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0098 0013 003A 0013 0014 0013 0039 0013 0014 0013 0039 0014 0014 0013 0014 0013 0014 0013 0340"));
        //Volume UP
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        //Volume Down
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        //Channel UP
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 0013 0131 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0366"));
        //Channel DOWN
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0389"));
        //Menu
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0039 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 031B"));
        //OK UP
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0039 0013 003A 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 031A"));
        //OK DOWN
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 003A 0013 0014 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 031A"));

        // Fetched last; irSend only uses it after checking hasIrEmitter.
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    // Converts a space-separated hex IR code into a comma-separated frequency and pulse pattern
    public final String buildIrPattern(String code) {
        // Each kept entry is appended followed by a comma, so the result ends with a comma
        // whenever at least one entry is kept.
        String buildIrPattern = "";

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // removals below would throw on it.
        ArrayList<String> irPattern = new ArrayList<>(Arrays.asList(code.split(" ")));

        // The first token is dropped without being used.
        irPattern.remove(0);
        // The second token is removed and passed to HexUtils.parseHex with 16 and the list; the
        // int result becomes frequency, and only the pattern tokens stay in irPattern.
        int frequency = HexUtils.parseHex(irPattern.remove(0), 16, irPattern, 0, 0);
        // the helper converts the entry at i and returns the next index
        for (int i = 0; i < irPattern.size(); i = HexUtils.convertEntry(irPattern.get(i), 16, 26, irPattern, i, i, 1)) {
        }
        // The value passed is 1000000 / (frequency * 0.241246), truncated to int. For a parsed
        // frequency of 100, that is 1000000 / 24.1246, about 41451. The returned count sets how
        // many entries are emitted. irSend reads field 0 as the frequency, so the list must hold
        // that value first.
        int patternLength = HexUtils.insertFrequency(irPattern, (int) (1000000D / (frequency * 0.241246D)), 0);
        for (int i = 0; i < patternLength; i++) {
            // Each entry is joined as its string form plus a comma, producing the format that
            // irSend splits.
            buildIrPattern = (buildIrPattern + irPattern.get(i) + ",");
        }

        // Stored in irCodes by onCreate and split again on each send.
        return buildIrPattern;
    }
}
