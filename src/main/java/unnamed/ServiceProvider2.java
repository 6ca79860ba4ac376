/*
 * Factory that holds four providers and a type byte, and on each get call builds a new service
 * object chosen by the type. Instance providers are read through their instance field, lazy
 * providers are asked with get every time, and each value is cast to the constructor parameter the
 * chosen branch needs.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ServiceProvider2 implements Factory {
    public final InstanceProvider contextProvider;
    public final LazyProvider dataProvider;
    public final InstanceProvider handlerProvider;

    public final LazyProvider optionsProvider;
    public final byte type;

    /**
     * This constructor fixes type 5, so get builds a RequestSigner; its parameters take
     * optionsProvider before handlerProvider, the reverse of the other constructor.
     */
    public ServiceProvider2(InstanceProvider contextProvider, LazyProvider dataProvider, LazyProvider optionsProvider, InstanceProvider handlerProvider) {
        this.type = 5;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.optionsProvider = optionsProvider;
        this.handlerProvider = handlerProvider;
    }

    public ServiceProvider2(InstanceProvider contextProvider, LazyProvider dataProvider, InstanceProvider handlerProvider, LazyProvider optionsProvider, byte b) {
        this.type = b;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.handlerProvider = handlerProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider contextProvider = this.contextProvider;
        LazyProvider dataProvider = this.dataProvider;
        InstanceProvider handlerProvider = this.handlerProvider;
        LazyProvider optionsProvider = this.optionsProvider;
        byte type = this.type;
        // The same four providers play different roles by type. contextProvider supplies a
        // SessionInfo for types 0 to 4 but a Context otherwise, and optionsProvider supplies a
        // TraceLogger for 0 to 4 but a SignerConfig or PoolFactory otherwise. A provider holding
        // the wrong class throws ClassCastException.
        switch (type) {
            case 0:
                return new SessionService((SessionInfo) contextProvider.instance, (SessionHelper) dataProvider.get(), (Context) handlerProvider.instance, (TraceLogger) optionsProvider.get(), (byte) 0);
            case 1:
                return new SessionService((SessionInfo) contextProvider.instance, (SessionHelper) dataProvider.get(), (SettingsProvider) handlerProvider.instance, (TraceLogger) optionsProvider.get());
            case 2:
                return new SessionMapService((SessionInfo) contextProvider.instance, (SessionHelper) dataProvider.get(), (Map) handlerProvider.instance, (TraceLogger) optionsProvider.get(), (byte) 0);
            case 3:
                return new SessionMapService((SessionInfo) contextProvider.instance, (SessionHelper) dataProvider.get(), (Map) handlerProvider.instance, (TraceLogger) optionsProvider.get(), (byte) 1);
            case 4:
                return new SessionService((SessionInfo) contextProvider.instance, (SessionHelper) dataProvider.get(), (Context) handlerProvider.instance, (TraceLogger) optionsProvider.get(), (byte) 1);
            case 5:
                return new RequestSigner((Context) contextProvider.instance, (TraceLogger) dataProvider.get(), (SignerConfig) optionsProvider.get(), (SettingsProvider) handlerProvider.instance);
            // Any type outside 0 to 5, including negative byte values, builds a PooledService.
            default:
                return new PooledService((Context) contextProvider.instance, (TraceLogger) dataProvider.get(), (SettingsProvider) handlerProvider.instance, (PoolFactory) optionsProvider.get());
        }
    }
}
