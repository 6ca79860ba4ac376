/*
 * Filter element with a mutable wildcard string defaulting to "*", constructed with base code 4.
 */
package unnamed;

public final class WildcardFilter extends BaseSetHolder implements FilterExpression, PatternElement {

  public String wildcard = "*";

  public WildcardFilter() {
    super((byte) 4);
  }
}
