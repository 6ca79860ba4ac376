/*
 * Builder for ConfigMessage that sets or clears its config field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public final void setConfig(ConfigValue config) {
        // copyOnWrite runs before each mutation so a message already built from this builder is
        // not altered afterward.
        this.copyOnWrite();
        ((ConfigMessage)this.instance).setConfig(config);
    }

    public final void clearConfig() {
        this.copyOnWrite();
        ((ConfigMessage)this.instance).clearConfig();
    }

    public ConfigBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
