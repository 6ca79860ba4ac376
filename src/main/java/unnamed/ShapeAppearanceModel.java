package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements ShapeAppearance {
    public Preconditions2 topLeftCorner;
    public Preconditions2 topRightCorner;
    public Preconditions2 bottomRightCorner;
    public Preconditions2 bottomLeftCorner;

    public CornerSizeValue topLeftCornerSize;
    public CornerSizeValue topRightCornerSize;
    public CornerSizeValue bottomRightCornerSize;
    public CornerSizeValue bottomLeftCornerSize;

    public SpacingValues topEdge;
    public SpacingValues rightEdge;
    public SpacingValues bottomEdge;
    public SpacingValues leftEdge;

    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundCorner();
        this.topRightCorner = new RoundCorner();
        this.bottomRightCorner = new RoundCorner();
        this.bottomLeftCorner = new RoundCorner();

        this.topLeftCornerSize = new AbsoluteSize(0.0f);
        this.topRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteSize(0.0f);

        this.topEdge = new SpacingValues((byte) 0);
        this.rightEdge = new SpacingValues((byte) 0);
        this.bottomEdge = new SpacingValues((byte) 0);
        this.leftEdge = new SpacingValues((byte) 0);
    }

    public static ShapeBuilder createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AbsoluteSize cornerSize = new AbsoluteSize(0.0f);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, StyleableAttrs.materialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = attributesArray.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = attributesArray.getResourceId(1, 0);
        attributesArray.recycle();

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(shapeAppearanceOverlayResId, true);
        }

        TypedArray shapeAppearanceStyledAttrs = contextThemeWrapper.obtainStyledAttributes(StyleableAttrs.shapeAppearance);
        return readShapeAppearance(shapeAppearanceStyledAttrs, cornerSize);
    }

    public static ShapeBuilder readShapeAppearance(TypedArray shapeAppearanceStyledAttrs, AbsoluteSize cornerSize) {
        ShapeBuilder builder;
        try {
            int cornerFamily = shapeAppearanceStyledAttrs.getInt(0, 0);
            int cornerTopLeftFamily = shapeAppearanceStyledAttrs.getInt(3, cornerFamily);
            int cornerTopRightFamily = shapeAppearanceStyledAttrs.getInt(4, cornerFamily);
            int cornerBottomRightFamily = shapeAppearanceStyledAttrs.getInt(2, cornerFamily);
            int cornerBottomLeftFamily = shapeAppearanceStyledAttrs.getInt(1, cornerFamily);

            CornerSizeValue defaultCornerSize = getCornerSize(shapeAppearanceStyledAttrs, 5, cornerSize);
            CornerSizeValue topLeftSize = getCornerSize(shapeAppearanceStyledAttrs, 8, defaultCornerSize);
            CornerSizeValue topRightSize = getCornerSize(shapeAppearanceStyledAttrs, 9, defaultCornerSize);
            CornerSizeValue bottomRightSize = getCornerSize(shapeAppearanceStyledAttrs, 7, defaultCornerSize);
            CornerSizeValue bottomLeftSize = getCornerSize(shapeAppearanceStyledAttrs, 6, defaultCornerSize);
            builder = new ShapeBuilder();
            builder.topLeftCorner = ObjectUtils.createCornerTreatment(cornerTopLeftFamily);
            builder.topLeftCornerSize = topLeftSize;
            builder.topRightCorner = ObjectUtils.createCornerTreatment(cornerTopRightFamily);
            builder.topRightCornerSize = topRightSize;
            builder.bottomRightCorner = ObjectUtils.createCornerTreatment(cornerBottomRightFamily);
            builder.bottomRightCornerSize = bottomRightSize;
            builder.bottomLeftCorner = ObjectUtils.createCornerTreatment(cornerBottomLeftFamily);
            builder.bottomLeftCornerSize = bottomLeftSize;
        } finally {
            shapeAppearanceStyledAttrs.recycle();
        }
        return builder;
    }

    public static CornerSizeValue getCornerSize(TypedArray a, int index, CornerSizeValue defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null || value.type != 5) {
            if (value != null && value.type == 6) {
                return new RelativeSize(value.getFraction(1.0F, 1.0F));
            }
            return defaultValue;
        }
        return new AbsoluteSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    }

    @Override
    public final ShapeAppearanceModel getShapeForState(int[] stateSet) {
        return this;
    }

    @Override
    public final ShapeAppearanceModel withCornerSize(float f) {
        ShapeBuilder builder = toBuilder();
        builder.topLeftCornerSize = new AbsoluteSize(f);
        builder.topRightCornerSize = new AbsoluteSize(f);
        builder.bottomRightCornerSize = new AbsoluteSize(f);
        builder.bottomLeftCornerSize = new AbsoluteSize(f);
        return builder.build();
    }

    @Override
    public final ShapeAppearanceModel getDefaultShape() {
        return this;
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    public final boolean isRoundRect(RectF bounds) {
        boolean hasDefaultEdges = leftEdge.getClass().equals(SpacingValues.class)
                && rightEdge.getClass().equals(SpacingValues.class)
                && topEdge.getClass().equals(SpacingValues.class)
                && bottomEdge.getClass().equals(SpacingValues.class);
        float cornerSize = topLeftCornerSize.getSize(bounds);
        boolean cornerSizesEqual = topRightCornerSize.getSize(bounds) == cornerSize
                && bottomLeftCornerSize.getSize(bounds) == cornerSize
                && bottomRightCornerSize.getSize(bounds) == cornerSize;
        return hasDefaultEdges
                && cornerSizesEqual
                && (topRightCorner instanceof RoundCorner)
                && (topLeftCorner instanceof RoundCorner)
                && (bottomRightCorner instanceof RoundCorner)
                && (bottomLeftCorner instanceof RoundCorner);
    }

    public final ShapeBuilder toBuilder() {
        ShapeBuilder builder = new ShapeBuilder(0);
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;

        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;

        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;

        return builder;
    }

    @Override
    public final String toString() {
        return "[" + topLeftCornerSize + ", " + topRightCornerSize + ", " + bottomRightCornerSize + ", " + bottomLeftCornerSize + "]";
    }

    /** Creates a model whose parts are all left unset. */
    public ShapeAppearanceModel(int unused) {}
}
