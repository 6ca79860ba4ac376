/*
 * Key for a bitmap cache that identifies entries by an integer size and a Bitmap.Config. Equality
 * and hashing use only those two fields and ignore the owning cache, so keys from different caches
 * with equal values match.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements ReleasableKey {
    public final MemoryCache2 cache;
    public int size;
    public Bitmap.Config config;

    public BitmapCacheKey(MemoryCache2 cache) {
        this.cache = cache;
    }

    @Override
    public final void release() {
        // Hands this key back to the cache given at construction.
        cache.releaseKey(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BitmapCacheKey && size == ((BitmapCacheKey) other).size && ObjectEquality.areEqual(config, ((BitmapCacheKey) other).config);
    }

    @Override
    public final int hashCode() {
        // Example: size 4 with a null config hashes to 31 * 4 + 0 = 124.
        return 31 * size + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapDescriptions.describe(size, config);
    }
}
