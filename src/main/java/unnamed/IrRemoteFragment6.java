/*
 * Builds one TV remote screen inside a ViewFlipper and sends infrared codes when its keys are
 * pressed. onCreateView inflates the layout and wires fade animations and a flip button. It
 * registers this fragment as the click listener for every key. It then converts each key's
 * space-separated hex code through toIrPattern and stores the resulting comma-separated string in
 * irCodes under the key's view id, before fetching the ConsumerIrManager. onClick looks up the
 * clicked view's id in irCodes, splits the string into a carrier frequency and a duration array,
 * and transmits it. The map, the emitter flag and the manager are fields shared by both methods,
 * so onCreateView must run before any click is handled.
 */
package unnamed;

import android.app.Service;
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

public class IrRemoteFragment6 extends BaseFragment implements View.OnClickListener
{
  /**
   * Set in onCreateView from the FEATURE_CONSUMER_IR system feature; onClick returns early when it
   * is false, so irManager is never used on a device that reports no emitter.
   */
  public Boolean hasIrEmitter;
  public ConsumerIrManager irManager;
  public View rootView;
  /**
   * Raw SparseArray keyed by button view id, holding the comma-separated strings built by
   * toIrPattern; an id with no entry yields null in onClick.
   */
  public SparseArray irCodes;
  public ViewFlipper viewFlipper;
  public Animation inAnimation, outAnimation;
  public Button flipButton;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container)
  {
    rootView = inflater.inflate(R.layout.view_flipper, container, false);
    flipButton = (Button)rootView.findViewById(R.id.view_flipper_button);
    viewFlipper = (ViewFlipper)rootView.findViewById(R.id.viewflipper);
    // Both fades are set on the flipper, so every page change crossfades between the remote pages.
    inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
    outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
    viewFlipper.setInAnimation(inAnimation);
    viewFlipper.setOutAnimation(outAnimation);
    flipButton.setOnClickListener(new FlipperClickListener(this, (byte)2));
    hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
    
    final Button
      MUTE = (Button)rootView.findViewById(R.id.mute),
      POWER = (Button)rootView.findViewById(R.id.powerOnOff),
      AV = (Button)rootView.findViewById(R.id.buttonAV),
      button0 = (Button)rootView.findViewById(R.id.button0),
      button1 = (Button)rootView.findViewById(R.id.button1),
      button2 = (Button)rootView.findViewById(R.id.button2),
      button3 = (Button)rootView.findViewById(R.id.button3),
      button4 = (Button)rootView.findViewById(R.id.button4),
      button5 = (Button)rootView.findViewById(R.id.button5),
      button6 = (Button)rootView.findViewById(R.id.button6),
      button7 = (Button)rootView.findViewById(R.id.button7),
      button8 = (Button)rootView.findViewById(R.id.button8),
      button9 = (Button)rootView.findViewById(R.id.button9),
      index = (Button)rootView.findViewById(R.id.index),
      Ch_List = (Button)rootView.findViewById(R.id.Ch_list),
      Ok_Up = (Button)rootView.findViewById(R.id.Ok_Up),
      volume_UP = (Button)rootView.findViewById(R.id.volume_UP),
      Ch_UP = (Button)rootView.findViewById(R.id.channel_UP),
      Ok_left = (Button)rootView.findViewById(R.id.Ok_left),
      Ok = (Button)rootView.findViewById(R.id.Ok),
      Ok_right = (Button)rootView.findViewById(R.id.Ok_right),
      volume_DOWN = (Button)rootView.findViewById(R.id.volume_DOWN),
      Ch_DOWN = (Button)rootView.findViewById(R.id.channel_DOWN),
      Ok_down = (Button)rootView.findViewById(R.id.OK_Down),
      Menu_Full = (Button)rootView.findViewById(R.id.menu_full),
      Red = (Button)rootView.findViewById(R.id.red),
      Green = (Button)rootView.findViewById(R.id.green),
      Blue = (Button)rootView.findViewById(R.id.blue),
      Yellow = (Button)rootView.findViewById(R.id.yellow);
    
    // Every key shares this fragment as its listener, so onClick tells them apart only by view id.
    // index and Ch_List are registered here but get no irCodes entry below, so their clicks stop
    // after the feedback call.
    MUTE.setOnClickListener(IrRemoteFragment6.this);
    POWER.setOnClickListener(IrRemoteFragment6.this);
    AV.setOnClickListener(IrRemoteFragment6.this);
    button0.setOnClickListener(IrRemoteFragment6.this);
    button1.setOnClickListener(IrRemoteFragment6.this);
    button2.setOnClickListener(IrRemoteFragment6.this);
    button3.setOnClickListener(IrRemoteFragment6.this);
    button4.setOnClickListener(IrRemoteFragment6.this);
    button5.setOnClickListener(IrRemoteFragment6.this);
    button6.setOnClickListener(IrRemoteFragment6.this);
    button7.setOnClickListener(IrRemoteFragment6.this);
    button8.setOnClickListener(IrRemoteFragment6.this);
    button9.setOnClickListener(IrRemoteFragment6.this);
    index.setOnClickListener(IrRemoteFragment6.this);
    Ch_List.setOnClickListener(IrRemoteFragment6.this);
    Ok_Up.setOnClickListener(IrRemoteFragment6.this);
    volume_UP.setOnClickListener(IrRemoteFragment6.this);
    Ch_UP.setOnClickListener(IrRemoteFragment6.this);
    Ok_left.setOnClickListener(IrRemoteFragment6.this);
    Ok.setOnClickListener(IrRemoteFragment6.this);
    Ok_right.setOnClickListener(IrRemoteFragment6.this);
    volume_DOWN.setOnClickListener(IrRemoteFragment6.this);
    Ch_DOWN.setOnClickListener(IrRemoteFragment6.this);
    Ok_down.setOnClickListener(IrRemoteFragment6.this);
    Menu_Full.setOnClickListener(IrRemoteFragment6.this);
    Red.setOnClickListener(IrRemoteFragment6.this);
    Green.setOnClickListener(IrRemoteFragment6.this);
    Blue.setOnClickListener(IrRemoteFragment6.this);
    Yellow.setOnClickListener(IrRemoteFragment6.this);
    
    // The map is rebuilt on every onCreateView, so all codes are converted again whenever the view
    // is recreated.
    irCodes = new SparseArray();

    irCodes.put(R.id.powerOnOff, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
    irCodes.put(R.id.mute, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0CC5"));
    irCodes.put(R.id.buttonAV, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));
    irCodes.put(R.id.button1, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
    irCodes.put(R.id.button2, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
    irCodes.put(R.id.button3, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
    irCodes.put(R.id.button4, toIrPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0040 0CC5"));
    irCodes.put(R.id.button5, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0CA4"));
    irCodes.put(R.id.button6, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
    irCodes.put(R.id.button7, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
    irCodes.put(R.id.button8, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
    irCodes.put(R.id.button9, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
    irCodes.put(R.id.button0, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
    irCodes.put(R.id.volume_UP, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
    irCodes.put(R.id.volume_DOWN, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
    irCodes.put(R.id.channel_UP, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
    irCodes.put(R.id.channel_DOWN, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
    irCodes.put(R.id.menu_full, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
    // This string is identical to menu_full's, so both keys send the same pattern. Likewise
    // Ok_left matches volume_DOWN, Ok_right matches volume_UP, Ok_Up matches channel_UP and
    // OK_Down matches channel_DOWN.
    irCodes.put(R.id.Ok, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
    irCodes.put(R.id.Ok_left, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
    irCodes.put(R.id.Ok_right, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
    irCodes.put(R.id.Ok_Up, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
    irCodes.put(R.id.OK_Down, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
    irCodes.put(R.id.red, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
    irCodes.put(R.id.green, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
    irCodes.put(R.id.blue, toIrPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0040 0CC5"));
    irCodes.put(R.id.yellow, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));

    // Fetched only after the map is filled; onClick reaches it only once the hasIrEmitter check
    // has passed.
    irManager = (ConsumerIrManager)getActivity().getSystemService(Service.CONSUMER_IR_SERVICE);
    return rootView;
  }
  
  @Override
  public final void onDetach()
  {
    super.onDetach();   
  }

  // Converts a space-separated hex IR code into a comma-separated list, frequency first
  public final String toIrPattern(String code)
  {
    // The tokens are copied into a mutable ArrayList because the list from Arrays.asList is
    // fixed-size, and the removals below would otherwise throw UnsupportedOperationException.
    ArrayList list = new ArrayList<>(Arrays.asList(code.split(" ")));
    int i = 0;
    // The first token is discarded. The second is then removed and passed to HexUtils.parseHex as
    // the frequency word, so the list is left holding only the words after it.
    list.remove(0);
    int frequency = HexUtils.parseHex((String)list.remove(0), 16, list, 0, 0);
    // The loop body is empty: HexUtils.convertEntry returns the next index, so it alone decides
    // how far each step advances through the list.
    for (int index = 0; index < list.size(); index = HexUtils.convertEntry((String)list.get(index), 16, 26, list, index, index, 1)) {}
    // The value handed to insertFrequency is 1E06 / (frequency * 0.241246) cast to int, which
    // truncates toward zero; the count it returns bounds how many list entries are joined below.
    int count = HexUtils.insertFrequency(list, (int)(1E06 / (frequency * 0.241246)), 0);
    // Every entry, including the last, is followed by a comma, so entries a, b and c become
    // "a,b,c,".
    String result = "";
    while (i < count)
    {
      Object item = list.get(i);
      i++;
      result = (result + (String)item + ",");
    }
    return result;
  }

  @Override
  public final void onClick(View view)
  {
    // Feedback runs before the lookup, so every press gets it, even one that then transmits
    // nothing.
    ClickFeedback.perform(getActivity(), view);
    String pattern;
    // Get the pattern from the pattern map
    pattern = (String)irCodes.get(view.getId());
    // Returning here covers both keys with no stored pattern and devices without an IR emitter.
    if (pattern == null || hasIrEmitter == false)
    {
      return;
    }
    // If a pattern is found, split it into freq and data
    String[] F = pattern.split(",");
    // String.split drops trailing empty strings, so the final comma adds no element. For example,
    // "a,b,c," splits into three parts, which gives T two durations.
    int[] T = new int[F.length - 1];
    for (int i = 0; i < T.length; i++)
    {
      // Each entry is read with Integer.parseInt in base 10, so the list toIrPattern builds must
      // hold decimal numbers; index 0 is skipped because it carries the frequency.
      T[i] = Integer.parseInt(F[i + 1]);
      Log.d("PATTERN", F[i + 1]);
    }
    // Only IllegalArgumentException is caught, which includes a NumberFormatException from parsing
    // F[0]. An empty pattern string splits into one empty element, so T is empty and that parse
    // throws here.
    try
    {
      // Transmit the pattern, using the corresponding frequency
      irManager.transmit(Integer.parseInt(F[0]), T);
      Log.d("FREQ", F[0]);
    }
    catch (IllegalArgumentException ex)
    {
      ex.printStackTrace();
    }
  }
}
