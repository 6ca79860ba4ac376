/*
 * Callbacks for a task's start, its result and its cancellation.
 */
package unnamed;

public interface TaskListener {
    void onStart();

    void onResult(TaskResult result);

    void onCancel();
}
