/*
 * Builds a TV remote screen whose keypad buttons send infrared codes through the device's consumer
 * IR transmitter. onCreateView inflates a view flipper layout with fade animations, checks whether
 * the device reports an IR emitter, makes this fragment the click listener for each keypad button,
 * and converts a hard-coded CCF string for each button into a comma-separated
 * "frequency,duration,..." string held in a SparseArray keyed by view id. On a click, onClick
 * looks up the string for the clicked view's id, splits it into a frequency and an int array of
 * durations, and passes both to ConsumerIrManager.transmit. All conversion work happens once per
 * view creation, so a click only splits and parses an already prepared string.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * The fragment itself handles keypad clicks, while the flip button gets its own
 * FlipperClickListener, so onClick never sees the flip button.
 */
public class IrRemoteFragment66 extends BaseFragment implements View.OnClickListener {

	/**
	 * Inflated in onCreateView and returned from it. All button lookups go through this view, so
	 * they must run after the inflate.
	 */
	public View rootView;

	// IR fields
	public SparseArray<String> irCommands;
	/**
	 * Boxed Boolean that stays null until onCreateView sets it. onClick unboxes it, which is only
	 * sound because every keypad listener is attached in that same method.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Fetched at the end of onCreateView. onClick touches it only when hasIrEmitter is true.
	 */
	public ConsumerIrManager irManager;

	/**
	 * Both animations are reloaded each time the view is created and handed to the flipper, which
	 * plays them when it switches children.
	 */
	public Animation inAnimation;

	public Animation outAnimation;

	public ViewFlipper viewFlipper;

	public Button flipButton;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

		// attachToRoot is false: the view is returned to the caller instead of being added to
		// container here.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);

		flipButton = (Button) rootView
				.findViewById(R.id.view_flipper_button);

		viewFlipper = (ViewFlipper) rootView
				.findViewById(R.id.viewflipper);

