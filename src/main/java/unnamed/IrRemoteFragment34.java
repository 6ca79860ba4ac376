/*
 * Builds a TV remote screen inside a view flipper and sends a consumer-infrared code when a mapped
 * key is tapped. onCreateView inflates the layout, makes this fragment the click listener of each
 * remote key, runs one hex pattern string per key through buildIrPattern, and stores the
 * comma-separated result in irCodes under that key's view id. onClick looks the string up by the
 * tapped view's id, splits it into a carrier frequency and an int pattern, and passes both to
 * ConsumerIrManager.transmit. irCodes, hasIrEmitter and irManager are all set in onCreateView and
 * read in onClick, so the view must have been created before any click is handled.
 */
package unnamed;

import static android.content.Context.CONSUMER_IR_SERVICE;
import static android.content.pm.PackageManager.FEATURE_CONSUMER_IR;

import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

public class IrRemoteFragment34 extends BaseFragment implements View.OnClickListener {
    /**
     * Raw SparseArray from view id to the string built by buildIrPattern; because it is raw,
     * onClick has to cast each value back to String, and get returns null for an id that was never
     * put.
     */
    public SparseArray irCodes;
    /**
     * Read once per onCreateView from the package manager; onClick reaches transmit only when this
     * is true. It is a boxed Boolean, unboxed where onClick tests it.
     */
    public Boolean hasIrEmitter;
    /**
     * Looked up as the last step of onCreateView and used only inside onClick.
     */
    public ConsumerIrManager irManager;

