package unnamed;

/**
 * Handle to a pending request that can be cancelled and that exposes its result and its source.
 */
public interface RequestHandle {
    void cancel();

    FileResult result();

    Source source();
}
