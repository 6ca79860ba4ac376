/*
 * Holds a value and a maximum, each an Action2 whose invoke result toString prints when called,
 * plus a reverseScrolling entry that toString always prints as false.
 */
package unnamed;

public final class ScrollAxisRange {
  
  public final Action2 value;
  
  public final Action2 maxValue;
  
  public ScrollAxisRange(Action2 value, Action2 maxValue) {
    this.value = value;
    this.maxValue = maxValue;
  }
  
  @Override
  public String toString() {
    return ("ScrollAxisRange"
        + "("
        + "value="
        + value.invoke()
        + ", "
        + "maxValue="
        + maxValue.invoke()
        + ", "
        + "reverseScrolling="
        + false
        + ")");
  }
}
