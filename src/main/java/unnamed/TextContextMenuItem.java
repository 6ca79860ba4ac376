/*
 * Context menu entry that holds a text label, an icon resource id and a click callback, with its
 * key kept by ContextMenuItem.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuItem {
    public final Function1 onClick;
    public final int vectorIconRes;
    public final String text;

    public TextContextMenuItem(Object key, String text, int vectorIconRes, Function1 onClick) {
        super(key);
        this.text = text;
        this.vectorIconRes = vectorIconRes;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The label is wrapped in quotes, and the icon id and ")" are handed to
        // StringFormatter.appendAndClose to finish the text.
        StringBuilder builder = new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"").append(this.text)
                .append("\", leadingIcon=");
        return StringFormatter.appendAndClose(this.vectorIconRes, ")", builder);
    }
}
