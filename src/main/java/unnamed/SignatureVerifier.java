/*
 * Verifies a signature against each key primitive the set returns for that signature, accepting on
 * the first success.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class SignatureVerifier implements SignatureVerifierBase {

    public final KeyPrimitiveSet primitiveSet;

    public SignatureVerifier(KeyPrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final void verify(byte[] signature, byte[] data) {
        Iterable<KeyPrimitive> keyEntryPrims = (Iterable<KeyPrimitive>) this.primitiveSet.getPrimitives(signature);
        Iterator<KeyPrimitive> it = keyEntryPrims.iterator();
        // Keys are tried in iteration order; a GeneralSecurityException only moves on to the next
        // key.
        while (it.hasNext()) {
            KeyPrimitive primitive = it.next();
            try {
                primitive.verifier.verify(signature, data);
                return;
            } catch (GeneralSecurityException e) {
                // try the next key
            }
        }
        // Reached when no key verifies, including when the set returns no keys.
        FileErrors.error("invalid signature");
    }
}
