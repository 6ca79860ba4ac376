/*
 * A protobuf-style message with one byte-string value, which starts as EmptyByteString.EMPTY, and
 * a bitField with only a getter. A static default instance is registered with
 * GeneratedMessageBase, and parseFrom, newBuilder and getDefaultInstance all use it. dynamicMethod
 * turns the request ordinal into message info, a new instance or a builder.
 */
package unnamed;

import java.util.Objects;

public final class ValueMessage extends GeneratedMessageBase {
    public static final int DEFAULT_VALUE;
    private static final ValueMessage DEFAULT_INSTANCE;
    private int bitField;
    private EmptyByteString value = EmptyByteString.EMPTY;

    static {
        DEFAULT_VALUE = 0;
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    public static ValueMessage parseFrom(EmptyByteString emptyByteString, ExtensionRegistry2 extensionRegistry) {
        return (ValueMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, emptyByteString, extensionRegistry);
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final EmptyByteString getValue() {
        return this.value;
    }

    public final void setValue(EmptyByteString emptyByteString) {
        // A null argument throws NullPointerException, so value is never null after a set.
        Objects.requireNonNull(emptyByteString);
        this.value = emptyByteString;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase obj) {
        int ordinal = HexUtils.toOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                return ordinal != 4 ? null : new ValueBuilder(DEFAULT_INSTANCE);
            }
            return new ValueMessage();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final int getBitField() {
        return this.bitField;
    }
}
