/*
 * Provides twelve shared mappers that differ only in their mode byte. apply switches on that mode
 * to turn an input into a result. Modes 0, 4, 5 and 6 discard the input and return null. Modes 1–3
 * and 7 return fixed results whatever the input. The remaining modes derive a value from the
 * input, and mode 10 reuses the ResponseCodeAlt mapper.
 */
package unnamed;

public final class ResultMapper implements TaskScheduler {

    public static final ResultMapper ThrowableToNull = new ResultMapper((byte) 0);
    public static final ResultMapper ToUpdatedResult = new ResultMapper((byte) 1);
    public static final ResultMapper ToInvalidResponse = new ResultMapper((byte) 2);
    public static final ResultMapper ToNoopResult = new ResultMapper((byte) 3);
    public static final ResultMapper BooleanToNull = new ResultMapper((byte) 4);
    public static final ResultMapper ThrowableToNullAlt = new ResultMapper((byte) 5);
    public static final ResultMapper ThrowableToNullSecond = new ResultMapper((byte) 6);
    public static final ResultMapper HkToCode5 = new ResultMapper((byte) 7);
    public static final ResultMapper StringPairFormatter = new ResultMapper((byte) 8);
    public static final ResultMapper ClassNameExtractor = new ResultMapper((byte) 9);
    public static final ResultMapper ProtoToResponseCode = new ResultMapper((byte) 10);
    public static final ResultMapper ResponseCodeAlt = new ResultMapper((byte) 11);
    public final byte mode;

    @Override
    public final Object apply(Object obj) {
        // Each case casts its input to the type that mode expects, even when the value is then
        // ignored, so passing the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                return null;
            }
            case 1:
                return ProgramUpdateResult.RESULT_UPDATED;
            case 2: {
                InvalidResponseEvent event = (InvalidResponseEvent) obj;
                return ProgramUpdateResult.RESULT_FAILURE_INVALID_RESPONSE;
            }
            case 3: {
                NoNewProgramEvent event = (NoNewProgramEvent) obj;
                return ProgramUpdateResult.RESULT_NOOP_NO_NEW_PROGRAM;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                return null;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                return null;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                return null;
            }
            case 7: {
                StatusEvent event = (StatusEvent) obj;
                // Returns the status code built from 5 whatever the event holds.
                return StatusCodes.of(5);
            }
            case 8: {
                LocalizedString lang = (LocalizedString) obj;
                int i = PairFormatter.state;
                String str = lang.lang;
                String str2 = lang.text;
                // Presizes the builder to both lengths plus 2 for ": ". String.valueOf counts a
                // null field as "null", four characters. For lang "en" and text "Hi" the capacity
                // is 6 and the result is "en: Hi".
                int length = String.valueOf(str).length();
                int length2 = String.valueOf(str2).length();
                return HexUtils.joinTo(new StringBuilder(length + 2 + length2), str, ": ", str2);
            }
            case 9: {
                Extractor foo = (Extractor) obj;
                // Fails fast with NullPointerException on a null input before reading the simple
                // class name.
                foo.getClass();
                return foo.getClass().getSimpleName();
            }
            case 10:
                // Maps the response code through the ResponseCodeAlt mapper (mode 11) and then
                // wraps the result with KeyFactory.
                return KeyFactory.wrap(ObjectUtils.map(((LogBatchingQEventSender) obj).response().code, ResponseCodeAlt));
            default: {
                // Reached by mode 11 and any mode above 10 not handled earlier. It returns the
                // holder's stored value.
                ValueHolder holder = (ValueHolder) obj;
                TrackGroupArray empty = TrackGroupArray.EMPTY;
                return holder.value;
            }
        }
    }

    public ResultMapper(byte b) {
        this.mode = b;
    }
}
