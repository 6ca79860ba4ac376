/*
 * Shows a flipping panel of TV remote buttons and, on devices that report the consumer IR feature,
 * sends a fixed infrared code for the pressed button. onCreateView inflates the layout, sets up
 * the flipper's fade animations and button, and makes this fragment the click listener for each
 * remote button. It also runs each hardcoded Pronto hex string through buildIrPattern and stores
 * the resulting comma-separated string in buttonPatterns, keyed by the button's view id. onClick
 * later looks that string up by the clicked view's id, splits it into a carrier frequency and an
 * int duration array, and passes both to ConsumerIrManager.transmit. onCreateView must run before
 * onClick, because it fills buttonPatterns, hasIrEmitter and irManager.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One onClick serves every remote button, so the clicked view's id is the only thing that selects
 * which code is sent.
 */
public class RemoteControlFragment90 extends BaseFragment implements View.OnClickListener
{
    public ViewFlipper viewFlipper;
    /**
     * Raw SparseArray keyed by view id whose values are the Strings built by buildIrPattern;
     * onClick casts them back to String.
     */
    public SparseArray buttonPatterns;
    public Button viewFlipperButton;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    public View rootView;
    /**
     * Boxed flag that stays null until onCreateView sets it; onClick unboxes it, so a click must
     * not arrive before the view is created.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained at the end of onCreateView; onClick uses it only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment on its own.
     */
    public RemoteControlFragment90() {
    }

