/*
 * Holds one immutable int value as a ValueBase.
 */
package unnamed;

public final class IntCode extends ValueBase {
  public final int value;

  public IntCode(int value) {
    this.value = value;
  }
}
