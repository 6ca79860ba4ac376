/*
 * Builds a TV remote screen. It inflates a flipper layout with fade animations, wires the remote
 * buttons to this fragment's click handler, and converts each button's hex code once through
 * buildPattern into irPatterns, keyed by view id. On a click, the handler looks up that string,
 * splits it into a carrier frequency and a durations array, and sends it twice through the
 * consumer IR service, but only when the device reports the IR feature. onCreateView must run
 * before any click, because it fills irPatterns, hasIrSupport and irManager.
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

public class IrRemoteFragment16 extends BaseFragment implements View.OnClickListener {
    public ViewFlipper viewFlipper;
    public Animation fadeInAnim;
    public Animation fadeOutAnim;
    public Button flipButton;
    public View rootView;
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the comma-separated frequency-and-durations string from
     * buildPattern. onClick treats a missing entry as a button with nothing to send.
     */
    public SparseArray irPatterns;
    /**
     * Set once in onCreateView from the package manager's consumer IR feature flag. onClick
     * unboxes it, so it has to be assigned before any click arrives.
     */
    public Boolean hasIrSupport;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded with the application context and handed to the flipper, so
        // every page change fades out the old child and fades in the new one.
        fadeInAnim = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnim);
        viewFlipper.setOutAnimation(fadeOutAnim);
        // The flip button gets its own listener instead of this fragment, so it has no entry in
        // irPatterns and never reaches onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 12));
        PackageManager irPacMan = requireActivity().getApplicationContext().getPackageManager();
        // onClick checks this flag rather than testing irManager for null.
        hasIrSupport = irPacMan.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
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
        // Every button registered above except index gets a pattern here. A click on index still
        // gives feedback in onClick, but it finds no pattern and sends nothing. Each string is
        // converted once at view creation, not on every click.
        irPatterns = new SparseArray();
        irPatterns.put(R.id.powerOnOff, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.mute, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.buttonAV, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.button1, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button2, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button3, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button4, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button5, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button6, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button7, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button8, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button9, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.button0, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.Ch_list, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.volume_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.volume_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.channel_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.channel_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.menu_full, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.Ok, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
        irPatterns.put(R.id.Ok_left, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.Ok_right, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.Ok_Up, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.OK_Down, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.red, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
        irPatterns.put(R.id.green, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 030F"));
        irPatterns.put(R.id.blue, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 030F"));
        irPatterns.put(R.id.yellow, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 030F"));
        // Fetched after the patterns are built. onClick uses it only when hasIrSupport is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Only delegates to the superclass. The fields set in onCreateView keep their values until the
     * next onCreateView replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space-separated hex code into a comma-separated carrier frequency followed by values, each scaled by 26
    public final String buildPattern(String pattern) {
        // The leading token is discarded, the next one is read as hex into h, and the output is the
        // carrier frequency from h followed by the scaled tokens after the two count words. An
        // input with fewer than two tokens makes remove(0) throw.
        ArrayList<String> pwp = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        pwp.remove(0);
        int i = 0;
        int h = Integer.parseInt(pwp.remove(0), 16);
        // Replaces each remaining hex token in place with its decimal value times 26. Adding at i
        // and removing at i+1 keeps the list size fixed, so the loop bound stays valid. A token
        // that is not hex throws NumberFormatException.
        for (i = 0; i < pwp.size(); i++) {
            Integer s = Integer.parseInt(pwp.get(i), 16);
            Integer s1 = s * 26;
            pwp.add(i, s1.toString());
            pwp.remove(i+1);
        }
        String p;
        // Derives the carrier frequency from h. For example, h = 0x10 gives 1000000 / (16 ×
        // 0.241246) ≈ 259071.7, which truncates to 259071. With h = 0 the double division yields
        // infinity, and the cast turns that into Integer.MAX_VALUE.
        Integer c = (int) (1000000/(h*.241246));
        int b = pwp.size();
        // b still counts the two scaled count words that followed h. Starting d at 2 skips them,
        // so only the values after them reach the output.
        int d = 2;
        p = c + ",";
        while (d < b) {
            String pw = pwp.get(d++);
            // Every value, including the last, is followed by a comma, and onClick relies on
            // String.split dropping the trailing empty piece. For example, the input "0000 0010
            // 0000 0001 0002 0003" returns "259071,52,78,".
            p = p + pw + ",";
        }
        return p;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Feedback runs before the lookup and the support check, so buttons without a pattern and
        // devices without IR still respond to the touch.
        ClickFeedback.perform(requireActivity(), v);
        String pattern = (String) irPatterns.get(id);
        if (pattern == null)
            return;

        if (!hasIrSupport) {
            return;
        }

        // The first piece is the carrier frequency and the rest become the durations array. For
        // "259071,52,78," that gives 259071 and [52, 78]. Any non-numeric piece makes parseInt
        // throw NumberFormatException, which the catch below does not cover.
        String[] P1 = pattern.split(",");
        int[] pat = new int[P1.length - 1];
        for (int i = 0; i < P1.length - 1; i++) {
            pat[i] = Integer.parseInt(P1[i + 1]);
            Log.d("PATTERN", P1[i + 1]);
        }
        try {
            // The same frame is sent twice back to back at the same frequency. An
            // IllegalArgumentException from either transmit is printed and the click ends without
            // a retry. FREQ is logged only when both transmits return normally.
            irManager.transmit(Integer.parseInt(P1[0]), pat);
            irManager.transmit(Integer.parseInt(P1[0]), pat);
            Log.d("FREQ", P1[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
