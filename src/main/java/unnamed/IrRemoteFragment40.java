/*
 * Shows a TV remote layout inside a ViewFlipper and, when the device reports an infrared emitter,
 * sends an IR signal for each remote button pressed. onCreateView inflates the layout, sets fade
 * animations on the flipper and registers this fragment as click listener for the remote buttons.
 * It then fills irPatterns with one entry per button id, each built by buildIrPattern from a
 * space-separated hex string into a comma-separated string of integers. onClick looks up the
 * pressed view's id, splits that string into a leading frequency and a timing array, and hands
 * both to ConsumerIrManager.transmit. irPatterns, hasIrEmitter and consumerIr are all assigned in
 * onCreateView, so onClick relies on it having run first.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * The fragment is its own click listener, so every remote button funnels into the single onClick
 * and is told apart only by its view id.
 */
public class IrRemoteFragment40 extends BaseFragment implements View.OnClickListener{
	
	
	/**
	 * Set up in onCreateView with fade animations; the flip button gets its own listener rather
	 * than onClick.
	 */
	public ViewFlipper viewFlipper;
	public View rootView;
	/**
	 * Loaded from the platform fade_in resource and used as the flipper's in animation.
	 */
	public Animation fadeInAnimation;
	/**
	 * Loaded from the platform fade_out resource and used as the flipper's out animation.
	 */
	public Animation fadeOutAnimation;
	public Button flipButton;	
	
	/**
	 * Assigned only at the end of onCreateView; onClick calls transmit on it only when a pattern
	 * exists and hasIrEmitter is true.
	 */
	public ConsumerIrManager consumerIr;
	/**
	 * Maps a button's view id to its comma-separated pattern string. It is a raw SparseArray, so
	 * onClick casts each value back to String. An id with no entry, such as R.id.index, gives null
	 * and sends nothing.
	 */
	public SparseArray irPatterns;
	/**
	 * Result of the package manager feature check for a consumer IR emitter; the && in onClick
	 * unboxes it.
	 */
	public Boolean hasIrEmitter;

	


		/**
		 * Overrides the two-argument form from the BaseFragment hierarchy and builds all view and
		 * IR state in one pass. It returns the inflated root for the caller to place.
		 */
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
			// Passing false for attachToRoot means container only supplies layout parameters and
			// the view is not added to it here.
			rootView = inflater.inflate(R.layout.view_flipper, container, false);
			
