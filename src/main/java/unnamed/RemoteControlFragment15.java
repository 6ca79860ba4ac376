/*
 * Sends infrared remote-control codes from a two-page button layout that a fade-animated
 * ViewFlipper switches between. onCreateView inflates the layout, wires the buttons to this
 * fragment, and builds commandMap from a view id to a pattern string that toPatternList derives
 * from a hex code. onClick looks up the clicked id, splits the pattern into a carrier frequency
 * and a duration array, and hands both to ConsumerIrManager.transmit. It transmits only when the
 * device reports the consumer IR feature. Ids without a map entry only get click feedback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.util.Log;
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

public class RemoteControlFragment15 extends BaseFragment implements View.OnClickListener {
    /**
     * Layout inflated in onCreateView; every button lookup below goes through it.
     */
    public View rootView;
    /**
     * Holds the pages of buttons; the flip button moves between them with the fade animations set
     * below.
     */
    public ViewFlipper viewFlipper;
    public Button flipButton;
    /**
     * Loaded from the platform's android.R.anim fade resources and reused for every flip.
     */
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Fetched at the end of onCreateView and used only in onClick, so it must not be read before
     * the view exists.
     */
    public ConsumerIrManager irManager;
    /**
     * Result of the FEATURE_CONSUMER_IR check; onClick unboxes it and skips transmission when it
     * is false.
     */
    public Boolean hasIrBlaster;


    /**
     * Keys are button view ids; each value is the "frequency,duration,...," text that onClick
     * splits back into numbers.
     */
    public android.util.SparseArray<String> commandMap;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the caller attaches the returned view itself.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // The application context is used so the animations do not hold the fragment's own
        // context.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener instead of this fragment, so its clicks never
        // reach onClick's command lookup.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 26));

        // Checked once per view creation; getActivity() must be non-null here, as it also must be
        // for the system service lookup below.
        hasIrBlaster = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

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



        // Rebuilt on each onCreateView, so a recreated view gets a fresh map. Ids wired above but
        // absent here (buttonAV, Ok_left, Ok_right and the colour buttons) resolve to null in
        // onClick.
        commandMap = new android.util.SparseArray<>();
        // Each hex string is converted once here, not on every click; order of the put calls does
        // not matter for a SparseArray keyed by id.
        commandMap.put(R.id.powerOnOff, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.mute, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button1, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button2, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button3, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button4, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button5, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button6, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button7, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button8, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button9, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.button0, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.index, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        commandMap.put(R.id.Ch_list, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
        commandMap.put(R.id.volume_UP, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.Ok_Up, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        commandMap.put(R.id.channel_UP, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.Ok, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
        commandMap.put(R.id.volume_DOWN, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.OK_Down, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        commandMap.put(R.id.channel_DOWN, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        commandMap.put(R.id.menu_full, toPatternList("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));

        // Obtained even when hasIrBlaster is false; onClick's feature check is what keeps transmit
        // from being reached in that case.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Adds nothing to the base teardown; the fields keep their references until the fragment is
     * collected.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into "frequency,duration,duration,..." form.
    public final String toPatternList(String raw) {
        // Copied into an ArrayList because the list returned by Arrays.asList has a fixed size and
        // the remove calls below would throw on it.
        List<String> data = new ArrayList<>(Arrays.asList(raw.split(" ")));
        int j = 0, i = 0;
        // Drops the first token; the next token then sits at index 0.
        data.remove(i);
        String result = "";
        // Removes the token now at index 0 and passes it with the list to HexUtils.parseHex; the
        // scaled result divides 1,000,000 and the int cast truncates any fraction.
        int frequency = (int) (1000000 / (HexUtils.parseHex(data.remove(i), 16, data, 0, 0) * 0.241246));
        // HexUtils.convertEntry returns the index to continue from, so the loop ends only when
        // that returned index reaches the list's current size.
        while (j < data.size()) {
            j = HexUtils.convertEntry(data.get(j), 16, 26, data, j, j, 1);
        }
        // j is reused as the number of leading entries to emit after HexUtils.insertFrequency has
        // placed the frequency in the list.
        j = HexUtils.insertFrequency(data, frequency, i);
        // Every emitted entry is followed by a comma, so the result always ends with one.
        while (i < j) {
            result = (result + data.get(i) + ",");
            i = i + 1;
        }
        // A result such as "38000,10,20," splits in onClick into three parts, because String.split
        // drops the trailing empty string: 38000 as the frequency and 10, 20 as durations.
        return result;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs for every click, before the lookup, so unmapped buttons still respond.
        ClickFeedback.perform(getActivity(), v);
        // get returns null for any id that was not put into commandMap in onCreateView.
        String pattern = commandMap.get(v.getId());
        if (pattern != null) {
            if (hasIrBlaster) {
                String[] parts = pattern.split(",");
                // One slot fewer than the parts, because parts[0] is the frequency and not a
                // duration.
                int[] durations = new int[parts.length - 1];
                for (int i = 0; i < durations.length; i++) {
                    // Parsing here is outside the try below, so a non-numeric entry throws out of
                    // onClick instead of being caught.
                    durations[i] = Integer.parseInt(parts[i + 1]);
                    // Logs each duration under the tag PATTERN, in order.
                    Log.d("PATTERN", parts[i + 1]);
                }
                try {
                    // transmit takes the carrier frequency in hertz and the alternating on/off
                    // durations; parseInt of parts[0] is inside the try, and its
                    // NumberFormatException is a subclass of IllegalArgumentException, so it is
                    // caught too.
                    irManager.transmit(Integer.parseInt(parts[0]), durations);
                    // Logged only when transmit returns without throwing.
                    Log.d("FREQ", parts[0]);
                } catch (IllegalArgumentException e) {
                    // The failure is only printed; the click has no other effect.
                    e.printStackTrace();
                }

            } else {
                hasIrBlaster.getClass();
            }
        }
    }
}
