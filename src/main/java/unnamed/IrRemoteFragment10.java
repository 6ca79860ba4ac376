/*
 * Shows an infrared remote screen whose buttons send stored patterns through the phone's consumer
 * IR emitter. onCreateView inflates the layout and wires a flip button that pages a ViewFlipper
 * with fades. It also registers this fragment as the click listener of each remote key and fills a
 * map from view id to a comma-separated pattern built by toIrPattern. onClick looks up the clicked
 * id, splits the stored pattern into a leading frequency and the following durations, and
 * transmits them when the phone reports an IR emitter. All of this state lives in fields that
 * onCreateView fills, so clicks rely on that setup having run.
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

/**
 * This fragment is the shared click listener for every remote key, while the flip button uses its
 * own anonymous listener.
 */
public class IrRemoteFragment10 extends BaseFragment implements View.OnClickListener {

    /**
     * Fetched at the end of onCreateView and used only by onClick to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Keys are view ids and values are strings from toIrPattern in the form
     * "frequency,duration,...,". It is a raw SparseArray, so onClick casts each value back to
     * String.
     */
    public SparseArray irCodes;
    /**
     * Boxed result of the feature check. onClick unboxes it, so it must be set before a click
     * arrives, which onCreateView does before returning the view.
     */
    public Boolean hasIrEmitter;
    /**
     * Loaded from the platform fade_in and fade_out resources and reused by the flipper for every
     * page change.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public View rootView;
    public Button flipButton;
    public ViewFlipper viewFlipper;

    /**
     * A fragment needs a public no-argument constructor so the framework can recreate it.
     */
    public IrRemoteFragment10() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned view is attached to the container by the
        // caller, not here.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);


        // The flip button has its own listener, so its clicks never reach onClick and it needs no
        // entry in irCodes.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                ClickFeedback.perform(v.getContext(), v);

