/*
 * Forwards each int it receives to the EventReceiver held in its ResourceHolder, together with the
 * fixed values 1 and 19, unless that receiver is disposed.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class PendingIntConsumer implements IntConsumer {
    public final ResourceHolder owner;

    public PendingIntConsumer(ResourceHolder resourceHolder) {
        this.owner = resourceHolder;
    }

    @Override
    public final void accept(int i) {
        EventReceiver receiver = (EventReceiver) this.owner.target;
        if (receiver.disposed) {
            return;
        }
        receiver.onEvent(i, 1, 19);
    }
}