    /**
     * These view fields are public, and FlipperClickListener is handed this fragment, so that
     * listener has access to them.
     */
    public ViewFlipper viewFlipper;
    public Button flipButton;
    public View rootView;
    /**
     * Both fades are loaded again on every onCreateView, together with the views they apply to.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with attachToRoot false; the container only supplies layout parameters, and the
        // view is attached when it is returned at the end.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        // Both are the platform's stock fade animations, loaded through the application context.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // Set before any flip happens, so every page change cross-fades: the outgoing child fades
        // out while the incoming one fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flip button is the only key not routed through onClick; its clicks go to a separate
        // listener that receives this fragment and a byte argument.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 12));


        // Checked once here; on a device without the feature every key still gives click feedback
        // in onClick but never transmits.
        hasIrEmitter = getContext().getApplicationContext().getPackageManager().hasSystemFeature(FEATURE_CONSUMER_IR);
        // Each key from here on registers this fragment as its listener, so every tap goes through
        // the single onClick, which tells keys apart only by view id. Adding a key means
        // registering it here and putting a pattern into irCodes under the same id.
        Button buttonMute = rootView.findViewById(R.id.mute);
        buttonMute.setOnClickListener(this);
        Button buttonpowerOnOFF = rootView.findViewById(R.id.powerOnOff);
        buttonpowerOnOFF.setOnClickListener(this);
        Button buttonAV = rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);

        Button button0 = rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);

        Button button1 = rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);

        Button button2 = rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);

        Button button3 = rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);

        Button button4 = rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);

        Button button5 = rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);

        Button button6 = rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);

        Button button7 = rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);

        Button button8 = rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);

        Button button9 = rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);

        Button buttonindex = rootView.findViewById(R.id.index);
        buttonindex.setOnClickListener(this);

        Button buttonCh_List = rootView.findViewById(R.id.Ch_list);
        buttonCh_List.setOnClickListener(this);

        // The variable name says volume up, but the id is Ok_Up, and below that id is paired with
        // irPatternOk_Up; the id is what matters.
        Button buttonVolumeUP = rootView.findViewById(R.id.Ok_Up);
        buttonVolumeUP.setOnClickListener(this);

        Button butt_volume_UP = rootView.findViewById(R.id.volume_UP);
        butt_volume_UP.setOnClickListener(this);

        Button butt_channel_UP = rootView.findViewById(R.id.channel_UP);
        butt_channel_UP.setOnClickListener(this);

        Button buttonLeft = rootView.findViewById(R.id.Ok_left);
        buttonLeft.setOnClickListener(this);

        Button buttonOk = rootView.findViewById(R.id.Ok);
        buttonOk.setOnClickListener(this);

        Button buttonRight = rootView.findViewById(R.id.Ok_right);
        buttonRight.setOnClickListener(this);

        Button butt_volume_Down = rootView.findViewById(R.id.volume_DOWN);
        butt_volume_Down.setOnClickListener(this);

        Button butt_channel_Down = rootView.findViewById(R.id.channel_DOWN);
        butt_channel_Down.setOnClickListener(this);

        Button buttonDownOK = rootView.findViewById(R.id.OK_Down);
        buttonDownOK.setOnClickListener(this);

        Button buttonMenu_Full = rootView.findViewById(R.id.menu_full);
        buttonMenu_Full.setOnClickListener(this);


        // The four colour keys are registered, but irCodes never gets an entry for red, green,
        // blue or yellow, so tapping them only runs ClickFeedback.
        Button buttonRed = rootView.findViewById(R.id.red);
        buttonRed.setOnClickListener(this);

        Button buttonGreen = rootView.findViewById(R.id.green);
        buttonGreen.setOnClickListener(this);

        Button buttonBlue = rootView.findViewById(R.id.blue);
        buttonBlue.setOnClickListener(this);

        Button buttonYellow = rootView.findViewById(R.id.yellow);
        buttonYellow.setOnClickListener(this);


        // Filled after the listeners are attached; no click can be dispatched before onCreateView
        // returns the view, so every lookup still happens after the map is complete.
        irCodes = new SparseArray();

        // Each key follows the same three steps: a space-separated hex string, conversion by
        // buildIrPattern, then put under the key's view id. A second put with the same id would
        // replace the first value, so each id must appear only once.
        String irPatternMute = "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 03bb";
        irPatternMute = buildIrPattern(irPatternMute);
        irCodes.put(R.id.mute, irPatternMute);

        String irPatternAV = "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb";
        irPatternAV = buildIrPattern(irPatternAV);
        irCodes.put(R.id.buttonAV, irPatternAV);

        String irPatternpowerOnOff = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternpowerOnOff = buildIrPattern(irPatternpowerOnOff);
        irCodes.put(R.id.powerOnOff, irPatternpowerOnOff);

        String irPatternButton1 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton1 = buildIrPattern(irPatternButton1);
        irCodes.put(R.id.button1, irPatternButton1);

        String irPatternButton2 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton2 = buildIrPattern(irPatternButton2);
        irCodes.put(R.id.button2, irPatternButton2);

        String irPatternButton3 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton3 = buildIrPattern(irPatternButton3);
        irCodes.put(R.id.button3, irPatternButton3);

        String irPatternButton4 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton4 = buildIrPattern(irPatternButton4);
        irCodes.put(R.id.button4, irPatternButton4);

        String irPatternButton5 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton5 = buildIrPattern(irPatternButton5);
        irCodes.put(R.id.button5, irPatternButton5);

        String irPatternButton6 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton6 = buildIrPattern(irPatternButton6);
        irCodes.put(R.id.button6, irPatternButton6);

        String irPatternButton7 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0032 0032 0032 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton7 = buildIrPattern(irPatternButton7);
        irCodes.put(R.id.button7, irPatternButton7);

        String irPatternButton8 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton8 = buildIrPattern(irPatternButton8);
        irCodes.put(R.id.button8, irPatternButton8);

        String irPatternButton9 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton9 = buildIrPattern(irPatternButton9);
        irCodes.put(R.id.button9, irPatternButton9);

        String irPatternButton0 = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternButton0 = buildIrPattern(irPatternButton0);
        irCodes.put(R.id.button0, irPatternButton0);

        String irpatternIndex = "0000 006d 0001 0044 0319 018c 0319 018c 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 094a 0319 018c 0032 0095 0032 0095 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0032 0031 0032 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 094a";
        irpatternIndex = buildIrPattern(irpatternIndex);
        irCodes.put(R.id.index, irpatternIndex);

        String irPatternCh_list = "0000 006d 0001 0044 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0095 0032 0032 0032 0032 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 094a 0319 018c 0032 0095 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0031 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 094a";
        irPatternCh_list = buildIrPattern(irPatternCh_list);
        irCodes.put(R.id.Ch_list, irPatternCh_list);

        String irPatternVolume_UP = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternVolume_UP = buildIrPattern(irPatternVolume_UP);
        irCodes.put(R.id.volume_UP, irPatternVolume_UP);

        String irPatternOk_Up = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0031 0032 0031 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0031 0095 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0031 094a";
        irPatternOk_Up = buildIrPattern(irPatternOk_Up);
        irCodes.put(R.id.Ok_Up, irPatternOk_Up);

        String irPatternChannel_UP = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternChannel_UP = buildIrPattern(irPatternChannel_UP);
        irCodes.put(R.id.channel_UP, irPatternChannel_UP);

        String irPatternOk_left = "0000 006d 0001 0022 0319 018c 0318 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0031 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 094a";
        irPatternOk_left = buildIrPattern(irPatternOk_left);
        irCodes.put(R.id.Ok_left, irPatternOk_left);

        String irPatternOk = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0031 0095 0032 0031 0032 0095 0031 0032 0031 0095 0032 0031 0032 0095 0032 0095 0031 0032 0032 0095 0032 0032 0032 0095 0031 0032 0032 0095 0032 0032 0032 0031 0032 0095 0032 0032 0031 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0031 0032 0032 0949";
        irPatternOk = buildIrPattern(irPatternOk);
        irCodes.put(R.id.Ok, irPatternOk);

        String irPatternOk_right = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 094a";
        irPatternOk_right = buildIrPattern(irPatternOk_right);
        irCodes.put(R.id.Ok_right, irPatternOk_right);

        String irPatternVolume_DOWN = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0032 0032 0032 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternVolume_DOWN = buildIrPattern(irPatternVolume_DOWN);
        irCodes.put(R.id.volume_DOWN, irPatternVolume_DOWN);

        String irPatternOk_down = "0000 006d 0001 0022 0319 018c 0318 018c 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0032 0095 0032 0032 0032 0949";
        irPatternOk_down = buildIrPattern(irPatternOk_down);
        irCodes.put(R.id.OK_Down, irPatternOk_down);

        String irPatternChannel_down = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0095 0032 0031 0032 0032 0032 0031 0032 0032 0032 0095 0032 0095 0032 0095 0032 0032 0032 0095 0032 0095 0032 0095 0032 0949";
        irPatternChannel_down = buildIrPattern(irPatternChannel_down);
        irCodes.put(R.id.channel_DOWN, irPatternChannel_down);

        String irPatternMenu_full = "0000 006d 0001 0022 0319 018c 0319 018c 0032 0032 0031 0095 0032 0032 0031 0095 0032 0032 0032 0095 0032 0032 0032 0095 0032 0095 0032 0031 0032 0095 0031 0032 0031 0095 0032 0031 0032 0095 0031 0032 0031 0095 0032 0095 0032 0032 0032 0095 0031 0032 0032 0031 0032 0032 0032 0095 0032 0032 0032 0031 0032 0095 0032 0031 0032 0095 0031 0095 0032 0095 0032 0031 0032 094a";
        irPatternMenu_full = buildIrPattern(irPatternMenu_full);
        irCodes.put(R.id.menu_full, irPatternMenu_full);


        // The cast is needed because getSystemService returns Object; onClick only touches this
        // manager after confirming hasIrEmitter.
        irManager = (ConsumerIrManager) getContext().getSystemService(CONSUMER_IR_SERVICE);

        // The framework attaches this returned view to the container, since inflate was called
        // with attachToRoot false.
        return rootView;
    }

    /**
     * Turns one space-separated hex code string into the comma-separated decimal string that
     * onClick splits. It drops the first token and parses the second as a divisor through
     * HexUtils.parseHex. It then converts the remaining tokens in place, where the loop index is
     * whatever convertEntry returns, and computes frequencyPeriod. Finally it lets insertFrequency
     * rework the list and report how many leading items to keep. Example: a divisor of 100 gives
     * 1000000 / 24.1246 = 41451.3, truncated to 41451; a divisor of 0 gives positive infinity,
     * which the int cast turns into Integer.MAX_VALUE. Input with fewer than two tokens makes the
     * second remove(0) throw.
     */
    public final String buildIrPattern(String irCodeHex) {

        //Split the Raw IR code HEX string into an array
        ArrayList<String> irCodeArray = new ArrayList<>(Arrays.asList(irCodeHex.split(" ")));

        //Offset the array to remove unrequired KEY_FORMAT
        irCodeArray.remove(0);

        //Convert the Frequency HEX to decimal
        int frequencyDivisor = HexUtils.parseHex(irCodeArray.remove(0), 16, irCodeArray, 0, 0);

        //Convert the ONCE and REPEAT sequences from HEX to Decimal.
        for (int i = 0; i < irCodeArray.size(); i = HexUtils.convertEntry(irCodeArray.get(i), 16, 26, irCodeArray, i, i, 1)) ;


        //Convert Raw IR frequency to Hz
        int frequencyPeriod = (int) (1000000 / (frequencyDivisor * 0.241246));

        //Run through the complete array and recalculate each individual code
        int totalIrCodes = HexUtils.insertFrequency(irCodeArray, frequencyPeriod, 0);

        //Print the recalculated array items to the string
        String irCodeFinal = "";
        // The loop is bounded by the count returned from insertFrequency, not by irCodeArray.size().
        // Only that many leading items reach the output.
        for (int i = 0; i < totalIrCodes; ) {
            // Each item is followed by a comma, so items 40000, 10 and 20 give "40000,10,20,"; the
            // trailing comma is harmless because String.split in onClick drops trailing empty
            // pieces.
            irCodeFinal = (irCodeFinal + irCodeArray.get(i) + ",");
            // Incrementing here rather than in the for header has the same effect: each index from
            // 0 up to totalIrCodes minus one is appended exactly once.
            i++;
        }

        // onClick reads the first item of this string as the carrier frequency and the rest as
        // durations. If totalIrCodes is zero, the result is "", which onClick splits into a single
        // empty piece, giving an empty pattern and a NumberFormatException from the frequency
        // parse, which the catch there absorbs.
        return irCodeFinal;

    }

