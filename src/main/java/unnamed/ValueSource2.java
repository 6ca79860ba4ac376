/*
 * RemoteCallbacks that also supply a single value through getValue.
 */
package unnamed;

public interface ValueSource2 extends RemoteCallbacks {
    Object getValue();
}
