/*
 * Hash function fixed to seed 0 whose instances are interchangeable: any two compare equal and
 * share one hash code.
 */
package unnamed;

import java.io.Serializable;

/** Hash function that describes itself as Hashing.murmur3_128(0). */
public final class Murmur3Hash128Function extends BaseHashFunction implements Serializable {
  public static final int SEED;

  static {
    SEED = 0;
    // Touches HashConstants so that it is initialized.
    int ignored = HashConstants.SEED;
  }

  protected Murmur3Hash128Function() {
    super(0);
  }

  @Override
  public final String toString() {
    return new StringBuilder(32).append("Hashing.murmur3_128(0)").toString();
  }

  /**
   * Compares by type only, because every instance is built with the same seed 0 and holds no other
   * state of its own.
   */
  @Override
  public final boolean equals(Object object) {
    if (object instanceof Murmur3Hash128Function) {
      return true;
    }
    return false;
  }

  /**
   * All instances return the class's hash, which keeps this consistent with equals.
   */
  @Override
  public final int hashCode() {
    return Murmur3Hash128Function.class.hashCode();
  }
}
