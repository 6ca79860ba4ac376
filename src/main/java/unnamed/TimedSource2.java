/*
 * A time source that returns the held ActionHandler2's current time, passing it the flag fixed at
 * construction.
 */
package unnamed;

public final class TimedSource2 implements TimeSource {
   public final ActionHandler2 source;
   public final boolean flag;

   public TimedSource2(ActionHandler2 source, boolean flag) {
      this.source = source;
      this.flag = flag;
   }

   @Override
   public final long nowMillis() {
      return this.source.currentTime(this.flag);
   }
}
