package unnamed;

/**
 * Style of the remote's control cluster, picked in the layout options.
 */
public enum ControlLayout {
    CIRCLE, PAD
}
