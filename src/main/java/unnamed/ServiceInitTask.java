/*
 * Collects the dependencies of a JavaScript engine host. When called, it builds a WebViewManager
 * from them and starts engine setup without waiting for it to finish.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ServiceInitTask implements Callable {
  public final Context context;
  public final Executor executor;
  public final BridgeFactory bridgeFactory;
  public final AdSdkVersion assetLoader;
  public final Holder scriptHost;
  public final ClickTrackerInfo eventSink;
  public final DataLoader threadPolicy;
  public final ExecutorSource logger;
  public final Storage storage;
  public final Clock clock;
  public final UiBridge uiBridge;

  public ServiceInitTask(
      Context context, Executor executor, BridgeFactory bridgeFactory, AdSdkVersion assetLoader,
      Holder scriptHost, ClickTrackerInfo eventSink, DataLoader threadPolicy,
      ExecutorSource logger, Storage storage, Clock clock, UiBridge uiBridge) {
    this.context = context;
    this.executor = executor;
    this.bridgeFactory = bridgeFactory;
    this.assetLoader = assetLoader;
    this.scriptHost = scriptHost;
    this.eventSink = eventSink;
    this.threadPolicy = threadPolicy;
    this.logger = logger;
    this.storage = storage;
    this.clock = clock;
    this.uiBridge = uiBridge;
  }

  @Override
  public final Object call() {
    WebViewManager manager = new WebViewManager(this);
    synchronized (manager) {
      String string = (String) ConfigHolder.instance.registry.get(Flags.JS_ENGINE_FLAG);
      // NativeEngine is built on the background executor with the flag string read from the config
      // registry. EngineInit of type 2 then runs on the manager's executor. The resulting future
      // is stored in manager.engine and passed to Await.track with a label and the UI executor.
      Await.track(
          manager.engine =
              Futures.transform(
                  Futures.submitAsync(
                      new NativeEngine(
                          manager.context,
                          manager.bridgeFactory,
                          manager.assetLoader,
                          manager.scriptHost,
                          manager.storage,
                          manager.clock,
                          manager.executorSource,
                          string),
                      Executors2.backgroundExecutor),
                  new EngineInit(manager, (byte) 2),
                  manager.executor),
          "NativeJavascriptExecutor.initializeEngine", Executors2.uiExecutor);
    }
    // The manager is returned at once while the engine may still be initializing, so callers reach
    // the engine through manager.engine.
    return manager;
  }
}
