/*
 * Runs an on-screen TV remote that sends infrared codes when buttons are tapped. At creation it
 * applies a theme, shows ads unless they are removed, and sets up a ViewFlipper that pages between
 * control panels. It also fills a table that maps button view ids to IR pattern strings, each
 * converted once by toPattern. A tap goes to irSend, which counts the press and calls sendCode;
 * sendCode looks up the view's id, splits the pattern into a carrier frequency and a timing array,
 * and sends them through ConsumerIrManager when an emitter exists. Both the table and the emitter
 * flag are set in onCreate, and sendCode reads them without checks, so they must exist before the
 * first tap.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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



/**
 * Activity that reuses the base class's native-ad support for its ad slot and keeps the per-screen
 * remote state in the fields below.
 */
public class CeleraTV extends BaseNativeAdActivity {
    FirebaseAnalytics analytics;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Counts irSend calls since the last analytics event, running from 0 to 7 before it is reset.
     */
    int clickCount;
    int pressCount=0;


    /**
     * Maps a view id to a pattern string of the form "frequency,interval,interval,...," built by
     * toPattern in onCreate and read by sendCode on each tap.
     */
    SparseArray<String> buttonCodes;
    ConsumerIrManager irManager;
    /**
     * Boxed flag that stays null until initIrManager runs; sendCode unboxes it, so reading it
     * before onCreate finishes would throw.
     */
    Boolean irAvailable;

/**
 * Ids that are not in the table give null, and the tap then sends nothing. The first comma field
 * is the frequency, so the timing block has one slot fewer than the split array. Example:
 * "38000,100,200," splits into three parts because String.split drops the trailing empty string,
 * which gives frequency 38000 and block {100,200}.
 */
@TargetApi(23)
    private void sendCode(View view) {
        String pattern = buttonCodes.get(view.getId());
        if (pattern != null) {
            // On devices without an emitter, presses that have a table entry are dropped without
            // any message.
            if (irAvailable) {
                String patternArray[] = pattern.split(",");
                int block[] = new int[patternArray.length - 1];
                // Index i + 1 skips the frequency in slot 0; each parsed interval is logged under
                // the PATTERN tag.
                for (int i = 0; i < block.length; i++) {
                    block[i] = Integer.parseInt(patternArray[i + 1]);
                    Log.d("PATTERN", Integer.toString(block[i]));
                }
                // NumberFormatException is a subclass of IllegalArgumentException, so a frequency
                // field that is not a number is caught here and printed instead of closing the
                // activity.
                try {
                    int freq = Integer.parseInt(patternArray[0]);
                    // The frequency and the timing block are passed together in a single transmit
                    // call, so one tap sends the whole pattern at once.
                    irManager.transmit(freq, block);
                    Log.d("FREQ", patternArray[0]);
                }
                catch(IllegalArgumentException iae){
                    iae.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While ads are active, an interstitial is requested before the activity closes through
        // the normal back handling and the explicit finish.
        if (!AdConfig.adsRemoved)
            AdsController.runWithInterstitial(CeleraTV.this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the layout
        // inflates with it.
        ThemeHelper.applyTheme(this);


        // The mask keeps only the screen-size bits of screenLayout; only extra-large screens are
        // locked to landscape, and all other sizes keep the default orientation behaviour.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


        super.onCreate(savedInstanceState);

        // All findViewById calls below depend on this layout, so it must be set first.
        setContentView(R.layout.full_remote_viewflipper);

        analytics = FirebaseAnalytics.getInstance(this);
        // Each new activity instance starts the analytics press count at zero.
        clickCount=0;


        // build ad
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // With ads removed the container is set to GONE, so it takes no space in the layout.
        if(!AdConfig.adsRemoved) {
            loadAd();
        }
        else
          adsContainer.setVisibility(View.GONE);

        Button triggerAd = findViewById(R.id.trigger_ad);
        // While ads are active this button shows an interstitial on each click; otherwise it
        // becomes INVISIBLE, which still keeps its space, unlike the GONE ad container.
        if (!AdConfig.adsRemoved)
           triggerAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsController.runWithInterstitial(CeleraTV.this, new DispatchRunnable((byte) 0));
            }
        });
        else
            triggerAd.setVisibility(View.INVISIBLE);


        viewFlipperButton= findViewById(R.id.view_flipper_button);
        viewFlipper= findViewById(R.id.viewflipper);
        // The platform fade animations are set as the flipper's in and out transitions, so each
        // panel change cross-fades.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showNext moves to the following panel and wraps from the last panel back to the
                // first, so this one button cycles through every page.
                viewFlipper.showNext();
            }
        });

        // Every code string goes through toPattern here, once, so taps only split and parse
        // numbers. Each key must be the id of a view whose clicks reach irSend, or the entry is
        // never used.
        buttonCodes = new SparseArray<>();

        buttonCodes.put(R.id.powerOnOff,  //on off
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.mute,         //mute
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.buttonAV,    //av dvb
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button1,                // 1
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button2,            //button 2
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button3,        // button 3
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button4,            // button 4
                toPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button5,        // button 5
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.button6,            //button 6
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button7,        // button 7
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button8,            // button 8
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button9,         // button 9
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.button0,           // button 0
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.index, //index
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.Ch_list, //channel list
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.volume_UP, //volume +
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.volume_DOWN, //volume -
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.channel_UP, //channel +
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.channel_DOWN, //channel -
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.menu_full, //menu
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.Ok, //OK
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.Ok_left, //OK left
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.Ok_right, //OK right
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));

        buttonCodes.put(R.id.Ok_Up, //OK Up
                toPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.OK_Down, //OK Down
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.red, //red
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.green, //green
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.blue, //blue
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4D"));

        buttonCodes.put(R.id.yellow,   // yellow
                toPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        // Called after the table is filled; it sets irManager and irAvailable, which sendCode
        // reads on the first tap.
        initIrManager();

    }

    // Converts a Pronto hex code into a comma-separated frequency and timing pattern
    protected String toPattern(String pronto) {
        // The input is tokenized on single spaces, so every word must be separated by exactly one
        // space; an extra space would create an empty token that the hex parse below cannot read.
        ArrayList<String> ccf = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        ccf.remove(0); // Remove "type", it is not used
        // After the first word is dropped, the second word of the header is the carrier frequency
        // word, read as hexadecimal.
        int frequencyWord = Integer.parseInt(ccf.remove(0),16);
        ccf.remove(0); // Remove "intro sequence length" since
        // we don't do anything with it
        ccf.remove(0); // Remove "repeat sequence length" since
        // we don't do anything with it
        for (int  i = 0; i < ccf.size(); i++){
            int interval;
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                // On the two KitKat levels the hex word becomes its plain decimal count with no
                // scaling, for example "0010" becomes 16.
                interval = Integer.parseInt(ccf.get(i),16);
            }
            else if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Lollipop and later, and HTC devices, scale each value by 26
                interval = Integer.parseInt(ccf.get(i),16) * 26;
            }
            else {
                // Other devices keep the value unconverted
                continue;
            }
            ccf.set(i,Integer.toString(interval));
        }
        double frequency = frequencyWord;
        // The frequency word becomes a carrier frequency in hertz through the Pronto formula and
        // is truncated by the int cast. Example: a word of 100 gives 1000000 / 24.1246, about
        // 41451.8, stored as 41451.
        int frequencyPattern = (int)(1000000/(frequency * 0.241246));
        // The frequency is placed at index 0 because sendCode treats the first comma field as the
        // frequency and the rest as timings.
        ccf.add(0,Integer.toString(frequencyPattern));
        String irPattern = "";
        // Every value is followed by a comma, which leaves a trailing comma that String.split in
        // sendCode drops again.
        for (String s : ccf) {
            irPattern += s + ",";
        }
        return irPattern;
    }
    @TargetApi(23)
    public void initIrManager(){

        // The manager obtained here is kept in a field so that sendCode can reuse it on every tap.
        irManager = (ConsumerIrManager) getSystemService (Context.CONSUMER_IR_SERVICE);
        // A null service or a device without an emitter both give false, so sendCode skips
        // transmission in either case.
        irAvailable = irManager != null && irManager.hasIrEmitter();

    }


    /**
     * Counts every call, including taps on ids with no code or on devices with no emitter, and
     * sends before it considers logging.
     */
    public void irSend(View view)
    {
        clickCount++;
        sendCode(view);
        // Reset to zero on reaching 7, so one event is logged per seven taps: after 14 taps,
        // exactly two events have been logged.
        if(clickCount==7) {
            clickCount=0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id combines the activity's local class name with a fixed suffix, which sets
            // these events apart from other remote screens that log the same group.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName()+"_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }

    }
}
