package unnamed;

import a.c.i.m.ClientListenerService;

import app.remote.RemoteActivity;

/**
 * The trackpad's listener in RemoteActivity: each gesture key goes to the active service as a
 * down and an up event.
 */
public final class RemoteInputListener implements InputListener {
    public final RemoteActivity activity;

    public RemoteInputListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyStateChanged(int st) {
        RemoteActivity ra = activity;
        ClientListenerService cls = ra.activeService;
        if (cls != null) {
            cls.sendKey(st, 0);
            ra.activeService.sendKey(st, 1);
        }
    }
}
