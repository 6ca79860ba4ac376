/*
 * Immutable value pairing an ImageVector with integer config flags, with equality and hashing over
 * both fields so entries can serve as map keys.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final int configFlags;
    public final ImageVector imageVector;

    public ImageVectorEntry(ImageVector imageVector, int confFlags) {
        this.imageVector = imageVector;
        this.configFlags = confFlags;
    }

    /**
     * Equal when both the vector (by its equals) and the flags match; identity short-circuits to
     * true.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                ImageVectorEntry it = (ImageVectorEntry) other;
                if (this.imageVector.equals(it.imageVector) && this.configFlags == it.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, consistent with equals over the same two fields.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
