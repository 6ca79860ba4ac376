package unnamed;

/**
 * Style of the remote's keypad, picked in the layout options.
 */
public enum KeypadLayout {
    CIRCLE, NUMPAD, PAD
}
