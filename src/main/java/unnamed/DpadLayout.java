package unnamed;

/**
 * Style of the remote's direction pad, picked in the layout options.
 */
public enum DpadLayout {
    CIRCLE, PAD
}
