/*
 * Factory3 that, on each create call, looks its resource key up in the environment's registry and
 * wraps the minimum size, maximum size and found value in a new TypedHolder. equals and hashCode
 * use the same three fields, so two factories with equal sizes and resource count as equal.
 */
package unnamed;

public final class StyleFactory implements Factory3 {
    public final float minSize;
    public final float maxSize;
    public final Object resource;

    public StyleFactory(float minSize, float maxSize, Object resource) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.resource = resource;
    }

    @Override
    public final Shape create(Context2 composeEnvironment) {
        Object value;
        Object obj = this.resource;
        // A null resource skips the registry lookup entirely and the holder receives null.
        if (obj == null) {
            value = null;
        } else {
            value = composeEnvironment.registry.get(obj);
        }
        // The registry value is cast to Resource, so a value of another type throws
        // ClassCastException here.
        return new TypedHolder(this.minSize, this.maxSize, (Resource) value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StyleFactory)) {
            return false;
        }
        StyleFactory styleFactory = (StyleFactory) obj;
        // Sizes are compared with float ==, under which a NaN size never equals itself and 0.0f
        // equals -0.0f.
        return styleFactory.minSize == this.minSize &&
                styleFactory.maxSize == this.maxSize &&
                ObjectUtils.areEqual(styleFactory.resource, this.resource);
    }

    public final int hashCode() {
        Object obj = this.resource;
        int i = 0;
        // A null resource contributes 0 to the hash.
        if (obj != null) {
            i = obj.hashCode();
        }
        return Float.hashCode(this.maxSize) + Hashing.combine(this.minSize, i * 31, 31);
    }

    public StyleFactory(Object resource) {
        // Uses default sizes of 1.0f minimum and 1500.0f maximum.
        this(1.0f, 1500.0f, resource);
    }
}
