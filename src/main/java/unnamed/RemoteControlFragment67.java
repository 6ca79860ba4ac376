/*
 * Shows a flippable TV remote layout and sends infrared codes for its buttons. onCreateView
 * inflates the layout, gives the ViewFlipper fade-in and fade-out animations, hands the flip
 * button to FlipperClickListener, and registers the fragment itself as the click listener for the
 * remote buttons. It then fills irCodes, keyed by button id, with strings that convertProntoCode
 * builds from Pronto hex text, and stores the consumer IR service. onClick looks up the clicked
 * button's string and splits it into a carrier frequency and a microsecond pattern. It transmits
 * that pattern when the device reports an IR emitter. The listeners are registered inside
 * onCreateView, so irCodes, hasIrEmitter and irManager are filled before a click can be handled.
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
import java.util.List;

public class RemoteControlFragment67 extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before the remote buttons get this fragment as listener, so onClick
     * always finds a value here.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from button view id to the comma-separated text made by convertProntoCode;
     * onClick casts each value back to String.
     */
    public SparseArray irCodes;
    public ViewFlipper flipper;
    public View rootView;
    public Animation inAnimation;
    public Animation outAnimation;
    public Button flipButton;

    //flip between layout views
    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the view is returned at the end and the caller
        // attaches it.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations come from the platform fade resources and are loaded with the
        // application context.
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        flipper.setInAnimation(inAnimation);
        flipper.setOutAnimation(outAnimation);
        //click on flip button
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 3));

        //click listener for all buttons
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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


        // Each button registered above has an entry here, and all conversions run once per view
        // creation rather than on every click.
        irCodes = new SparseArray();

        irCodes.put(R.id.powerOnOff, convertProntoCode("0000 006D 0000 0011 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0015 0014 0014 0014 003D 0014 0015 0014 0014 0014 0014 0014 0015 0014 0016 0014 0015 0014 0309"));

        irCodes.put(R.id.mute, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));

        irCodes.put(R.id.buttonAV, convertProntoCode("0000 006D 0012 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 012D 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));

        irCodes.put(R.id.button1, convertProntoCode("0000 006E 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0015 0014 0015 0014 0305"));
        irCodes.put(R.id.button2, convertProntoCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.button3, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.button4, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.button5, convertProntoCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0013 003D 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.button6, convertProntoCode("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0014 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.button7, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.button8, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0013 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0015 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.button9, convertProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0013 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0014 0013 003C 0014 0015 0014 0015 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0013 0306"));
        irCodes.put(R.id.button0, convertProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.index, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.Ch_list, convertProntoCode("0000 006D 0000 0011 0013 003C 0013 003D 0014 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 0014 0014 0307"));
        irCodes.put(R.id.volume_UP, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0305"));
        irCodes.put(R.id.volume_DOWN, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0015 0014 003C 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.channel_UP, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.channel_DOWN, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.menu_full, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0013 003D 0014 0015 0013 003D 0014 0015 0013 0307"));
        irCodes.put(R.id.Ok, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0013 003C 0014 0014 0014 0015 0014 0015 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.Ok_left, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.Ok_right, convertProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.Ok_Up, convertProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.OK_Down, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.red, convertProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0013 003C 0014 0015 0013 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0013 0306"));
        irCodes.put(R.id.green, convertProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0304"));
        irCodes.put(R.id.blue, convertProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0015 0014 003C 0014 0015 0014 003C 0014 0015 0014 0306"));
        irCodes.put(R.id.yellow, convertProntoCode("0000 006D 0000 0011 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 0015 0014 003C 0014 0015 0014 003C 0014 0015 0014 0015 0014 0014 0013 0306"));

        // Fetched from the activity; onClick calls transmit on it only after the emitter check has
        // passed.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns space-separated Pronto hex text into "carrierHz,µs,µs,...," for onClick. The first
     * word is dropped, the second sets the carrier, the next two give pair counts, and the rest
     * are burst lengths in carrier cycles. With a Pronto unit of 0.241246 µs, a frequency word of
     * 100 (0x64) gives (int)(1000000 / 24.1246) = 41451 Hz, and a burst word of 20 gives round(20
     * * 100 * 0.241246) = 482 µs. The result always ends with a comma, and a malformed hex word
     * throws NumberFormatException from parseInt.
     */
    public final String convertProntoCode(final String IrCode) {


        String temp, Pronto = IrCode;
        int burstPairLength, Once, Repeats, frequency_Pronto, frequency, i = 0;
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and the remove
        // calls below would fail on it; split(" ") expects single spaces, since a double space
        // yields an empty word that parseInt rejects.
        List<String> list = new ArrayList<String>(Arrays.asList(Pronto.split(" ")));
        list.remove(0);//remove the leading format word

        // i is still 0, so after the format word is gone this takes the frequency word from the
        // front; each later remove(i) likewise takes the next front word.
        frequency = Integer.parseInt(list.remove(i), 16);
        // Carrier frequency in Hz: one carrier period is the word times 0.241246 µs, and the cast
        // truncates rather than rounds.
        frequency_Pronto = (int) (1000000 / (frequency * 0.241246));

        // convert every remaining hex word to decimal
        int hexIndex = 0;
        // Converting every word up front lets the count words and bursts below be read with plain
        // decimal Integer.parseInt.
        while (hexIndex < list.size()) {
            list.set(hexIndex, String.valueOf(Integer.parseInt(list.get(hexIndex), 16)));
            hexIndex++;
        }
        // The third word counts the pairs of the once-sequence that precedes the repeat sequence.
        Repeats = Integer.parseInt(list.remove(i));//get Repeats
        Once = Integer.parseInt(list.remove(i));//get Once
        // The third and fourth words together set how many on/off pairs are kept. For example,
        // 0x0000 and 0x0011 = 17 keep the first 34 burst words. Any further words are dropped. A
        // count larger than the words present makes list.get throw IndexOutOfBoundsException.
        burstPairLength = i + (2 * (Repeats + Once));

        temp = "";
        i = 0;
        // Burst values are converted from carrier cycles to microseconds, and each one is
        // followed by a comma.
        while (i < burstPairLength) {
            // frequency still holds the raw word, so cycles times word times 0.241246 gives
            // microseconds, rounded to the nearest whole value.
            temp = temp + Math.round(Integer.parseInt(list.get(i)) * frequency * 0.241246) + ",";
            i++;
        }
        // The carrier comes first, which is why onClick reads element 0 as the frequency and the
        // rest as the pattern.
        return frequency_Pronto + "," + temp;
    }

    @Override
    public final void onClick(View v) {
        // Runs before the lookup, so it happens on every click, including when no code exists or
        // the device reports no emitter.
        ClickFeedback.perform(requireActivity(), v);

        // Lookup by the clicked view's id; the cast holds because only convertProntoCode strings
        // are stored.
        String irString = (String) irCodes.get(v.getId());

        // Returns silently when there is nothing to send or no IR hardware is reported.
        if(irString == null || !hasIrEmitter) {
            return;
        }

        // split drops the trailing empty string left by the final comma, so the array holds the
        // frequency plus exactly the burst values; for example "41451,482,1448," gives three
        // elements and a two-entry pattern.
        String[] irCodesString = irString.split(",");
        int[] irPattern = new int[irCodesString.length-1];

        for (int i=0; i < irPattern.length; i++) {
            irPattern[i] = Integer.parseInt(irCodesString[i+1]);
            Log.d("PATTERN", irCodesString[i+1]);
        }

        // transmit's IllegalArgumentException is caught and printed; NumberFormatException from
        // parsing element 0 is a subclass, so it is caught here too.
        try {
            // The same frequency and pattern are sent twice, back to back.
            irManager.transmit(Integer.parseInt(irCodesString[0]), irPattern);
            irManager.transmit(Integer.parseInt(irCodesString[0]), irPattern);

            // Logged only after both transmits succeed, since an exception skips this line.
            Log.d("FREQ", irCodesString[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
