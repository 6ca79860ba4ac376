/*
 * Builds one object per call to create(), picking among 29 numbered cases by the type byte fixed
 * at construction, with any other value going to a default ContextSignal. Nearly every branch
 * reads a Context from contextSource and hands it to a reader, signal or client constructor;
 * executor-backed branches also take Executors2.executor and check it first. Cases 3, 15 and 22
 * and the default delegate to the public helper methods, which can also be called directly. Both
 * fields are final, so a given factory always takes the same branch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.RemoteException;

public final class ServiceFactory2 implements InstanceFactory {

  /**
   * Selects the branch in create(); 0 to 28 have their own cases, and any other value, including
   * negative bytes, falls to createDefault.
   */
  public final byte type;

  /**
   * Queried on every branch that needs a Context rather than cached, so each product gets whatever
   * context it returns at that moment.
   */
  public final ContextSource contextSource;

  public ServiceFactory2(ContextSource contextSource, byte type) {
    this.type = type;
    this.contextSource = contextSource;
  }

  /**
   * Returns the version string reported by the service held on the context's ThreadContext, or
   * null when that service is absent, the remote call throws RemoteException, or it returns no
   * version info.
   */
  public final String getLiteSdkVersion() {
    LiteSdkService service = (LiteSdkService) ThreadContext.getInstance(contextSource.getContext()).service;
    LiteSdkVersionInfo liteSdkVersion = null;
    if (service != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        liteSdkVersion = service.getLiteSdkVersion();
      } catch (RemoteException e) {
        // service unreachable: no version is reported
      }
    }
    if(liteSdkVersion != null) {
      return liteSdkVersion.version;
    }
    return null;
  }

  /**
   * Creates a connector in connection state 1, then builds a GmsServiceClient on the shared looper
   * with the connector passed as both callback arguments, and stores the client back on it so the
   * two refer to each other.
   */
  public final ClientConnector createClient() {
    Context context = contextSource.getContext();
    ClientConnector callbacks = new ClientConnector();
    callbacks.connectionState = 1;
    Looper looper = AppContext.instance.looperSource.getLooper();
    callbacks.client = new GmsServiceClient(context, looper, callbacks, callbacks, (byte) 2);
    return callbacks;
  }

  /**
   * Same construction as cases 21 and 23 but with variant code 1; case 22 routes here.
   */
  public final ContextSignal createService() {
    ExecutorHolder executorHolder = Executors2.executor;
    // Executors2.executor must be set before this runs; the same check guards every
    // executor-backed branch.
    Checks.checkNotNull(executorHolder);
    Context context = contextSource.getContext();
    return new ContextSignal(executorHolder, context, (byte) 1);
  }

  @Override
  public final Object create() {
    switch (type) {
      case 0:
        {
          Context context = contextSource.getContext();
          return new ContextInfoReader(context);
        }
      case 1:
        {
          Context context = contextSource.getContext();
          return new ContextSettingsReader(context);
        }
      case 2:
        {
          ApplicationInfo applicationInfo = contextSource.getContext().getApplicationInfo();
          // The application info here, and the package name in case 13, are checked non-null and
          // returned as they are rather than wrapped.
          Checks.checkNotNull(applicationInfo);
          return applicationInfo;
        }
      case 3:
        return getLiteSdkVersion();
      case 4:
        {
          Context context = contextSource.getContext();
          FlagDefinition flag = FlagRegistry.deviceSignalsEnabled;
          // The flag map must hold a Boolean for deviceSignalsEnabled, because unboxing a missing
          // entry throws NullPointerException; when the flag is false this case returns null
          // instead of collecting signals.
          return ((Boolean) FlagServices.instance.values.get(flag)).booleanValue() ? DeviceSignals.collect(context) : null;
        }
      case 5:
        {
          // Takes the provider bound to this context, casts it to Provider2, and wraps what it
          // creates in a TaskBinding with code 16, the default Config2 and a false final argument.
          PendingValue pending = (PendingValue) ((Provider2) ContextBinder.getInstance(contextSource.getContext()).provider).create();
          Config2 config2 = Config2.DEFAULT;
          return new TaskBinding((byte) 16, config2, pending, false);
        }
      case 6:
        {
          Context context = contextSource.getContext();
          Looper looper = AppContext.instance.looperSource.getLooper();
          return new LooperBoundClient(context, looper);
        }
      case 7:
        {
          Context context = contextSource.getContext();
          return new ContextPropertyReader(context);
        }
      case 8:
        // Returns the per-context ThreadContext lookup itself, the same one getLiteSdkVersion
        // reads its service from.
        return ThreadContext.getInstance(contextSource.getContext());
      case 9:
        {
          Context context = contextSource.getContext();
          return new ContextStateReader(context);
        }
      case 10:
        {
          Context context = contextSource.getContext();
          return new ContextFeatureReader(context);
        }
      case 11:
        {
          Context context = contextSource.getContext();
          return new ContextResourceReader(context);
        }
      case 12:
        {
          Context context = contextSource.getContext();
          return new ContextDisplayReader(context);
        }
      case 13:
        {
          String packageName = contextSource.getContext().getPackageName();
          Checks.checkNotNull(packageName);
          return packageName;
        }
      case 14:
        {
          Context context = contextSource.getContext();
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          return new AsyncContextReader(context, executorHolder, (byte) 1);
        }
      case 15:
        return createClient();
      case 16:
        {
          Context context = contextSource.getContext();
          return new ContextStorageReader(context);
        }
      case 17:
        {
          Context context = contextSource.getContext();
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          return new AsyncAppStateReader(context, executorHolder);
        }
      case 18:
        {
          Context context = contextSource.getContext();
          return new ContextLocaleReader(context);
        }
      case 19:
        {
          Context context = contextSource.getContext();
          return new ContextFlagReader(context, false);
        }
      case 20:
        {
          Context context = contextSource.getContext();
          return new TimedWrapper(context, (byte) 0);
        }
      case 21:
        {
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          Context context = contextSource.getContext();
          return new ContextSignal(executorHolder, context, (byte) 0);
        }
      case 22:
        return createService();
      case 23:
        {
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          Context context = contextSource.getContext();
          return new ContextSignal(executorHolder, context, (byte) 2);
        }
      case 24:
        {
          Context context = contextSource.getContext();
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          // The context comes before the executor here and in case 28, the reverse of the other
          // ContextSignal cases, so a different constructor is used with codes 3 and 6.
          return new ContextSignal(context, executorHolder, (byte) 3);
        }
      case 25:
        {
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          Context context = contextSource.getContext();
          return new ContextSignal(executorHolder, context, (byte) 4);
        }
      case 26:
        {
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          Context context = contextSource.getContext();
          return new SchedulerFactory(context, executorHolder);
        }
      case 27:
        {
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          Context context = contextSource.getContext();
          return new ContextSignal(executorHolder, context, (byte) 5);
        }
      case 28:
        {
          Context context = contextSource.getContext();
          ExecutorHolder executorHolder = Executors2.executor;
          Checks.checkNotNull(executorHolder);
          return new ContextSignal(context, executorHolder, (byte) 6);
        }
      // Covers every unlisted type; for example, type 29 and type -1 both reach createDefault and
      // get ContextSignal code 7.
      default:
        return createDefault();
    }
  }

  /**
   * Fallback for unmatched types; builds the executor-first ContextSignal with code 7.
   */
  public final ContextSignal createDefault() {
    ExecutorHolder executorHolder = Executors2.executor;
    Checks.checkNotNull(executorHolder);
    Context context = contextSource.getContext();
    return new ContextSignal(executorHolder, context, (byte) 7);
  }
}
