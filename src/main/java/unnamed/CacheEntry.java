/*
 * Holds the metadata of one cached response: a key, an optional etag, four time values and the
 * response headers, built either from a vf6 entry or by reading a stream. readFrom reads the
 * fields in a fixed order: a check int, key, etag, four longs, a header count, then name and value
 * pairs, so whatever writes the stream must use the same order. A negative header count is
 * reported through ErrorLogger, and readFrom then returns null instead of an entry. lastAccessTime
 * is the only field that can change after construction.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry {
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;
    public final List responseHeaders;
    /**
     * No constructor sets this field, so it starts at zero.
     */
    public long lastAccessTime;

    public CacheEntry(String key, vf6 entry) {
        this(key, entry.b, entry.c, entry.d, entry.e, entry.f, toHeaderList(entry));
    }

    /**
     * Uses the prebuilt list in entry.h when it is present; only when it is null are zf6 pairs
     * built from the map in entry.g, in that map's iteration order.
     */
    private static List toHeaderList(vf6 entry) {
        List responseHeaders = entry.h;
        if (responseHeaders == null) {
            Map map = entry.g;
            List list = new ArrayList(map.size());
            for (Map.Entry header : ((Set<Map.Entry>) map.entrySet())) {
                list.add(new zf6((String) header.getKey(), (String) header.getValue()));
            }
            responseHeaders = list;
        }
        return responseHeaders;
    }

    public static CacheEntry readFrom(y30 in) throws IOException {
        // Reject input whose magic number does not match.
        if (sg6.g(in) != 538247942) {
            throw new IOException();
        }
        String key = sg6.k(in);
        String etag = sg6.k(in);
        long serverDate = sg6.i(in);
        long lastModified = sg6.i(in);
        long ttl = sg6.i(in);
        long softTtl = sg6.i(in);
        int size = sg6.g(in);
        if (size >= 0) {
            // A count of zero shares the immutable empty list, so the headers of such an entry
            // cannot be added to.
            List responseHeaders = size == 0 ? Collections.EMPTY_LIST : new ArrayList();
            for (int i = 0; i < size; i++) {
                // Interning lets header names and values that repeat across many entries share one
                // String instance.
                String name = sg6.k(in).intern();
                String value = sg6.k(in).intern();
                responseHeaders.add(new zf6(name, value));
            }
            return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, responseHeaders);
        }
        // The builder is sized to the prefix plus the digits of the count; for example, size -3
        // gives length 2 and capacity 22.
        int length = String.valueOf(size).length();
        ErrorLogger.report(MessageText.withPrefix(size, "readHeaderList size=", new StringBuilder(length + 20)));
        return null;
    }

    public CacheEntry(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List responseHeaders) {
        this.key = key;
        // An empty etag is stored as null, so callers test only one value for absence.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }
}
