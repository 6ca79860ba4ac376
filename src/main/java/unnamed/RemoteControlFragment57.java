/*
 * Drives a remote-control screen that sends infrared codes through the device's consumer IR
 * emitter. onCreateView inflates a view-flipper layout, sets up fade animations and a flip button,
 * and makes this fragment the click listener for each key. It also turns each key's hex code
 * string into a comma-separated "frequency,duration,..." string keyed by view id, and fetches the
 * IR service. onClick plays click feedback, looks up the pressed view's string, parses it into a
 * carrier frequency and an int pattern, and transmits it. It transmits only when a string exists
 * for that id and the device reports the consumer IR feature.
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
 * Every field below is set in onCreateView, and onClick reads irPatterns, hasIrEmitter and
 * irManager, so clicks are handled only for views inflated there.
 */
public class RemoteControlFragment57 extends BaseFragment  implements View.OnClickListener {
    public ViewFlipper viewFlipper;
    public ConsumerIrManager irManager;
    public View rootView;
    public Animation fadeInAnimation;
    public Button flipButton;
    public Animation fadeOutAnimation;
    /**
     * Maps a button view id to its string from buildIrPattern; the red, green, blue and yellow
     * keys have no entry, so pressing them sends nothing.
     */
    public SparseArray irPatterns;
    public Boolean hasIrEmitter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view is returned to the caller of onCreateView rather than
        // added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        this.rootView = inflate;
        this.flipButton = inflate.findViewById(R.id.view_flipper_button);
        this.viewFlipper = this.rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded with the application context and given to the flipper, so on
        // each flip the outgoing child fades out while the incoming one fades in.
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // The flip button gets its own listener instead of this fragment, so its clicks never
        // reach onClick and it needs no IR entry.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 19));
        // Without this feature every listener and pattern is still set up, but onClick skips
        // transmitting.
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
        // A new map is built each time the view is created, and each code string is converted once
        // here rather than on every key press.
        this.irPatterns = new SparseArray();
        this.irPatterns.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        this.irPatterns.put(R.id.mute, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        this.irPatterns.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0D78"));
        this.irPatterns.put(R.id.button1, buildIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        this.irPatterns.put(R.id.button2, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        this.irPatterns.put(R.id.button3, buildIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        this.irPatterns.put(R.id.button4, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        this.irPatterns.put(R.id.button5, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        this.irPatterns.put(R.id.button6, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        this.irPatterns.put(R.id.button7, buildIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        this.irPatterns.put(R.id.button8, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        this.irPatterns.put(R.id.button9, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        this.irPatterns.put(R.id.button0, buildIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        this.irPatterns.put(R.id.index, buildIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0D78"));
        this.irPatterns.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0022 0022 0022 0D56"));
        this.irPatterns.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        this.irPatterns.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        this.irPatterns.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        this.irPatterns.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        this.irPatterns.put(R.id.menu_full, buildIrPattern("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0D56"));
        this.irPatterns.put(R.id.Ok, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0D78"));
        this.irPatterns.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0022 0022 0022 0D56"));
        this.irPatterns.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0022 0D56"));
        this.irPatterns.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0022 0022 0D78"));
        this.irPatterns.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0044 0D78"));
        // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE; the cast assumes the service
        // returns a ConsumerIrManager.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Turns a space-separated hex IR code into "frequency,pulse,pulse,..." for transmit().
    public final String buildIrPattern(String str) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // code below removes entries.
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
        // The first token is dropped unread; after this and the next removal, index 0 holds the
        // first of the remaining words.
        arrayList.remove(0);
        // The second token is removed and passed to HexUtils.parseHex with 16, and its int result
        // is the word used to compute the frequency below.
        int frequencyWord = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);
        int i = 0;
        // convertEntry gets each remaining entry, the list and the current index, and returns the
        // index to continue from, so the loop ends only when it moves i past the end.
        while (i < arrayList.size()) {
            i = HexUtils.convertEntry((String) arrayList.get(i), 16, 26, arrayList, i, i, 1);
        }
        // The frequency is 1,000,000 / (word × 0.241246), cut to an int: a word of 100 gives
        // 1,000,000 / 24.1246 ≈ 41451.46, so 41451. insertFrequency takes the list and this value
        // and returns how many leading entries are joined below.
        int count = HexUtils.insertFrequency(arrayList, (int) (1000000.0d / (frequencyWord * 0.241246d)), 0);
        String result = "";
        // Only the first count entries are joined, and every entry gets a trailing comma, so the
        // result ends in ",".
        for (int i2 = 0; i2 < count; i2++) {
            result = (result + (String) arrayList.get(i2) + ",");
        }
        return result;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs for every click, including keys with no pattern and devices with no
        // emitter.
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray.get returns null for an id that was never put.
        String str = (String) this.irPatterns.get(view.getId());
        int[] iArr;
        if (str != null && this.hasIrEmitter.booleanValue()) {
            String[] split = str.split(",");
            // String.split drops trailing empty strings, so the trailing comma adds no element:
            // "41451,10,20," splits into three parts and gives a pattern of length two.
            iArr = new int[(split.length - 1)];
            for (int i = 0; i < split.length - 1; i++) {
                // Part 0 is the frequency, so the pattern is read from index 1; a non-numeric part
                // throws NumberFormatException here, outside the try.
                iArr[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }
            try {
                // transmit takes a carrier frequency in hertz and alternating on/off durations in
                // microseconds; the same frame is sent twice in a row.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
