/*
 * Tracks an element's packed position and size, and derives a clamped center and a half-difference
 * offset whenever either one changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class MeasuredElement {
    public int centerX;
    public int centerY;
    public long size;
    /**
     * Packed with x in the high 32 bits and y in the low 32 bits; offset uses the same packing.
     */
    public long position;
    public long offset;

    public MeasuredElement() {
        this.position = 0;
        this.size = SizeConstants.UNSPECIFIED;
        this.offset = 0;
    }

    public abstract void applyLayout(long target, float depth, Function1 block);

    public Object getTag() {
        return null;
    }

    public int getX() {
        return (int) (position >> 32);
    }

    public int getY() {
        return (int) (position & 4294967295L);
    }

    // Clamps the position into the size limits and stores half the difference as the offset.
    public final void updateCenter() {
        int cx = (int) (position >> 32);
        int cy = (int) (position & 4294967295L);
        centerX = ChannelFactory.clamp(cx, SizeMath.minWidth(size), SizeMath.maxWidth(size));
        centerY = ChannelFactory.clamp(cy, SizeMath.minHeight(size), SizeMath.maxHeight(size));
        // Example: x=10 with width limits 20..100 gives centerX=20 and ox=5. y=50 with height
        // limits 0..40 gives centerY=40 and oy=-5, because Java division truncates toward zero.
        int ox = (centerX - (int) (position >> 32)) / 2;
        int oy = (centerY - (int) (position & 4294967295L)) / 2;
        // Masking oy stops a negative value from sign-extending into the high half that holds ox.
        offset = ((long) ox << 32) | ((long) oy & 4294967295L);
    }

    public final void setPosition(long newPosition) {
        if (!PositionUtils.samePosition(position, newPosition)) {
            position = newPosition;
            updateCenter();
        }
    }

    public final void setSize(long newSize) {
        if (!SizeMath.sameSize(size, newSize)) {
            size = newSize;
            updateCenter();
        }
    }
}
