/*
 * Base type for closeable connections opened with connect(target, listener).
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractConnection implements Closeable {

    public abstract void connect(String target, ServiceListener listener);
}
