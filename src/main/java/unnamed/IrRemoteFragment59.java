/*
 * Builds a TV remote screen in which each button sends a fixed infrared pattern through the
 * platform consumer IR service. onCreateView inflates the layout and wires the flipper button and
 * the remote buttons to listeners. It then records whether the device reports an IR emitter and
 * fills irCodes by running each hex pattern string through parseIrCode once, keyed by the button's
 * view id. Later, onClick looks up the clicked view's id, splits the stored comma-separated
 * decimal string back into a carrier value and an int pattern, and passes both to
 * ConsumerIrManager.transmit. The fields set in onCreateView are the state onClick reads, so
 * onClick relies on onCreateView having completed.
 */
package unnamed;

import android.content.Context;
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
 * The fragment is its own click listener for every remote button, so a single onClick dispatches
 * by view id instead of one listener per button.
 */
public class IrRemoteFragment59 extends BaseFragment implements View.OnClickListener {

    /**
     * Maps a button's view id to its precomputed transmit string as returned by parseIrCode:
     * decimal numbers joined by commas with a trailing comma, the first being the carrier
     * argument. It is a raw SparseArray, so reads need a cast to String, and get returns null for
     * an id with no entry.
     */
    public SparseArray irCodes;
    /**
     * Set once in onCreateView from the package manager feature check. onClick unboxes it only
     * after the pattern lookup succeeds, and the buttons that can trigger that are wired in the
     * same method after this is assigned.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained at the end of onCreateView. onClick only calls it after the hasIrEmitter check
     * passes, so it is not used on devices that report no emitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Root of the inflated layout; every findViewById in onCreateView goes through it, and it is
     * the view returned to the caller.
     */
    public View rootView;

    public Button flipperButton;
    /**
     * Switches between its child views using the two fade animations assigned in onCreateView.
     */
    public ViewFlipper viewFlipper;
    /**
     * Loaded from the platform fade_in and fade_out resources with the application context, then
     * set as the flipper's in and out transitions.
     */
    public Animation outAnimation, inAnimation;

    /**
     * Runs the whole setup in one pass: view lookups, animations, listener wiring, the feature
     * check, the code table and the IR service. The view is only handed back at the end, so the
     * table and manager are filled before any click on these buttons can reach onClick.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {

        // With attachToRoot false, the returned view is not added to root here; placing it is left
        // to whoever receives it.
        rootView = inflater.inflate(R.layout.view_flipper, root, false);

        rootView = inflater.inflate(R.layout.view_flipper, root, false);

        // The cast assumes the layout has a Button with this id; if the id is absent, findViewById
        // gives null and the setOnClickListener call below throws NullPointerException.
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        // If the layout lacks this id, viewFlipper is null and setInAnimation below throws
        // NullPointerException.
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // Each child change in the flipper fades the new child in and the old one out using these
        // two animations.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

         /*  Click Listener to start the ViewFlipper   */
        FlipperClickListener mFlipperClickListener4 = new FlipperClickListener(this, (byte) 24);

        // The flipper button gets its own listener object rather than this fragment, so its clicks
        // never reach onClick below.
        flipperButton.setOnClickListener(mFlipperClickListener4);

        // Read before the remote buttons are wired. When it is false, onClick returns after the
        // feedback call, so clicks on devices without the feature give feedback but send nothing.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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


        // Every button wired above gets an entry here. Each put runs parseIrCode once at setup, so
        // a click only splits and parses decimals instead of converting hex again. A second put
        // with an id already present would replace the earlier string.
        irCodes = new SparseArray();

