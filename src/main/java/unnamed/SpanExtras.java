/*
 * Chain of extras maps, each linked to a parent, where a new span may be built only on a frozen
 * parent. freeze() marks the span frozen and returns the parent in its place when the span's own
 * map is empty, so empty layers drop out of the chain. containsExtra() and toString() walk from
 * this span up through every parent.
 */
package unnamed;

public abstract class SpanExtras {
    public final SpanExtras parent;
    public final ExtrasMap extras;
    public boolean frozen;
    public static final MarkerKey MARKER_KEY = new MarkerKey();

    public SpanExtras(SpanExtras span, ExtrasMap extrasMap) {
        this.frozen = false;
        if (span != null) {
            KeyRequest.require(span.frozen);
        }
        this.parent = span;
        this.extras = extrasMap;
    }

    public final SpanExtras freeze() {
        if (!this.frozen) {
            this.frozen = true;
            SpanExtras span;
            // Example: a child with no extras, frozen over parent P, returns P. A child holding
            // any extra returns itself.
            return (span = this.parent) != null && this.extras.isEmpty() ? span : this;
        }
        // A second freeze() reports an error and returns null.
        Errors.reportError("Already frozen");
        return null;
    }

    public final boolean containsExtra() {
        SpanExtras current = this;
        // Each layer is checked for MARKER_KEY in turn; a hit in any ancestor counts.
        while (!current.extras.containsKey(MARKER_KEY)) {
            current = current.parent;
            if (current == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanExtras<");
        for (SpanExtras spanExtras = this; spanExtras != null; spanExtras = spanExtras.parent) {
            for (int i = 0; i < spanExtras.extras.size; ++i) {
                builder.append("[");
                builder.append(spanExtras.extras.keyAt(i));
                builder.append("], ");
            }
        }
        builder.append(">");
        return builder.toString();
    }
}
