package unnamed;

import android.net.Uri;

public final class HttpFetcherFactory implements FetcherFactory {
    public final LazyValue cache;
    public final LazyValue scheduler;

    public HttpFetcherFactory(LazyValue cache, LazyValue scheduler) {
        this.cache = cache;
        this.scheduler = scheduler;
    }

    @Override
    public final Fetcher create(Object arg, FetchOptions options) {
        Uri uri = (Uri) arg;
        return (KotlinRuntime.areEqual(uri.getScheme(), "http") || KotlinRuntime.areEqual(uri.getScheme(), "https"))
            ? new HttpUriFetcher(uri.toString(), options, this.cache, this.scheduler)
            : null;
    }
}
