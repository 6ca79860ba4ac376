/*
 * Resumption state for KeyRequest.load: it keeps the context, session and result across a
 * suspension and re-enters load with itself when resumed.
 */
package unnamed;

import android.content.Context;

public final class ContextLoaderContinuation extends ContinuationBase {
    public Context context;
    public LoaderSession session;
    public Object result;
    public int label;

    public ContextLoaderContinuation(vj0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before load is called with null arguments, so load must take
        // its state from this object.
        this.label |= Integer.MIN_VALUE;
        return KeyRequest.load((LoaderSession)null, (Context)null, this);
    }
}
