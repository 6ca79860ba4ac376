/*
 * Holds eight shape size values, all taken from ShapeDefaults at construction, and gives value
 * equality, hashing and text output over them. equals and hashCode both cover all eight fields in
 * the same order, so instances with matching values compare and hash alike.
 */
package unnamed;

public final class ShapeSizes {
    public final DimensionValue extraSmall;
    public final DimensionValue small;
    public final DimensionValue medium;
    public final DimensionValue large;
    public final DimensionValue largeIncreased;
    public final DimensionValue extraLarge;
    public final DimensionValue extraLargeIncreased;
    public final DimensionValue extraExtraLarge;

    /**
     * Each field is read from ShapeDefaults once, so later reassignment there does not reach an
     * existing instance.
     */
    public ShapeSizes() {
        DimensionValue a = ShapeDefaults.ExtraSmall;
        DimensionValue b = ShapeDefaults.Small;
        DimensionValue c = ShapeDefaults.Medium;
        DimensionValue d = ShapeDefaults.Large;
        DimensionValue e = ShapeDefaults.LargeIncreased;
        DimensionValue f = ShapeDefaults.ExtraLarge;
        DimensionValue g = ShapeDefaults.ExtraLargeIncreased;
        DimensionValue h = ShapeDefaults.ExtraExtraLarge;

        this.extraSmall = a;
        this.small = b;
        this.medium = c;
        this.large = d;
        this.largeIncreased = e;
        this.extraLarge = f;
        this.extraLargeIncreased = g;
        this.extraExtraLarge = h;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ShapeSizes)) return false;

        ShapeSizes other = (ShapeSizes) obj;
        // Comparison stops at the first field that differs, through short-circuit &&.
        return ObjectUtils.areEqual(this.extraSmall, other.extraSmall)
                && ObjectUtils.areEqual(this.small, other.small)
                && ObjectUtils.areEqual(this.medium, other.medium)
                && ObjectUtils.areEqual(this.large, other.large)
                && ObjectUtils.areEqual(this.extraLarge, other.extraLarge)
                && ObjectUtils.areEqual(this.largeIncreased, other.largeIncreased)
                && ObjectUtils.areEqual(this.extraLargeIncreased, other.extraLargeIncreased)
                && ObjectUtils.areEqual(this.extraExtraLarge, other.extraExtraLarge);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them; int overflow
        // wraps, and a null field would throw NullPointerException here.
        int secondMix = ((((((extraSmall.hashCode() * 31 + small.hashCode()) * 31
                + medium.hashCode()) * 31 + large.hashCode()) * 31
                + extraLarge.hashCode()) * 31 + largeIncreased.hashCode()) * 31
                + extraLargeIncreased.hashCode()) * 31;
        return secondMix + extraExtraLarge.hashCode();
    }

    @Override
    public String toString() {
        // Text starts with "Shapes(" and lists the fields in declaration order.
        return "Shapes(extraSmall="
                + extraSmall
                + ", small="
                + small
                + ", medium="
                + medium
                + ", large="
                + large
                + ", largeIncreased="
                + largeIncreased
                + ", extraLarge="
                + extraLarge
                + ", extralargeIncreased="
                + extraLargeIncreased
                + ", extraExtraLarge="
                + extraExtraLarge
                + ')';
    }
}
