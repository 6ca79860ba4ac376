package unnamed;

import java.util.EventListener;

public interface ServiceListener extends EventListener {

    /**
     * Callback when a service is added.
     */
    void serviceAdded(ServiceInfo2 event);

    /**
     * Callback when a service is removed.
     */
    void serviceRemoved(ServiceInfo2 event);

    /**
     * Callback when a service is resolved.
     */
    void serviceResolved(ServiceInfo2 event);

}
