/*
 * Callback that marks a TextStyleSpec as resolved and passes font events on to a TypefaceListener.
 * On a new typeface, it first rebuilds the spec's typeface using the spec's style.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends ActivityUtils {

    public final TextStyleSpec textStyle;

    public final TypefaceListener listener;

    @Override
    public final void onTextSizeChanged(int size) {
        this.textStyle.resolved = true;
        this.listener.onTextSizeChanged(size);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface) {
        TextStyleSpec style = this.textStyle;
        // Typeface.create applies the stored style flags to the received family, so the spec and
        // the listener get the styled face rather than the raw one.
        style.typeface = Typeface.create(typeface, style.style);
        style.resolved = true;
        this.listener.onTypefaceChanged(style.typeface, false);
    }

    public TypefaceCallback(TextStyleSpec textStyle, TypefaceListener listener) {
        this.textStyle = textStyle;
        this.listener = listener;
    }
}
