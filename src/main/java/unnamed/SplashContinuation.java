/*
 * Resumes a suspended SplashActivity.awaitConsentForm call. invokeSuspend stores the delivered
 * result, sets the sign bit of resultState to mark that it has resumed, and calls awaitConsentForm
 * again with this continuation.
 */
package unnamed;

import d.i.v.a.activities.SplashActivity;

public final class SplashContinuation extends ContinuationImpl {
   public BaseActivity savedActivity;
   public Object result;
   public int resultState;
   public final SplashActivity activity;

   public SplashContinuation(SplashActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      int state = SplashActivity.launchState;
      return this.activity.awaitConsentForm(this);
   }
}
