/*
 * Builds a TV remote screen that sends infrared commands. onCreateView inflates the layout, sets
 * fade animations and a flip button on a ViewFlipper, registers this fragment as the click
 * listener of every key button, and turns each key's hex code string into a comma-separated
 * frequency-and-pattern string stored in irCodes under that button's view id. onClick looks up the
 * clicked view's id, splits the stored string back into a carrier frequency and an int pattern,
 * and passes them to ConsumerIrManager.transmit when the device reports an IR emitter. toIrSignal
 * does the conversion and hands the per-token work to HexUtils. irCodes, hasIrEmitter and
 * irManager are all set in onCreateView and must exist before any click is handled.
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
 * Fragment that acts as the single OnClickListener for all remote keys, so onClick tells keys
 * apart only by view id.
 */
public class RemoteControlFragment extends BaseFragment
implements View.OnClickListener {

    /**
     * Raw SparseArray keyed by button view id; each value is a string built by toIrSignal, so
     * onClick casts it back to String.
     */
    public SparseArray irCodes;
    /**
     * Inflated layout, kept so the key buttons can be found by id while onCreateView wires them.
     */
    public View rootView;
    /**
     * Boxed Boolean filled in onCreateView; onClick unboxes it, so it must be set before the first
     * click.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained from the activity at the end of onCreateView and used only by onClick to send
     * patterns.
     */
    public ConsumerIrManager irManager;
    /**
     * Pages through layout views with the fade animations below; only the flip button drives it,
     * not onClick.
     */
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;
    /**
     * Both animations are loaded once per view creation and kept on the flipper as its in and out
     * transitions.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    /**
     * Takes the two-argument onCreateView of BaseFragment; it wires listeners, precomputes every
     * key's signal string and fetches the IR service before returning the root view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        rootView = inflater.inflate(R.layout.view_flipper, viewGroup, false);
        viewFlipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        // The application context supplies the platform's stock fade_in and fade_out animations.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flip button has its own listener and no entry in irCodes, so it never reaches the
        // transmit path in onClick.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 5));

        // Checked once per view creation through the PackageManager feature string; onClick sends
        // nothing while this is false.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().
                        hasSystemFeature("android.hardware.consumerir");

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

		// get LIST by Command for each buttons
		irCodes = new SparseArray<String>();

        // toIrSignal splits on a single space, so every join between string pieces must keep
        // exactly one space; a missing space would merge two tokens and a doubled one would add an
        // empty token. Each of the 29 registered buttons gets exactly one put, and a second put
        // for the same id would replace the earlier value.
        irCodes.put(R.id.powerOnOff, toIrSignal("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040" +
				" 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 " +
				"0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015" +
				" 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015" +
				" 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));

		irCodes.put(R.id.mute, toIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 " +
				"003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040" +
				" 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015" +
				" 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F" +
				" 0016 0015 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0016 0E32"));

		irCodes.put(R.id.buttonAV, toIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F " +
				"0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F" +
				" 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016" +
				" 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));

		irCodes.put(R.id.button1, toIrSignal("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F " +
				"0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015" +
				" 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016" +
				" 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));

		irCodes.put(R.id.button2, toIrSignal("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 " +
				"003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 " +
				"0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 " +
				"003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));

		irCodes.put(R.id.button3, toIrSignal("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 " +
				"003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 " +
				"0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 " +
				"003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0156 0054 0016 0672"));

		irCodes.put(R.id.button4, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 " +
				"003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 " +
				"0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 " +
				"003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));

		irCodes.put(R.id.button5, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 " +
				"003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F " +
				"0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 " +
				"003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0015 0E32"));

		irCodes.put(R.id.button6, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F" +
				" 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016" +
				" 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F" +
				" 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0155 0055 0015 066F"));

		irCodes.put(R.id.button7, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F" +
				" 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
				" 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015" +
				" 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));

		irCodes.put(R.id.button8, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F" +
				" 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016" +
				" 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040" +
				" 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));

		irCodes.put(R.id.button9, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016" +
				" 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040" +
				" 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016" +
				" 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015" +
				" 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));

		irCodes.put(R.id.button0, toIrSignal("0000 006E 0022 0002 0154 00AB 0015 0015 0016 003F 0016" +
				" 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040" +
				" 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015" +
				" 0015 0040 0015 0040 0015 0040 0015 0040 0015 066F 0154 0055 0016 066F"));

		irCodes.put(R.id.index, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 " +
				"0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F" +
				" 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016" +
				" 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015" +
				" 0016 0015 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));


		irCodes.put(R.id.Ch_list, toIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016" +
				" 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F" +
				" 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015" +
				" 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F" +
				" 0016 0015 0016 003F 0016 003F 0016 003F 0016 0671 0154 0055 0015 0E39"));

		irCodes.put(R.id.volume_UP, toIrSignal("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016" +
				" 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F" +
				" 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015" +
				" 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));

		irCodes.put(R.id.volume_DOWN, toIrSignal("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F" +
				" 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016" +
				" 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015" +
				" 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016" +
				" 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));

		irCodes.put(R.id.channel_UP, toIrSignal("0000 006E 0022 0002 0155 00AB 0015 0015 0016 003F" +
				" 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040" +
				" 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016" +
				" 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0673 0155 0055 0016 0673"));

		irCodes.put(R.id.channel_DOWN, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F" +
				" 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F" +
				" 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016" +
				" 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0154 0055 0016 066D"));

		irCodes.put(R.id.menu_full, toIrSignal("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F" +
				" 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016" +
				" 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040" +
				" 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0E3A"));

		irCodes.put(R.id.Ok, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 " +
				"0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 " +
				"0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F " +
				"0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 " +
				"0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0671"));

		irCodes.put(R.id.Ok_left, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015" +
				" 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F" +
				" 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016" +
				" 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F" +
				" 0016 003F 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));

		irCodes.put(R.id.Ok_right, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 " +
				"003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 " +
				"0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 " +
				"0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 066D 0155 0055 0015 066D"));

		irCodes.put(R.id.Ok_Up, toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 " +
				"003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F " +
				"0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 " +
				"0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 " +
				"0015 0015 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));


		irCodes.put(R.id.OK_Down, toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 " +
				"0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 " +
				"0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F " +
				"0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 " +
				"0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0154 0055 " +
				"0015 0E36"));

		irCodes.put(R.id.red,toIrSignal("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040" +
				" 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016" +
				" 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015" +
				" 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016" +
				" 0015 0015 0040 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));

		irCodes.put(R.id.green,toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040" +
				" 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016" +
				" 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015" +
				" 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016" +
				" 0015 0015 0040 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));

		irCodes.put(R.id.blue,toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F" +
				" 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015" +
				" 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015" +
				" 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016" +
				" 0015 0016 003F 0016 0015 0015 0040 0015 066E 0155 0055 0016 066E"));

		irCodes.put(R.id.yellow,toIrSignal("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016" +
				" 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F" +
				" 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
				" 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F" +
				" 0016 0015 0015 0040 0015 0016 0015 0040 0015 066F 0155 0055 0015 066F"));


		// Fetched only after all codes are built; onClick calls transmit on this reference without
		// a null check.
		irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);


        // Returned after irCodes and irManager are both set, so any click on the returned view
        // finds them in place.
        return rootView;
    }

    /**
     * Adds nothing beyond the superclass, so the fields keep their view references until the next
     * onCreateView replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

	/**
	 * Turns one space-separated hex code into the text form onClick reads: the converted frequency
	 * first, then the pattern values, each followed by a comma.
	 */
	public final String toIrSignal(String remoteControl) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList commandes = new ArrayList(Arrays.asList(remoteControl.split(" ")));
        // The first token is dropped unread, so the second token moves to index 0 for the next
        // line.
        commandes.remove(0);
        // Removing the frequency token leaves only the burst tokens in commandes, so the loop
        // below starts at index 0; parseHex also receives the list, and its return value becomes
        // frequenceKhz.
        int frequenceKhz = HexUtils.parseHex((String)commandes.remove(0), 16, commandes, 0, 0);
        int i = 0;
		// The loop advances only by the index convertEntry returns. If that index does not
		// grow, the loop never ends.
		while(i < commandes.size()) {
			// convertEntry gets the token at i, the list and the current index; its return value
			// becomes the next i, and whatever it writes into commandes is what insertFrequency
			// and the join below read.
			i = HexUtils.convertEntry((String)commandes.get(i), 16, 26, commandes, i, i, 1);
		}

		// Convertir le code de fréquence Pronto en Hz.
		double perduParMicroseconde = 0.241246;
		// For example, a frequenceKhz of 100 gives 1E06 / 24.1246 ≈ 41451.5, which the cast cuts
		// to 41451. A frequenceKhz of 0 divides by 0.0, giving Infinity, and the int cast turns
		// that into Integer.MAX_VALUE. The returned count limits how many list entries the join
		// below uses; entries past it are left out of the result.
		int nombreValeurs = HexUtils.insertFrequency(commandes, (int)(1E06 / (frequenceKhz * perduParMicroseconde)), 0);

		// Starts empty, so a count of 0 makes toIrSignal return an empty string.
		String formattedCommand = "";
		for(int j = 0; j < nombreValeurs; j++) {
			// Each entry gets a trailing comma; entries "38000", "10" and "20" become
			// "38000,10,20,", and onClick relies on String.split dropping that last empty piece.
			formattedCommand = (formattedCommand + (String)commandes.get(j) + ",");
		}

		return formattedCommand;
	}

    /**
     * Handles every key button registered in onCreateView; the flip button is routed to its own
     * listener instead.
     */
    @Override
    public final void onClick(View view) {
        // Feedback runs before the lookup, so a click still gets it when there is no code or no
        // emitter.
        ClickFeedback.perform(requireActivity(), view);
        // Keyed by view id; a view with no entry gets null back and nothing is sent.
        String data = (String) irCodes.get(view.getId());
        if (data != null) {
            // Without an emitter the click ends here silently, with no message to the user.
            if (hasIrEmitter) {
                // Continuing the example, "38000,10,20," splits into three elements, not four,
                // because split drops trailing empty strings.
                String[] pattern = data.split(",");
                // Element 0 holds the frequency, so the pattern is one shorter; the example gives
                // an array of length 2.
                int[] irPattern = new int[pattern.length - 1];

                for (int i = 0; i < irPattern.length; i++) {
                    // Offset by one to skip the frequency, giving {10, 20} in the example. This
                    // parseInt sits outside the try block, so a non-decimal token throws
                    // NumberFormatException out of onClick.
                    irPattern[i] = Integer.parseInt(pattern[i + 1]);
                    Log.d("PATTERN", pattern[i + 1]);
                }

                // NumberFormatException extends IllegalArgumentException, so a bad frequency token
                // is caught here along with transmit's own argument errors.
                try {
                    // ConsumerIrManager.transmit takes the carrier frequency in hertz and a
                    // pattern of alternating on and off durations in microseconds.
                    irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
                    // Logged only when transmit returns normally; a failed send prints a stack
                    // trace instead.
                    Log.d("FREQ", pattern[0]);
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
            }
       }
    }
}
