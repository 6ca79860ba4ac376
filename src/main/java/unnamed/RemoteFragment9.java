/*
 * Shows a remote-control screen whose buttons send infrared codes through the device's consumer IR
 * service. onCreateView inflates a flipper layout and wires the flip button to page through its
 * children. It registers this fragment as the click listener for each remote button and turns each
 * space-separated hex code into a comma-separated string stored under that button's view id.
 * onClick then looks up the string by the clicked view's id, splits it back into a frequency and
 * an int pattern, and hands both to ConsumerIrManager.transmit. A click can only transmit after
 * onCreateView has filled the table, read the feature flag and fetched the manager.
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

public class RemoteFragment9 extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Fetched at the end of onCreateView and used by onClick only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the package manager's consumer IR feature check; onClick unboxes it, so
     * onCreateView must set it before any remote button is clicked.
     */
    public Boolean hasIrEmitter;
    /**
     * Raw map from a button's view id to the comma-separated string built by decodeIrPattern;
     * onClick casts each value back to String.
     */
    public SparseArray irPatterns;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, so the caller attaches the returned view.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // Both animations come from the platform fade resources, loaded with the application
        // context, and become the flipper's enter and exit transitions so each page change
        // cross-fades.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener rather than this fragment, so it never reaches
        // onClick's code lookup and needs no irPatterns entry.
        flipperButton.setOnClickListener(new FlipClickListener3());
        // Read once per view creation; onClick transmits only when this is true.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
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
        // Each code is decoded once here, at view creation, instead of on every click. The keys
        // must match the ids registered above for onClick to find them.
        irPatterns = new SparseArray();
        irPatterns.put(R.id.powerOnOff, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.mute, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.buttonAV, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 0073 001d 0039 001d 0072 001c 003a 001d 0039 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0039 001c 0073 001c 003a 001c 0073 001c 0073 001d 0072 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button1, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0072 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button2, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0039 001c 0073 001d 01d5"));
        irPatterns.put(R.id.button3, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button4, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0072 001c 0073 001d 01d5"));
        irPatterns.put(R.id.button5, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0072 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button6, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0039 001c 0073 001d 01d5"));
        irPatterns.put(R.id.button7, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button8, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));
        irPatterns.put(R.id.button9, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0072 001c 003a 001d 01d5"));
        irPatterns.put(R.id.button0, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0072 001c 0073 001d 01d5"));
        irPatterns.put(R.id.index, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0070 0000 0035 0000 0034 0000 006F 0000 006F 0000 006F 0000 0034 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 0034 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 01D4"));
        irPatterns.put(R.id.Ch_list, decodeIrPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01ca 00e8 00d8"));
        irPatterns.put(R.id.volume_UP, decodeIrPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
        irPatterns.put(R.id.volume_DOWN, decodeIrPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 003f 01ca 00e8 00d8"));
        irPatterns.put(R.id.channel_UP, decodeIrPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        irPatterns.put(R.id.channel_DOWN, decodeIrPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));
        irPatterns.put(R.id.menu_full, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));
        irPatterns.put(R.id.Ok, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 0035 0000 0035 0000 01D4"));
        irPatterns.put(R.id.Ok_left, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0039 001c 0073 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 0073 001d 0039 001d 0039 001c 0073 001d 01d5"));
        irPatterns.put(R.id.Ok_right, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0039 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 0073 001d 0039 001d 0039 001c 003a 001d 01d5"));
        irPatterns.put(R.id.Ok_Up, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0072 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 003a 001d 0072 001d 0072 001c 003a 001d 01d5"));
        irPatterns.put(R.id.OK_Down, decodeIrPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));
        irPatterns.put(R.id.red, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0034 0000 0035 0000 0035 0000 0035 0000 01F8"));
        irPatterns.put(R.id.green, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0034 0000 006F 0000 0034 0000 006F 0000 0034 0000 0034 0000 0034 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0070 0000 0035 0000 0070 0000 0035 0000 01F8"));
        irPatterns.put(R.id.blue, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0034 0000 006F 0000 006F 0000 006F 0000 0034 0000 006F 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0035 0000 0035 0000 0070 0000 0035 0000 01F8"));
        irPatterns.put(R.id.yellow, decodeIrPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0070 0000 0070 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0035 0000 0035 0000 0070 0000 0070 0000 01F8"));
        // The cast assumes the returned service object is a ConsumerIrManager.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns one space-separated hex code into the comma-separated form onClick reads. The first
     * token is dropped and the second is parsed into freq. Each remaining entry is then rewritten
     * in place by HexUtils.convertEntry using round(freq * 0.241246). Finally insertFrequency
     * takes the list and numCycles and returns how many leading entries go into the result.
     */
    public final String decodeIrPattern(String irString)
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it. Splitting on a
        // single space means a double space would produce an empty token.
        ArrayList<String> irTemp = new ArrayList<String>(Arrays.asList(irString.split(" ")));
        irTemp.remove(0);
        // After both removals the list holds only the remaining tokens, so the loop below starts
        // at index 0 on them.
        int freq = HexUtils.parseHex(irTemp.remove(0), 16, irTemp, 0, 0);
        // the helper returns the index of the next entry to convert
        for (int a = 0; a < irTemp.size(); a = HexUtils.convertEntry(irTemp.get(a), 16, (int) Math.round(freq * 0.241246), irTemp, a, a, 1)) {
        }
        // Truncated toward zero, so freq 100 gives 1E06 / 24.1246 = 41451.9…, which becomes 41451.
        // If freq were 0, the double division gives Infinity and the cast yields Integer.MAX_VALUE
        // instead of throwing.
        int numCycles = (int) (1E06 / (freq * 0.241246));
        int burst = HexUtils.insertFrequency(irTemp, numCycles, 0);
        // Each kept entry is followed by a comma, so the string ends with one; onClick's split
        // drops that trailing empty field.
        String pattern = "";
        for (int c = 0; c < burst; c++) {
            pattern = (pattern + irTemp.get(c) + ",");
        }
        return pattern;
    }

    @Override
    public final void onClick(View v) {
        ClickFeedback.perform(requireActivity(), v);
        // The raw SparseArray needs this cast. Ids without an entry give null and are skipped, and
        // every click is skipped on a device without the IR feature.
        String irData = (String) irPatterns.get(v.getId());
        if (irData != null && hasIrEmitter)
        {
            // String.split discards trailing empty strings, so the final comma adds no element.
            // Field 0 is the frequency and the rest are the pattern: "500,10,20," gives frequency
            // 500 and pattern {10, 20}.
            String[] pattern = irData.split(",");
            int[] patternInts = new int[pattern.length-1];
            for (int i = 0; i < patternInts.length; i++) {
                // Parsed outside the try block, so a non-numeric pattern field throws out of
                // onClick.
                patternInts[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            // The catch also covers a NumberFormatException from parsing field 0, since that class
            // extends IllegalArgumentException. The stack trace is printed and the click ends
            // without transmitting.
            try {
                irManager.transmit(Integer.parseInt(pattern[0]), patternInts);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException illegal) {
                illegal.printStackTrace();
            }
        }
    }
    /**
     * Gives the same click feedback as onClick, then moves the shared viewFlipper forward with the
     * fade animations; showNext wraps from the last child back to the first.
     */
    private class FlipClickListener3 implements View.OnClickListener {

        public void onClick(View v) {
            ClickFeedback.perform(requireActivity(), v);
            viewFlipper.showNext();
        }

    }
}
