/*
 * Declares a random-access List whose withSize returns another CapacityList for the given size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface CapacityList extends List, RandomAccess {
    CapacityList withSize(int size);
}
