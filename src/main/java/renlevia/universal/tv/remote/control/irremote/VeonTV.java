/*
 * Drives an on-screen infrared remote with ad handling around it. When the activity is created,
 * each hex pulse string passes through parseIrCode once, and the resulting comma-separated
 * "frequency,duration,..." text is stored in irCodes under the id of the button it belongs to. A
 * button press goes through irSend to sendIrPattern, which looks up the text for that view id,
 * splits it back into a carrier frequency and an int pattern, and hands both to the consumer IR
 * service. onCreate must finish, including the final initIrManager call, before any press can
 * transmit, because sending relies on irCodes, hasIrEmitter and irManager all being set there.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.VeonTvClickListener;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * Activity for a single remote layout that holds the IR button table, a view flipper with fade
 * animations, and the ad container and trigger button inherited through BaseNativeAdActivity.
 */
public class VeonTV extends BaseNativeAdActivity {

    public ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    Button viewFlipperButton;
    /**
     * Boxed Boolean set once in onCreate from the package manager; sendIrPattern unboxes it, so it
     * must be assigned before the first press.
     */
    Boolean hasIrEmitter;
    int noAdsState;
    FirebaseAnalytics analytics;
    int initialCount = 0;
    /**
     * Obtained last in onCreate by initIrManager; sendIrPattern calls transmit on it.
     */
    ConsumerIrManager irManager;
    /**
     * Counts presses since the last analytics event; irSend resets it to zero each time it reaches
     * 7.
     */
    int pressCount;
    /**
     * Maps a button view id to its parsed "frequency,duration,...," string; filled once in
     * onCreate and only read afterwards.
     */
    SparseArray<String> irCodes;

    /**
     * Looks up the system consumer IR service and keeps it in irManager for sendIrPattern;
     * onCreate calls it as its last step.
     */
    @TargetApi(23)
    public void initIrManager() {
            irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }




    /**
     * Turns a space-separated hex code into a decimal, comma-separated string whose first value is
     * a frequency and whose remaining values are durations, such as "41451,416,416,". It expects
     * at least four tokens, and every token must be valid hex, or parseInt throws.
     */
    protected String parseIrCode(String irCode) {
        //Parse a Pronto hex code into a frequency followed by the pulse pattern
        List<String> sri = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Removes the first token; after this the frequency token sits at index 0, so the next
        // remove reads it.
        sri.remove(0);
        // Reads the second original token as hex, then turns it into a frequency with a
        // reciprocal: for example, a token "0064" is 100, 100 * 0.241246 = 24.1246, and 1000000 /
        // 24.1246 is about 41451.5, which the int cast truncates to 41451.
        int frequency = Integer.parseInt((String) sri.remove(0), 16);
        frequency = (int) (1000000 / (frequency * 0.241246));
        // Removes the third and fourth original tokens, so the loop below treats every remaining
        // token as a duration.
        sri.remove(0);
        sri.remove(0);

        for (int i = 0; i < sri.size(); i++) {
            // Which branch applies decides the units of each value: API 19 or 20 keeps the plain
            // hex value, and API 21+ (or HTC below 19) multiplies by 26, so token "0010" becomes
            // 16 there and 416 here.
            int sdkInt = Build.VERSION.SDK_INT;
            int val;
            // API 19/20 keep the raw counts; API 21+ and HTC devices scale each count by 26
            if (sdkInt == 19 || sdkInt == 20) {
                val = Integer.parseInt((String) sri.get(i), 16);
            } else if (sdkInt >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                val = Integer.parseInt((String) sri.get(i), 16) * 26;
            } else {
                // On any other device the token keeps its original hex text and is not converted.
                continue;
            }
            sri.set(i, Integer.toString(val));
        }
        // The frequency goes back in front only after the loop, so the loop's indices cover
        // durations alone and the frequency is never scaled.
        sri.add(0, Integer.toString(frequency));
        // Joins the values with a comma after each one, including the last; sendIrPattern depends
        // on split(",") discarding that trailing empty piece.
        String result = "";
        for (String s : sri) {
            result = result + s + ",";
        }
        return result;
    }

    @TargetApi(23)
    private void sendIrPattern(View view) {
        // The key is the clicked view's id, so only the buttons registered in onCreate produce a
        // transmission.
        String temp = irCodes.get(view.getId());
        if (temp != null && hasIrEmitter) {
            // Because split drops the trailing empty string, "41451,416,416," yields three
            // elements, so the pattern array gets length 2 and index 0 is left out of it.
            String[] sirs = temp.split(",");
            int[] pattern = new int[sirs.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Decimal parse; each value is one duration from the stored string, shifted by one
                // to skip the leading frequency.
                pattern[i] = Integer.parseInt(sirs[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // The first element is the carrier frequency and the int array is the on/off
                // pattern.
                irManager.transmit(Integer.parseInt(sirs[0]), pattern);
                Log.d("FREQ", sirs[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Click entry point for the remote buttons: it counts the press, transmits, and on every
     * seventh press logs one analytics event before the count starts over.
     */
    public void irSend(View view) {
        pressCount++;
        sendIrPattern(view);
        // With the counter at 0, presses 1 to 6 only transmit; press 7 logs and resets to 0, so
        // events come at presses 7, 14, 21 and so on.
        if (pressCount == 7)
        {
            pressCount = 0;
            Bundle shareBundle = new Bundle();
            shareBundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id combines the activity's local class name with a fixed suffix, so events
            // from this screen can be told apart.
            shareBundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, shareBundle);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested only while ads are not marked removed, and before the
        // default back handling runs.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(VeonTV.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        // Ends the activity explicitly after the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager pm = getApplicationContext().getPackageManager();
        // Asks the package manager for the consumer IR feature; the result decides whether
        // sendIrPattern transmits at all.
        hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences adDataSP = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Reads the stored ad state from private preferences; the value is 0 when the key has
        // never been written.
        noAdsState = adDataSP.getInt("noAds_KEY",0);

        analytics = FirebaseAnalytics.getInstance(this);
        // Starts the press counter at zero for each new creation of the activity.
        pressCount = 0;

        final LinearLayout layout_ads = findViewById(R.id.adsContainer_single_remote);
        // When ads are active the base class loads one; otherwise the container is hidden with
        // GONE so it takes no space.
        if (!AdConfig.adsRemoved){
            loadAd();
        }
        else{
            layout_ads.setVisibility(View.GONE);
        }
        Button b_show = findViewById(R.id.trigger_ad);
        // The ad trigger gets its listener only while ads are active; otherwise it is made
        // INVISIBLE, which hides it but keeps its space in the layout.
        if (!AdConfig.adsRemoved){
        b_show.setOnClickListener(new VeonTvClickListener(this, (byte) 0));
        }
        else{
            b_show.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);

        viewFlipper = findViewById(R.id.viewflipper);

        // Platform fade animations are shared by the flipper, so each page change fades the old
        // child out and the new one in.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

       // The flipper button's click behaviour comes from VeonTvClickListener created with mode
       // byte 1, unlike byte 0 used for the ad trigger.
       viewFlipperButton.setOnClickListener(new VeonTvClickListener(this, (byte) 1));

        // Every code is parsed once here, so a press only has to split and parse the stored
        // decimal string. Keys are layout view ids; a button whose id is not put here sends
        // nothing.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));

        // Runs last, so irManager is set before the activity handles any clicks. sendIrPattern
        // relies on it whenever a code is found and the IR feature is present.
        initIrManager();
    }
}
