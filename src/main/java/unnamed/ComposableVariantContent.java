/*
 * Draws one of eight styled rows into a Composer, picked by the byte variant fixed at
 * construction. Each branch builds a linear-gradient background with three color stops, shaped by
 * roundedCorners(sizeDp), and opens an outer layout node carrying it. It then opens an inner node,
 * emits a start icon, a text label and an end icon, and closes both nodes in reverse order. The
 * constructor only stores its arguments, and all rendering happens in invoke, which receives a
 * Composer and an Integer change mask. Branches differ in the state type they cast to, the icon
 * helper, the label color, the corner factory, the font-size pair and, for branch 0, the third
 * gradient constant.
 */
package unnamed;

import java.util.List;

/**
 * All fields are final and set once by the constructor, so one instance always renders the same
 * variant with the same sizes, label and icon content. Only the Composer and the mask passed to
 * invoke change between calls.
 */
public final class ComposableVariantContent implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke. Values 0 through 6 each have their own case, and every other
     * byte value, including negative ones, falls into the default branch, which casts state to
     * IconState.
     */
    public final byte variant;
    /**
     * Corner value used in two places: for the roundedCorners shape of the gradient background,
     * and for the outer corners of both icons. For example, with sizeDp 16 the start icon gets 16,
     * 16, 0, 0 and the end icon gets 0, 0, 16, 16.
     */
    public final float sizeDp;
    /**
     * Passed unchanged as the third argument of both icon calls in every branch. Nothing else in
     * this class reads it.
     */
    public final float yOffset;
    /**
     * Given to the variant's icon helper as the content of the first icon, which is emitted before
     * the label inside the inner node.
     */
    public final Action2 startIcon;
    /**
     * Held as Object and cast inside invoke to the type that the variant expects, for example
     * ToggleState2 for variant 0 or IconState for the default branch. A mismatched object is
     * accepted here and only throws ClassCastException when invoke runs. Only its checked flag
     * (compact for variant 6) is read, and only to choose the font size.
     */
    public final Object state;
    /**
     * Passed directly to TextComposable.text as the row's label, which is drawn between the two
     * icons.
     */
    public final String label;
    /**
     * Content of the second icon, emitted after the label with corner values that mirror those of
     * the start icon.
     */
    public final Action2 endIcon;

    /**
     * The parameter order differs from the field order: variant comes last here, so callers must
     * pass the byte after endIcon. No argument is checked or copied, so a state of the wrong type
     * only shows up as a failure when invoke runs.
     */
    public ComposableVariantContent(float sizeDp, float yOffset, Action2 startIcon, Object state, String label, Action2 endIcon, byte variant) {
        this.variant = variant;
        this.sizeDp = sizeDp;
        this.yOffset = yOffset;
        this.startIcon = startIcon;
        this.state = state;
        this.label = label;
        this.endIcon = endIcon;
    }

    /**
     * Renders the row for this.variant into composerObj, which must be a Composer, using changed,
     * which must be a non-null Integer because unboxing a null throws NullPointerException. Each
     * branch either emits two nested nodes holding three children, or calls skipToGroupEnd when
     * shouldExecute returns false. Every branch returns Unit.INSTANCE, so the result never carries
     * data. Exceptions come only from the casts, from unboxing, or from the called helpers.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        byte variant = this.variant;
        // These shared values are read once before the switch so that all eight branches use the
        // same Unit, contentScale, constructor key, empty modifier, state reference and sizeDp.
        Unit unit = Unit.INSTANCE;
        ContentScale contentScale = ContentScaleDefaults.DEFAULT;
        // Constructor key passed to createNode whenever the composer is inserting. Both nodes in
        // every branch use it.
        CompositionKey lambda = KeyDefaults.constructor;
        // Base modifier that each icon's fill modifiers and each label's padding are built on.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object state = this.state;
        float sizeDp = this.sizeDp;
        // Every case follows the same node structure and differs only in its types and constants.
        // A change to that structure has to be repeated in all eight branches, or the variants
        // will emit different trees.
        switch (variant) {
            case 0:
                // The cast runs before any group is opened. A state that is not a ToggleState2
                // throws here and leaves the composer untouched.
                ToggleState2 toggleState = (ToggleState2) state;
                Composer composer = (Composer) composerObj;
                int mask = (Integer) changed;
                // Only the low two bits of the mask matter. For changed 2: mask & 1 is 0 and
                // lowBits is 2, so false is passed as the second argument. For changed 3: 1 and
                // true. For changed 0: 0 and true.
                int lowBits = mask & 3;
                // When shouldExecute returns false, the else branch emits nothing and skips the
                // group. No startReusableGroup or endNode runs on that path, so the calls stay
                // balanced.
                if (composer.shouldExecute(mask & 1, lowBits != 2)) {
                    Brush brush = Palette.brush;
                    // Three color stops in a fixed order. In this branch the third constant
                    // differs from the one used by the other seven branches, while the first two
                    // constants are the same everywhere.
                    ColorValue[] colors = new ColorValue[3];
                    long firstColor = CodecWriter.argbToLong(4278190080L);
                    colors[0] = new ColorValue(firstColor);
                    long secondColor = CodecWriter.argbToLong(4279111184L);
                    colors[1] = new ColorValue(secondColor);
                    long thirdColor = CodecWriter.argbToLong(4279900960L);
                    colors[2] = new ColorValue(thirdColor);
                    List gradientColors = ListUtils.listOf(colors);
                    // Background modifier for the outer node, built from Palette.brush, the
                    // gradient and the roundedCorners(sizeDp) shape. Only the outer node receives
                    // this gradient; the inner node is given the bare brush value.
                    Modifier clip = BackgroundFactory.background(brush, new LinearGradient(gradientColors, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    // Alignment object that is stored under the outer node's measurePolicy key.
                    HorizontalAlignment alignment = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    // The hash, the density and the materialized modifier are all captured before
                    // the outer group opens, and are then written into that node after it is
                    // created or reused.
                    Integer hashCode = Long.hashCode(composer.compositeKeyHash);
                    Density density = composer.getDensity();
                    Modifier materialize = ModifierUtils.materialize(composer, clip);
                    // The result is discarded. The call dereferences UiRuntime.runtime, so a null
                    // field throws NullPointerException before any group is opened.
                    UiRuntime.runtime.getClass();
                    // Opens the outer group, which is balanced by the second endNode(true) at the
                    // end of this branch.
                    composer.startReusableGroup();
                    // A new node is created with the shared constructor key only while the
                    // composer is inserting. Otherwise the existing node is reused. The set calls
                    // that follow run on both paths, so a reused node also receives the current
                    // values.
                    if (composer.inserting) {
                        composer.createNode(lambda);
                    } else {
                        composer.useNode();
                    }
                    // The outer node is written in this order: measure policy, density, composite
                    // key hash, then startNode, then the modifier. The inner node below uses
                    // applyKeyParams in place of the hash set and startNode pair.
                    ComposeKey key = ComposeKeys.measurePolicy;
                    CodecWriter.set(key, composer, alignment);
                    ComposeKey key2 = ComposeKeys.density;
                    CodecWriter.set(key2, composer, density);
                    ComposeKey key3 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key3, composer, hashCode);
                    CodecWriter.startNode(composer);
                    ComposeKey key4 = ComposeKeys.modifier;
                    CodecWriter.set(key4, composer, materialize);
                    // Layout policy for the inner node, built from the shared contentScale and
                    // spacing. It is created after the outer node is populated and before the
                    // inner group opens.
                    ComposeState createPolicy = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer, 54);
                    // The hash and density are read again after the outer group is open instead of
                    // reusing the earlier values, so the inner node records what the composer
                    // reports at its own position.
                    Integer hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    Density density2 = composer.getDensity();
                    // The inner modifier is materialized from the brush alone, so the gradient
                    // background stays on the outer node only.
                    Modifier materialize2 = ModifierUtils.materialize(composer, brush);
                    // Opens the inner group, which the first endNode(true) closes. The icons and
                    // the label are emitted between these two calls.
                    composer.startReusableGroup();
                    if (composer.inserting) {
                        composer.createNode(lambda);
                    } else {
                        composer.useNode();
                    }
                    // Reuses the outer node's key locals, so both nodes are written under the same
                    // four keys.
                    CodecWriter.set(key, composer, createPolicy);
                    CodecWriter.set(key2, composer, density2);
                    MiscUtils.applyKeyParams(hashCode2, composer, key3, composer);
                    CodecWriter.set(key4, composer, materialize2);
                    // Start icon: the width and height fill fractions are both 1.0, the corner
                    // radii are sizeDp, sizeDp, 0, 0 with a trailing 12, and the icon uses
                    // defaultVector, the shared yOffset and the startIcon content.
                    RemoteScreenUtils.CircleIcon(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.cornerRadius(sizeDp, sizeDp, 0.0f, 0.0f, 12), this.startIcon, composer, 0);
                    long textColor = RemoteScreenUtils.colorLightRed;
                    // The font size depends only on the toggle flag: checked gives
                    // DpUtils.color(13) and unchecked gives DpUtils.color(15).
                    long fontSize = toggleState.checked ? DpUtils.color(13) : DpUtils.color(15);
                    FontWeight weight = FontWeight.Medium;
                    Modifier padding = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    // Most text parameters are left as null, 0, 0L or false. Only the label,
                    // padding, color, size and weight vary, and the trailing int constants are
                    // identical in every branch.
                    TextComposable.text(this.label, padding, textColor, fontSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573296, 0, 262056);
                    // End icon: built like the start icon but with emptyVector instead of
                    // defaultVector, corners 0, 0, sizeDp, sizeDp with a trailing 3, and the
                    // endIcon content.
                    RemoteScreenUtils.CircleIcon(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.cornerRadius(0.0f, 0.0f, sizeDp, sizeDp, 3), this.endIcon, composer, 0);
                    // The first endNode closes the inner node and the second closes the outer one.
                    // This order must remain the reverse of the two startReusableGroup calls.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // On the skip path nothing is created or updated, but the state cast above has
                    // already run, so a wrong state type still throws.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Variant 1 casts to SwitchState. As in every branch, a type mismatch throws
                // before the composer is touched.
                SwitchState switchState = (SwitchState) state;
                Composer composer2 = (Composer) composerObj;
                int mask2 = (Integer) changed;
                int lowBits2 = mask2 & 3;
                // The same mask test as every branch: for changed 1, mask & 1 is 1 and lowBits is
                // 1, so true is passed.
                if (composer2.shouldExecute(mask2 & 1, lowBits2 != 2)) {
                    Brush brush2 = Palette.brush;
                    ColorValue[] colors2 = new ColorValue[3];
                    long firstColor2 = CodecWriter.argbToLong(4278190080L);
                    colors2[0] = new ColorValue(firstColor2);
                    long secondColor2 = CodecWriter.argbToLong(4279111184L);
                    colors2[1] = new ColorValue(secondColor2);
                    // From this branch onward the third gradient stop uses the same constant, up
                    // to and including the default branch.
                    long thirdColor2 = CodecWriter.argbToLong(4280098338L);
                    colors2[2] = new ColorValue(thirdColor2);
                    List gradientColors2 = ListUtils.listOf(colors2);
                    Modifier clip2 = BackgroundFactory.background(brush2, new LinearGradient(gradientColors2, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment2 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode3 = Long.hashCode(composer2.compositeKeyHash);
                    Density density3 = composer2.getDensity();
                    Modifier materialize3 = ModifierUtils.materialize(composer2, clip2);
                    UiRuntime.runtime.getClass();
                    // The outer group is opened after all of its values are captured, exactly as
                    // in branch 0.
                    composer2.startReusableGroup();
                    if (composer2.inserting) {
                        composer2.createNode(lambda);
                    } else {
                        composer2.useNode();
                    }
                    ComposeKey key5 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key5, composer2, alignment2);
                    ComposeKey key6 = ComposeKeys.density;
                    CodecWriter.set(key6, composer2, density3);
                    ComposeKey key7 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key7, composer2, hashCode3);
                    CodecWriter.startNode(composer2);
                    ComposeKey key8 = ComposeKeys.modifier;
                    CodecWriter.set(key8, composer2, materialize3);
                    ComposeState createPolicy2 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer2, 54);
                    Integer hashCode4 = Long.hashCode(composer2.compositeKeyHash);
                    Density density4 = composer2.getDensity();
                    Modifier materialize4 = ModifierUtils.materialize(composer2, brush2);
                    // The inner group opens only after the outer node's modifier is set and the
                    // inner policy is built.
                    composer2.startReusableGroup();
                    if (composer2.inserting) {
                        composer2.createNode(lambda);
                    } else {
                        composer2.useNode();
                    }
                    CodecWriter.set(key5, composer2, createPolicy2);
                    CodecWriter.set(key6, composer2, density4);
                    MiscUtils.applyKeyParams(hashCode4, composer2, key7, composer2);
                    CodecWriter.set(key8, composer2, materialize4);
                    // Both icons in this branch are drawn by RemoteScreenKt.ToggleKey, with the
                    // same cornerRadius arguments as branch 0.
                    RemoteScreenKt.ToggleKey(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.cornerRadius(sizeDp, sizeDp, 0.0f, 0.0f, 12), this.startIcon, composer2, 0);
                    // The label color comes from RemoteScreenKt.ColorYellow.
                    long textColor2 = RemoteScreenKt.ColorYellow;
                    // The checked flag selects DpUtils.color(13) and unchecked selects
                    // DpUtils.color(15), the same pair as branch 0.
                    long fontSize2 = switchState.checked ? DpUtils.color(13) : DpUtils.color(15);
                    FontWeight weight2 = FontWeight.Medium;
                    Modifier padding2 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding2, textColor2, fontSize2, null, weight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1573296, 0, 262056);
                    RemoteScreenKt.ToggleKey(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.cornerRadius(0.0f, 0.0f, sizeDp, sizeDp, 3), this.endIcon, composer2, 0);
                    // Inner node closed first, then the outer one, matching the two groups opened
                    // above.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Variant 2 casts to CheckState. The node structure below matches branch 1 step
                // for step.
                CheckState checkState = (CheckState) state;
                Composer composer3 = (Composer) composerObj;
                int mask3 = (Integer) changed;
                int lowBits3 = mask3 & 3;
                // A false result from shouldExecute sends this branch to skipToGroupEnd without
                // emitting either node.
                if (composer3.shouldExecute(mask3 & 1, lowBits3 != 2)) {
                    Brush brush3 = Palette.brush;
                    ColorValue[] colors3 = new ColorValue[3];
                    long firstColor3 = CodecWriter.argbToLong(4278190080L);
                    colors3[0] = new ColorValue(firstColor3);
                    long secondColor3 = CodecWriter.argbToLong(4279111184L);
                    colors3[1] = new ColorValue(secondColor3);
                    long thirdColor3 = CodecWriter.argbToLong(4280098338L);
                    colors3[2] = new ColorValue(thirdColor3);
                    List gradientColors3 = ListUtils.listOf(colors3);
                    Modifier clip3 = BackgroundFactory.background(brush3, new LinearGradient(gradientColors3, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment3 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode5 = Long.hashCode(composer3.compositeKeyHash);
                    Density density5 = composer3.getDensity();
                    Modifier materialize5 = ModifierUtils.materialize(composer3, clip3);
                    UiRuntime.runtime.getClass();
                    composer3.startReusableGroup();
                    if (composer3.inserting) {
                        composer3.createNode(lambda);
                    } else {
                        composer3.useNode();
                    }
                    ComposeKey key9 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key9, composer3, alignment3);
                    ComposeKey key10 = ComposeKeys.density;
                    CodecWriter.set(key10, composer3, density5);
                    ComposeKey key11 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key11, composer3, hashCode5);
                    CodecWriter.startNode(composer3);
                    ComposeKey key12 = ComposeKeys.modifier;
                    CodecWriter.set(key12, composer3, materialize5);
                    ComposeState createPolicy3 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer3, 54);
                    Integer hashCode6 = Long.hashCode(composer3.compositeKeyHash);
                    Density density6 = composer3.getDensity();
                    Modifier materialize6 = ModifierUtils.materialize(composer3, brush3);
                    composer3.startReusableGroup();
                    if (composer3.inserting) {
                        composer3.createNode(lambda);
                    } else {
                        composer3.useNode();
                    }
                    CodecWriter.set(key9, composer3, createPolicy3);
                    CodecWriter.set(key10, composer3, density6);
                    MiscUtils.applyKeyParams(hashCode6, composer3, key11, composer3);
                    CodecWriter.set(key12, composer3, materialize6);
                    // Icons come from RemoteScreen.AnimatedIconButton. This is the last branch
                    // that shapes icons with cornerRadius and the trailing 12 and 3. The branches
                    // after it use paddingValues.
                    RemoteScreen.AnimatedIconButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.cornerRadius(sizeDp, sizeDp, 0.0f, 0.0f, 12), this.startIcon, composer3, 0);
                    // The label color comes from RemoteScreen.colorLightGray.
                    long textColor3 = RemoteScreen.colorLightGray;
                    // Same 13 and 15 choice as branches 0 and 1, driven by CheckState.checked.
                    long fontSize3 = checkState.checked ? DpUtils.color(13) : DpUtils.color(15);
                    FontWeight weight3 = FontWeight.Medium;
                    Modifier padding3 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding3, textColor3, fontSize3, null, weight3, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1573296, 0, 262056);
                    RemoteScreen.AnimatedIconButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.cornerRadius(0.0f, 0.0f, sizeDp, sizeDp, 3), this.endIcon, composer3, 0);
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Variant 3 casts to RadioState. From this branch on, the icon corners come from
                // paddingValues and the font-size pair changes.
                RadioState radioState = (RadioState) state;
                Composer composer4 = (Composer) composerObj;
                int mask4 = (Integer) changed;
                int lowBits4 = mask4 & 3;
                // Same gate as the earlier branches, so a mask whose low bits are 2 may skip the
                // whole row.
                if (composer4.shouldExecute(mask4 & 1, lowBits4 != 2)) {
                    Brush brush4 = Palette.brush;
                    ColorValue[] colors4 = new ColorValue[3];
                    long firstColor4 = CodecWriter.argbToLong(4278190080L);
                    colors4[0] = new ColorValue(firstColor4);
                    long secondColor4 = CodecWriter.argbToLong(4279111184L);
                    colors4[1] = new ColorValue(secondColor4);
                    long thirdColor4 = CodecWriter.argbToLong(4280098338L);
                    colors4[2] = new ColorValue(thirdColor4);
                    List gradientColors4 = ListUtils.listOf(colors4);
                    Modifier clip4 = BackgroundFactory.background(brush4, new LinearGradient(gradientColors4, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment4 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode7 = Long.hashCode(composer4.compositeKeyHash);
                    Density density7 = composer4.getDensity();
                    Modifier materialize7 = ModifierUtils.materialize(composer4, clip4);
                    UiRuntime.runtime.getClass();
                    composer4.startReusableGroup();
                    if (composer4.inserting) {
                        composer4.createNode(lambda);
                    } else {
                        composer4.useNode();
                    }
                    ComposeKey key13 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key13, composer4, alignment4);
                    ComposeKey key14 = ComposeKeys.density;
                    CodecWriter.set(key14, composer4, density7);
                    ComposeKey key15 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key15, composer4, hashCode7);
                    CodecWriter.startNode(composer4);
                    ComposeKey key16 = ComposeKeys.modifier;
                    CodecWriter.set(key16, composer4, materialize7);
                    ComposeState createPolicy4 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer4, 54);
                    Integer hashCode8 = Long.hashCode(composer4.compositeKeyHash);
                    Density density8 = composer4.getDensity();
                    Modifier materialize8 = ModifierUtils.materialize(composer4, brush4);
                    composer4.startReusableGroup();
                    if (composer4.inserting) {
                        composer4.createNode(lambda);
                    } else {
                        composer4.useNode();
                    }
                    CodecWriter.set(key13, composer4, createPolicy4);
                    CodecWriter.set(key14, composer4, density8);
                    MiscUtils.applyKeyParams(hashCode8, composer4, key15, composer4);
                    CodecWriter.set(key16, composer4, materialize8);
                    // The corner values go to DimensionFactory.paddingValues as four floats with
                    // no trailing int. With sizeDp 12, the start icon gets 12, 12, 0, 0.
                    RemoteScreenKt2.PressableCard(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.paddingValues(sizeDp, sizeDp, 0.0f, 0.0f), this.startIcon, composer4, 0);
                    // The label color comes from RemoteScreenKt2.ColorGrey.
                    long textColor4 = RemoteScreenKt2.ColorGrey;
                    // The font-size pair changes here: checked gives DpUtils.color(15) and
                    // unchecked gives DpUtils.color(17). Branches 4 through default use the same
                    // pair.
                    long fontSize4 = radioState.checked ? DpUtils.color(15) : DpUtils.color(17);
                    FontWeight weight4 = FontWeight.Medium;
                    Modifier padding4 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding4, textColor4, fontSize4, null, weight4, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 1573296, 0, 262056);
                    // The end icon gets paddingValues(0, 0, sizeDp, sizeDp), which mirrors the
                    // start icon's values.
                    RemoteScreenKt2.PressableCard(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.paddingValues(0.0f, 0.0f, sizeDp, sizeDp), this.endIcon, composer4, 0);
                    composer4.endNode(true);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Variant 4 casts to SliderState and reads only its checked flag to pick the font
                // size. No other slider field is read.
                SliderState sliderState = (SliderState) state;
                Composer composer5 = (Composer) composerObj;
                int mask5 = (Integer) changed;
                int lowBits5 = mask5 & 3;
                if (composer5.shouldExecute(mask5 & 1, lowBits5 != 2)) {
                    Brush brush5 = Palette.brush;
                    ColorValue[] colors5 = new ColorValue[3];
                    long firstColor5 = CodecWriter.argbToLong(4278190080L);
                    colors5[0] = new ColorValue(firstColor5);
                    long secondColor5 = CodecWriter.argbToLong(4279111184L);
                    colors5[1] = new ColorValue(secondColor5);
                    long thirdColor5 = CodecWriter.argbToLong(4280098338L);
                    colors5[2] = new ColorValue(thirdColor5);
                    List gradientColors5 = ListUtils.listOf(colors5);
                    Modifier clip5 = BackgroundFactory.background(brush5, new LinearGradient(gradientColors5, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment5 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode9 = Long.hashCode(composer5.compositeKeyHash);
                    Density density9 = composer5.getDensity();
                    Modifier materialize9 = ModifierUtils.materialize(composer5, clip5);
                    UiRuntime.runtime.getClass();
                    composer5.startReusableGroup();
                    if (composer5.inserting) {
                        composer5.createNode(lambda);
                    } else {
                        composer5.useNode();
                    }
                    ComposeKey key17 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key17, composer5, alignment5);
                    ComposeKey key18 = ComposeKeys.density;
                    CodecWriter.set(key18, composer5, density9);
                    ComposeKey key19 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key19, composer5, hashCode9);
                    CodecWriter.startNode(composer5);
                    ComposeKey key20 = ComposeKeys.modifier;
                    CodecWriter.set(key20, composer5, materialize9);
                    ComposeState createPolicy5 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer5, 54);
                    Integer hashCode10 = Long.hashCode(composer5.compositeKeyHash);
                    Density density10 = composer5.getDensity();
                    Modifier materialize10 = ModifierUtils.materialize(composer5, brush5);
                    composer5.startReusableGroup();
                    if (composer5.inserting) {
                        composer5.createNode(lambda);
                    } else {
                        composer5.useNode();
                    }
                    CodecWriter.set(key17, composer5, createPolicy5);
                    CodecWriter.set(key18, composer5, density10);
                    MiscUtils.applyKeyParams(hashCode10, composer5, key19, composer5);
                    CodecWriter.set(key20, composer5, materialize10);
                    // Icons are drawn by RemoteLayoutKt.roundKeyButton with the paddingValues
                    // corners.
                    RemoteLayoutKt.roundKeyButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.paddingValues(sizeDp, sizeDp, 0.0f, 0.0f), this.startIcon, composer5, 0);
                    // The label color comes from RemoteLayoutKt.colorAmber.
                    long textColor5 = RemoteLayoutKt.colorAmber;
                    // Checked gives DpUtils.color(15) and unchecked gives DpUtils.color(17), as in
                    // branch 3.
                    long fontSize5 = sliderState.checked ? DpUtils.color(15) : DpUtils.color(17);
                    FontWeight weight5 = FontWeight.Medium;
                    Modifier padding5 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding5, textColor5, fontSize5, null, weight5, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1573296, 0, 262056);
                    RemoteLayoutKt.roundKeyButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.paddingValues(0.0f, 0.0f, sizeDp, sizeDp), this.endIcon, composer5, 0);
                    // Closing order unchanged: inner node, then outer node.
                    composer5.endNode(true);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // Variant 5 casts to ChipState, and only its checked flag is used.
                ChipState chipState = (ChipState) state;
                Composer composer6 = (Composer) composerObj;
                int mask6 = (Integer) changed;
                int lowBits6 = mask6 & 3;
                // The skip decision depends only on changed, not on the chip state.
                if (composer6.shouldExecute(mask6 & 1, lowBits6 != 2)) {
                    Brush brush6 = Palette.brush;
                    ColorValue[] colors6 = new ColorValue[3];
                    long firstColor6 = CodecWriter.argbToLong(4278190080L);
                    colors6[0] = new ColorValue(firstColor6);
                    long secondColor6 = CodecWriter.argbToLong(4279111184L);
                    colors6[1] = new ColorValue(secondColor6);
                    long thirdColor6 = CodecWriter.argbToLong(4280098338L);
                    colors6[2] = new ColorValue(thirdColor6);
                    List gradientColors6 = ListUtils.listOf(colors6);
                    Modifier clip6 = BackgroundFactory.background(brush6, new LinearGradient(gradientColors6, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment6 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode11 = Long.hashCode(composer6.compositeKeyHash);
                    Density density11 = composer6.getDensity();
                    Modifier materialize11 = ModifierUtils.materialize(composer6, clip6);
                    UiRuntime.runtime.getClass();
                    composer6.startReusableGroup();
                    if (composer6.inserting) {
                        composer6.createNode(lambda);
                    } else {
                        composer6.useNode();
                    }
                    ComposeKey key21 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key21, composer6, alignment6);
                    ComposeKey key22 = ComposeKeys.density;
                    CodecWriter.set(key22, composer6, density11);
                    ComposeKey key23 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key23, composer6, hashCode11);
                    CodecWriter.startNode(composer6);
                    ComposeKey key24 = ComposeKeys.modifier;
                    CodecWriter.set(key24, composer6, materialize11);
                    ComposeState createPolicy6 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer6, 54);
                    Integer hashCode12 = Long.hashCode(composer6.compositeKeyHash);
                    Density density12 = composer6.getDensity();
                    Modifier materialize12 = ModifierUtils.materialize(composer6, brush6);
                    composer6.startReusableGroup();
                    if (composer6.inserting) {
                        composer6.createNode(lambda);
                    } else {
                        composer6.useNode();
                    }
                    CodecWriter.set(key21, composer6, createPolicy6);
                    CodecWriter.set(key22, composer6, density12);
                    MiscUtils.applyKeyParams(hashCode12, composer6, key23, composer6);
                    CodecWriter.set(key24, composer6, materialize12);
                    // Icons are drawn by RemoteControlScreenKt.DraggableKnob, with startIcon first
                    // and endIcon after the label.
                    RemoteControlScreenKt.DraggableKnob(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.paddingValues(sizeDp, sizeDp, 0.0f, 0.0f), this.startIcon, composer6, 0);
                    // The label color comes from RemoteControlScreenKt.ColorPinkHighlight.
                    long textColor6 = RemoteControlScreenKt.ColorPinkHighlight;
                    // Same 15 and 17 pair as branches 3 and 4, chosen by ChipState.checked.
                    long fontSize6 = chipState.checked ? DpUtils.color(15) : DpUtils.color(17);
                    FontWeight weight6 = FontWeight.Medium;
                    Modifier padding6 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding6, textColor6, fontSize6, null, weight6, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1573296, 0, 262056);
                    RemoteControlScreenKt.DraggableKnob(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.paddingValues(0.0f, 0.0f, sizeDp, sizeDp), this.endIcon, composer6, 0);
                    composer6.endNode(true);
                    composer6.endNode(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Variant 6 casts to LayoutSpec, and it is the only branch whose flag is compact
                // rather than checked.
                LayoutSpec layoutSpec = (LayoutSpec) state;
                Composer composer7 = (Composer) composerObj;
                int mask7 = (Integer) changed;
                int lowBits7 = mask7 & 3;
                // Same two-bit gate; for example, changed 6 has low bits 2, so false is passed.
                if (composer7.shouldExecute(mask7 & 1, lowBits7 != 2)) {
                    Brush brush7 = Palette.brush;
                    ColorValue[] colors7 = new ColorValue[3];
                    long firstColor7 = CodecWriter.argbToLong(4278190080L);
                    colors7[0] = new ColorValue(firstColor7);
                    long secondColor7 = CodecWriter.argbToLong(4279111184L);
                    colors7[1] = new ColorValue(secondColor7);
                    long thirdColor7 = CodecWriter.argbToLong(4280098338L);
                    colors7[2] = new ColorValue(thirdColor7);
                    List gradientColors7 = ListUtils.listOf(colors7);
                    Modifier clip7 = BackgroundFactory.background(brush7, new LinearGradient(gradientColors7, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment7 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode13 = Long.hashCode(composer7.compositeKeyHash);
                    Density density13 = composer7.getDensity();
                    Modifier materialize13 = ModifierUtils.materialize(composer7, clip7);
                    UiRuntime.runtime.getClass();
                    composer7.startReusableGroup();
                    if (composer7.inserting) {
                        composer7.createNode(lambda);
                    } else {
                        composer7.useNode();
                    }
                    ComposeKey key25 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key25, composer7, alignment7);
                    ComposeKey key26 = ComposeKeys.density;
                    CodecWriter.set(key26, composer7, density13);
                    ComposeKey key27 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key27, composer7, hashCode13);
                    CodecWriter.startNode(composer7);
                    ComposeKey key28 = ComposeKeys.modifier;
                    CodecWriter.set(key28, composer7, materialize13);
                    ComposeState createPolicy7 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer7, 54);
                    Integer hashCode14 = Long.hashCode(composer7.compositeKeyHash);
                    Density density14 = composer7.getDensity();
                    Modifier materialize14 = ModifierUtils.materialize(composer7, brush7);
                    composer7.startReusableGroup();
                    if (composer7.inserting) {
                        composer7.createNode(lambda);
                    } else {
                        composer7.useNode();
                    }
                    CodecWriter.set(key25, composer7, createPolicy7);
                    CodecWriter.set(key26, composer7, density14);
                    MiscUtils.applyKeyParams(hashCode14, composer7, key27, composer7);
                    CodecWriter.set(key28, composer7, materialize14);
                    // Icons are drawn by LineRenderer.renderLine, with corners taken from
                    // paddingValues.
                    LineRenderer.renderLine(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.paddingValues(sizeDp, sizeDp, 0.0f, 0.0f), this.startIcon, composer7, 0);
                    // The label color comes from LineRenderer.colorLightGray.
                    long textColor7 = LineRenderer.colorLightGray;
                    // compact true gives DpUtils.color(15) and compact false gives
                    // DpUtils.color(17).
                    long fontSize7 = layoutSpec.compact ? DpUtils.color(15) : DpUtils.color(17);
                    FontWeight weight7 = FontWeight.Medium;
                    Modifier padding7 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding7, textColor7, fontSize7, null, weight7, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 1573296, 0, 262056);
                    LineRenderer.renderLine(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.paddingValues(0.0f, 0.0f, sizeDp, sizeDp), this.endIcon, composer7, 0);
                    // Both nodes are closed before the return, keeping the groups balanced for
                    // this variant.
                    composer7.endNode(true);
                    composer7.endNode(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Reached for every variant outside 0 to 6, so bytes such as 7, 42 or -1 all render
            // this IconState layout. If the state is not an IconState, the cast throws here.
            default:
                IconState iconState = (IconState) state;
                Composer composer8 = (Composer) composerObj;
                int mask8 = (Integer) changed;
                int lowBits8 = mask8 & 3;
                // Once shouldExecute returns true, this branch emits the same two nodes and three
                // children as every other branch.
                if (composer8.shouldExecute(mask8 & 1, lowBits8 != 2)) {
                    Brush brush8 = Palette.brush;
                    ColorValue[] colors8 = new ColorValue[3];
                    long firstColor8 = CodecWriter.argbToLong(4278190080L);
                    colors8[0] = new ColorValue(firstColor8);
                    long secondColor8 = CodecWriter.argbToLong(4279111184L);
                    colors8[1] = new ColorValue(secondColor8);
                    long thirdColor8 = CodecWriter.argbToLong(4280098338L);
                    colors8[2] = new ColorValue(thirdColor8);
                    List gradientColors8 = ListUtils.listOf(colors8);
                    Modifier clip8 = BackgroundFactory.background(brush8, new LinearGradient(gradientColors8, null, 0L, 2139095040L), DimensionFactory.roundedCorners(sizeDp), 4);
                    HorizontalAlignment alignment8 = AlignmentFactory.create(SpacingValues.startAlignment, false);
                    Integer hashCode15 = Long.hashCode(composer8.compositeKeyHash);
                    Density density15 = composer8.getDensity();
                    Modifier materialize15 = ModifierUtils.materialize(composer8, clip8);
                    UiRuntime.runtime.getClass();
                    composer8.startReusableGroup();
                    if (composer8.inserting) {
                        composer8.createNode(lambda);
                    } else {
                        composer8.useNode();
                    }
                    ComposeKey key29 = ComposeKeys.measurePolicy;
                    CodecWriter.set(key29, composer8, alignment8);
                    ComposeKey key30 = ComposeKeys.density;
                    CodecWriter.set(key30, composer8, density15);
                    ComposeKey key31 = ComposeKeys.compositeKeyHash;
                    CodecWriter.set(key31, composer8, hashCode15);
                    CodecWriter.startNode(composer8);
                    ComposeKey key32 = ComposeKeys.modifier;
                    CodecWriter.set(key32, composer8, materialize15);
                    ComposeState createPolicy8 = LayoutFactory.createPolicy(contentScale, SpacingValues.spacing, composer8, 54);
                    Integer hashCode16 = Long.hashCode(composer8.compositeKeyHash);
                    Density density16 = composer8.getDensity();
                    Modifier materialize16 = ModifierUtils.materialize(composer8, brush8);
                    composer8.startReusableGroup();
                    if (composer8.inserting) {
                        composer8.createNode(lambda);
                    } else {
                        composer8.useNode();
                    }
                    CodecWriter.set(key29, composer8, createPolicy8);
                    CodecWriter.set(key30, composer8, density16);
                    MiscUtils.applyKeyParams(hashCode16, composer8, key31, composer8);
                    CodecWriter.set(key32, composer8, materialize16);
                    // Icons are drawn by RemoteUiKt.IconButton, with the paddingValues corners
                    // used since branch 3.
                    RemoteUiKt.IconButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), BackgroundFactory.defaultVector(), this.yOffset, DimensionFactory.paddingValues(sizeDp, sizeDp, 0.0f, 0.0f), this.startIcon, composer8, 0);
                    // The label color comes from RemoteUiKt.ColorMuted.
                    long textColor8 = RemoteUiKt.ColorMuted;
                    // Checked gives DpUtils.color(15) and unchecked gives DpUtils.color(17).
                    long fontSize8 = iconState.checked ? DpUtils.color(15) : DpUtils.color(17);
                    FontWeight weight8 = FontWeight.Medium;
                    Modifier padding8 = ModifierOffsets.padding(emptyModifier, 0.0f, 6.0f, 1);
                    TextComposable.text(this.label, padding8, textColor8, fontSize8, null, weight8, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 1573296, 0, 262056);
                    RemoteUiKt.IconButton(SizeModifiers.fillHeight(Palette.fillWidth(emptyModifier, 1.0f), 1.0f), ArrangementCenter.emptyVector(), this.yOffset, DimensionFactory.paddingValues(0.0f, 0.0f, sizeDp, sizeDp), this.endIcon, composer8, 0);
                    // Inner node closed first, then outer, mirroring the two groups opened in this
                    // branch.
                    composer8.endNode(true);
                    composer8.endNode(true);
                } else {
                    // Skipping leaves the existing nodes as they are, and no set call runs for
                    // this group.
                    composer8.skipToGroupEnd();
                }
                // The same Unit is returned on both the emit path and the skip path.
                return unit;
        }
    }
}
