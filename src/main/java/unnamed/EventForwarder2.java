/*
 * A node that hands each event it receives to its delegate function, which must be assigned before
 * any event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder2 extends Node implements EventReceiver {
    public Function1 delegate;

    @Override
    public final void dispatchEvent(EventData event) {
        this.delegate.invoke(event);
    }
}
