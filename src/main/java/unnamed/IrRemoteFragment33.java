/*
 * Builds a TV remote screen whose buttons send infrared patterns through the platform
 * ConsumerIrManager. onCreateView inflates the layout, wires the flip button and the remote
 * buttons, and records whether the device reports an IR emitter. It also fills irCodes by passing
 * each hex code string through convertIrCode, which yields a comma-separated string whose first
 * field onClick uses as the carrier frequency and whose remaining fields become the int pattern.
 * onClick reads irCodes, hasIrEmitter and irManager, which only onCreateView assigns, so that
 * method must run before any click arrives.
 */
package unnamed;

import android.content.Context;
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the single click listener for every remote button it registers, so one onClick serves
 * them all and tells them apart only by the clicked view's id.
 */
public class IrRemoteFragment33 extends BaseFragment implements View.OnClickListener {
    /**
     * Obtained from the activity at the end of onCreateView; nothing in onCreateView uses it, and
     * onClick touches it only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id; each value is a String produced by convertIrCode, which
     * onClick casts back and splits on commas.
     */
    public SparseArray irCodes;
    /**
     * Root of the inflated layout; every button lookup in onCreateView searches beneath it, and it
     * is the view onCreateView returns.
     */
    public View rootView;
    /**
     * Boxed flag set from the FEATURE_CONSUMER_IR check; onClick unboxes it in its condition, so
     * it has to be assigned before the first click reaches that method.
     */
    public Boolean hasIrEmitter;
    public Button flipButton;
    /**
     * Holds the alternate pages of the remote; the flip button switches between its children using
     * the two fade animations below.
     */
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

        /**
         * Inflates with attachToRoot false, so the view comes back unattached to container. Then
         * it sets up the flipper, registers this fragment on the remote buttons and builds the
         * id-to-pattern table. Every code is converted here, once per view creation, so onClick
         * only has to split and parse a stored string.
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
            rootView = inflater.inflate(R.layout.view_flipper, container, false);
            flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
            viewFlipper = (ViewFlipper)rootView.findViewById(R.id.viewflipper);
            // Both fades are loaded through the application context and installed as the flipper's
            // in and out animations, so each switch between its child views cross-fades.
            fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
            fadeOutAnimation =AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
            viewFlipper.setInAnimation(fadeInAnimation);
            viewFlipper.setOutAnimation(fadeOutAnimation);
            // The flip button gets its own listener instead of this fragment, so its clicks never
            // pass through onClick or the transmit path.
            flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 9));
            // Checked once per view creation; a device without the feature still gets the full
            // layout and click feedback, but onClick skips transmission.
            PackageManager packageManager = requireActivity().getApplicationContext().getPackageManager();
            hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

            ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        
            // The table is rebuilt from scratch on each view creation. Twenty-six ids get an
            // entry; index, channel_UP and channel_DOWN are registered above but have none, so
            // onClick finds null for them and sends nothing.
            irCodes = new SparseArray();
            irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button1, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button2, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button3, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button4, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button5, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button6, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button7, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button8, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button9, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.button0, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.Ok, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.red, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.green, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.blue, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
            irCodes.put(R.id.yellow, convertIrCode("0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

            // Fetched only after the table is built; it is needed solely by onClick.
            irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

            return rootView;
        }

        /**
         * Converts an IR code to its pattern representation.
         * @param irCode            raw IR code representation
         * @return                  pattern representation
         */
        public final String convertIrCode(final String irCode) {
            // Arrays.asList returns a fixed-size list, so copying it into an ArrayList is what
            // lets the two remove(0) calls below succeed and hands a mutable list to the HexUtils
            // calls. Splitting on a single space means fields must be separated by exactly one
            // space; a double space would produce an empty entry in the list.
            ArrayList irCodeValues = new ArrayList(Arrays.asList(irCode.split(" ")));

            // First value can be ignored.
            irCodeValues.remove(0);

            // Second value, parsed as hex, sets the conversion factor.
            int offset = HexUtils.parseHex((String)
                    irCodeValues.remove(0), 16,irCodeValues, 0, 0);
            // The loop only advances through the index that convertEntry returns. If that call ever
            // returned i unchanged, the loop would never end.
            for (int i = 0; i < irCodeValues.size(); i = HexUtils.convertEntry(
                    (String) irCodeValues.get(i), 16, 26, irCodeValues, i, i, 1)) {
                // Each call converts one entry and returns the next index.
            }

            // The resulting values should be what is actually needed to broadcast an IR signal.
            int finalRepetitions = (int) (1000000 / (offset * 0.241246));
            // finalRepetitions, computed just above, is 1000000 divided by offset times 0.241246
            // and truncated to int. For example, offset 100 gives 1000000 / 24.1246 = 41451.46,
            // stored as 41451. An offset of 0 makes the double division produce Infinity, which
            // the int cast turns into Integer.MAX_VALUE. insertFrequency receives that value, and
            // its return value sets how many leading list entries the joining loop below emits.
            int irCodeSize = HexUtils.insertFrequency(irCodeValues, finalRepetitions, 0);
            // Each emitted entry is followed by a comma, so a non-empty result always ends with
            // one; onClick's String.split drops that trailing empty field, so it never becomes an
            // extra pattern value.
            String converted = "";
            // Only the first irCodeSize entries are joined; any later entries in the list are left
            // out, and an irCodeSize of 0 yields an empty string.
            for(int i = 0; i<irCodeSize; i++){
                converted = (converted + (String)irCodeValues.get(i) + ",");
}
            // onClick reads field 0 of this string as the carrier frequency and every later field
            // as one pattern entry, so the order of the list at this point decides what is
            // transmitted.
            return converted;
        }

