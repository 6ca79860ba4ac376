/*
 * Connects task lifecycle callbacks to a remote ad service that is fetched once, at construction.
 * onStart registers a StartCallback and sets empty options on that service. onResult forwards the
 * result together with a ResultCallback that holds this wrapper. onCancel does nothing. A
 * RemoteException from the service is logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdManagerWrapper implements TaskListener {
   public final long startTime;
   public final EventSink listener;
   public final RemoteAdService remoteService;

   public AdManagerWrapper(long startTime, Context context, EventSink listener, ServicesContainer services, String serviceName) {
      super();
      this.startTime = startTime;
      this.listener = listener;
      ServicesContainer parent = services.parent;
      // The service is resolved through the parent container rather than the one passed in, so
      // every later call uses the same proxy.
      this.remoteService = (RemoteAdService) ((LazyProvider) new ServiceComponent(parent, context, serviceName).serviceProvider).get();
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onResult(TaskResult result) {
      try {
         this.remoteService.submitResult(result, new ResultCallback(this));
      } catch (RemoteException e) {
         int level = Logger2.level;
         Logger2.error("#007 Could not call remote method.", e);
      }

   }

   @Override
   public final void onStart() {
      try {
         RemoteAdService service = this.remoteService;
         // Both calls share one try block, so if setListener throws, setOptions is never reached.
         service.setListener(new StartCallback(this));
         service.setOptions(new RemoteOptions(null));
      } catch (RemoteException e) {
         int level = Logger2.level;
         Logger2.error("#007 Could not call remote method.", e);
      }

   }
}
