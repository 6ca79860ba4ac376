package unnamed;

/**
 * Style of the remote's navigation keys, picked in the layout options.
 */
public enum NavLayout {
    CIRCLE, PAD
}
