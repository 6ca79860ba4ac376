package unnamed;

/**
 * Style of the remote's button row, picked in the layout options.
 */
public enum ButtonLayout {
    CIRCLE, PAD
}