    /**
     * Builds the whole view and the id-to-pattern table in one pass and returns rootView; each
     * pattern is converted once here, not on every click.
     */
    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container) {
        // The third argument evaluates to false, because GONE and VISIBLE are different constants,
        // so the inflated view is not attached to container; the caller of onCreateView attaches
        // the returned view.
        rootView = inflater.inflate(R.layout.view_flipper, container, View.GONE == View.VISIBLE);
        viewFlipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded from the application context, so they do not hold a reference
        // to the activity.
        fadeInAnimation = AnimationUtils.loadAnimation(this.requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this.requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // The flipper button does not go through this fragment's onClick; its clicks go to a
        // FlipperClickListener built with this fragment and a byte argument.
        this.viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 0x1B));
        // The string is the platform's consumer IR feature name; the result decides whether
        // onClick transmits at all.
        this.hasIrEmitter =  requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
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

        //RemoteControl list pattern

        buttonPatterns = new SparseArray();

       // Each button that gets this fragment as its listener above also gets an entry below (29 in
       // each list). A button added to the listener list without an entry here does nothing on
       // click, because the lookup in onClick then returns null.
       buttonPatterns.put(R.id.powerOnOff, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"
             ));

         buttonPatterns.put(R.id.mute, buildIrPattern(
                 "0000 006D 0000 0024 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8")
         );

        buttonPatterns.put(R.id.buttonAV, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 04D8"
                        )
        );

        buttonPatterns.put(R.id.button1, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button2, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));


        buttonPatterns.put(R.id.button3, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button4, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button5, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button6, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button7, buildIrPattern(
                "0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button8, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button9, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.button0, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));


        buttonPatterns.put(R.id.index, buildIrPattern(
                "0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.Ch_list, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.volume_UP, buildIrPattern(
                "0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));

        buttonPatterns.put(R.id.volume_DOWN, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));


        buttonPatterns.put(R.id.channel_UP, buildIrPattern(
                "0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.channel_DOWN, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));


        buttonPatterns.put(R.id.menu_full, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.Ok, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        buttonPatterns.put(R.id.Ok_left, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")
        );

        buttonPatterns.put(R.id.Ok_right, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")
        );

        buttonPatterns.put(R.id.Ok_Up, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F")
        );

        buttonPatterns.put(R.id.OK_Down, buildIrPattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F")
        );


        buttonPatterns.put(R.id.red, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));


        buttonPatterns.put(R.id.green, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));


        buttonPatterns.put(R.id.blue, buildIrPattern(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));

        buttonPatterns.put(R.id.yellow, buildIrPattern(
                "0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0157 0055 0015 04D8"));

        // The service name is the platform's consumer IR service key; the result is cast to the
        // manager type and used only in onClick.
        this.irManager = (ConsumerIrManager) this.requireActivity().getSystemService("consumer_ir");
        return rootView;
    }

    /**
     * Adds no behaviour of its own; it only delegates to the superclass.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager
    public final String buildIrPattern( String rawData) {
        // The split result is copied into an ArrayList because Arrays.asList gives a fixed-size
        // list, and the remove calls below would throw UnsupportedOperationException on it. Words
        // must be separated by single spaces, since a double space yields an empty entry.
        ArrayList<String> irData = new ArrayList(Arrays.asList(rawData.split(" ")));
        // Discards the first word; its value is never used.
        irData.remove(0);
        // After this removal the list starts at the third word. The carrier word is passed to
        // HexUtils.parseHex together with the list, and the result is the raw value used in the
        // frequency formula below.
        int frequency = HexUtils.parseHex((String) irData.remove(0), 16, irData, 0, 0);

        // The loop has no body. HexUtils.convertEntry gets each entry, the list and the current
        // index, and its return value becomes the next index, so the loop ends only when that
        // value reaches irData.size().
        for ( int i = 0; i < irData.size(); i = HexUtils.convertEntry((String) irData.get(i), 16, 26, irData, i, i, 1)) {
            ;
        }

        // Applies the Pronto carrier formula, hertz = 1,000,000 / (word × 0.241246), and truncates
        // the result to int. For example, a word value of 100 gives 1,000,000 / 24.1246 ≈
        // 41451.46, which becomes 41451. A word value of 0 would give Infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        frequency =(int) (1E06 / ((double) frequency * 0.241246));
        // The variable is reused here: from this point it holds the value returned by
        // HexUtils.insertFrequency, and the loop below uses it as the number of entries to join.
        // onClick reads the first joined value as the carrier frequency, so entry 0 must hold it
        // after this call.
        frequency = HexUtils.insertFrequency(irData, frequency, 0);
        String irPattern = "";

        // Every entry is followed by a comma, so the result ends with one, as in "41451,10,20,".
        // String.split in onClick drops the empty trailing piece that this comma produces.
        for (int i = 0; i < frequency; ++i) {
            String irData2 = (String) irData.get(i);
            irPattern = (irPattern + irData2 + ",");
        }

        return irPattern;
    }

    /**
     * Turns the stored string back into numbers at click time and sends it. Anything other than a
     * known id on a device with the IR feature sends nothing.
     */
    @Override
    public final void onClick( View view) {
        // Feedback runs before the lookup, so it happens even when no code is sent.
        ClickFeedback.perform( requireActivity(), view);
        // SparseArray.get returns null for any id that has no entry, which the check below relies
        // on.
        String irPattern = (String) this.buttonPatterns.get(view.getId());
        if (irPattern != null && this.hasIrEmitter) {

            String[] irData = irPattern.split(",");
            int irDataLength = irData.length;
            // The first token is the frequency, so the duration array is one shorter than the
            // token list. For example, "41451,10,20," splits into three tokens and gives the array
            // {10, 20}.
            int[] pattern = new int[irDataLength - 1];

            for (int i = 0; i < pattern.length; ++i) {
                // Parsing is offset by one so that the frequency token is skipped; each duration
                // is logged under the tag PATTERN.
                pattern[i] = Integer.parseInt(irData[i + 1]);
                Log.d("PATTERN", irData[i + 1]);
            }

            try {
                // The frequency token is parsed inside the try block, so an
                // IllegalArgumentException from it or from transmit is printed, and the click
                // otherwise has no effect.
                this.irManager.transmit(Integer.parseInt(irData[0]), pattern);
                Log.d("FREQ", irData[0]);
            } catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
            }
        } else {
            // In this branch nothing is transmitted; the only work is a call on the flag.
            this.hasIrEmitter.getClass();
        }

    }
}
