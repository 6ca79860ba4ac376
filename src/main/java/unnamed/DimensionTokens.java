/*
 * Holds shared size constants: eight DimensionValue fields made by DimensionFactory from float
 * sizes, and one Dimension of 0.0f.
 */
package unnamed;

public abstract class DimensionTokens {
    public static final DimensionValue FIELD_SIZE_48DP = DimensionFactory.create(48.0f);

    public static final DimensionValue FIELD_SIZE_28DP = DimensionFactory.create(28.0f);

    public static final DimensionValue FIELD_SIZE_32DP = DimensionFactory.create(32.0f);

    public static final DimensionValue FIELD_SIZE_4DP = DimensionFactory.create(4.0f);

    public static final DimensionValue FIELD_SIZE_16DP = DimensionFactory.create(16.0f);

    public static final DimensionValue FIELD_SIZE_20DP = DimensionFactory.create(20.0f);

    public static final DimensionValue FIELD_SIZE_12DP = DimensionFactory.create(12.0f);

    public static final DimensionValue FIELD_SIZE_8DP = DimensionFactory.create(8.0f);

    /**
     * Unlike the fields above, this one is not set where it is declared. It is assigned in the
     * static block below, which runs after those field initializers because static initialization
     * follows textual order.
     */
    public static final Dimension FIELD_SIZE_0DP;

    static {
        new Dimension(48.0f);
        new Dimension(28.0f);
        new Dimension(32.0f);
        new Dimension(4.0f);
        new Dimension(16.0f);
        new Dimension(20.0f);
        new Dimension(12.0f);
        FIELD_SIZE_0DP = new Dimension(0.0f);
        new Dimension(8.0f);
    }
}
