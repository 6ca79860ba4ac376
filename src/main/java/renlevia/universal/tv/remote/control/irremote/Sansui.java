/*
 * Drives one TV remote screen. On creation it fills a table that maps button view ids to IR codes,
 * converting each hex pattern string with buildIrPattern into comma-separated text of a carrier
 * frequency followed by timings. A press goes through irSend, which counts it and hands the view
 * to transmitIrCode. That method looks the text up by the view's id, splits it back into a
 * frequency and an int array, and sends it through the ConsumerIrManager obtained at the end of
 * onCreate. Ads and the back button go through AdConfig and AdsController, and every seventh press
 * is reported to Firebase Analytics.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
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


/**
 * One activity instance holds all of its state in the fields below; nothing is static, so the
 * press counter and code table start fresh each time the screen is created.
 */
public class Sansui extends BaseNativeAdActivity {
    /**
     * Keyed by button view id; each value is the text built by buildIrPattern,
     * "frequency,t1,t2,...," with a trailing comma. A view id with no entry makes a press send
     * nothing.
     */
    SparseArray<String> irCodes;

    ConsumerIrManager irManager;
    /**
     * Boxed Boolean, set once in onCreate; transmitIrCode unboxes it, so it must be assigned
     * before any press is handled.
     */
    Boolean hasIrEmitter;
    int noAdsStatus;

    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    /**
     * Counts presses since the last analytics event; irSend resets it to 0 when it reaches 7.
     */
    int pressCount;
    FirebaseAnalytics analytics;
    int pendingCount = 0;


