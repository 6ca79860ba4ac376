package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Vector path defaults of Compose UI under the name the compiled code uses.
 */
public final class VectorDefaults {
    public static final int defaultFill = VectorKt.getDefaultFillType();
}
