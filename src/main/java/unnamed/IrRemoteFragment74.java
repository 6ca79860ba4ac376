/*
 * Remote-control screen that sends infrared signals through the platform ConsumerIrManager.
 * onCreateView inflates a flipper layout with fade animations and registers this fragment as click
 * listener on the remote buttons. It then decodes one code string per button into irCodes, keyed
 * by view id, and fetches the IR manager last. onClick looks up the clicked view's code, splits it
 * into a frequency and a pattern, and transmits it. onCreateView must run before any click,
 * because onClick unboxes hasIrEmitter and uses irCodes and irManager, all of which only
 * onCreateView assigns.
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

public class IrRemoteFragment74 extends BaseFragment implements View.OnClickListener {

    public Animation fadeIn;

    public Animation fadeOut;

    /**
     * Assigned as the last step of onCreateView and null until then.
     */
    public ConsumerIrManager irManager;

    /**
     * Maps a button's view id to its decoded code string. An id with no entry makes onClick give
     * feedback only.
     */
    public SparseArray irCodes;
    public ViewFlipper viewFlipper;
    public View rootView;
    public Button btnFlip;
    public Boolean hasIrEmitter;

    /**
     * Turns a space-separated code into the stored form. The first token is discarded and the
     * second is taken as the frequency word. Each remaining entry is rewritten in place by
     * HexUtils.convertEntry, a carrier value is inserted, and the first count entries are joined.
     */
    public final String decodeIrSignal(String s) {
        // The tokens are copied into an ArrayList because the list returned by Arrays.asList is
        // fixed-size, and this method removes from it.
        ArrayList arrayList = new ArrayList(Arrays.asList(s.split(" ")));
        arrayList.remove(0);
        // Example: a frequency word of 109 gives 109 × 0.241246 ≈ 26.2958, and 1000000 / 26.2958
        // truncates to 38028. A word of 0 divides by zero as a double, giving Infinity, which the
        // int cast turns into Integer.MAX_VALUE.
        int frequencyWord = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);
        for (int i = 0; i < arrayList.size(); ) {
            // convertEntry returns the next index to visit, so it must return a value greater than
            // i or this loop never ends.
            i = HexUtils.convertEntry((String) arrayList.get(i), 16, 26, arrayList, i, i, 1);
        }

        // frequency word turned into the carrier frequency
        int count = HexUtils.insertFrequency(arrayList, (int) (1000000 / (frequencyWord * 0.241246d)), 0);
        // Only the first count entries are joined; anything insertFrequency leaves beyond count is
        // dropped.
        String result = "";
        for (int i3 = 0; i3 < count; i3++) {
            result = (result + (String) arrayList.get(i3) + "");
        }
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        this.rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        btnFlip = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        fadeIn = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // The fade animations are set once here and apply to every later change of the flipper's
        // displayed child.
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);
        btnFlip.setOnClickListener(new FlipperClickListener(this, (byte) 15));
        hasIrEmitter = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(""));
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
        // The red, green, blue and yellow buttons have listeners but get no entry in this map. For
        // those buttons onClick finds null and sends nothing.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, decodeIrSignal(""));
        this.irCodes.put(R.id.mute, decodeIrSignal(""));
        this.irCodes.put(R.id.buttonAV, decodeIrSignal(""));
        this.irCodes.put(R.id.button1, decodeIrSignal(""));
        this.irCodes.put(R.id.button2, decodeIrSignal(""));
        this.irCodes.put(R.id.button3, decodeIrSignal(""));
        this.irCodes.put(R.id.button4, decodeIrSignal(""));
        this.irCodes.put(R.id.button5, decodeIrSignal(""));
        this.irCodes.put(R.id.button6, decodeIrSignal(""));
        this.irCodes.put(R.id.button7, decodeIrSignal(""));
        this.irCodes.put(R.id.button8, decodeIrSignal(""));
        this.irCodes.put(R.id.button9, decodeIrSignal(""));
        this.irCodes.put(R.id.button0, decodeIrSignal(""));
        this.irCodes.put(R.id.index, decodeIrSignal(""));
        this.irCodes.put(R.id.Ch_list, decodeIrSignal(""));
        this.irCodes.put(R.id.volume_UP, decodeIrSignal(""));
        this.irCodes.put(R.id.Ok_Up, decodeIrSignal(""));
        this.irCodes.put(R.id.channel_UP, decodeIrSignal(""));
        this.irCodes.put(R.id.Ok_left, decodeIrSignal(""));
        this.irCodes.put(R.id.Ok, decodeIrSignal(""));
        this.irCodes.put(R.id.Ok_right, decodeIrSignal(""));
        this.irCodes.put(R.id.volume_DOWN, decodeIrSignal(""));
        this.irCodes.put(R.id.OK_Down, decodeIrSignal(""));
        this.irCodes.put(R.id.channel_DOWN, decodeIrSignal(""));
        this.irCodes.put(R.id.menu_full, decodeIrSignal(""));
        // Fetched last. onClick depends on it being non-null whenever both a code and the emitter
        // flag are present.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("");
        return this.rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs on every click, including buttons with no code and devices without the
        // emitter flag.
        ClickFeedback.perform(requireActivity(), view);
        String str = (String) this.irCodes.get(view.getId());
        // hasIrEmitter is unboxed here, so this throws NullPointerException if onCreateView has
        // not yet set it.
        if (str != null && this.hasIrEmitter) {
            // first entry is the carrier frequency, the rest is the pattern
            String[] split = str.split("");
            // The array has one slot fewer than the pieces because the first piece is the
            // frequency, which is passed to transmit separately.
            int[] iArr = new int[(split.length - 1)];
            for (int i = 0; i < iArr.length; i++) {
                // This parse is outside the try block, so a non-numeric piece throws
                // NumberFormatException out of onClick.
                iArr[i] = Integer.parseInt(split[i + 1]);
                Log.d("", split[i + 1]);
            }
            // NumberFormatException from parsing the frequency is a subclass of
            // IllegalArgumentException, so it is caught here along with any
            // IllegalArgumentException from transmit.
            try {
                // The same frequency and pattern are sent twice in a row. The second send runs
                // only if the first returns normally.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                Log.d("", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
