/*
 * Turns a screen of remote-control buttons into consumer infrared transmissions. When the view is
 * created, the fragment inflates a flipper layout with fade transitions and checks once whether
 * the device reports an IR emitter. It then wires every remote button to itself as click listener
 * and converts one hex code string per button into a comma-separated string, stored in IR_CODES
 * under that button's view id. On a click, onClick looks up that string, splits it back into a
 * carrier frequency and an int pattern, and passes both to ConsumerIrManager.transmit.
 * onCreateView must run before any click, because the listeners, the feature flag, the code table
 * and the manager are all set up there.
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
 * One fragment serves as both the view builder and the shared click handler for all remote
 * buttons. onClick tells buttons apart only by view id, so it needs no per-button branching.
 */
public class IrRemoteFragment41 extends BaseFragment implements
		View.OnClickListener {

	/**
	 * References to the remote buttons. They are looked up once in onCreateView and used only to
	 * attach this fragment as listener, so afterwards the ids in IR_CODES matter more than these
	 * fields.
	 */
	private Button powerButton, muteButton, buttonAV, button0,
			button1, button2, button3, button4, button5, button6, button7,
			button8, button9, index, volumeUP, volumeDown,menu_full;
	
	
	/**
	 * Navigation, channel-list, channel and colour buttons. Like the fields above, each must have
	 * a matching R.id entry in the layout, or the lookup below yields null.
	 */
	private Button chListButton, okLeft, ok, okRight, okUP, okDown, channelUPButton, channelDownButton, red,blue,green,yellow;
	/**
	 * Maps a button's view id to the string buildIrCodes produced for it. onClick treats the first
	 * comma-separated field as the frequency and the remaining fields as the pattern.
	 */
	public SparseArray<String> IR_CODES;
	public ConsumerIrManager mCIR;
	/**
	 * Boxed flag that stays null until onCreateView sets it. onClick unboxes it in a condition, so
	 * a click arriving before onCreateView would throw a NullPointerException.
	 */
	public Boolean hasIrEmitter;
	public View rootview;
	public Button flipButton;
	public ViewFlipper viewFlipper;
	public Animation fadein, fadeout;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so the inflated tree is returned to the caller rather than added
		// to container here; container only supplies layout parameters.
		rootview = inflater.inflate(R.layout.view_flipper, container, false);

		// The flip button and the flipper live in the same inflated layout as the remote buttons,
		// so every lookup goes through rootview.
		flipButton = (Button) rootview
				.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootview.findViewById(R.id.viewflipper);

		// Both animations are loaded from the application context, so they do not hold a reference
		// to the hosting activity.
		fadein = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
				android.R.anim.fade_in);
		fadeout = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
				android.R.anim.fade_out);

		// With these set, each change of the flipper's visible child fades the old page out and
		// the new one in.
		viewFlipper.setInAnimation(fadein);
		viewFlipper.setOutAnimation(fadeout);

		// The flip button gets its own listener instead of this fragment. Its clicks therefore
		// never reach onClick and never trigger an IR lookup or transmission.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 20));

    	// The feature is queried once per view creation and cached. onClick relies on this cached
    	// value and does not ask the package manager again.
    	hasIrEmitter = getContext().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        
        // Each lookup assumes the id exists in the inflated layout; a missing id leaves the field
        // null, and the setOnClickListener call below would then throw.
        muteButton = (Button) rootview.findViewById(R.id.mute);
        powerButton = (Button) rootview.findViewById(R.id.powerOnOff);
        buttonAV = (Button) rootview.findViewById(R.id.buttonAV);
        button0 = (Button) rootview.findViewById(R.id.button0);
        button1 = (Button) rootview.findViewById(R.id.button1);
        button2 = (Button) rootview.findViewById(R.id.button2);
        button3 = (Button) rootview.findViewById(R.id.button3);
        button4 = (Button) rootview.findViewById(R.id.button4);
        button5 = (Button) rootview.findViewById(R.id.button5);
        button6 = (Button) rootview.findViewById(R.id.button6);
        button7 = (Button) rootview.findViewById(R.id.button7);
        button8 = (Button) rootview.findViewById(R.id.button8);
        button9 = (Button) rootview.findViewById(R.id.button9);
    	index = (Button) rootview.findViewById(R.id.index);
    	chListButton =  (Button) rootview.findViewById(R.id.Ch_list);
    	okUP=  (Button) rootview.findViewById(R.id.Ok_Up);
    	volumeUP = (Button) rootview.findViewById(R.id.volume_UP);
    	channelUPButton = (Button) rootview.findViewById(R.id.channel_UP);
    	okLeft= (Button) rootview.findViewById(R.id.Ok_left);
    	ok= (Button) rootview.findViewById(R.id.Ok);
    	okRight= (Button) rootview.findViewById(R.id.Ok_right);
    	volumeDown = (Button) rootview.findViewById(R.id.volume_DOWN);
    	channelDownButton= (Button) rootview.findViewById(R.id.channel_DOWN);
    	okDown= (Button) rootview.findViewById(R.id.OK_Down);
    	menu_full= (Button) rootview.findViewById(R.id.menu_full);
    	red = (Button) rootview.findViewById(R.id.red);
    	green = (Button) rootview.findViewById(R.id.green);
    	blue = (Button) rootview.findViewById(R.id.blue);
    	yellow = (Button)rootview.findViewById(R.id.yellow);

        // All twenty-nine buttons looked up above share this fragment as their listener. Every one
        // of them has an IR_CODES entry below, so onClick finds a code for each.
        muteButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        buttonAV.setOnClickListener(this);
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
    	button9.setOnClickListener(this);
    	index.setOnClickListener(this);
    	chListButton.setOnClickListener(this);
    	okUP.setOnClickListener(this);
    	volumeUP.setOnClickListener(this);
    	channelUPButton.setOnClickListener(this);
    	okLeft.setOnClickListener(this);
    	ok.setOnClickListener(this);
    	okRight.setOnClickListener(this);
    	volumeDown.setOnClickListener(this);
    	channelDownButton.setOnClickListener(this);
    	okDown.setOnClickListener(this);
    	menu_full.setOnClickListener(this);
    	red.setOnClickListener(this);
    	green.setOnClickListener(this);
    	blue.setOnClickListener(this);
    	yellow.setOnClickListener(this);
        
        // The table is rebuilt from scratch each time the view is created. All codes are converted
        // eagerly here rather than on first click, so a malformed string fails while the view is
        // being built.
        IR_CODES = new SparseArray<>();
        // Each entry pairs a layout id with the converted code string. Adding a button means
        // adding both a listener registration above and an entry here; otherwise onClick gets null
        // and sends nothing.
        IR_CODES.put(R.id.powerOnOff,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.mute,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        IR_CODES.put(R.id.buttonAV,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button1,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button2,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        IR_CODES.put(R.id.button3,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button4,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button5,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button6,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button7,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0155 0055 0015 0E51"));
        IR_CODES.put(R.id.button8,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button9,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.button0,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.index,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        IR_CODES.put(R.id.Ch_list,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        IR_CODES.put(R.id.volume_UP,
                buildIrCodes("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        IR_CODES.put(R.id.volume_DOWN,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.channel_UP,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.channel_DOWN,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.menu_full,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.Ok,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.Ok_left,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.Ok_right,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.Ok_Up,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.OK_Down,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.red,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.green,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.blue,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        IR_CODES.put(R.id.yellow,
                buildIrCodes("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));


        // The manager is fetched even when no emitter was reported. onClick only uses it when
        // hasIrEmitter is true.
        mCIR = (ConsumerIrManager) getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        
		// The returned tree is the one whose buttons were wired above, so the caller must display
		// this exact view for the clicks to reach onClick.
		return rootview;

	}

	/**
	 * Adds nothing beyond the superclass. The view fields set in onCreateView keep their values
	 * until the next onCreateView replaces them.
	 */
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

    /**
     * Converts one space-separated hex code string into a comma-separated list of decimal values.
     * The leading words are consumed as a header, each remaining entry is converted in place, a
     * frequency is inserted, and then the first len entries are joined, each followed by a comma.
     * Because every entry gets a comma, the result ends with one, and onClick's split drops the
     * trailing empty field.
     */
    public final String buildIrCodes(String src) {// функция построения ИК кода-массива
        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size,
        // and the remove calls below would throw UnsupportedOperationException on it.
        List<String> e = new ArrayList<>(Arrays.asList(src.split(" ")));
        // The first word is dropped without being read. After this removal, index 0 holds the
        // second word of the source string.
        e.remove(0);
        // The second word is removed and parsed as hex, so the conversion loop below starts at
        // what was the third word. Each remove shifts the list, so the order of these two calls
        // matters.
        int freq = HexUtils.parseHex(e.remove(0), 16, e, 0, 0);
        // convertEntry сам возвращает следующий индекс
        for (int i = 0; i < e.size(); i = HexUtils.convertEntry(e.get(i), 16, 26, e, i, i, 1)) {
        }
        // String concatenation inside a loop builds a new string on every pass. That is acceptable
        // here because it runs once per button while the view is created.
        String results = "";
        // The frequency value is derived from the parsed word as the integer part of 1E6 / (freq ×
        // 0.241246); for example, freq 100 gives 1E6 / 24.1246 ≈ 41451.46, which truncates to
        // 41451. The loop joins only the first len entries, the count that insertFrequency
        // returns.
        for (int i = 0, len = HexUtils.insertFrequency(e, (int) (1E6 / (freq * 0.241246)), 0); i < len; i++) {
            // Each value is followed by a comma, so three entries a, b, c yield "a,b,c,".
            results = (results + e.get(i) + ",");
        }
        // An empty input list after the header would return an empty string, which onClick would
        // then fail to parse.
        return results;
    }

	@Override
	public final void onClick(View v) {
		// The feedback runs for every click this fragment receives, before the code lookup and
		// whether or not anything is transmitted.
		ClickFeedback.perform(requireActivity(), v);
		// код для нажатой кнопки берётся из IR_CODES по её id
		String code = IR_CODES.get(v.getId());

		// The null test comes first. If no code is found, the Boolean is never unboxed, and the
		// else branch is the only place its nullness is examined.
		if (code != null && hasIrEmitter) {  //если код найден и есть ИК-передатчик, то продолжить работу
			// Splitting "38000,10,20," gives ["38000","10","20"], because String.split discards
			// trailing empty strings. The pattern therefore has one element fewer than the split
			// result.
			String[] frequencyAndPattern = code.split(",");  //разделение строки: частота, затем шаблон
			// A code with only a frequency field gives an empty pattern. transmit still receives
			// it, with no duration values.
			int[] pattern = new int[frequencyAndPattern.length - 1];
			for (int i = 0; i < pattern.length; i++) {
				// These parses sit outside the try block, so a NumberFormatException from a
				// non-numeric field here propagates out of onClick. Every entry is also logged
				// under the PATTERN tag.
				pattern[i] = Integer.parseInt(frequencyAndPattern[i + 1]);
				Log.d("PATTERN", frequencyAndPattern[i + 1]);
			}
			try{ // передача кода с частотой и шаблоном
				// The frequency parse is inside the try, and NumberFormatException is a subclass
				// of IllegalArgumentException, so a bad frequency is caught here. So is transmit's
				// own IllegalArgumentException for a pattern it rejects.
				mCIR.transmit(Integer.parseInt(frequencyAndPattern[0]),	pattern);
				Log.d("FREQ", frequencyAndPattern[0]);
			}
			catch (IllegalArgumentException ex){ ex.printStackTrace(); }
		} else {
			// This line has an effect only when hasIrEmitter is null, in which case getClass
			// throws a NullPointerException; when the flag is false, or the code is missing while
			// the flag is set, it returns without doing anything.
			hasIrEmitter.getClass();   //иначе проверка hasIrEmitter на null
		}
	}

}
