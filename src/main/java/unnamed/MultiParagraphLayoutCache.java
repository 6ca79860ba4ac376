/*
 * Caches measurement and layout of one styled text so that repeated passes with unchanged inputs
 * reuse earlier work. update and setDensity replace inputs and drop the cached intrinsics, layout
 * result and width-to-height pair. getIntrinsics, getHeight and updateLayout rebuild what is
 * missing and keep what still fits. setDensity must have stored a non-null density before
 * intrinsics or a layout result are built, because both dereference it. stateKey records a two-bit
 * code per event: 0 for a style layout change, 1 for a density change, 2 for update, and 3 for
 * updateLayout.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {

    public List placeholders;
    public int maxLines;
    public int overflow;

    public StyledText text;
    public TextStyleSpec textStyle;
    public FontResolver fontFamilyResolver;
    public boolean softWrap;
    public ScreenDensity density;
    public Direction layoutDirection;
    /**
     * Shifted left two bits per event, so the 64-bit value holds only the latest 32 codes.
     * toString prints it as history.
     */
    public long stateKey;
    /**
     * Density and font scale packed by InlineDensity, or NAN_DENSITY before any density is set.
     * setDensity compares against it to skip unchanged densities.
     */
    public long lastDensity;
    public TextIntrinsics paragraphIntrinsics;
    public LayoutResult cachedLayoutResult;
    public int minLines;
    /**
     * A value of -1 marks the getHeight cache as empty, and every invalidation resets both this
     * field and cachedHeight to -1.
     */
    public int cachedWidth;
    public int cachedHeight;
    public LinesConstrainer paragraphMeasurer;

    /**
     * Returns the cached height when width matches a filled cache. Otherwise it lays out with
     * width as the max width and unbounded height, rounds the height up, and raises it to any min
     * height set by minLines coercion. For example, a layout 37.2 high yields 38, or 50 if the
     * coerced min height is 50.
     */
    public final int getHeight(int width, Direction layoutDirection) {
        if ((this.cachedWidth == width) && this.cachedWidth != -1) {
            return this.cachedHeight;
        }
        long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        // Only a minLines above 1 runs the constraints through coerceMinLines, using a measurer
        // that forStyle returns from the previous one plus the current direction, style, density
        // and font resolver.
        if (this.minLines > 1) {
            this.paragraphMeasurer = CompositionRunner.forStyle(this.paragraphMeasurer, layoutDirection, this.textStyle, density, this.fontFamilyResolver);
            constraints = this.paragraphMeasurer.coerceMinLines(this.minLines, constraints);
        }
        int height = NextIcon.ceilToInt(createTextLayoutInput(constraints, layoutDirection).height);
        int minHeight = PackedConstraints.getMinHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedWidth = width;
        this.cachedHeight = height;
        return height;
    }

    public final MultiParagraphLayout createTextLayoutInput(long constraints, Direction layoutDirection) {
        int lines;
        TextIntrinsics intrinsics = getIntrinsics(layoutDirection);
        // Constraints are finalized from softWrap, overflow and the max intrinsic width, and the
        // raw overflow is passed on to the layout too.
        long finalConstraints = ListUtils.finalConstraints(constraints, this.softWrap, this.overflow, intrinsics.getMaxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        // One line without soft wrap for overflow 2, 4 or 5, or when maxLines is below 1
        if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || this.maxLines < 1) {
            lines = 1;
        } else {
            lines = this.maxLines;
        }
        return new MultiParagraphLayout(intrinsics, finalConstraints, lines, overflow);
    }

    /**
     * Returns false only when a cached result has fresh fonts, the same direction and identical
     * constraints. If the direction and min and max widths match, the paragraph is kept and only
     * rewrapped, provided it did not exceed max lines and fits the new max height. For example,
     * height 120 is kept when max height drops from 500 to 300. Anything else lays out anew, and
     * each call logs code 3.
     */
    public final boolean updateLayout(long constraints, Direction layoutDirection) {
        this.stateKey = (this.stateKey << 2) | 3;
        if (this.minLines > 1) {
            this.paragraphMeasurer = CompositionRunner.forStyle(this.paragraphMeasurer, layoutDirection, this.textStyle, density, this.fontFamilyResolver);
            constraints = this.paragraphMeasurer.coerceMinLines(this.minLines, constraints);
        }
        LayoutResult layoutResult = this.cachedLayoutResult;
        if (layoutResult != null) {
            MultiParagraphLayout paragraph = layoutResult.paragraph;
            LayoutInput input = layoutResult.input;
            if (!paragraph.intrinsics.hasStaleFonts()) {
                Direction previousDirection = input.layoutDirection;
                long previousConstraints = input.constraints;
                if (layoutDirection == previousDirection && (PackedConstraints.isEqual(constraints, previousConstraints) || (PackedConstraints.getMaxWidth(constraints) == PackedConstraints.getMaxWidth(previousConstraints) && PackedConstraints.getMinWidth(constraints) == PackedConstraints.getMinWidth(previousConstraints) && !(PackedConstraints.getMaxHeight(constraints) < paragraph.height) && !paragraph.didExceedMaxLines))) {
                    LayoutResult current = this.cachedLayoutResult;
                    current.getClass();
                    long currentConstraints = current.input.constraints;
                    // current is the same result read above, so this compares against
                    // previousConstraints, and equality means nothing changed.
                    if (PackedConstraints.isEqual(constraints, currentConstraints)) {
                        return false;
                    }
                    LayoutResult latest = this.cachedLayoutResult;
                    latest.getClass();
                    this.cachedLayoutResult = createLayoutResult(layoutDirection, constraints, latest.paragraph);
                    return true;
                }
            }
        }
        this.cachedLayoutResult = createLayoutResult(layoutDirection, constraints, createTextLayoutInput(constraints, layoutDirection));
        return true;
    }

    /**
     * The first density after construction is only stored. Later, an equal packed density is
     * ignored, while a different one, or null, logs code 1 and clears the intrinsics, layout
     * result and height cache.
     */
    public final void setDensity(ScreenDensity newDensity) {
        ScreenDensity previous = this.density;
        long packed;
        if (newDensity != null) {
            int i = InlineDensity.ZERO_SCALE;
            packed = InlineDensity.pack(newDensity.getDensity(), newDensity.getFontScale());
        } else {
            packed = InlineDensity.NAN_DENSITY;
        }
        if (previous == null) {
            this.density = newDensity;
            this.lastDensity = packed;
            return;
        }
        if (newDensity != null && this.lastDensity == packed) {
            return;
        }
        this.density = newDensity;
        this.lastDensity = packed;
        this.stateKey = (this.stateKey << 2) | 1;
        this.paragraphIntrinsics = null;
        this.cachedLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    /**
     * Every call clears all caches and logs code 2. A style whose layout differs first logs code
     * 0, so such a call adds two entries. textStyle must be non-null because its hasSameLayoutAs
     * is called.
     */
    public final void update(StyledText text, TextStyleSpec textStyle, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        if (!textStyle.hasSameLayoutAs(this.textStyle)) {
            this.stateKey <<= 2;
            this.paragraphIntrinsics = null;
            this.cachedLayoutResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.stateKey = (this.stateKey << 2) | 2;
        this.paragraphIntrinsics = null;
        this.cachedLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    /**
     * Starts with no density and lastDensity set to NAN_DENSITY, so the first setDensity only
     * stores its argument. Both height-cache fields start empty at -1.
     */
    public MultiParagraphLayoutCache(StyledText text, TextStyleSpec textStyle, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = InlineDensity.NAN_DENSITY;
        this.textStyle = textStyle;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    public final String toString() {
        String string = this.cachedLayoutResult != null ? "<TextLayoutResult>" : "null";
        String string2 = InlineDensity.describe(this.lastDensity);
        StringBuilder sb = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        sb.append(string);
        sb.append(", lastDensity=");
        sb.append(string2);
        sb.append(", history=");
        sb.append(this.stateKey);
        sb.append(", constraints=");
        LayoutResult layoutResult = this.cachedLayoutResult;
        sb.append(layoutResult == null ? "null" : new PackedConstraints(layoutResult.input.constraints));
        sb.append(")");
        return sb.toString();
    }

    /**
     * Reuses the stored intrinsics unless there are none, the direction differs from the one they
     * were built for, or their fonts are stale. A rebuild resolves style defaults for the
     * direction and substitutes an empty list for null placeholders.
     */
    public final TextIntrinsics getIntrinsics(Direction layoutDirection) {
        TextIntrinsics intrinsics = this.paragraphIntrinsics;
        if (intrinsics == null || layoutDirection != this.layoutDirection || intrinsics.hasStaleFonts()) {
            this.layoutDirection = layoutDirection;
            StyledText text = this.text;
            TextStyleSpec resolvedStyle = TextStyles.resolveDefaults(this.textStyle, layoutDirection);
            ScreenDensity density = this.density;
            density.getClass();
            FontResolver fontResolver = this.fontFamilyResolver;
            List list = this.placeholders;
            if (list == null) {
                list = EmptyValues.EMPTY_LIST;
            }
            intrinsics = new TextIntrinsics(text, resolvedStyle, list, density, fontResolver, this.softWrap);
        }
        this.paragraphIntrinsics = intrinsics;
        return intrinsics;
    }

    /**
     * Width is the smaller of the max intrinsic width and the paragraph width, and both dimensions
     * are rounded up before being constrained. For example, an intrinsic width of 180.4 with a
     * paragraph 200 wide and 37.2 high packs 181 and 38.
     */
    public final LayoutResult createLayoutResult(Direction layoutDirection, long constraints, MultiParagraphLayout paragraph) {
        float width = Math.min(paragraph.intrinsics.getMaxIntrinsicWidth(), paragraph.width);
        StyledText text = this.text;
        TextStyleSpec textStyle = this.textStyle;
        List list = this.placeholders;
        if (list == null) {
            list = EmptyValues.EMPTY_LIST;
        }
        // Size packed as width in the high and height in the low 32 bits
        return new LayoutResult(new LayoutInput(text, textStyle, list, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, constraints), paragraph, ConstraintsFactory.constrain(constraints, ((long) NextIcon.ceilToInt(width)) << 32 | ((long) NextIcon.ceilToInt(paragraph.height)) & 4294967295L));
    }
}
