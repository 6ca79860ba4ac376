package unnamed;

public final class OverlayDisplayState {
    public final int statusCode;
    public final String sessionToken;
    public final int uiMode;
    public final Boolean userInteracted;

    public OverlayDisplayState(int statusCode, String sessionToken, int uiMode, Boolean userInteracted) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
        this.uiMode = uiMode;
        this.userInteracted = userInteracted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayState) {
            OverlayDisplayState other = (OverlayDisplayState) obj;
            return this.statusCode == other.statusCode && ((this.sessionToken == null) ? other.sessionToken == null : this.sessionToken.equals(other.sessionToken)) && this.uiMode == other.uiMode && ((this.userInteracted == null) ? other.userInteracted == null : this.userInteracted.equals(other.userInteracted));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2 = (((this.statusCode ^ 1000003) * 1000003) ^ (this.sessionToken == null ? 0 : this.sessionToken.hashCode())) * 1000003 ^ this.uiMode;
        if (this.userInteracted != null) {
            hashCode = this.userInteracted.hashCode();
        }
        return hashCode2 * 1000003 ^ hashCode;
    }

    @Override
    public final String toString() {
        int statusCode = this.statusCode;
        String sessionToken = String.valueOf(this.sessionToken);
        int uiMode = this.uiMode;
        return "OverlayDisplayState{statusCode=" + statusCode + ", sessionToken=" + sessionToken + ", uiMode=" + uiMode + ", userInteracted=" + String.valueOf(this.userInteracted) + "}";
    }
}
