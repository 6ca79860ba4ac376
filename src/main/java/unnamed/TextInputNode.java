/*
 * Node that registers itself as the text input node of an InputSessionManager while attached. It
 * keeps the last LayoutPosition it was given in a MutableLiveData that starts as null.
 */
package unnamed;

public final class TextInputNode extends Node implements CompositionNode, PositionedNode {
    public InputSessionManager manager;
    public ImeOptionsSpec imeOptions;
    public ActionHandler2 onValueChange;
    public final MutableLiveData inputValue;

    public TextInputNode(InputSessionManager manager, ImeOptionsSpec imeOptions, ActionHandler2 onValueChange) {
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.onValueChange = onValueChange;
        this.inputValue = IntentExtras.mutableOf(null);
    }

    @Override
    public final void onAttach() {
        InputSessionManager manager = this.manager;
        // A manager holds only one such node, so attaching while another is registered fails with
        // IllegalStateException before anything is replaced.
        if (manager.textInputNode != null) {
            InlineErrors.throwIllegalState("Expected textInputModifierNode to be null");
        }
        manager.textInputNode = this;
    }

    @Override
    public final void onDetach() {
        // Release is left to the manager and is not done by clearing the field here.
        this.manager.releaseNode(this);
    }

    @Override
    public final void setValue(LayoutPosition position) {
        // Each new position replaces the previous one in inputValue.
        this.inputValue.setValue(position);
    }
}
