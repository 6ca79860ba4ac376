/*
 * Bound-service callback that reports binding results to its owning ClientConnectable through the
 * owner's handler. On connect it stores a broker proxy under brokerLock and posts message 7
 * carrying a ConnectionResultTask. A null binder posts 4 or 5 instead. A disconnect clears the
 * proxy and posts 6. clientId travels as arg1 of messages 7 and 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {
    public final ClientConnectable owner;
    public final int clientId;

    public BrokerServiceConnection(ClientConnectable clientConnectable, int i) {
        this.owner = clientConnectable;
        this.clientId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBrokerProxy brokerProxy;
        int i;
        ClientConnectable clientConnectable = this.owner;
        // A null binder means no usable service. The state is read under stateLock; if it equals
        // 3, connectFailed is set and message 5 is sent, otherwise message 4. arg1 is the current
        // callbackGeneration and arg2 is 16.
        if (iBinder == null) {
            synchronized (clientConnectable.stateLock) {
                i = clientConnectable.state;
            }
            if (i == 3) {
                clientConnectable.connectFailed = true;
                i = 5;
            } else {
                i = 4;
            }
            Handler handler = clientConnectable.handler;
            handler.sendMessage(handler.obtainMessage(i, clientConnectable.callbackGeneration.get(), 16));
            return;
        }
        synchronized (clientConnectable.brokerLock) {
            // Reuses the binder's local interface when it already is a ServiceBrokerProxy;
            // otherwise a new proxy wraps the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) {
                brokerProxy = new ServiceBrokerProxy(iBinder);
            } else {
                brokerProxy = (ServiceBrokerProxy) queryLocalInterface;
            }
            clientConnectable.serviceBroker = brokerProxy;
        }
        int i2 = this.clientId;
        ConnectionResultTask task = new ConnectionResultTask(clientConnectable, 0, null);
        Handler handler2 = clientConnectable.handler;
        handler2.sendMessage(handler2.obtainMessage(7, i2, -1, task));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ClientConnectable clientConnectable = this.owner;
        synchronized (clientConnectable.brokerLock) {
            // Cleared under the same lock that guards its assignment on connect.
            clientConnectable.serviceBroker = null;
        }
        int i = this.clientId;
        Handler handler = clientConnectable.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
