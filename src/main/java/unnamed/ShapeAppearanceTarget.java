package unnamed;

/**
 * Implemented by objects whose shape appearance model can be set.
 */
public interface ShapeAppearanceTarget {
    /**
     * Replaces the target's current shape appearance with the given spec.
     */
    void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearanceModel);
}
