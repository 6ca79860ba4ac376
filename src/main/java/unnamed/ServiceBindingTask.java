/*
 * Task that, under the manager's lock, records its connection request as pending and registers a
 * ConnectionCleanup to run when the request's result completes. It then bumps the manager's
 * connection count and starts binding with the callback.
 */
package unnamed;

public final class ServiceBindingTask extends ServiceTask {
   public final ServiceConnectionManager manager;
   public final ConnectionRequest connection;
   public final BindCallback callback;

   public ServiceBindingTask(ServiceConnectionManager manager, ConnectionRequest request, ConnectionRequest connection, BindCallback callback) {
      super(request);
      this.connection = connection;
      this.callback = callback;
      this.manager = manager;
   }

   @Override
   public final void connect() {
      synchronized(this.manager.lock) {
         ServiceConnectionManager owner = this.manager;
         ConnectionRequest pending = this.connection;
         owner.pendingRequests.add(pending);
         pending.result.addCompletionListener(new ConnectionCleanup(owner, pending));
         // getAndIncrement returns the old count, so only the first connect sees 0; any later one
         // logs that a connection already exists but still starts binding.
         int count = this.manager.connectionCount.getAndIncrement();
         if (count > 0) {
            this.manager.logger.log("Already connected to the service.");
         }

         ServiceConnectionManager.startBinding(this.manager, this.callback);
      }
   }
}
