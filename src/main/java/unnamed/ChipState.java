package unnamed;

/**
 * The Philips remote's sizing profile for the window (compact phone, phone, tablet); sizes in dp.
 */
public final class ChipState {
    public final boolean compact;
    public final boolean tablet;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float spacing;
    public final float spacerHeight;
    public final float buttonHeight;
    public final float rockerWidth;
    public final float sideButtonHeight;
    public final float keyHeight;
    public final float badgeHeight;
    public final float dpadWidthFraction;
    public final float adMinHeight;

    public ChipState(boolean compact, boolean tablet, float horizontalPadding, float verticalPadding, float spacing, float spacerHeight,
            float buttonHeight, float rockerWidth, float sideButtonHeight, float keyHeight, float badgeHeight, float dpadWidthFraction, float adMinHeight) {
        this.compact = compact;
        this.tablet = tablet;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.spacerHeight = spacerHeight;
        this.buttonHeight = buttonHeight;
        this.rockerWidth = rockerWidth;
        this.sideButtonHeight = sideButtonHeight;
        this.keyHeight = keyHeight;
        this.badgeHeight = badgeHeight;
        this.dpadWidthFraction = dpadWidthFraction;
        this.adMinHeight = adMinHeight;
    }
}
