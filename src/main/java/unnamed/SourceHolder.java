/*
 * Holds one SourceData reference, set once in the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final SourceData source;

    public SourceHolder(SourceData sourceData) {
        this.source = sourceData;
    }
}
