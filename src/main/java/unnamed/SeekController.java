/*
 * Writes a new position into the held PositionState instance, always calling ensureMutable first.
 */
package unnamed;

public final class SeekController extends TaskLock {
    public SeekController(GeneratedMessageBase base) {
        super(base);
    }

    public final void seekTo(int position) {
        ensureMutable();
        ((PositionState) instance).setPosition(position);
    }
}
