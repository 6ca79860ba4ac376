/*
 * Single-method factory that turns TaskParams into a TaskHandle.
 */
package unnamed;

public interface TaskFactory {
    TaskHandle create(TaskParams params);
}
