/*
 * Turns one remote-control button press into feedback for the user plus one key name. The press is
 * chosen by the kind byte. The view, the haptic feedback, the active flag, the tracker and the
 * controller are all fixed in the constructor and never change, so each instance stands for
 * exactly one button. Every case gives feedback first and then passes its key name to
 * sendKeyIfEnabled. Kinds 0 to 22 each have their own key, and any other value of the byte sends
 * "menu".
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;

public final class ActionLambda implements Action2 {
	/**
	 * Selects the branch in invoke. Values 0 to 22 map to named keys. Every other value, negative
	 * ones included, reaches the default branch and sends "menu".
	 */
	public final byte kind;
	public final View view;
	public final HapticFeedback listener;
	/**
	 * Passed unchanged to sendKeyIfEnabled. invoke never tests it itself, so the click feedback
	 * still plays when this is false.
	 */
	public final boolean active;
	public final Tracker sender;
	public final FireTvRemoteController controller;

	/**
	 * kind comes last here, unlike its place among the fields. The other five arguments are stored
	 * as given.
	 */
	public ActionLambda(View view, HapticFeedback listener, boolean active, Tracker sender, FireTvRemoteController controller, byte kind) {
		this.kind = kind;
		this.view = view;
		this.listener = listener;
		this.active = active;
		this.sender = sender;
		this.controller = controller;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		FireTvRemoteController controller = this.controller;
		Tracker sender = this.sender;
		boolean active = this.active;
		HapticFeedback listener = this.listener;
		View view = this.view;
		switch (kind) {
			case 0: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "mute");
				return Unit.INSTANCE;
			}
			case 1: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "channel_up");
				return Unit.INSTANCE;
			}
			case 2: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "channel_down");
				return Unit.INSTANCE;
			}
			case 3: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "volume_up");
				return Unit.INSTANCE;
			}
			case 4: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "volume_down");
				return Unit.INSTANCE;
			}
			case 5: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "input");
				return Unit.INSTANCE;
			}
			case 6: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "previous");
				return Unit.INSTANCE;
			}
			case 7: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "next");
				return Unit.INSTANCE;
			}
			case 8: {
				// Play and select do their own feedback: the click sound and the long-press haptic.
				view.playSoundEffect(0);
				// Performs haptic type 0 on the stored feedback object. It replaces the shared
				// playClickFeedback helper that the other cases use.
				PhilipsUi.perform(listener, 0);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "play");
				return Unit.INSTANCE;
			}
			case 9: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "reverse");
				return Unit.INSTANCE;
			}
			case 10: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "forward");
				return Unit.INSTANCE;
			}
			case 11: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "power");
				return Unit.INSTANCE;
			}
			case 12: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_up");
				return Unit.INSTANCE;
			}
			case 13: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_down");
				return Unit.INSTANCE;
			}
			case 14: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_left");
				return Unit.INSTANCE;
			}
			case 15: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_right");
				return Unit.INSTANCE;
			}
			// Gives the same direct sound-and-haptic feedback as kind 8, then sends "select".
			case 16: {
				view.playSoundEffect(0);
				PhilipsUi.perform(listener, 0);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "select");
				return Unit.INSTANCE;
			}
			// Kinds 17 to 20 send the same dpad keys as kinds 12 to 15, but in the order left,
			// right, up, down. Editing one of these cases leaves its twin unchanged.
			case 17: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_left");
				return Unit.INSTANCE;
			}
			case 18: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_right");
				return Unit.INSTANCE;
			}
			case 19: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_up");
				return Unit.INSTANCE;
			}
			case 20: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "dpad_down");
				return Unit.INSTANCE;
			}
			case 21: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "back");
				return Unit.INSTANCE;
			}
			case 22: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "home");
				return Unit.INSTANCE;
			}
			// Catches every kind not listed above, for example 23 or -1, and sends "menu".
			default: {
				RemoteLayoutKt.playClickFeedback(view, listener);
				RemoteLayoutKt.sendKeyIfEnabled(active, sender, controller, "menu");
				return Unit.INSTANCE;
			}
		}
	}
}
