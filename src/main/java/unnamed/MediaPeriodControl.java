/*
 * Extends i3a with calls on long positions: prepare with a g1a callback, track selection over dx5
 * and h3a arrays, seeking, position adjustment, buffer reevaluation and pending-error checks.
 */
package unnamed;

public interface MediaPeriodControl extends i3a {
    void prepare(g1a callback, long position);

    long selectTracks(dx5[] selections, boolean[] retainFlags, h3a[] streams, boolean[] resetFlags, long position);

    long adjustPosition(long position, ep9 parameters);

    long seekTo(long position);

    void reevaluateBuffer(long position);

    void throwPendingError();

    q3a getTrackGroups();

    void discardPending();

    long getNextLoadPositionUs();
}
