/*
 * Declares a single callback method that receives a Device2 for a remote event.
 */
package unnamed;

public interface RemoteEventListener2 {

    void onRemoteEvent(final Device2 device);

}
