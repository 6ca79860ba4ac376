/*
 * Drives a TV remote screen. onCreateView inflates a flipper layout, wires the key buttons to this
 * fragment, and builds a table from view id to an IR pattern string made by toPatternString from a
 * hex code. A click looks up the view id in that table. Only when the device reports a consumer IR
 * feature, it splits the stored string into a carrier frequency and a duration array and passes
 * them to ConsumerIrManager.transmit. onCreateView must run before any click, since it fills
 * irCodes, hasEmitter and irManager, which onClick reads.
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

/**
 * Acts as its own click listener for all the key buttons, so onClick tells keys apart only by view
 * id.
 */
public class IrRemoteFragment4 extends BaseFragment implements View.OnClickListener {
    public ConsumerIrManager irManager;
    /**
     * Boxed flag that stays null until onCreateView sets it; onClick unboxes it, so it must be set
     * before any key click is handled.
     */
    public Boolean hasEmitter;
    /**
     * Keyed by view id; each value is the comma-joined string from toPatternString, rebuilt on
     * every onCreateView.
     */
    public SparseArray<String> irCodes;
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    public View rootView;
    public Animation fadeInAnimation, fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // The same two animations serve every flip: the incoming child fades in while the outgoing
        // one fades out.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener object rather than this fragment, so its clicks
        // never reach onClick and never send IR.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 7));

        // Checked once per view creation; onClick reads this flag instead of asking the package
        // manager on each press.
        hasEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Registers 29 buttons with this fragment. R.id.Ok is registered but has no entry in
        // irCodes below, so pressing it gives click feedback only and sends nothing.
        Button button;
        (button = rootView.findViewById(R.id.mute)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button0)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button1)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button2)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button3)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button4)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button5)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button6)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button7)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button8)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.button9)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.index)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.red)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.green)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.blue)).setOnClickListener(this);
        (button = rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // All 28 codes are converted here on view creation, not on each press; the order of the
        // put calls does not matter, though a later put for the same id would replace the earlier
        // value.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.mute, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.buttonAV, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button1, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button2, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button3, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button4, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button5, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button6, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button7, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button8, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button9, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button0, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.index, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.Ch_list, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.volume_UP, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.Ok_Up, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.channel_UP, toPatternString("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 0013 0015 0013 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0364"));
        irCodes.put(R.id.Ok_left, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.Ok_right, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.volume_DOWN, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.OK_Down, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.channel_DOWN, toPatternString("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 038f"));
        irCodes.put(R.id.menu_full, toPatternString("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 0013 0015 003b 0015 003b 0015 003b 0015 003b 0015 0013 0015 0316"));
        irCodes.put(R.id.red, toPatternString("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0379"));
        irCodes.put(R.id.green, toPatternString("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 003d 0014 0382"));
        irCodes.put(R.id.blue, toPatternString("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 003b 0015 003b 0015 003b 0015 0013 0015 0013 0015 033e"));
        irCodes.put(R.id.yellow, toPatternString("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 03dc"));
        // Fetched last and stored even on devices without an emitter; onClick only calls transmit
        // when hasEmitter is true.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Adds nothing beyond the base class; the view fields keep their last values until the
        // next onCreateView overwrites them.
        super.onDestroyView();
    }

    // Turns a space-separated Pronto hex code into "frequency,duration,..." form.
    public final String toPatternString(String irCode) {
        double cycleTimeUs;
        String irCodePattern;
        // Splits on single spaces only; a double space would leave an empty word in the list that
        // the helpers below receive.
        String[] intArray = irCode.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> irList = new ArrayList<String>(Arrays.asList(intArray));
        // Drops the first word unread; the frequency comes from the word after it.
        irList.remove(0);
        // Removing the frequency word as well leaves only the burst words, starting at index 0,
        // for the conversion loop; the list itself is also passed to parseHex.
        int frequency = HexUtils.parseHex(irList.remove(0), 16, irList, 0, 0);
        int irCodeCount = 0;
        // The loop advances by whatever index convertEntry returns rather than by one, so that
        // helper controls how many entries each step consumes.
        while (irCodeCount < irList.size()) {
            // The loop ends only if convertEntry returns an index past the one it was given; each
            // call receives the list itself along with the current index.
            int irCode1 = HexUtils.convertEntry(irList.get(irCodeCount), 16, 26, irList, irCodeCount, irCodeCount, 1);
            irCodeCount = irCode1;
        }
        // Converts the Pronto frequency word using the 0.241246 factor. For example, a word of 109
        // gives 1000000 / (109 × 0.241246) ≈ 38029, which is truncated to an int when passed to
        // insertFrequency.
        cycleTimeUs = 1000000.0 / ( frequency*0.241246);
        // Takes the truncated frequency and the converted list. The returned count sets how many
        // leading list entries go into the result, and onClick later reads the first of them as
        // the carrier frequency.
        irCodeCount = HexUtils.insertFrequency(irList, (int) cycleTimeUs, 0);
        irCodePattern = "";
        // Each entry is followed by a comma, so entries a, b, c give "a,b,c,". The trailing comma
        // is harmless because String.split drops trailing empty strings.
        for (int i = 0; i < irCodeCount; i++) {
            irCodePattern = (irCodePattern + irList.get(i) + ",");
        }
        return irCodePattern;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so every registered button still responds, including
        // ones without a code or on a device without an emitter.
        ClickFeedback.perform(getActivity(), v);
        int viewId = v.getId();
        String irCodeString = irCodes.get(viewId);
        // The null check comes first, so hasEmitter is only unboxed for keys that have a code;
        // both conditions must hold or the click does nothing more.
        if (irCodeString != null && hasEmitter) {
            String[] patternString = irCodeString.split(",");
            // Entry 0 is the frequency, so the duration array is one shorter: "38029,320,158"
            // splits into three parts, giving frequency 38029 and pattern {320, 158}.
            int[] pattern = new int[patternString.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // These parses run outside the try block, so a non-numeric duration is not caught
                // by the handler below.
                pattern[i] = Integer.parseInt(patternString[i + 1]);
                Log.d("PATTERN", patternString[i + 1]);
            }
            try {
                // The frequency parse is inside the try; a NumberFormatException from it is an
                // IllegalArgumentException, so it is caught too.
                irManager.transmit(Integer.parseInt(patternString[0]), pattern);
                Log.d("FREQ", patternString[0]);
            } catch (IllegalArgumentException ex) {
                // The failure is only printed; the FREQ log line is skipped and the click has no
                // further effect.
                ex.printStackTrace();
            }
        }
    }
}
