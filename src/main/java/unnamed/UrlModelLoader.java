/*
 * Glide model loader that turns any URL model into load data with an HTTP fetcher. Equal URLs are
 * first folded onto one cached instance, and the timeout comes from the request options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class UrlModelLoader implements ModelLoader {
    /**
     * An option keyed by Glide's HTTP timeout option name, created with 2500. buildLoadData reads
     * its value from the request as an Integer.
     */
    public static final LoaderOption TIMEOUT = LoaderOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final Writer factory;

    public UrlModelLoader(Writer writer) {
        this.factory = writer;
    }

    @Override // unnamed.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Request2 request2) {
        GlideUrl cached;
        GlideUrl glideUrl = (GlideUrl) obj;
        ModelCache modelCache = (ModelCache) this.factory.cache;
        CacheKey cacheKey = CacheKey.of(glideUrl);
        LruCache lruCache = modelCache;
        cached = (GlideUrl) lruCache.get(cacheKey);
        ArrayDeque arrayDeque = CacheKey.pool;
        synchronized (arrayDeque) {
            // The lookup key goes back to the shared pool as soon as the lookup is done, which is
            // why the put below asks CacheKey.of for a new key.
            arrayDeque.offer(cacheKey);
        }
        if (cached == null) {
            lruCache.put(CacheKey.of(glideUrl), glideUrl);
        } else {
            // Reusing the cached instance means equal URLs share one GlideUrl object.
            glideUrl = cached;
        }
        return new LoadData(glideUrl, new HttpUrlFetcher(glideUrl, ((Integer) request2.get(TIMEOUT)).intValue()));
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        // Accepts every model, so the loader does not filter by type before the cast in
        // buildLoadData.
        return true;
    }
}
