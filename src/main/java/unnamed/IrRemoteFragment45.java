/*
 * Shows a remote-control screen of buttons, sends an infrared code when one of them is tapped, and
 * flips between layout pages with a fade. onCreateView inflates the layout, registers this
 * fragment as click listener for each code button, and fills a table that maps view ids to
 * patterns. convertPronto builds each table entry once from a space separated hex literal,
 * producing a comma separated string with the carrier frequency first. On a tap, onClick looks up
 * that string, splits it back into a frequency and an int array, and passes both to
 * ConsumerIrManager, but only when the device reports an IR emitter. The table, the feature flag
 * and the manager are all set in onCreateView, so onClick depends on it having run first.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the shared click handler for every code button, while the flip button gets its own
 * listener, so page flips never reach onClick.
 */
public class IrRemoteFragment45 extends BaseFragment implements View.OnClickListener {


    /**
     * Raw SparseArray keyed by view id; each value is a String from convertPronto, which onClick
     * casts back, so only Strings may be stored here.
     */
    public SparseArray patterns;
    public ConsumerIrManager irManager;
    /**
     * Boxed flag read in onClick's condition; it is assigned in onCreateView before any button can
     * be clicked, so the unboxing there sees a value.
     */
    public Boolean hasIrBlaster;
    public View rootView;
    public Button flip;
    public ViewFlipper vf;
    public Animation fadeIn;
    public Animation fadeOut;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container; the returned view is what
        // gets attached.
        rootView = inflater.inflate(R.layout.view_flipper,container, false);



        flip = (Button) rootView.findViewById(R.id.view_flipper_button);
        vf = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // Both animations are loaded from the application context, so they do not hold a reference
        // to the activity.
        fadeIn = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        vf.setInAnimation(fadeIn);
        vf.setOutAnimation(fadeOut);
        // The flip button's listener is handed this fragment and a byte argument, and handles the
        // view flipper itself.
        flip.setOnClickListener(new FlipperClickListener(this,(byte)"\u0018".hashCode()));

        // The check uses the standard consumer IR feature name, so onClick can skip transmitting
        // on devices without an emitter.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");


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
        // Filled eagerly while the view is created, so any exception convertPronto throws for a
        // literal shows up here rather than on a later tap.
        patterns = new SparseArray<>();

        // Each literal goes through convertPronto unchanged, and its result is stored under the id
        // of the button registered above.
        patterns.put(R.id.powerOnOff, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.mute, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.buttonAV, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050c"));
        patterns.put(R.id.button1, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050c"));
        patterns.put(R.id.button2, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button3, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button4, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button5, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button6, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button7, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button8, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button9, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.button0, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050c"));
        patterns.put(R.id.index, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050b"));
        patterns.put(R.id.Ch_list, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));
        patterns.put(R.id.volume_UP, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.volume_DOWN, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.channel_UP, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050b"));
        patterns.put(R.id.channel_DOWN, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050b"));
        patterns.put(R.id.menu_full, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050b"));
        patterns.put(R.id.Ok, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050c"));
        patterns.put(R.id.Ok_left, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050c"));
        patterns.put(R.id.Ok_right, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050b"));
        patterns.put(R.id.Ok_Up, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.OK_Down, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.red, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050c"));
        patterns.put(R.id.green, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050b"));
        patterns.put(R.id.blue, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 050b"));
        patterns.put(R.id.yellow, convertPronto("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));




        // The manager is fetched after the table is built; onClick only uses it when hasIrBlaster
        // is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // Every field the click handler relies on is assigned by this point.
        return rootView;
    }

    @Override
    public final void onDestroyView() {super.onDestroyView();}

    // Turns a space separated Pronto hex code into "frequency,duration,duration,...,"
    public final String convertPronto(String code) {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> irIntArray = new ArrayList<String>(Arrays.asList(code.split(" ")));
        // Read only by the join loop at the end, which walks the list from index 0.
        int i = 0;
        // The first word is dropped and never read.
        irIntArray.remove(0);
        // The second word is removed and parsed as the frequency word, so after these two removals
        // index 0 holds the first word after the header.
        int frequency = HexUtils.parseHex(irIntArray.remove(0), 16, irIntArray, 0, 0);
        // The loop body is empty on purpose. The update expression calls HexUtils.convertEntry, and
        // its return value becomes the next index, so the helper decides how far the loop
        // advances. If it never returns a value past the list size, the loop does not end.
        for (int irIdx = 0; irIdx < irIntArray.size(); irIdx = HexUtils.convertEntry(irIntArray.get(irIdx), 16, 26, irIntArray, irIdx, irIdx, 1)) {
        }
        // carrier frequency in Hz derived from the Pronto frequency word
        int irIntLength = HexUtils.insertFrequency(irIntArray, (int) (1000000 / (frequency * 0.241246)), 0);
        // Each of the first irIntLength entries is followed by a comma; for example, entries
        // "37343", "100", "200" with a count of 3 give "37343,100,200,". Entries past the count
        // are left out.
        String pattern = "";
        while (i < irIntLength) {
            String entry = irIntArray.get(i);
            i++;
            pattern = (pattern + entry + ",");
        }
        // The trailing comma is harmless to onClick, because String.split drops trailing empty
        // strings.
        return pattern;
    }

    @Override
    public final void onClick(final View v) {
        // Click feedback runs for every tap, including taps where no pattern is found or nothing
        // is sent.
        ClickFeedback.perform(requireActivity(),v);
        // SparseArray.get returns null for an id with no entry, which the following check treats
        // as nothing to send.
        String pattern = (String) patterns.get(v.getId());
        String[] irFreqPatternArray;
        int irFrequency;
        int[] irPatternArray;
        // hasIrBlaster is unboxed here; the null check on pattern comes first, so an unknown id
        // never reaches the split.
        if (pattern != null && hasIrBlaster) {
            // Worked example: "37343,100,200," splits into three strings, because the empty string
            // after the last comma is dropped.
            irFreqPatternArray = pattern.split(",");
            // One slot fewer than the split result, since element 0 is the frequency and not a
            // duration.
            irPatternArray = new int[irFreqPatternArray.length - 1];
            // i reads from the split array starting after the frequency, and irIdx writes from 0,
            // so the two indexes always differ by one.
            for (int i = 1, irIdx = 0; i < irFreqPatternArray.length; i++, irIdx++) {
                // This parse sits outside the try below, so a non-numeric duration throws from
                // onClick itself.
                irPatternArray[irIdx] = Integer.parseInt(irFreqPatternArray[i]) ;
                Log.d("PATTERN",irFreqPatternArray[i]);
            }
            // NumberFormatException is a subclass of IllegalArgumentException, so the catch covers
            // both the frequency parse and any pattern that transmit rejects.
            try {
                irFrequency = Integer.parseInt(irFreqPatternArray[0]);
                // ConsumerIrManager reads the array as alternating on and off durations in
                // microseconds, starting with on, at the given carrier frequency in Hz.
                irManager.transmit(irFrequency, irPatternArray);
                Log.d("FREQ",irFreqPatternArray[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed, so the tap ends without sending anything and
                // nothing is reported to the user.
                e.printStackTrace();
            }
        }
    }


}
