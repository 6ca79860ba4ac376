/*
 * Shows a remote-control layout and sends each pressed button's infrared code through the consumer
 * IR transmitter. onCreateView inflates the layout and sets up a fading view flipper. It records
 * whether an IR emitter exists, registers this fragment for the remote buttons, turns every hex
 * code into a comma separated string keyed by button id, and fetches the ConsumerIrManager.
 * onClick splits the clicked button's string back into a carrier frequency and an int array, then
 * transmits it. onCreateView must run first, since onClick reads irPatterns, hasIrEmitter and
 * consumerIrManager, all assigned there.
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
 * Handles clicks for every remote button it registers on; the flipper button has a separate
 * listener, so flipping pages never reaches onClick.
 */
public class RemoteControlFragment39 extends BaseFragment implements View.OnClickListener {
  /**
   * Only switches the flipper pages through its own listener and never sends an IR code.
   */
  public Button viewFlipperButton;
  
  public ViewFlipper viewFlipper;
  
  /**
   * Maps a button view id to its converted pattern string, whose first entry is the carrier
   * frequency; filled once in onCreateView and only read in onClick, where an id with no entry
   * sends nothing.
   */
  public SparseArray<String> irPatterns;
  
  /**
   * Fetched as the last step of onCreateView and used only in onClick, which reaches it only when
   * a pattern exists and an emitter is present.
   */
  public ConsumerIrManager consumerIrManager;
  
  /**
   * Boxed, so it stays null until onCreateView sets it; onClick unboxes it, which is one reason
   * clicks must come after onCreateView.
   */
  public Boolean hasIrEmitter;
  
  /**
   * Holds the inflated layout; every button lookup goes through it and onCreateView returns it.
   */
  public View rootView;
  
