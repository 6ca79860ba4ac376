/*
 * Builds, once at class load, the static bindings and key managers for Ed25519 signing keys. The
 * private key class is tied to the Signer primitive through SignerFactory, and the public key
 * class to Verifier through VerifierFactory. Before each key manager is created, its message class
 * is passed to ProtoRegistry.ensureRegistered, and each manager is keyed by the type URL string
 * its keys are stored under. The default key format and template constants sit alongside, so
 * callers read every piece from one place.
 */
package unnamed;

public abstract class Ed25519Registry
{
    public static final PrimitiveBinding ed25519PrivateRegistration;
    public static final PrimitiveBinding ed25519PublicRegistration;
    public static final PrivateKeyManager ed25519PrivateKeyType;
    public static final PublicKeyManager ed25519PublicKeyType;
    public static final KeyCreation defaultKeyFormat;
    public static final KeyParametersTable defaultKeyTemplate;

    static
    {
        PrimitiveBinding privateRegistration = new PrimitiveBinding(PrivateSigningKey.class, Signer.class, SignerFactory.INSTANCE);
        ed25519PrivateRegistration = privateRegistration;

        PrimitiveBinding publicRegistration = new PrimitiveBinding(PublicVerifyingKey.class, Verifier.class, VerifierFactory.INSTANCE);
        ed25519PublicRegistration = publicRegistration;

        int privateFieldId = Ed25519PrivateKeyMessage.FIELD_ID;
        ProtoRegistry.ensureRegistered(Ed25519PrivateKeyMessage.class);
        PrivateKeyManager privateKeyManager = new PrivateKeyManager(4, Signer.class, "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        ed25519PrivateKeyType = privateKeyManager;

        int publicFieldId = Ed25519PublicKeyMessage.FIELD_ID;
        ProtoRegistry.ensureRegistered(Ed25519PublicKeyMessage.class);
        PublicKeyManager publicKeyManager = new PublicKeyManager(5, Verifier.class, "type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
        ed25519PublicKeyType = publicKeyManager;

        defaultKeyFormat = KeyCreation.DEFAULT;
        defaultKeyTemplate = KeyParametersTable.DEFAULT;
    }
}
