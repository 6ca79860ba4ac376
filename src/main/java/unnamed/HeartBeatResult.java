/*
 * Holds a user agent string together with a list of dates; equals, hashCode and toString each use
 * both fields, so two results with equal agents and equal lists compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult
{
    public final String      userAgent;
    public final ArrayList dates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // A null user agent is rejected up front because equals and hashCode dereference it
        // without checks; if reportNull returns, throw null still ends construction with a
        // NullPointerException.
        if (userAgent == null) {
            Preconditions.reportNull("Null userAgent");

            throw null;
        }

        this.userAgent = userAgent;
        this.dates     = usedDates;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;

        if (obj == this) {
            equals = true;
        } else if (obj instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) obj;

            equals = userAgent.equals(other.userAgent) && this.dates.equals(other.dates);
        } else {
            equals = false;
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.userAgent.hashCode() ^ 0xf4243) * 1000003;

        return hashCode ^ this.dates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + dates + "}";
    }
}
