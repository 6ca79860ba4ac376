/*
 * Holds a list of rollout assignments; equality, hash and text are all derived from that list
 * alone.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends AbstractRolloutsState {

    public final List assignments;

    public RolloutsState(List list) {
        this.assignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutsState) {
            return this.assignments.equals(((RolloutsState) ((AbstractRolloutsState) obj)).assignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1, and 1 ^ 1000003 gives 1000002. Equal lists always
        // give equal hashes, which keeps this consistent with equals.
        return (this.assignments.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.assignments + "}";
    }
}