    @TargetApi(23)
    private void transmitIrCode(View v) {

        // The view's own id is the lookup key, so a button only transmits if onCreate stored a
        // pattern under exactly that id.
        final String irCodesData = irCodes.get(v.getId());


        // Both checks must pass: buttons without a code and devices without the IR feature simply
        // do nothing, with no message shown.
        if (irCodesData != null && hasIrEmitter) {


            // The first comma field is the frequency and the rest are timings, so the timing array
            // is one shorter than the split. String.split drops the trailing empty field left by
            // the final comma, so it does not end up in the array.
            String p[] = irCodesData.split(",");
            int pattern[] = new int[p.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Fields are parsed as decimal, which matches the output of buildIrPattern where
                // it converted the value.
                pattern[i] = Integer.parseInt(p[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // The frequency is parsed again on each press rather than stored; any
                // IllegalArgumentException from the transmit call is only printed, and the press
                // is lost without notice.
                irManager.transmit(Integer.parseInt(p[0]), pattern);
                Log.d("FREQ", p[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }


    // Convertir Patron IR.
    protected String buildIrPattern(String hex) {
        // Turns a space-separated hex pattern into frequency-first comma text. The first four
        // words are removed: the second is kept as the frequency word, and the first, third and
        // fourth are discarded. Example: "0000 0064 0000 0001 000A 0014" gives frequency 0x64 =
        // 100 and timings 0x0A = 10 and 0x14 = 20. On API 21 or later these become 260 and 520,
        // and the frequency becomes (int)(1000000 / (100 * 0.241246)) = 41451, so the result is
        // "41451,260,520,".
        String dec;
        // Converir Hexadecimal a lista (Los Listados requieren Tipo:objeto)
        ArrayList<String> pattern = new ArrayList<String>(Arrays.asList(hex.split(" ")));
        // Eliminar Campo0
        pattern.remove(0);
        // Convertir segundo campo a frecuencia (Califica la velocidad del Patron)
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // Eliminar campos 3 y 4
        pattern.remove(0);
        // After these four removals the list holds only timing words. A string with fewer than
        // four words throws here, or at the earlier removals.
        pattern.remove(0);
        // Convertir el resto de Hexadecimal a Decimal de los tiempos del patron IR
        for (int i = 0; i < pattern.size(); i++) {
            // The API level is checked once per word. On 19 and 20 the hex value is only converted
            // to decimal, without the factor 26 used on other branches.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) { // KitKat
                dec = Integer.toString(Integer.parseInt(pattern.get(i),16));
            }
            else if (Build.VERSION.SDK_INT >= 21 ) {
                // API 21 and later multiply each converted count by 26.
                dec = Integer.toString( Integer.parseInt(pattern.get(i), 16) * 26 );
            }
            else if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Reached only below API 19, where HTC devices get the same factor of 26 as API 21
                // and later.
                dec = Integer.toString( Integer.parseInt(pattern.get(i), 16) * 26);
            } else {
                // Otros dispositivos: el valor queda sin convertir
                continue;
            }
            // Replaces the word at the same index, so the list keeps its size while it is being
            // iterated. On the branch that continues, the hex text is left in place.
            pattern.set(i, dec);
        }
        // Agregar en el campo 0, el formato de la frecuencia del patron IR.
        pattern.add(0, Integer.toString((int)(1000000 / (frequency * 0.241246))));
        // Each value is followed by a comma, so the result always ends with one; transmitIrCode
        // relies on split discarding that trailing empty field.
        String converted = "";
        for (String i : pattern) {
            converted += i + ","; }
        // The frequency was inserted at index 0 just before, so it is always the first field of
        // the returned text.
        return converted; }


    @TargetApi(23)
    public void initIrManager() {
        // Only place irManager is assigned, and onCreate calls this as its final step.
        // transmitIrCode uses the field, so transmitting depends on this having run first.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

    }



    /**
     * Every press counts toward analytics, even when transmitIrCode sends nothing because there is
     * no code or no IR emitter.
     */
    public void irSend(View v) {
        pressCount++;
        transmitIrCode(v);

        // Logs one event per seven presses instead of one per press, then starts counting again
        // from zero.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();

            bundle.putString("group_id", "Remote_Button_Clicks");
            // getLocalClassName ties the event to this screen, so each remote screen reports under
            // its own item id.
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }



    @Override
    public void onBackPressed() {
        // An interstitial is requested only while ads are not removed. A DispatchRunnable built
        // with the byte 0 is passed along with this activity.
        if (!AdConfig.adsRemoved ) {
            AdsController.runWithInterstitial(Sansui.this, new DispatchRunnable((byte) 0));
        }
        // The back press is passed on and finish is then called directly, right after the
        // interstitial call returns.
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once per creation; transmitIrCode reads this cached result on every press.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Read from the private preference file with 0 as the default when the key is missing. The
        // ad branches below test AdConfig.adsRemoved, not this value.
        noAdsStatus = preferences.getInt("noAds_KEY", 0);

        //Instancia de Firebase
        analytics = FirebaseAnalytics.getInstance(this);

        pressCount = 0;



        // The banner container is hidden when ads are removed; otherwise loadAd is called and the
        // container is left as laid out.
        LinearLayout mBannerContainer = findViewById(R.id.adsContainer_single_remote);

        if (!AdConfig.adsRemoved ) {
            loadAd();
        } else {
            mBannerContainer.setVisibility(View.GONE);
        }

        // The manual ad button gets a listener only when ads are shown; otherwise it is made
        // INVISIBLE, so it keeps its space in the layout.
        Button triggerAd = findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved ) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsController.runWithInterstitial(Sansui.this, new DispatchRunnable((byte) 0));
                }
            });

        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }


    //Buttons Viewflipper
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        // Both fade animations are set before the click listener exists, so every showNext that
        // button triggers fades the pages.
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps to the next page of buttons on each click.
                viewFlipper.showNext();
            }
        });

        // Every pattern is converted once here, so presses only split and parse stored text. The
        // map is filled before initIrManager runs at the end, and only the view ids put below can
        // transmit.
        irCodes = new SparseArray<String>();

        // Power
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        // Mute
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        // AV
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        // 1
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 2
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 3
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 4
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 5
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 6
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 7
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 8
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 9
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // 0
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Índice
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Lista Canales
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));

        // VolUp
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Ok Up
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        // Channel Up
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Ok left
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        // Ok
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Ok Rigth
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        // VolDown
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Ok Down
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        // Ch Down
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Full Menu
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        // Rojo
        irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Verde
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Azul
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Amarillo
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // Init Remote
        initIrManager();
    }

}
