/*
 * Attachment and error callbacks for a ForwarderState: errors go to the owner's fail method. On
 * attach it stores the broadcast manager, builds a Dispatcher with an executor chosen by SDK
 * level, switches the owner to state 1, and hands the queued callbacks to the owner's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultForwarder extends StateNone {
    public final ForwarderState context;

    public ResultForwarder(ForwarderState context) {
        this.context = context;
    }

    @Override
    public final void onError(Throwable exc) {
        ((ResultOwner)context.owner).fail(exc);
    }

    @Override
    public final void onAttach(LocalBroadcastManager manager) {
        ForwarderState context = this.context;
        context.broadcastManager = manager;
        ResultOwner owner = (ResultOwner)context.owner;
        // SDK 34 and later get the executor from Api34Helper, and older versions use the fallback
        // executor.
        context.dispatcher = new Dispatcher((LocalBroadcastManager)context.broadcastManager, owner.config, owner.options, Build.VERSION.SDK_INT >= 34 ? Api34Helper.get() : CompatHelper.fallbackExecutor());
        ArrayList<StateCallback> callbacks = new ArrayList<StateCallback>();
        ((ReadWriteLock)owner.lock).writeLock().lock();
        try {
            owner.state = 1;
            callbacks.addAll(owner.pending);
            owner.pending.clear();
        } finally {
            ((ReadWriteLock)owner.lock).writeLock().unlock();
        }
        // Posting happens after the lock is released, and the task gets the local copy rather than
        // the owner's cleared list.
        owner.handler.post(new DeliverTask(callbacks, owner.state, null));
    }
}
