/*
 * Builds a TV remote screen and sends infrared codes for its buttons. onCreateView inflates a
 * flipping layout and makes this fragment the click listener of the remote buttons. It also checks
 * whether the device reports an IR emitter and fills irCodes by running each hex code string
 * through parseIrCode, which yields a comma-separated list: first a carrier frequency, then the
 * pulse pattern. onClick looks up the pressed view's id in irCodes, splits that list back into
 * integers and hands them to ConsumerIrManager.transmit. onClick relies on onCreateView having set
 * irCodes, irAvailable and irManager first.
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

public class IrRemoteFragment49 extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Inflated layout that every button lookup in onCreateView searches; it is also the view the
	 * fragment returns.
	 */
	public View rootView;
	public Button flipButton;
	public ViewFlipper viewFlipper;
	/**
	 * The two fade animations are loaded once per view creation and reused for every page change
	 * of viewFlipper.
	 */
	public Animation inAnimation;
	public Animation outAnimation;
	/**
	 * Boxed flag set in onCreateView; onClick unboxes it, so it must be set before any click
	 * reaches onClick.
	 */
	public Boolean irAvailable;

	/**
	 * Obtained at the end of onCreateView and used only after onClick has checked irAvailable.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Maps a button's view id to its parsed code, "frequency,pulse,pulse,...,". An id with no
	 * entry yields null in onClick, and nothing is transmitted for it.
	 */
	public SparseArray<String> irCodes;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false because the caller attaches the returned view; with true, inflate
		// would return the container instead of the layout root.
		rootView = inflater.inflate(
				renlevia.universal.tv.remote.control.R.layout.view_flipper,
				container, false);

		flipButton = (Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);

		// Both animations come from the platform fade resources; setting them on the flipper makes
		// each page switch cross-fade.
		inAnimation = AnimationUtils.loadAnimation(requireContext()
				.getApplicationContext(), android.R.anim.fade_in);
		outAnimation = AnimationUtils.loadAnimation(requireContext()
				.getApplicationContext(), android.R.anim.fade_out);

		viewFlipper.setInAnimation(inAnimation);
		viewFlipper.setOutAnimation(outAnimation);

		// Page switching goes through FlipperClickListener, not onClick, so the flip button never
		// reaches the irCodes lookup.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 21));

		// The feature string is the consumer IR system feature. When it is absent, onClick still
		// gives click feedback but never transmits.
		irAvailable = requireActivity()
				.getApplicationContext()
				.getPackageManager()
				.hasSystemFeature(
						"android.hardware.consumerir");

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.mute))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button0))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button1))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button2))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button3))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button4))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button5))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button6))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button7))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button8))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.button9))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.index))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.Ok))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full))
				.setOnClickListener(this);

		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.red))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.green))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.blue))
				.setOnClickListener(this);
		((Button) rootView
				.findViewById(renlevia.universal.tv.remote.control.R.id.yellow))
				.setOnClickListener(this);

		// Keys here must be the same ids given setOnClickListener(this) above. index, Ch_list,
		// red, green, blue and yellow have the listener but no entry, so pressing them only
		// triggers feedback. A second put for the same id would replace the earlier code.
		irCodes = new SparseArray<String>();

		// Each code is parsed once, at view creation, so a click only splits the stored string and
		// parses integers.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F "
						+ "0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.mute,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F "
						+ "0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B "
						+ "0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button1,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F "
						+ "0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button2,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button3,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button4,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0015 002B 0015 002B 0015 002B "
						+ "0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 006F 0015 006F 0015 002B "
						+ "0015 006F 0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 006F 0015 006F "
						+ "0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 002B 0015 002B 0015 002B "
						+ "0015 006F 0015 002B 0015 006F 0015 006F 0015 002B 0015 0906"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button5,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F "
						+ "0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button6,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F "
						+ "0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button7,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button8,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.button9,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));

		// The order of puts does not matter, because SparseArray looks values up by id rather than
		// by position.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.button0,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F "
						+ "0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F "
						+ "0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B "
						+ "0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F "
						+ "0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B "
						+ "0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F "
						+ "0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B "
						+ "0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		// This string is identical to the one stored for volume_DOWN, so both buttons send the
		// same transmission.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));

		// This string is identical to the one stored for volume_UP.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F "
						+ "0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B "
						+ "0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		// This string is identical to the one stored for channel_UP.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		// This string is identical to the one stored for channel_DOWN.
		irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down,
				parseIrCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B "
						+ "0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B "
						+ "0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F "
						+ "0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));

		// getSystemService can return null when the service is absent; onClick reaches irManager
		// only after the irAvailable check passes.
		irManager = (ConsumerIrManager) requireActivity()
				.getSystemService(Context.CONSUMER_IR_SERVICE);

		return rootView;

	}

	/**
	 * Turns a space-separated hex code into the "frequency,pulse,...," form that onClick expects.
	 * The input needs at least two tokens, or the two remove(0) calls throw
	 * IndexOutOfBoundsException.
	 */
	public final String parseIrCode(String raw) {

		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and the removes below would throw UnsupportedOperationException. Splitting on a single
		// space means a doubled space would produce an empty token.
		ArrayList<String> pulses = new ArrayList<String>(
				Arrays.asList(raw.split(" ")));
		// Read cursor for the join loop at the end; it stays 0 through the parsing steps.
		int index = 0;
		// Drops the first token unread, so the next remove(0) takes what was the second token.
		pulses.remove(0);
		// The second token is the frequency divisor; removing it, with the two count tokens that
		// parseHex drops, leaves the burst tokens at the head of the list.
		int frequencyDivisor = HexUtils.parseHex(pulses.remove(0), 16, pulses, 0, 0);

		// the helper handles the entry at i and yields the next index
		for (int i = 0; i < pulses.size(); i = HexUtils.convertEntry(pulses.get(i), 16, 26, pulses, i, i, 1)) {
		}

		// The frequency is 1E06 divided by (divisor × 0.241246), truncated by the int cast. For
		// example, a divisor of 100 gives 1E06 / 24.1246 ≈ 41451.46, stored as 41451. A divisor of
		// 0 gives Infinity, which the cast turns into Integer.MAX_VALUE. The returned count bounds
		// the join loop below and must not exceed pulses.size(), or get throws.
		int count = HexUtils.insertFrequency(pulses,
				(int) (1E06 / (frequencyDivisor * 0.241246)), 0);

		// Every token gets a trailing comma; for example, a count of 3 over 41451, 10 and 20 gives
		// "41451,10,20,". String.split in onClick drops the trailing empty field, so the final
		// comma adds no element.
		String code = "";
		while (index < count) {
			String p = pulses.get(index);
			index++;
			code = (code + p + ",");
		}

		return code;
	}

	/**
	 * Only forwards to the superclass; the fields set in onCreateView are left as they are.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Handles every remote button except the flip button, which has its own listener.
	 */
	@Override
	public final void onClick(View v) {
		// Feedback runs first for every click, so buttons without a code still respond.
		ClickFeedback.perform(requireActivity(), v);

		// The lookup uses the view id, so the key must be the same R.id used when filling irCodes.
		String pattern = irCodes.get(v.getId());

		// Because && short-circuits, irAvailable is unboxed only when a code exists; a null
		// irAvailable would throw NullPointerException at that unboxing.
		if (pattern != null && irAvailable) {

			// Element 0 is the frequency and the rest is the pattern; for example, "41451,10,20,"
			// splits into three strings and gives patternArray {10, 20}.
			String[] numbers = pattern.split(",");

			// One shorter than numbers because element 0 holds the frequency, not a pulse.
			int[] patternArray = new int[numbers.length - 1];
			for (int i = 0; i < patternArray.length; i++) {
				// The i + 1 offset skips the frequency. parseInt throws NumberFormatException on
				// non-decimal text, and that exception is not caught here.
				patternArray[i] = Integer.parseInt(numbers[i + 1]);
				Log.d("PATTERN", numbers[i + 1]);
			}

			// A rejected pattern makes transmit throw IllegalArgumentException, which is printed
			// and swallowed so the click does not crash. The FREQ log line runs only after a
			// transmit that did not throw.
			try {
				irManager.transmit(Integer.parseInt(numbers[0]), patternArray);
				Log.d("FREQ", numbers[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		else irAvailable.getClass();
	}
}
