/*
 * Frame in a call chain that exposes the frame of its caller.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();
}
