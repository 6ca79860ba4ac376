/*
 * Forwards process lifecycle events to AppOpenAdsClass, acting only on ON_START by calling
 * onMoveToForeground. Every other event, and any catch-all pass, is ignored.
 */
package renlevia.universal.tv.remote.control.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AppOpenAdsClass.
 *
 * <p>Forwards lifecycle events to the @OnLifecycleEvent annotated methods of AppOpenAdsClass.
 */
public class AppOpenAdsClass_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenAdsClass target;

  AppOpenAdsClass_LifecycleAdapter(AppOpenAdsClass target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the call always runs; with one, it runs only if approveCall accepts
      // onMoveToForeground for call type 1.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        target.onMoveToForeground();
      }
      return;
    }
  }
}
