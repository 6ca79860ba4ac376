/*
 * Shows a TV remote screen and sends infrared signals when its keys are pressed. onCreateView
 * inflates a layout with a ViewFlipper using fade animations and a flip button. It registers this
 * fragment as the click listener for every remote key and maps each key's view id to a pattern
 * string built by buildIrPattern. When a key is clicked, onClick looks up that string and, if the
 * device reported the IR feature, splits it into a carrier frequency and a timing array. It then
 * sends the pattern twice through ConsumerIrManager. onCreateView must run before any click,
 * because it fills irCodes, hasIrEmitter and irManager.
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

public class RemoteControlFragment41 extends BaseFragment implements View.OnClickListener
{
    public View rootView;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Maps a button view id to its pattern string; ids missing from the map are ignored on click.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    /**
     * Set once in onCreateView; onClick unboxes it, so it must be filled before any key can be
     * pressed.
     */
    public Boolean hasIrEmitter;
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        this.rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        this.flipButton = (Button)(this.rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false)).findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper)this.rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded from the application context and then shared by the flipper
        // for entering and leaving views.
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // The flip button has its own listener, so its clicks never reach onClick and never send a
        // signal.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte)2));
        this.hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");
        final Button button = (Button)this.rootView.findViewById(R.id.mute);
        // One listener serves every remote key, so onClick tells keys apart only by view id.
        final View.OnClickListener listener = (View.OnClickListener)this;
        button.setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button0)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button1)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button2)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button3)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button4)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button5)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button6)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button7)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button8)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.button9)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.index)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.Ok)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.menu_full)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.red)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.green)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.blue)).setOnClickListener(listener);
        ((Button)this.rootView.findViewById(R.id.yellow)).setOnClickListener(listener);
        (this.irCodes = new SparseArray()).put(R.id.powerOnOff, (Object)this.buildIrPattern(""));
        // Each entry is keyed by the same view id that onClick reads through view.getId(), so the
        // ids here must match the buttons wired above.
        this.irCodes.put(R.id.mute, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.buttonAV, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button1, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button2, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button3, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button4, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button5, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button6, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button7, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button8, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button9, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.button0, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.index, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.Ch_list, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.volume_UP, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.volume_DOWN, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.channel_UP, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.channel_DOWN, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.menu_full, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.Ok, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.Ok_left, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.Ok_right, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.Ok_Up, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.OK_Down, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.red, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.green, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.blue, (Object)this.buildIrPattern(""));
        this.irCodes.put(R.id.yellow, (Object)this.buildIrPattern(""));
        // onClick uses this manager for every transmission.
        this.irManager = (ConsumerIrManager)requireActivity().getSystemService("");
        return this.rootView;
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
    }
    
    /**
     * Turns a space-separated code into the string stored in irCodes: it drops the first word,
     * takes the second as the frequency input, converts the remaining entries in place, then joins
     * the entries the helper keeps.
     */
    public final String buildIrPattern(final String s) {
        // The list is copied into an ArrayList because the fixed-size list from Arrays.asList
        // throws UnsupportedOperationException on remove.
        final ArrayList parts = new ArrayList(Arrays.asList(s.split(" ")));
        // The first word is discarded, so the second word moves to index 0.
        parts.remove(0);
        // The frequency word is removed as well, so only timing entries remain for the loop below.
        final int frequencyWord = HexUtils.parseHex((String)parts.remove(0), 16, parts, 0, 0);
        // The helper returns the index of the next entry to handle.
        for (int i = 0; i < parts.size(); i = HexUtils.convertEntry((String)parts.get(i), 16, 26, parts, i, i, 1)) {
        }
        // If the helper returns 109, then 109 * 0.241246 = 26.2958 and 1000000 / 26.2958 is about
        // 38028.9, which truncates to 38028. A value of 0 gives Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        final int frequency = (int)(1000000.0 / (frequencyWord * 0.241246));
        // The returned count limits the join below; entries past it are left out of the result.
        final int count = HexUtils.insertFrequency(parts, frequency, 0);
        final String s2 = "";
        String obj = s2;
        // Joins the first count entries in order, each followed by the separator.
        for (int j = 0; j < count; ++j) {
            obj = (obj + (String)parts.get(j) + "");
        }
        return obj;
    }
    
    @Override
    public final void onClick(final View view) {
        // Click feedback runs first, even for keys that have no pattern or on devices without an
        // emitter.
        ClickFeedback.perform(requireActivity(), view);
        // Null when the clicked view has no entry, which skips transmission entirely.
        final String s = (String)this.irCodes.get(view.getId());
        if (s != null && this.hasIrEmitter) {
            final String[] split = s.split("");
            final int length = split.length;
            // Every part after the first becomes a duration, so parts 38028, 100 and 200 give
            // frequency 38028 and durations {100, 200}.
            final int[] array = new int[length - 1];
            for (int i = 0; i < length - 1; ++i) {
                // Each part must be a decimal integer for parseInt to succeed.
                array[i] = Integer.parseInt(split[i + 1]);
                Log.d("", split[i + 1]);
            }
            try {
                // The same frequency and pattern are sent twice in a row.
                this.irManager.transmit(Integer.parseInt(split[0]), array);
                this.irManager.transmit(Integer.parseInt(split[0]), array);
                Log.d("", split[0]);
            }
            catch (IllegalArgumentException ex) {
                // An invalid frequency or pattern is only printed, and the click then has no
                // further effect.
                ex.printStackTrace();
            }
        }
    }
}
