package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionBuilder extends GeneratedMessageLite.Builder<Option, OptionBuilder> implements MessageLiteOrBuilder {
    public OptionBuilder(Option defaultInstance) {
        super(defaultInstance);
    }

    public OptionBuilder setDefaultEncodingType() {
        copyOnWrite();
        instance.encodingType_ = OptionsEncodingType.ENCODING_TYPE_HEXADECIMAL.getNumber();
        return this;
    }

    public OptionBuilder setDefaultFlag() {
        copyOnWrite();
        instance.symbolLength_ = 6;
        return this;
    }
}
