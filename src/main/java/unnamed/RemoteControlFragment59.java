/*
 * Builds a TV remote screen whose keys send infrared signals through the device's IR emitter.
 * onCreateView inflates the layout and sets up a view flipper with fade transitions. It registers
 * this fragment as click listener for the remote keys and fills patternMap with one string per
 * key's view id, each produced by buildPattern from a space-separated hex code. onClick looks the
 * tapped view's id up in that map, splits the stored comma list back into a carrier frequency and
 * an int array, and hands both to ConsumerIrManager.transmit. onClick depends on onCreateView
 * having set patternMap, hasIrSupport and irManager first.
 */
package unnamed;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own OnClickListener for the remote keys, so a single onClick serves all of them and
 * picks what to send purely by the tapped view's id.
 */
public class RemoteControlFragment59 extends BaseFragment implements OnClickListener {

	public View rootView;
	public ViewFlipper vf;
	public Animation fadeInAnimation, fadeOutAnimation;
	public Button flipper_button;
	/**
	 * Fetched at the end of onCreateView; onClick calls transmit on it only after both the map
	 * lookup and the hardware check pass.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Maps a key's view id to the comma-joined string from buildPattern. It is a raw SparseArray,
	 * so onClick casts each lookup to String, and an id with no entry yields null, which sends
	 * nothing.
	 */
	public SparseArray patternMap;
	/**
	 * Set once in onCreateView from the package manager's consumer IR feature flag. onClick
	 * transmits only when it is true, so on a device without the feature, taps still give click
	 * feedback but send nothing.
	 */
	public Boolean hasIrSupport;

	/**
	 * All IR strings are built here, once per view creation, so the hex parsing cost is paid up
	 * front and a tap only has to split and parse decimal numbers.
	 */
	@Override
	/*
	 * Called upon creation of a new fragment
	 * Sets listeners for the view flipper and buttons
	 * Initialize animations for transition of the view flipper
	 */
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// Inflate the layout from xml file
		rootView = inflater.inflate(R.layout.view_flipper, container, false);

