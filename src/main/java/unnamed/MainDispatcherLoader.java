/*
 * Finds the main coroutine dispatcher once, in a static initializer. It collects
 * MainDispatcherFactory implementations through ServiceLoader and keeps the first one found. It
 * then wraps a handler on Android's main looper in a HandlerDispatcher. If no factory is found or
 * there is no main looper, Errors.illegalState is called instead of a dispatcher being built.
 */
package unnamed;

import android.os.Looper;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher MAIN_DISPATCHER;

    static {
        int systemProps = CoroutineProps.value;
        try {
            // The property value is discarded, and a SecurityException from a restricted
            // environment is ignored, so reading it cannot stop class initialization.
            System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        // The factories are loaded with the interface's own class loader.
        Iterator<MainDispatcherFactory> s = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
        s.getClass();
        HandlerSequence factorySequence = new HandlerSequence(new HandlerIterator(s, (byte) 1));
        // Turning the sequence into a list means every provider is loaded before the first one is
        // chosen.
        Iterator it = SequenceUtils.toList(factorySequence).iterator();
        Object mainDispatcherFactory = null;
        if (it.hasNext()) {
            mainDispatcherFactory = it.next();
            // The remaining candidates are only null-checked; the first one is kept.
            if (it.hasNext()) {
                // the remaining candidates are only null-checked; the first one is kept
                ((MainDispatcherFactory) mainDispatcherFactory).getClass();
                do {
                    ((MainDispatcherFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) mainDispatcherFactory;
        HandlerDispatcher dispatcher = null;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new HandlerDispatcher(HandlerFactory.create(mainLooper));
            } else {
                Errors.illegalState("The main looper is not available");
            }
        } else {
            Errors.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
