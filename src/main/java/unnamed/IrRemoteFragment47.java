/*
 * Builds a remote-control screen whose buttons send infrared patterns through the device's
 * consumer IR transmitter. onCreateView inflates the layout, sets fade animations on a view
 * flipper, and registers this fragment as the click listener for every remote button. It then
 * fills a SparseArray that maps each button's view id to a comma-separated string, which
 * toIrPattern builds from a space-separated hex code. onClick looks up the clicked id, splits the
 * stored string back into a leading frequency and int durations, and passes them to
 * ConsumerIrManager.transmit. irCodes, hasIrSupport and irManager are all set in onCreateView, so
 * onClick depends on that having run first.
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
import java.util.List;

/**
 * One onClick method serves all the remote buttons. The clicked view's id is the only thing that
 * chooses which stored pattern is sent.
 */
public class IrRemoteFragment47 extends BaseFragment implements View.OnClickListener {

    /**
     * Loaded from the platform fade_in resource and given to the flipper as the animation for the
     * view that appears.
     */
    public Animation fadeInAnimation;
    /**
     * Loaded from the platform fade_out resource and given to the flipper as the animation for the
     * view that leaves.
     */
    public Animation fadeOutAnimation;
    /**
     * This button gets its own FlipperClickListener rather than this fragment, so its clicks never
     * reach onClick.
     */
    public Button flipButton;
    
    /**
     * A raw SparseArray keyed by view id. Every value is a String returned by toIrPattern, which
     * is why onClick casts the result of get back to String. A second put with the same id would
     * replace the earlier entry.
     */
    public SparseArray irCodes;
    public View rootView;

