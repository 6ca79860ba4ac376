/*
 * Holds the key type info, the default key format and the key manager spec for KMS envelope AEAD
 * keys. All three are built in the static initializer after the AEAD proto support class is
 * registered, and the manager spec maps KmsEnvelopeKey to AeadPrimitive.
 */
package unnamed;

public abstract class KmsEnvelopeAeadKeys {
    public static final KeyTypeInfo keyTypeInfo;
    public static final KeyManagerSpec keyManager;
    public static final EnvelopeKeyFormat keyFormat;

    static {
        // Reading the field forces the proto support class to initialize.
        int initToken = AeadProtoInit.INIT_TOKEN;
        ProtoClasses.register(AeadProtoInit.class);
        keyTypeInfo = new KeyTypeInfo(3, KmsEnvelopeKey.class, "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        keyFormat = EnvelopeKeyFormat.DEFAULT;
        keyManager = new KeyManagerSpec(AeadPrimitive.class, KmsEnvelopeKey.class, KeyFunctions.KMS_ENVELOPE_AEAD);
    }

}