		// Loaded with the application context and the platform fade resources, so they do not hold
		// a reference to the activity.
		inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
				android.R.anim.fade_in);

		outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
				android.R.anim.fade_out);

		// The animations must be set on the flipper before any flip happens, or the first switch
		// would change children without fading.
		viewFlipper.setInAnimation(inAnimation);

		viewFlipper.setOutAnimation(outAnimation);

		// finally set a OnClickListener on the button
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 6));

		

		// is IR available?
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");

		// set click listener for Keypad Buttons
		Button threeDots = (Button) rootView
				.findViewById(R.id.mute);
		
		// The local name does not match the id. This button is bound to R.id.mute, and its IR
		// string is looked up under that id.
		threeDots.setOnClickListener(this);
		// Despite its local name, this button is the one with id powerOnOff.
		Button addButton = (Button) rootView
				.findViewById(R.id.powerOnOff);
		addButton.setOnClickListener(this);
		
		
		Button AV = (Button) rootView
				.findViewById(R.id.buttonAV);
		
		AV.setOnClickListener(this);

		Button digit0 = (Button) rootView
				.findViewById(R.id.button0);
		digit0.setOnClickListener(this);

		Button digit1 = (Button) rootView
				.findViewById(R.id.button1);
		digit1.setOnClickListener(this);

		Button digit2 = (Button) rootView
				.findViewById(R.id.button2);
		digit2.setOnClickListener(this);

		Button digit3 = (Button) rootView
				.findViewById(R.id.button3);
		digit3.setOnClickListener(this);

		Button digit4 = (Button) rootView
				.findViewById(R.id.button4);
		digit4.setOnClickListener(this);

		Button digit5 = (Button) rootView
				.findViewById(R.id.button5);
		digit5.setOnClickListener(this);

		Button digit6 = (Button) rootView
				.findViewById(R.id.button6);
		digit6.setOnClickListener(this);

		Button digit7 = (Button) rootView
				.findViewById(R.id.button7);
		digit7.setOnClickListener(this);

		Button digit8 = (Button) rootView
				.findViewById(R.id.button8);
		digit8.setOnClickListener(this);

		Button digit9 = (Button) rootView
				.findViewById(R.id.button9);
		digit9.setOnClickListener(this);

		Button indexButton = (Button) rootView
				.findViewById(R.id.index);
		indexButton.setOnClickListener(this);

		Button channelListButton = (Button) rootView
				.findViewById(R.id.Ch_list);
		channelListButton.setOnClickListener(this);
		
		Button okUpButton = (Button) rootView
				.findViewById(R.id.Ok_Up);
		okUpButton.setOnClickListener(this);

		Button volumeUpButton = (Button) rootView
				.findViewById(R.id.volume_UP);
		volumeUpButton.setOnClickListener(this);
		Button channelUpButton = (Button) rootView
				.findViewById(R.id.channel_UP);
		channelUpButton.setOnClickListener(this);
		
		
		Button okLeftButton = (Button) rootView
				.findViewById(R.id.Ok_left);
		okLeftButton.setOnClickListener(this);
		Button okButton = (Button) rootView
				.findViewById(R.id.Ok);
		okButton.setOnClickListener(this);
		Button okRightButton= (Button) rootView
				.findViewById(R.id.Ok_right);
		okRightButton.setOnClickListener(this);
		
		
		Button volumeDownButton = (Button) rootView
				.findViewById(R.id.volume_DOWN);
		volumeDownButton.setOnClickListener(this);
		Button channelDownButton= (Button) rootView
				.findViewById(R.id.channel_DOWN);
		channelDownButton.setOnClickListener(this);
		Button okDownButton= (Button) rootView
				.findViewById(R.id.OK_Down);
		okDownButton.setOnClickListener(this);
		
		Button menuButton= (Button) rootView
				.findViewById(R.id.menu_full);
		menuButton.setOnClickListener(this);
		Button redButton= (Button) rootView
				.findViewById(R.id.red);
		redButton.setOnClickListener(this);
		Button greenButton= (Button) rootView
				.findViewById(R.id.green);
		greenButton.setOnClickListener(this);
		
		Button blueButton= (Button) rootView
				.findViewById(R.id.blue);
		blueButton.setOnClickListener(this);
		Button yellowButton= (Button) rootView
				.findViewById(R.id.yellow);
		yellowButton.setOnClickListener(this);
		
		

		// Rebuilt from scratch on every onCreateView. Each key is a view id registered above, and
		// each value is the output of buildIrPattern, not the raw CCF text. Every button given
		// this listener gets an entry, so all of them can transmit.
		irCommands = new SparseArray<String>();
		// Each buildIrPattern call parses its CCF string right away. A malformed code would fail
		// here, during view creation, not on the click.
		irCommands
				.put(R.id.powerOnOff,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.mute,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.buttonAV,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button1,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button2,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button3,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button4,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button5,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button6,
						buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button7,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button8,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button9,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.button0,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.index,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));

		irCommands
				.put(R.id.Ch_list,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E49"));
		
		
		irCommands
				.put(R.id.volume_UP,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.volume_DOWN,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.channel_UP,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.channel_DOWN,
						buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		
		irCommands
				.put(R.id.menu_full,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.Ok,
						buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.Ok_left,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.Ok_right,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.Ok_Up,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.OK_Down,
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.red,				
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.green,				
						buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.blue,				
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E49"));
		
		irCommands
				.put(R.id.yellow,				
						buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E49"));
		
		
		

		// Requested only after the listeners are attached. That order is fine because clicks
		// cannot arrive before onCreateView returns the view.
		irManager = (ConsumerIrManager) requireActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
		
		
		// The caller attaches this returned view. The fragment keeps its own reference in
		// rootView.
		return rootView;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Transforms a CCF code into a comma-separated pattern for
	 * ConsumerIrManager: the frequency first, then the durations.
	 * 
	 * @param ccfString
	 *            complete CCF code
	 * @return pattern string for ConsumerIrManager
	 */
	public final String buildIrPattern(String ccfString) {
		// The tokens are copied into a real ArrayList because the list from Arrays.asList is
		// fixed-size and would throw on the remove calls below. Splitting on a single space means
		// a doubled space yields an empty token, and so does a leading space.
		ArrayList<String> pattern = new ArrayList<String>(Arrays.asList(ccfString.split(" ")));
		// Drops the first CCF word. Nothing in the pattern depends on it.
		pattern.remove(0); // Type
		// After the first removal the list has shifted, so this second remove(0) takes what was
		// originally the second token. HexUtils.parseHex turns it into freq, and the durations now
		// start at index 0.
		int freq = HexUtils.parseHex(pattern.remove(0),16,pattern,0,0); // Frequency
		// convertEntry returns the index of the next entry to convert
		for (int i = 0; i < pattern.size();) {
			// The loop has no increment of its own. It only moves forward because convertEntry
			// returns an index past i, and it stops once that index reaches pattern.size().
			i = HexUtils.convertEntry(pattern.get(i),16,26,pattern,i,i,1);
		}
		// Turns freq into hertz with a fixed factor. For example, freq 100 gives 1000000 / 24.1246
		// = 41451.46, which the cast truncates to 41451. If freq were 0, the double division would
		// give Infinity, and the int cast would turn that into Integer.MAX_VALUE.
		int hertz = (int) (1000000 / (freq * 0.241246));

		// The returned length bounds the join loop below, so it must not exceed pattern.size() or
		// get(i) would throw.
		int arrayLength = HexUtils.insertFrequency(pattern,hertz,0); // Array Size
		// Joins the first arrayLength entries, each followed by a comma. Entries 38000, 100 and
		// 200 would give "38000,100,200," with a trailing comma that onClick's split discards.
		String finalResult = ""; 
		for (int i = 0; i < arrayLength; ++i) {
			finalResult = (finalResult + pattern.get(i) + ",");
		}
		
		return finalResult;
	}
	

	/**
	 * Transmits the IR pattern mapped to the clicked button.
	 */
	@Override
	public final void onClick(View view) {
		// Feedback runs before the lookup, so it happens even when no IR string exists or the
		// device has no emitter.
		ClickFeedback.perform(requireActivity(), view);
		// The key is the clicked view's id, which the map was filled with in onCreateView.
		String ir = irCommands.get(view.getId());
		// A view using this listener without a map entry is ignored silently.
		if (ir != null) {
			// Without an emitter, the click gives feedback but nothing is sent.
			if (hasIrEmitter) {
				// String.split drops trailing empty strings, so the comma that buildIrPattern
				// appends adds no empty element. values[0] is the frequency and the rest are
				// durations.
				String[] values = ir.split(",");

				// parse pattern into int-array
				int[] pattern = new int[values.length - 1];
				// Every element after the first becomes one duration. The array is one shorter
				// than values because element 0 is sent separately as the frequency.
				for (int i = 0; i < pattern.length; i++) {
					// The i + 1 offset skips the frequency at values[0]. A NumberFormatException
					// here is thrown outside the try block below, so it is not caught.
					pattern[i] = Integer.parseInt(values[i + 1]);
					// Logs each duration as it is parsed, so a pattern with many entries writes
					// that many log lines per click.
					Log.d("PATTERN", values[i + 1]);
				}

				// transmit to IR diode at parsed frequency and pattern
				try {
					// values[0] is parsed inside the try, so a NumberFormatException from it is
					// caught below, since it is a subclass of IllegalArgumentException. The
					// frequency is logged only after transmit returns normally.
					irManager.transmit(Integer.parseInt(values[0]), pattern);
					Log.d("FREQ", values[0]);
				} catch (IllegalArgumentException e) {
					// Any IllegalArgumentException, from transmit or from parsing the frequency,
					// is only printed. The click then ends without sending anything, and the user
					// gets no error shown.
					e.printStackTrace();
				}
			}
		}
	}
}
