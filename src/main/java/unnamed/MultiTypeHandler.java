/*
 * One class implements several single-method interfaces, and the byte type picks each method's
 * behavior. getValue reads a configuration flag, creating it through a factory with a name and a
 * default. dispatch casts its argument to the callback interface matching the type and invokes it.
 * createWebView builds an ad web view with disk access temporarily permitted. Instances are shared
 * constants, so the object handed to dispatch must fit the instance's type.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class MultiTypeHandler implements ObjectConsumer, FlagValueSource, TaskAction, JsonObjectParser, ListenerNotifier, ValueProvider {
    public static final MultiTypeHandler TYPE_0 = new MultiTypeHandler((byte) 0);
    public static final MultiTypeHandler TYPE_1 = new MultiTypeHandler((byte) 1);
    public static final MultiTypeHandler TYPE_5 = new MultiTypeHandler((byte) 5);
    public static final MultiTypeHandler TYPE_11 = new MultiTypeHandler((byte) 11);
    public static final MultiTypeHandler TYPE_12 = new MultiTypeHandler((byte) 12);
    public static final MultiTypeHandler TYPE_13 = new MultiTypeHandler((byte) 13);
    public static final MultiTypeHandler TYPE_14 = new MultiTypeHandler((byte) 14);
    public static final MultiTypeHandler TYPE_15 = new MultiTypeHandler((byte) 15);
    public static final MultiTypeHandler TYPE_16 = new MultiTypeHandler((byte) 16);
    public static final MultiTypeHandler TYPE_17 = new MultiTypeHandler((byte) 17);
    public static final MultiTypeHandler TYPE_18 = new MultiTypeHandler((byte) 18);
    public static final MultiTypeHandler TYPE_19 = new MultiTypeHandler((byte) 19);
    public static final MultiTypeHandler TYPE_20 = new MultiTypeHandler((byte) 20);
    public static final MultiTypeHandler TYPE_21 = new MultiTypeHandler((byte) 21);
    public static final MultiTypeHandler TYPE_22 = new MultiTypeHandler((byte) 22);
    public static final MultiTypeHandler TYPE_23 = new MultiTypeHandler((byte) 23);
    public static final MultiTypeHandler TYPE_25 = new MultiTypeHandler((byte) 25);
    public static final MultiTypeHandler TYPE_26 = new MultiTypeHandler((byte) 26);
    public static final MultiTypeHandler TYPE_27 = new MultiTypeHandler((byte) 27);
    public static final MultiTypeHandler TYPE_28 = new MultiTypeHandler((byte) 28);
    public static final MultiTypeHandler TYPE_29 = new MultiTypeHandler((byte) 29);
    /**
     * Fixed at construction. Any value without its own case in a switch takes that switch's
     * default branch.
     */
    public final byte type;

    public MultiTypeHandler(byte b) {
        this.type = b;
    }

    /**
     * Initializes Flags with the context, then builds the view through AdWebViewCreator. Failures
     * during creation are wrapped in WebViewInitException. A throwable from Flags.initialize
     * reaches the caller unchanged through sneakyThrow.
     */
    public static final AdWebView createWebView(AdWebViewHost host, AdWebViewSize size, Context context, String adUnit,
            SignalCollector signalCollector, MetricsRecorder metricsRecorder, SdkVersionInfo versionInfo,
            AdEventListener eventListener, AdActivityLauncher activityLauncher, AdManagerBridge managerBridge,
            AdMetricsTicker ticker, AdConfiguration adConfiguration, AdResponseInfo responseInfo,
            AdRequestTracker requestTracker, boolean primaryFlag, boolean secondaryFlag) {
        try {
            Flags.initialize(context);
            try {
                AdWebViewCreator creator = new AdWebViewCreator(host, size, context, adUnit, signalCollector,
                        metricsRecorder, versionInfo, eventListener, activityLauncher, managerBridge, ticker,
                        adConfiguration, responseInfo, requestTracker, primaryFlag, secondaryFlag);
                // Captured so the finally block restores the caller's exact policy even when
                // getValue throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                Object webView;
                try {
                    // The builder copies the existing policy and only adds disk read and write
                    // permits.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads()
                            .permitDiskWrites().build());
                    webView = creator.getValue();
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                return (AdWebView) webView;
            } catch (Throwable e) {
                throw new WebViewInitException("Webview initialization failed.", e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Most cases first read FlagRegistry.ALL_FLAGS and call a supplier's get(). They then create
     * the flag from a name, a default and an integer argument and return its current value. The
     * result's type depends on the case: Boolean, String, Long or Integer.
     */
    @Override
    public final Object getValue() {
        switch (this.type) {
            case 0:
                {
                    // The cast checks that the supplier's value is BooleanFlags before the flag is
                    // read. The flag value is then boxed into a new Boolean.
                    BooleanFlags flags = (BooleanFlags) BooleanFlagSupplier.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) BooleanFlags.FLAG.get();
                    return new Boolean(booleanValue);
                }
            case 1:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    StringFlags flags = (StringFlags) StringFlagSupplier.INSTANCE.supplier.value;
                    return (String) StringFlags.FLAG.get();
                }
            case 5:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    // The supplier's result is discarded; the call runs before the flag is
                    // created.
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (String) MeasurementFlags.FACTORY.createString("measurement.sgtm.google_signal.url", 16,
                            "https://app-measurement.com/s/d").get();
                }
            case 11:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong("measurement.alarm_manager.minimum_interval", 60000L, 27)
                            .get();
                }
            case 12:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong("measurement.upload.retry_time", 1800000L, 77).get();
                }
            case 20:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (String) MeasurementFlags.FACTORY.createString("measurement.config.url_authority", 7,
                            "app-measurement.com").get();
                }
            case 21:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    TestFlagSupplier.SUPPLIER.get();
                    // Both test flags default to -1 and differ only in name and integer argument.
                    return (Long) TestFlags.FACTORY.createLong("measurement.test.long_flag", -1L, 4).get();
                }
            case 22:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    TestFlagSupplier.SUPPLIER.get();
                    return (Long) TestFlags.FACTORY.createLong("measurement.test.cached_long_flag", -1L, 1).get();
                }
            case 23:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    // The long is narrowed to int. The default 500 passes through as 500, but
                    // values beyond int range would wrap.
                    return (int) ((Long) MeasurementFlags.FACTORY
                            .createLong("measurement.upload.max_event_parameter_value_length", 500L, 19).get())
                            .longValue();
                }
            case 25:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (String) MeasurementFlags.FACTORY.createString("measurement.rb.attribution.uri_path", 58,
                            "privacy-sandbox/register-app-conversion").get();
                }
            case 26:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (String) MeasurementFlags.FACTORY.createString("measurement.rb.attribution.user_properties", 80,
                            "_npa,npa|_fot,fot").get();
                }
            case 28:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    // Same narrowing as case 23, with default 1000.
                    return (int) ((Long) MeasurementFlags.FACTORY
                            .createLong("measurement.rb.max_trigger_registrations_per_day", 1000L, 24).get())
                            .longValue();
                }
            // Covers every type without its own case here, including TYPE_13 through TYPE_19,
            // TYPE_27 and TYPE_29. It returns a Long flag with default 3600000.
            default:
                {
                    List registry = FlagRegistry.ALL_FLAGS;
                    MeasurementFlagSupplier.SUPPLIER.get();
                    return (Long) MeasurementFlags.FACTORY.createLong("45769094", 3600000L, 11).get();
                }
        }
    }

    @Override
    public final Object wrapJson(JSONObject jSONObject) {
        return new JsonPayload(jSONObject);
    }

    /**
     * A type-to-interface mismatch fails with a ClassCastException at the cast. Types without a
     * case, such as 0, 1, 5 or 19 through 29, run AdCallback.call.
     */
    @Override
    public final void dispatch(Object obj) {
        switch (this.type) {
            case 2:
                {
                    JavascriptSession session = (JavascriptSession) obj;
                    Logger2.logDebug("Ending javascript session.");
                    EventHandlerSession handlerSession = (EventHandlerSession) session;
                    HashSet handlers = handlerSession.handlers;
                    // Each entry pairs an event name key with a handler, and each pair is removed
                    // from the engine under that key.
                    for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                        Logger2.logDebug("Unregistering eventhandler: "
                                .concat(String.valueOf(((JsEventHandler) entry.getValue()).toString())));
                        handlerSession.engine.removeEventHandler((String) entry.getKey(), (JsEventHandler) entry.getValue());
                    }
                    // Cleared after the loop, since removing entries during the for-each would
                    // break iteration. A second dispatch then finds nothing to unregister.
                    handlers.clear();
                    return;
                }
            case 13:
                ((AdEventReceiver) obj).onEvent();
                return;
            case 14:
                ((AdEventHandler) obj).handleEvent();
                return;
            case 15:
                ((AdStateObserver) obj).onStart();
                return;
            case 16:
                ((AdStateObserver) obj).onFinish();
                return;
            case 17:
                {
                    BannerAdRefresher refresher = (BannerAdRefresher) obj;
                    // The whole refresh holds the refresher's monitor. The nested block on the
                    // same object re-enters the lock without blocking.
                    synchronized (refresher) {
                        if (refresher.refreshGate.isRefreshAllowed()) {
                            BannerRequestState state = refresher.requestState;
                            AdSizeInfo adSize = state.adSize;
                            AdFrame frame = refresher.adFrame;
                            // A resizable request with a current frame takes its size from that
                            // frame; otherwise the stored size is kept.
                            if (frame != null && state.resizable) {
                                adSize = AdSizes.fromSizes(refresher.context, Collections.singletonList(frame.size));
                            }
                            synchronized (refresher) {
                                BannerRequestState current = refresher.requestState;
                                current.adSize = adSize;
                                current.resizable = refresher.settings.resizable;
                            }
                            // Set before loadAd and cleared afterward. A RemoteException is logged
                            // and does not skip the reset.
                            state.refreshing = true;
                            try {
                                refresher.loadAd(state.request);
                            } catch (RemoteException e) {
                                int level = Logger2.logLevel;
                                Logger2.logError("Failed to refresh the banner ad.");
                            }
                            refresher.requestState.refreshing = false;
                        } else {
                            // When refresh is not allowed, the container's error code is read
                            // under the container's lock and reported as a failure instead.
                            RefreshGate gate = refresher.refreshGate;
                            ContainerView containerView = gate.container;
                            ListenerHolder listenerHolder = gate.listenerHolder;
                            int code;
                            synchronized (containerView) {
                                code = containerView.errorCode;
                            }
                            listenerHolder.notifyFailure(code);
                        }
                        return;
                    }
                }
            case 18:
                ((StateListener) obj).onReset();
                return;
            default:
                ((AdCallback) obj).call();
                return;
        }
    }

    /**
     * A no-op for every type.
     */
    @Override
    public final void onReset() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
