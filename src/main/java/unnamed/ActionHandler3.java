/*
 * Run only checks that the held subject is a PrimarySubject or a SecondarySubject, and calls
 * InsetsPaddingListener.fail when it is neither.
 */
package unnamed;

public final class ActionHandler3 implements VoidAction {
   public final Subject source;

   public ActionHandler3(Subject source) {
      this.source = source;
   }

   @Override
   public final void run() {
      Subject s = this.source;
      if (!(s instanceof PrimarySubject)) {
         if (!(s instanceof SecondarySubject)) {
            InsetsPaddingListener.fail();
         }
      }
   }
}
