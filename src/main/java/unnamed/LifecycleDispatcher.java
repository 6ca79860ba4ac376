/*
 * Fans out lifecycle, playback, session and routing callbacks to up to four optional adapter
 * fields, skipping any that are null. Each callback goes to a fixed subset of the adapters in a
 * fixed order. onAttach, onDetach, onPrepare, onSuspend, onHide, onShow and onInit do nothing. The
 * adapter fields are public and never assigned by this class, so callers must set them before
 * events arrive; a field left null simply misses its events.
 */
package unnamed;

public final class LifecycleDispatcher implements LifecycleListener, PlaybackListener, ControlListener, StateListener3, ProgressListener, VisibilityListener, SessionListener, RoutingListener, ResetListener, ReportListener {
   public final EventHelper eventHelper = new EventHelper(this, (byte)8);
   public SourceAdapter firstListener;
   public SecondaryAdapter secondListener;
   public ControlAdapter thirdListener;
   public SessionAdapter fourthListener;

   /**
    * Only the first and second adapters are released; the third and fourth are not told.
    */
   @Override
   public final void release() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.release();
      }

      SecondaryAdapter second = this.secondListener;
      if (second != null) {
         second.release();
      }

   }

   /**
    * Pauses the first and fourth adapters, while resume goes only to the third, so pause and
    * resume reach different adapters.
    */
   @Override
   public final void pause() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.pause();
      }

      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.pause();
      }

   }

   /**
    * dispatchEvent reaches only the fourth adapter.
    */
   @Override
   public final void dispatchEvent(EventOrigin origin, String name, String detail) {
      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.dispatchEvent(origin, name, detail);
      }

   }

   @Override
   public final void resume() {
      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.resume();
      }

   }

   /**
    * stop reaches the first and fourth adapters, while stopAll goes only to the third.
    */
   @Override
   public final void stop() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.stop();
      }

      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.stop();
      }

   }

   /**
    * begin, start, stopAll, setOpacity and resume all go to the third adapter alone.
    */
   @Override
   public final void begin() {
      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.begin();
      }

   }

   @Override
   public final void setOpacity(int value) {
      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.setOpacity(value);
      }

   }

   /**
    * No adapter receives attach or detach; these are empty.
    */
   @Override
   public final void onAttach() {
   }

   /**
    * Reaches all four adapters, with the fourth saved before the third.
    */
   @Override
   public final void saveAll() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.saveAll();
      }

      SecondaryAdapter second = this.secondListener;
      if (second != null) {
         second.saveAll();
      }

      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.saveAll();
      }

      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.saveAll();
      }

   }

   @Override
   public final void onDetach() {
   }

   /**
    * Only the first adapter is restored.
    */
   @Override
   public final void onRestore() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.onRestore();
      }

   }

   @Override
   public final void onPrepare() {
   }

   @Override
   public final void onSuspend() {
   }

   /**
    * The fourth adapter sees the status before the first; the second and third never get it.
    */
   @Override
   public final void handleEvent(LogStatus status) {
      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.handleEvent(status);
      }

      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.handleEvent(status);
      }

   }

   /**
    * flush, close and clear reach only the fourth adapter.
    */
   @Override
   public final void flush() {
      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.flush();
      }

   }

   @Override
   public final void close() {
      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.close();
      }

   }

   @Override
   public final void reset() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.reset();
      }

   }

   /**
    * Route changes go to the first, fourth and then third adapters; the second is left out.
    */
   @Override
   public final void route(RouteInfo route) {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.route(route);
      }

      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.route(route);
      }

      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.route(route);
      }

   }

   @Override
   public final void start() {
      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.start();
      }

   }

   @Override
   public final void stopAll() {
      ControlAdapter third = this.thirdListener;
      if (third != null) {
         third.stopAll();
      }

   }

   @Override
   public final void clear() {
      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.clear();
      }

   }

   @Override
   public final void onHide() {
   }

   @Override
   public final void onShow() {
   }

   /**
    * Unlike saveAll, save reaches only the first and fourth adapters.
    */
   @Override
   public final void save() {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.save();
      }

      SessionAdapter fourth = this.fourthListener;
      if (fourth != null) {
         fourth.save();
      }

   }

   /**
    * Only the first adapter receives reports.
    */
   @Override
   public final void report(String tag, String message) {
      SourceAdapter first = this.firstListener;
      if (first != null) {
         first.report(tag, message);
      }

   }

   @Override
   public final void onInit() {
   }
}
