/*
 * Layout modifier that measures its child with constraints shrunk by the difference between
 * outerPadding and innerPadding on each side. It then reports a size grown back by that difference
 * and kept within the incoming constraints, and places the child offset by the start and top
 * differences. It also wraps layout scopes with its own scope and invalidates itself on detach.
 */
package unnamed;

public class OffsetLayoutModifier extends ModifierNodeBase implements LayoutModifierNode {
    public LayoutScope layoutScope;

    public OffsetLayoutModifier(LayoutScope layoutScope) {
        this.layoutScope = layoutScope;
    }

    @Override
    public final LayoutScope wrapScope(LayoutScope layoutScope) {
        return new ScopeWrapper(layoutScope, this.layoutScope);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Preconditions.invalidateScope(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long j) {
        // Each side is outer minus inner padding, with start and end resolved by layout direction;
        // for example, an outer start of 16 and an inner start of 4 give 12.
        int start = this.outerPadding.start(measureScope, measureScope.getLayoutDirection()) - this.innerPadding.start(measureScope, measureScope.getLayoutDirection());
        int top = this.outerPadding.top(measureScope) - this.innerPadding.top(measureScope);
        int end = this.outerPadding.end(measureScope, measureScope.getLayoutDirection()) - this.innerPadding.end(measureScope, measureScope.getLayoutDirection());
        int bottom = this.outerPadding.bottom(measureScope) - this.innerPadding.bottom(measureScope);
        // Trace with 12 on each horizontal side and 8 on each vertical side: the child's
        // constraints shrink by 24 and 16, and the reported width is the placeable's centerX plus
        // 24, then constrained.
        LayoutNode placeable = constraints.measure(ConstraintUtils.offset(-(end + start), -(bottom + top), j));
        return measureScope.layout(ConstraintUtils.constrainWidth(placeable.centerX + (end + start), j), ConstraintUtils.constrainHeight(placeable.centerY + (bottom + top), j), Alignments.EMPTY, new PlacementBlock(placeable, start, top, (byte) 0));
    }
}
