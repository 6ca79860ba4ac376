/*
 * Groups resources and child scopes so they can be released together. closeAll walks the
 * closeables, releasing each entry in the way its type requires, then empties the list and
 * recursively closes and drops every child. setEnabledRecursive pushes a disabled state down to
 * direct children. Subclasses supply onPrepare and may override the empty initialize and item
 * hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceScope {
    /**
     * Copy-on-write list whose iterator walks a snapshot, so entries added during closeAll do not
     * disturb the loop.
     */
    public final CopyOnWriteArrayList closeables;
    public boolean enabled;
    /**
     * Each entry is cast to ChildScope when closing or propagating the enabled state.
     */
    public final ArrayList children = new ArrayList();

    public ResourceScope(boolean enabled) {
        this.enabled = enabled;
        closeables = new CopyOnWriteArrayList();
    }

    public void initialize() {
    }
    public abstract void onPrepare();

    public void onItemAdded(ScopeItem item) {}

    public void onItemRemoved(ScopeItem item) {}

    public final void closeAll() {
        try {
            CopyOnWriteArrayList closeables = this.closeables;

            Iterator it = closeables.iterator();
            while (it.hasNext()) {
                Object autoCloseable = it.next();
                // The checks run in order, so an object matching several of these types takes the
                // first matching branch.
                if (autoCloseable instanceof AutoCloseable) {
                    ((AutoCloseable) autoCloseable).close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The common pool and executors that have already terminated are left
                    // untouched.
                    if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        boolean interrupted = false;
                        // Waits in one-day slices until termination. The first interrupt switches
                        // to shutdownNow, later interrupts are ignored, and the thread's interrupt
                        // flag is restored once waiting ends.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    // An unrecognised entry ends closeAll here, before the list is cleared and
                    // before any child is closed.
                    ErrorHelper.noBranchMatched();
                    return;
                }
            }
            // Cleared only after every entry has been released; the children are closed
            // afterwards, depth-first.
            closeables.clear();
            for (Object child : this.children) {
                ((ChildScope) child).closeAll();
            }
            this.children.clear();
        } catch (Throwable throwable) {
            // Rethrown unchanged whether checked or not; entries after the failing one stay
            // unreleased and remain in the list.
            throw sneakyThrow(throwable);
        }
    }
    public final void setEnabledRecursive(boolean enabled) {
        this.enabled = enabled;
        for (Object item : this.children) {
            ChildScope child = (ChildScope) item;
            // A child stays enabled only if it already was and the parent is. Disabling the parent
            // therefore disables every direct child, but enabling the parent never turns back on a
            // child that was off.
            child.setEnabled(child.enabled && enabled);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
