/*
 * Fetches data in one of three ways chosen by sourceType: 0 resolves a content Uri through a
 * Context to a File path, 1 hands a byte array to a DataLoader, and any other value decodes a
 * String with Decoder and keeps the result in resource. loadData reports through the DataCallback,
 * getDataClass names the matching type, and cleanup closes the decoded stream only in the decode
 * mode.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MediaDataFetcher implements DataFetcher {
    public static final String[] DATA_PROJECTION = new String[]{"_data"};
    /**
     * Mode selector: 0 expects source to be a Context and resource a Uri, 1 expects source to be a
     * byte[] and resource a DataLoader, and other values expect a String source.
     */
    public final byte sourceType;
    public Object resource;
    public final Object source;

    public MediaDataFetcher(Object source, Object resource, byte sourceType) {
        this.sourceType = sourceType;
        this.source = source;
        this.resource = resource;
    }

    /**
     * Builds the decode mode (type 2); the decoder argument is not stored, and resource stays null
     * until loadData fills it.
     */
    public MediaDataFetcher(String source, Decoder decoder) {
        this.sourceType = 2;
        this.source = source;
    }

    @Override
    public final Class getDataClass() {
        byte b = this.sourceType;
        if (b == 0) {
            return File.class;
        }
        if (b != 1) {
            return InputStream.class;
        }
        return ((DataLoader) this.resource).getDataClass();
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        byte b = this.sourceType;
        Object obj = this.source;
        if (b == 0) {
            ContentResolver contentResolver = ((Context) obj).getContentResolver();
            Uri uri = (Uri) this.resource;
            // Only the _data column is requested; a null cursor or an empty result leaves str
            // null.
            Cursor query = contentResolver.query(uri, DATA_PROJECTION, null, null, null);
            String str = null;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(query.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    query.close();
                }
            }
            // isEmpty is true for both null and "", so a missing row or a blank path fails with a
            // FileNotFoundException naming the Uri instead of producing a File.
            if (TextUtils.isEmpty(str)) {
                StringBuilder sb = new StringBuilder("Failed to find file path for: ");
                sb.append(uri);
                callback.onLoadFailed(new FileNotFoundException(sb.toString()));
                return;
            }
            callback.onDataReady(new File(str));
        } else if (b != 1) {
            try {
                // Only IllegalArgumentException from decode goes to onLoadFailed; other exceptions
                // propagate to the caller of loadData.
                Object decode = Decoder.decode((String) obj);
                this.resource = decode;
                callback.onDataReady(decode);
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        } else {
            callback.onDataReady(((DataLoader) this.resource).loadFromBytes((byte[]) obj));
        }
    }

    @Override
    public final void cleanup() {
        byte b = this.sourceType;
        // Types 0 and 1 hold nothing to close, and an IOException from close is swallowed.
        if (b != 0 && b != 1) {
            try {
                ((ByteArrayInputStream) this.resource).close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void cancel() {
        switch (this.sourceType) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final int getDataSourceType() {
        byte b = this.sourceType;
        // Returns 1 whatever the sourceType.
        return 1;
    }
}
