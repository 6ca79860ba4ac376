/*
 * A suspend block whose body rethrows a failed result through ResultHolder.throwOnFailure and
 * otherwise returns the result unchanged.
 */
package unnamed;

public final class ContinuationHandler extends SuspendBlock {
   public ContinuationHandler(SuspendContinuation uCont) {
      super(uCont);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultHolder.throwOnFailure(result);
      return result;
   }
}
