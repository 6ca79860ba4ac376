/*
 * Pairs a key specification with key material; create builds a pair only when the material's byte
 * length matches the specification's key size.
 */
package unnamed;

public final class KeyWrapper extends KeyRequest {
    public final KeySpecification keyset;
    public final KeyMaterial keyData;

    public KeyWrapper(final KeySpecification keyset, final KeyMaterial keyData) {
        this.keyset = keyset;
        this.keyData = keyData;
    }

    /**
     * For example, keySize 32 with 16 bytes reports "Key size mismatch" and returns null, so
     * callers must check the result for null. A value that is not a ByteArrayWrapper throws at the
     * cast.
     */
    public static KeyWrapper create(final KeySpecification keyset, final KeyMaterial keyData) {
        KeyWrapper keyWrapper;
        if (keyset.keySize == ((ByteArrayWrapper) keyData.value).bytes.length) {
            keyWrapper = new KeyWrapper(keyset, keyData);
        }
        else {
            FileErrors.report("Key size mismatch");
            keyWrapper = null;
        }
        return keyWrapper;
    }

    @Override
    public final KeyDescriptor getKey() {
        return this.keyset;
    }
}
