/*
 * Shows the platform Magnifier at coordinates packed as two floats in one long, x in the high 32
 * bits and y in the low 32. Zoom is set first unless size is NaN.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {
    public MagnifierImpl(Magnifier delegate) {
        super(delegate);
    }

    @Override
    public void showMagnifier(long sourceCenterUnit, long editorPos, float size) {
        if (!Float.isNaN(size)) {
            magnifier.setZoom(size);
        }
        // Packed float pair; the masked value marks an unspecified position.
        if ((editorPos & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // A long whose halves hold the bits of 100f and 50f gives x 100 and y 50.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenterUnit >> 32)), Float.intBitsToFloat((int) (sourceCenterUnit & 4294967295L)), Float.intBitsToFloat((int) (editorPos >> 32)), Float.intBitsToFloat((int) (editorPos & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenterUnit >> 32)), Float.intBitsToFloat((int) (sourceCenterUnit & 4294967295L)));
        }
    }
}
