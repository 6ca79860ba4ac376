/*
 * Factory that builds a new service on every get call, chosen by type and fed from two
 * ValueHolders whose values are read at call time. Type 0 gives ContextServiceImpl, 1 an
 * HttpClientImpl with a generated user agent, 2 DeviceInfoService, and any other value
 * NetworkService.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory4 implements Factory {

    public final ValueHolder second;
    public final byte type;
    public final ValueHolder first;

    public ServiceFactory4(ValueHolder first, ValueHolder second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        ValueHolder second = this.second;
        ValueHolder first = this.first;
        switch (type) {
            case 0: {
                // The casts fix what each holder must contain for each type; a mismatched value
                // throws ClassCastException.
                Context context = (Context) first.value;
                ConfigSource configSource = (ConfigSource) second.value;
                return new ContextServiceImpl(context, configSource);
            }
            case 1: {
                ExecutorService executorService = (ExecutorService) first.value;
                SettingsProvider configProvider = (SettingsProvider) second.value;
                // User agent from OS release and device model
                String release = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                // The capacity counts the 28-character prefix plus "; " (30), the two parts and
                // ")" (1); String.valueOf turns a null release or model into "null".
                StringBuilder uaBuilder = new StringBuilder(String.valueOf(release).length() + 30 + String.valueOf(model).length() + 1);
                MiscUtils.appendAll(uaBuilder, "Mozilla/5.0 (Linux; Android ", release, "; ", model);
                // Example: release 14 and model X1 give "Mozilla/5.0 (Linux; Android 14; X1)".
                String userAgent = uaBuilder.append(")").toString();
                // HTTP defaults are taken from the settings provider on each get call.
                HttpConfig config = configProvider.getDefaults();
                return new HttpClientImpl(executorService, userAgent, config);
            }
            case 2: {
                Context context2 = (Context) first.value;
                ExecutorService executor2 = (ExecutorService) second.value;
                return new DeviceInfoService(context2, executor2);
            }
            default: {
                Context context3 = (Context) first.value;
                ExecutorService executor3 = (ExecutorService) second.value;
                return new NetworkService(context3, executor3);
            }
        }
    }
}
