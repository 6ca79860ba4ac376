/*
 * Encodes a CacheSizeInfo into an EncoderContext as two fields, the current and the maximum cache
 * size in bytes, through one shared instance built in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeTypeAdapter implements FieldEncoder {
    public static final CacheSizeTypeAdapter INSTANCE;
    public static final FieldKey currentCacheSizeBytesKey;
    public static final FieldKey maxCacheSizeBytesKey;

    static {
        CacheSizeTypeAdapter cacheSizeTypeAdapter = new CacheSizeTypeAdapter();
        INSTANCE = cacheSizeTypeAdapter;
        // Each key carries a frozen one-entry map from FieldTag to its tag number, 1 for the
        // current size and 2 for the maximum, so the encoder tells the two fields apart by tag.
        HashMap map = HexUtils.singletonMap(FieldTag.class, new FieldTagImpl(1));
        currentCacheSizeBytesKey = new FieldKey("currentCacheSizeBytes", HexUtils.freeze(map));
        HashMap map1 = HexUtils.singletonMap(FieldTag.class, new FieldTagImpl(2));
        maxCacheSizeBytesKey = new FieldKey("maxCacheSizeBytes", HexUtils.freeze(map1));
    }

    @Override // unnamed.FieldEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        CacheSizeInfo cacheSizeInfo = (CacheSizeInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Writes the fields in tag order, current before maximum.
        encoderContext.add(currentCacheSizeBytesKey, cacheSizeInfo.currentCacheSizeBytes);
        encoderContext.add(maxCacheSizeBytesKey, cacheSizeInfo.maxCacheSizeBytes);
    }
}
