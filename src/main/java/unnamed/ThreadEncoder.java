package unnamed;

import java.io.IOException;

/**
 * Encodes a thread's name, importance and frames under fixed field keys into an EncoderContext,
 * through one shared INSTANCE.
 */
public final class ThreadEncoder implements ValueEncoder {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
    public static final FieldKey NAME = FieldKey.of("name");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey FRAMES = FieldKey.of("frames");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is cast to ThreadInfo and then to ThreadInfoValue, so only ThreadInfoValue
        // instances encode without a ClassCastException.
        ThreadInfo threadInfo = (ThreadInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(NAME, ((ThreadInfoValue) threadInfo).name);
        ThreadInfoValue threadInfoValue = (ThreadInfoValue) threadInfo;
        context.addInt(IMPORTANCE, threadInfoValue.importance);
        context.add(FRAMES, threadInfoValue.frames);
    }
}
