/*
 * A singleton FieldEncoder whose fail always throws the exception that StringFormatter builds for
 * the first argument. When the class loads, it passes its field name to FieldNames.of.
 */
package unnamed;

public final class MessagingClientEventExtension implements FieldEncoder {
    public static final MessagingClientEventExtension INSTANCE = new MessagingClientEventExtension();

    @Override // unnamed.FieldEncoder
    public final void fail(Object obj, Object obj2) {
        throw StringFormatter.exceptionFor(obj);
    }

    static {
        FieldNames.of("messagingClientEventExtension");
    }
}
