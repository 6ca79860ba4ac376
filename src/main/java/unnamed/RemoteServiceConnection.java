package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import a.c.i.m.ClientListenerService;

import app.remote.RemoteActivity;

/**
 * RemoteActivity's binding to ClientListenerService: the callback is set before the state becomes
 * 6 (bound), so the events that follow reach the screen; losing the service drops it to 7.
 */
public final class RemoteServiceConnection implements ServiceConnection {
    public final RemoteActivity activity;
    public final byte kind;

    public RemoteServiceConnection(RemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        activity.listenerService = ((ClientListenerService.LocalBinder) binder).getService();
        activity.listenerService.setCallback(activity.clientCallback);
        activity.serviceBound = true;
        activity.connectionState = 6;
        activity.updateState();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.listenerService = null;
        activity.serviceBound = false;
        activity.connectionState = 7;
        activity.updateState();
    }
}
