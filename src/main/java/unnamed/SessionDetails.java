/*
 * Value holder for a session id, equal by id and printed as SessionDetails(sessionId=...).
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        // Starts true, so the same reference is equal without comparing ids.
        boolean same = true;

        if (this != o) {
            if (!(o instanceof SessionDetails)) {
                return false;
            } else {
                String own = this.sessionId;
                String other = ((SessionDetails) o).sessionId;

                if (!ObjectChecks.areEqual(own, other)) {
                    return false;
                }
            }
        }

        return same;
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null for hashing, while equality compares ids through
        // ObjectChecks.areEqual.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
