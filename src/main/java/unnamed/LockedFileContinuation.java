package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockedFileContinuation extends BaseContinuation {

    public FileLock lock;
    public boolean locked;
    public DataSource source;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final LockedFileLoader loader;

    public LockedFileContinuation(LockedFileLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
