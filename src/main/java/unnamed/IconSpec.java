package unnamed;

/** A transport key of the Philips remote: its icon, its label and whether it is the main one. */
public final class IconSpec {
    public final Object icon;
    public final Object label;
    public final Object primary;

    public IconSpec(Object icon, Object label, Object primary) {
        this.icon = icon;
        this.label = label;
        this.primary = primary;
    }
}
