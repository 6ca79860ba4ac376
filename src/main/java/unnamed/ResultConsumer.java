/*
 * Handles one accepted value according to a kind byte fixed at construction; how the payload is
 * cast depends on that kind, so the two must be set together.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultConsumer implements ResultListener {
    public final byte kind;
    public final Object payload;

    public ResultConsumer(Object o, byte kind) {
        this.kind = kind;
        this.payload = o;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            // A null result is replaced by TaskResult(-3) before the holder is completed, so the
            // holder never receives null.
            case 0: {
                TaskResult result = (TaskResult) o;
                TaskResult result2 = result == null ? new TaskResult(-3) : result;
                ((MultiTypeHolder) this.payload).complete(result2);
                break;
            }
            // The payload is the key of a pending listener list. The list is removed under
            // ListenerRegistry.lock, so a given list is drained at most once; when no list exists
            // for the key, nothing is notified.
            case 1: {
                TaskResult result = (TaskResult) o;
                Object lock = ListenerRegistry.lock;
                ArrayList list;
                synchronized (lock) {
                    ListenerMap d = ListenerRegistry.pendingMap;
                    list = (ArrayList) d.get((String) this.payload);
                    if (list == null) {
                        return;
                    }
                    d.remove((String) this.payload);
                }
                // listeners are notified outside the lock
                for (int i = 0; i < list.size(); ++i) {
                    ((ResultListener) list.get(i)).accept(result);
                }
                break;
            }
            // Each call creates a new ViewController with two empty lists and passes it along with
            // the event.
            case 2: {
                ResultEvent event = (ResultEvent) o;
                ViewController controller = new ViewController(new ArrayList(), new ArrayList(),
                        (byte) 24);
                ((ResultSinkHolder) this.payload).dispatch(event, controller);
                break;
            }
            // Any kind other than 0, 1 or 2 treats the payload as a ResultCallback5 and forwards
            // the event to it.
            default: {
                ((ResultCallback5) this.payload).onResult2((ResultEvent) o);
                break;
            }
        }
    }
}
