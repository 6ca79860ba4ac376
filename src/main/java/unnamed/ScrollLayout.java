package unnamed;

/**
 * Style of the remote's scroll and direction section, picked in the layout options.
 */
public enum ScrollLayout {
    CIRCLE, PAD
}
