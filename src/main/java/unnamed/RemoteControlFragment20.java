/*
 * Fragment for an infrared TV remote. It inflates a flipper layout with fade animations, registers
 * itself as click listener on the remote buttons, and builds a table from button id to an IR
 * pattern string. Each pattern comes from parseIrCode, which turns a space-separated hex code into
 * a comma-separated list led by the carrier frequency. On a click, the tapped button's pattern is
 * split back into that frequency and an int array of durations and sent through the
 * ConsumerIrManager, but only when the device reports an IR emitter. onCreateView must run first,
 * since onClick reads the table, flag and manager it sets.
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
import java.util.List;

public class RemoteControlFragment20 extends BaseFragment implements View.OnClickListener {
    /**
     * Fade-in animation loaded in onCreateView and installed as the flipper's entering animation.
     */
    public Animation inAnimation;
    /**
     * Obtained at the end of onCreateView; onClick transmits every pattern through it.
     */
    public ConsumerIrManager irManager;
    public Animation outAnimation;
    public View rootView;
    /**
     * Maps a button's view id to its pattern string from parseIrCode; a click on an id with no
     * entry sends nothing.
     */
    public SparseArray irCodes;
    /**
     * Boxed flag set in onCreateView from the consumer IR system feature; onClick unboxes it, so
     * it must be set before any click is handled.
     */
    public Boolean hasIrEmitter;
    /**
     * Has its own FlipperClickListener rather than this fragment's onClick, so pressing it sends
     * no IR.
     */
    public Button flipperButton;
    public ViewFlipper viewFlipper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the container, because the fragment host adds the returned
        // view itself.
        View inflate = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        // Stored first because every later view lookup in this method goes through rootView.
        this.rootView = inflate;
        this.flipperButton = (Button) inflate.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) this.rootView.findViewById(R.id.viewflipper);
        // Both animations load with the application context and are attached to the flipper, so
        // its view changes fade in and out.
        this.inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.inAnimation);
        this.viewFlipper.setOutAnimation(this.outAnimation);
        this.flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 4));
        // The consumer IR feature is checked once here, and onClick consults the stored result
        // instead of asking the package manager on each press. The lines that follow register this
        // fragment as click listener on each remote button.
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
        // Each button registered above gets a pattern here, keyed by its view id, so every press
        // finds a code. A new button needs both a listener and an entry here, or its clicks send
        // nothing.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.mute, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.buttonAV, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.button1, parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button2, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.button3, parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button4, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.button5, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.button6, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.button7, parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.button8, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.button9, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.button0, parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.index, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.Ch_list, parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.volume_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.channel_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.menu_full, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.Ok, parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.Ok_left, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.Ok_right, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.Ok_Up, parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.OK_Down, parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.red, parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.green, parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.blue, parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.yellow, parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));
        // Fetched by the "consumer_ir" service name after the table is built; onClick uses it only
        // once the emitter check has passed.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager
    public final String parseIrCode(String str) {
        // Copies the split words into an ArrayList because Arrays.asList returns a fixed-size
        // list, and the steps below remove and insert elements.
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
        // Drops the first word; it plays no part in the result.
        arrayList.remove(0);
        // Reads the second word, the frequency word, as hex and removes it; the burst-count words
        // that follow are removed too, so only the durations are scaled.
        int frequencyWord = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);
        // This loop has no body: it hands each entry and its index to HexUtils.convertEntry and
        // continues from the index that call returns. That return must be greater than i, or the
        // loop never ends.
        for (int i = 0; i < arrayList.size(); i = HexUtils.convertEntry((String) arrayList.get(i), 16, 26, arrayList, i, i, 1)) {
        }
        // The frequency is 1000000 / (frequencyWord × 0.241246), truncated to int; for example a
        // word of 100 gives 1000000 / 24.1246 ≈ 41451.46, so 41451. A word of 0 divides by 0.0,
        // giving Infinity, which the cast turns into Integer.MAX_VALUE. The returned count bounds
        // the join below.
        int count = HexUtils.insertFrequency(arrayList, (int) (1000000.0d / (frequencyWord * 0.241246d)), 0);
        int i2 = 0;
        // Joins the first count entries, each followed by a comma, so the result always ends with
        // a trailing comma, for example "41451,10,20,".
        String result = "";
        while (i2 < count) {
            Object obj = arrayList.get(i2);
            i2++;
            result = (result + (String) obj + ",");
        }
        // The trailing comma is harmless to onClick, because String.split drops trailing empty
        // strings.
        return result;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // ClickFeedback.perform runs before any check, so it fires on every press, including
        // presses that send nothing.
        ClickFeedback.perform(requireActivity(), view);
        String str = (String) this.irCodes.get(view.getId());
        // Ends the click when the button has no pattern or the device reported no IR emitter.
        if (str == null || !this.hasIrEmitter.booleanValue()) {
            this.hasIrEmitter.booleanValue();
            return;
        }
        // Element 0 is the frequency and the rest are durations. For "41451,10,20," split gives
        // three elements, so size is 2 and the array becomes {10, 20}.
        List asList = Arrays.asList(str.split(","));
        int size = asList.size() - 1;
        int[] iArr = new int[size];
        // Each duration is logged as it is parsed. A non-numeric entry throws
        // NumberFormatException here, outside the try below, so the exception leaves onClick.
        for (int i = 0; i < size; i++) {
            iArr[i] = Integer.parseInt((String) asList.get(i + 1));
            Log.d("PATTERN", (String) asList.get(i + 1));
        }
        // Sends the same pattern twice in a row at the parsed frequency. An
        // IllegalArgumentException, including a NumberFormatException from parsing the frequency,
        // is caught and printed. If the first send throws, the second send and the frequency log
        // are skipped.
        try {
            this.irManager.transmit(Integer.parseInt((String) asList.get(0)), iArr);
            this.irManager.transmit(Integer.parseInt((String) asList.get(0)), iArr);
            Log.d("FREQ", (String) asList.get(0));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
