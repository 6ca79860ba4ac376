/*
 * Holds one immutable set of sizing flags and measurements for a screen layout, with value
 * equality, hashing and a readable dump built over every field. equals, hashCode and toString each
 * walk the fields in the same declared order. Each also folds in a fixed grid maximum height of
 * 600 that no field stores. The class is final and every field is a final primitive, so an
 * instance never changes after construction.
 */
package unnamed;

import unnamed.samsung.HashUtils;
import unnamed.samsung.MiscUtils;
import unnamed.samsung.SafeGenericTypeAbstractor;

public final class LayoutSpec {
    public final boolean compact;
    public final boolean expanded;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float sectionSpacing;
    public final float smallSpacing;
    public final float circleSize;
    public final float centerOkSize;
    public final float modeButtonHeight;
    public final float rockerWidth;
    public final float rockerHeight;
    public final float middleButtonHeight;
    public final float utilityButtonHeight;
    public final float numPadWidthFraction;
    public final float touchPadWidthFraction;
    public final float reservedAdHeight;
    /**
     * Stored as a byte; the constructor narrows its int argument.
     */
    public final byte appsSheetColumns;

    public LayoutSpec(boolean compact, boolean expanded, float horizontalPadding, float verticalPadding,
            float sectionSpacing, float smallSpacing, float circleSize, float centerOkSize, float modeButtonHeight,
            float rockerWidth, float rockerHeight, float middleButtonHeight, float utilityButtonHeight,
            float numPadWidthFraction, float touchPadWidthFraction, float reservedAdHeight, int appsSheetColumns) {
        this.compact = compact;
        this.expanded = expanded;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.sectionSpacing = sectionSpacing;
        this.smallSpacing = smallSpacing;
        this.circleSize = circleSize;
        this.centerOkSize = centerOkSize;
        this.modeButtonHeight = modeButtonHeight;
        this.rockerWidth = rockerWidth;
        this.rockerHeight = rockerHeight;
        this.middleButtonHeight = middleButtonHeight;
        this.utilityButtonHeight = utilityButtonHeight;
        this.numPadWidthFraction = numPadWidthFraction;
        this.touchPadWidthFraction = touchPadWidthFraction;
        this.reservedAdHeight = reservedAdHeight;
        // The narrowing keeps only the low 8 bits, so arguments above 127 wrap: 200 becomes -56
        // and 256 becomes 0.
        this.appsSheetColumns = (byte) appsSheetColumns;
    }

    /**
     * Two specs are equal only when both flags, all float sizes and the column count match. Most
     * floats go through SafeGenericTypeAbstractor.equalsImpl, but the two width fractions use
     * Float.compare, under which NaN equals NaN and 0.0f differs from -0.0f.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec layoutSpec = (LayoutSpec) other;
        // The checks short-circuit left to right, so the first mismatch returns false, and the
        // boolean flags are compared before any float.
        if (this.compact != layoutSpec.compact || this.expanded != layoutSpec.expanded || !SafeGenericTypeAbstractor.equalsImpl(this.horizontalPadding, layoutSpec.horizontalPadding) || !SafeGenericTypeAbstractor.equalsImpl(this.verticalPadding, layoutSpec.verticalPadding) || !SafeGenericTypeAbstractor.equalsImpl(this.sectionSpacing, layoutSpec.sectionSpacing) || !SafeGenericTypeAbstractor.equalsImpl(this.smallSpacing, layoutSpec.smallSpacing) || !SafeGenericTypeAbstractor.equalsImpl(this.circleSize, layoutSpec.circleSize) || !SafeGenericTypeAbstractor.equalsImpl(this.centerOkSize, layoutSpec.centerOkSize) || !SafeGenericTypeAbstractor.equalsImpl(this.modeButtonHeight, layoutSpec.modeButtonHeight) || !SafeGenericTypeAbstractor.equalsImpl(this.rockerWidth, layoutSpec.rockerWidth) || !SafeGenericTypeAbstractor.equalsImpl(this.rockerHeight, layoutSpec.rockerHeight) || !SafeGenericTypeAbstractor.equalsImpl(this.middleButtonHeight, layoutSpec.middleButtonHeight) || !SafeGenericTypeAbstractor.equalsImpl(this.utilityButtonHeight, layoutSpec.utilityButtonHeight) || Float.compare(this.numPadWidthFraction, layoutSpec.numPadWidthFraction) != 0 || Float.compare(this.touchPadWidthFraction, layoutSpec.touchPadWidthFraction) != 0 || !SafeGenericTypeAbstractor.equalsImpl(this.reservedAdHeight, layoutSpec.reservedAdHeight) || this.appsSheetColumns != layoutSpec.appsSheetColumns) {
            return false;
        }
        // the apps sheet grid max height is fixed at 600 for every instance
        return SafeGenericTypeAbstractor.equalsImpl(600.0f, 600.0f);
    }

    /**
     * Builds the hash as a running chain in the same field order that equals uses. Each step feeds
     * the previous value, the next float field and the multiplier 31 into HashUtils.mixFloat. The
     * seed is Boolean.hashCode(compact), which is 1231 for true or 1237 for false, times 31,
     * combined with expanded.
     */
    @Override
    public final int hashCode() {
        int result = MiscUtils.hashBoolean(Boolean.hashCode(this.compact) * 31, 31, this.expanded);
        int hash1 = HashUtils.mixFloat(this.horizontalPadding, result, 31);
        int hash2 = HashUtils.mixFloat(this.verticalPadding, hash1, 31);
        int hash3 = HashUtils.mixFloat(this.sectionSpacing, hash2, 31);
        int hash4 = HashUtils.mixFloat(this.smallSpacing, hash3, 31);
        int hash5 = HashUtils.mixFloat(this.circleSize, hash4, 31);
        int hash6 = HashUtils.mixFloat(this.centerOkSize, hash5, 31);
        int hash7 = HashUtils.mixFloat(this.modeButtonHeight, hash6, 31);
        int hash8 = HashUtils.mixFloat(this.rockerWidth, hash7, 31);
        int hash9 = HashUtils.mixFloat(this.rockerHeight, hash8, 31);
        int hash10 = HashUtils.mixFloat(this.middleButtonHeight, hash9, 31);
        int hash11 = HashUtils.mixFloat(this.utilityButtonHeight, hash10, 31);
        int hash12 = HashUtils.mixFloat(this.numPadWidthFraction, hash11, 31);
        int hash13 = HashUtils.mixFloat(this.touchPadWidthFraction, hash12, 31);
        int hash14 = HashUtils.mixFloat(this.reservedAdHeight, hash13, 31);
        // The column byte is widened to int before hashing. The trailing constant depends on no
        // field, so it shifts every instance's hash by the same amount and does not change which
        // specs collide.
        return (Integer.hashCode(this.appsSheetColumns) + hash14) * 31 + 1142292480;
    }

