/*
 * Continuation frame that carries locals and the resumed result for ApiBridge.lockWithRetry
 * between suspensions.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends BaseContinuation {
    public FileOutputStream outputStream;
    public long offset;
    public final ApiBridge owner;
    public Object result;
    public int flags;

    public FileWriteContinuation(ApiBridge apiBridge, Continuation continuation) {
        super(continuation);
        this.owner = apiBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit before re-entering lockWithRetry with this frame marks the call as
        // a resumption rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.lockWithRetry(null, this);
    }
}
