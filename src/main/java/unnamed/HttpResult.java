/*
 * Value holder for an HTTP response: the status code, the body text and a WWW-Authenticate value
 * that may be null.
 */
package unnamed;

public final class HttpResult {
    public final int code;
    public final String body;
    public final String wwwAuthenticate;

    /**
     * The parameters come in the order body, code, header, which differs from the field order.
     */
    public HttpResult(String body, int code, String wwwAuthenticate) {
        this.code = code;
        this.body = body;
        this.wwwAuthenticate = wwwAuthenticate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResult)) {
            return false;
        }
        HttpResult httpResult = (HttpResult) obj;
        // Calling equals on body means body must be non-null, while Objects.equals lets
        // wwwAuthenticate be null on either side.
        if (this.code != httpResult.code || !this.body.equals(httpResult.body) || !java.util.Objects.equals(this.wwwAuthenticate, httpResult.wwwAuthenticate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: code 200 with a body hash of 1 gives (6200 + 1) * 31 = 192231, and a null
        // header adds 0.
        int hash = (Integer.hashCode(this.code) * 31 + this.body.hashCode()) * 31;
        String auth = this.wwwAuthenticate;
        return hash + (auth == null ? 0 : auth.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResult(code=");
        sb.append(this.code);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", wwwAuthenticate=");
        return sb.append(this.wwwAuthenticate).append(")").toString();
    }
}
