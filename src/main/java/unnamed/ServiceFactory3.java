/*
 * Factory whose get method builds one of several service objects, the kind byte choosing which,
 * from two providers and one instance holder. Each constructor assigns the same four fields in a
 * different argument order, so the kind must match what get casts each field to; for kinds 0 to 3,
 * provider yields a Context, secondProvider an Executor and params.instance a config object. Kinds
 * 4 and 5 go through createAdLoader, which reads feature flags and stored settings and returns
 * either a configured ModuleSession or a NoopAdLoader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ServiceFactory3 implements Factory {

    public final byte kind;
    public final Provider2 provider;
    public final Provider2 secondProvider;
    public final InstanceProvider params;

    /**
     * The first argument becomes provider, the second params and the third secondProvider.
     */
    public ServiceFactory3(Provider2 clientConfigProvider, InstanceProvider executorProvider, Provider2 contextProvider, byte kind) {
        this.kind = kind;
        this.provider = clientConfigProvider;
        this.params = executorProvider;
        this.secondProvider = contextProvider;
    }

    /**
     * Here the first argument becomes params, the second provider and the third secondProvider.
     */
    public ServiceFactory3(InstanceProvider executorProvider, Provider2 contextProvider, Provider2 appInfoProvider, byte kind) {
        this.kind = kind;
        this.params = executorProvider;
        this.provider = contextProvider;
        this.secondProvider = appInfoProvider;
    }

    public ServiceFactory3(Provider2 provider, Provider2 secondProvider, InstanceProvider params, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.params = params;
    }

    @Override
    public final Object get() {
        byte k = kind;
        InstanceProvider p = this.params;
        Provider2 p2 = secondProvider;
        Provider2 p3 = provider;
        // Example: kind 2 builds an ExecutorTask from provider's Context, secondProvider's
        // Executor and the TaskConfig in params with flag 0; kind 3 differs only in flag 1.
        switch (k) {
            case 0:
                return new ContextExecutorSource((Context) p3.get(), (ClientConfig) p.instance, (Executor) p2.get(), (byte) 1);
            case 1:
                return new ContextExecutorSource((Context) p3.get(), (ClientOptions) p.instance, (Executor) p2.get(), (byte) 2);
            case 2:
                return new ExecutorTask((Context) p3.get(), (Executor) p2.get(), (TaskConfig) p.instance, (byte) 0);
            case 3:
                return new ExecutorTask((Context) p3.get(), (Executor) p2.get(), (TaskConfig) p.instance, (byte) 1);
            case 4:
                return this.createAdLoader();
            case 5:
                return this.createAdLoader();
            case 6:
                ServiceClient client;
                // Both providers are wrapped, but get is called on only the wrapper the settings
                // pick.
                Provider4 firstLazy = Provider2.lazy(p3);
                Provider4 secondLazy = Provider2.lazy(p2);
                // The settings decide which of the two providers supplies the client
                if (((SettingsProvider) p.instance).usesFirstClient()) {
                    client = (ServiceClient) firstLazy.get();
                } else {
                    client = (ServiceClient) secondLazy.get();
                }
                Checks.checkNotNull(client);
                return client;
            case 7:
                // Kinds 7 and 8 differ in their two string constants, span number (114 against
                // 117) and trailing flag.
                return new KeyedRequestTask("wZmsDxUwnWOYfEC6IybPugMC/+F8MJaGF4Dq7bWHWWfeEwGSZNHRv1ZpVdsal+NX", "S5hQu2fMXVVHeAr+s6ADiWuGqeaYSIiJFoJ3EF3pgvI=", (SessionInfo) p.instance, (RequestContext) p3.get(), ((TraceLogger) p2.get()).newSpan(114), (byte) 1);
            case 8:
                return new KeyedRequestTask("LXIDgMfeh3+UOXhzmzLmwkJBUBGavR+AsKDT2XwHvEs1doOw2Z2p5cZZXp5LNMS5", "R2vl1McChzN/9BEn0vDdRqQYfltFnMCieXe/zKShTTE=", (SessionInfo) p.instance, (RequestContext) p3.get(), ((TraceLogger) p2.get()).newSpan(117), (byte) 0);
            case 9:
                {
                    Context context = (Context) p.instance;
                    Provider4 lazyProvider = Provider2.lazy(p3);
                    TraceLogger logger = (TraceLogger) p2.get();
                    // Mode 0 is Context.MODE_PRIVATE, so the named preferences file is private to
                    // the app.
                    return new PreferencesManager(context, context.getSharedPreferences("pcvmspf2", 0), lazyProvider, logger);
                }
            case 10:
                return new AsyncRequestHandler((PreferencesManager) p3.get(), (ExecutorService) p.instance, (TraceLogger) p2.get());
            default:
                // Only the call is made; its result is discarded before the TracedValueTask is
                // built from the logger and the settings' option value.
                p3.get();
                return new TracedValueTask((TraceLogger) p2.get(), ((SettingsProvider) p.instance).getOptions().getValue());
        }
    }

    /**
     * Kind 4 prepares an app-open loader; any other kind, which from get means 5, takes the
     * rewarded path through the same steps.
     */
    public final AdLoader createAdLoader() {
        switch (kind) {
            case 4:
                {
                    // Get config
                    Context context = (Context) params.instance;
                    AdConfig providerConfig = (AdConfig) provider.get();
                    AdLoaderFactory adResultFactory = (AdLoaderFactory) secondProvider.get();
                    FlagsHolder flags = FlagsHolder.instance;
                    AdSettings settings;
                    // A flag chooses between calling getSettings and reading the settings field
                    // while holding the store's lock.
                    if ((Boolean) flags.store.get(Flags.readSettingsDirectly)) {
                        settings = AppContext.instance.settingsSource.current().getSettings();
                    } else {
                        SettingsStore store = AppContext.instance.settingsSource.current();
                        synchronized (store.lock) {
                            settings = store.settings;
                        }
                    }
                    boolean settingsEnabled = settings.enabled;
                    // Example: threshold 0 returns NoopAdLoader; threshold 2 with
                    // requireSettingsEnabled true and settings disabled also returns NoopAdLoader;
                    // the same with settings enabled builds a session.
                    if (((Integer) flags.store.get(Flags.appOpenThreshold)).intValue() > 0) {
                        if (!(Boolean) flags.store.get(Flags.requireSettingsEnabled) || settingsEnabled) {
                            CallbackOptions adInfo = new CallbackOptions((byte) 15, false);
                            // Create ad loader, to include load callbacks
                            AdLoadResult adLoader = adResultFactory.create(AdFormat.AppOpen, context, providerConfig, new LoadCallbacks(adInfo, (byte) 6));
                            // The session combines a NoopAdLoader adapter, a runner on the default
                            // executor, the loader's listener and the ad unit id taken from the
                            // request config.
                            TypedAdapter adapter = new TypedAdapter(new NoopAdLoader(), (byte) 27);
                            AdRequest request = adLoader.request;
                            AdExecutor executor = Executors2.defaultExecutor;
                            AdRequestRunner runner = new AdRequestRunner(request, executor);
                            return new ModuleSession(adapter, runner, adLoader.listener, ((AdUnitConfig) request.config).adUnitId, executor);
                        }
                    }
                    return new NoopAdLoader();
                }
            default:
                {
                    // Get config
                    Context context2 = (Context) params.instance;
                    AdConfig providerConfig2 = (AdConfig) provider.get();
                    AdLoaderFactory adResultFactory2 = (AdLoaderFactory) secondProvider.get();
                    FlagsHolder flags2 = FlagsHolder.instance;
                    AdSettings settings2;
                    if ((Boolean) flags2.store.get(Flags.readSettingsDirectly)) {
                        settings2 = AppContext.instance.settingsSource.current().getSettings();
                    } else {
                        SettingsStore store2 = AppContext.instance.settingsSource.current();
                        synchronized (store2.lock) {
                            settings2 = store2.settings;
                        }
                    }
                    boolean settingsEnabled2 = settings2.enabled;
                    // Same gate as the app-open path, but keyed on the rewarded threshold.
                    if (((Integer) flags2.store.get(Flags.rewardedThreshold)).intValue() > 0) {
                        if (!(Boolean) flags2.store.get(Flags.requireSettingsEnabled) || settingsEnabled2) {
                            CallbackOptions adInfo2 = new CallbackOptions((byte) 15, false);
                            // Create ad loader, to include load callbacks
                            AdLoadResult adLoader2 = adResultFactory2.create(AdFormat.Rewarded, context2, providerConfig2, new LoadCallbacks(adInfo2, (byte) 6));
                            TypedAdapter adapter2 = new TypedAdapter(new NoopAdLoader(), (byte) 27);
                            AdRequest request2 = adLoader2.request;
                            AdExecutor executor2 = Executors2.defaultExecutor;
                            AdRequestRunner runner2 = new AdRequestRunner(request2, executor2);
                            return new ModuleSession(adapter2, runner2, adLoader2.listener, ((AdUnitConfig) request2.config).adUnitId, executor2);
                        }
                    }
                    return new NoopAdLoader();
                }
        }
    }
}
