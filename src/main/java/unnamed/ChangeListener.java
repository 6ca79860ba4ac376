/*
 * Declares a cloneable, serializable callback told about a change at an index of a Target, with a
 * flag for removal.
 */
package unnamed;

import java.io.Serializable;

public interface ChangeListener extends Cloneable, Serializable {
    void notifyChanged(Target target, int i, boolean remove);
}
