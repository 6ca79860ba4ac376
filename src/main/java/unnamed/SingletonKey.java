/*
 * A key whose instances all equal one another, with a constant hashCode so that equals and
 * hashCode stay consistent.
 */
package unnamed;

public final class SingletonKey {
    public SingletonKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other != null && SingletonKey.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return 16337;
    }
}
