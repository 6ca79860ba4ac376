/*
 * Shows a remote-control screen inside a view flipper and sends an infrared signal for each remote
 * button pressed. onCreateView inflates the layout, sets fade animations on the flipper and
 * registers this fragment as the click listener for every remote button. It also converts one hex
 * code per button into a comma-separated frequency-and-durations string, stores it in patterns
 * under that button's view id, and fetches the ConsumerIrManager. onClick looks up the string for
 * the tapped view, splits it back into a carrier frequency and an int array, and passes them to
 * ConsumerIrManager.transmit. onClick relies on onCreateView having filled patterns, hasIrEmitter
 * and irManager first.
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
 * One instance serves as the shared click listener for all the remote buttons, so onClick tells
 * them apart only by view id; the flipper button is the exception and gets its own
 * FlipperClickListener.
 */
public class RemoteControlFragment25 extends BaseFragment implements View.OnClickListener
{
	/**
	 * Holds the inflated layout; every button lookup below searches inside it.
	 */
	public View rootView;
	public ViewFlipper viewFlipper;
	public Button flipperButton;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	/**
	 * Result of the consumer IR feature check, cached once per view creation; it is a boxed
	 * Boolean, so it stays null until onCreateView assigns it.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Keys are button view ids and values are strings built by parsePattern, shaped as
	 * frequency,duration,duration,... and ending with a comma.
	 */
	public SparseArray<String> patterns;
	/**
	 * Obtained at the end of onCreateView and used only by onClick when a signal is sent.
	 */
	public ConsumerIrManager irManager;
	
	@Override
	public View onCreateView(LayoutInflater lI, ViewGroup vG)
	{
		// attachToRoot is false because the view is returned to the caller rather than added to vG
		// here.
		rootView = lI.inflate(R.layout.view_flipper,vG,false);
		
		flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper=(ViewFlipper) rootView.findViewById(R.id.viewflipper);
		
		// The application context is used only to load the two framework fade animations.
		fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext() , android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext() , android.R.anim.fade_out);
        
        // Each flip between pages fades the old page out and the new one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
		
		// The flipper button gets a separate listener, so it never reaches onClick and needs no
		// entry in patterns.
		flipperButton.setOnClickListener(new FlipperClickListener(this,(byte)15));
		
		// The string is the platform's consumer IR feature name; when it is false, onClick still
		// gives click feedback but sends nothing.
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
		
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
		
		// Every button registered above gets an entry below, and each string is parsed once per
		// view creation so a press only has to split and convert numbers; putting the same id
		// twice would keep only the later value.
		patterns = new SparseArray<String>();
		
		// The power code is held in a local first; it goes through parsePattern exactly like the
		// inline codes that follow.
		String powerPlain = "0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e";
		
		// Codes are stored under view ids rather than button objects, which lets onClick find one
		// with v.getId().
		patterns.put(R.id.powerOnOff, parsePattern(powerPlain));
		patterns.put(R.id.mute,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.buttonAV,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button1,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button2,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button3,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button4,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button5,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button6,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button7,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button8,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button9,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.button0,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		// Some codes, such as this one and the colour keys, differ in header values and length
		// from the digit codes, but all of them pass through the same parsePattern steps.
		patterns.put(R.id.index,parsePattern(
			"0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"
		));
		patterns.put(R.id.Ch_list,parsePattern(
			"0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"
		));
		patterns.put(R.id.volume_UP,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.Ok_Up , parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.channel_UP, parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.Ok_left , parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.Ok, parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.Ok_right, parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.volume_DOWN,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.OK_Down, parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
			));
		patterns.put(R.id.channel_DOWN,parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.menu_full, parsePattern(
			"0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ea 0155 0055 0015 0e3e"
		));
		patterns.put(R.id.red, parsePattern(
			"0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 1333"
		));
		patterns.put(R.id.green, parsePattern(
			"0000 0067 0000 0016 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 0F8A"
		));
		patterns.put(R.id.blue, parsePattern(
			"0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 130B"
		));
		patterns.put(R.id.yellow, parsePattern(
			"0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"
		));
		
		// The service is fetched after the patterns are built and is not checked here; onClick
		// uses it only when hasIrEmitter is true.
		irManager  = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
		
		return rootView;
	}
	/**
	 * Only delegates to the superclass; the fields set in onCreateView are left as they are.
	 */
	@Override
	public void onDetach(){super.onDetach();}
	
	// Turns a space-separated hex code into "frequency,pattern..." for ConsumerIrManager
	public String parsePattern(String p)
	{
		// The tokens are copied into an ArrayList because the list from Arrays.asList has a fixed
		// size and the remove calls below would throw on it.
		ArrayList<String> prepared = new ArrayList<String>(Arrays.asList(p.split(" ")));
    	// After the first token is removed, the second token sits at index 0, so the next line
    	// removes and parses it.
    	prepared.remove(0);							//discard type 
    	// Whatever parseHex returns becomes the divisor base in the frequency formula below, so it
    	// must be nonzero for a finite result.
    	int csrCount = HexUtils.parseHex(prepared.remove(0),16,prepared,0,0);	//parse carrier code as hex
    	// The loop body is empty on purpose: each step's work and the move to the next index both
    	// happen in the update expression, so the index that convertEntry returns must be
    	// greater than r or the loop never ends.
    	for(int r = 0;r<prepared.size();r = HexUtils.convertEntry(prepared.get(r),16,26,prepared,r,r,1))
    	{
    	}
    	// The frequency is 1000000 divided by csrCount times 0.241246, truncated by the int cast;
    	// for example, a csrCount of 100 gives 1000000 / 24.1246 ≈ 41451.46, so 41451. The
    	// returned ceil sets how many leading entries of prepared are joined into the result.
    	int ceil = HexUtils.insertFrequency(prepared,(int)(1000000/(csrCount*0.241246)),0);
    	// Built by repeated concatenation, so every entry, including the last, is followed by a
    	// comma.
    	String pattern = "";
    	// Entries at index ceil and beyond are left out of the string.
    	for(int i = 0;i<ceil;i++)
    	{
    		pattern = (pattern + prepared.get(i) + ",");
    	}
    	// The trailing comma does no harm, because String.split drops trailing empty strings when
    	// onClick splits the result.
    	return pattern;
	}
	
	@Override
	public void onClick(View v)
	{
		// Feedback runs for every tap, including taps on devices without an IR emitter.
		ClickFeedback.perform(requireActivity(),v);
		// Gives null for an id with no entry, and the check below then skips sending.
		String pattern = patterns.get(v.getId());
		if(pattern != null && hasIrEmitter)
		{
			// Index 0 holds the frequency and the rest hold durations; for example,
			// "38000,100,200," splits into three tokens, giving a frequency of 38000 and nums of
			// {100, 200}.
			String[] ps = pattern.split(",");
			// One slot fewer than the token count, since the frequency token is not part of the
			// pattern.
			int[] nums = new int[ps.length-1];
			for(int n = 0;n<nums.length;n++)
			{
				// Reads from n+1 to skip over the frequency token at index 0.
				nums[n] = Integer.parseInt(ps[n+1]);
				Log.d("PATTERN",ps[n+1]);
			}
			try 
			{
				// ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of
				// alternating on and off durations in microseconds; an IllegalArgumentException it
				// throws is only printed, so a tap that is rejected sends nothing and does not
				// crash.
				irManager.transmit(Integer.parseInt(ps[0]),nums);
				Log.d("FREQ",ps[0]);
			}
			catch (IllegalArgumentException e){e.printStackTrace();}
		}	
	}
}
