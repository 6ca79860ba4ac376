package unnamed;

/**
 * The Android TV remote's dimension set (RemoteScreenKt2.RemoteScreen builds one per screen class:
 * tablet, small phone, other phones). The fields are those its composables read; the constructor
 * takes the full list that RemoteScreen hands it, in its order, and the values no caller reads are
 * not kept. navPadHeight and keypadHeight are width fractions (fillMaxWidth) despite their names.
 */
public final class SliderState {
    public final boolean compact;
    public final boolean tablet;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final float sectionSpacing;
    public final float bottomButtonHeight;
    public final float sideColumnWidth;
    public final float sideButtonHeight;
    public final float navPadHeight;
    public final float keypadHeight;

    public SliderState(boolean compact, boolean tablet, float horizontalPadding, float verticalPadding, float itemSpacing, float sectionSpacing,
            float d4, float d5, float d6, float bottomButtonHeight, float d8, float d9, float d10, float sideColumnWidth, float d12, float d13,
            float d14, float d15, float sideButtonHeight, float d17, float d18, float navPadHeight, float keypadHeight, float d21, int d22) {
        this.compact = compact;
        this.tablet = tablet;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.itemSpacing = itemSpacing;
        this.sectionSpacing = sectionSpacing;
        this.bottomButtonHeight = bottomButtonHeight;
        this.sideColumnWidth = sideColumnWidth;
        this.sideButtonHeight = sideButtonHeight;
        this.navPadHeight = navPadHeight;
        this.keypadHeight = keypadHeight;
    }
}
