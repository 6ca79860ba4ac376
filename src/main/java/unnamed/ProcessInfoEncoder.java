/*
 * Encodes a ProcessDetails as four named fields (process name, pid, importance and the
 * default-process flag) into an EncoderContext. Field keys are created once and a single shared
 * INSTANCE is provided.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldKey PROCESS_NAME = FieldKey.of("processName");
    public static final FieldKey PID = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS = FieldKey.of("defaultProcess");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without any check, so this encoder works only for ProcessDetails
        // values and EncoderContext sinks.
        ProcessDetails processDetails = (ProcessDetails) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(PROCESS_NAME, processDetails.processName);
        context.addInt(PID, processDetails.pid);
        context.addInt(IMPORTANCE, processDetails.importance);
        context.addBoolean(DEFAULT_PROCESS, processDetails.defaultProcess);
    }
}
