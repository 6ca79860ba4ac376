/*
 * Builds a screen of remote-control buttons inside a flipping view and, when one is pressed, sends
 * the matching infrared signal through ConsumerIrManager. onCreateView inflates the layout and
 * registers each remote button with this fragment as its click listener. It also checks once
 * whether the device reports an IR emitter, and turns each hex code string into comma-separated
 * text with buildPattern, stored in irCommands under the button's view id. onClick later looks the
 * pressed view's id up in that map, splits the stored text back into a carrier frequency and an
 * int array, and transmits it. Because the map, the emitter flag and irManager are all set in
 * onCreateView, clicks are only handled as intended after that method has run.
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
 * None of the fields has an initializer and no constructor is shown, so all of them stay null
 * until onCreateView assigns them.
 */
public class RemoteControlFragment6 extends BaseFragment implements View.OnClickListener {

	/**
	 * Root of the inflated layout, returned from onCreateView; every findViewById call below
	 * searches inside it.
	 */
	public View rootView;
	/**
	 * Both animations are loaded from the platform's stock fade resources and installed on the
	 * flipper as its in and out transitions.
	 */
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	/**
	 * flipButton gets a FlipperClickListener rather than this fragment, so its clicks never reach
	 * onClick.
	 */
	public ViewFlipper viewFlipper;
	public Button flipButton;
	/**
	 * Boxed Boolean set from the package manager in onCreateView; onClick unboxes it, so it must
	 * be assigned before any click is handled.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Fetched from the activity's system services at the end of onCreateView and used only in
	 * onClick, behind the hasIrEmitter check.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Keyed by button view id; each value is the text buildPattern produced, with every value in
	 * it followed by a comma.
	 */
	public SparseArray<String> irCommands;

