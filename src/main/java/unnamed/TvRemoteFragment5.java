/*
 * Shows a TV remote layout inside a view flipper and sends infrared codes when its keys are
 * pressed. onCreateView inflates the layout and connects the flip button and every key to this
 * fragment. It then checks for an IR emitter and fills codeMap, which maps each view id to a
 * pattern string built by buildPattern from a hex code. onClick looks up the clicked view's id,
 * parses that string back into a frequency and a duration array, and transmits it through
 * ConsumerIrManager. codeMap, hasIrEmitter and irManager are set only in onCreateView, so onClick
 * depends on that method having run first.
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

public class TvRemoteFragment5 extends BaseFragment implements View.OnClickListener {
    /**
     * Maps a button's view id to the comma-separated string from buildPattern, with the carrier
     * frequency first and the durations after it.
     */
    public SparseArray codeMap;
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    /**
     * Boxed and null until onCreateView sets it; onClick unboxes it.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    public View rootView;
    public Animation fadeIn;
    public Animation fadeOut;

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        View inflate = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        this.rootView = inflate;
        this.flipperButton = (Button) inflate.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) this.rootView.findViewById(R.id.viewflipper);
        // Both fades are loaded from the application context and set as the flipper's in and out
        // animations, so every page change cross-fades.
        this.fadeIn = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOut = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeIn);
        this.viewFlipper.setOutAnimation(this.fadeOut);
        this.flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 11));
        // Checked once per view creation; without the feature, each key press still gives click
        // feedback but sends nothing.
        this.hasIrEmitter = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        ((Button) this.rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // Only the buttons listed below get a code; index and Ch_list have click listeners but no
        // entry, so onClick returns early for them.
        SparseArray sparseArray = new SparseArray();
        this.codeMap = sparseArray;
        // Each string is a run of space-separated hex words. buildPattern drops the first word,
        // treats the second as the frequency word and converts the rest, so every string must keep
        // that leading layout.
        sparseArray.put(R.id.powerOnOff, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        this.codeMap.put(R.id.mute, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        this.codeMap.put(R.id.buttonAV, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));
        this.codeMap.put(R.id.button1, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.button2, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        this.codeMap.put(R.id.button3, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        this.codeMap.put(R.id.button4, buildPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0040 0CC5"));
        this.codeMap.put(R.id.button5, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.button6, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        this.codeMap.put(R.id.button7, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        this.codeMap.put(R.id.button8, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        this.codeMap.put(R.id.button9, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.button0, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        this.codeMap.put(R.id.volume_UP, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        this.codeMap.put(R.id.volume_DOWN, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        this.codeMap.put(R.id.channel_UP, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        this.codeMap.put(R.id.channel_DOWN, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
        this.codeMap.put(R.id.menu_full, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.Ok, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.Ok_left, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        this.codeMap.put(R.id.Ok_right, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        this.codeMap.put(R.id.Ok_Up, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        this.codeMap.put(R.id.OK_Down, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
        this.codeMap.put(R.id.red, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        this.codeMap.put(R.id.green, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        this.codeMap.put(R.id.blue, buildPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0040 0CC5"));
        this.codeMap.put(R.id.yellow, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));
        // Fetched even when no emitter is reported; onClick checks hasIrEmitter before using it.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    /**
     * Turns one hex string into the frequency-first comma string stored in codeMap. It works on an
     * ArrayList copy because the fixed-size list from Arrays.asList cannot have entries removed.
     */
    public final String buildPattern(String str) {
        String[] strSplit = str.split(" ");
        ArrayList collections = new ArrayList(Arrays.asList(strSplit));
        // Removes the leading word, which leaves the frequency word at index 0 for the next remove
        // to take.
        collections.remove(0);
        // If the word 0073 parses to 115, the frequency below is 1000000 / (115 × 0.241246) =
        // 1000000 / 27.74329 ≈ 36044.75, which the cast truncates to 36044.
        int frequencyCode = HexUtils.parseHex((String) collections.remove(0), 16, collections, 0, 0);
        // The loop has an empty body. HexUtils.convertEntry receives the current entry and its
        // index and returns the index to continue from, so it alone drives the walk and must
        // return a larger index each time for the loop to end.
        for (int index = 0; index < collections.size(); index = HexUtils.convertEntry((String) collections.get(index), 16, 26, collections, index, index, 1)) {
        }
        // Pronto carrier frequency derived from the frequency word
        int size = HexUtils.insertFrequency(collections, (int) (1000000.0d / (frequencyCode * 0.241246d)), 0);
        // Every entry is followed by a comma, so entries 36044, a, b become "36044,a,b,";
        // onClick's split drops that trailing empty field. A count of 0 leaves the result empty.
        String result = "";
        for (int i = 0; i < size; i++) {
            result = (result + (String) collections.get(i) + ",");
        }
        return result;
    }

    /**
     * Feedback runs before the lookup, so it happens on every click, including unmapped buttons
     * and devices without an emitter.
     */
    @Override
    public final void onClick(View view) {
        ClickFeedback.perform(requireActivity(), view);
        String str = (String) this.codeMap.get(view.getId());
        if (str == null || !this.hasIrEmitter.booleanValue()) {
            return;
        }
        String[] strSplit = str.split(",");
        // The array has one slot fewer than the fields because field 0 is the frequency; for
        // example, "36044,10,20," splits into three fields and gives the pattern {10, 20}.
        int[] pattern = new int[strSplit.length - 1];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = Integer.parseInt(strSplit[i + 1]);
            Log.d("PATTERN", strSplit[i + 1]);
        }
        try {
            // The same frequency and pattern are sent twice in a row; if the first call throws,
            // the second call and the FREQ log are skipped.
            this.irManager.transmit(Integer.parseInt(strSplit[0]), pattern);
            this.irManager.transmit(Integer.parseInt(strSplit[0]), pattern);
            Log.d("FREQ", strSplit[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
