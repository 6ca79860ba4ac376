/*
 * Callback contract: implementers receive an EventPayload through onEvent.
 */
package unnamed;

public interface EventHandler {

    void onEvent(EventPayload payload);
}