  /**
   * Loaded from the application context rather than the activity, and installed on the flipper as
   * its in and out transitions.
   */
  public Animation fadeInAnimation, fadeOutAnimation;
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false so the layout root itself is returned; with true, inflate would add it
    // to the container and return the container instead.
    rootView = inflater.inflate(R.layout.view_flipper, container, false);
    viewFlipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
    viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
    fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
        android.R.anim.fade_in);
    fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
        android.R.anim.fade_out);
    // With both set, each page switch fades the old child out while the new one fades in.
    viewFlipper.setInAnimation(fadeInAnimation);
    viewFlipper.setOutAnimation(fadeOutAnimation);
    // The flipper button gets its own listener object instead of this fragment, so its clicks skip
    // the IR lookup in onClick.
    viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 15));
    
    PackageManager pm = requireActivity().getApplicationContext().getPackageManager();
    // The feature check runs once per view creation and is cached here, so onClick does not query
    // PackageManager on every press.
    hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
    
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
    // IR patterns keyed by button id
    irPatterns = new SparseArray<String>();
    // Each code is converted once here rather than on every press, so onClick only splits and
    // parses integers. Red, green, blue and yellow are registered above but get no entry, so
    // pressing them only runs the click feedback.
    irPatterns.put(R.id.powerOnOff, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.mute, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 03f5"));
    irPatterns.put(R.id.buttonAV, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button1, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button2, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button3, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button4, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button5, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button6, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button7, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button8, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button9, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.button0, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.index, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 03f5"));
    // This code string is longer than the others; it goes through the same buildIrPattern call
    // with no special handling here.
    irPatterns.put(R.id.Ch_list, buildIrPattern(
        "0000 0067 0000 0044 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 03f5 0156 00aa 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 03f5"));
    irPatterns.put(R.id.volume_UP, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.Ok_Up, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03f5"));
    irPatterns.put(R.id.channel_UP, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.Ok_left, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03f5"));
    irPatterns.put(R.id.Ok, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 03f5"));
    irPatterns.put(R.id.Ok_right, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03f5"));
    irPatterns.put(R.id.volume_DOWN, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.OK_Down, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03f5"));
    irPatterns.put(R.id.channel_DOWN, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f5"));
    irPatterns.put(R.id.menu_full, buildIrPattern(
        "0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 03f5"));
    
    // Get an instance of the IR manager for transmitting patterns
    consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    return rootView;
  }
  
  @Override
  public final void onDestroyView() {
    // Adds nothing beyond the base class behaviour.
    super.onDestroyView();
  }
  
  /**
   * Converts a space separated hex IR code into a comma separated list: the carrier
   * frequency followed by the pulse durations, as read back by onClick.
   */
  public final String buildIrPattern(String irPattern) {
    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList because the steps
    // below remove and insert entries. Splitting on a single space means a doubled space would
    // leave an empty word in the list.
    ArrayList<String> pattern = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));
    // Drop the leading format word
    pattern.remove(0);
    // The next word carries the frequency code
    String frequencyHex = pattern.remove(0);
    // The second word is handed to HexUtils.parseHex along with the argument 16, and its result is
    // used as the frequency code; after the two removals, index 0 of pattern holds the third word
    // of the input.
    int frequency = HexUtils.parseHex(frequencyHex, 16, pattern, 0, 0);
    // Process the remaining words; the helper returns the next index
    for (int i = 0; i < pattern.size(); i = HexUtils.convertEntry(pattern.get(i), 16, 26, pattern, i, i,
        1)) {}
    // The loop above relies on convertEntry returning a larger index each time, or it would never
    // end. The carrier is 1e6 / (frequency * 0.241246), truncated by the int cast: a frequency
    // code of 100 gives 1e6 / 24.1246 ≈ 41451.46, so 41451. A code of 0 makes the divisor 0.0, the
    // quotient Infinity, and the cast Integer.MAX_VALUE. insertFrequency receives this value, and
    // its return sets how many entries are written out.
    int count = HexUtils.insertFrequency(pattern, (int) (1e6 / (frequency * 0.241246)), 0);
    // Write as comma separated list
    String commaSeparatedPatternList = "";
    // count must not exceed pattern.size(), since get(i) throws IndexOutOfBoundsException past the
    // end; entries at or beyond count are left out of the result.
    for (int i = 0; i < count; i++) {
      // Every entry, including the last, is followed by a comma, so a list of 38000, 10 and 20
      // becomes "38000,10,20,"; the trailing comma is harmless because String.split drops trailing
      // empty strings. With count 0 the result is the empty string.
      commaSeparatedPatternList = (commaSeparatedPatternList + pattern.get(i) + ",");
    }
    return commaSeparatedPatternList;
  }
  
  /**
   * Runs for each registered remote button; only a mapped id on a device with an IR emitter leads
   * to a transmission.
   */
  @Override
  public final void onClick(View view) {
    // Called before the lookup, so every press gets feedback even when nothing is transmitted.
    ClickFeedback.perform(requireActivity(), view);
    // SparseArray.get returns null for an id that was never put, which covers the colour buttons.
    String pattern = irPatterns.get(view.getId());
    // On a device without an emitter, the press is ignored apart from the feedback.
    if (pattern != null && hasIrEmitter) {
      // Element 0 is the carrier frequency and elements 1 onward are the durations; "38000,10,20,"
      // splits into three elements, giving a carrier of 38000 and pat of {10, 20}.
      String[] frequency = pattern.split(",");
      int patternSize = frequency.length - 1;
      // One slot per duration, so the carrier element is not counted.
      int[] pat = new int[patternSize];
      for (int i = 0; i < patternSize; i++) {
        // The i + 1 offset skips the carrier element so pat holds durations only.
        pat[i] = Integer.parseInt((frequency[i + 1]));
        Log.d("PATTERN", frequency[i + 1]);
      }
      try {
      // ConsumerIrManager.transmit takes the carrier frequency in hertz and the alternating on/off
      // durations in microseconds, so the stored strings must already be in those units.
      consumerIrManager.transmit(Integer.parseInt(frequency[0]), pat);
      Log.d("FREQ", frequency[0]);
      } catch (IllegalArgumentException e) {
        // A rejected transmission is only printed; the click ends without retry or message to the
        // user.
        e.printStackTrace();
      }
    }
  }
}
