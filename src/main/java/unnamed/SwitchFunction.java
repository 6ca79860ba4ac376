/*
 * Bundles seven two-argument operations in one class, picking one by the kind byte fixed at
 * construction. Kinds 0 and 3 recompose a composable with fixed changed flags, and kinds 1 and 2
 * read layout state from the second argument. Kinds 4 to 6 fold over context elements, and any
 * other kind passes the first argument to a shared consumer.
 */
package unnamed;

public final class SwitchFunction implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 takes the default branch.
     */
    public final byte kind;

    public SwitchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListUtils.renderList(BackgroundFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                return (NodeValue) ((ContentNode) obj2).holder.state.getValue();
            case 2:
                LayoutScope scope = (LayoutScope) obj;
                OrientedState orientedState = (OrientedState) obj2;
                Orientation orientation = (Orientation) orientedState.orientation.getValue();
                // The offset is paired with a flag that is true only for Vertical orientation.
                return ListUtils.withFlag(orientedState.offset.current(), orientation == Orientation.Vertical);
            case 3:
                Composer remoteComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                RemoteUiKt2.RemoteContent(BackgroundFactory.updateChangedFlags(7), remoteComposer);
                return Unit.INSTANCE;
            case 4:
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalElement) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    // A non-Integer accumulator counts as 1, so a null start gives 2 after the
                    // first thread-local element, then 3, and so on; an accumulator of 0 is
                    // replaced by the element itself.
                    int intValue = count != null ? count : 1;
                    obj = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            case 5:
                ThreadLocalElement current = (ThreadLocalElement) obj;
                ContextElement candidate = (ContextElement) obj2;
                // Keeps the first thread-local element seen; once current is non-null, later
                // candidates are ignored.
                return current != null ? current : candidate instanceof ThreadLocalElement ? (ThreadLocalElement) candidate : current;
            case 6:
                ThreadStateHolder state = (ThreadStateHolder) obj;
                ContextElement next = (ContextElement) obj2;
                if (next instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) next;
                    ElementContext context = state.context;
                    Object value = threadElement.update();
                    Object[] values = state.values;
                    int i = state.index;
                    // Values and elements are written at the same index before it advances,
                    // keeping the two arrays paired; both arrays need a slot for every
                    // thread-local element.
                    values[i] = value;
                    ThreadLocalElement[] elements = state.elements;
                    state.index = i + 1;
                    elements[i] = threadElement;
                }
                return state;
            default:
                ValueConsumer consumer = ComposeKeys.consumer;
                Unit unit = (Unit) obj2;
                consumer.accept(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored, so this behaves like the one-argument constructor.
     */
    public SwitchFunction(byte b, int i) {
        this.kind = b;
    }
}
