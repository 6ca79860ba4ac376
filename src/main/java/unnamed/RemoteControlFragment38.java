/*
 * Builds a TV remote screen from a flipper layout and sends infrared signals when its keys are
 * pressed. onCreateView inflates the layout, makes this fragment the click listener of each key
 * button, checks for the consumer IR hardware feature, and runs each hex code string through
 * buildIrPattern into a comma-separated carrier-and-timings string stored in irCodes under the
 * button's view id. onClick looks the clicked id up in that map, splits the stored string back
 * into a carrier value and an int timing array, and hands both to ConsumerIrManager.transmit.
 * onCreateView must run before any click, since it fills irCodes, hasIrEmitter and irManager.
 */
package unnamed;

import android.content.pm.PackageManager;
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * onCreateView's two-argument signature is inherited from BaseFragment; the fragment itself is the
 * single listener for all key buttons, so one onClick dispatches on the view id.
 */
public class RemoteControlFragment38 extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned only in onCreateView and returned from it; every findViewById below searches this
     * tree.
     */
    public android.view.View rootView;
    /**
     * Gets the platform fade-in and fade-out animations in onCreateView, so each change of
     * displayed child cross-fades.
     */
    public ViewFlipper mViewFlipper;
    public Button mButton;
    public Animation in;
    public Animation out;
    //ir
    public ConsumerIrManager irManager;
    /**
     * Keyed by button view id, each value is the comma-joined string from buildIrPattern, built
     * once at view creation so a click only splits and parses.
     */
    public SparseArray<String> irCodes;
    /**
     * Set once in onCreateView before any key listener is attached, so onClick never reads it
     * unset.
     */
    public Boolean hasIrEmitter;


    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the inflated tree is returned to the caller rather than added
        // to container here.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        mButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        mViewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        in = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // Both animations are loaded just above from the application context before being attached
        // here.
        mViewFlipper.setInAnimation(in);
        mViewFlipper.setOutAnimation(out);
        // The flip button gets its own FlipperClickListener with this fragment and action code 14
        // instead of this fragment's onClick, so it never goes through the IR lookup.
        mButton.setOnClickListener(new FlipperClickListener(this, (byte) 14));

        //ir
        final PackageManager pm = requireActivity().getApplicationContext().getPackageManager();
        // Read once here; onClick tests it before parsing or sending, so on a device without the
        // feature a key press only runs the click feedback.
        hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        ((android.widget.Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((android.widget.Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);

        //ir
        irCodes = new SparseArray<String>();
        // Every pattern is converted eagerly here; the red, green, blue and yellow buttons were
        // given listeners above but get no entry, so irCodes.get returns null for them in onClick.
        irCodes.put(R.id.powerOnOff, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.mute, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 003f 0016 03f4"));

        irCodes.put(R.id.buttonAV, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button1, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button2, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button3, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button4, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button5, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button6, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button7, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button8, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button9, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.button0, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        // This string is about three times as long as the others but goes through buildIrPattern
        // the same way; onClick sizes its int array from whatever number of tokens the stored
        // string yields, so no fixed length is assumed.
        irCodes.put(R.id.index, buildIrPattern(
                "0000 0067 0000 0066 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 03f4 0156 00aa 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 003f 0016 03f4 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 02e6"));

        irCodes.put(R.id.Ch_list, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 03f4"));

        irCodes.put(R.id.volume_UP, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.Ok_Up, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4"));

        irCodes.put(R.id.channel_UP, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.Ok_left, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4"));

        irCodes.put(R.id.Ok, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.Ok_right, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4"));

        irCodes.put(R.id.volume_DOWN, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.OK_Down, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4"));

        irCodes.put(R.id.channel_DOWN, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4"));

        irCodes.put(R.id.menu_full, buildIrPattern(
                "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 03f4"));

        // "consumer_ir" is the same value as Context.CONSUMER_IR_SERVICE; the manager is only used
        // in onClick after the hasIrEmitter check passes.
        irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        // Returned with all listeners, the IR map and the manager in place, so the first click
        // already finds everything it reads.
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Turns a space-separated hex code string into the text onClick expects: the carrier value
     * first, then the timing entries, each followed by a comma. The first token is dropped and the
     * second becomes the frequency, so input with fewer than two tokens makes the second remove
     * throw IndexOutOfBoundsException. The carrier is (int)(1000000 / (frequency * 0.241246)); a
     * frequency of 100 gives 1000000 / 24.1246 ≈ 41451.7, truncated to 41451, while a frequency of
     * 0 divides by 0.0, yields Infinity, and the int cast turns that into Integer.MAX_VALUE.
     */
    public final String buildIrPattern(String irCodeString) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException on it; splitting on a
        // single space means two spaces in a row would leave an empty token as its own entry.
        ArrayList<String> irCodeList = new ArrayList<String>(Arrays.asList(irCodeString.split(" ")));
        // Join index, used only by the loop at the end.
        int k = 0;

//		 remove unused leading zero
        irCodeList.remove(0);

//		 convert frequency to integer
        final int frequency = HexUtils.parseHex(irCodeList.remove(0), 16, irCodeList, 0, 0);

//		 convert hex values, the helper returns the next index
        for (int i = 0; i < irCodeList.size(); i = HexUtils.convertEntry(irCodeList.get(i), 16, 26, irCodeList, i, i, 1)) {
        }

//		 put the carrier value in front and get the number of entries
        final int count = HexUtils.insertFrequency(irCodeList, (int) (1000000 / (frequency * 0.241246)), 0);

//		 join all entries, each followed by a comma
        String patternString = "";
        // Joins only the first count entries, as counted by HexUtils.insertFrequency, so any list
        // entries past count are left out of the result.
        while (k < count) {
            // Entry 0 is the carrier placed in front, so it always leads the joined string.
            String entry = irCodeList.get(k);
            k++;
            // Appends a comma after every entry, including the last; entries "41451", "10", "20"
            // become "41451,10,20,".
            patternString = (patternString + entry + ",");
        }

        // The trailing comma does no harm to onClick, because String.split drops trailing empty
        // strings.
        return patternString;
    }

    //ir
    @Override
    public final void onClick(android.view.View v) {
        // Feedback runs on every click, before the lookup, so ids without a pattern and devices
        // without an emitter still get it.
        ClickFeedback.perform(requireActivity(), v);
        String irCodeString;

        // SparseArray.get returns null for ids never put into the map, which skips transmission
        // for those buttons.
        irCodeString = irCodes.get(v.getId());
        // The null test comes first in the && so an unmapped id stops before the emitter flag is
        // consulted; hasIrEmitter is a Boolean unboxed by this condition.
        if (irCodeString != null && hasIrEmitter) {
            // Element 0 holds the carrier and the rest the timings, in the order buildIrPattern
            // joined them.
            String[] irCodeArray = irCodeString.split(",");

            // One slot fewer than the tokens because the carrier is kept out; "41451,10,20,"
            // splits into three tokens, giving the array {10, 20} and carrier 41451.
            int[] pattern = new int[irCodeArray.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // The token index is shifted by one to skip the carrier at index 0; each value is
                // also logged under the PATTERN tag.
                pattern[i] = Integer.parseInt(irCodeArray[i + 1]);
                Log.d("PATTERN", irCodeArray[i + 1]);
            }
            try {
                // ConsumerIrManager.transmit takes the carrier frequency and an int array of
                // alternating on and off durations; the carrier is parsed here from token 0.
                irManager.transmit(Integer.parseInt(irCodeArray[0]), pattern);
                // Logged only after transmit returns without throwing.
                Log.d("FREQ", irCodeArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            }
        }
    }
}
