package unnamed;

/**
 * Style of the remote's panel, picked in the layout options.
 */
public enum PanelLayout {
    CIRCLE, NUMPAD, PAD
}
