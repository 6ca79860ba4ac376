/*
 * Shows a remote-control screen whose buttons send infrared patterns through the platform's
 * consumer IR service. onCreateView inflates the layout and sets up a view flipper that fades
 * between pages. It then registers this fragment as the click listener of each remote button and
 * fills irCodes by converting one Pronto-style hex string per button id with buildIrPattern. Each
 * click looks up the clicked view's id, splits the stored comma-separated text back into a carrier
 * frequency and an int duration array, and transmits it twice. irCodes, hasIrEmitter and irManager
 * are set in onCreateView, and clicks can only arrive after it has run because the listeners are
 * attached there.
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

public class RemoteFragment14 extends BaseFragment implements View.OnClickListener {
	
	public Button flipButton;
	public ViewFlipper viewFlipper;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;  

	/**
	 * Obtained at the end of onCreateView and used only in onClick to transmit.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Maps a button's view id to the pattern text produced by buildIrPattern: the carrier
	 * frequency first, then the durations, each followed by a comma.
	 */
	public SparseArray<String> irCodes;
	/**
	 * Result of the system-feature check; when false, clicks still give feedback but nothing is
	 * transmitted.
	 */
	public Boolean hasIrEmitter;
	public View rootView;

	/**
	 * Builds the view and all lookup state in one pass. The button ids wired here are the keys
	 * later searched in irCodes, so a button added to the layout needs both a listener line and an
	 * irCodes entry before it can transmit.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		// Both animations are loaded with the application context and set on the flipper, so each
		// page change fades the old child out and the new one in.
		fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation		= AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);        
		// Flipping is handled by a separate listener object given this fragment and a byte
		// argument, not by onClick, so the flip button needs no IR entry.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 19));		
		
		// Checked once per view creation against the platform's consumer-IR feature name.
		hasIrEmitter = requireActivity().getApplicationContext()
				.getPackageManager().hasSystemFeature("android.hardware.consumerir");

		((Button) rootView.findViewById(R.id.mute))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.buttonAV))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button0))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button1))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button2))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button3))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button4))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button5))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button6))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button7))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button8))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button9))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.index))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ch_list))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(
				this);
		((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(
				this);
		((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(
				this);
		((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(
				this);
		((Button) rootView.findViewById(R.id.OK_Down))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow))
				.setOnClickListener(this);

		// A fresh map is built each time the view is created, so entries never carry over from an
		// earlier view.
		irCodes = new SparseArray<String>();
		irCodes.put(
				R.id.powerOnOff,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		
		irCodes.put(
				R.id.mute,
				buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
		
		irCodes.put(
				R.id.buttonAV,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		
		irCodes.put(
				R.id.button1,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
		
		irCodes.put(
				R.id.button2,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
		
		irCodes.put(
				R.id.button3,
				buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
		
		irCodes.put(
				R.id.button4,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038F"));
		
		irCodes.put(
				R.id.button5,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
		
		irCodes.put(
				R.id.button6,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));
		
		irCodes.put(
				R.id.button7,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0344"));
		
		irCodes.put(
				R.id.button8,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));
		
		irCodes.put(
				R.id.button9,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));

		irCodes.put(
				R.id.button0,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 03B4"));

		irCodes.put(
				R.id.index,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

		irCodes.put(
				R.id.Ch_list,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0358"));

		irCodes.put(
				R.id.volume_UP,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0343"));

		irCodes.put(
				R.id.volume_DOWN,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
		irCodes.put(
				R.id.channel_UP,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0099 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 031F"));
		irCodes.put(
				R.id.channel_DOWN,
				buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
		irCodes.put(
				R.id.menu_full,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0369"));
		irCodes.put(
				R.id.Ok,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));
		irCodes.put(
				R.id.Ok_left,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));
		irCodes.put(
				R.id.Ok_right,
				buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));
		irCodes.put(
				R.id.Ok_Up,
				buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));

		irCodes.put(
				R.id.OK_Down,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));
		irCodes.put(
				R.id.red,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
		irCodes.put(
				R.id.green,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
		irCodes.put(
				R.id.blue,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
		irCodes.put(
				R.id.yellow,
				buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

		irManager = (ConsumerIrManager) requireActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
		return rootView;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Runs for each registered remote button; feedback is given first, whether or not anything is
	 * then sent.
	 */
	@Override
	public final void onClick(View v) {
		ClickFeedback.perform(requireActivity(), v);
		// Ids without an entry give null and are skipped by the check below.
		String rawIrData = irCodes.get(v.getId());
		if (rawIrData != null && hasIrEmitter) {
			// buildIrPattern ends the text with a comma, and String.split drops trailing empty
			// strings, so the array holds the frequency followed by the durations; for example
			// "41451,416,416," splits into three parts.
			String[] patternStrings = rawIrData.split(",");
			// One slot fewer than the parts, since index 0 is the frequency; the loop shifts each
			// later part down by one.
			int[] pattern = new int[patternStrings.length - 1];
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(patternStrings[i + 1]);
				Log.d("PATTERN", patternStrings[i + 1]);
			}
			try {
				// The same frequency and pattern are sent twice in a row.
				irManager.transmit(Integer.parseInt(patternStrings[0]),
						pattern);
				irManager.transmit(Integer.parseInt(patternStrings[0]),
						pattern);
				Log.d("FREQ", patternStrings[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Converts a space-separated Pronto-style hex code into the comma-separated text stored in
	 * irCodes. The first word is discarded, the second sets the carrier frequency, the next two
	 * are discarded, and every remaining word becomes a duration. Each hex word is parsed in base
	 * 16 and multiplied by 26, so a word "0010" (16) becomes 416.
	 */
	public final String buildIrPattern(String pattern) {
		int i = 0;
		ArrayList<String> durations = new ArrayList<String>(
				Arrays.asList(pattern.split(" ")));
		// Drops the leading format word; its value is never checked.
		durations.remove(0);
		// The second word, read as hex, is multiplied by 0.241246 and divided into 1000000. For a
		// word "0064" (100) the product is 24.1246, and the quotient truncates to 41451. A zero
		// word makes this a double division by zero, giving Infinity, which the int cast turns
		// into Integer.MAX_VALUE.
		int frequency = (int) (1000000 / (Integer.parseInt(durations.remove(0),
				16) * 0.241246));
		// drop the two sequence-length words of the Pronto header
		durations.remove(0);
		durations.remove(0);
		// Each remaining word is replaced in place by its base-16 value times 26, a fixed factor
		// that does not depend on the frequency computed above. A word that is not valid hex
		// throws NumberFormatException out of this method and so out of onCreateView.
		while (i < durations.size()) {
			durations.set(i,
					Integer.toString((int) Integer.parseInt(durations.get(i),
															 16) * 26));
			i += 1;
		}
		// the carrier frequency leads the comma-separated list
		durations.add(0, Integer.toString(frequency));

		// Joins by string concatenation, leaving a trailing comma after the last value, which
		// onClick relies on split to discard; frequency 41451 with durations 416 and 416 gives
		// "41451,416,416,".
		String s = "";
		for (String duration : durations) {
			s = (s + duration + ",");
		}
		return s;
	}
	
}
