/*
 * Serializer singleton for Long values, reading and writing them through the decoder's and
 * encoder's long methods.
 */
package unnamed;

public final class LongSerializer implements SerializerType {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonEncoder encoder, Object value) {
        // Accepts any Number, so an Integer 5 is written as 5L. A non-Number value throws
        // ClassCastException.
        encoder.encodeLong(((Number) value).longValue());
    }
}
