/*
 * Root snapshot: nested mutable and read-only snapshots are created through
 * Snapshots.takeNewSnapshot, and disposal only releases its pin under the global lock. Object
 * initialization advances the global snapshot. Nested activation hooks and direct apply are
 * rejected, so changes leave this snapshot only by advancing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(long j, SnapshotIds snapshotIds, Function1 function1, Function1 function12) {
        super(j, snapshotIds, function1, function12);
    }

    @Override // unnamed.WritableSnapshot
    public final WritableSnapshot createNestedMutable(Function1 function1, Function1 function12) {
        // Bundles both observer functions so the creator can pass them on to the new mutable
        // snapshot.
        ItemHolder itemHolder = new ItemHolder(function1, function12, (byte) 9);
        return (WritableSnapshot) (BaseSnapshot) Snapshots.takeNewSnapshot(new SnapshotCreator(itemHolder, (byte) 2));
    }

    @Override // unnamed.BaseSnapshot
    public final void dispose() {
        // Holding Snapshots.LOCK keeps the pin release in step with other snapshot bookkeeping.
        synchronized (Snapshots.LOCK) {
            releasePinned();
        }
    }

    @Override // unnamed.BaseSnapshot
    public final void nestedActivated() {
        Modifiers.unsupported();
        throw null;
    }

    @Override // unnamed.BaseSnapshot
    public final void nestedDeactivated() {
        Modifiers.unsupported();
        throw null;
    }

    @Override // unnamed.BaseSnapshot
    public final void notifyObjectsInitialized() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override // unnamed.BaseSnapshot
    public final BaseSnapshot createNestedReadonly(Function1 function1) {
        // Only the read observer is passed to a read-only child; there is no write observer.
        SnapshotReadLambda readLambda = new SnapshotReadLambda(function1, (byte) 0);
        return (ReadSnapshot) (BaseSnapshot) Snapshots.takeNewSnapshot(new SnapshotCreator(readLambda, (byte) 2));
    }

    @Override // unnamed.BaseSnapshot
    public final ModifierUtils apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
