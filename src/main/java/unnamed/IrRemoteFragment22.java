/*
 * Builds a TV remote screen whose buttons send infrared codes through the platform
 * ConsumerIrManager. onCreateView inflates the layout and sets fade animations on a ViewFlipper.
 * It also registers this fragment as the click listener on the remote keys, and turns each key's
 * hex code string once, with toIrPattern, into comma-separated text stored by view id. On a click,
 * onClick looks up that text, splits it into a frequency and an int array and transmits it, but
 * only when the device reports the consumer IR feature. onCreateView must run before onClick,
 * because the map, the feature flag and the manager are all filled there.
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
 * One instance listens to all the remote keys except the flip button; every field below is filled
 * in onCreateView and read in onClick.
 */
public class IrRemoteFragment22 extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public ViewFlipper viewFlipper;
    /**
     * Both animations are set on viewFlipper, so changing the shown page fades the old one out and
     * the new one in.
     */
    public Animation fadeInAnimation, fadeOutAnimation;
    public Button flipButton;

    /**
     * Stays null until onCreateView sets it; onClick unboxes it, so a click before that would
     * throw.
     */
    public Boolean hasIrBlaster;
    /**
     * Keys are button view ids; each value is a toIrPattern result, with the frequency as the
     * first comma field and the timing values after it.
     */
    public SparseArray<String> patternsByButton;
    /**
     * Only used after hasIrBlaster is checked in onClick, so a device without the feature never
     * reaches transmit.
     */
    public ConsumerIrManager irManager;
    
    /**
     * Listeners are attached before the pattern map and the IR manager exist; this works only
     * because onClick cannot run until the returned view is on screen.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        
        //viewFlipper
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        // This second inflation is the one kept; every findViewById below and the returned view
        // use it.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations are the platform's stock fade resources, loaded through the application
        // context.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation =AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener object and not this fragment, so its id never
        // reaches onClick and needs no pattern.
        flipButton.setOnClickListener(new FlipperClickListener(this,(byte) 6));
        
        //On/off
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // One Button variable is reused for every lookup, and each key points at this same
        // fragment, so onClick tells keys apart only by view id. hasIrBlaster, read just above
        // from the package manager, decides later whether a click transmits.
        Button button = rootView.findViewById(R.id.mute);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.powerOnOff);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);

        //0 - 9 Buttons
        button = rootView.findViewById(R.id.button0);
        // Each digit key registered here also gets a pattern entry below, so all ten can transmit.
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button8);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);
        
        button = rootView.findViewById(R.id.index);
        button.setOnClickListener(this);
        // Ch_list is registered but is never put into patternsByButton, so a click on it gives
        // feedback and sends nothing.
        button = rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);

        //Ok/Up
        button = rootView.findViewById(R.id.Ok_Up);
        // The navigation, volume and channel keys registered from here on each get a matching put
        // below.
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);
        
        //Ok/mid
        button = rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);
        //Ok/Down
        button = rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);
        //lower
        button = rootView.findViewById(R.id.menu_full);
        // menu_full has a pattern entry below, unlike the colour keys that follow.
        button.setOnClickListener(this);

        // red, green, blue and yellow get no entry in patternsByButton; their clicks only trigger
        // feedback.
        button = rootView.findViewById(R.id.red);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.green);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);

        // Converting every code once here leaves onClick only splitting and parsing. A second put
        // with the same id would replace the earlier pattern.
        patternsByButton = new SparseArray<>();
        //  OnOff--------------------------------------------------------------------------------
        patternsByButton.put(R.id.powerOnOff, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //mute-------------------------------------------------------------------
        patternsByButton.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //AV
        patternsByButton.put(R.id.buttonAV, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //1----------------------------------------------------------------------------------
        patternsByButton.put(R.id.button1, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //2---------------------------------------------------------------------------------
        patternsByButton.put(R.id.button2, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //3-------------------------------------------------------------------
        patternsByButton.put(R.id.button3, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //4--------------------------------------------------------------------------
        patternsByButton.put(R.id.button4, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //5--------------------------------------------------------------------------
        patternsByButton.put(R.id.button5, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //6--------------------------------------------------------------------------------
        patternsByButton.put(R.id.button6, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //7--------------------------------------------------------------------------------
        patternsByButton.put(R.id.button7, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //8---------------------------------------------------------------------------------
        patternsByButton.put(R.id.button8, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); 


        //9----------------------------------------------------------------------------------------
        patternsByButton.put(R.id.button9, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //0------------------------------------------------------------------------------------
        patternsByButton.put(R.id.button0, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


        //index----------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.index, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); 


        //volume UP--------------------------------------------------------------------------
        patternsByButton.put(R.id.volume_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //volume Down------------------------------------------------------------------------
        patternsByButton.put(R.id.volume_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //channel UP-----------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.channel_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); 

        //channel DOWN---------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.channel_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        
        //Menu/full------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.menu_full, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // OK---------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.Ok, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
 
        //Left--------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.Ok_left, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //Right------------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.Ok_right, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
 
        //up---------------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.Ok_Up, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //down------------------------------------------------------------------------------------------------------
        patternsByButton.put(R.id.OK_Down, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); 


        //irManager for transmission------------------------------------------------------------------------------------------------
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        
        // irManager is fetched just above, after the map is built. The returned view is the same
        // one all the listeners were attached to.
        return rootView;
    }

    /**
     * Only calls the base implementation. The views, animations, map and manager held in fields
     * remain referenced until the next onCreateView replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space-separated hex IR code into the comma-separated form read by onClick (frequency first).
    public final String toIrPattern(String s) {
        // Splitting on single spaces gives one token per hex group. The tokens are copied into an
        // ArrayList because Arrays.asList is fixed-size and the remove calls below need to change
        // the size.
        ArrayList<String> items = new ArrayList<>(Arrays.asList(s.split(" ")));
        // The first token is dropped without being read.
        items.remove(0);
        // The second token is taken out and kept in s1. After the two removals the list starts at
        // what was the third token, so index 0 in the loop refers to that token.
        String s1 = items.remove(0);
        // The helper gets s1 with radix 16 plus the list; its int result feeds the frequency
        // formula below.
        int code = HexUtils.parseHex(s1, 16, items, 0, 0);
        // The loop body is empty and i only moves to the index convertEntry returns, so that index
        // must be greater than i or the loop never ends.
        for (int i = 0; i < items.size(); i = HexUtils.convertEntry(items.get(i), 16, 26, items, i, i, 1)) {
            // the helper handles entry i and returns the next index
        }
        // f is 1000000 divided by code times 0.241246, cut toward zero by the int cast. For
        // example, a code of 100 gives 1000000 / 24.1246 ≈ 41451.46, so f = 41451. A code of 0
        // divides by 0.0 and gives Infinity, which the cast turns into Integer.MAX_VALUE.
        int f = (int)(1000000 / (code * 0.241246));
        // The return value bounds the join below, so list entries at index limit or later are not
        // written out.
        int limit = HexUtils.insertFrequency(items, f, 0);

        // s is reused as the output accumulator, because the input text is not needed once it has
        // been split.
        s = "";
        // A comma follows every entry, including the last. String.split in onClick drops that
        // trailing empty piece, so the text reads back as exactly limit fields. If limit is 0, the
        // result is an empty string.
        for (int i = 0; i < limit; i++) {
            s = (s + items.get(i) + ",");
        }
        return s;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs on every click, before the lookup, so keys with no pattern still respond.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for any id that was never put, such as the colour keys.
        String pattern = patternsByButton.get(v.getId());
        // The null check comes first, so the flag is only unboxed for keys that have a pattern. A
        // device without the IR feature never reaches irManager.
        if (pattern != null && hasIrBlaster) { 
            // pieces[0] is the frequency and the rest are timing values, in the layout toIrPattern
            // writes.
            String[] pieces = pattern.split(",");
            // The array is one shorter than pieces because the frequency is left out; for example,
            // 5 pieces give 4 timing entries. An empty pattern string splits into one empty piece
            // and gives a zero-length array.
            int[] irPattern = new int[pieces.length-1];
            // Each timing value is logged under the PATTERN tag as it is parsed. A non-numeric
            // piece throws NumberFormatException in this loop, before the try below.
            for (int i = 1; i < pieces.length; i++) {
                irPattern[i-1] = Integer.parseInt(pieces[i]);
                Log.d("PATTERN", pieces[i]);
            }
            // NumberFormatException is an IllegalArgumentException, so a bad frequency field, or a
            // pattern that transmit rejects with that exception, is printed and the click ends
            // without sending.
            try{
                int irFreq = Integer.parseInt(pieces[0]);
                irManager.transmit(irFreq, irPattern);
                // The frequency is logged only after transmit returns normally.
                Log.d("FREQ", pieces[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }
}
