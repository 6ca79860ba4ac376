package unnamed;

/**
 * Something whose resources can be let go by calling release.
 */
public interface Releasable {
    void release();
}
