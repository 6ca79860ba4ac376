/*
 * Shows an infrared TV remote screen. onCreateView inflates a flipper layout with fade transitions
 * and wires each remote button to onClick. It also turns one hex IR code per button into a
 * comma-separated string with buildIrCode and stores it in irPatterns under the button's view id.
 * onClick looks up the tapped button's string, splits it into a carrier frequency and a duration
 * array, and hands them to ConsumerIrManager. The fields are filled in onCreateView and read by
 * onClick, so clicks rely on the view having been created first.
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

/**
 * Universal TV remote codes
 */

public class IrRemoteFragment46 extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated layout; every button lookup below goes through it.
     */
    public View root;
    /**
     * Result of the consumer IR feature check; onClick sends nothing unless it is true.
     */
    public Boolean hasIrBlaster;
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to a comma-separated string: frequency first, then durations, each followed
     * by a comma.
     */
    public SparseArray irPatterns;
    public ViewFlipper viewFlipper;
    public Animation inAnimation;
    public Button flipButton;
    public Animation outAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // attaching it here as well would make that step fail.
        this.root = inflater.inflate(R.layout.view_flipper, container, false);
        this.flipButton = (Button) this.root.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) this.root.findViewById(R.id.viewflipper);
        // Fade in and out come from the platform's built-in animation resources and play on every
        // page change of the flipper.
        this.inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        this.outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.inAnimation);
        this.viewFlipper.setOutAnimation(this.outAnimation);
        // The flip button gets its own listener instead of onClick, so it has no IR pattern.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 16));
        // Checked once per view creation; onClick reads the stored result on every tap.
        this.hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        ((Button) this.root.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) this.root.findViewById(R.id.yellow)).setOnClickListener(this);
        // Each button given this fragment as listener above has an entry here. Converting all
        // codes once here means a click only splits and parses.
        this.irPatterns = new SparseArray<String>();
        this.irPatterns.put(R.id.powerOnOff, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irPatterns.put(R.id.mute, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        this.irPatterns.put(R.id.buttonAV, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.button1, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irPatterns.put(R.id.button2, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        this.irPatterns.put(R.id.button3, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irPatterns.put(R.id.button4, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irPatterns.put(R.id.button5, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irPatterns.put(R.id.button6, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        this.irPatterns.put(R.id.button7, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irPatterns.put(R.id.button8, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.button9, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        this.irPatterns.put(R.id.button0, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.index, this.buildIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC8"));
        this.irPatterns.put(R.id.Ch_list, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        this.irPatterns.put(R.id.volume_UP, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.volume_DOWN, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irPatterns.put(R.id.channel_UP, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.channel_DOWN, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irPatterns.put(R.id.menu_full, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irPatterns.put(R.id.Ok, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        this.irPatterns.put(R.id.Ok_left, this.buildIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        this.irPatterns.put(R.id.Ok_right, this.buildIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        this.irPatterns.put(R.id.Ok_Up, this.buildIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        this.irPatterns.put(R.id.OK_Down, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irPatterns.put(R.id.red, this.buildIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irPatterns.put(R.id.green, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        this.irPatterns.put(R.id.blue, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        this.irPatterns.put(R.id.yellow, this.buildIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));
        // Can be null on hardware without IR; onClick only reaches it when hasIrBlaster is true.
        this.irManager = (ConsumerIrManager)requireActivity().getSystemService("consumer_ir");
        return this.root;
    }

    /**
     * Adds nothing to the superclass; the fields keep their views until onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..."
    public final String buildIrCode(String pattern) {
        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // would yield an empty token.
        String[] array = pattern.split(" ");
        ArrayList patternArray = new ArrayList<>(Arrays.asList(array));
        int index = 0;
        // Drops the first word. The second word is then removed and parsed as the frequency code,
        // and the rest is left for conversion.
        patternArray.remove(0);
        final int frequencyCode = HexUtils.parseHex((String)patternArray.remove(0), 16, patternArray, 0, 0);

        // The loop has no body: each call converts the entry and returns the next index, so
        // convertEntry must return a larger index or the loop never ends.
        for(int entry = 0; entry < patternArray.size(); entry = HexUtils.convertEntry((String)patternArray.get(entry), 16, 26, patternArray, entry, entry, 1)) {
        }

        // Turns the frequency code into a carrier frequency. With a code of 115, 1000000 / (115 ×
        // 0.241246) ≈ 36044.7, and the int cast gives 36044. The returned count limits how many
        // list items are joined.
        final int count = HexUtils.insertFrequency(patternArray, (int)(1000000.0D / ((double)frequencyCode * 0.241246D)), 0);

        // Each item is followed by a comma, so the string ends with one; String.split in onClick
        // drops that trailing empty piece.
        String irCode = "";
        while (index < count) {
            Object item = patternArray.get(index);
            index++;
            irCode = (irCode + (String) item + ",");
        }
        return irCode;
    }

    public void onClick(View button) {
        // Feedback runs on every tap, even when nothing is sent.
        ClickFeedback.perform(requireActivity(), button);
        // Null for a view without a stored pattern, which skips transmission.
        String str = (String)this.irPatterns.get(button.getId());
        if (str != null && this.hasIrBlaster) {
            String[] split = str.split(",");
            // The first piece is the frequency and the rest are durations: "36044,10,20," splits
            // into three pieces, giving two durations.
            final int count = split.length - 1;
            final int[] durations = new int[count];
            for (int i = 0; i < count; ++i) {
                // Parsed outside the try, so a non-numeric duration throws a NumberFormatException
                // out of onClick.
                durations[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }
            try {
                // The same pattern is transmitted twice back to back. NumberFormatException is an
                // IllegalArgumentException, so a bad frequency string is caught below along with
                // rejections from transmit.
                this.irManager.transmit(Integer.parseInt(split[0]), durations);
                this.irManager.transmit(Integer.parseInt(split[0]), durations);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else {
            this.hasIrBlaster.getClass();
        }
    }
}
