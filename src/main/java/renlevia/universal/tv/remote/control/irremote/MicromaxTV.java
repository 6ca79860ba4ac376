/*
 * Shows a TV remote screen with a ViewFlipper and sends infrared codes when its keys are pressed.
 * onCreate applies the theme, inflates the layout and checks for a consumer IR emitter. It also
 * decides whether ad views stay visible, and it fills irCodes by passing each hex code through
 * parseIrCode. parseIrCode returns a comma-separated string with the frequency first and the pulse
 * pattern after it. irSend takes a clicked view, looks up that string by the view's id, splits it
 * back into numbers and hands them to ConsumerIrManager. irCodes, hasIrEmitter and irManager are
 * set only in onCreate, so irSend depends on onCreate having run.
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

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class MicromaxTV extends BaseNativeAdActivity {

    public static final int DEFAULT_VALUE = 0;
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;
    public ConsumerIrManager irManager;
    /**
     * Whether the device reports the consumer IR feature; irSend sends nothing when this is false.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps view ids to the strings built by parseIrCode. Each string holds the decimal frequency
     * first, then the pattern values, each followed by a comma. The map is a raw type, so irSend
     * casts each value back to String.
     */
    public SparseArray irCodes;

    /**
     * Transmits the code stored for the clicked view's id, and sends nothing when the id has no
     * entry or the device lacks an emitter. For a stored value of "38000,10,20," the split drops
     * the trailing empty string and gives three parts. len is then 2, pattern becomes {10, 20} and
     * 38000 is passed as the frequency.
     */
    public void irSend(View v) {
        // Feedback runs before the lookup, so it happens even for keys that have no code.
        ClickFeedback.perform(this, v);
        int buttonIdentifier = v.getId();
        String Value = (String) irCodes.get(buttonIdentifier);

        if ((Value != null) && (hasIrEmitter)) {
            String[] cincoDigitos = Value.split(",");
            // The first part is the frequency, so the pattern holds one value fewer than the parts
            // and is filled from index 1 onward.
            int len = cincoDigitos.length - 1;
            int[] pattern = new int[len];

            for (int index = 0; index < len; index++) {
                pattern[index] = Integer.parseInt(cincoDigitos[index + 1]);
                Log.d("PATTERN", Integer.toString(pattern[index]));
            }

            // NumberFormatException extends IllegalArgumentException. A bad frequency string is
            // therefore caught here, along with an IllegalArgumentException from transmit, and is
            // only printed.
            try {
                irManager.transmit(Integer.parseInt(cincoDigitos[0]), pattern);
                Log.d("FREQ", cincoDigitos[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }

        }
    }


    @Override
    public final void onBackPressed() {
        // The interstitial request is made before the default back handling and the finish call.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Theming runs ahead of super.onCreate and setContentView, so it is in place before any
        // view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ir_activity), new SystemBarsInsetsListener((byte) 25));

        // Checked once here; irSend reads this flag on every press instead of asking the package
        // manager again.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences settings = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        settings.getInt("noAds_KEY", 0);

        LinearLayout nativeAdsParentLayout_single = findViewById(R.id.adsContainer_single_remote);

        // When ads cannot be served, the native ad container is set to GONE, so it takes no space
        // in the layout.
        if (AdsController.canServeAds()) {
            loadAd();
        }
            else nativeAdsParentLayout_single.setVisibility(View.GONE);


        Button singleRemoteTriggerAd = findViewById(R.id.trigger_ad);

        // When ads are disabled the trigger button is INVISIBLE rather than GONE, so it still
        // keeps its space in the layout.
        if (!AdConfig.adsDisabled)
            singleRemoteTriggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else
            singleRemoteTriggerAd.setVisibility(View.INVISIBLE);

        viewFlipperButton = (Button) this.findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

        // Both flipper animations use the platform fade resources, so changing pages cross-fades.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);

        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Every key code is converted once here at startup, so irSend only splits and parses
        // decimal text at click time. A key whose id is not put into this map sends nothing.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 064A"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 06AA"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 07CB"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 07CB"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 07CB"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 076A"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 076A"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 07CB"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 076A"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 076A"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 070A"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 076A"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 064A"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 076A"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 064A"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 076A"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 070A"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 070A"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 070A"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 00BB 0006 076A"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 064A"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 070A"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 06AA"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 011B 0006 06AA"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 00BB 0006 011B 0006 070A"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 011B 0006 00BB 0006 06AA"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 000C 0006 011B 0006 00BB 0006 011B 0006 011B 0006 011B 0006 00BB 0006 011B 0006 011B 0006 00BB 0006 011B 0006 00BB 0006 070A"));

        // The IR service is fetched last; irSend uses it only when hasIrEmitter is true.
        irManager = ((ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE));

    }

    // Converts a Pronto hex code into the comma-separated frequency and pattern string used by irSend

    public final String parseIrCode(String irData) {
        // The words are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the remove calls below would throw on it.
        ArrayList<String> pronto = new ArrayList<String>(Arrays.asList(irData.split(" ")));
        int index = 0;
        // The first word is dropped unread, and the second, removed next, is passed to parseHex as
        // the frequency code.
        pronto.remove(0);
        int frequencyCode = HexUtils.parseHex(pronto.remove(0), 16, pronto, 0, 0);
        // Each remaining hex entry is converted in place; the helper returns the next position
        for (int position = 0; position < pronto.size(); position = HexUtils.convertEntry(pronto.get(position), 16, 26, pronto, position, position, 1)) {
        }
        // The value passed here is 1000000 / (frequencyCode * 0.241246), truncated to int. For a
        // code of 100 that is 1000000 / 24.1246 = 41451.3, giving 41451. A code of 0 divides by
        // zero in double arithmetic, and the cast turns the resulting infinity into
        // Integer.MAX_VALUE. The count returned sets how many entries the loop below joins.
        int count = HexUtils.insertFrequency(pronto, (int) (1000000 / (frequencyCode * 0.241246)), 0);
        String outputPattern = "";
        // Each of the first count entries is appended with a comma after it, so a non-empty result
        // ends in a comma. irSend relies on split dropping that trailing empty part.
        while (index < count) {
            Object entry = pronto.get(index);
            index++;
            outputPattern = (outputPattern + (String) entry + ",");
        }
        return outputPattern;
    }

}
