/*
 * Builds a TV remote screen that sends infrared signals from its buttons. When the view is created
 * it inflates the layout, sets fade animations on a view flipper and makes this fragment the click
 * listener for the remote keys. It also converts one hard-coded Pronto hex string per key into a
 * comma-separated pattern, stored in a map keyed by view ID. A click looks up the clicked view's
 * ID in that map, splits the stored string into a carrier frequency and an array of on/off
 * durations, and passes both to the platform ConsumerIrManager. The map, the emitter flag and the
 * manager are fields set in onCreateView, so onClick depends on that method having run first. The
 * hex conversion happens once at creation, so each click only splits the string and parses
 * integers.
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
 * One onClick serves every remote key, and a key is known only by its view ID, so adding a key
 * means registering its button and putting a code under the same ID.
 */
public class IrRemoteFragment18 extends BaseFragment implements View.OnClickListener
{
		/**
		 * The view fields are assigned in onCreateView and kept afterwards; rootView is also the
		 * value that method returns.
		 */
		public View rootView;
		public Button flipButton22;
		public ViewFlipper viewFlipper;
		public Animation inAnimation;
		public Animation outAnimation;
		/**
		 * Boxed flag set once in onCreateView from the consumer-IR feature check; onClick unboxes
		 * it to decide whether anything is transmitted.
		 */
		public Boolean hasIrEmitter;
		/**
		 * Fetched at the end of onCreateView and used only inside the hasIrEmitter branch of
		 * onClick.
		 */
		public ConsumerIrManager irManager;
		/**
		 * Raw SparseArray from view ID to the String returned by parseIrCode, for example
		 * "36682,3328,3328,832,...,32422,"; because it is raw, onClick must cast each value it
		 * reads.
		 */
		public SparseArray irCodes;
		
