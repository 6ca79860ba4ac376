package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Filter that passes each element to the transformer and returns it.
 */
public final class TransformingFilter extends EventFilter {
    public Function1 transformer;

    /**
     * The event is returned unchanged after the transformer sees it. A null transformer throws.
     */
    @Override
    public EventItem transform(EventItem event) {
        transformer.accept(event);
        return event;
    }
}
