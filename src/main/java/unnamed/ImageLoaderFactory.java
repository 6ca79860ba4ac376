/*
 * A ModelLoader whose type byte selects the fetcher that create() builds. Types 0 and 3, and any
 * byte outside 0 to 5, take a Uri and return null when it is unsupported or has the wrong scheme.
 * Types 1, 2 and 4 wrap an in-memory Bitmap, ByteBuffer or Drawable, and type 5 wraps a File.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageLoaderFactory implements ModelLoader {
    public final byte type;

    public ImageLoaderFactory(byte b) {
        this.type = b;
    }

    @Override
    public final ModelFetcher create(Object obj, LoadOptions2 loadOptions2) {
        // Returning null declines the model. The model is cast without a check, so a model of the
        // wrong class for the type throws ClassCastException.
        return switch (this.type) {
            case (byte) 0 -> {
                Uri uri = (Uri) obj;
                if (!UriUtils.isSupported(uri)) {
                    yield null;
                } else {
                    yield new UriFetcher(uri, loadOptions2, (byte) 0);
                }
            }
            case (byte) 1 -> new InMemoryFetcher((Bitmap) obj, loadOptions2, (byte) 0);
            case (byte) 2 -> new InMemoryFetcher((ByteBuffer) obj, loadOptions2, (byte) 1);
            case (byte) 3 -> {
                Uri uri2 = (Uri) obj;
                if (!ObjectUtils.areEqual(uri2.getScheme(), "content")) {
                    yield null;
                } else {
                    yield new UriFetcher(uri2, loadOptions2, (byte) 1);
                }
            }
            case (byte) 4 -> new InMemoryFetcher((Drawable) obj, loadOptions2, (byte) 2);
            case (byte) 5 -> new FileFetcher((File) obj);
            // Every type byte other than 0 to 5 lands here, so any value not listed acts as the
            // loader for the android.resource scheme.
            default -> {
                Uri uri3 = (Uri) obj;
                if (!ObjectUtils.areEqual(uri3.getScheme(), "android.resource")) {
                    yield null;
                } else {
                    yield new UriFetcher(uri3, loadOptions2, (byte) 2);
                }
            }
        };
    }
}
