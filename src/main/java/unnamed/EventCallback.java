/*
 * Single-method callback that is handed an EventPayload for each event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload event);
}
