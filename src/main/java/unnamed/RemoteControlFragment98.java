/*
 * Fragment screen for a remote control built on a ViewFlipper of button pages. onCreateView
 * inflates the layout, makes this fragment the click listener for every key, fills irCodes with a
 * decoded pattern string per view id, and fetches the IR manager. onClick looks up the clicked
 * view's string, splits it into a carrier value and an int pattern, and transmits the pattern
 * twice when hasIrEmitter is true. Every field is set in onCreateView, so onClick relies on it
 * having run first.
 */
package unnamed;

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

public class RemoteControlFragment98 extends BaseFragment implements View.OnClickListener {
	public Button flipButton;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	public ViewFlipper viewFlipper;

	public View rootView;

	/**
	 * Boxed flag that onClick unboxes. It is assigned in onCreateView, before any listener is
	 * attached that could read it.
	 */
	public Boolean hasIrEmitter;
	public ConsumerIrManager irManager;
	/**
	 * Raw SparseArray that maps view ids to pattern strings. An id with no entry returns null, and
	 * that click is ignored.
	 */
	public SparseArray irCodes;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.view_flipper, container, false);

		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);
		// The flip button gets its own listener rather than this fragment, so it never goes
		// through the irCodes lookup.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 7));
		// Whatever this feature check returns decides whether onClick transmits at all.
		hasIrEmitter = requireActivity().getApplicationContext().
				getPackageManager()
				.hasSystemFeature("");
		Button muteButton = (Button) rootView.findViewById(R.id.mute);
		muteButton.setOnClickListener(this);
		Button powerButton = (Button) rootView.findViewById(R.id.powerOnOff);
		powerButton.setOnClickListener(this);
		Button inputButton = (Button) rootView.findViewById(R.id.buttonAV);
		inputButton.setOnClickListener(this);

		// Variable names are offset from the layout ids (buttonNo1 holds button0), but every id
		// from button0 to button9 is wired.
		Button buttonNo1 = (Button) rootView.findViewById(R.id.button0);
		buttonNo1.setOnClickListener(this);
		Button buttonNo2 = (Button) rootView.findViewById(R.id.button1);
		buttonNo2.setOnClickListener(this);
		Button buttonNo3 = (Button) rootView.findViewById(R.id.button2);
		buttonNo3.setOnClickListener(this);
		Button buttonNo4 = (Button) rootView.findViewById(R.id.button3);
		buttonNo4.setOnClickListener(this);
		Button buttonNo5 = (Button) rootView.findViewById(R.id.button4);
		buttonNo5.setOnClickListener(this);
		Button buttonNo6 = (Button) rootView.findViewById(R.id.button5);
		buttonNo6.setOnClickListener(this);
		Button buttonNo7 = (Button) rootView.findViewById(R.id.button6);
		buttonNo7.setOnClickListener(this);
		Button buttonNo8 = (Button) rootView.findViewById(R.id.button7);
		buttonNo8.setOnClickListener(this);
		Button buttonNo9 = (Button) rootView.findViewById(R.id.button8);
		buttonNo9.setOnClickListener(this);
		Button buttonNo10 = (Button) rootView.findViewById(R.id.button9);
		buttonNo10.setOnClickListener(this);

		Button index = (Button) rootView.findViewById(R.id.index);
		index.setOnClickListener(this);

		Button channelList = (Button) rootView.findViewById(R.id.Ch_list);
		channelList.setOnClickListener(this);

		Button okUp = (Button) rootView.findViewById(R.id.Ok_Up);
		okUp.setOnClickListener(this);

		Button volumeUp = (Button) rootView.findViewById(R.id.volume_UP);
		volumeUp.setOnClickListener(this);

		Button channelUp = (Button) rootView.findViewById(R.id.channel_UP);
		channelUp.setOnClickListener(this);

		Button okL = (Button) rootView.findViewById(R.id.Ok_left);
		okL.setOnClickListener(this);

		Button okP = (Button) rootView.findViewById(R.id.Ok);
		okP.setOnClickListener(this);

		Button okR = (Button) rootView.findViewById(R.id.Ok_right);
		okR.setOnClickListener(this);

		Button volumeD = (Button) rootView.findViewById(R.id.volume_DOWN);
		volumeD.setOnClickListener(this);

		Button channeld = (Button) rootView.findViewById(R.id.channel_DOWN);
		channeld.setOnClickListener(this);

		Button okDown = (Button) rootView.findViewById(R.id.OK_Down);
		okDown.setOnClickListener(this);

		Button menu = (Button) rootView.findViewById(R.id.menu_full);
		menu.setOnClickListener(this);

		Button buttonRed = (Button) rootView.findViewById(R.id.red);
		buttonRed.setOnClickListener(this);

		Button buttonGreen = (Button) rootView.findViewById(R.id.green);
		buttonGreen.setOnClickListener(this);

		Button buttonBlue = (Button) rootView.findViewById(R.id.blue);
		buttonBlue.setOnClickListener(this);

		Button buttonYellow = (Button) rootView.findViewById(R.id.yellow);
		buttonYellow.setOnClickListener(this);

		String tempIrCode;

		// Every pattern is decoded once here, so clicks only do a lookup and a parse.
		irCodes = new SparseArray<String>();

		tempIrCode = "";
		irCodes.put(R.id.powerOnOff, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.mute, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.buttonAV, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.button1, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button2, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button3, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button4, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button5, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button6, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button7, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button8, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button9, decodeIrCode(tempIrCode));
		tempIrCode = "";
		irCodes.put(R.id.button0, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.index, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.Ch_list, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.volume_UP, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.volume_DOWN, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.channel_UP, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.channel_DOWN, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.menu_full, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.Ok, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.Ok_left, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.Ok_right, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.Ok_Up, decodeIrCode(tempIrCode));

		tempIrCode = "";
		irCodes.put(R.id.OK_Down, decodeIrCode(tempIrCode));


		// Red
		tempIrCode = "";
		irCodes.put(R.id.red, decodeIrCode(tempIrCode));

		// Green
		tempIrCode = "";
		irCodes.put(R.id.green, decodeIrCode(tempIrCode));

		// Blue
		tempIrCode = "";
		irCodes.put(R.id.blue, decodeIrCode(tempIrCode));

		// Yellow
		tempIrCode = "";
		irCodes.put(R.id.yellow, decodeIrCode(tempIrCode));

		// The system service is cast to ConsumerIrManager; onClick calls transmit on it.
		this.irManager = (ConsumerIrManager) requireActivity().getSystemService("");

		return rootView;


	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	public final String decodeIrCode(String irCode) {
		// Splits on single spaces and drops the first token. The input must therefore have at
		// least two tokens, or the second remove(0) throws IndexOutOfBoundsException.
		ArrayList<String> irCodeList = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
		irCodeList.remove(0);

		// frequency word, read as hex
		String irFreqStr = irCodeList.remove(0);
		// The frequency token is taken out before the loop, so the loop only sees the entries that
		// follow it.
		int irFreq = HexUtils.parseHex(irFreqStr, 16, irCodeList, 0, 0);

		// Example: irFreq 109 gives 109 × 0.241246 ≈ 26.2958, and 1,000,000 / 26.2958 ≈ 38028.87,
		// which the int cast truncates to 38028.
		int irFreqMicroSec = (int) ((double) 1000000 / (irFreq * 0.241246));

		// Construct the pattern
		for (int aa = 0; aa < irCodeList.size(); ) {
			String temp = irCodeList.get(aa);
			aa = HexUtils.convertEntry(temp, 16, 26, irCodeList, aa, aa, 1);
		}

		// insertFrequency returns how many leading list entries make up the pattern; only those
		// are joined below.
		int patternLength = HexUtils.insertFrequency(irCodeList, irFreqMicroSec, 0);
		String irPattern = "";
		for (int i = 0; i < patternLength; i++) {
			// Entries are appended in list order, from index 0 up to patternLength - 1.
			irPattern = (irPattern + irCodeList.get(i) + "");
		}
		return irPattern;
	}

	@Override
	public final void onClick(View view) {

		// Click feedback runs on every click, including clicks that have no code or happen with no
		// emitter.
		ClickFeedback.perform(requireActivity(), view);
		String irCode = (String) irCodes.get(view.getId());
		if (irCode != null && hasIrEmitter) {
			// The first piece is parsed as the carrier for transmit. The remaining pieces become
			// the int pattern, which is why the array is one element shorter.
			String irCodeStr[] = irCode.split("");
			int irCodeInt[] = new int[irCodeStr.length - 1];

			for (int i = 0; i < irCodeInt.length; i++) {
				irCodeInt[i] = Integer.parseInt(irCodeStr[i + 1]);
				Log.d("", irCodeStr[i + 1]);
			}

			try {

				// The same carrier and pattern are sent twice in a row. An
				// IllegalArgumentException from transmit is caught and printed, so the click does
				// not crash the screen.
				irManager.transmit(Integer.parseInt(irCodeStr[0]), irCodeInt);
				irManager.transmit(Integer.parseInt(irCodeStr[0]), irCodeInt);
				Log.d("", irCodeStr[0]);
			}

			catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}

	}
}
