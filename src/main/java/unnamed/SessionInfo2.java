/*
 * Immutable value holder for one session's ids, index, event timestamp, data collection status and
 * Firebase installation data. It provides field-by-field equality, a hash built from the same
 * fields, and a readable string form.
 */
package unnamed;

public final class SessionInfo2 {

    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo2(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // getClass() on these three throws NullPointerException for null input during
        // construction. firebaseInstallationId and dataCollectionStatus are not checked here, but
        // equals and hashCode call methods on them, so those two must be non-null for those
        // methods to work.
        sessionId.getClass();
        firstSessionId.getClass();
        firebaseAuthenticationToken.getClass();
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo2)) {
            return false;
        }
        SessionInfo2 sessionInfo2 = (SessionInfo2) obj;
        // The strings and the token go through ObjectUtils.equal, while status and installation id
        // use their own equals, so all seven fields must match.
        return ObjectUtils.equal((Object) this.sessionId, (Object) sessionInfo2.sessionId) && ObjectUtils.equal((Object) this.firstSessionId, (Object) sessionInfo2.firstSessionId) && this.sessionIndex == sessionInfo2.sessionIndex && this.eventTimestampUs == sessionInfo2.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo2.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo2.firebaseInstallationId) && ObjectUtils.equal((Object) this.firebaseAuthenticationToken, (Object) sessionInfo2.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields into one value, multiplying by 31 at each step, and uses the same
        // fields that equals compares.
        return this.firebaseAuthenticationToken.hashCode() + Strings.combine((this.dataCollectionStatus.hashCode() + NumberUtils.hashLong(HashUtils.mix(this.sessionIndex, Strings.combine(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31), 31, this.eventTimestampUs)) * 31, 31, this.firebaseInstallationId);
    }

    @Override
    public final String toString() {
        // Prints all seven fields, the authentication token included, under the name SessionInfo.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
