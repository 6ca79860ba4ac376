/*
 * Callback pair receiving the Device2 and Command on success or on failure.
 */
package unnamed;

public interface StateListener2 {
    public void onSuccess(Device2 device, Command command);
    public void onFailure(Device2 device, Command command);
}
