/*
 * Decodes an object into a resource by a type code fixed at construction: 0 treats it as a File, 1
 * as a Bitmap, and any other code as a Drawable. isValid accepts every input and only casts it, so
 * an object of the wrong class fails there with ClassCastException. decode wraps a File or Bitmap
 * in an ImageResource and a Drawable in a DrawableResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class MultiTypeLoader implements ResourceDecoderFactory {
    public final byte _typeOfData;

    public MultiTypeLoader(byte type) {
        _typeOfData=type;
    }

    @Override
    public final boolean isValid(Object data, LoadOptions options){
        switch (_typeOfData) {
            case 0:
                File file = (File) data;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return true;
            default:
                Drawable drawable = (Drawable) data;
                return true;
        }
    }

    @Override
    public final ResourceResult decode(Object data, int w, int h, LoadOptions loadOptions){
        switch (_typeOfData) {
            case 0:
                File file = (File) data;
                return new ImageResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new ImageResource(bitmap);
            default:
                Drawable drawable = (Drawable) data;
                // A null Drawable gives a null result instead of a wrapped resource; a null File
                // or Bitmap is still passed to ImageResource.
                return (drawable == null) ? null : new DrawableResource(drawable, (byte) 1);
        }
    }
}