	/**
	 * Sets up the views and converts every IR code up front, so a click only has to split and
	 * parse a stored string. Each call rebuilds irCommands and fetches irManager again.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so the inflated view is not added to container here; it is handed
		// back as the return value instead.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);

		// Both casts assume the ids exist in view_flipper with these widget types; otherwise the
		// calls made on them below fail.
		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

		// requireContext throws if the fragment is not attached, so this method relies on being
		// called while attached; the animations are loaded through the application context.
		fadeInAnimation= AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation= AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);


		// With both animations set, each page change fades the old page out while the new one
		// fades in.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);

		// The byte argument 0 is passed to FlipperClickListener as given; that listener, not this
		// fragment, handles this button.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 0));

		// Checked once per view creation; when the feature is absent, onClick still runs
		// ClickFeedback but never reaches transmit.
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");

		// One variable is reused for every lookup; since all these buttons share this fragment as
		// listener, onClick can tell them apart only by view id.
		Button button;
		button = (Button) rootView.findViewById(R.id.mute);
		button.setOnClickListener(this);
		button = (Button) rootView.findViewById(R.id.powerOnOff);
		button.setOnClickListener(this);


        // Each key registered here gets its pattern in irCommands below under the same id, which
        // is how onClick pairs a press with a signal.
        button = (Button) rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button0);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button8);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.index);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok_Up);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);


        button = (Button) rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);


         button = (Button) rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.menu_full);
        button.setOnClickListener(this);


        // The colour keys are registered like the others; a key whose id has no irCommands entry
        // only gets ClickFeedback when pressed, because the map lookup returns null.
        button = (Button) rootView.findViewById(R.id.red);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.green);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);

		// A fresh map is created on every call, replacing any map built for an earlier view.
		irCommands = new SparseArray<>();

		// Each put runs buildPattern at once, so all conversion happens during view creation
		// rather than on click; if an id were put twice, the later value would replace the earlier
		// one.
		irCommands
				.put(R.id.powerOnOff,
						buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0041 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));

		irCommands
				.put(R.id.mute,
						buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0156 0055 0015 0621"));

        irCommands
                .put(R.id.buttonAV,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0624 0156 0055 0016 0624"));

        irCommands
                .put(R.id.button1,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));

        irCommands
                .put(R.id.button2,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));

        irCommands
                .put(R.id.button3,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));

        irCommands
                .put(R.id.button4,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));

        irCommands
                .put(R.id.button5,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0622"));

        irCommands
                .put(R.id.button6,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));

        irCommands
                .put(R.id.button7,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));

        irCommands
                .put(R.id.button8,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));

        irCommands
                .put(R.id.button9,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0622"));

        irCommands
                .put(R.id.button0,
                        buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0E44"));

        irCommands
                .put(R.id.index,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0054 0016 0622"));

        irCommands
                .put(R.id.Ch_list,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));

        irCommands
                .put(R.id.volume_UP,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));

        irCommands
                .put(R.id.volume_DOWN,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));

        irCommands
                .put(R.id.channel_UP,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0016 0623"));

        irCommands
                .put(R.id.channel_DOWN,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0623 0157 0055 0015 0623"));

        irCommands
                .put(R.id.menu_full,
                        buildPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0156 0055 0015 0E48"));

        irCommands
                .put(R.id.Ok,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0622 0156 0055 0016 0622"));

        irCommands
                .put(R.id.Ok_left,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));

        irCommands
                .put(R.id.Ok_Up,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));


        irCommands
                .put(R.id.OK_Down,
                        buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"));


        irCommands
                .put(R.id.Ok_right,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));

		irCommands
                .put(R.id.red,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0622 0157 0055 0015 0622"));

        irCommands
                .put(R.id.green,
                        buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));

        // Looked up after the map is filled; the hasIrEmitter check in onClick keeps transmit from
        // being reached when the device reported no emitter.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

		return rootView;
	}

	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	public final void onStart() {
		super.onStart();
	}

	// Converts a hex IR code into a comma-separated list: the frequency first, then the pulse durations.
	public final String buildPattern(String irCode) {
		// pieceCount, returned by insertFrequency, decides how many leading list entries go into
		// the text, independent of the list's own size.
		int freqLength, pieceCount, i;
		double frequency;
		String patternText = "";

		// Arrays.asList returns a fixed-size list whose remove throws, so it is copied into an
		// ArrayList before the two removals below. Splitting on a single space means consecutive
		// spaces would yield empty tokens.
		ArrayList<String> irCodePieces = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
		// The first token is discarded without being read.
		irCodePieces.remove(0);
		// The second token is removed and handed to parseHex, and its result is the word the
		// frequency is derived from. After this, the list should hold only the burst-pair values.
		freqLength = HexUtils.parseHex(irCodePieces.remove(0), 16, irCodePieces, 0, 0);
		// The loop has no step of its own. The next index comes from convertEntry's return value, so
		// the loop only ends if that value keeps growing past the list size.
		for (i = 0; i < irCodePieces.size(); i = HexUtils.convertEntry(irCodePieces.get(i), 16, 26, irCodePieces, i, i, 1)) ;

		// The int 1000000 is promoted to double because the divisor is a double. Worked example:
		// if freqLength were 100, the divisor is 24.1246 and frequency is about 41451.46, which
		// the cast on the next line truncates to 41451. A freqLength of 0 divides by zero in
		// double arithmetic, giving Infinity, and the int cast then yields Integer.MAX_VALUE.
		frequency = 1000000 / (freqLength * 0.241246);
		// insertFrequency receives the list and the truncated frequency; its return value, not
		// irCodePieces.size(), is how many entries are written out.
		pieceCount = HexUtils.insertFrequency(irCodePieces, (int) frequency, 0);

		// Every entry, including the last, is followed by a comma: a count of three over [500, 10,
		// 20] gives "500,10,20,". onClick relies on split dropping that trailing empty piece. A
		// count of 0 returns the empty string.
		for (i = 0; i < pieceCount; i++) {
			// Each pass builds a new String from the previous text plus one entry and its comma.
			patternText = (patternText + irCodePieces.get(i) + ",");
		}
		return patternText;

	}


	/**
	 * Runs for every button registered in onCreateView; it transmits only when the view id has an
	 * entry in irCommands and the emitter flag is true.
	 */
	@Override
	public final void onClick(View v) {

		// Feedback runs before the lookup, so it happens even for ids with no pattern and on
		// devices without an emitter.
		ClickFeedback.perform(requireActivity(), v);
		String patternText = irCommands.get(v.getId());
		// Both conditions must hold; a missing entry or a false flag skips parsing and
		// transmitting entirely.
		if ((patternText != null) && hasIrEmitter) {
			// String.split drops trailing empty strings, so the comma after the last value adds no
			// piece: "500,10,20," yields three pieces.
			String[] patternPieces = patternText.split(",");
			// Piece 0 is the frequency, so the int array has one slot fewer than the pieces; for
			// the example above it becomes [10, 20].
			int[] pattern = new int[patternPieces.length - 1];
			for (int i = 0; i < pattern.length; i++) {
				// The index is shifted by one to skip the frequency, and each value is logged
				// under the tag PATTERN as it is copied. These parses run outside the try below.
				pattern[i] = Integer.parseInt(patternPieces[i + 1]);
				android.util.Log.d("PATTERN", patternPieces[i + 1]);
			}
			try
			{
				// The frequency piece is parsed inside the try, so a NumberFormatException from
				// it, being an IllegalArgumentException, is caught along with any such exception
				// from transmit.
				irManager.transmit(Integer.parseInt(patternPieces[0]), pattern);
				// Logged only after transmit returns normally.
				android.util.Log.d("FREQ", patternPieces[0]);
			}
			catch (IllegalArgumentException e)
			{
				// The exception is printed and the click ends there; nothing is retried and FREQ
				// is not logged.
				e.printStackTrace();
			}
		}

	}

}
