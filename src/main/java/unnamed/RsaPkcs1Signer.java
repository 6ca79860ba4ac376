/*
 * Holds an RSA private key together with a hash name, two byte arrays, verifier parameters and a
 * provider, stored only after the constructor's checks pass. The checks are a capability test, a
 * hash limited to SHA-256, SHA-384 or SHA-512, and limits on modulus size and public exponent.
 * Every failure, checked or not, leaves through sneakyThrow, so no object is built from rejected
 * parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

/**
 * Implementation of RSA PKCS#1 v1.5 sign.
 */
public final class RsaPkcs1Signer implements Signer {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTES = new byte[]{0x00};
    public static final byte[] SAMPLE_BYTES = new byte[]{0x01, 0x02, 0x03};
    public final RSAPrivateCrtKey rsaPrivateKey;

    public final String hashName;

    public final byte[] message;

    public final byte[] signature;

    public final SignatureVerifierBase signatureParams;

    public final Provider provider;

    public RsaPkcs1Signer(
            RSAPrivateCrtKey key,
            HashType hash,
            byte[] bytes,
            byte[] bytes2,
            SignatureVerifierBase params,
            Provider provider) {
        try {
            if (!ColorValue.isAvailable(2)) {
                FileErrors.logError("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
                // throw null raises a NullPointerException, which the catch below passes on
                // unchanged.
                throw null;
            }
            if (!(hash == HashType.SHA256 || hash == HashType.SHA384 || hash == HashType.SHA512)) {
                throw new GeneralSecurityException("Unsupported hash: " + hash);
            }
            RsaKeyChecks.validateRsaModulusSize(key.getModulus().bitLength());
            RsaKeyChecks.validateRsaPublicExponent(key.getPublicExponent());
            this.rsaPrivateKey = key;
            this.hashName = HashNames.toName(hash);
            this.message = bytes;
            this.signature = bytes2;
            this.signatureParams = params;
            this.provider = provider;
        } catch (Throwable thrown) {
            // Rethrows the original exception, so a GeneralSecurityException reaches callers even
            // though the constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write throw sneakyThrow(...); the method
        // itself never returns normally.
        throw (T) thrown;
    }

}
