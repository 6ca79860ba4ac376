/*
 * Shows a paged remote-control screen and sends infrared key codes through the platform's
 * ConsumerIrManager. onCreateView inflates the layout and sets fade animations on the ViewFlipper.
 * It registers this fragment as click listener on each key button and records whether the device
 * reports the consumer IR feature. It also turns a hex code for many of the keys into a
 * comma-joined string with parseIrPattern, stored in irCodes under the button's view id. onClick
 * reads that shared state: it looks up the clicked view id, splits the stored string into a
 * frequency and a duration array, and transmits them. onCreateView therefore has to run before any
 * click is handled.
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

public class RemoteControlFragment22 extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    /**
     * Looked up by system service name at the end of onCreateView; onClick reaches it only when
     * hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id whose values are strings of the form
     * "frequency,duration,duration,...," built by parseIrPattern; a view id with no entry yields
     * null from get.
     */
    public SparseArray irCodes;
    /**
     * Boxed and null until onCreateView sets it; onClick unboxes it, which relies on that order.
     */
    public Boolean hasIrEmitter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment hands the view back to its host, which
        // attaches it itself; attaching here as well would add it twice.
        rootView = inflater.inflate(
                R.layout.view_flipper, container, false);

        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // The flipper plays these two animations on every page change, so both must be set before
        // the first flip.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 18));

        // Checked once per view creation and cached, so each click needs no package manager call.
        // On a device without the feature the flag stays false, and onClick never calls transmit
        // on irManager.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // onClick tells keys apart only by view id. A new key needs a listener here to reach
        // onClick, and an irCodes entry below to send anything.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button power = (Button) rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);
        Button buttonAv = (Button) rootView.findViewById(R.id.buttonAV);
        buttonAv.setOnClickListener(this);
        Button button0 = (Button) rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = (Button) rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);
        Button button5 = (Button) rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button chl = (Button) rootView.findViewById(R.id.Ch_list);
        chl.setOnClickListener(this);
        Button okup = (Button) rootView.findViewById(R.id.Ok_Up);
        okup.setOnClickListener(this);
        Button vup = (Button) rootView.findViewById(R.id.volume_UP);
        vup.setOnClickListener(this);
        Button chup = (Button) rootView.findViewById(R.id.channel_UP);
        chup.setOnClickListener(this);
        Button okleft = (Button) rootView.findViewById(R.id.Ok_left);
        okleft.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);
        Button okright = (Button) rootView.findViewById(R.id.Ok_right);
        okright.setOnClickListener(this);
        Button vdown = (Button) rootView.findViewById(R.id.volume_DOWN);
        vdown.setOnClickListener(this);
        Button chdown = (Button) rootView.findViewById(R.id.channel_DOWN);
        chdown.setOnClickListener(this);
        Button okdown = (Button) rootView.findViewById(R.id.OK_Down);
        okdown.setOnClickListener(this);
        Button menu = (Button) rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Each code is parsed once here, so a click only splits the stored string and parses
        // integers. Keys are view ids, so putting the same id twice would keep only the later
        // string. The casts to String only restate the return type of parseIrPattern.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, (String) parseIrPattern("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));
        irCodes.put(R.id.mute, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.buttonAV, (String) parseIrPattern("0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9"));
        irCodes.put(R.id.button1, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button2, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button3, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button4, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button5, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button6, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button7, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button8, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button9, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.button0, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.index, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.volume_UP, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.volume_DOWN, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.channel_UP, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.channel_DOWN, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.menu_full, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.Ok_left, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.Ok_right, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.Ok_Up, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));
        irCodes.put(R.id.OK_Down, (String) parseIrPattern("0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94"));

        //Ir blaster
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // irCodes and irManager are assigned before the view is returned, so a click on any of the
        // buttons finds both set.
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    // Converts a space-separated hex IR code into "frequency,duration,..." form
    public final String parseIrPattern(String inputString){
        // Arrays.asList gives a fixed-size list whose remove throws UnsupportedOperationException,
        // so the words are copied into an ArrayList that the removals below can shrink. Words must
        // be separated by single spaces; two spaces in a row would produce an empty word.
        ArrayList<String> listDataString=new ArrayList<>(Arrays.asList(inputString.split(" ")));
        // The first word is discarded unread. With the removal on the next line, the input needs
        // at least two words, or remove(0) throws IndexOutOfBoundsException.
        listDataString.remove(0);
        // The second word is the carrier frequency word; removing it, with the two count words
        // that parseHex drops, leaves only the burst durations in the list.
        final int d = HexUtils.parseHex(listDataString.remove(0), 16, listDataString, 0, 0);
        // The loop body is empty on purpose: HexUtils.convertEntry both rewrites the entry at
        // index and returns the next index, so the loop advances only through its return value.
        for (int index = 0; index < listDataString.size(); index = HexUtils.convertEntry(listDataString.get(index), 16, 26, listDataString, index, index, 1)) {
        }
        // The carrier frequency comes from d as 1E06 / (d * 0.241246), and the cast to int drops
        // the fraction. For d = 100 that is 1E06 / 24.1246 ≈ 41451.46, stored as 41451. If d were
        // 0, the division by 0.0 gives Infinity, and the cast yields Integer.MAX_VALUE. The
        // returned size bounds how many list entries are joined below.
        final int size = HexUtils.insertFrequency(listDataString, (int) (1E06 / (d * 0.241246)), 0);
        // Built by repeated concatenation, with each entry followed by a comma. The entries
        // "41451", "10" and "20" give "41451,10,20,".
        String pattern = "";
        for (int i = 0; i < size; i++) {
            pattern = (pattern + listDataString.get(i) + ",");
        }
        // The trailing comma is harmless: String.split in onClick drops trailing empty strings, so
        // it adds no extra element. onClick reads the first value as the frequency.
        return pattern;
    }
    @Override
    public final void onClick(View buttonClicked) {
                // Runs on every click, even when no code is stored or the device has no emitter,
                // so the user gets feedback in both cases.
                ClickFeedback.perform(requireActivity(),buttonClicked);
                // A null result means the clicked view has no code; such a click produces only the
                // feedback above.
                String button = (String) irCodes.get(buttonClicked.getId());
                // The null check comes first, so a click with no stored code never unboxes
                // hasIrEmitter.
                if (button != null && hasIrEmitter) {
                    // For "38000,9000,4500," the split gives {"38000", "9000", "4500"} with no
                    // trailing empty element.
                    String[] patternArray = button.split(",");
                    // Element 0 holds the frequency, so the duration array is one shorter than the
                    // split result; the example above gives {9000, 4500}.
                    int[] pattern = new int[patternArray.length - 1];

                    for (int i = 0; i < (patternArray.length - 1); i++) {
                        // The source index is offset by one to skip the frequency word at element
                        // 0.
                        pattern[i] = Integer.parseInt(patternArray[i + 1]);
                        Log.d("PATTERN", patternArray[i+1]);
                    }
                    // NumberFormatException is a subclass of IllegalArgumentException. This catch
                    // therefore covers a frequency word that is not a number, and also an
                    // IllegalArgumentException thrown by transmit. Either one is printed instead
                    // of ending the click handler.
                    try {
                        int freq = Integer.parseInt(patternArray[0]);
                        // transmit takes the carrier frequency in hertz and a pattern of
                        // alternating on and off durations in microseconds.
                        irManager.transmit(freq, pattern);
                        Log.d("FREQ", patternArray[0]);
                    }
                    catch(IllegalArgumentException ill){
                        ill.printStackTrace();
                    }
                }
            }
        }
