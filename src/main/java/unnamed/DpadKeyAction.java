/*
 * Click handler for remote-control buttons. When invoked, it plays click feedback on the view and
 * sends one RemoteKey through LineRenderer.sendKey, the key chosen by the kind byte fixed at
 * construction. Kinds 16, 17 and 18 (TvPower, Tools, HdmiSource) act whatever enabled is. Every
 * other case, including the default, does nothing while enabled is false. The two constructors
 * store the same fields and differ only in argument order.
 */
package unnamed;

import android.view.View;

public final class DpadKeyAction implements Action2 {
    /**
     * Picks the key in invoke. Values 0 to 26 have their own cases; any other value, negatives
     * included, takes the default and sends Down.
     */
    public final byte kind;
    public final View view;
    public final FeedbackHost feedback;
    public final boolean enabled;
    public final boolean wrap;
    public final FocusManager focus;
    public final RemoteSession remote;

    public DpadKeyAction(View view, FeedbackHost feedback, boolean enabled, boolean wrap, FocusManager focus, RemoteSession remote, byte kind) {
        this.kind = kind;
        this.view = view;
        this.feedback = feedback;
        this.enabled = enabled;
        this.wrap = wrap;
        this.focus = focus;
        this.remote = remote;
    }

    /**
     * Stores exactly what the first constructor stores; only the position of enabled in the
     * arguments differs.
     */
    public DpadKeyAction(boolean enabled, View view, FeedbackHost feedback, boolean wrap, FocusManager focus, RemoteSession remote, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.view = view;
        this.feedback = feedback;
        this.wrap = wrap;
        this.focus = focus;
        this.remote = remote;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once, so every case hands sendKey the same enabled, wrap,
        // focus and remote.
        byte kind = this.kind;
        RemoteKey left = RemoteKey.Left;
        RemoteKey right = RemoteKey.Right;
        RemoteKey up = RemoteKey.Up;
        RemoteKey down = RemoteKey.Down;
        Unit unit = Unit.INSTANCE;
        RemoteSession remote = this.remote;
        FocusManager focus = this.focus;
        boolean wrap = this.wrap;
        FeedbackHost feedback = this.feedback;
        View view = this.view;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                // enabled gates both the feedback and the key. When false the case sends nothing
                // and still returns Unit.
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    // The same enabled flag that gated this branch is passed on to sendKey.
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Prev);
                }
                return unit;
            case 1:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Next);
                }
                return unit;
            case 2:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Exit);
                }
                return unit;
            case 3:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Home);
                }
                return unit;
            // Channel and volume keys in cases 4 to 7 follow the same gated pattern.
            case 4:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.ChannelUp);
                }
                return unit;
            case 5:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.ChannelDown);
                }
                return unit;
            case 6:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.VolumeUp);
                }
                return unit;
            case 7:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.VolumeDown);
                }
                return unit;
            case 8:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Menu);
                }
                return unit;
            case 9:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Mute);
                }
                return unit;
            case 10:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Guide);
                }
                return unit;
            case 11:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.button_123);
                }
                return unit;
            case 12:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Source);
                }
                return unit;
            case 13:
                // Play skips playClickFeedback: it plays sound constant 0
                // (SoundEffectConstants.CLICK) and calls perform(0) on feedback cast to
                // ViewFeedbackHost. Any other FeedbackHost type here throws ClassCastException.
                if (enabled) {
                    view.playSoundEffect(0);
                    ((ViewFeedbackHost)feedback).perform(0);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Play);
                }
                return unit;
            case 14:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Rewind);
                }
                return unit;
            case 15:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Forward);
                }
                return unit;
            case 16:
                // No enabled check: TvPower is sent even when enabled is false, and that false
                // flag still reaches sendKey.
                LineRenderer.playClickFeedback(view, feedback);
                LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.TvPower);
                return unit;
            case 17:
                LineRenderer.playClickFeedback(view, feedback);
                LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.Tools);
                return unit;
            case 18:
                LineRenderer.playClickFeedback(view, feedback);
                LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.HdmiSource);
                return unit;
            // Cases 19 to 22 send Up, Down, Left and Right. Cases 24 to 26 and the default send
            // Left, Right, Up and Down, so two kind values lead to each direction.
            case 19:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, up);
                }
                return unit;
            case 20:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, down);
                }
                return unit;
            case 21:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, left);
                }
                return unit;
            case 22:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, right);
                }
                return unit;
            case 23:
                // DpadCenter takes the same direct sound-and-perform path as Play, with the same
                // cast.
                if (enabled) {
                    view.playSoundEffect(0);
                    ((ViewFeedbackHost)feedback).perform(0);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, RemoteKey.DpadCenter);
                }
                return unit;
            case 24:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, left);
                }
                return unit;
            case 25:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, right);
                }
                return unit;
            case 26:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, up);
                }
                return unit;
            // Reached by 27 and by any byte without its own case, sending Down when enabled.
            default:
                if (enabled) {
                    LineRenderer.playClickFeedback(view, feedback);
                    LineRenderer.sendKey(enabled, wrap, focus, remote, down);
                }
                return unit;
        }
    }
}
