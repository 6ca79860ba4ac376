/*
 * Abstract base whose constructor always passes null to StubBase, and which exposes DEFAULT_INDEX
 * as 0.
 */
package unnamed;

public abstract class ZeroIndexBase extends StubBase implements StubApi {
    public static final int DEFAULT_INDEX = 0;
    protected ZeroIndexBase() {
        super(null);
    }
}
