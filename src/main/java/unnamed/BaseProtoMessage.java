/*
 * Abstract message base whose only constructor passes DEFAULT_FLAGS, which is zero, up to
 * ProtoLiteBase.
 */
package unnamed;

public abstract class BaseProtoMessage extends ProtoLiteBase implements MessageLiteOrBuilder2 {

    protected BaseProtoMessage() {
        super(DEFAULT_FLAGS);
    }

    public static final int DEFAULT_FLAGS = 0;

}
