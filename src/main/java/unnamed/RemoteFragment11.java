/*
 * Builds a TV remote screen: onCreateView inflates a layout holding a ViewFlipper with fade
 * transitions, makes this fragment the click listener for every remote key, and fills irCodes with
 * one converted pattern string per key id. toIrPattern turns each Pronto hex string into
 * comma-separated text, with the number work done by HexUtils; onClick reads the first field as
 * the carrier frequency in hertz and the rest as the on/off pattern. onClick looks up the pressed
 * view's id, parses that text back into integers and passes them to ConsumerIrManager.transmit,
 * but only when the device reports the consumer IR feature. irCodes, irManager and hasIrEmitter
 * are all set in onCreateView, so it must run before any key click is handled.
 */
package unnamed;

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
 * A single listener serves all remote keys: each key button is registered with this fragment, and
 * onClick tells them apart only by view id, which is also the key into irCodes.
 */
public class RemoteFragment11 extends BaseFragment implements View.OnClickListener {

	public View rootView;
	public Button flipperButton;
	/**
	 * Set up with fade animations here; stepping through its pages is left to
	 * FlipperClickListener.
	 */
	public ViewFlipper viewFlipper;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	/**
	 * Maps a key's R.id to the string built by toIrPattern. The SparseArray is raw, so values come
	 * back as Object and onClick casts them to String.
	 */
	public SparseArray irCodes;
	/**
	 * Assigned last in onCreateView and used only by onClick to send the parsed pattern.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Boxed result of the consumer IR feature check; onClick unboxes it in its condition, so it
	 * has to be set before any click arrives.
	 */
	public Boolean hasIrEmitter;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// With attachToRoot false, the container only supplies layout parameters; the fragment
		// framework attaches the returned view itself.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipperButton = (Button) rootView
				.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		// Both animations are loaded from the application context and handed to the flipper on the
		// next lines, so every change of the displayed child fades the old page out and the new
		// one in.
		fadeInAnimation = AnimationUtils.loadAnimation(requireActivity()
				.getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity()
				.getApplicationContext(), android.R.anim.fade_out);
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);
		// Paging is delegated to FlipperClickListener, which is given this fragment; the flipper
		// button has no entry in irCodes and never reaches onClick.
		flipperButton.setOnClickListener(new FlipperClickListener(this, (byte)25));
		
		// Checked once per view creation and cached, so onClick does not query the PackageManager
		// on each press.
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		// From here on, each key registered with this fragment also gets an entry in irCodes
		// further down, so onClick finds a pattern for any of them.
		Button buttonMute  = (Button) rootView.findViewById(R.id.mute); 
		buttonMute.setOnClickListener(this);
		
		Button buttonPower  = (Button) rootView.findViewById(R.id.powerOnOff); 
		buttonPower.setOnClickListener(this);
		
		Button buttonAV  = (Button) rootView.findViewById(R.id.buttonAV); 
		buttonAV.setOnClickListener(this);
		
		Button button0  = (Button) rootView.findViewById(R.id.button0); 
		button0.setOnClickListener(this);
		
		Button button1  = (Button) rootView.findViewById(R.id.button1); 
		button1.setOnClickListener(this);
		
		Button button2  = (Button) rootView.findViewById(R.id.button2); 
		button2.setOnClickListener(this);
		
		Button button3  = (Button) rootView.findViewById(R.id.button3); 
		button3.setOnClickListener(this);
		
		Button button4  = (Button) rootView.findViewById(R.id.button4); 
		button4.setOnClickListener(this);
		
		Button button5  = (Button) rootView.findViewById(R.id.button5); 
		button5.setOnClickListener(this);
		
		Button button6  = (Button) rootView.findViewById(R.id.button6); 
		button6.setOnClickListener(this);
		
		Button button7  = (Button) rootView.findViewById(R.id.button7); 
		button7.setOnClickListener(this);
		
		Button button8  = (Button) rootView.findViewById(R.id.button8); 
		button8.setOnClickListener(this);
		
		Button button9  = (Button) rootView.findViewById(R.id.button9); 
		button9.setOnClickListener(this);
		
		Button index  = (Button) rootView.findViewById(R.id.index); 
		index.setOnClickListener(this);
		
		Button ch_list  = (Button) rootView.findViewById(R.id.Ch_list); 
		ch_list.setOnClickListener(this);
		
		Button ok_up  = (Button) rootView.findViewById(R.id.Ok_Up); 
		ok_up.setOnClickListener(this);
		
		Button vol_up  = (Button) rootView.findViewById(R.id.volume_UP); 
		vol_up.setOnClickListener(this);
		
		Button channel_UP  = (Button) rootView.findViewById(R.id.channel_UP); 
		channel_UP.setOnClickListener(this);
		
		Button ok_left  = (Button) rootView.findViewById(R.id.Ok_left); 
		ok_left.setOnClickListener(this);
		
		Button ok  = (Button) rootView.findViewById(R.id.Ok); 
		ok.setOnClickListener(this);
		
		Button ok_right  = (Button) rootView.findViewById(R.id.Ok_right); 
		ok_right.setOnClickListener(this);
		
		Button vol_down  = (Button) rootView.findViewById(R.id.volume_DOWN); 
		vol_down.setOnClickListener(this);
		
		Button channel_DOWN  = (Button) rootView.findViewById(R.id.channel_DOWN); 
		channel_DOWN.setOnClickListener(this);
		
		Button Ok_Down  = (Button) rootView.findViewById(R.id.OK_Down); 
		Ok_Down.setOnClickListener(this);
		
		Button menu_full  = (Button) rootView.findViewById(R.id.menu_full); 
		menu_full.setOnClickListener(this);
		
		Button red  = (Button) rootView.findViewById(R.id.red); 
		red.setOnClickListener(this);
		
		Button green  = (Button) rootView.findViewById(R.id.green); 
		green.setOnClickListener(this);
		
		Button blue  = (Button) rootView.findViewById(R.id.blue); 
		blue.setOnClickListener(this);
		
		Button yellow  = (Button) rootView.findViewById(R.id.yellow); 
		yellow.setOnClickListener(this);
		
		// A new map is built on each onCreateView, and each Pronto string is converted as it is
		// inserted. The conversion cost is paid at view creation, and onClick only splits and
		// parses integers.
		irCodes = new SparseArray();
		// The hex words must be separated by single spaces, because toIrPattern splits on one
		// space and a doubled space would give an empty token.
		String powerOnOff = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0156 0055 0015 0E4A";
		irCodes.put(R.id.powerOnOff, toIrPattern(powerOnOff));
		
		String mute = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.mute, toIrPattern(mute));
		
		String AV = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.buttonAV, toIrPattern(AV));
		
		String button1i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button1, toIrPattern(button1i));
		
		String button2i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button2, toIrPattern(button2i));
		
		String button3i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button3, toIrPattern(button3i));
		
		String button4i = "0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button4, toIrPattern(button4i));
		
		String button5i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button5, toIrPattern(button5i));
		
		String button6i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.button6, toIrPattern(button6i));
		
		String button7i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button7, toIrPattern(button7i));
		
		String button8i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button8, toIrPattern(button8i));
		
		String button9i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button9, toIrPattern(button9i));
		
		String button0i = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.button0, toIrPattern(button0i));
		
		String indexi = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.index, toIrPattern(indexi));
		
		String ch_listi = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.Ch_list, toIrPattern(ch_listi));
		
		String vol_UP = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.volume_UP, toIrPattern(vol_UP));

		String vol_DOWN = "0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.volume_DOWN, toIrPattern(vol_DOWN));
		
		String channel_UPi = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.channel_UP, toIrPattern(channel_UPi));
		
		String channel_DOWNi = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.channel_DOWN, toIrPattern(channel_DOWNi));
		
		String menu = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.menu_full, toIrPattern(menu));
		
		String oki = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.Ok, toIrPattern(oki));
		
		String ok_lefti = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.Ok_left, toIrPattern(ok_lefti));
		
		String ok_righti  = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4A";
		irCodes.put(R.id.Ok_right, toIrPattern(ok_righti));
		
		String ok_upi = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.Ok_Up, toIrPattern(ok_upi));
		
		String ok_down = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A";
		irCodes.put(R.id.OK_Down, toIrPattern(ok_down));
		
		String redi = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.red, toIrPattern(redi));

		String greeni = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0156 0055 0015 0E4A";
		irCodes.put(R.id.green, toIrPattern(greeni));
		
		String bluei = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.blue, toIrPattern(bluei));

		String yellowi = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4A";
		irCodes.put(R.id.yellow, toIrPattern(yellowi));

		
		// "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE. The manager is fetched after
		// the listeners are attached, but clicks can only arrive once the returned view is on
		// screen, so it is set by then.
		irManager = (android.hardware.ConsumerIrManager) requireActivity().getSystemService("consumer_ir");

		// The caller attaches this view; the fields above keep references to it and its children.
		return rootView;
	}
	
	@Override
	public final void onDestroyView() {
		// Nothing beyond the base class runs here, so rootView, irCodes and the other fields keep
		// their values until the next onCreateView replaces them.
		super.onDestroyView();
	}
	
    // Converts a Pronto hex code into the comma-separated form read by onClick.
    public final String toIrPattern(String pronto) {
        // The words are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList patternList = new ArrayList(Arrays.asList(pronto.split(" ")));

        // The first word is dropped without being read. After this, index 0 holds the frequency
        // word.
        patternList.remove(0);

        // The frequency word is removed as it is parsed, so afterwards the list starts at the word
        // that followed it in the Pronto string. The list itself is also passed to
        // HexUtils.parseHex.
        int frequencyWord = HexUtils.parseHex((String) patternList.remove(0), 16, patternList, 0, 0);

        final double PRONTO_CLOCK = 0.241246;
        // The value is divided as a double, then the (int) cast truncates. For example, a
        // frequency word of 100 gives 1000000 / 24.1246 ≈ 41451.46, which becomes 41451 Hz. A word
        // of 0 gives Infinity, and the cast turns that into Integer.MAX_VALUE.
        int intFrequency = (int) (1000000 / (frequencyWord * PRONTO_CLOCK)); // Hertz.

        // The loop relies on convertEntry to return the next position to read, so each step must
        // move position forward.
        for (int position = 0; position < patternList.size(); ) {
			// Each entry string is passed with the radix 16, the constant 26, the list and the
			// current position twice. Whatever convertEntry writes into patternList, the loop
			// reads only the list's current size on each pass.
			position = HexUtils.convertEntry((String) patternList.get(position), 16, 26,
					patternList, position, position, 1);
        }

        // The returned count bounds the join below, so any list entries at or past that index are
        // left out of the result. onClick treats field 0 as the frequency, so after this call the
        // list must start with the frequency in hertz.
        int extentTime = HexUtils.insertFrequency(patternList, intFrequency, 0);

        // Every entry gets a comma after it, including the last. String.split drops trailing empty
        // strings, so in onClick "38000,100,200," splits into three fields, not four.
        String hname = "";
        for (int i = 0; i < extentTime; i++) {
            hname = (hname + (String) patternList.get(i) + ",");
        }

        return hname;
    }

	@Override
	public final void onClick(View v) {
		// Feedback runs before the lookup, so a press gives feedback even when there is no pattern
		// or no IR emitter.
		ClickFeedback.perform(requireActivity(), v);
		// SparseArray.get returns null for an id that was never put, and the null check below
		// relies on that.
		String irPattern = (String) irCodes.get(v.getId());
		int irFreq;
		int[] patternIntArray;
		// The null test comes first, so a key without a pattern never sends anything. hasIrEmitter
		// is unboxed here.
		if (irPattern != null && hasIrEmitter) {
			String[] pattern = irPattern.split(",");
			// One slot fewer than the field count, because field 0 is the frequency. For example,
			// five fields give a four-element array filled from fields 1 to 4.
			patternIntArray = new int[pattern.length - 1];
			for (int i = 0; i < patternIntArray.length; i++) {
				// The index is shifted by one to skip the frequency field. Integer.parseInt throws
				// NumberFormatException on a non-numeric field, and the catch below does not
				// handle that exception type.
				patternIntArray[i] = Integer.parseInt(pattern[i + 1]);
				Log.d("PATTERN", pattern[i + 1]);
			}
			try {
				// The frequency is parsed from field 0 only at send time, and each field is logged
				// with Log.d as it is read.
				irManager.transmit(Integer.parseInt(pattern[0]), patternIntArray);
				Log.d("FREQ", pattern[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		} else if (hasIrEmitter) {
			
		}

	}


}
