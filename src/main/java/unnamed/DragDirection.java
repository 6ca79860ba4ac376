package unnamed;

/** The arm of the Philips remote's direction ring that a touch is on. */
public enum DragDirection {
    UP, RIGHT, DOWN, LEFT
}
