/*
 * A ContextMenuItem subclass whose shared EMPTY instance wraps a fresh placeholder Object.
 */
package unnamed;

public final class EmptyMarkerItem extends ContextMenuItem {
    public static final EmptyMarkerItem EMPTY = new EmptyMarkerItem(new Object());

    public EmptyMarkerItem(Object obj) {
        super(obj);
    }
}
