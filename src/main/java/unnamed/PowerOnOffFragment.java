/*
 * Drives an infrared remote screen. onCreateView inflates the layout and gives the fade-animated
 * ViewFlipper its own button listener. It registers this fragment as click listener for the remote
 * keys and converts each key's Pronto hex string, through buildPattern, into a comma-separated
 * string keyed by view id. It then fetches the ConsumerIrManager. onClick looks up the clicked
 * view's string, splits it into a carrier frequency and an int pattern, and transmits them only
 * when the device reports the consumer IR feature. onClick depends on irCodes, hasIrEmitter and
 * irManager, which onCreateView fills in the same pass that attaches the listeners.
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
import java.util.List;

public class PowerOnOffFragment extends BaseFragment implements View.OnClickListener {

    public Button                  flipButton;
    public Animation               fadeInAnimation;
    public Animation               fadeOutAnimation;
    public ViewFlipper             viewFlipper;
    public View                    rootView;
    /**
     * Maps a key's view id to its comma-separated transmit string; registered keys absent here
     * make onClick send nothing.
     */
    public SparseArray<String>     irCodes;
    /**
     * Boxed flag read by onClick through auto-unboxing; it is non-null once onCreateView has run.
     */
    public Boolean                 hasIrEmitter;
    public ConsumerIrManager irManager;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container){
        rootView = inflater.inflate(R.layout.poweronoff_seperate_fragment, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener rather than this fragment, so its clicks never
        // reach the irCodes lookup.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 25));

        // Checked once per view creation. Without the feature, codes are still built and listeners
        // registered, but onClick transmits nothing.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

            ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.powerOn)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.powerOff)).setOnClickListener(this);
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

        // Nineteen keys get codes here. The eleven others registered above (Ch_list, Ok, the four
        // Ok_ direction keys, menu_full and the four colour keys) have no entry, so their clicks
        // give only ClickFeedback. Every string is converted each time the view is created, not on
        // click.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOn, buildPattern("0000 0048 0001 001a 047d 00d9 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0070 001d 0070 001d 0070 001d 0037 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0070 001d 0037 001d 0070 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.powerOff, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.mute, buildPattern("0000 0048 0001 001a 047d 00d9 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0070 001d 0070 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.button1, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button2, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button3, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.button4, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.button5, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button6, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button7, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button8, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button9, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.button0, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.index, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 003f 01ca 00e8 00d8"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));

        // Fetched after the codes are built; onClick calls it only after hasIrEmitter passes.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    // Only marks the lifecycle callback as handled
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Converts a Pronto hex code into a comma separated frequency and duration list
    public final String buildPattern(String pattern){
        // Copied into an ArrayList because Arrays.asList is fixed-size and the removes below would
        // fail on it. Tokens must be separated by single spaces, since a double space yields an
        // empty token.
        List<String> durationsList = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // The leading token is dropped without being read.
        durationsList.remove(0);
        // The next token is removed and passed to HexUtils.parseHex with radix 16 to give
        // freqCode, leaving only the entries the loop converts in place.
        int freqCode = HexUtils.parseHex(durationsList.remove(0), 16, durationsList, 0, 0);
        // HexUtils.convertEntry returns the next index to visit, so the loop advances by that
        // return value and not by j++.
        for (int j = 0; j < durationsList.size(); )
            j = HexUtils.convertEntry(durationsList.get(j), 16, (int) Math.round(freqCode * 0.241246), durationsList, j, j, 1);

        int totalDuration = 0;

        // insertFrequency receives 1000000 / (freqCode * 0.241246) truncated to int, which is
        // 41451 for a freqCode of 100. A freqCode of 0 makes the quotient infinite, and the cast
        // turns it into Integer.MAX_VALUE. The return value becomes the count of entries joined
        // below, and onClick reads the joined string's first field as the carrier frequency.
        totalDuration = HexUtils.insertFrequency(durationsList, (int) (1000000 / (freqCode * 0.241246)), totalDuration);
        String possibleIRCode = "";
        // Joins the first totalDuration entries, each followed by a comma, so the result ends in a
        // comma that onClick's split discards. A totalDuration larger than the list size throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < totalDuration; i++)
            possibleIRCode = (possibleIRCode + durationsList.get(i) + ",");


        return possibleIRCode;
    }




    @Override
    public final void onClick(View view){
        // Feedback runs for every click, including keys with no IR code.
        ClickFeedback.perform(requireActivity(), view);

        // A view id missing from irCodes yields null, and nothing is transmitted.
        String pattern = irCodes.get(view.getId());

        if (pattern != null) {
            if (hasIrEmitter) {
                // Field 0 is the frequency and the rest form the pattern, so n fields give an int
                // array of n - 1. A non-numeric pattern field throws NumberFormatException here,
                // outside the try.
                String[] pattern2 = pattern.split(",");
                int[] mypattern = new int[pattern2.length - 1];
                for (int q = 1; q < pattern2.length; q++){
                    mypattern[q - 1] = Integer.parseInt(pattern2[q]);
                    Log.d("PATTERN", pattern2[q]);
                }

                // An IllegalArgumentException from transmit, or a NumberFormatException from
                // parsing field 0, is printed and swallowed, so the click sends nothing.
                try{
                   irManager.transmit(Integer.parseInt(pattern2[0]), mypattern);
                    Log.d("FREQ", pattern2[0]);
                } catch (IllegalArgumentException iae){
                    iae.printStackTrace();
                }
            }
        }
    }

}
