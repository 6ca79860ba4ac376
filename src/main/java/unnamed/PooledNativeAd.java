/*
 * Value object that pairs a loaded NativeAd with its loadedAt time. Equality compares the ad by
 * reference and the time by value. The hash multiplies the ad's hash by 31 and adds Long.hashCode
 * of the time, so the ad must be non-null when hashing.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class PooledNativeAd {
    public final NativeAd ad;
    public final long loadedAt;

    public PooledNativeAd(NativeAd ad, long loadedAt) {
        this.ad = ad;
        this.loadedAt = loadedAt;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PooledNativeAd)) return false;
            PooledNativeAd other = (PooledNativeAd) o;
            if (this.ad != other.ad) return false;
            if (this.loadedAt != other.loadedAt) return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.ad.hashCode() * 31;
        return Long.hashCode(this.loadedAt) + result;
    }

    public final String toString() {
        return "PooledNativeAd(ad=" + this.ad + ", loadedAt=" + this.loadedAt + ")";
    }
}
