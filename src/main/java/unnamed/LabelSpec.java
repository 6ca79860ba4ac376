/*
 * Immutable description of a label with optional start and end icons, tags, an enabled flag,
 * alignments and size, padding, border and corner values. It has field-by-field equality and a
 * hash built from every field. Callers pass enabled and the alignments as ints, and the
 * constructor narrows them.
 */
package unnamed;

import java.util.List;

public final class LabelSpec extends SpecNode {
    public final String label;
    public final List tags;
    public final boolean enabled;
    public final TimedFrameAction startIcon;
    public final float startIconSize;
    public final TimedFrameAction endIcon;
    public final float endIconSize;
    public final float iconPadding;
    public final byte startAlignment;
    public final byte endAlignment;
    public final float labelSize;
    public final float labelPadding;
    public final float borderWidth;
    public final float cornerRadius;

    public LabelSpec(String label, List tags, int enabled, TimedFrameAction startIcon, float startIconSize, TimedFrameAction endIcon, float endIconSize, float iconPadding, int startAlignment, int endAlignment, float labelSize, float labelPadding, float borderWidth, float cornerRadius) {
        this.label = label;
        this.tags = tags;
        // Any nonzero int means enabled, so 2 and -1 both give true.
        this.enabled = enabled != 0;
        this.startIcon = startIcon;
        this.startIconSize = startIconSize;
        this.endIcon = endIcon;
        this.endIconSize = endIconSize;
        this.iconPadding = iconPadding;
        // The cast keeps only the low 8 bits, so 257 is stored as 1, and equals and hashCode see
        // that narrowed value.
        this.startAlignment = (byte) startAlignment;
        this.endAlignment = (byte) endAlignment;
        this.labelSize = labelSize;
        this.labelPadding = labelPadding;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
    }

    public final boolean equals(Object obj) {
        boolean sameBorderWidth;
        boolean sameCornerRadius = true;
        if (this == obj) {
            return true;
        }
        // The exact class check means instances of any other class are never equal to this one.
        if (obj == null || obj.getClass() != LabelSpec.class) {
            return false;
        }
        LabelSpec labelSpec = (LabelSpec) obj;
        // Floats are compared with ==, so 0.0 equals -0.0, but a NaN field is never equal, even in
        // a copy with the same fields. Only the same-reference check above returns true in that
        // case.
        boolean sameStartIconSize = this.startIconSize == labelSpec.startIconSize;
        boolean sameEndIconSize = this.endIconSize == labelSpec.endIconSize;
        boolean sameIconPadding = this.iconPadding == labelSpec.iconPadding;
        boolean sameStartAlignment = this.startAlignment == labelSpec.startAlignment;
        boolean sameEndAlignment = this.endAlignment == labelSpec.endAlignment;
        boolean sameLabelSize = this.labelSize == labelSpec.labelSize;
        boolean sameLabelPadding = this.labelPadding == labelSpec.labelPadding;
        if (this.borderWidth == labelSpec.borderWidth) {
            sameBorderWidth = true;
        } else {
            sameBorderWidth = false;
        }
        if (this.cornerRadius != labelSpec.cornerRadius) {
            sameCornerRadius = false;
        }
        // label.equals needs a non-null label, while the icons and tags go through
        // ObjectUtils.areEqual.
        if (!this.label.equals(labelSpec.label) || !ObjectUtils.areEqual(this.endIcon, labelSpec.endIcon) || !ObjectUtils.areEqual(this.startIcon, labelSpec.startIcon) || this.enabled != labelSpec.enabled || !ObjectUtils.areEqual(this.tags, labelSpec.tags) || !sameEndIconSize || !sameStartIconSize || !sameIconPadding || !sameStartAlignment || !sameEndAlignment || !sameLabelSize || !sameLabelPadding || !sameBorderWidth || !sameCornerRadius) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode calls hashCode on label and tags, so both must be non-null here, and a null
        // icon adds 0.
        int hashCode = ((this.label.hashCode() * 31) + this.tags.hashCode()) * 31;
        TimedFrameAction startIcon = this.startIcon;
        int endIconHash = 0;
        int startHash = Hashing.hashFloat(this.startIconSize, (hashCode + (startIcon != null ? startIcon.hashCode() : 0)) * 31, 31);
        TimedFrameAction endIcon = this.endIcon;
        if (endIcon != null) {
            endIconHash = endIcon.hashCode();
        }
        // The fields are folded in this order: label, tags, startIcon, startIconSize, endIcon,
        // endIconSize, iconPadding, the two alignments, labelSize, labelPadding, borderWidth and
        // cornerRadius, with each step using multiplier 31. enabled is added last, without a
        // multiplier, as 1 or 0.
        return Hashing.hashFloat(this.cornerRadius, Hashing.hashFloat(this.borderWidth, Hashing.hashFloat(this.labelPadding, Hashing.hashFloat(this.labelSize, IntHashing.hashInt(this.endAlignment, IntHashing.hashInt(this.startAlignment, Hashing.hashFloat(this.iconPadding, Hashing.hashFloat(this.endIconSize, (startHash + endIconHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31) + Integer.hashCode(this.enabled ? 1 : 0);
    }
}
