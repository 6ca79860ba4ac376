/*
 * Holds one pre-warm request as an immutable value, with field-by-field equals, a matching
 * hashCode and a readable toString. equals and hashCode dereference targetPackage, referrer and
 * extraQueryParams, so those three must be non-null; only windowToken may be null, and it is
 * compared null-safely.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

// Request to HSDP pre-warmer to pre-warm the target app.
public final class HsdpPrewarmRequest {

    /** The target app that should be pre-warmed. */
    public final String targetPackage;

    /** Referrer string supplied by the source app. */
    public final String referrer;

    /** Extra query params supplied by the source app. */
    public final HashMap extraQueryParams;

    /** Window token supplied by the source app. Can be null if not specified. */
    public final IBinder windowToken;

    public HsdpPrewarmRequest(String targetPackage, String referrer, HashMap extraQueryParams, IBinder windowToken) {
        this.targetPackage = targetPackage;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise other must be an HsdpPrewarmRequest
        // whose fields are all equal.
        if (other != this) {
            if (!(other instanceof HsdpPrewarmRequest)) {
                return false;
            }
            HsdpPrewarmRequest hsdpPrewarmRequest = (HsdpPrewarmRequest) other;
            if (!this.targetPackage.equals(hsdpPrewarmRequest.targetPackage) || !this.referrer.equals(hsdpPrewarmRequest.referrer) || !this.extraQueryParams.equals(hsdpPrewarmRequest.extraQueryParams)) {
                return false;
            }
            IBinder otherToken = hsdpPrewarmRequest.windowToken;
            IBinder token = this.windowToken;
            // Two null tokens count as equal, but a null token and a non-null token do not.
            if (token == null) {
                if (otherToken != null) {
                    return false;
                }
            } else if (!token.equals(otherToken)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Starts from targetPackage.hashCode() ^ 1000003. For referrer and then extraQueryParams
        // it multiplies by 1000003 and XORs in the next hash, then multiplies once more before the
        // token hash is XORed in. A null token contributes 0, which matches how equals treats
        // null, so equal requests get equal codes.
        int hashCode = (((((this.targetPackage.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode()) * 1000003;
        IBinder token = this.windowToken;
        return hashCode ^ (token == null ? 0 : token.hashCode());
    }

    public String toString() {
        String params = this.extraQueryParams.toString();
        // String.valueOf turns a null token into the text null so that it can be appended.
        String token = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetPackage);
        sb.append(", referrer=");
        MiscUtils.appendFour(sb, this.referrer, ", extraQueryParams=", params, ", windowToken=");
        return MiscUtils.appendTwo(sb, token, "}");
    }
}
