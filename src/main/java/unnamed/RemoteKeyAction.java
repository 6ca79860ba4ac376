/*
 * Action that, when run, gives feedback on a host and sends one named key command to a remote
 * session through an input service. The key is chosen by the byte keyCode given at construction.
 * Codes 0 to 21 map to fixed names, and any other value, negative ones included, sends INPUT.
 * Codes 11 and 16 send OK and call ViewFeedbackHost.perform(0) instead of
 * RemoteScreen.performHaptic, so for them the host must be a ViewFeedbackHost. Several codes share
 * a name: 9 and 12 send UP, 10 and 13 DOWN, 7 and 14 LEFT, 8 and 15 RIGHT. run always returns
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class RemoteKeyAction implements Action2 {

    /**
     * Selects the key name in run; values outside 0 to 21 fall through to INPUT.
     */
    public final byte keyCode;

    /**
     * Receives the feedback; it must be a ViewFeedbackHost when keyCode is 11 or 16.
     */
    public final FeedbackHost remote;

    public final RemoteSession session;

    public final RemoteInputService callback;

    @Override
    public final Object run() {
        byte n = this.keyCode;
        VoidResult result = VoidResult.INSTANCE;
        RemoteInputService callback = this.callback;
        RemoteSession session = this.session;
        FeedbackHost remote = this.remote;
        // In every case, feedback happens before the key is sent. For example, keyCode 1 calls
        // performHaptic on remote and then sends VOLUMEUP through session and callback.
        switch (n) {
            case 0:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "MUTE");
                return result;
            case 1:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "VOLUMEUP");
                return result;
            case 2:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "VOLUMEDOWN");
                return result;
            case 3:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "PREVIOUS");
                return result;
            case 4:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "REWIND");
                return result;
            case 5:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "FASTFORWARD");
                return result;
            case 6:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "NEXT");
                return result;
            case 7:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "LEFT");
                return result;
            case 8:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "RIGHT");
                return result;
            case 9:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "UP");
                return result;
            case 10:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "DOWN");
                return result;
            case 11:
                ((ViewFeedbackHost) remote).perform(0);
                RemoteScreen.sendKey(session, callback, "OK");
                return result;
            case 12:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "UP");
                return result;
            case 13:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "DOWN");
                return result;
            case 14:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "LEFT");
                return result;
            case 15:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "RIGHT");
                return result;
            case 16:
                ((ViewFeedbackHost) remote).perform(0);
                RemoteScreen.sendKey(session, callback, "OK");
                return result;
            case 17:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "BACK");
                return result;
            case 18:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "HOME");
                return result;
            case 19:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "MENU");
                return result;
            case 20:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "CHANNELUP");
                return result;
            case 21:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "CHANNELDOWN");
                return result;
            // Reached by every byte outside 0 to 21, for example -1 or 22, and both send INPUT.
            default:
                RemoteScreen.performHaptic(remote);
                RemoteScreen.sendKey(session, callback, "INPUT");
                return result;
        }
    }

    /**
     * The parameter order differs from the field order: the key code comes last here.
     */
    public RemoteKeyAction(FeedbackHost feedbackHost, RemoteSession session, RemoteInputService inputService, byte keyCode) {
        this.keyCode = keyCode;
        this.remote = feedbackHost;
        this.session = session;
        this.callback = inputService;
    }
}
