/*
 * Opens one asset from an AssetManager, either as an AssetFileDescriptor when type is 0 or as an
 * InputStream for any other type, and passes it to a callback. loadData keeps the opened object in
 * data so that a later cleanup call can close it. cleanup therefore only has an effect after a
 * successful loadData, and it does nothing if loading failed or never ran. getDataClass switches
 * on the same type byte as loadData, so the class it reports matches the object that is actually
 * opened. Open failures go to onLoadFailed instead of being thrown.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements ResourceFetcher {
    public final AssetManager assetManager;
    /**
     * Null until loadData succeeds; afterwards it holds the open descriptor or stream that cleanup
     * must close.
     */
    public Object data;
    public final String assetPath;
    /**
     * 0 selects openFd and AssetFileDescriptor; every other value selects open and InputStream.
     */
    public final byte type;

    public AssetDataFetcher(final AssetManager assetManager, final String assetPath, final byte type) {
        this.type = type;
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }
    
    @Override
    public final void cleanup() {
        // A null value means nothing was opened, so there is nothing to close.
        final Object data = this.data;
        if (data == null) {
            return;
        }
        try {
            switch (this.type) {
                case 0: {
                    ((AssetFileDescriptor)data).close();
                    break;
                }
                default: {
                    ((InputStream)data).close();
                    break;
                }
            }
        }
        catch (IOException ex) {
            // Failures while closing are ignored.
        }
    }
    
    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0: {
                return AssetFileDescriptor.class;
            }
            default: {
                return InputStream.class;
            }
        }
    }
    
    @Override
    public final void loadData(final LoadPriority priority, final FetchCallback dataCallback) {
        try {
            final AssetManager manager = this.assetManager;
            final String s = assetPath;
            Object data;
            switch (type) {
                case 0: {
                    data = manager.openFd(s);
                    break;
                }
                default: {
                    data = manager.open(s);
                    break;
                }
            }
            // The resource is stored before the callback receives it, so cleanup can reach it even
            // if the consumer never closes it.
            this.data = data;
            dataCallback.onDataReady(data);
        }
        catch (IOException ex) {
            // Level 3 is Log.DEBUG, so the stack trace is written only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", ex);
            }
            dataCallback.onLoadFailed(ex);
        }
    }
    
    @Override
    public final void cancel() {
    }
    
    @Override
    public final int getDataSource() {
        return 1;
    }
}
