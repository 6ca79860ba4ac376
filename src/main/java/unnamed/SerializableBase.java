package unnamed;

import java.io.Serializable;

// Serializable base with a transient 'parent' tree-node reference.
public abstract class SerializableBase extends CopyableBase implements Serializable {

    /**
     * Transient, so a deserialized instance always starts with no parent.
     */
    public transient TreeNode parent = null;

    public SerializableBase() {
        super(0);
    }

    /**
     * Gets a description of this node; empty by default.
     */
    public String describe() {
        return "";
    }

    public TreeNode getParent() { return this.parent; }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    /**
     * A copy is detached: its parent is cleared so it can be attached elsewhere without sharing
     * the original's position.
     */
    public SerializableBase copy() {
        SerializableBase aClone = (SerializableBase) duplicate();
        aClone.parent = null;
        return aClone;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality, final so subclasses cannot redefine it; two nodes with equal content
        // are still distinct.
        return other == this;
    }
}
