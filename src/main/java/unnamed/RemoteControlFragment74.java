/*
 * Turns a screen of TV remote buttons into infrared transmissions. When the view is created,
 * onCreateView inflates the layout, attaches a separate listener to the flipper button and sets
 * the fragment itself as click listener on 29 remote buttons. It then runs one space-separated hex
 * string per button through buildPattern and stores the comma-separated result in irPatterns under
 * that button's view id. Later, onClick looks up the clicked view's id, splits the stored text
 * back into a carrier frequency and an int array of durations, and hands both to
 * ConsumerIrManager.transmit. The hasIrBlaster flag, irPatterns and irManager are all assigned in
 * onCreateView and only read in onClick, so clicks depend on onCreateView having run first.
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

public class RemoteControlFragment74 extends BaseFragment
  implements View.OnClickListener
{
  /**
   * Fade-in played by the flipper on the incoming child. It is loaded with the application context
   * rather than the activity.
   */
  public Animation inAnimation;
  /**
   * Maps a button's view id to text of the form "frequency,duration,duration,...," with a trailing
   * comma, as built by buildPattern. get returns null for any id with no entry.
   */
  public SparseArray<String> irPatterns;
  /**
   * Kept boxed, and onClick unboxes it, so it must be assigned before the first click is handled
   * or the unboxing throws NullPointerException. onCreateView assigns it.
   */
  public Boolean hasIrBlaster;
  /**
   * Fade-out played by the flipper on the outgoing child. It is loaded the same way as
   * inAnimation.
   */
  public Animation outAnimation;
  /**
   * Inflated without attaching to the container, then returned to the framework, which does the
   * attaching.
   */
  public View rootView;
  public ViewFlipper viewFlipper;
  public Button flipButton;
  /**
   * Fetched at the end of onCreateView. It is used only when hasIrBlaster is true.
   */
  public ConsumerIrManager irManager;

  /**
   * Overrides the two-argument hook declared by BaseFragment. It builds the view, wires every
   * listener and fills the pattern table. The table is filled after the listeners are set, but all
   * of this finishes before the method returns the view.
   */
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // Passing false keeps the inflater from adding the view to paramViewGroup. The container only
    // supplies layout parameters here.
    this.rootView = paramLayoutInflater.inflate(R.layout.view_flipper, paramViewGroup, false);
    this.flipButton = ((Button)this.rootView.findViewById(R.id.view_flipper_button));
    this.viewFlipper = ((ViewFlipper)this.rootView.findViewById(R.id.viewflipper));
    // Both animations come from the platform's built-in fade resources, not from the app's own
    // resources.
    this.inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
    this.outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
    this.viewFlipper.setInAnimation(this.inAnimation);
    this.viewFlipper.setOutAnimation(this.outAnimation);
      // The flipper button gets its own listener instead of this fragment. Its clicks never reach
      // onClick, and its id has no entry in irPatterns.
      this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 26));
    // The feature string is the platform's consumer-IR feature name. Its result gates every
    // transmission in onClick. Devices without it still get click feedback but send nothing.
    this.hasIrBlaster = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));

    // findViewById returns null when the layout lacks the id, and the matching setOnClickListener
    // call below would then throw NullPointerException. So each id here must exist in the
    // view_flipper layout.
    Button mute = this.rootView.findViewById(R.id.mute);
    Button powerOff = this.rootView.findViewById(R.id.powerOnOff);
    Button tvInput = this.rootView.findViewById(R.id.buttonAV);
    Button digit0 = this.rootView.findViewById(R.id.button0);
    Button digit1 = this.rootView.findViewById(R.id.button1);
    Button digit2 = this.rootView.findViewById(R.id.button2);
    Button digit3 = this.rootView.findViewById(R.id.button3);
    Button digit4 = this.rootView.findViewById(R.id.button4);
    Button digit5 = this.rootView.findViewById(R.id.button5);
    Button digit6 = this.rootView.findViewById(R.id.button6);
    Button digit7 = this.rootView.findViewById(R.id.button7);
    Button digit8 = this.rootView.findViewById(R.id.button8);
    Button digit9 = this.rootView.findViewById(R.id.button9);
    Button index = this.rootView.findViewById(R.id.index);
    Button chList = this.rootView.findViewById(R.id.Ch_list);
    Button okUp = this.rootView.findViewById(R.id.Ok_Up);
    Button volUp = this.rootView.findViewById(R.id.volume_UP);
    Button chUp = this.rootView.findViewById(R.id.channel_UP);
    Button okLeft = this.rootView.findViewById(R.id.Ok_left);
    Button ok = this.rootView.findViewById(R.id.Ok);
    Button okRight = this.rootView.findViewById(R.id.Ok_right);
    Button volDown = this.rootView.findViewById(R.id.volume_DOWN);
    Button chDown = this.rootView.findViewById(R.id.channel_DOWN);
    Button okDown = this.rootView.findViewById(R.id.OK_Down);
    Button menu = this.rootView.findViewById(R.id.menu_full);
    Button red = this.rootView.findViewById(R.id.red);
    Button green = this.rootView.findViewById(R.id.green);
    Button blue = this.rootView.findViewById(R.id.blue);
    Button yellow = this.rootView.findViewById(R.id.yellow);

    // Every remote button shares this one onClick. The only thing that tells the buttons apart is
    // the view id, which becomes the key for irPatterns.
    mute.setOnClickListener(this);
    powerOff.setOnClickListener(this);
    tvInput.setOnClickListener(this);
    digit0.setOnClickListener(this);
    digit1.setOnClickListener(this);
    digit2.setOnClickListener(this);
    digit3.setOnClickListener(this);
    digit4.setOnClickListener(this);
    digit5.setOnClickListener(this);
    digit6.setOnClickListener(this);
    digit7.setOnClickListener(this);
    digit8.setOnClickListener(this);
    digit9.setOnClickListener(this);
    index.setOnClickListener(this);
    chList.setOnClickListener(this);
    okUp.setOnClickListener(this);
    volUp.setOnClickListener(this);
    chUp.setOnClickListener(this);
    okLeft.setOnClickListener(this);
    ok.setOnClickListener(this);
    okRight.setOnClickListener(this);
    volDown.setOnClickListener(this);
    chDown.setOnClickListener(this);
    okDown.setOnClickListener(this);
    menu.setOnClickListener(this);
    red.setOnClickListener(this);
    green.setOnClickListener(this);
    blue.setOnClickListener(this);
    yellow.setOnClickListener(this);

    // A fresh table is built on each view creation, replacing any earlier one. Every code string
    // is converted here once, so onClick only has to split text.
    irPatterns = new SparseArray<>();

    // Each of the 29 buttons given a listener above has a matching entry here. A new button needs
    // both a listener and an entry. With only a listener, a click gives feedback but transmits
    // nothing. With only an entry, the code is never sent.
    irPatterns.put(R.id.powerOnOff,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    // The split literal is joined at compile time, so it reaches buildPattern as one string, the
    // same as the single-line ones.
    irPatterns.put(R.id.mute,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015" +
                    " 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.buttonAV,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button1,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button2,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button3,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button4,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button5,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button6,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button7,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button8,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button9,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015" +
                    " 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.button0,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.index,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.Ch_list,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.volume_UP,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.volume_DOWN,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.channel_UP,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.channel_DOWN,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.menu_full,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.Ok,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.Ok_left,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));
    irPatterns.put(R.id.Ok_right,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41"));

    irPatterns.put(R.id.Ok_Up,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));

    irPatterns.put(R.id.OK_Down,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));

    irPatterns.put(R.id.red,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));

    irPatterns.put(R.id.green,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015" +
                    " 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015" +
                    " 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                    " 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015" +
                    " 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015" +
                    " 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015" +
                    " 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015" +
                    " 0040 0015 066B 0155 0055 0015 0E41"));

    irPatterns.put(R.id.blue,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));


    irPatterns.put(R.id.yellow,
            buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41"));


    // Obtained through the activity's system services. onClick calls it only after the
    // hasIrBlaster check.
    irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    // The framework receives the same view that rootView keeps. Later lookups therefore use the
    // fields rather than searching the hierarchy again.
    return this.rootView;
  }

  /**
   * Only defers to the base class, with nothing fragment-specific added.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  // Turns a space-separated hex IR code into "frequency,duration,duration,..." text.
  public final String buildPattern(String pattern) {
    // Tokens are split on single spaces, so two adjacent spaces would yield an empty token.
    // Arrays.asList gives a fixed-size list, and remove on it would throw
    // UnsupportedOperationException. Copying into an ArrayList is what allows the removals below
    // and any in-place changes by HexUtils.
    ArrayList<String> sCommand = new ArrayList<>(Arrays.asList(pattern.split(" ")));
    // The first token is dropped without being looked at.
    sCommand.remove(0);

    // The second token is taken out as well. After these two removals, index 0 of sCommand is the
    // third token of the input, so every index used by the loop below is relative to that.
    String code = sCommand.remove(0);
    // The value HexUtils returns here is used below as carrierFrequency.
    int carrierFrequency = HexUtils.parseHex(code, 16, sCommand, 0, 0);
    // The loop has no increment of its own. convertEntry must return the next index, and it
    // converts sCommand entries in place. Returning i or less would loop forever.
    for (int i = 0; i < sCommand.size(); i = HexUtils.convertEntry(sCommand.get(i), 16, 26, sCommand, i, i, 1));
    // The multiplication by a double promotes the whole expression to double, so there is no int
    // overflow, and the cast truncates toward zero. For example, carrierFrequency 100 gives
    // 1000000 / 24.1246 ≈ 41451.46, which becomes 41451. A zero carrierFrequency gives Infinity,
    // which the cast turns into Integer.MAX_VALUE. The returned sParamC is the count of leading
    // entries joined below, so it must not exceed sCommand.size(), or get throws
    // IndexOutOfBoundsException.
    int sParamC = HexUtils.insertFrequency(sCommand, (int) (1000000 / (carrierFrequency * 0.241246)), 0);

    // Plain string concatenation builds a new string on each pass. If sParamC is zero or negative
    // the loop never runs and the method returns "".
    String s = "";
    for (int i = 0; i < sParamC; i++) {
      // Every entry is followed by a comma, including the last. Entries "41451", "12", "34" with
      // sParamC 3 give "41451,12,34,". onClick reads the first field as the frequency, so whatever
      // sits at index 0 after insertFrequency is what gets transmitted as the carrier.
      s = (s + sCommand.get(i) + ",");
    }

    // The trailing comma is left in place, and onClick's split discards it.
    return s;


  }

  /**
   * Runs for every button that has this fragment as its listener. The flipper button is the one
   * exception.
   */
  @Override
  public final void onClick(View paramView)
  {
    // Feedback comes before the lookup, so it happens on every click, including ones that end up
    // transmitting nothing.
    ClickFeedback.perform(requireActivity(), paramView);

    // Returns null when the clicked id has no entry. The check below then skips transmission.
    String pattern = irPatterns.get(paramView.getId());

    // Both conditions are needed. A missing pattern or a device without the IR feature ends the
    // click after the feedback.
    if ((pattern != null) && (hasIrBlaster.booleanValue()))
    {

      // String.split drops trailing empty strings, so the trailing comma from buildPattern adds no
      // empty field. "41451,12,34," splits to ["41451", "12", "34"].
      String[] msgPatternArray = pattern.split(",");
      // The array leaves out field 0, which is the frequency. With the example above it holds [12,
      // 34]. An empty stored pattern splits to [""], which gives a zero-length array.
      int[] pattern_arr = new int[msgPatternArray.length - 1];
      for (int i = 0; i < pattern_arr.length; i++) {
        // This parsing sits outside the try. A duration field that is not a decimal int throws
        // NumberFormatException out of onClick instead of being caught below.
        pattern_arr[i] = Integer.parseInt(msgPatternArray[(i + 1)]);
        // Logs one line per duration field on every transmission.
        Log.d("PATTERN",msgPatternArray[(i+1)]);
      }

      try
      {
        // The frequency is parsed inside the try. NumberFormatException is a subclass of
        // IllegalArgumentException, so an empty or non-numeric first field is caught here, just
        // like a pattern that transmit rejects with IllegalArgumentException.
        irManager.transmit(Integer.parseInt(msgPatternArray[0]), pattern_arr);
        // Logged only when transmit returns without throwing.
        Log.d("FREQ",msgPatternArray[0]);
      }
      catch (IllegalArgumentException e)
      {
        // The failure is printed and the click is otherwise dropped, with no retry and no message
        // shown to the user.
        e.printStackTrace();

      }

    }

  }
}
