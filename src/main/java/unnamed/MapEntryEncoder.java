/*
 * Encoder whose kind picks between writing a Map.Entry as key and value fields and refusing the
 * value.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {

    public final byte kind;

    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                // Every kind but 1 throws EncodingException naming the value's canonical class; a
                // null value throws NullPointerException instead.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
                // The key is added before the value, each under its own MapEntryFields descriptor.
                dataEncoderContext.add(MapEntryFields.KEY, entry.getKey());
                dataEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
