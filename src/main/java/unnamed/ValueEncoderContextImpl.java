/*
 * Single-use context for encoding one value through an ObjectEncoderContextImpl. The caller sets
 * fieldContext and nullable, then calls exactly one add method, which writes through the writer
 * using those settings. A second add throws EncodingException, because valueWritten is never reset
 * in this class.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {
    public final ObjectEncoderContextImpl writer;
    public FieldDescriptor fieldContext;
    /**
     * The flag is set before writing, so after the writer throws, the context still rejects any
     * further value.
     */
    public boolean valueWritten = false;
    public boolean nullable = false;

    public ValueEncoderContextImpl(ObjectEncoderContextImpl objectEncoderContext) {
        this.writer = objectEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.valueWritten = true;
            FieldDescriptor field = this.fieldContext;
            boolean isNullable = this.nullable;
            this.writer.writeString(field, value, isNullable);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.valueWritten = true;
            FieldDescriptor field = this.fieldContext;
            boolean isNullable = this.nullable;
            // Booleans are written as ints, true as 1 and false as 0, under the same field and
            // nullability settings as strings.
            this.writer.writeInt(field, value ? 1 : 0, isNullable);
            return this;
        }
    }
}
