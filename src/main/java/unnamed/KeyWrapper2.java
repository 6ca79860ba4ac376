/*
 * Wraps a KeyValue so that two wrappers are equal, and hash alike, exactly when their keys are
 * equal.
 */
package unnamed;

public final class KeyWrapper2 implements KeyTransform {
    public final KeyValue key;

    public KeyWrapper2(KeyValue dataCacheKey) {
        this.key = dataCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof KeyWrapper2) && this.key.equals(((KeyWrapper2) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
