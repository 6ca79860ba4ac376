/*
 * Shows a layout of remote keys inside a ViewFlipper and sends infrared patterns through
 * ConsumerIrManager when keys are pressed. onCreateView inflates the layout, sets fade animations
 * and a flip button, registers this fragment as click listener on each key, converts each key's
 * hex code string with buildIrFrame into a frame stored in commandCodes under the key's view id,
 * and fetches the IR manager. onClick later looks up the clicked id and, only when checksforir is
 * true, splits the frame into a frequency and pulse array and transmits it. onCreateView must
 * therefore have run before any click arrives.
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

import renlevia.universal.tv.remote.control.R;

public class RemoteControlFragment4 extends BaseFragment implements View.OnClickListener {

    public ViewFlipper viewFlipper;
    public Animation in, out;
    public Button rootButton;
    public View rootView;
    public ConsumerIrManager myConsumerIrManager;
    /**
     * Boxed result of the feature query in onCreateView; onClick unboxes it, so it must be set
     * before the first click.
     */
    public Boolean checksforir;
    /**
     * Maps each key's view id to its frame string from buildIrFrame; an id with no entry makes get
     * return null and nothing is sent.
     */
    public SparseArray commandCodes;

    public RemoteControlFragment4() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the view is returned for the fragment to attach rather than
        // added to container here.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        rootButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        in = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // Set before any flip, so the first change of child already fades.
        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
        rootButton.setOnClickListener(new FlipperClickListener(this, (byte) 11));

        // Queried once; every later click reuses the cached answer.
        checksforir = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("");

        Button button1 = (Button) rootView.findViewById(R.id.mute);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.powerOnOff);
        button2.setOnClickListener(this);
        Button button3 = (Button) rootView.findViewById(R.id.buttonAV);
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(R.id.button0);
        button4.setOnClickListener(this);
        Button button5 = (Button) rootView.findViewById(R.id.button1);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button2);
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button3);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button4);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button5);
        button9.setOnClickListener(this);
        Button button10 = (Button) rootView.findViewById(R.id.button6);
        button10.setOnClickListener(this);
        Button button11 = (Button) rootView.findViewById(R.id.button7);
        button11.setOnClickListener(this);
        Button button12 = (Button) rootView.findViewById(R.id.button8);
        button12.setOnClickListener(this);
        Button button13 = (Button) rootView.findViewById(R.id.button9);
        button13.setOnClickListener(this);
        Button button14 = (Button) rootView.findViewById(R.id.index);
        button14.setOnClickListener(this);
        Button button15 = (Button) rootView.findViewById(R.id.Ch_list);
        button15.setOnClickListener(this);
        Button button16 = (Button) rootView.findViewById(R.id.Ok_Up);
        button16.setOnClickListener(this);
        Button button17 = (Button) rootView.findViewById(R.id.volume_UP);
        button17.setOnClickListener(this);
        Button button18 = (Button) rootView.findViewById(R.id.channel_UP);
        button18.setOnClickListener(this);
        Button button19 = (Button) rootView.findViewById(R.id.Ok_left);
        button19.setOnClickListener(this);
        Button voicey = (Button) rootView.findViewById(R.id.Ok);
        voicey.setOnClickListener(this);
        Button button20 = (Button) rootView.findViewById(R.id.Ok_right);
        button20.setOnClickListener(this);
        Button button21 = (Button) rootView.findViewById(R.id.volume_DOWN);
        button21.setOnClickListener(this);
        Button button22 = (Button) rootView.findViewById(R.id.channel_DOWN);
        button22.setOnClickListener(this);
        Button button23 = (Button) rootView.findViewById(R.id.OK_Down);
        button23.setOnClickListener(this);
        Button button24 = (Button) rootView.findViewById(R.id.menu_full);
        button24.setOnClickListener(this);
        // The four colour keys get this listener but no commandCodes entry, so clicking them only
        // runs the feedback call in onClick.
        Button button25 = (Button) rootView.findViewById(R.id.red);
        button25.setOnClickListener(this);
        Button button26 = (Button) rootView.findViewById(R.id.green);
        button26.setOnClickListener(this);
        Button button27 = (Button) rootView.findViewById(R.id.blue);
        button27.setOnClickListener(this);
        Button button28 = (Button) rootView.findViewById(R.id.yellow);
        button28.setOnClickListener(this);

        String commands;
        // buildIrFrame runs eagerly for each key, so a code string it can't parse throws here
        // during view creation, not on click.
        commandCodes = new SparseArray();
        commands = "";
        commandCodes.put(R.id.powerOnOff, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.mute, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.buttonAV, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button1, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button2, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button3, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button4, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button5, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button6, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button7, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button8, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button9, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.button0, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.index, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.Ch_list, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.volume_UP, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.Ok_Up, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.channel_UP, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.Ok_left, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.Ok, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.Ok_right, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.volume_DOWN, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.OK_Down, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.channel_DOWN, buildIrFrame(commands));
        commands = "";
        commandCodes.put(R.id.menu_full, buildIrFrame(commands));

        // Fetched once and reused for every transmit in onClick.
        myConsumerIrManager = (ConsumerIrManager) getActivity().getSystemService("");

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    // Turns a space separated hex code into the frequency followed by the pulse lengths
    public final String buildIrFrame(String s){

        // Needs at least four tokens: the first is dropped, the second read as hex, the next two
        // dropped; fewer tokens make remove throw IndexOutOfBoundsException, and a non-hex token
        // makes parseInt throw NumberFormatException.
        ArrayList numberStringsList = new ArrayList(Arrays.asList(s.split(" ")));
        numberStringsList.remove(0);
        int frequency = Integer.parseInt((String) numberStringsList.remove(0), 16);
        numberStringsList.remove(0);
        numberStringsList.remove(0);

        // Each remaining token is replaced in place by its decimal value times 26, e.g. 0010
        // becomes 416 and 0020 becomes 832.
        for (int i = 0; i < numberStringsList.size(); i++) {
            String code = (String) numberStringsList.get(i);
            numberStringsList.set(i, Integer.parseInt(code, 16) * 26 + "");
        }

        // E.g. a value of 0x6D = 109 gives (int)(1000000 / 26.295814) = 38028; a value of 0
        // divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246));
        numberStringsList.add(0, frequency + "");

        // Joins frequency then pulses in list order with the separator shown; onClick splits on
        // the same separator, so the two must stay in step.
        String finallist = "";
        int count = numberStringsList.size();
        for (int i = 0; i < count; i++) {
            finallist = finallist + numberStringsList.get(i) + "";
        }
        return finallist;
    }

    @Override
    public final void onClick(final View v) {
        // Runs for every click, including keys with no stored frame.
        ClickFeedback.perform(getActivity(), v);

        String irCodepattern = (String) commandCodes.get(v.getId());
        if (irCodepattern != null && checksforir) {

            // parts[0] becomes the frequency argument and the rest the pattern, so pattern has one
            // slot fewer than parts.
            String[] parts = irCodepattern.split("");
            int[] pattern = new int[parts.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // This parse sits outside the try, so a NumberFormatException here leaves onClick
                // uncaught.
                pattern[i] = Integer.parseInt(parts[i + 1]);
                Log.d("", parts[i + 1]);
            }
            try {
                // The same frequency and pattern are transmitted twice back to back; if the second
                // call throws, the first has already gone out.
                myConsumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
                myConsumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
                Log.d("", parts[0]);
            } catch (IllegalArgumentException e) {

                // NumberFormatException extends IllegalArgumentException, so a bad parts[0] is
                // caught here too, along with any IllegalArgumentException from transmit.
                e.printStackTrace();
            }

        }

    }

}
