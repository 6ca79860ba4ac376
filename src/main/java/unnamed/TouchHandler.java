package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import a.c.i.m.ClientListenerService;

import app.remote.RemoteActivity;

/**
 * Kind 4, RemoteActivity's handler: message 1 makes the session interactive, message 2 (sent a
 * second after a disconnect) not. Kind 5, a TrackpadView's repeat timer: while message 0 is pending
 * no new key is sent, so it has nothing to do when it comes.
 */
public final class TouchHandler extends Handler {
    public final Object target;
    public final byte kind;

    public TouchHandler(Object target, Looper looper, byte kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    public TouchHandler(Object target, byte kind) {
        this(target, Looper.getMainLooper(), kind);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (kind != 4) {
            return;
        }
        ClientListenerService service = ((RemoteActivity) target).listenerService;
        if (service != null && (msg.what == 1 || msg.what == 2)) {
            service.setInteractive(msg.what == 1);
        }
    }
}
