/*
 * A single-method interface that maps a TransformSource to an object result.
 */
package unnamed;

public interface Transformer2 {

    Object transform(TransformSource source);
}
