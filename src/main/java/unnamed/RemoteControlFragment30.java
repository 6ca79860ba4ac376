/*
 * Fragment screen that sends infrared remote-control codes when its buttons are tapped.
 * onCreateView inflates the layout, sets fade animations on a view flipper and registers this
 * fragment as click listener on the remote buttons. It also builds buttonCommands, which maps each
 * button's view id to a code string made by buildIrCode, and fetches the ConsumerIrManager.
 * onClick gives tap feedback and looks up the string for the tapped view. If the device reports an
 * emitter, it parses that string into a carrier frequency and a pulse array and transmits it.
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

import java.util.ArrayList;
import java.util.Arrays;

public class RemoteControlFragment30 extends BaseFragment
implements View.OnClickListener {

    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ConsumerIrManager irManager;
    /**
     * Keyed by view id; in each stored string, onClick reads token 0 as the carrier frequency and
     * the remaining tokens as the pattern.
     */
    public SparseArray buttonCommands;
    /**
     * Set once in onCreateView; onClick unboxes it and stops early when it is false.
     */
    public Boolean hasIrEmitter;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    	this.rootView = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.poweronoff_seperate_fragment,container, false);
    	this.flipButton = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        this.viewFlipper = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // Setting both animations makes each flipper switch fade the outgoing child out while the
        // incoming one fades in.
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        
        // The flip button gets its own listener, not this fragment, so onClick never sees it and
        // it needs no entry in buttonCommands.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 17));
        // Checked once here, so onClick reads the stored answer instead of querying the package
        // manager on every tap.
        this.hasIrEmitter = Boolean.valueOf(this.requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(("")));
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOn)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOff)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow)).setOnClickListener(this);
        // Every button registered above has an entry except red, green, blue and yellow; taps on
        // those get feedback in onClick but send nothing.
        this.buttonCommands = new SparseArray();
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.powerOn, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.powerOff, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.mute, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.buttonAV, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button1, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button2, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button3, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button4, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button5, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button6, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button7, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button8, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button9, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.button0, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.index, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.Ch_list, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.volume_UP, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.channel_UP, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.menu_full, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.Ok, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.Ok_left, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.Ok_right, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, this.buildIrCode(""));
        this.buttonCommands.put(renlevia.universal.tv.remote.control.R.id.OK_Down, this.buildIrCode(""));
        // Fetched last; onClick calls transmit on it only after the emitter check passes.
        this.irManager = (ConsumerIrManager)this.requireActivity().getSystemService("");
        return this.rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Converts a space-separated hex pattern into the string form used by onClick
    public final String buildIrCode(String pulses) {
        // Tokens are split on single spaces; the first is dropped and the second is removed and
        // passed to HexUtils.parseHex to give frequency.
        String[] stringArray = pulses.split(" ");
        ArrayList list = new ArrayList(Arrays.asList(stringArray));
        list.remove(0);
        int frequency = HexUtils.parseHex((String) list.remove(0), 16, list, 0, 0);
        int burst2 = 0;
        // The index advances only through convertEntry's return value, so the loop ends only if
        // that value eventually reaches list.size().
        while (burst2 < list.size()) {
            burst2 = HexUtils.convertEntry((String) list.get(burst2), 16, 26, list, burst2, burst2, 1);
        }
        
        // Worked example: a frequency of 109 gives 0.241246 × 109 = 26.295814, and 1000000 /
        // 26.295814 ≈ 38028.87, which the int cast truncates to 38028. A frequency of 0 makes the
        // division yield infinity, which the cast turns into Integer.MAX_VALUE.
        int j = HexUtils.insertFrequency(list, (int)(1000000.0 / (0.241246 * (double)frequency)), 0);
        String string = "";
        int i = 0;
        // Only the first j entries are joined, where j is the count returned by insertFrequency,
        // so any entries past it are left out of the result.
        while (i < j) {
            String string2 = (String)list.get(i);
            string = (string + string2 + "");
            ++i;
        }
        return string;
    }

    @Override
    public final void onClick(View view) {
        String[] stringArray;
        // Feedback runs before the lookup, so every tap gets it, including unmapped buttons and
        // devices without an emitter.
        ClickFeedback.perform(this.requireActivity(), view);
        String pulses = (String)this.buttonCommands.get(view.getId());
        if (pulses == null) return;
        if (!this.hasIrEmitter.booleanValue()) return;
        stringArray = pulses.split("");
        // Token 0 is the carrier frequency, so the pattern has one slot fewer; for example, tokens
        // 38028, 342 and 171 give frequency 38028 and pattern {342, 171}.
        int j = stringArray.length - 1;
        int[] patternArray = new int[j];
        int i;
        for (i = 0; i < j; ++i) {
            int currentIndex = i + 1;
            // This parse sits outside the try block, so a non-numeric token throws
            // NumberFormatException out of onClick.
            patternArray[i] = Integer.parseInt(stringArray[currentIndex]);
            Log.d("", (String)stringArray[currentIndex]);
        }
        try {
            // The same pattern is sent twice back to back. A NumberFormatException from parsing
            // token 0 here, or an IllegalArgumentException from transmit, is caught below, since
            // the former is a subclass of the latter.
            this.irManager.transmit(Integer.parseInt(stringArray[0]), patternArray);
            this.irManager.transmit(Integer.parseInt(stringArray[0]), patternArray);
            Log.d("", (String)stringArray[0]);
            return;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // Failures are only printed; the tap ends with no retry and no visible error.
            illegalArgumentException.printStackTrace();
        }
    }
}
