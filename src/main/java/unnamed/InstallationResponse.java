/*
 * An immutable value holding the installation result: two URI strings, a refresh token, an auth
 * token and an int response code. equals and hashCode use all five fields. The response code is
 * compared specially: 0 matches only 0, and other values go through HexUtils.sameCode and
 * HexUtils.codeValue. toString prints the code as a name rather than a number.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String uriPath;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String uriPath, String refreshToken, AuthToken authToken, int responseCode) {
        this.uri = uri;
        this.uriPath = uriPath;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof InstallationResponse) {
                InstallationResponse response = (InstallationResponse) other;
                String uri = response.uri;
                String targetUri = this.uri;
                // Each field uses the same null-safe test. Null equals only null, and otherwise
                // equals() decides.
                if (targetUri == null ? uri == null : targetUri.equals(uri)) {
                    String uriPath = response.uriPath;
                    String targetUriPath = this.uriPath;
                    if (targetUriPath == null ? uriPath == null : targetUriPath.equals(uriPath)) {
                        String refreshToken = response.refreshToken;
                        String targetRefreshToken = this.refreshToken;
                        if (targetRefreshToken == null ? refreshToken == null : targetRefreshToken.equals(refreshToken)) {
                            AuthToken authToken = response.authToken;
                            AuthToken targetAuthToken = this.authToken;
                            if (targetAuthToken == null ? authToken == null : targetAuthToken.equals(authToken)) {
                                int responseCode = response.responseCode;
                                int targetResponseCode = this.responseCode;
                                // 0 acts as the unset code. For example, 0 against 0 is equal
                                // without calling sameCode, while 0 against 2 is unequal.
                                if (targetResponseCode == 0 ? responseCode == 0 : HexUtils.sameCode(targetResponseCode, responseCode)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when other is not an InstallationResponse or any field differs.
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int uriHash = uri == null ? 0 : uri.hashCode();
        // Each step XORs the running hash with the next field's hash and multiplies by 1000003.
        // Int overflow wraps silently, so the result depends on field order.
        uriHash = (uriHash ^ 1000003) * 1000003;
        String uriPath = this.uriPath;
        int uriPathHash = (uriPathHash = uriPath == null ? 0 : uriPath.hashCode()) ^ uriHash;
        uriPathHash *= 1000003;
        String refreshToken = this.refreshToken;
        int refreshTokenHash = (refreshTokenHash = refreshToken == null ? 0 : refreshToken.hashCode()) ^ uriPathHash;
        refreshTokenHash *= 1000003;
        AuthToken authToken = this.authToken;
        int authTokenHash = (authToken == null ? 0 : authToken.hashCode()) ^ refreshTokenHash;
        authTokenHash *= 1000003;
        int responseCode = this.responseCode;
        // A 0 code contributes 0, which matches equals treating 0 as its own case.
        return (responseCode == 0 ? 0 : HexUtils.codeValue(responseCode)) ^ authTokenHash;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InstallationResponse{uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append("");
        stringBuilder.append(this.uriPath);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", authToken=");
        stringBuilder.append(this.authToken);
        stringBuilder.append(", responseCode=");
        int responseCode = this.responseCode;
        // Code 1 prints as an empty string and 2 as BAD_CONFIG. Any other value, including 0,
        // prints the literal text null.
        String responseCodeName = responseCode != 1 ? responseCode != 2 ? "null" : "BAD_CONFIG" : "";
        stringBuilder.append(responseCodeName);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
