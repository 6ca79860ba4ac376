/*
 * Stores the arguments of one RemoteScreenKt2.MicRings call in final fields, so that invoke can
 * replay that call later with the composer it is given, returning dd5.a.
 */
package unnamed;

public final class BoundCallback implements do1 {

    public final long startTime;
    public final float scale;
    public final nn1 onDone;
    public final mw2 owner;
    public final int flags;

    public BoundCallback(
            long startTime,
            float scale,
            nn1 onDone,
            mw2 owner,
            int flags
    ) {
        this.startTime = startTime;
        this.scale = scale;
        this.onDone = onDone;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object token
    ) {
        zo1 c = (zo1) composer;

        // Sets the low bit on the stored flags before passing them through sq1.F; the flags field
        // itself keeps its original value.
        int newFlags = sq1.F(flags | 1);

        RemoteScreenKt2.MicRings(
                startTime,
                scale,
                onDone,
                owner,
                c,
                newFlags
        );

        return dd5.a;
    }
}
