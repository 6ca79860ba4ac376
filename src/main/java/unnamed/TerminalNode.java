/*
 * s72 subclass whose N() answer is computed once, in the constructor, while O() always returns
 * true. After T(config) runs, the job reads its own state at offset s72.a with a volatile Unsafe
 * read. If that state is a j80, the job follows l() through the chain, reading each job's state
 * the same way.
 */
package unnamed;

import sun.misc.Unsafe;

public class TerminalNode extends s72 {
    public final boolean terminal;

    public TerminalNode(k72 config) {
        super(true);
        boolean all = true;
        T(config);
        Unsafe unsafe = tn.a;
        long stateOffset = s72.a;
        i80 state = (i80) unsafe.getObjectVolatile(this, stateOffset);
        n72 cancellable;
        if (state instanceof j80) {
            cancellable = (j80) state;
        } else {
            cancellable = null;
        }
        // Without a j80 state there is no chain to follow, so terminal ends up false.
        if (cancellable != null) {
            n72 next;
            // Walk up the chain until a job reports true from N(), or the chain ends
            for (s72 downstream = cancellable.l(); !downstream.N(); downstream = next.l()) {
                i80 downstreamState = (i80) tn.a.getObjectVolatile(downstream, stateOffset);
                if (downstreamState instanceof j80) {
                    next = (j80) downstreamState;
                } else {
                    next = null;
                }
                // A link whose state is not a j80 ends the walk with false; reaching a job whose
                // N() is true gives true.
                if (next == null) {
                    terminal = false;
                    return;
                }
            }
            terminal = all;
            return;
        }
        all = false;
        terminal = all;
    }

    @Override
    public final boolean O() {
        return true;
    }

    @Override
    public final boolean N() {
        return terminal;
    }

}
