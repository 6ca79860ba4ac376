/*
 * Identifies a URL, given either as a URL or as a non-empty string, for caching. Equality, hashing
 * and digest bytes all derive from getUrlString plus the signature, which both constructors set to
 * Signatures.EMPTY. The digest bytes, the hash and the escaped form are computed on first use and
 * kept in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements Key {
    public final URL url;
    public final String stringUrl;
    public String safeUrl;
    public URL urlObject;
    public final Signature signature;
    public int cachedHash;
    public volatile byte[] cachedBytes;

    public UrlCacheKey(URL url) {
        Signature signature = Signatures.EMPTY;
        AndroidX.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        AndroidX.checkNotNull(signature, "Argument must not be null");
        this.signature = signature;
    }

    public UrlCacheKey(String string) {
        Signature signature = Signatures.EMPTY;
        this.url = null;
        if (TextUtils.isEmpty(string)) {
            // Null or empty input is reported, and throw null then raises a NullPointerException.
            Errors.reportError("Must not be null or empty");
            throw null;
        }
        this.stringUrl = string;
        AndroidX.checkNotNull(signature, "Argument must not be null");
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (this.cachedBytes == null) {
            // The bytes of the URL string in Key.CHARSET are computed on the first digest and
            // reused after that.
            this.cachedBytes = getUrlString().getBytes(Key.CHARSET);
        }
        messageDigest.update(this.cachedBytes);
    }

    public final String getUrlString() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        URL url = this.url;
        AndroidX.checkNotNull(url, "Argument must not be null");
        return url.toString();
    }

    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.safeUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                URL url = this.url;
                AndroidX.checkNotNull(url, "Argument must not be null");
                str = url.toString();
            }
            // Characters outside the allowed list are percent-encoded, so a space becomes %20. The
            // % sign is itself allowed, so existing escapes stay intact.
            this.safeUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeUrl;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UrlCacheKey) {
            UrlCacheKey urlCacheKey = (UrlCacheKey) obj;
            // A URL-based key and a string-based key with the same text compare equal.
            if (getUrlString().equals(urlCacheKey.getUrlString()) && this.signature.equals(urlCacheKey.signature)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        if (this.cachedHash == 0) {
            int iHashCode = getUrlString().hashCode();
            this.cachedHash = iHashCode;
            // For example, a URL-string hash of 2 and a signature key hash of 5 give 5 + 2 * 31 =
            // 67. A result of 0 cannot be told apart from not computed, so it is recomputed on
            // every call.
            this.cachedHash = this.signature.key.hashCode() + (iHashCode * 31);
        }
        return this.cachedHash;
    }

    public final String toString() {
        return getUrlString();
    }
}
