/*
 * Builds a TV remote screen whose keys send infrared signals through Android's ConsumerIrManager.
 * onCreateView inflates the layout and registers this fragment as the click listener for each key.
 * It also turns one hex code string per key into a comma-separated string with buildIrPattern and
 * stores it in patterns under that key's view id. onClick looks up the clicked id, splits the
 * stored string back into an int frequency and an int array, and calls transmit only when the
 * device reported the consumer IR feature. The flipper button has its own FlipperClickListener,
 * and hex parsing is handed to HexUtils.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renlevia.universal.tv.remote.control.R;

/**
 * One OnClickListener serves every IR key, and the clicked view's id is the lookup key into
 * patterns. Adding a key therefore needs both a setOnClickListener(this) call in onCreateView and
 * a patterns.put under the same R.id value.
 */
public class RemoteFragment8 extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned near the end of onCreateView; onClick calls transmit on it only after hasIrBlaster
     * has tested true.
     */
    public ConsumerIrManager irManager;
    /**
     * A boxed Boolean that onClick unboxes in its condition. It is assigned in onCreateView, and
     * clicks are delivered on the UI thread only after that method returns, so it is set before
     * any read.
     */
    public Boolean hasIrBlaster;

    // Stores the base patterns
    public SparseArray patterns;
    /**
     * Gets a FlipperClickListener instead of this fragment, so it has no entry in patterns and
     * never reaches onClick.
     */
    public Button flipperButton;
    /**
     * Both fades come from the platform's android.R.anim resources and are installed on
     * viewFlipper, which plays them whenever its shown child changes.
     */
    public Animation inAnimation;
    public Animation outAnimation;
    public ViewFlipper viewFlipper;
    /**
     * Every button lookup in onCreateView goes through this view, and it is the value handed back
     * to the caller.
     */
    public View rootView;

    /**
     * Buttons are wired to this listener before patterns and irManager are assigned. This is safe
     * because no click is handled until the method has returned, and rootView is returned last.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {

        // attachToRoot is false, so the caller, which receives rootView as the return value, is
        // left to place it in viewGroup.
        rootView = inflater.inflate(R.layout.view_flipper, viewGroup, false);
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while attached, as onCreateView does.
        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        // The flipper button passes this fragment and a byte value to FlipperClickListener; what
        // that value selects is decided inside that class.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 25));

        // Checked once per view creation. On a device without the feature every key is still shown
        // and clickable, but onClick stops after the feedback call.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Each key from here on registers this fragment. A key whose id has no patterns entry
        // still gets click feedback but transmits nothing.
        Button mute = rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button power = rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);

        // The local names are offset from the ids: button0 holds buttonAV, button_pres1 holds
        // button0 and so on. Only the ids reach onClick, so the names have no effect on which code
        // is sent.
        Button button0 = rootView.findViewById(R.id.buttonAV);
        button0.setOnClickListener(this);

        Button button_pres1 = rootView.findViewById(R.id.button0);
        button_pres1.setOnClickListener(this);

        Button button_pres2 = rootView.findViewById(R.id.button1);
        button_pres2.setOnClickListener(this);

        Button button_pres3 = rootView.findViewById(R.id.button2);
        button_pres3.setOnClickListener(this);
        Button button_pres4 = rootView.findViewById(R.id.button3);
        button_pres4.setOnClickListener(this);
        Button button_pres5 = rootView.findViewById(R.id.button4);
        button_pres5.setOnClickListener(this);

        Button button_pres6 = rootView.findViewById(R.id.button5);
        button_pres6.setOnClickListener(this);
        Button button_pres7 = rootView.findViewById(R.id.button6);
        button_pres7.setOnClickListener(this);
        Button button_pres8 = rootView.findViewById(R.id.button7);
        button_pres8.setOnClickListener(this);
        Button button_pres9 = rootView.findViewById(R.id.button8);
        button_pres9.setOnClickListener(this);

        Button button_pres10 = rootView.findViewById(R.id.button9);
        button_pres10.setOnClickListener(this);

        Button index = rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button chList = rootView.findViewById(R.id.Ch_list);
        chList.setOnClickListener(this);

        // The Ok keys, volume and channel keys all share this one listener and are told apart only
        // by their ids in patterns.
        Button okUp = rootView.findViewById(R.id.Ok_Up);
        okUp.setOnClickListener(this);
        Button volUp = rootView.findViewById(R.id.volume_UP);
        volUp.setOnClickListener(this);
        Button chUp = rootView.findViewById(R.id.channel_UP);
        chUp.setOnClickListener(this);
        Button okLeft = rootView.findViewById(R.id.Ok_left);
        okLeft.setOnClickListener(this);

        Button okEnter = rootView.findViewById(R.id.Ok);
        okEnter.setOnClickListener(this);
        Button okRight = rootView.findViewById(R.id.Ok_right);
        okRight.setOnClickListener(this);

        Button volDown = rootView.findViewById(R.id.volume_DOWN);
        volDown.setOnClickListener(this);
        Button chDown = rootView.findViewById(R.id.channel_DOWN);
        chDown.setOnClickListener(this);
        Button okDown = rootView.findViewById(R.id.OK_Down);
        okDown.setOnClickListener(this);

        Button menu = rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);

        Button red = rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // A new SparseArray is made on every onCreateView call, discarding earlier entries. Its
        // keys are R.id values and its values are the Strings returned by buildIrPattern, which
        // onClick casts back from Object because the array is raw.
        patterns = new SparseArray();

        // Base patterns to use
        // Power button
        patterns.put(R.id.powerOnOff,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Mute
        patterns.put(R.id.mute,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // AV
        patterns.put(R.id.buttonAV,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 1
        patterns.put(R.id.button1,
                buildIrPattern("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));

        // 2
        patterns.put(R.id.button2,
                buildIrPattern("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));

        // 3
        patterns.put(R.id.button3,
                buildIrPattern("0000 006d 0026 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 0e55 0155 0055 0016 00ac"));


        // 4
        patterns.put(R.id.button4,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 5
        patterns.put(R.id.button5,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 6
        patterns.put(R.id.button6,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 7
        patterns.put(R.id.button7,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 8
        patterns.put(R.id.button8,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // 9
        patterns.put(R.id.button9,
                buildIrPattern("0000 006d 0022 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 00ac"));

        // 0
        patterns.put(R.id.button0,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Index
        patterns.put(R.id.index,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // CH list
        patterns.put(R.id.Ch_list,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Volume UP
        patterns.put(R.id.volume_UP,
                buildIrPattern("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));

        // Volume DOWN
        patterns.put(R.id.volume_DOWN,
                buildIrPattern("0000 006d 0022 0002 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 0e55"));

        // Channel UP
        patterns.put(R.id.channel_UP,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Channel DOWN
        patterns.put(R.id.channel_DOWN,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0015 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Menu
        patterns.put(R.id.menu_full,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // OK in center
        patterns.put(R.id.Ok,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // OK left
        patterns.put(R.id.Ok_left,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // OK right
        patterns.put(R.id.Ok_right,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // OK up
        patterns.put(R.id.Ok_Up,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // OK Down
        patterns.put(R.id.OK_Down,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Red
        patterns.put(R.id.red,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // green
        patterns.put(R.id.green,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0040 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));

        // Blue
        patterns.put(R.id.blue,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));


        // Yellow
        patterns.put(R.id.yellow,
                buildIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));


        // Fetched last from the activity's system services and read only in onClick, behind the
        // hasIrBlaster check.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Converts a hex pronto code into "frequency,duration,duration,..." for ConsumerIrManager.transmit
    public final String buildIrPattern(String rawPattern) {

        // Convert to ArrayList for easier manipulation
        List arrayList = new ArrayList(Arrays.asList(rawPattern.split(" ")));

        // The first space-separated token is discarded. The next one, also removed, goes to
        // HexUtils.parseHex along with the list to give frequency. The loop that follows calls
        // HexUtils.convertEntry on the remaining tokens and takes its new index from the value
        // convertEntry returns, so it ends only once that value reaches the list size.
        arrayList.remove(0);

        // Get frequency
        int frequency = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);

        // Convert each element from hex
        for (int i = 0; i < arrayList.size(); i = HexUtils.convertEntry((String) arrayList.get(i), 16, 26, arrayList, i, i, 1)) {
        }

        // Put the carrier value in front and get the number of entries
        int count = HexUtils.insertFrequency(arrayList, (int) (1E06 / (frequency * 0.241246)), 0);

        // Build pattern for ConsumerIrManager.transmit
        String pattern = "";

        // The loop stops at the count returned by insertFrequency, not at arrayList.size(). Each
        // entry up to count must already be a String, or the cast throws ClassCastException.
        for (int i = 0; i < count; i++) {
            // These entries come from the list after insertFrequency was given (int) (1E06 /
            // (frequency * 0.241246)) with index argument 0. For a frequency of 100 that is 1E06 /
            // 24.1246, about 41451.5, which the cast truncates to 41451. A frequency of 0 gives
            // Infinity, which the int cast turns into Integer.MAX_VALUE.
            Object element = arrayList.get(i);
            // Every entry, including the last, is followed by a comma, so entries a, b and c
            // become "a,b,c,". onClick relies on String.split dropping that trailing empty field.
            pattern = pattern + ((String) element) + ",";
        }

        // onCreateView stores this string in patterns; onClick uses its first field as the
        // transmit frequency and the rest as the duration array.
        return pattern;
    }

    /**
     * Handles every key registered in onCreateView except the flipper button. It looks up the
     * string for the view id, rebuilds the frequency and the duration array from it, and
     * transmits. Ids with no entry, and devices without IR, end after the feedback call.
     */
    @Override
    public final void onClick(View v) {

        // Feedback comes first, whatever the outcome, so keys with no pattern and devices without
        // IR still respond to a press.
        ClickFeedback.perform(requireActivity(), v);

        // Locate the pattern
        String patternString = (String) patterns.get(v.getId());

        // Transmit pattern for valid string and if device has IR blaster
        if (patternString != null && hasIrBlaster) {

            // Convert pattern and frequency to proper format
            String[] result = patternString.split(",");

            // The array has one slot fewer than the fields because field 0 is the frequency. For
            // "5,1,2," split gives ["5","1","2"], so pattern becomes {1, 2} and 5 is passed to
            // transmit separately.
            int[] pattern = new int[result.length - 1];
            // arr refers to the same array object as pattern, so filling arr fills the array that
            // transmit receives.
            int[] arr = pattern;
            int count = 0;
            int len = result.length - 1;

            // Shifts each field after the first down one index, so result[count + 1] lands in
            // arr[count]. A field that is not a decimal integer throws NumberFormatException here,
            // which is outside the try below.
            while (count < len) {
                int element = count;
                Integer num = Integer.parseInt(result[count + 1]);
                arr[element] = num;
                // Logs each duration under the PATTERN tag as it is copied, in the same order it
                // is sent.
                Log.d("PATTERN", result[count + 1]);
                count += 1;
            }

            try {
                // ConsumerIrManager.transmit throws IllegalArgumentException for a pattern it
                // rejects. NumberFormatException from parsing result[0] here is a subclass of it,
                // so a bad frequency field is caught by the same handler.
                irManager.transmit(Integer.parseInt(result[0]), pattern);
                // Logged only when transmit returns normally, so a FREQ line marks a send that was
                // accepted.
                Log.d("FREQ", result[0]);
            } catch (IllegalArgumentException e) {
                // A rejected send is only printed; the click has no further effect and nothing is
                // retried.
                e.printStackTrace();
            }
        }
    }
}
