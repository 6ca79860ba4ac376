/*
 * Supplies two shared LayoutSpec constants, both tag 0, differing only in their SpecFactory tag:
 * 27 for leadingSpec and 28 for trailingSpec.
 */
package unnamed;

public abstract class Specs {

    public static final LayoutSpec leadingSpec =
            new LayoutSpec(
                    new SpecFactory(
                            (byte) 27
                    ),
                    (byte) 0
            );

    public static final LayoutSpec trailingSpec =
            new LayoutSpec(
                    new SpecFactory(
                            (byte) 28
                    ),
                    (byte) 0
            );
}