    /**
     * Only delegates to the superclass; nothing held in the fields is released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    /**
     * Receives every key's tap. Example: a stored value "40000,10,20," splits into three pieces;
     * pattern gets length 2 and holds 10 and 20, and transmit is called with frequency 40000. A
     * missing map entry or a false hasIrEmitter ends the method right after the feedback.
     */
    @Override
    public final void onClick(final View view) {
        // Runs before the lookup, so keys with no stored pattern, such as the colour keys, still
        // give feedback.
        ClickFeedback.perform(requireActivity(), view);
        // Keyed by the tapped view's id, which must match the id used with irCodes.put in
        // onCreateView; any other id yields null.
        String button = (String) irCodes.get(view.getId());

        // The null check comes first, so hasIrEmitter is consulted only for keys that have a
        // pattern.
        if (button != null && hasIrEmitter) {
            String[] irCodesArray = button.split(",");
            // One shorter than the split result because piece 0 is the frequency, not a duration;
            // a single piece yields an empty pattern.
            int[] pattern = new int[irCodesArray.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                // Shifted by one to skip the frequency. This parse sits outside the try block, so
                // a non-numeric duration piece throws NumberFormatException out of onClick.
                pattern[i] = Integer.parseInt(irCodesArray[i + 1]);
                // Logs one line per duration, so a long pattern writes many log lines for a single
                // tap.
                Log.d("PATTERN", irCodesArray[i + 1]);
            }

            //Transmit using the Android one-shot transmit call
            try {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on and off durations in microseconds. The frequency parse is inside the try
                // block, so a bad frequency piece is caught below along with transmit's own
                // rejections.
                irManager.transmit(Integer.parseInt(irCodesArray[0]), pattern);
                // Reached only when transmit returns normally; when the catch runs, no FREQ line
                // is logged.
                Log.d("FREQ", irCodesArray[0]);

            } catch (IllegalArgumentException eIAE) {
                // NumberFormatException extends IllegalArgumentException, so this also catches a
                // failed frequency parse; the tap then ends with only a printed stack trace and
                // nothing sent.
                eIAE.printStackTrace();
            }


        }
    }
}