        // The second word is 006D in every entry, so all entries share one carrier value from
        // parseIrCode; only the words after the fourth differ in what they contribute.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0156 0055 0015 04D7"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 " +
                "0156 0055 0015 04D7"));
        // The third and fourth words differ from the powerOnOff entry, but parseIrCode discards
        // them, so only the remaining words shape the transmitted pattern.
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0650 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0650 " +
                "0155 0055 0015 0E4C"));
        // button0 is inserted after button9, but SparseArray keeps its keys sorted by id, so
        // insertion order has no effect on lookup.
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0650 " +
                "0155 0055 0015 0E4C"));


        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0650 " +
                "0155 0055 0015 0E4C"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));


        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0650 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0155 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0155 0055 0015 0E4C"));

        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 " +
                "0156 0055 0015 04D7"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0651 " +
                "0156 0055 0015 04D7"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0650 " +
                "0156 0055 0015 04D7"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 0024 0156 00AB " +
                "0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0651 " +
                "0156 0055 0015 04D7"));


        // Get an instance of the IR manager
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // The caller receives a root that already has all listeners attached and a fully populated
        // code table.
        return rootView;
    }

    /**
     * Only delegates to the superclass; the fields set in onCreateView keep their values.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Turns a space-separated string of hexadecimal words into a comma-separated string of decimal
     * numbers. The first word is dropped, the second is read as the frequency, and the third and
     * fourth are the sequence counts; all four are removed. The result starts with the carrier
     * frequency in hertz, then every remaining word converted in order to microseconds, and every
     * number is followed by a comma, including the last one. A word that is not valid hex makes
     * Integer.parseInt throw NumberFormatException. Because the first four words are removed
     * without a length check, a pattern with fewer than four words throws
     * IndexOutOfBoundsException.
     */
    public final String parseIrCode(String pattern) {
        // Built by repeated string concatenation, one append per number.
        String ret = "";
        // Wrapped in a new ArrayList because the fixed-size list from Arrays.asList throws
        // UnsupportedOperationException on remove. Splitting on a single space means a double
        // space produces an empty word, which parseInt rejects with NumberFormatException.
        ArrayList<String> arguments = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // Each remove at index 0 shifts the rest left, so the four removes take the first four
        // words in order.
        arguments.remove(0); // Should be zero

        // Parsed in radix 16; for example, the word 0064 gives 100.
        int frequency = Integer.parseInt(arguments.remove(0), 16);
        // The third and fourth words are discarded without being parsed, so their content never
        // affects the result.
        arguments.remove(0);
        arguments.remove(0);
        // Converts in place from hex to decimal strings, so 000A becomes "10"; the next loop
        // parses these back in base 10.
        for (int i = 0; i < arguments.size(); ++i) {
            arguments.set(i, String.valueOf(Integer.parseInt(arguments.get(i), 16)));
        }

        // This value is the carrier frequency in hertz and starts the result.
        int length = (int) (1000000 / (frequency * 0.241246));
        // With frequency word 0064 (100): 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 is about
        // 41451.5, which the int cast truncates to 41451, so the result begins "41451,". A
        // frequency word of 0000 divides by 0.0, giving Infinity, which the cast turns into
        // 2147483647.
        ret += length + ",";
        for (String s : arguments) {
            // Each word is scaled by the same factor and rounded to the nearest integer. With
            // frequency 100, word 000A (10) gives round(241.246) = 241 and 0014 (20) gives
            // round(482.492) = 482, so "0000 0064 0000 0001 000A 0014" yields "41451,241,482,".
            // The word-times-frequency product is formed in int arithmetic before the double
            // multiply, so it must stay within int range.
            ret += Math.round(Integer.parseInt(s) * frequency * 0.241246) + ",";
        }

        // The trailing comma does not disturb onClick, because String.split drops trailing empty
        // strings.
        return ret;
    }

    /**
     * Receives clicks from the remote buttons only; the flipper button has its own listener and
     * never arrives here.
     */
    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup and the emitter check, so it happens even when nothing
        // is transmitted.
        ClickFeedback.perform(requireActivity(), v);
        // Looked up by the clicked view's id; a view with no entry gives null.
        String pattern = (String) irCodes.get(v.getId());

        // Views without an entry and devices without the IR feature both stop here, before
        // irManager is used; the null test comes first, so hasIrEmitter is only unboxed for mapped
        // views.
        if (pattern == null || !hasIrEmitter) {
            return;
        }

        // "41451,241,482," splits into three elements with no empty last element, because split
        // discards trailing empty strings.
        String[] split = pattern.split(",");

        // Index 0 is passed as the carrier argument and is not part of the pattern, so the pattern
        // array holds one entry fewer than the split. For example, "38028,8993,4497" gives a
        // carrier of 38028 and a pattern of {8993, 4497}.
        int size = split.length - 1; // First value has special behavior
        int[] array = new int[size];

        for (int i = 0; i < size; ++i) {
            // The index is offset by one, so array[0] comes from split[1]. Every element was
            // written by parseIrCode as a decimal integer, so parseInt here reads base 10.
            array[i] = Integer.parseInt(split[i + 1]);
            // Writes one debug line under the PATTERN tag for each pattern value.
            Log.d("PATTERN", split[i + 1]);

        }
        // Only IllegalArgumentException is caught; any other exception from transmit propagates
        // out of onClick.
        try {
            // split[0] is parsed again as the carrier argument; for the three-element example,
            // transmit receives 41451 and {241, 482}.
            irManager.transmit(Integer.parseInt(split[0]), array);
            // Logged after transmit, so the FREQ line appears only when transmit returned without
            // throwing.
            Log.d("FREQ", split[0]);
        } catch (IllegalArgumentException e) {
            // A rejected transmission is only printed; no field changes and the click handling
            // ends here.
            e.printStackTrace();
        }
    }
}
