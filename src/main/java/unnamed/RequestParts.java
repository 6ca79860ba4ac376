/*
 * Groups the URL, headers, body and HTTP method of one request; the headers map is stored as
 * passed, not copied.
 */
package unnamed;

import java.util.Map;

public final class RequestParts {
    public final String url;
    public final Map headers;
    public final RequestBody body;
    public final HttpMethod method;

    public RequestParts(String url, Map headers, RequestBody body, HttpMethod method) {
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.method = method;
    }
}
