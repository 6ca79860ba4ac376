/*
 * Mutable holder for two strings, with no behaviour of its own.
 */
package unnamed;

public final class LabelPair {
    public String first;
    public String second;
}
