/*
 * Wraps a reflective call as a Callable. call() looks up a method on the TaskContext by name and
 * descriptor, then lets the subclass invoke it. After that it reports the elapsed time in
 * microseconds, but only if the context has a reporter and eventCode is not Integer.MIN_VALUE.
 * Reflection failures are swallowed, and call() returns null on every path.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class BaseTask implements Callable {
    public final SessionInfo argTypes;
    public final String descriptor;
    public final int eventCode;
    public final byte eventType;
    public Method method;
    public final String methodName;
    public final TaskContext target;

    /**
     * The last int is narrowed to a byte, so only its low eight bits are kept; for example, 300 is
     * stored as 44.
     */
    public BaseTask(TaskContext taskContext, String str, String str2, SessionInfo accountInfo, int i, int i1) {
        this.target = taskContext;
        this.methodName = str;
        this.descriptor = str2;
        this.argTypes = accountInfo;
        this.eventCode = i;
        this.eventType = (byte) i1;
    }

    public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;

    @Override
    public final Object call() {
        try {
            long startTime = System.nanoTime();
            TaskContext taskContext = this.target;
            // The method is stored on the instance so that invokeMethod() can use it; if the
            // lookup gives null, nothing is invoked or reported.
            this.method = taskContext.findMethod(this.methodName, this.descriptor);
            if (this.method != null) {
                invokeMethod();
                EventReporter reporter = taskContext.reporter;
                if (!(reporter == null || this.eventCode == Integer.MIN_VALUE)) {
                    // The timing starts before findMethod, so it includes the lookup as well as
                    // the call; for example, 2,500,000 ns becomes 2500.
                    long elapsedMicros = (System.nanoTime() - startTime) / 1000;
                    reporter.report(this.eventType, this.eventCode, elapsedMicros, null, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
        return null;
    }
}