        /**
         * Gives click feedback for every click first, then looks up the clicked view's id.
         * Transmission happens only when an entry exists and the device reports an IR emitter;
         * otherwise the method returns right after the feedback.
         */
        @Override
        public final void onClick(final View view) {
            ClickFeedback.perform(requireActivity(), view);
            // SparseArray.get returns null for ids without an entry, which covers the registered
            // buttons that were never given a code.
            String key = (String) irCodes.get(view.getId());
            if (key != null && hasIrEmitter) {
                String[] pattern = key.split(",");
                // Field 0 is the frequency, so the pattern array is one shorter than the split.
                // For example, the stored string "40000,10,20," splits to three fields and yields
                // the two-entry pattern [10, 20].
                int[] finalPattern = new int[pattern.length - 1];
                for (int i = 0; i < finalPattern.length; i++) {
                    // Each value is parsed as decimal with an offset of one to skip the frequency.
                    // This parse sits outside the try block, so a NumberFormatException here
                    // leaves onClick.
                    finalPattern[i] = Integer.parseInt(pattern[i + 1]);
                    // Logs every pattern value as it is parsed, before transmit is attempted.
                    Log.d("PATTERN", pattern[i+1]);
                }
                try {
                    // transmit takes the frequency first and the duration array second.
                    // NumberFormatException extends IllegalArgumentException, so a non-numeric
                    // frequency field is caught by the handler below, along with any
                    // IllegalArgumentException transmit itself throws.
                    irManager.transmit(Integer.parseInt(pattern[0]), finalPattern);
                    // Logged only when transmit returns normally, since an exception jumps
                    // straight to the catch.
                    Log.d("FREQ",pattern[0]);
                } catch (IllegalArgumentException ex) {
                    // The failure is printed and swallowed; the click counts as handled, and no
                    // retry or user message follows.
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Adds nothing beyond the superclass call; the view and animation references stored in
         * onCreateView stay in their fields after it runs.
         */
        @Override
        public final void onDestroyView() {
            super.onDestroyView();
        }
    }