                // showNext wraps from the last child back to the first, so repeated presses cycle
                // through all pages.
                viewFlipper.showNext();

            }
        });

        // Checked on each view creation. Without the IR feature the screen still works, but
        // onClick sends nothing.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Every key below shares one listener, so onClick tells them apart only by view id. Ids
        // that get no entry in irCodes, such as the channel list, OK and colour keys, give click
        // feedback and send nothing.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);
        Button Button0 = (Button) rootView.findViewById(R.id.button0);
        Button0.setOnClickListener(this);
        Button Button1 = (Button) rootView.findViewById(R.id.button1);
        Button1.setOnClickListener(this);
        Button Button2 = (Button) rootView.findViewById(R.id.button2);
        Button2.setOnClickListener(this);
        Button Button3 = (Button) rootView.findViewById(R.id.button3);
        Button3.setOnClickListener(this);
        Button Button4 = (Button) rootView.findViewById(R.id.button4);
        Button4.setOnClickListener(this);
        Button Button5 = (Button) rootView.findViewById(R.id.button5);
        Button5.setOnClickListener(this);
        Button Button6 = (Button) rootView.findViewById(R.id.button6);
        Button6.setOnClickListener(this);
        Button Button7 = (Button) rootView.findViewById(R.id.button7);
        Button7.setOnClickListener(this);
        Button Button8 = (Button) rootView.findViewById(R.id.button8);
        Button8.setOnClickListener(this);
        Button Button9 = (Button) rootView.findViewById(R.id.button9);
        Button9.setOnClickListener(this);

        Button Index = (Button) rootView.findViewById(R.id.index);
        Index.setOnClickListener(this);
        Button Ch_List = (Button) rootView.findViewById(R.id.Ch_list);
        Ch_List.setOnClickListener(this);
        Button Ok_Up = (Button) rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);
        Button volume_UP = (Button) rootView.findViewById(R.id.volume_UP);
        volume_UP.setOnClickListener(this);
        Button channel_Up = (Button) rootView.findViewById(R.id.channel_UP);
        channel_Up.setOnClickListener(this);
        Button Ok_Left = (Button) rootView.findViewById(R.id.Ok_left);
        Ok_Left.setOnClickListener(this);
        Button Ok_ = (Button) rootView.findViewById(R.id.Ok);
        Ok_.setOnClickListener(this);
        Button Ok_Right = (Button) rootView.findViewById(R.id.Ok_right);
        Ok_Right.setOnClickListener(this);
        Button volume_Down = (Button) rootView.findViewById(R.id.volume_DOWN);
        volume_Down.setOnClickListener(this);
        Button channel_Down = (Button) rootView.findViewById(R.id.channel_DOWN);
        channel_Down.setOnClickListener(this);
        Button Ok_Down = (Button) rootView.findViewById(R.id.OK_Down);
        Ok_Down.setOnClickListener(this);
        Button Menu = (Button) rootView.findViewById(R.id.menu_full);
        Menu.setOnClickListener(this);

        Button RED = (Button) rootView.findViewById(R.id.red);
        RED.setOnClickListener(this);
        Button GREEN = (Button) rootView.findViewById(R.id.green);
        GREEN.setOnClickListener(this);
        Button BLUE = (Button) rootView.findViewById(R.id.blue);
        BLUE.setOnClickListener(this);
        Button YELLOW = (Button) rootView.findViewById(R.id.yellow);
        YELLOW.setOnClickListener(this);


        // Each pattern is converted once here rather than on every click, so onClick only splits
        // and parses the stored string. Every hex string must be single-space separated for
        // toIrPattern's split.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff,  toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.mute,  toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.buttonAV, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button1, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button2, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button3, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button4, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button5, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button6, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button7, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button8, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button9, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button0, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irCodes.put(R.id.volume_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        irCodes.put(R.id.menu_full, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irCodes.put(R.id.Ok_left, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        // Fetched after the map is built but still inside onCreateView, so it is set before any
        // key can be clicked.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    public final String toIrPattern(String irCode) {
        // Holds the value HexUtils.parseHex returns for the second token, which is itself removed
        // from the list.
        int frequency;
        // Grows by concatenation: one entry plus a trailing comma per loop step.
        String pattern = "";
        // Splits on a single space, so a double space would leave an empty token that reaches
        // HexUtils as it is.
        String[] irStrings = irCode.split(" ");
        // The tokens are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList stringsIncludingZeros =  new ArrayList(Arrays.asList(irStrings));
        // The first token is discarded unread.
        stringsIncludingZeros.remove(0);
        // The next token is removed and parsed by HexUtils.parseHex with radix 16. For the input
        // "A B C D", the line above drops A, this line removes and parses B, and the list left for
        // the loop is [C, D].
        frequency = HexUtils.parseHex((String) stringsIncludingZeros.remove(0), 16, stringsIncludingZeros, 0, 0);

        // The loop body is empty. Each step passes the current entry, radix 16 and the list to
        // HexUtils.convertEntry and uses its return value as the next index. The loop therefore
        // ends only if those returns keep growing until they reach size().
        for (int i = 0; i < stringsIncludingZeros.size(); i = HexUtils.convertEntry((String) stringsIncludingZeros.get(i), 16, 26, stringsIncludingZeros, i, i, 1)) {
        }

        // Divides 1000000 by the parsed value times 0.241246 and truncates to int. For a parsed
        // value of 100 that is 1000000 / 24.1246 ≈ 41451.9, giving 41451; a value of 0 gives
        // Infinity, which the cast turns into Integer.MAX_VALUE. insertFrequency receives that
        // number with the list and returns how many leading entries make up the pattern.
        int patternLength = HexUtils.insertFrequency(stringsIncludingZeros, (int) (1000000 / (frequency * .241246)), 0);

        // Only the first patternLength entries are joined, and each is cast to String, so the list
        // must still hold strings. Every entry gets a trailing comma, so the result ends in ","
        // and is empty when patternLength is 0.
        for (int i = 0; i < patternLength; i++) {
            pattern = (pattern + (String) stringsIncludingZeros.get(i) + ",");
        }
        return pattern;
    }


    /**
     * Runs for every remote key. The view id selects the stored pattern, and nothing is sent when
     * no pattern is stored or the phone lacks an IR emitter.
     */
    @Override
    public final void onClick(View v) {
        // Feedback comes before the lookup, so keys without a pattern still respond to the touch.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id with no entry, and the check below catches that
        // case.
        String pattern = (String) irCodes.get(v.getId());

        // The null check runs first, so hasIrEmitter is unboxed only when a pattern exists.
        if (pattern!= null && hasIrEmitter) {

            // String.split drops trailing empty strings, so the final comma adds no empty element.
            // For "100,10,20," this gives three values.
            String[] values = pattern.split(",");
            // The array is one slot shorter than values because values[0] is the frequency. In the
            // example above irData becomes {10, 20}.
            int[] irData   = new int[values.length - 1];
            for (int i = 0; i < irData.length; i++) {
                // Integer.parseInt throws NumberFormatException for a non-numeric value, and that
                // exception is not caught in this method.
                irData[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", values[i+1]);

            }
            // Only IllegalArgumentException from transmit is caught; its trace is printed and the
            // click ends without sending.
            try {
                // values[0] is parsed as the frequency, and the FREQ log line runs only after
                // transmit returns normally.
                irManager.transmit(Integer.parseInt(values[0]), irData);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }
            return;
        }

    }

    /**
     * Adds nothing to the superclass behaviour, so the fields set in onCreateView are not cleared
     * here.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }


}
