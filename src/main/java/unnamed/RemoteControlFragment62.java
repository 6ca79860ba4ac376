/*
 * Builds a remote-control screen that sends infrared signals. onCreateView inflates a layout whose
 * ViewFlipper changes panels with fade animations on a button press, and registers the fragment as
 * click listener on every key. It also checks for an IR emitter, converts one code string per key
 * through buildIrCode into a table keyed by view id, and fetches the ConsumerIrManager. onClick
 * then looks up the pressed view's code, splits it into a carrier frequency and a pattern, and
 * transmits it. Every field onClick reads is set in onCreateView, so clicks only work once the
 * view is built.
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

public class RemoteControlFragment62 extends BaseFragment implements View.OnClickListener {


    public View rootView;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    /**
     * The fade-in and fade-out animations viewFlipper plays when it changes its shown child; both
     * are loaded in onCreateView.
     */
    public Animation inAnimation, outAnimation;


    public ConsumerIrManager irManager;
    /**
     * Boxed result of the consumer IR feature check; onClick unboxes it, so it must be set before
     * the first click arrives.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps a key's view id to the comma-separated string built by buildIrCode, with the frequency
     * field first.
     */
    public SparseArray<String> irCodes;

    public RemoteControlFragment62() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the view is only returned here and the fragment framework adds
        // it to the container.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 6));

        // When this feature check is false, onClick still runs the click feedback but never calls
        // transmit.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");


        // Every key sends its clicks to this fragment's onClick, which tells keys apart only by
        // view id. A new key needs both a listener here and an entry in irCodes to send anything.
        Button aButton =rootView.findViewById(R.id.mute);
        aButton.setOnClickListener(this);
        aButton = rootView.findViewById(R.id.powerOnOff);
        aButton.setOnClickListener(this);
        aButton = rootView.findViewById(R.id.buttonAV);
        aButton.setOnClickListener(this);
        aButton = rootView.findViewById(R.id.button0);
        aButton.setOnClickListener(this);
        aButton =rootView.findViewById(R.id.button1);
        aButton.setOnClickListener(this);
        aButton = rootView.findViewById(R.id.button2);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button3);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button4);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button5);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button6);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button7);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.button8);
        aButton.setOnClickListener(this);
        aButton = rootView.findViewById(R.id.button9);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.index);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.Ch_list);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.Ok_Up);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.volume_UP);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.channel_UP);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.Ok_left);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.Ok);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.Ok_right);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.volume_DOWN);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.channel_DOWN);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.OK_Down);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.menu_full);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.red);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.green);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.blue);
        aButton.setOnClickListener(this);
        aButton =  rootView.findViewById(R.id.yellow);
        aButton.setOnClickListener(this);


        // Each string is converted once here rather than on every click. A key with no entry, such
        // as Ch_list or Ok, gets null from the lookup in onClick and sends nothing.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.mute, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.buttonAV, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button1, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button2, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button3, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button4, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button5, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button6, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button7, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button8, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button9, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.button0, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.index, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.volume_UP, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.Ok_Up, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.channel_UP, buildIrCode("0000 006c 0003 0011 0140 00a0 0014 003c 0014 003e 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0386 0014 003c 0014 003c"));
        irCodes.put(R.id.Ok_left, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.Ok_right, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.volume_DOWN, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.OK_Down, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        irCodes.put(R.id.channel_DOWN, buildIrCode("0000 006c 0003 0011 0140 00a0 0014 003c 0014 003e 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 03ae 0014 003c 0014 003c"));
        irCodes.put(R.id.menu_full, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.red, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        irCodes.put(R.id.green, buildIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0379"));
        irCodes.put(R.id.blue, buildIrCode("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));
        irCodes.put(R.id.yellow, buildIrCode("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));

        // Fetched last; onClick only calls transmit on it once the code lookup and the emitter
        // check both pass.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space-separated hex IR code into a comma-separated list, frequency first.
    public final String buildIrCode(String irCodeSingle) {

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls below.
        ArrayList<String> irCodeArray = new ArrayList<>(Arrays.asList(irCodeSingle.split(" ")));
        int index = 0;
        // The first token is dropped without being read; the rest keep their order.
        irCodeArray.remove(0);

        // After the first removal the second token sits at index 0. It is removed and passed to
        // HexUtils.parseHex, and the result feeds the frequency formula below, so only the
        // duration tokens remain in the list for the conversion loop.
        int frequency = HexUtils.parseHex(irCodeArray.remove(0), 16, irCodeArray, 0, 0);
        // each step converts one entry and returns the next index
        for (int i = 0; i < irCodeArray.size(); i = HexUtils.convertEntry(irCodeArray.get(i), 16, 26, irCodeArray, i, i, 1)) {
        }

        // The value 1E06 / (frequency * 0.241246) is truncated to int before insertion; for
        // example, a parsed value of 100 gives 1E06 / 24.1246, about 41451.46, so 41451 is passed.
        // The returned count limits how many leading entries the join below reads.
        int count = HexUtils.insertFrequency(irCodeArray, (int) (1E06 / (frequency * 0.241246)), 0);

        // The parameter is reused as the accumulator, and every entry gets a trailing comma.
        // Entries 41451, 10, 20 with count 3 give "41451,10,20,", and a count of 0 gives an empty
        // string.
        irCodeSingle = "";
        while (index < count) {
            String aIrCodeArray = irCodeArray.get(index);
            index++;
            irCodeSingle = (irCodeSingle + aIrCodeArray + ",");
        }

        return irCodeSingle;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs for every click, whether or not a code is sent afterwards.
        ClickFeedback.perform(requireActivity(),view);
        String irCode = irCodes.get(view.getId());
        // Both must hold: this key has a code, and the device reported an IR emitter.
        if (irCode != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the comma ending every stored code
            // adds no empty field. Index 0 is the frequency and the remaining fields form the
            // pattern.
            String[] irCodeValues = irCode.split(",");
            // One slot fewer than the fields, since the frequency field is passed to transmit
            // separately.
            int[] pattern = new int[irCodeValues.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // The index is shifted by one to skip the frequency field.
                pattern[i] = Integer.parseInt(irCodeValues[i + 1]);
                Log.d("PATTERN", irCodeValues[i + 1]);
            }
            try {

                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on/off durations in microseconds, starting with an on period.
                irManager.transmit(Integer.parseInt(irCodeValues[0]), pattern);
                Log.d("FREQ",irCodeValues[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
