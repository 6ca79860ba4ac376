/*
 * Single-method listener through which an Event is handed to onEvent.
 */
package unnamed;

public interface Callback{
    void onEvent(Event event);
}
