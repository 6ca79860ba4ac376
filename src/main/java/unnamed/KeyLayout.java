package unnamed;

/**
 * Style of the remote's key block, picked in the layout options.
 */
public enum KeyLayout {
    CIRCLE, NUMPAD, PAD
}
