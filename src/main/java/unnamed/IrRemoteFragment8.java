/*
 * Android fragment that turns the device into an infrared remote: it inflates a view flipper
 * layout, attaches fade animations and a separate flip listener, and registers itself as click
 * listener on 29 buttons. At view creation it converts each stored hex code into a comma-separated
 * string through buildPattern and keeps it in irCodes under the button's view id, then fetches the
 * ConsumerIrManager. A click looks the id up, parses the string back into a frequency and an int
 * pattern, and transmits it twice when the device reports an IR emitter. Buttons with no entry,
 * such as index and Ch_list, only get click feedback.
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
 * The fields are filled in onCreateView, and onClick reads irCodes, hasIrEmitter and irManager, so
 * clicks work only after a view has been created.
 */
public class IrRemoteFragment8 extends BaseFragment implements View.OnClickListener {
	
	public ConsumerIrManager irManager;
	public View rootView;
	public Button flipButton;
	public Boolean hasIrEmitter;
	public ViewFlipper viewFlipper;
	public Animation inAnimation;
	public Animation outAnimation;	
	/**
	 * Maps a view id to the CSV built by buildPattern; the SparseArray is untyped, so values are
	 * cast back to String on read.
	 */
	public SparseArray irCodes;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container)
	{
		// attachToRoot is false, so the framework, not this method, adds the returned view to
		// container.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		// Both fade animations are loaded from the application context and applied to the
		// flipper's page transitions.
		inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_in);
		outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_out);
		viewFlipper.setInAnimation(inAnimation);
		viewFlipper.setOutAnimation(outAnimation);  
		// The flip button gets its own listener instead of this, so its clicks never reach onClick
		// or irCodes.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 19));
		
        // Read once per view creation; onClick unboxes it, so it must be set before any code
        // button can be clicked.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        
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
       
        // A new map is built on every onCreateView, running buildPattern for each of the 27
        // entries; index and Ch_list get listeners but no entry.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.mute, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button1, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button2, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button3, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button4, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button5, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button6, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button7, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button8, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button9, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.button0, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.menu_full, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.Ok, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.Ok_left, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.red, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.green, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.blue, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irCodes.put(R.id.yellow, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        
        // Fetched last; onClick uses it only after the null and hasIrEmitter checks on the
        // pattern.
        irManager = (ConsumerIrManager)requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;               
	}
	
	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
	}
	
    // Converts a space-separated hex IR code into a comma-separated list: frequency first, then the pattern.
    public final String buildPattern(final String rawBurst) {
        // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and the remove calls
        // below would throw UnsupportedOperationException on it.
        final ArrayList fullBurstList = new ArrayList(Arrays.asList(rawBurst.split(" ")));
        // The first token is dropped unread; an empty or one-token input then makes the next
        // remove throw IndexOutOfBoundsException.
        fullBurstList.remove(0);

        // The second token is removed and passed to HexUtils.parseHex with 16; its result is the
        // frequency used below, and every later list index refers to the remaining tokens.
        final int frequency = HexUtils.parseHex((String)fullBurstList.remove(0), 16, fullBurstList, 0, 0);

        // each call converts one entry in place and returns the next index
        for (int index = 0; index < fullBurstList.size(); index = HexUtils.convertEntry((String)fullBurstList.get(index), 16, 26, fullBurstList, index, index, 1)) {
        }

        // The frequency value becomes 1E06 / (frequency * 0.241246), truncated to int; for a value
        // of 100 that is 1000000 / 24.1246 = 41451.46, giving 41451. A value of 0 divides by zero
        // in double arithmetic, yields Infinity, and the cast gives Integer.MAX_VALUE.
        // insertFrequency returns how many list entries make up the output.
        int csvLength = HexUtils.insertFrequency(fullBurstList, (int) (1E06 / (frequency * 0.241246)), 0);
        String buildCsv = "";

        // Only the first csvLength entries are joined, each followed by a comma, so entries 5 and
        // 7 give "5,7,". A csvLength of 0 returns an empty string.
        for (int index = 0; index < csvLength; index++) {
            buildCsv = (buildCsv + (String)fullBurstList.get(index) + ",");
        }
        return buildCsv;
    }
    
	@Override
	public final void onClick(View view) {
		// Feedback runs for every click, before the lookup, including buttons without a code.
		ClickFeedback.perform(requireActivity(), view);
		// SparseArray.get returns null for an id that was never put, and the next check skips that
		// case.
		String pattern = (String)irCodes.get(view.getId());
        if (pattern != null && hasIrEmitter) {
            // String.split drops the trailing empty string that the final comma would add, so
            // "5,7," gives two elements: index 0 is the frequency and the rest is the pattern.
            String[] pstring = pattern.split(",");
            // One slot fewer than the tokens, because element 0 is the frequency; a string holding
            // only a frequency gives an empty pattern.
            int[] pattern2 = new int[pstring.length - 1];
            for (int i = 0; i < pattern2.length; i++) {
                // A non-numeric token here throws NumberFormatException outside the try below, so
                // it is not caught.
                pattern2[i] = Integer.parseInt(pstring[i + 1]);
                Log.d("PATTERN",pstring[i + 1]);
            }
            
            // A NumberFormatException from parsing the frequency is a subclass of
            // IllegalArgumentException, so it is caught here along with any
            // IllegalArgumentException from transmit.
            try {
                // The same frequency and pattern are sent twice in a row; FREQ is logged only
                // after both calls return.
                irManager.transmit(Integer.parseInt(pstring[0]), pattern2);
                irManager.transmit(Integer.parseInt(pstring[0]), pattern2);
                Log.d("FREQ",pstring[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }		
	}
	
}
