/*
 * Wraps a Set through BaseSetHolder and adds a public, mutable enabled flag.
 */
package unnamed;

import java.util.Set;

public final class FlaggedSet extends BaseSetHolder {
    public boolean enabled;

    public FlaggedSet(Set set) {
        super(set);
    }
}
