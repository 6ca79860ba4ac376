/*
 * Function reference to ViewParent.getParent with arity one: the shared instance takes a view
 * parent and returns that parent's own parent, one step up the view hierarchy.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentGetter extends FunctionReferenceBase implements Function1 {
   public static final ParentGetter instance = new ParentGetter(1, android.view.ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object receiver) {
      ViewParent parent = (ViewParent)receiver;
      parent.getClass();
      return parent.getParent();
   }
}
