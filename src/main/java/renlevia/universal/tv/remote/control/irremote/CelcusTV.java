/*
 * Drives a full-screen IR remote. onCreate applies the theme, wires insets, ads and a view flipper
 * that fades between its children, then fills irCodes with one encoded string per button view id.
 * Each hex code string goes through toIrPattern, which rebuilds it as a comma-joined list of
 * numbers. irSend looks up the clicked view's id in that map, splits the string into a frequency
 * and an int array, and passes them to ConsumerIrManager only when the device reports an IR
 * emitter. onBackPressed routes leaving through the ad controller before finishing.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class CelcusTV extends BaseNativeAdActivity{
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Button viewFlipperButton;
    /**
     * Maps a button's view id to the comma-joined string from toIrPattern, so irSend can find a
     * button's code from view.getId() alone.
     */
    public SparseArray irCodes;
    public static final int DEFAULT_FLAG = 0;
    public ViewFlipper viewFlipper;
    public ConsumerIrManager irManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the views inflated from
        // the layout pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.full_remote_viewflipper);

        View root = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte)15);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        View view;
        // The same local is reused for the ad container and then the trigger button, and it is
        // cast to each view's type in turn.
        view = ((LinearLayout)findViewById(R.id.adsContainer_single_remote));// ads container
        if (AdsController.canServeAds()) {
            //display ads
            loadAd();
        } else {
            //hide ads container
            view.setVisibility(View.GONE);
        }
        //ad trigger button
        view = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.adsDisabled) {
            view.setOnClickListener(new RemoteClickListener(this, (byte)0));
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the
            // surrounding controls do not shift when ads are disabled.
            view.setVisibility(View.INVISIBLE);
        }
   /*view flipper*/
        {
            this.viewFlipperButton    = (Button)this.findViewById(R.id.view_flipper_button);
            this.viewFlipper          = (ViewFlipper)this.findViewById(R.id.viewflipper);
            this.fadeInAnimation   = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            this.fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            this.viewFlipper.setInAnimation(this.fadeInAnimation);
            this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
            // Uses the same listener class as the ad trigger button, but with a byte argument of 1
            // instead of 0.
            this.viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte)1));
        }
     /*view flipper ends*/

        this.irCodes = new SparseArray();
        // Each code is converted once here, not on every press, so irSend only splits and parses
        // the cached string.
        this.irCodes.put(R.id.powerOnOff, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.mute, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.buttonAV, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC"));
        this.irCodes.put(R.id.button1, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button2, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.button3, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button4, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.button5, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.button6, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.button7, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button8, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.button9, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button0, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.index, this.toIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.Ch_list, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.volume_UP, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.volume_DOWN, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.channel_UP, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.channel_DOWN, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.menu_full, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.Ok, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ok_left, this.toIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ok_right, this.toIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.Ok_Up, this.toIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.OK_Down, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA"));
        this.irCodes.put(R.id.red, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.green, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.blue, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.yellow, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));

        // getSystemService can return null on devices without this service, and irSend checks for
        // the consumer IR feature before using this field.
        this.irManager = (ConsumerIrManager)this.getSystemService(Context.CONSUMER_IR_SERVICE);



    }

    // converts a Pronto hex code into a comma separated pattern string
    public final String toIrPattern(String irPattern) {
        // The list is copied into an ArrayList because the fixed-size list from Arrays.asList
        // would throw on the remove calls below.
        final ArrayList arrayList = new ArrayList(Arrays.asList(irPattern.split(" ")));
        // Discards the first space-separated field. The next field is then removed and handed to
        // parseHex, so the loop below starts at the list's first remaining field.
        arrayList.remove(0);
        final int n = HexUtils.parseHex((String)arrayList.remove(0), 16, arrayList, 0, 0);
        int i = 0;
        // The loop moves to whatever index convertEntry returns, so each call must return a
        // position past i or the loop never ends.
        while (i < arrayList.size()) {
            i = HexUtils.convertEntry((String)arrayList.get(i), 16, 26, arrayList, i, i, 1);
        }
        // The frequency is 1000000 / (n * 0.241246), truncated to int. If n comes out as 115, that
        // is 1000000 / 27.74329, about 36044.7, so 36044 is inserted. The returned g is the number
        // of entries to join.
        final int g = HexUtils.insertFrequency(arrayList, (int)(1000000 / (n * 0.241246)), 0);
        int j = 0;
        // Every entry gets a trailing comma, so the result looks like "36044,a,b,". The final
        // empty field is dropped by String.split in irSend.
        String s = "";
        while (j < g) {
            // Only the first g entries are joined, with g taken from insertFrequency, so any entries
            // past that count are not included.
            s = (s + ((String)arrayList.get(j)) + ",");
            ++j;
        }
        return s;
    }

    /**
     * Gives tap feedback, then sends the code stored for the tapped view's id.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        int n = view.getId();
        String str = (String)this.irCodes.get(n);
        // A view whose id has no entry in irCodes throws a NullPointerException here before
        // anything is transmitted.
        Objects.requireNonNull(str);
        // The first field is the carrier frequency, the rest the pattern; nothing is sent without an emitter.
        String[] fields = str.split(",");
        // The array is one shorter than the field count because field 0 is the frequency. A
        // non-numeric field makes Integer.parseInt throw a NumberFormatException.
        int[] pattern = new int[fields.length - 1];
        for (int i = 0; i < pattern.length; i++) pattern[i] = Integer.parseInt(fields[i + 1]);
        if (getPackageManager().hasSystemFeature("android.hardware.consumerir")) {
            irManager.transmit(Integer.parseInt(fields[0]), pattern);
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial request is made first, with a DispatchRunnable built from byte 0, and
        // then the activity goes on to its normal back handling.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        // finish is called right after super.onBackPressed so the activity closes even when the
        // default back handling does not end it.
        finish();
    }
}
