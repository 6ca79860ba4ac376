/*
 * Holds an ad loader's settings and state: the application context, a config, a new cache of its
 * own, a 15-second default timeout and the default policy, with ready, loading and listener left
 * false or null.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderSettings {
    public final Context appContext;
    public final LoaderConfig config;
    public final LoaderCache cache;
    public boolean ready;
    public boolean loading;
    public long timeoutMillis;
    public NoOpProviderFactory policy;
    public LoaderListener listener;

    public AdLoaderSettings(final Context context, final LoaderConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.timeoutMillis = 15000L;
        this.cache = new LoaderCache();
        this.policy = NoOpProviderFactory.DEFAULT;
    }
}
