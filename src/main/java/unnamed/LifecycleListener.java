/*
 * Callback pair for starting and stopping work, neither returning a value.
 */
package unnamed;

public interface LifecycleListener {
    void startWork();

    void stopWork();
}
