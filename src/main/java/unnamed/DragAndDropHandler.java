/*
 * A pn1 visitor with two modes, chosen by the constructor used. Variant 0 walks k21 nodes: it
 * skips the subtree of any node whose p is false and clears t on the rest. Variant 1 walks kw1
 * nodes and, when it meets one with w set, sets result.a to false and cancels the traversal.
 */
package unnamed;

public final class DragAndDropHandler implements pn1 {
    public final byte variant;
    public final wu3 result;

    public DragAndDropHandler(cr1 event, k21 node, wu3 result) {
        this.variant = 0;
        this.result = result;
    }

    @Override
    public final Object b(Object obj) {
        byte variant = this.variant;
        oa5 action = oa5.ContinueTraversal;
        wu3 result = this.result;
        switch (variant) {
            case (byte) 0:
                k21 target = (k21) obj;
                if (!target.p) {
                    return oa5.SkipSubtreeAndContinueTraversal;
                }
                if (target.t != null) {
                    // q22.b is called only while t is still set, and t is cleared in either case.
                    q22.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                target.t = null;
                result.a = result.a;
                return action;
            default:
                if (((kw1) obj).w) {
                    result.a = false;
                    return oa5.CancelTraversal;
                }
                break;
        }
        return action;
    }

    public DragAndDropHandler(wu3 result) {
        this.variant = 1;
        this.result = result;
    }
}
