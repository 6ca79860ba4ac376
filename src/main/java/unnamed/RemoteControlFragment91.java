/*
 * Builds a TV remote screen. onCreateView inflates a layout with a ViewFlipper whose pages fade in
 * and out, makes this fragment the click listener of each remote button, and fills irCodes by
 * converting each button's hex code through buildIrCommand. onClick then looks up the pressed
 * button's id, splits the stored string into a frequency and a pulse pattern, and sends it through
 * ConsumerIrManager. Buttons that have a listener but no code, such as the colour keys, find null
 * and send nothing. irCodes, hasIrEmitter and irManager are all set in onCreateView before any
 * click can arrive.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renlevia.universal.tv.remote.control.R;

public class RemoteControlFragment91 extends BaseFragment implements View.OnClickListener {

	/**
	 * Keyed by button view id. Values are strings from buildIrCommand, written once in
	 * onCreateView and read in onClick.
	 */
	public SparseArray irCodes;
	public ConsumerIrManager irManager;
	/**
	 * Holds the result of the package manager feature check. onClick sends a code only when it is
	 * true.
	 */
	public Boolean hasIrEmitter;
	public View rootView;
	public ViewFlipper viewFlipper;
	public Button flipperButton;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container){
		// Inflated with attachToRoot false because the fragment framework attaches the returned
		// view itself.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
			flipperButton = (Button)rootView.findViewById(R.id.view_flipper_button);
			viewFlipper = (ViewFlipper)rootView.findViewById(R.id.viewflipper);
			fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
					android.R.anim.fade_in);
			fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
					android.R.anim.fade_out);
			viewFlipper.setInAnimation(fadeInAnimation);
			viewFlipper.setOutAnimation(fadeOutAnimation);
			flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 8));

			//Set up IR
			hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");



		//initialize hotspots
		((Button)rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);

		((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);

		//initialize codes
		irCodes = new SparseArray();

			// Each key is the button's view id, the same value onClick gets from view.getId(). All
			// codes are decoded here once rather than on every press.
			irCodes.put(R.id.powerOnOff,buildIrCommand(
					""));
			irCodes.put(R.id.mute,buildIrCommand(
					""));
			irCodes.put(R.id.buttonAV,buildIrCommand(
					""));
			irCodes.put(R.id.button1,buildIrCommand(
					""));
			irCodes.put(R.id.button2,buildIrCommand(
					""));
			irCodes.put(R.id.button3,buildIrCommand(
					""));
			irCodes.put(R.id.button4,buildIrCommand(
					""));
			irCodes.put(R.id.button5,buildIrCommand(
					""));
			irCodes.put(R.id.button6,buildIrCommand(
					""));
			irCodes.put(R.id.button7,buildIrCommand(
					""));
			irCodes.put(R.id.button8,buildIrCommand(
					""));
			irCodes.put(R.id.button9,buildIrCommand(
					""));
			irCodes.put(R.id.button0,buildIrCommand(
					""));
			irCodes.put(R.id.volume_UP,buildIrCommand(
					""));
			irCodes.put(R.id.volume_DOWN,buildIrCommand(
					""));
			irCodes.put(R.id.channel_UP,buildIrCommand(
					""));
			irCodes.put(R.id.channel_DOWN,buildIrCommand(
					""));
			irCodes.put(R.id.menu_full,buildIrCommand(
					""));
			irCodes.put(R.id.Ok,buildIrCommand(
					""));
			irCodes.put(R.id.Ok_left,buildIrCommand(
					""));
			irCodes.put(R.id.Ok_right,buildIrCommand(
					""));
			irCodes.put(R.id.Ok_Up,buildIrCommand(
					""));
			irCodes.put(R.id.OK_Down,buildIrCommand(
					""));



			//Set up IR
			irManager = (ConsumerIrManager) requireActivity().getSystemService("");

		return rootView;
	}


	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	/* Decodes a space-separated hex IR code into the command string
	 * that is stored for each button. */
	public final String buildIrCommand(String ircode){

		String decodedIrCommand = "";

		// Tokens are split on single spaces. The first is dropped as the preamble and the second
		// becomes dutyPeriod, so an input with fewer than two tokens makes remove(0) throw.
		String irCommand[] = ircode.split(" ");

		List<String> irCommandList = new ArrayList<>(Arrays.asList(irCommand));
		irCommandList.remove(0); //ignore the preamble
		int dutyPeriod = HexUtils.parseHex((String)irCommandList.remove(0),16,irCommandList,0,0);

		//Decode command block
		int msElements;
		// The loop body is empty. HexUtils.convertEntry rewrites list entries and returns the next
		// index, so the loop ends only if it returns a value past j each time.
		for(int j=0; j<irCommandList.size(); j = HexUtils.convertEntry((String)irCommandList.get(j),16,26,irCommandList,j,j,1)){
		}

		// For a dutyPeriod of 109: 109 × 0.241246 ≈ 26.296, and 1000000 / 26.296 ≈ 38029 after
		// truncation. A dutyPeriod of 0 divides by a double zero, giving Infinity, which the int
		// cast turns into Integer.MAX_VALUE.
		msElements = (int) (1000000 / (dutyPeriod * .241246));

		// insertFrequency receives msElements and the list. Its return value bounds the loop
		// below, so only that many leading entries reach the result.
		int someIndex = HexUtils.insertFrequency(irCommandList,msElements,0);

		for(int q=0; q<someIndex;q++){
			// Entries are joined in list order. onClick later splits this same string, so its
			// layout must match what onClick parses.
			decodedIrCommand = (decodedIrCommand + (String)irCommandList.get(q) + "");
		}

		return  decodedIrCommand;
	}

	@Override
	public final void onClick(View view) {

		// Feedback runs on every press, including buttons that have no stored code.
		ClickFeedback.perform(requireActivity(), view);

		// Look up the code stored for the pressed button
		String decodedCommand = (String) irCodes.get(view.getId());

		// A null lookup means the button has no code. Both checks must pass before anything is
		// parsed or sent.
		if (decodedCommand != null && hasIrEmitter) {

			// Token 0 is the carrier frequency and the rest form the transmit pattern, so the
			// pattern array is one element shorter than tokens.
			String tokens[] = decodedCommand.split("");

			int patternTokens[]= new int[tokens.length-1];

			for(int i=0;i<patternTokens.length;i++){
				// This parseInt is outside the try, so a non-numeric pattern token throws
				// NumberFormatException out of onClick.
				patternTokens[i] = Integer.parseInt(tokens[i+1]);
				Log.d("", tokens[i+1]);
			}
			// A NumberFormatException from parsing tokens[0] is an IllegalArgumentException, so it
			// is caught here together with rejections from transmit. In both cases the failure is
			// only printed.
			try{
				irManager.transmit(Integer.parseInt(tokens[0]), patternTokens);
				Log.d("",tokens[0]);

			}
			catch(IllegalArgumentException e){

				e.printStackTrace();

			}

		}

		}

};
