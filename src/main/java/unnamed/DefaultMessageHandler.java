/*
 * Final TaskLock subclass that only passes its TaskProvider to the parent constructor.
 */
package unnamed;

public final class DefaultMessageHandler extends TaskLock {
    public DefaultMessageHandler(final TaskProvider taskProvider) {
        super(taskProvider);
    }
}
