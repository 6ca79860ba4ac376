/*
 * Holds the five colors of a context menu as packed long values: background, text, icon, and
 * disabled text and icon. Equality, hashing and printing all cover those same five fields.
 */
package unnamed;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ContextMenuColors can be equal. The fields are then compared pairwise with
        // QRCodeUtils.matches, stopping at the first mismatch.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        long j = contextMenuColors.backgroundColor;
        int i = ColorValue.unspecified;
        return QRCodeUtils.matches(this.backgroundColor, j) && QRCodeUtils.matches(this.textColor, contextMenuColors.textColor) && QRCodeUtils.matches(this.iconColor, contextMenuColors.iconColor) && QRCodeUtils.matches(this.disabledTextColor, contextMenuColors.disabledTextColor) && QRCodeUtils.matches(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.unspecified;
        // Chains the usual 31-multiplier hash, in this order: background times 31, then text, icon
        // and disabled text folded in through combineHash, and finally the disabled icon hash
        // added last.
        return Long.hashCode(this.disabledIconColor) + HexUtils.combineHash(HexUtils.combineHash(HexUtils.combineHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        String i = ColorValue.format(this.backgroundColor);
        String i2 = ColorValue.format(this.textColor);
        String i3 = ColorValue.format(this.iconColor);
        String i4 = ColorValue.format(this.disabledTextColor);
        String i5 = ColorValue.format(this.disabledIconColor);
        // Each color is first turned into a string with ColorValue.format. The builder then joins
        // them in field order, e.g. "ContextMenuColors(backgroundColor=…, textColor=…, …)".
        StringBuilder sb = MiscUtils.startBuilder("ContextMenuColors(backgroundColor=", i, ", textColor=", i2, ", iconColor=");
        MiscUtils.appendAll(sb, i3, ", disabledTextColor=", i4, ", disabledIconColor=");
        return MiscUtils.appendTwo(sb, i5, ")");
    }
}
