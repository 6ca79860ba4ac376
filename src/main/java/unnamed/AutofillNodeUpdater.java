/*
 * Turns changes in a node's semantic properties into platform autofill notifications for each
 * AutofillController held in previousStates. createSnapshot wraps the stored node source and key
 * defaults in a NodeInfo with a new NodeData. applyAutofillChanges compares the caller's old
 * NodeData with the current config of the given node. The compared properties are content type,
 * editable text, toggle state, fillable value and focus. The result is either visibility
 * notifications, value notifications through the platform manager, or edits to each controller's
 * focusedIds set.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillNodeUpdater {

    public final KeyDefaults nodeInfo;
    public final NodeSource viewStructure;
    public final AutofillHost autofillManager;
    /**
     * Holds the AutofillController objects that applyAutofillChanges reports to; every entry is
     * cast to AutofillController there, so any other type stored here fails with a
     * ClassCastException.
     */
    public final ObjectArrayList previousStates;

    public AutofillNodeUpdater(KeyDefaults nodeInfo, NodeSource viewStructure, AutofillHost autofillManager) {
        this.nodeInfo = nodeInfo;
        this.viewStructure = viewStructure;
        this.autofillManager = autofillManager;
        this.previousStates = new ObjectArrayList(2);
    }

    public final NodeInfo createSnapshot() {
        NodeData d = new NodeData();

        // The NodeInfo is built with false as its flag and a NodeData that starts new on every
        // call, so snapshots never share data.
        return new NodeInfo(this.viewStructure, false, nodeInfo, d);
    }

    // Compares the node's previous properties with its current ones and reports each change to every registered controller
    public final void applyAutofillChanges(KeyDefaults d, NodeData previousData) {
        // Reads the backing array and size directly, so only the first size slots of content are
        // visited.
        ObjectArrayList previousStates = this.previousStates;
        Object[] states = previousStates.content;
        int count = previousStates.size;
        for (int index = 0; index < count; index++) {
            AutofillController autofillState = (AutofillController) states[index];

            // The node's config and id are read again for each controller; a null previousData
            // makes every old value below null.
            NodeData newData = d.getConfig();
            int virtualId = d.id;
            PlatformAutofill autofillManager = autofillState.platform;
            AnimatingView isOpen = autofillState.view;
            DataType oldContentType = previousData != null ? (DataType) previousData.props.get(TextAttributes.contentType) : null;
            DataType newContentType = newData != null ? (DataType) newData.props.get(TextAttributes.contentType) : null;

            // A new content type of Decoder.none only reports the node hidden, and only when the
            // old type was not none; the text, toggle and value checks are skipped. An old type of
            // null still counts as not none, so null to none reports hidden.
            if (ObjectUtils.areEqual(newContentType, Decoder.none)) {
                if (!ObjectUtils.areEqual(oldContentType, Decoder.none)) {
                    autofillManager.notifyVisibilityChanged(isOpen, virtualId, false);
                }
            } else {

                // A node whose content type moves from none to any other type is reported visible
                // again before its values are compared.
                if (ObjectUtils.areEqual(oldContentType, Decoder.none) && !ObjectUtils.areEqual(newContentType, Decoder.none)) {
                    autofillManager.notifyVisibilityChanged(isOpen, virtualId, true);
                }

                EditableText oldText = previousData != null ? (EditableText) previousData.props.get(TextAttributes.editableText) : null;
                String text = oldText != null ? oldText.text : null;
                EditableText oldTextt = newData != null ? (EditableText) newData.props.get(TextAttributes.editableText) : null;
                String textt = oldTextt != null ? oldTextt.text : null;

                // The strings are compared by reference, so equal text held in two different
                // objects still counts as a change. Text that appears reports visible, text that
                // vanishes reports hidden, and a changed text is sent as a text value only for the
                // Decoder.text content type.
                if (text != textt) {
                    if (text == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, true);
                    } else if (textt == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, false);
                    } else if (ObjectUtils.areEqual(newContentType, Decoder.text)) {
                        autofillManager.getManager().notifyValueChanged(isOpen, virtualId, AutofillValue.forText(InputIcon.toCharSequence(textt)));
                    }
                }

                ToggleState oldVal = previousData != null ? (ToggleState) previousData.props.get(TextAttributes.toggleState) : null;
                ToggleState newVal = newData != null ? (ToggleState) newData.props.get(TextAttributes.toggleState) : null;
                // Compared by reference. A null on either side reports visibility; otherwise a
                // toggle value is sent only for the Decoder.toggle content type.
                if (oldVal != newVal) {
                    if (oldVal == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, true);
                    } else if (newVal == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, false);
                    } else if (ObjectUtils.areEqual(newContentType, Decoder.toggle)) {
                        // The first state is reported as on, the second as off; any other state is not reported
                        int ordinal = newVal.ordinal();
                        Boolean value;
                        if (ordinal == 0) {
                            value = Boolean.TRUE;
                        } else if (ordinal == 1) {
                            value = Boolean.FALSE;
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            autofillManager.getManager().notifyValueChanged(isOpen, virtualId, AutofillValue.forToggle(value));
                        }
                    }
                }

                FillValue selectionValue = previousData != null ? (FillValue) previousData.props.get(TextAttributes.fillableValue) : null;
                FillValue selectionValuee = newData != null ? (FillValue) newData.props.get(TextAttributes.fillableValue) : null;
                // Compared with areEqual rather than by reference. The braceless if covers the
                // whole chain below, and a changed value is sent as its stored AutofillValue
                // whatever the content type.
                if (!ObjectUtils.areEqual(selectionValue, selectionValuee))
                    if (selectionValue == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, true);
                    } else if (selectionValuee == null) {
                        autofillManager.notifyVisibilityChanged(isOpen, virtualId, false);
                    } else {
                        autofillManager.getManager().notifyValueChanged(isOpen, virtualId, selectionValuee.value);
                    }
            }

            // Focus is tracked even when the content type is none. focusedIds changes only when
            // the flag flips, so a node focused both before and after leaves the set untouched.
            boolean previousFocusState = (previousData != null && previousData.props.contains(TextAttributes.focused));
            boolean currentFocusState = (newData != null && newData.props.contains(TextAttributes.focused));

            if (previousFocusState != currentFocusState) {
                if (currentFocusState) {
                    autofillState.focusedIds.add(virtualId);
                } else {
                    autofillState.focusedIds.remove(virtualId);
                }
            }
        }
    }

}
