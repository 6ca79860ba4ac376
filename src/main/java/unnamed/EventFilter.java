/*
 * Contract for matching nodes and event sources, dispatching, cancellation checks and a priority;
 * shouldHandle accepts every node unless an implementer overrides it.
 */
package unnamed;

public interface EventFilter {
    boolean accepts(Node node);

    void dispatch(KeyDefaults keyDefaults, long j, EventSource eventSource, int i, boolean z);

    int getPriority();

    boolean isCancelled(KeyDefaults keyDefaults);

    boolean matches(EventSource eventSource, KeyDefaults keyDefaults);

    default boolean shouldHandle(Node node) {
        return true;
    }
}