			// The casts are unchecked. The layout must declare these ids as a Button and a
			// ViewFlipper, or the casts or the calls after them throw.
			flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
			viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
			// The application context is used to load both animations. requireActivity throws when
			// the fragment is not attached, so this method must run while it is.
			fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
					android.R.anim.fade_in);
			fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
					android.R.anim.fade_out);
			// Together with the next line, every page change on the flipper fades the old page out
			// and the new one in.
			viewFlipper.setInAnimation(fadeInAnimation);
			viewFlipper.setOutAnimation(fadeOutAnimation);
			// The flip button gets a separate listener instead of this fragment, so pressing it
			// never goes through onClick and never sends IR.
			flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 13));
			
			// Checked once per view creation. When false, onClick still gives click feedback but
			// never transmits.
			hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
			
			((Button)rootView.findViewById(R.id.mute)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
			
			((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
			
			((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
			
			((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
			
			((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
			
			((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
			((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);
			
			
			// Rebuilt from scratch each time the view is created, so every hex string is parsed
			// here once and clicks only do the comma split. A button sends something only if its
			// id is both registered above and put here; index is registered but gets no pattern.
			irPatterns = new SparseArray();
			// Each value is the converted string, not the hex text. Putting the same id twice
			// would keep only the last value.
			irPatterns.put(R.id.powerOnOff,
					buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.mute,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.buttonAV,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));	
	       irPatterns.put(R.id.button1,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button2,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button3,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button4,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button5,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button6,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button7,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button8,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button9,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.button0,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.Ch_list,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.volume_UP,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.volume_DOWN,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));		
	       irPatterns.put(R.id.channel_UP,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.channel_DOWN,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.menu_full,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.Ok,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.Ok_left,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.Ok_right,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.Ok_Up,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.OK_Down,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.red,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.green,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.blue,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
	       irPatterns.put(R.id.yellow,
	                   buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
	        // Fetched after the patterns are stored. It is assigned only here, so transmit in
	        // onClick depends on this method having completed.
	        consumerIr = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
				
			return rootView;
		}
		
		
		/**
		 * Converts one space-separated hex code into the comma-separated string onClick expects.
		 * The first token is dropped and the second becomes cycleSpeed, which gives rawFreq =
		 * 1000000 / (cycleSpeed * .241246) truncated to int. For a cycleSpeed of 100 that is
		 * 1000000 / 24.1246, about 41451.5, so the result is 41451. A cycleSpeed of 0 makes the
		 * double division give Infinity, which the int cast turns into Integer.MAX_VALUE. The
		 * conversion loop has an empty body, so it only advances by the position convertEntry
		 * returns. Input with fewer than two tokens makes the remove(0) calls throw
		 * IndexOutOfBoundsException.
		 */
		public final String buildIrPattern (String irCode) {
		    // Grows by one value and one comma per pass of the join loop, so a non-empty result
		    // ends with a comma. In onClick, String.split drops the empty piece after that comma.
		    String returnValue = "";
		    //Split string on spaces into its hex tokens
		    String[] rawValues = irCode.split(" ");
		    //List operations are easier in a list object, so let's put it in one
		    ArrayList rawValueList = new ArrayList(Arrays.asList(rawValues));
		    //We don't need the formatting id token
		    rawValueList.remove(0);
		    //Take the cycle speed token
		    int cycleSpeed = HexUtils.parseHex(((String) rawValueList.remove(0)), 16, rawValueList,
		        0, 0);
		    //Carrier frequency derived from the cycle speed
		    int rawFreq   = (int) (1000000 / (cycleSpeed * .241246));
		    //Loop through the remaining values and convert from hex to int
		    for (int pos = 0; pos < rawValueList.size(); pos = HexUtils.convertEntry(((String) rawValueList.get(pos)), 16, 26,
		            rawValueList, pos, pos, 1)) {
		    }
		    //Number of values to join into the final pattern
		    int beatNum = HexUtils.insertFrequency(rawValueList, rawFreq, 0);

		    //Start running through our remaining values and build the final pattern
		    for (int pos = 0; pos < beatNum; pos++) {
		        // Only the first beatNum entries of the list are joined and later entries stay out
		        // of the result. onClick reads the first joined value as the carrier frequency, so
		        // index 0 of the list must hold it once insertFrequency has run.
		        returnValue = (returnValue + ((String) rawValueList.get(pos)) + ",");
		    }
		 
		    // When beatNum is 0 the result is empty. onClick then splits it into a single empty
		    // piece, and parseInt on that piece throws NumberFormatException, a subclass of
		    // IllegalArgumentException, which the catch there prints.
		    return returnValue;
		}


	 


		/**
		 * Runs for every button registered in onCreateView. Feedback comes first and runs for
		 * every press; the IR path runs only when the id has a pattern and the device has an
		 * emitter.
		 */
		@Override
		public final void onClick(View v) {
			// Placed before the lookup so that buttons without a pattern, and devices without an
			// emitter, still give feedback.
			ClickFeedback.perform(requireActivity(), v);
			
			String irPatern;

		    // The assignment inside the condition fetches the pattern once. The null check runs
		    // before hasIrEmitter is unboxed, so ids without a pattern stop there.
		    if((irPatern = (String) irPatterns.get(v.getId())) != null && hasIrEmitter){
		        //Now that we have an IR pattern as a comma separated string of ints, we need to convert
		        //this string to an int array for use with the ConsumerIr Utility.
		        String[] intValuesAsStrings = irPatern.split(",");//Split string to parse int values

		        // For a pattern "38000,10,20," the split gives three pieces, because the trailing
		        // empty piece is dropped. The array then gets 2 slots for 10 and 20, and 38000
		        // goes to transmit as the frequency.
		        int[] irPatternFormatted = new int[intValuesAsStrings.length-1];//-1 because we exclude the leading value


		        for(int i= 0;i<irPatternFormatted.length;i++)//Convert string values to int primitives
		        {
		            // i+1 skips the frequency piece. A piece that is not a plain decimal integer
		            // throws NumberFormatException here, before the try below.
		            irPatternFormatted[i] = Integer.parseInt(intValuesAsStrings[i+1]);
		            // Logs each timing value under the PATTERN tag, one call per value on every
		            // press.
		            Log.d("PATTERN", (intValuesAsStrings[i+1]));
		        }
		        try {
		            // The catch below covers IllegalArgumentException from this line, including a
		            // NumberFormatException from parsing the frequency, so a rejected pattern only
		            // prints a stack trace and the click ends normally.
		            consumerIr.transmit(Integer.parseInt(intValuesAsStrings[0]), irPatternFormatted);
		            // Reached only when transmit returns without throwing.
		            Log.d("FREQ", (intValuesAsStrings[0]));
		        } catch(IllegalArgumentException e) {
		            // The failure is only printed. Nothing changes in irPatterns, so a later press
		            // tries the same pattern again.
		            e.printStackTrace();
		        }
		    }
		}
		
		/**
		 * Adds nothing to the base class behaviour; the fields set in onCreateView keep their
		 * values until it runs again.
		 */
		@Override
		public final void onDestroyView() {
			super.onDestroyView();
		}
	}
