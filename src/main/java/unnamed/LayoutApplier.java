/*
 * Places each placeable in order by calling g10.d with the placement scope, the measurable at the
 * same index, the scope's layout direction, and the width, height and policy values; then returns
 * dd5.a.
 */
package unnamed;

import java.util.List;

public final class LayoutApplier implements pn1 {
    public final sg3[] placeables;
    public final List measurables;
    public final hq2 scope;
    public final yu3 width;
    public final yu3 height;
    public final j10 policy;

    public LayoutApplier(sg3[] placeables, List measurables, hq2 scope, yu3 width, yu3 height, j10 policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public final Object b(Object obj) {
        rg3 placementScope = (rg3) obj;
        sg3[] placeables = this.placeables;
        int length = placeables.length;
        int i = 0;
        int childIndex = 0;
        while (i < length) {
            // measurables needs at least as many entries as placeables, or List.get throws;
            // width.a, height.a and policy.a are read on each call, not at construction.
            g10.d(placementScope, placeables[i], (bq2) this.measurables.get(childIndex), this.scope.getLayoutDirection(), this.width.a, this.height.a, this.policy.a);
            childIndex++;
            i++;
        }
        return dd5.a;
    }
}
