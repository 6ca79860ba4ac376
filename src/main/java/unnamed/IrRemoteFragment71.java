/*
 * Builds a TV remote screen inside a view flipper and sends a stored infrared frame when one of
 * its keys is tapped. onCreateView inflates the layout, sets fade animations and the flipper
 * button listener, and records whether the device reports a consumer IR feature. It then registers
 * this fragment as the click listener on every key and fills irCodes by running each hex code
 * string through buildSignal once. onClick looks up the tapped view's id, splits the stored comma
 * list into a carrier value and an int pattern, and passes them to ConsumerIrManager. irCodes,
 * hasIrEmitter and irManager are set in onCreateView and read by onClick.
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
 * One listener serves every remote key, and the tapped view's id is the key into irCodes.
 */
public class IrRemoteFragment71 extends BaseFragment implements View.OnClickListener {
    /**
     * onClick unboxes this in its guard, so it must be set before a key click can arrive;
     * onCreateView assigns it before registering the key listeners.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id, holding the comma strings from buildSignal; onClick casts
     * each value back to String.
     */
    public SparseArray irCodes;
    public View rootView;

    public Button flipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the inflated view is returned to the fragment rather than
        // added to container here.
        rootView = (View)inflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // Both animations come from the framework fade resources through the application context;
        // once set on the flipper, each change of displayed child fades the old one out and the
        // new one in.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 18));



        // Checked once at view creation; when false, onClick never transmits and never touches
        // irManager.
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


        // Filling this after the listeners are set does no harm, because clicks reach onClick on
        // the main thread only after onCreateView returns. All conversion happens here, so a tap
        // only splits and parses decimal text. Ch_list is registered as a listener but has no
        // entry, so its taps give feedback and send nothing.
        irCodes = new SparseArray();

        // Each string is passed to buildSignal whole; none of its words are read or interpreted in
        // this method.
        irCodes.put(R.id.powerOnOff, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.mute, buildSignal("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));// Mute
        irCodes.put(R.id.buttonAV, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));           // Input
        irCodes.put(R.id.button1, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));         // Key1
        irCodes.put(R.id.button2, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));        // Key2
        irCodes.put(R.id.button3, buildSignal("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));        // Key3
        irCodes.put(R.id.button4, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038F"));       // Key4
        irCodes.put(R.id.button5, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));       // Key5
        irCodes.put(R.id.button6, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));       // Key6
        irCodes.put(R.id.button7, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0344"));        // Key7
        irCodes.put(R.id.button8, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));     // key8
        irCodes.put(R.id.button9, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));     // key9
        irCodes.put(R.id.button0, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 03B4"));     // key0
        irCodes.put(R.id.index, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));       // Index
        irCodes.put(R.id.volume_UP, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0343"));       // VOL UP
        irCodes.put(R.id.volume_DOWN, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));     // VOL DOWN
        irCodes.put(R.id.channel_UP, buildSignal("0000 006D 0000 0013 0130 0099 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0099 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 031F"));       // Channel UP
        irCodes.put(R.id.channel_DOWN, buildSignal("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));       // CHanel DOWN


        irCodes.put(R.id.menu_full, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0369"));
        irCodes.put(R.id.Ok, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F")); // Ok
        irCodes.put(R.id.Ok_left, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));    // Left
        irCodes.put(R.id.Ok_right, buildSignal("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));     // Right
        irCodes.put(R.id.Ok_Up, buildSignal("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));      // UP
        irCodes.put(R.id.OK_Down, buildSignal("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));// DOWN


        irCodes.put(R.id.red, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));            // Red
        irCodes.put(R.id.green, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.blue, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.yellow, buildSignal("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        // getSystemService can return null where the service is absent; onClick reaches irManager
        // only when hasIrEmitter is true.
        irManager = (ConsumerIrManager) requireActivity()
                .getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Only defers to the superclass; the fields set in onCreateView are not cleared here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into the comma-separated form read by onClick
    public final String buildSignal(String ccf) {

        // A doubled space yields an empty token that goes through conversion like any other, while
        // split drops trailing empty tokens.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(ccf
                .split(" ")));

        int index = 0;

        // The first token is discarded unread. A string with fewer than two tokens, including an
        // empty one, makes this call or the next remove(0) throw IndexOutOfBoundsException.
        list.remove(0);

        // After both removals, index 0 of list is the first of the remaining words.
        int carrierFrequency = HexUtils.parseHex(list.remove(0), 16, list, 0, 0);
        // The loop body is empty on purpose. convertEntry returns the next index, and it may rewrite
        // entries of list in place while it works.
        for (int i = 0; i < list.size(); i = HexUtils.convertEntry(list.get(i), 16, 26, list, i, i, 1)) {
        }

        // count is the number of leading entries emitted below, so it must not exceed list.size().
        // The divisor is computed in double and truncated by the int cast: a carrierFrequency of
        // 100 gives 1000000 / 24.1246, about 41451.46, which becomes 41451; a carrierFrequency of
        // 0 gives infinity, which the cast turns into Integer.MAX_VALUE.
        int count = HexUtils.insertFrequency(list, (int) (1000000 / (carrierFrequency * 0.241246)), 0);

        // Each of the first count entries is followed by a comma, so entries a and b give "a,b,"
        // and count 0 gives an empty string. onClick's split drops the trailing empty piece and
        // parses every piece in base 10, taking the first as the frequency.
        String pattern = "";

        while (index < count) {
            String b = list.get(index);
            index++;
            pattern = (pattern + b + ",");
        }
        return pattern;
    }

    @Override
    public final void onClick(View v) {

        // Feedback runs for every tap, including keys with no stored code and devices with no
        // emitter.
        ClickFeedback.perform(requireActivity(), v);
        // An id with no entry returns null, which the next check treats as nothing to send.
        String code = (String) irCodes.get(v.getId());

        if (code != null && hasIrEmitter) {

            String[] irData = code.split(",");
            String[] pattern = irData;
            // One slot fewer than the pieces because piece 0 is the frequency: "40000,10,20,"
            // splits into three pieces and fills patternInt with 10 and 20.
            int[] patternInt = new int[pattern.length - 1];

            // These parses sit outside the try, so a non-numeric pattern piece throws
            // NumberFormatException out of onClick.
            for (int i = 0; i < patternInt.length; i++) {
                patternInt[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            try {
                // NumberFormatException from the frequency parse is a subclass of
                // IllegalArgumentException, so it is caught here along with transmit rejecting a
                // pattern; an empty code string also lands here, since its only piece is empty.
                // The identical frame is sent twice back to back.
                irManager.transmit(Integer.parseInt(irData[0]), patternInt);
                irManager.transmit(Integer.parseInt(irData[0]), patternInt);
                Log.d("FREQ", irData[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