		// Set up view flipper button
		flipper_button = (Button) rootView
				.findViewById(R.id.view_flipper_button);
		// The flipper and its toggle button both come from the freshly inflated rootView, so they
		// exist only after the inflate call above.
		vf = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		// The stock platform fade animations are loaded with the application context; the flipper
		// then plays fadeInAnimation on the incoming child and fadeOutAnimation on the outgoing
		// one whenever it switches.
		fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
				android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity()
				.getApplicationContext(), android.R.anim.fade_out);
		vf.setInAnimation(fadeInAnimation);
		vf.setOutAnimation(fadeOutAnimation);
		// The flipper toggle gets its own listener instead of this fragment. It has no patternMap
		// entry and never reaches the IR path in onClick.
		flipper_button.setOnClickListener(new FlipperClickListener(this, (byte) 0));
		
		//Check for IR Hardware
		hasIrSupport = 
				requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

		// Set up listeners for the buttons
		Button button = (Button) rootView.findViewById(R.id.mute);
		// Each key below routes to this fragment's onClick. A new key needs both a
		// setOnClickListener call here and a matching patternMap entry further down, or tapping it
		// sends nothing.
		button.setOnClickListener(this);

		Button button1 = (Button) rootView.findViewById(R.id.powerOnOff);
		button1.setOnClickListener(this);

		Button button2 = (Button) rootView.findViewById(R.id.buttonAV);
		button2.setOnClickListener(this);

		Button button3 = (Button) rootView.findViewById(R.id.button0);
		button3.setOnClickListener(this);

		Button button4 = (Button) rootView.findViewById(R.id.button1);
		button4.setOnClickListener(this);

		Button button5 = (Button) rootView.findViewById(R.id.button2);
		button5.setOnClickListener(this);

		Button button6 = (Button) rootView.findViewById(R.id.button3);
		button6.setOnClickListener(this);

		Button button7 = (Button) rootView.findViewById(R.id.button4);
		button7.setOnClickListener(this);

		Button button8 = (Button) rootView.findViewById(R.id.button5);
		button8.setOnClickListener(this);

		Button button9 = (Button) rootView.findViewById(R.id.button6);
		button9.setOnClickListener(this);

		Button button10 = (Button) rootView.findViewById(R.id.button7);
		button10.setOnClickListener(this);

		Button button11 = (Button) rootView.findViewById(R.id.button8);
		button11.setOnClickListener(this);

		Button button12 = (Button) rootView.findViewById(R.id.button9);
		button12.setOnClickListener(this);

		Button button13 = (Button) rootView.findViewById(R.id.index);
		button13.setOnClickListener(this);

		Button button14 = (Button) rootView.findViewById(R.id.Ch_list);
		button14.setOnClickListener(this);

		Button button15 = (Button) rootView.findViewById(R.id.Ok_Up);
		button15.setOnClickListener(this);

		Button button16 = (Button) rootView.findViewById(R.id.volume_UP);
		button16.setOnClickListener(this);

		Button button17 = (Button) rootView.findViewById(R.id.channel_UP);
		button17.setOnClickListener(this);

		Button button18 = (Button) rootView.findViewById(R.id.Ok_left);
		button18.setOnClickListener(this);

		Button button19 = (Button) rootView.findViewById(R.id.Ok);
		button19.setOnClickListener(this);

		Button button20 = (Button) rootView.findViewById(R.id.Ok_right);
		button20.setOnClickListener(this);

		Button button21 = (Button) rootView.findViewById(R.id.volume_DOWN);
		button21.setOnClickListener(this);

		Button button22 = (Button) rootView.findViewById(R.id.channel_DOWN);
		button22.setOnClickListener(this);

		Button button23 = (Button) rootView.findViewById(R.id.OK_Down);
		button23.setOnClickListener(this);

		Button button24 = (Button) rootView.findViewById(R.id.menu_full);
		button24.setOnClickListener(this);

		Button button25 = (Button) rootView.findViewById(R.id.red);
		button25.setOnClickListener(this);

		Button button26 = (Button) rootView.findViewById(R.id.green);
		button26.setOnClickListener(this);

		Button button27 = (Button) rootView.findViewById(R.id.blue);
		button27.setOnClickListener(this);

		Button button28 = (Button) rootView.findViewById(R.id.yellow);
		button28.setOnClickListener(this);

		// Create a sparse array to link IR patterns to their respective buttons
		patternMap = new SparseArray();

		// Goes to standby/on/off
		patternMap
				.put(R.id.powerOnOff,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		// Mute
		patternMap
				.put(R.id.mute,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 04D8"));

		// Sets the InputMode
		patternMap
				.put(R.id.buttonAV,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06FB 0156 0055 0015 04D8"));
		
		// Numeric 0-9
		patternMap
				.put(R.id.button1,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));

		// buildPattern treats only the first two words of each code specially. The remaining
		// words, including the third and fourth, go through the same per-entry conversion, so
		// codes that differ in those header words are all handled by one path.
		patternMap
				.put(R.id.button2,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.button3,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.button4,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.button5,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.button6,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.button7,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.button8,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.button9,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.button0,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.index,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.Ch_list,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.volume_UP,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.volume_DOWN,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.channel_UP,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		// Keys are told apart only by their code strings. Every key given this fragment as
		// listener above has an entry in this map, so each tap on them finds a string.
		patternMap
				.put(R.id.channel_DOWN,
						buildPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.menu_full,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.Ok,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.Ok_left,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.Ok_right,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));

		patternMap
				.put(R.id.Ok_Up,
						buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 0E4E"));

		patternMap
				.put(R.id.OK_Down,
						buildPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 0E4D"));

		// Colour buttons
		patternMap
				.put(R.id.red,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.green,
						buildPattern("0000 006D 0000 0024 0156 00AC 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.blue,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06FB 0156 0055 0015 04D8"));

		patternMap
				.put(R.id.yellow,
						buildPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06FB 0156 0055 0015 04D8"));
		
		// Obtained after the map is filled; the cast is needed because getSystemService returns a
		// plain Object.
		irManager = (ConsumerIrManager) requireActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);

		// patternMap, hasIrSupport and irManager are all set before the view is returned, so any
		// tap that reaches onClick afterwards finds them ready.
		return rootView;
	}

	/**
	 * Converts one space-separated hex code into the comma-joined decimal string that onClick
	 * expects. It drops the first word, turns the second into frequencyValue, and converts the
	 * rest in place. It then passes the computed carrier and 0 to insertFrequency, whose return
	 * value decides how many leading entries are joined. onClick reads the first field of the
	 * result as the carrier frequency, so the joined list must begin with it.
	 */
	public final String buildPattern(String pattern) {

		// Arrays.asList gives a fixed-size list that rejects remove, so it is copied into an
		// ArrayList. The two removals and the in-place rewrites below need a resizable, writable
		// list.
		ArrayList<String> pulses = new ArrayList<String>(Arrays.asList(pattern
				.split(" ")));
		// Remove first element
		pulses.remove(0);
		// Convert frequency value from Hex to Dec
		int frequencyValue = HexUtils.parseHex(pulses.remove(0), 16, pulses, 0, 0);

		// Convert each remaining hex value in place; the helper returns the next index
		for (int i = 0; i < pulses.size(); i = HexUtils.convertEntry(pulses.get(i), 16, 26, pulses, i, i, 1)) {
		}
		// Number of entries to join, using the carrier frequency derived from the code
		int count = HexUtils.insertFrequency(pulses, (int) (1E06 / (frequencyValue * 0.241246)), 0);
		// The parameter is reused as the accumulator. Starting from the empty string, each of the
		// first count entries is appended with a trailing comma, and any entries past count are
		// left out of the result.
		pattern = "";
		// Worked example: entries "7", "8", "9" with count 3 give "7,8,9,"; with count 2 the
		// result is "7,8," and "9" is dropped.
		for (int i = 0; i < count; i++) {
			pattern = (pattern + pulses.get(i) + ",");
		}

		// The trailing comma does no harm in onClick, since String.split drops trailing empty
		// strings: "7,8,9," splits into three fields, not four.
		return pattern;
	}

	/**
	 * Runs for every key registered in onCreateView, but not for the flipper toggle, which has its
	 * own listener.
	 */
	@Override
	public final void onClick(View v) {
		// Feedback runs before the lookup, so every tap gets it, including taps that end up
		// sending nothing.
		ClickFeedback.perform(requireActivity(), v);
		// The cast is needed because patternMap is a raw SparseArray. get returns null for an id
		// with no entry.
		String value = (String) patternMap.get(v.getId());
		// value is tested first, so a lookup miss short-circuits before hasIrSupport is read.
		// hasIrSupport is a Boolean and is unboxed for the comparison.
		if (value != null && hasIrSupport == true) {
			// The string holds only decimal numbers here, because buildPattern already converted
			// every hex word when the map was filled.
			String[] pulses = value.split(",");
			// The first field is the carrier frequency, so the array is one shorter than the field
			// list. With fields "7,8,9", irPattern becomes {8, 9} and 7 becomes the frequency.
			int[] irPattern = new int[pulses.length - 1];

			for (int i = 0; i < irPattern.length; i++) {
				// Fields are read shifted by one, so irPattern[0] takes pulses[1]. Each value is
				// logged under the PATTERN tag as it is parsed, before anything is transmitted.
				irPattern[i] = Integer.parseInt(pulses[i + 1]);
				Log.d("PATTERN", pulses[i + 1]);
			}
			try {
				// ConsumerIrManager.transmit takes the carrier in hertz and alternating on/off
				// durations in microseconds. The FREQ line is logged only after transmit returns,
				// so a rejected call leaves no FREQ entry in the log.
				irManager.transmit(Integer.parseInt(pulses[0]), irPattern);
				Log.d("FREQ", pulses[0]);
			}
			catch (IllegalArgumentException e) {
				// An IllegalArgumentException raised in the try block, whether from parsing the
				// frequency field or from transmit rejecting the call, is only printed. The tap is
				// then dropped and the fragment keeps running.
				e.printStackTrace();
			}
		}
	}
}
