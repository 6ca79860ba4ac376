/*
 * Holds a tag fixed at zero and an event callback that does nothing.
 */
package unnamed;

public final class EmptyHandler {

    public final byte tag;

    public EmptyHandler() {
        tag = 0;
    }

    private void onEvent(
            EventSource source,
            Object event,
            EventArgs args
    ) {
    }
}
