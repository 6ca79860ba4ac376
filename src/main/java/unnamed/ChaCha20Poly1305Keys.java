/*
 * Converts between ChaChaVariant and PrefixType in both directions and holds four registration
 * specs for ChaCha20-Poly1305 parameters and keys, all built once in the static initializer. Each
 * field's declared type, not its name, tells which spec it holds: the two parser specs are keyed
 * by the ChaCha20Poly1305Key type URL, and the two serializer specs by the ChaChaPolyParameters
 * and ChaChaPolyKey classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Keys {
    public static final ParametersParserSpec parametersSerializer;
    public static final KeySerializerSpec keySerializer;
    public static final KeyParserSpec keyFormatRegistration;
    public static final ParametersSerializerSpec keyManager;

    public static PrefixType toOutputPrefixType(ChaChaVariant variant) throws GeneralSecurityException {
        if (variant == ChaChaVariant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == ChaChaVariant.CRUNCHY) {
            return PrefixType.CRUNCHY;
        }
        if (variant == ChaChaVariant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        // Any variant other than the three handled ones fails here, with its label in the message.
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.label));
    }

    public static ChaChaVariant fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == PrefixType.TINK) {
            return ChaChaVariant.TINK;
        }
        // LEGACY parses as CRUNCHY, so serializing the result back gives CRUNCHY, not LEGACY.
        if (prefixType == PrefixType.CRUNCHY || prefixType == PrefixType.LEGACY) {
            return ChaChaVariant.CRUNCHY;
        }
        if (prefixType == PrefixType.RAW) {
            return ChaChaVariant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.label));
    }

    static {
        keyManager = new ParametersSerializerSpec(ChaChaPolyParameters.class, ParametersSerializers.CHACHA20_POLY1305);
        parametersSerializer = new ParametersParserSpec("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ParametersParsers.CHACHA20_POLY1305);
        keySerializer = new KeySerializerSpec(ChaChaPolyKey.class, KeySerializers.CHACHA20_POLY1305);
        keyFormatRegistration = new KeyParserSpec("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", KeyFunctions.CHACHA20_POLY1305);
    }

}
