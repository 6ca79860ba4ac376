/*
 * Encodes a LogEventRecord by writing its logSource and then its logEventDropped value to a
 * FieldWriter, using two field descriptors built once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor logSourceField;
    public static final FieldDescriptor logEventDroppedField;

    static {
        LogEventEncoder logEventEncoder = new LogEventEncoder();
        INSTANCE = logEventEncoder;
        // Each descriptor carries an unmodifiable property map whose ProtobufAnnotation gives its
        // field number: 1 for logSource and 2 for logEventDropped.
        HashMap hashMapR = HexUtils.mapOf(LogEvent.class, new ProtobufAnnotation(1));
        logSourceField = new FieldDescriptor("logSource", HexUtils.unmodifiable(hashMapR));
        HashMap hashMapR2 = HexUtils.mapOf(LogEvent.class, new ProtobufAnnotation(2));
        logEventDroppedField = new FieldDescriptor("logEventDropped", HexUtils.unmodifiable(hashMapR2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw a ClassCastException unless the arguments are a LogEventRecord and a
        // FieldWriter.
        LogEventRecord logEventRecord = (LogEventRecord) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.add(logSourceField, logEventRecord.logSource);
        fieldWriter.add(logEventDroppedField, logEventRecord.logEventDropped);
    }
}
