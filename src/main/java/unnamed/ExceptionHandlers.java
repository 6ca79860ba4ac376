/*
 * Loads every CoroutineExceptionHandler registered through ServiceLoader once, when the class
 * initialises, and keeps the result in the static handlers list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ExceptionHandlers {
   public static final List handlers;

   static {
      // Providers are looked up with the interface's own class loader.
      Iterator iterator = ServiceLoader.load(
         CoroutineExceptionHandler.class,
         CoroutineExceptionHandler.class.getClassLoader()
      )
         .iterator();
      HandlerIterator handlerIterator = new HandlerIterator(iterator, (byte) 1);
      handlers = zj4.T(new HandlerSequence(handlerIterator));
   }
}
