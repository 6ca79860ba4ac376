/*
 * Builds a remote-control screen whose key buttons send infrared frames through ConsumerIrManager.
 * onCreateView inflates the layout, sets up a view flipper with fade animations, registers this
 * fragment as click listener on every key button, and turns one hex code string per key into a
 * comma-separated pattern with buildPulsePattern, storing it in irCodes by view id. onClick looks
 * up the pattern of the tapped view, splits it into a frequency and a pulse array, and transmits
 * it twice. onClick relies on onCreateView having filled irCodes, hasIrEmitter and irManager
 * first.
 */
package unnamed;

import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RemoteControlFragment93 extends BaseFragment implements View.OnClickListener{

    /**
     * Obtained at the end of onCreateView and only used in onClick once hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed flag from the consumer IR feature check; onClick unboxes it, so it must be assigned
     * before any click arrives.
     */
    public Boolean hasIrEmitter;
    public Button flipButton;
    public View rootView;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation,fadeOutAnimation;
    /**
     * Maps a button's view id to its pattern string, frequency first and then pulse lengths, each
     * followed by a comma; a view id with no entry sends nothing.
     */
    public SparseArray<String> irCodes;
    /**
     * Runs setup in a fixed order: views, animations, feature check, listeners, codes, then the IR
     * service; the root is inflated without being attached to container.
     */
    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        fadeInAnimation  = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // Each flip fades the outgoing child out while the incoming one fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener rather than this fragment and has no entry in
        // irCodes.
        flipButton.setOnClickListener( new FlipperClickListener(RemoteControlFragment93.this,(byte)1));

        // When the feature is absent, onClick skips transmission but still runs click feedback.
        this.hasIrEmitter = getContext().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        ((Button)rootView.findViewById( R.id.mute)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.powerOnOff)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.buttonAV)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button0)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button1)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button2)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button3)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button4)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button5)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button6)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button7)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button8)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.button9)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.index)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.Ch_list)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.Ok_Up)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.volume_UP)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.channel_UP)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.Ok_left)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.Ok)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.Ok_right)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.volume_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.channel_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.OK_Down)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.menu_full)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.red)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.green)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.blue)).setOnClickListener(this);
        ((Button)rootView.findViewById( R.id.yellow)).setOnClickListener(this);

        // Every button registered with this fragment above has an entry here under the same R.id,
        // so adding a key needs both a listener line and a code line; each string is converted
        // once here rather than on every click.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.mute, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.buttonAV, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button1, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.button2, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.button3, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button4, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.button5, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.button6, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.button7, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button8, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button9, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.button0, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.index, buildPulsePattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.Ch_list, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.volume_UP, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.volume_DOWN, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.channel_UP, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.channel_DOWN, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.menu_full, buildPulsePattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.Ok, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.Ok_left, buildPulsePattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.Ok_right, buildPulsePattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.Ok_Up, buildPulsePattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.OK_Down, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.red, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.green, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.blue, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.yellow, buildPulsePattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        // getSystemService can return null when the service is absent; onClick never reaches
        // irManager in that case because hasIrEmitter guards it.
        this.irManager = (ConsumerIrManager) getContext().getSystemService("consumer_ir");
        return this.rootView;
    }

    /**
     * Only delegates to the base class; no view or IR state is touched here.
     */
    @Override
    public final void onStart()
    {
        super.onStart();
    }

    /**
     * Turns a space-separated hex code into the comma-separated string onClick parses: the first
     * token is discarded, the second is read as the frequency word, and the rest are converted in
     * place by HexUtils before being joined.
     */
    public final String buildPulsePattern(String code)
    {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls below.
        ArrayList list = new ArrayList<>(Arrays.asList(code.split(" ")));
        int i = 0;
        // Drops the leading token, leaving the frequency token at index 0.
        list.remove(0);
        // remove(0) both takes the frequency token and shifts the remaining entries down, so
        // conversion starts at the first pulse entry.
        int frequency = HexUtils.parseHex((String) list.remove(0), 16, list, 0, 0);
        // the helper converts the entry at the given index and returns the next index
        for (int index = 0; index < list.size(); index = HexUtils.convertEntry((String) list.get(index), 16, 26, list, index, index, 1)) {}
        // The frequency word becomes 1000000 / (frequency * 0.241246), truncated to int; for
        // example a word of 100 gives 1000000 / 24.1246 ≈ 41451. insertFrequency receives the list
        // and this value, and its returned count bounds how many entries are joined; onClick reads
        // the first joined entry as the frequency.
        int count = HexUtils.insertFrequency(list, (int) (1000000.0D / (frequency * 0.241246D)), 0);
        String result = "";
        // A comma follows every entry, including the last, so a count of 3 gives "a,b,c," and a
        // count of 0 gives an empty string.
        while (i < count)
        {
            Object item = list.get(i);
            i++;
            result = (result + (String) item + ",");
        }
        return result;
    }

    /**
     * Gives feedback on every click first, then sends IR only if this view has a code and the
     * device reports an emitter.
     */
    @Override
    public final void onClick(View view)
    {
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray.get returns null for an id with no entry, which the check below turns into a
        // no-op.
        String code = (String)this.irCodes.get(view.getId());

        if ((code != null) && (this.hasIrEmitter))
        {
            // String.split drops the trailing empty piece left by the final comma, so
            // "41451,10,20," yields three parts: the frequency and two pulse values.
            String[] parts = code.split(",");
            // One slot fewer than the parts, because parts[0] is the frequency and not a pulse.
            int[] pulses = new int[parts.length - 1];
            for (int i = 0; i < pulses.length; i++)
            {
                // Index i + 1 skips the frequency entry; each part must be a plain decimal integer
                // for parseInt.
                pulses[i] = Integer.parseInt(parts[(i + 1)]);
                Log.d("PATTERN", parts[(i + 1)]);
            }
            try
            {
                // parts[0] is parsed again as the carrier frequency on each send, and the same
                // pulse array goes out twice back to back.
                this.irManager.transmit(Integer.parseInt(parts[0]), pulses);
                this.irManager.transmit(Integer.parseInt(parts[0]), pulses);
                Log.d("FREQ", parts[0]);
                return;
            }
            catch (IllegalArgumentException e)
            {
                // A NumberFormatException from parsing parts[0] is also an
                // IllegalArgumentException and lands here; the trace is printed and the click ends
                // without a retry.
                e.printStackTrace();
            }
        }
    }
}