    /**
     * Formats the fields as name=value pairs inside SLayoutSpec(...), in declaration order, ending
     * with the fixed grid height. Most floats are turned into text up front by toStringImpl, while
     * the two width fractions are appended raw, so their text follows Float.toString.
     */
    @Override
    public final String toString() {
        String horizontalPaddingText = SafeGenericTypeAbstractor.toStringImpl(this.horizontalPadding);
        String verticalPaddingText = SafeGenericTypeAbstractor.toStringImpl(this.verticalPadding);
        String sectionSpacingText = SafeGenericTypeAbstractor.toStringImpl(this.sectionSpacing);
        String smallSpacingText = SafeGenericTypeAbstractor.toStringImpl(this.smallSpacing);
        String circleSizeText = SafeGenericTypeAbstractor.toStringImpl(this.circleSize);
        String centerOkSizeText = SafeGenericTypeAbstractor.toStringImpl(this.centerOkSize);
        String modeButtonHeightText = SafeGenericTypeAbstractor.toStringImpl(this.modeButtonHeight);
        String rockerWidthText = SafeGenericTypeAbstractor.toStringImpl(this.rockerWidth);
        String rockerHeightText = SafeGenericTypeAbstractor.toStringImpl(this.rockerHeight);
        String middleButtonHeightText = SafeGenericTypeAbstractor.toStringImpl(this.middleButtonHeight);
        String utilityButtonHeightText = SafeGenericTypeAbstractor.toStringImpl(this.utilityButtonHeight);
        String reservedAdHeightText = SafeGenericTypeAbstractor.toStringImpl(this.reservedAdHeight);
        String gridMaxHeightText = SafeGenericTypeAbstractor.toStringImpl(600.0f);
        StringBuilder sb = new StringBuilder("SLayoutSpec(isCompact=");
        sb.append(this.compact);
        sb.append(", isExpanded=");
        sb.append(this.expanded);
        sb.append(", horizontalPadding=");
        // The arguments alternate value and label. Each call's last label names the field whose
        // value opens the next call or the following append.
        MiscUtils.appendFields(sb, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", sectionSpacing=");
        MiscUtils.appendFields(sb, sectionSpacingText, ", smallSpacing=", smallSpacingText, ", circleSize=");
        MiscUtils.appendFields(sb, circleSizeText, ", centerOkSize=", centerOkSizeText, ", modeButtonHeight=");
        MiscUtils.appendFields(sb, modeButtonHeightText, ", rockerWidth=", rockerWidthText, ", rockerHeight=");
        MiscUtils.appendFields(sb, rockerHeightText, ", middleButtonHeight=", middleButtonHeightText, ", utilityButtonHeight=");
        sb.append(utilityButtonHeightText);
        sb.append(", numPadWidthFraction=");
        sb.append(this.numPadWidthFraction);
        sb.append(", touchPadWidthFraction=");
        sb.append(this.touchPadWidthFraction);
        sb.append(", reservedAdHeight=");
        sb.append(reservedAdHeightText);
        sb.append(", appsSheetColumns=");
        // Cast to int so the column count prints as a decimal number; a wrapped constructor
        // argument shows here as its negative value, such as -56 for 200.
        sb.append((int) this.appsSheetColumns);
        sb.append(", appsSheetGridMaxHeight=");
        sb.append(gridMaxHeightText);
        sb.append(")");
        return sb.toString();
    }
}
