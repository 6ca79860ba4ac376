package unnamed;

// Root of the SpanExtras hierarchy: a frozen instance without a parent.
public final class RootContext extends SpanExtras {
    public static final SpanExtras ROOT;

    public RootContext(SpanExtras parent, ExtrasMap extras) {
    super(parent, extras);
  }

    static {
        SpanExtras root = new RootContext(null, new ExtrasMap(0));
        ROOT = root.freeze();
        // A child of the root that carries the marker key is built and frozen but not kept.
        SpanExtras marker = new RootContext(ROOT, new ExtrasMap(0));
        Checks.checkState("Can't mutate after handing to trace", !marker.frozen);
        Checks.checkState("Key already present", !marker.hasMarker());
        marker.extras.put(SpanExtras.MARKER_KEY, Boolean.TRUE);
        marker.freeze();
    }
}
