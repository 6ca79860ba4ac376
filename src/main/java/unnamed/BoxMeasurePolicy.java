/*
 * Measures and sizes a box-style layout whose children share one area, and hands their positioning
 * to placement objects. measure takes one of three paths. With no children, the box takes the
 * minimum constraint size. With one child, that child is measured alone. With several children,
 * measuring runs in two passes: children flagged matchParentSize wait until the others have fixed
 * the box size, then are measured to fill it. The box is never smaller than the minimum
 * constraints and grows to fit the largest child; SinglePlacement or MultiPlacement receives the
 * measured sizes and this policy.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements HorizontalAlignment {
    public final LayoutAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LayoutAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Value equality over both fields, with alignment compared through ObjectUtils.areEqual.
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy that = (BoxMeasurePolicy) other;
        if (!ObjectUtils.areEqual(alignment, that.alignment)) {
            return false;
        }
        return propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Computed as alignment's hash times 31 plus the boolean's hash, covering the same fields
        // equals compares; alignment must be non-null here.
        int result = alignment.hashCode();
        return Boolean.hashCode(propagateMinConstraints) + (result * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }


    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, List list, long j) {
        // With no children the box is exactly the minimum width and height taken from the
        // constraints j, and it places nothing.
        boolean isEmpty = list.isEmpty();
        EmptyLineMap staticAlignmentLine = EmptyLineMap.INSTANCE;
        if (isEmpty) {
            int minWidth = ConstraintsUtils.minWidth(j);
            int minHeight = ConstraintsUtils.minHeight(j);
            PlacementAction emptyPlacement = new PlacementAction((byte) 22);
            return measureScope.layout(minWidth, minHeight, staticAlignmentLine, emptyPlacement);
        }
        // without propagation the minimum part of the packed constraints is cleared
        long maxConstraints = propagateMinConstraints ? j : j & ~0x1fffffffcL;
        int childCount = list.size();
        BoxChildInfo childData = null;
        // A single child skips the placeables array and the two-pass scheme.
        if (childCount == 1) {
            MeasurableNode measurable = (MeasurableNode) list.get(0);
            Object parentData = measurable.getParentData();
            if (parentData instanceof BoxChildInfo) {
                childData = (BoxChildInfo) parentData;
            }
            // A child without BoxChildInfo parent data counts as not matching the parent size. Its
            // centerX and centerY act as its width and height: with minimums 0x0 a 40x30 child
            // gives a 40x30 box, while minimums 100x50 give 100x50.
            if (childData == null || !childData.matchParentSize) {
                PlaceableItem placeable = measurable.measure(maxConstraints);
                int boxWidth = Math.max(ConstraintsUtils.minWidth(j), placeable.centerX);
                int boxHeight = Math.max(ConstraintsUtils.minHeight(j), placeable.centerY);
                SinglePlacement placement = new SinglePlacement(placeable, measurable, measureScope, boxWidth, boxHeight, this);
                return measureScope.layout(boxWidth, boxHeight, staticAlignmentLine, placement);
            }
            // A lone matchParentSize child has no siblings to size the box, so the box takes the
            // minimum constraints and the child is forced to exactly that size.
            int boxWidth = ConstraintsUtils.minWidth(j);
            int boxHeight = ConstraintsUtils.minHeight(j);
            int width = ConstraintsUtils.minWidth(j);
            int height = ConstraintsUtils.minHeight(j);
            // Negative minimums are reported through Checks.fail before fixed constraints are
            // built from them.
            boolean valid = width >= 0 && height >= 0;
            if (!valid) {
                Checks.fail("width and height must be >= 0");
            }
            PlaceableItem placeable = measurable.measure(ConstraintsFactory.build(width, width, height, height));
            SinglePlacement placement = new SinglePlacement(placeable, measurable, measureScope, boxWidth, boxHeight, this);
            return measureScope.layout(boxWidth, boxHeight, staticAlignmentLine, placement);
        }
        // Entries for matchParentSize children stay null until the second pass fills them.
        PlaceableItem[] placeables = new PlaceableItem[list.size()];
        // The running maximum lives in IntHolder objects, which are also handed to MultiPlacement.
        IntHolder boxWidth = new IntHolder();
        boxWidth.value = ConstraintsUtils.minWidth(j);
        IntHolder boxHeight = new IntHolder();
        boxHeight.value = ConstraintsUtils.minHeight(j);
        int size = list.size();
        boolean hasMatchParentSizeChildren = false;
        for (int i = 0; i < size; i++) {
            MeasurableNode measurable = (MeasurableNode) list.get(i);
            Object parentData = measurable.getParentData();
            BoxChildInfo itemData;
            if (parentData instanceof BoxChildInfo) {
                itemData = (BoxChildInfo) parentData;
            } else {
                itemData = null;
            }

            // First pass: each ordinary child is measured with maxConstraints and can grow the box
            // to its centerX and centerY.
            if (itemData == null || !itemData.matchParentSize) {
                PlaceableItem placeable = measurable.measure(maxConstraints);
                placeables[i] = placeable;
                boxWidth.value = Math.max(boxWidth.value, placeable.centerX);
                boxHeight.value = Math.max(boxHeight.value, placeable.centerY);
            } else {
                hasMatchParentSizeChildren = true;
            }
        }
        // Second pass: matchParentSize children are measured against the size found in the first
        // pass, so a 120x80 box gives them 120..120 by 80..80. A dimension equal to
        // Integer.MAX_VALUE gets minimum 0 instead, so the child is not forced to that size.
        if (hasMatchParentSizeChildren) {
            int width = boxWidth.value;
            int minWidth = width != Integer.MAX_VALUE ? width : 0;
            int height = boxHeight.value;
            long matchParentConstraints = ConstraintsFactory.buildRange(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
            int size2 = list.size();
            for (int i = 0; i < size2; i++) {
                MeasurableNode measurable = (MeasurableNode) list.get(i);
                Object parentData = measurable.getParentData();
                BoxChildInfo itemData;
                if (parentData instanceof BoxChildInfo) {
                    itemData = (BoxChildInfo) parentData;
                } else {
                    itemData = null;
                }
                if (itemData != null && itemData.matchParentSize) {
                    placeables[i] = measurable.measure(matchParentConstraints);
                }
            }
        }

        // Placement happens once every ordinary and matchParentSize child has been measured.
        MultiPlacement placement = new MultiPlacement(placeables, list, measureScope, boxWidth, boxHeight, this);
        return measureScope.layout(boxWidth.value, boxHeight.value, staticAlignmentLine, placement);
    }
}