    /**
     * Assigned as the last step of onCreateView, after all the patterns are built.
     */
    public ConsumerIrManager irManager;
    /**
     * A boxed Boolean that stays null until onCreateView sets it. The condition in onClick unboxes
     * it.
     */
    public Boolean hasIrSupport;
    public ViewFlipper viewFlipper;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container does not get the view here; the inflated view is
        // returned at the end of this method.
        this.rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Both views are looked up in the freshly inflated layout, so the layout must contain
        // these ids or the later calls on them fail.
        this.flipButton = (Button) this.rootView.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) this.rootView.findViewById(R.id.viewflipper);

        // Both animations are loaded through the application context, not the fragment's own
        // context.
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);

        // Each flip crossfades because the outgoing view fades out while the incoming one fades
        // in.
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);

        // Flipping is handled entirely by this separate listener object, which receives this
        // fragment and a byte argument.
        this.flipButton.setOnClickListener(new FlipperClickListener(this,(byte) 1));


        // Checked once, at view creation. On a device without the consumer IR feature, every
        // listener and pattern is still set up, but onClick sends nothing.
        hasIrSupport = requireActivity().getApplicationContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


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



        // Each put below converts its hex code right away, so parsing happens once per view
        // creation and not on every click. A malformed code would throw from onCreateView itself.
        irCodes = new SparseArray();


        //POWER
        irCodes.put(R.id.powerOnOff ,
                toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 04D7"));

        //MUTE
        irCodes.put(R.id.mute ,
                toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        // toIrPattern discards the third and fourth tokens unread, so codes that differ only in
        // those tokens convert the same way.
        irCodes.put(R.id.buttonAV ,
                toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 04D7"));

        // The digits follow in the order 1 to 9 and then 0. The order of the puts does not matter,
        // because lookup is by key.
        irCodes.put(R.id.button1 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button2 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button3 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button4 ,
                toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button5 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button6 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button7 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button8 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button9 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.button0 ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.index ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ch_list ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        // The volume and channel keys each have their own entry. Pressing one sends a single
        // pattern per click, with no repeat while the button is held.
        irCodes.put(R.id.volume_UP ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.volume_DOWN ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.channel_UP ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.channel_DOWN ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.menu_full ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        // The centre key and the four direction keys around it each map to a separate id and code.
        irCodes.put(R.id.Ok ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_left ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_right ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0155 0055 0015 0E4C"));

        irCodes.put(R.id.Ok_Up ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4C"));

        irCodes.put(R.id.OK_Down ,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0155 0055 0015 0E4C"));

        // The colour keys go through the same conversion as the others. Only the stored pattern
        // differs.
        irCodes.put(R.id.red ,
                toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 04D7"));

        irCodes.put(R.id.green ,
                toIrPattern("0000 006D 0000 0024 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0155 0055 0015 04D7"));

        irCodes.put(R.id.blue ,
                toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 04D7"));

        irCodes.put(R.id.yellow ,
                toIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 04D7"));


        // The cast result is stored whether or not the feature check passed. onClick only uses it
        // when hasIrSupport is true.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // The caller receives the same view kept in rootView.
        return this.rootView;
    }

    /**
     * Turns a space-separated hex code into "frequency,duration,duration,...," form. It drops the
     * first token, reads the second as the frequency, drops the next two, and multiplies every
     * remaining token by 26. The frequency value is prepended and every value gets a trailing
     * comma. For example, "0000 0064 0000 0001 0010 0020" gives frequency 100; 1000000 / (100 *
     * 0.241246) = 41451.7, which is truncated to 41451, and the bursts become 16*26 = 416 and
     * 32*26 = 832, so the result is "41451,416,832,".
     */
    public final String toIrPattern(String irPattern) {

        // The result is built by concatenating each value followed by a comma, so it always ends
        // with a comma.
        String irCode = "";

        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size,
        // and the remove calls below would throw UnsupportedOperationException on it. Tokens must
        // be separated by single spaces, since an empty token would make parseInt throw
        // NumberFormatException.
        List<String> rawData = new ArrayList(Arrays.asList
                (irPattern.split(" ")));

        // The first token is discarded without being parsed.
        rawData.remove(0);

        // The token is parsed in base 16. A frequency of 0 would make the divisor zero; the double
        // division then yields Infinity, and the int cast turns that into Integer.MAX_VALUE.
        int frequency = Integer.parseInt(rawData.remove(0), 16);
        // the two sequence lengths are not part of the pattern
        rawData.remove(0);
        // The input needs at least four tokens, or one of these remove(0) calls throws
        // IndexOutOfBoundsException. After this call the list holds only burst tokens.
        rawData.remove(0);

        int i = 0;

        // carrier-cycle counts are turned into durations of 26 units each
        while (i < rawData.size()) {
            // Each token is replaced in place by its decimal product. For example, "0010" parses
            // to 16 and is stored as "416".
            rawData.set(i, Integer.toString
                    (Integer.parseInt(rawData.get(i), 16) * 26));
            i++;
        }

        // The frequency value is inserted at index 0 only after the loop finishes, so it is never
        // multiplied by 26. The int cast truncates toward zero.
        rawData.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

        int j = 0;
        // The size is read once. This is safe because the list is not changed inside the loop.
        int k = rawData.size();

        while (j < k) {
            String value = rawData.get(j);
            j++;
            // Every value, including the last one, is followed by a comma. onClick depends on
            // split discarding the empty tail this creates.
            irCode += value + ",";
        }
        // Using the example above, the method returns "41451,416,832,".
        return irCode;
    }

    /**
     * Handles every remote button except the flipper button. Nothing is transmitted unless the id
     * has a stored pattern and the feature check passed.
     */
    @Override
    public void onClick(View v) {
        // This runs before the lookup, so the feedback happens even when no pattern is sent.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id with no entry, so an unmapped button is ignored.
        String irDataString = (String) irCodes.get(v.getId());
        // The null test comes first. When irDataString is null, hasIrSupport is never unboxed.
        if (irDataString != null && hasIrSupport) {
            // String.split drops trailing empty strings, so the final comma adds no element. For
            // example, "41451,416,832," splits into three elements.
            String[] irDataStringArray = irDataString.split(",");
            int i;
            // Subtracting one leaves out the frequency at index 0. The three-element example gives
            // a pattern array of length 2.
            int[] irData = new int[(irDataStringArray.length - 1)];
            for (i = 0; i < irData.length; i++) {
                // j is one ahead of i, so irData[0] receives element 1 and the frequency is
                // skipped.
                int j = i + 1;
                irData[i] = Integer.parseInt(irDataStringArray[j]);
                Log.d("PATTERN", irDataStringArray[j]);
            }
            try {
                // The first element is parsed as the carrier frequency, and the int array is the
                // pattern. If transmit rejects them with IllegalArgumentException, the exception
                // is printed instead of crashing the click.
                this.irManager.transmit(Integer.parseInt(irDataStringArray[0]), irData);
                // The frequency is logged only after transmit returns without throwing.
                Log.d("FREQ",irDataStringArray[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }

    }


}
