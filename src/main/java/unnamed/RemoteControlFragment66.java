package unnamed;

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

/**
 * Remote-control screen that sends a fixed set of IR patterns through the consumer IR service,
 * with a flip button to switch between the two panels of the view flipper.
 */
public class RemoteControlFragment66 extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public Button flipButton;
    public ViewFlipper flipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ConsumerIrManager consumerIrManager;
    public SparseArray buttonPatterns;
    public Boolean hasIrBlaster;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        flipper = rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        flipper.setInAnimation(this.fadeInAnimation);

        flipper.setOutAnimation(this.fadeOutAnimation);

        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 21));


        // Read once per view creation, and onClick tests it before any transmit call.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        (rootView.findViewById(R.id.mute)).setOnClickListener(this);
        (rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        (rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        (rootView.findViewById(R.id.button0)).setOnClickListener(this);
        (rootView.findViewById(R.id.button1)).setOnClickListener(this);
        (rootView.findViewById(R.id.button2)).setOnClickListener(this);
        (rootView.findViewById(R.id.button3)).setOnClickListener(this);
        (rootView.findViewById(R.id.button4)).setOnClickListener(this);
        (rootView.findViewById(R.id.button5)).setOnClickListener(this);
        (rootView.findViewById(R.id.button6)).setOnClickListener(this);
        (rootView.findViewById(R.id.button7)).setOnClickListener(this);
        (rootView.findViewById(R.id.button8)).setOnClickListener(this);
        (rootView.findViewById(R.id.button9)).setOnClickListener(this);
        (rootView.findViewById(R.id.index)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        (rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        (rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        (rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        (rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        (rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        (rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        (rootView.findViewById(R.id.red)).setOnClickListener(this);
        (rootView.findViewById(R.id.green)).setOnClickListener(this);
        (rootView.findViewById(R.id.blue)).setOnClickListener(this);
        (rootView.findViewById(R.id.yellow)).setOnClickListener(this);

        buttonPatterns = new SparseArray<>();

        // Each key is a button view id. A button registered as a click listener but missing here
        // (Ok_Up, Ok_left, Ok_right, OK_Down) still gives click feedback but sends nothing.
        buttonPatterns.put(R.id.powerOnOff, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0011 0015 0011 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 0016 0010 0016 0010 0016 0010 0016 0014 032B"));
        buttonPatterns.put(R.id.mute, parseIrCode("0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 003C 0010 0015 0010 0015 0014 0329"));
        buttonPatterns.put(R.id.buttonAV, parseIrCode("0000 0075 0000 0011 0010 003D 0011 003D 0010 003D 0010 0016 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 003D 0011 003D 0010 0016 0010 0016 0014 032B"));

        buttonPatterns.put(R.id.button1, parseIrCode("0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A"));
        buttonPatterns.put(R.id.button2, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0016 0010 003C 0010 0015 0010 0015 0010 0016 0010 0015 0014 032B"));
        buttonPatterns.put(R.id.button3, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 0016 0014 032C"));
        // This code uses 0074 as its frequency word where the others use 0075, so its carrier
        // comes out slightly different from the rest.
        buttonPatterns.put(R.id.button4, parseIrCode("0000 0074 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0014 032C"));
        buttonPatterns.put(R.id.button5, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0014 032B"));
        buttonPatterns.put(R.id.button6, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0016 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 0016 0010 0016 0014 032C"));
        buttonPatterns.put(R.id.button7, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 0016 0010 003D 0010 003D 0010 0016 0010 0015 0014 032B"));
        buttonPatterns.put(R.id.button8, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 0016 0010 0016 0010 003D 0010 003D 0010 003D 0010 0015 0010 0016 0014 032C"));
        buttonPatterns.put(R.id.button9, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003C 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A"));
        buttonPatterns.put(R.id.button0, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0016 0010 0016 0010 0016 0010 0015 0014 032C"));

        buttonPatterns.put(R.id.index, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 003D 0010 0016 0010 003D 0010 003D 0010 0015 0010 0015 0010 0016 0014 032B"));
        buttonPatterns.put(R.id.Ch_list, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032C"));


        buttonPatterns.put(R.id.volume_UP, parseIrCode("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0014 032B"));
        buttonPatterns.put(R.id.volume_DOWN, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0016 0010 003D 0010 0016 0010 003D 0010 0015 0010 0016 0014 032B"));

        buttonPatterns.put(R.id.channel_UP, parseIrCode("0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B"));
        buttonPatterns.put(R.id.channel_DOWN, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A"));

        buttonPatterns.put(R.id.menu_full, parseIrCode("0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 003C 0010 0015 0010 0015 0014 0329"));
        buttonPatterns.put(R.id.Ok, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B"));

        buttonPatterns.put(R.id.red, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0011 0015 0011 0015 0010 003D 0010 0015 0010 003D 0010 003D 0011 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A"));
        buttonPatterns.put(R.id.green, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0011 0015 0010 0016 0010 003D 0010 0015 0010 0016 0010 003D 0011 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 0016 0014 032B"));
        buttonPatterns.put(R.id.blue, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0011 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0011 003D 0010 003D 0010 0015 0010 003C 0010 0016 0011 003D 0010 0015 0010 003D 0014 032B"));
        buttonPatterns.put(R.id.yellow, parseIrCode("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B"));

        // If the device has no IR service this is null, and onClick relies on hasIrBlaster to
        // avoid calling it.
        this.consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Turns a space-separated hex pulse code into a comma-separated string whose first field is
     * the carrier frequency and whose remaining fields are the burst timings that onClick hands to
     * transmit.
     */
    public final String parseIrCode(String irCode) {
        ArrayList nameList = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // The first word is discarded and only the second word is read as the frequency, so every
        // code needs at least two words or the removals throw.
        nameList.remove(0); // drop the leading word
        int txFreq = HexUtils.parseHex((String) nameList.remove(0), 16, nameList, 0, 0);

        // convert the remaining hex words in place; the helper returns the next index
        for(int i = 0; i < nameList.size(); i = HexUtils.convertEntry((String) nameList.get(i), 16, 26, nameList, i, i, 1)) {
        }

        // The frequency value is scaled by 0.241246 and inverted into hertz: for 0x0075 = 117, 117
        // * 0.241246 is about 28.23, and 1E06 / 28.23 truncates to 35424.
        int bursts = HexUtils.insertFrequency(nameList, (int) (1E06 / (txFreq * 0.241246)), 0);

        String irCodeFormatted = "";
        // Only the first "bursts" entries are joined, and each gets a trailing comma, so anything
        // past that count in the list is left out.
        for(int j = 0; j < bursts; j++) {
            irCodeFormatted = (irCodeFormatted + (String) nameList.get(j) + ",");
        }

        return irCodeFormatted;
    }

    @Override
    public final void onClick(View view) {
        ClickFeedback.perform(requireActivity(), view);

        String irCode = (String) buttonPatterns.get(view.getId());
        if(irCode != null) {
            if(hasIrBlaster) {
                String[] irPattern = irCode.split(",");
                // Field 0 is the frequency, so the timing array is one shorter than the split
                // result and is filled from index 1 onward.
                int[] pattern = new int[irPattern.length - 1];

                for(int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irPattern[i+1]);

                    Log.d("PATTERN", irPattern[i+1]);
                }

                // The same pattern is transmitted twice in a row on every press.
                try {
                    consumerIrManager.transmit(Integer.parseInt(irPattern[0]), pattern);
                    consumerIrManager.transmit(Integer.parseInt(irPattern[0]), pattern);

                    Log.d("FREQ", irPattern[0]);
                } catch(IllegalArgumentException iae) {
                    iae.printStackTrace();
                }
            }
        }
    }
}
