/*
 * Routes looper messages to one of two owners, chosen by the mode byte given at construction. In
 * mode 0 the owner is an ApiRegistry: message 1 resumes it under its lock if it is resuming, and
 * message 2 reconnects it. In any other mode the owner is an ApiClient: message 1 runs a posted
 * Task only if the client's state still equals the task's expected state, and message 2 rethrows a
 * posted RuntimeException on the looper thread. Unknown ids are logged and ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class ApiHandler extends BaseHandler {
    /**
     * Selects which owner type handleMessage casts to; 0 means ApiRegistry and every other value
     * means ApiClient.
     */
    public final byte mode;
    public final Object owner;

    public ApiHandler(Object obj, Looper looper, byte b) {
        super(looper, (byte) 4);
        this.mode = b;
        this.owner = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Every branch of the inner switch returns, so control never falls through into the
        // ApiClient branch with an ApiRegistry owner.
        switch (this.mode) {
            case 0:
                ApiRegistry apiRegistry = (ApiRegistry) this.owner;
                switch (i) {
                    case 1:
                        ReentrantLock reentrantLock = apiRegistry.lock;
                        reentrantLock.lock();
                        // The resuming check and the resume call happen under one hold of the
                        // registry lock, so nothing that also takes that lock can interleave
                        // between them.
                        try {
                            if (apiRegistry.isResuming()) {
                                apiRegistry.resume();
                                return;
                            }
                            return;
                        } finally {
                            reentrantLock.unlock();
                        }
                    case 2:
                        apiRegistry.reconnect();
                        return;
                    default:
                        // Capacity is the digit count plus 20, the length of the prefix, so id 7
                        // gives 21.
                        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 20);
                        sb.append("Unknown message id: ");
                        sb.append(i);
                        Log.w("GoogleApiClientImpl", sb.toString());
                        return;
                }
            default:
                if (i == 1) {
                    Task task = (Task) message.obj;
                    ApiClient apiclient = (ApiClient) this.owner;
                    apiclient.lock.lock();
                    try {
                        // The comparison and the run share one lock hold, so a task posted for an
                        // earlier state is dropped instead of running after the state has moved
                        // on.
                        if (apiclient.state == task.expectedState) {
                            task.run();
                        }
                        return;
                    } finally {
                        apiclient.lock.unlock();
                    }
                } else if (i == 2) {
                    // Rethrowing here raises the exception on the handler's looper thread instead
                    // of the thread that posted it.
                    throw ((RuntimeException) message.obj);
                } else {
                    StringBuilder sb2 = new StringBuilder(String.valueOf(i).length() + 20);
                    sb2.append("Unknown message id: ");
                    sb2.append(i);
                    Log.w("GACStateManager", sb2.toString());
                    return;
                }
        }
    }
}
