/*
 * Registers how AES-GCM-SIV parameters and keys are serialized and parsed, and maps key prefix
 * types to AdSource variants and back. The static block builds one class-keyed and one
 * type-URL-keyed binding for parameters, then the same pair for keys. All four bindings use the
 * AesGcmSivKey type URL and the AES_GCM_SIV function constants. The two static methods convert
 * between prefix types and variants in opposite directions, and both throw
 * GeneralSecurityException for a value they cannot map.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivSerialization {
    public static final KeyUrlBinding keyParser;
    public static final KeyClassBinding keySerializer;
    public static final ParametersUrlBinding keyTypeManager;
    public static final ParametersClassBinding parametersParser;

    static {
        // Field names and the objects they hold do not line up one to one: parametersParser
        // receives the class-keyed serializer binding and keyTypeManager receives the URL-keyed
        // parse binding.
        Class<GcmSivParameters> cls = GcmSivParameters.class;
        ParametersSerializeFn serializeFn = ParametersSerializeFn.AES_GCM_SIV;
        parametersParser = new ParametersClassBinding(cls, serializeFn);
        ParametersParseFn parseFn = ParametersParseFn.AES_GCM_SIV;
        keyTypeManager = new ParametersUrlBinding("type.googleapis.com/google.crypto.tink.AesGcmSivKey", parseFn);
        keySerializer = new KeyClassBinding(GcmSivKey.class, KeySerializeFn.AES_GCM_SIV);
        keyParser = new KeyUrlBinding("type.googleapis.com/google.crypto.tink.AesGcmSivKey", KeyParseFn.AES_GCM_SIV);
    }

    /**
     * CRUNCHY and LEGACY both map to CRUNCHY, so the round trip is not exact: LEGACY becomes
     * CRUNCHY here and then CRUNCHY again in toOutputPrefixType. Null matches no branch and throws
     * NullPointerException when the message reads name.
     */
    public static AdSource fromOutputPrefixType(KeyPrefixType keyPrefixType) throws GeneralSecurityException {
        if (keyPrefixType == KeyPrefixType.TINK) {
            return AdSource.TINK;
        }
        if (keyPrefixType == KeyPrefixType.CRUNCHY || keyPrefixType == KeyPrefixType.LEGACY) {
            return AdSource.CRUNCHY;
        }
        if (keyPrefixType == KeyPrefixType.RAW) {
            return AdSource.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(keyPrefixType.name));
    }

    /**
     * Only TINK, CRUNCHY and NO_PREFIX are mapped. Any other variant throws, and String.valueOf
     * puts "null" in the message for a null argument.
     */
    public static KeyPrefixType toOutputPrefixType(AdSource adSource) throws GeneralSecurityException {
        if (adSource == AdSource.TINK) {
            return KeyPrefixType.TINK;
        }
        if (adSource == AdSource.CRUNCHY) {
            return KeyPrefixType.CRUNCHY;
        }
        if (adSource == AdSource.NO_PREFIX) {
            return KeyPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(adSource)));
    }
}