		/**
		 * Runs all setup in one pass, and it must finish before any click arrives. It resolves the
		 * views, wires the listeners, fills irCodes by running parseIrCode on each hard-coded
		 * string, and fetches the IR manager. Each findViewById result is cast to Button, so each
		 * of these IDs must name a Button in the layout, or a ClassCastException is thrown here.
		 */
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container)
		{
				// Inflated with attachToRoot false, so the view is returned rather than added to
				// container; every later findViewById searches this tree.
				rootView = inflater.inflate(R.layout.view_flipper, container, false);
				flipButton22 = (Button) rootView.findViewById(R.id.view_flipper_button);
				viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
				// Both platform fade animations are loaded with the application context, and these
				// same two instances become the flipper's in and out transitions.
				inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
				outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
				viewFlipper.setInAnimation(inAnimation);
				viewFlipper.setOutAnimation(outAnimation);
				
				// The flip button gets its own listener object instead of this fragment, so
				// flipping never reaches onClick and never looks up an IR code.
				flipButton22.setOnClickListener(new FlipperClickListener(this, (byte) 28));
				
				// The feature check runs once per view creation; the buttons below are wired
				// whatever the result, so on a device without the feature they still click but
				// send nothing.
				hasIrEmitter =
				(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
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
				// put on an existing key replaces the earlier value, so each ID holds one code.
				// Every key registered above except buttonAV gets an entry below, so a buttonAV
				// click finds no code.
				irCodes = new SparseArray(); 
				
				//Insert IR Codes 
				irCodes.put(R.id.powerOnOff,  parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                          "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                          "0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                          "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                          "0020 0060 0020 0020 0020 0020 0020 04DF"));
				
				// Every string here starts with the same four words, 0000 0071 0000 0022, and has
				// 72 words. Each one therefore converts to a carrier of 36682 followed by 68
				// durations.
				irCodes.put(R.id.mute, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                   "0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                   "0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                   "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                   "0020 0060 0020 0020 0020 0020 0020 04DF"));
				
				
				// The digit codes share the leading 0080 0080 pair and the closing 0020 04DF pair.
				// They differ in which gap words are 0060 rather than 0020, which after scaling
				// means 2496 instead of 832 microseconds.
				irCodes.put(R.id.button1, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.button2, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.button3, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.button4, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.button5, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.button6, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.button7, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.button8, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0060 0020 04DF"));
				
				
				irCodes.put(R.id.button9, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0060 0020 04DF"));
				
				irCodes.put(R.id.button0, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                      "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                      "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.index, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.Ch_list, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0060 0020 04DF"));
				
				
				// Each press sends one frame, because onClick calls transmit once per click with
				// no repeat. Holding a volume or channel key does not send a stream of codes.
				irCodes.put(R.id.volume_UP, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0060 0020 0020 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                          "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                          "0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                          "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                          "0020 0060 0020 0020 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.channel_UP, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0020 0020 0020 0020 0060 0020 04DF"));
				
				
				irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                          "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                          "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                          "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                          "0020 0020 0020 0020 0020 0060 0020 04DF"));
				
				irCodes.put(R.id.menu_full, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                        "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                        "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				
				// The five navigation keys are looked up by view ID like the digits; the map has
				// no notion of where a button sits on screen.
				irCodes.put(R.id.Ok, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                 "0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                 "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                 "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                 "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.Ok_left, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.Ok_right, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                       "0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                       "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                       "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                       "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.Ok_Up, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.OK_Down, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                      "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                      "0020 0060 0020 0060 0020 0020 0020 04DF"));
				
				
				// A malformed hex word in any of these strings would throw NumberFormatException
				// from parseIrCode during onCreateView, not when the key is pressed.
				irCodes.put(R.id.red, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                  "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                  "0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                  "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                  "0020 0060 0020 0020 0020 0020 0020 04DF"));
				
				
				irCodes.put(R.id.green, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                    "0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +
				                                    "0020 0020 0020 0020 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.blue, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                   "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                   "0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                   "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                   "0020 0020 0020 0060 0020 0020 0020 04DF"));
				
				irCodes.put(R.id.yellow, parseIrCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +
				                                     "0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 " +
				                                     "0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +
				                                     "0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 " +
				                                     "0020 0020 0020 0020 0020 0060 0020 04DF"));
				
				// Taken from the activity after the map is filled; nothing before onClick uses it.
				irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
				return  rootView; 
		}
		
		/**
		 * Adds no behavior beyond the superclass call.
		 */
		@Override
		
		public final void onDestroyView() {
				super.onDestroyView();
		}
		/**
		 * Shared handler for every key registered in onCreateView. It turns the clicked view's ID
		 * into a stored pattern string, then into the frequency and duration array that
		 * ConsumerIrManager.transmit takes.
		 */
		@Override
		public final void onClick(View v) {
				// Feedback runs on every click before the lookup, so keys without a code, and
				// clicks on devices without an emitter, still get it.
				ClickFeedback.perform(requireActivity(), v);
				// The cast holds because only parseIrCode results are put in the map; get returns
				// null for an ID with no entry, such as buttonAV.
				String irString = (String)irCodes.get(v.getId());
				if (irString != null) { //If there is an IR code attached to the ID, send it out on the IR emitter
						// Without the IR feature the click ends here with no message, and
						// irManager is never touched.
						if (hasIrEmitter) {
								//The first field of the IR pattern is the carrier frequency in Hz
								//The remaining fields are a pattern of pulse/space (on/off) sequences in microseconds
								
								String[] irData = irString.split(",");  //CSV format
								// parseIrCode ends every field with a comma, and split drops
								// trailing empty strings. For the 72-word codes above, irData has
								// 69 entries and the pattern gets 68, an even count.
								int irPattern[] = new int[irData.length-1]; //Room for the rest
								for (int i=0; i<irPattern.length; i++) { //Copy the IR pattern
										// parseInt on a non-numeric field would throw
										// NumberFormatException here, which is not caught; only
										// the transmit call below is wrapped.
										irPattern[i] = Integer.parseInt(irData[i+1]);
										// One debug line per duration, so a single press logs 68
										// entries for these codes.
										Log.d("PATTERN",irData[i+1]);
								}
								// The carrier is parsed from the first CSV field, 36682 for every
								// code here. Only IllegalArgumentException from transmit is
								// caught, so the click fails quietly apart from the stack trace.
								try {
										irManager.transmit(Integer.parseInt(irData[0]),irPattern); //The library method expects freq in Hz
										Log.d("FREQ",irData[0]);
								} catch (IllegalArgumentException iae) {
										iae.printStackTrace(); //The pattern probably had an odd number of entries or a zero value
								}
						}
				}
		}
		//Need to parse the Pronto CCF IR format.
		public final String parseIrCode (String inputString) {
				//Split out the fields and remove the leading format field
				ArrayList pronto = new ArrayList(Arrays.asList(inputString.split(" ")));
				// Drops the first word, 0000 in every code here, without checking its value.
				pronto.remove(0);
				//The second field is the IR frequency word in hex; the two sequence counts after it are dropped
				int irFreq = Integer.parseInt((String)pronto.remove(0), 16);
				// No check compares the 0022 count word with the number of words left, so a string
				// of the wrong length still converts; for a 72-word input, 68 words remain after
				// these two removals.
				pronto.remove(0);
				pronto.remove(0);
				
				//Parse rest of hex values to decimal and scale them by a fixed period of 26 microseconds
				for (int i = 0; i < pronto.size(); i++) {
						// Cast needed because pronto is a raw ArrayList.
						String tempString = (String)pronto.get(i);
						// Each hex word is replaced in place by its decimal value times 26. For
						// example 0020 is 32 and becomes 832, 0060 is 96 and becomes 2496, 0080 is
						// 128 and becomes 3328, and 04DF is 1247 and becomes 32422.
						pronto.set(i, Integer.toString(Integer.parseInt(tempString,16) * 26));
				}
				
				//Convert the frequency word to Hz and put it in front of the pattern
				int irFreqHz = (int) (1000000 / (irFreq * 0.241246));
				// For the 0071 word, irFreq is 113, and 113 * 0.241246 is about 27.2608. 1000000
				// divided by that is about 36682.7, which the int cast truncates to 36682. A 0000
				// word gives double division by zero, so Infinity, which casts to
				// Integer.MAX_VALUE instead of throwing. Putting the value at index 0 places it
				// first, where onClick reads the frequency.
				pronto.add(0, Integer.toString(irFreqHz));
		
				// Builds the CSV by repeated concatenation with a comma after every field,
				// including the last, so the result always ends in a comma; the list is never
				// empty because the frequency was just added.
				String outputString = "";
				// toArray with a zero-length String array returns a String[] sized to the list, so
				// the cast of the raw list's result is valid.
				for (String anIrCodeFragment : (String[]) pronto.toArray(new String[0])){
						outputString = (outputString + anIrCodeFragment + ",");
				}

				// For the power code the result begins "36682,3328,3328,832,832," and ends
				// "832,32422,".
				return outputString;
		}
}
