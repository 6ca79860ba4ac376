/*
 * Key parameters for ChaCha20-Poly1305 that consist only of an output variant, which decides both
 * equality and the ID requirement.
 */
package unnamed;

import java.util.Objects;

public final class ChaCha20Poly1305Parameters extends KeyParameters {
    public final ChaCha20Poly1305Variant variant;

    public ChaCha20Poly1305Parameters(ChaCha20Poly1305Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX needs an ID, because those keys add a prefix to their
        // output.
        return this.variant != ChaCha20Poly1305Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChaCha20Poly1305Parameters) && ((ChaCha20Poly1305Parameters) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Mixing in the class object keeps this hash different from a bare hash of the variant.
        return Objects.hash(ChaCha20Poly1305Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return "ChaCha20Poly1305 Parameters (variant: " + this.variant.name + ")";
    }
}
