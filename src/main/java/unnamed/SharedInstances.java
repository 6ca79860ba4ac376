/*
 * Holds a single SharedState, created at class load and shared by every reader of this field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedState instance = new SharedState();
}
