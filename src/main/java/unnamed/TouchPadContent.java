/*
 * Composes a "Touch Pad" label box that reacts to pointer input, in one of six styles chosen by a
 * kind byte. Every branch casts target and state to its own pair of types, remembers a
 * TouchHandler built from target, threshold and the two AnimatableFloat values, and attaches it
 * through PointerInputHelper.pointerInput. The handler is rebuilt only when target or threshold
 * changes, so recompositions keep the same gesture handler. Each branch then opens a box node with
 * start alignment and emits the label, sized by the compact flag of its state object: kind 0 uses
 * 14 or 16 with medium weight, the rest 15 or 17 with FontWeight.SemiBoldAlias.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TouchPadContent implements SuspendFunction2 {
    /**
     * obj becomes target and obj2 becomes state; their runtime types must match b, because invoke
     * casts them per kind and throws ClassCastException on a mismatch.
     */
    public TouchPadContent(Object obj, float f, AnimatableFloat onPress, AnimatableFloat onRelease, Object obj2, byte b) {
        this.kind = b;
        target = obj;
        threshold = f;
        this.onPress = onPress;
        this.onRelease = onRelease;
        state = obj2;
    }

    /**
     * Object the gesture handler acts on: NavigationController, TrackState, PressState, TabState
     * or ZoneState for kinds 0 to 4, MenuState otherwise.
     */
    public final Object target;
    /**
     * Passed to TouchHandler and part of its remember key, so a different value builds a new
     * handler.
     */
    public final float threshold;
    /**
     * Supplies only the isCompact flag that picks the label size; its type depends on kind.
     */
    public final Object state;
    /**
     * Handed to TouchHandler but not part of the remember key, so a stored handler keeps the
     * AnimatableFloat values it was built with until target or threshold changes.
     */
    public final AnimatableFloat onPress;
    public final AnimatableFloat onRelease;

    /**
     * Values 0 to 4 select their own branches; any other value takes the default branch, which
     * builds its handler with kind 5.
     */
    public final byte kind;

    /**
     * Called by Compose with the Composer and the changed-flags integer; every branch returns the
     * same Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // Factory used only on the insert path to create the box node.
        final CompositionKey materialize = KeyDefaults.NODE_FACTORY;
        // Marker compared by identity with rememberedValue; a match means no handler has been
        // stored in this slot yet.
        final NoOpProviderFactory empty = Constants.DEFAULT_SETTING;
        Unit unit = Unit.INSTANCE;

        // Local names are crossed relative to the fields: wrapper holds the state field and state
        // holds the target field.
        Object wrapper = this.state;
        Object state = this.target;

        switch (kind) {
            case 0: {
                NavigationController controller = (NavigationController) state;
                ToggleState toggleState = (ToggleState) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // When the composer allows skipping, skipToGroupEnd keeps the previous output and
                // no handler or node work happens.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 0x2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(controller);
                    float threshold = this.threshold;
                    // Non-short-circuit | makes both changed calls run every time; with || a true
                    // first result would skip the threshold check and shift the composer's later
                    // slot reads.
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    // Rebuilt when controller or threshold changed, or on first composition when
                    // the slot holds the empty marker; the new handler is stored for later
                    // recompositions.
                    if (hasChanged || pulse == empty) {
                        // Kind byte 0 is passed on so the handler treats target as a
                        // NavigationController.
                        pulse = new TouchHandler(controller, threshold, onPress, onRelease, (byte) 0);
                        $composer.updateRememberedValue(pulse);
                    }
                    // Unit serves as the pointerInput key; the handler is the remembered instance
                    // from above.
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    // Box content starts at SpacingValues.startAlignment; the false argument is
                    // passed straight to AlignmentFactory.boxAlignment.
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, for
                    // example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    // The node opened here is closed by endGroup(true) after the label, so the
                    // text becomes the box's only child.
                    $composer.startReusableNode();

                    // Insert path creates the node from the factory; recomposition reuses the
                    // existing node.
                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    // Layout, density and key hash are written before the materialized modifier on
                    // both paths, so a reused node gets current values.
                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    // Label size is DpUtils.dp(14) when compact, else DpUtils.dp(16), in
                    // ColorValue.textColor with FontWeight.Medium.
                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            DpUtils.dp(toggleState.isCompact ? 14 : 16),
                            null,
                            FontWeight.Medium,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    // Must pair with startReusableNode on every executed path, or the composer's
                    // groups go out of balance.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same flow as kind 0 with TrackState as target and SwitchState giving the compact
            // flag; the handler is built with kind 1.
            case 1: {
                TrackState trackState = (TrackState) state;
                SwitchState switchState = (SwitchState) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(trackState);
                    float threshold = this.threshold;
                    // Same both-calls rule: trackState and threshold are checked every
                    // composition.
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    if (hasChanged || pulse == empty) {
                        pulse = new TouchHandler(trackState, threshold, onPress, onRelease, (byte) 1);
                        $composer.updateRememberedValue(pulse);
                    }
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    $composer.startReusableNode();

                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    // From this branch on the label is 15 when compact, else 17, with
                    // FontWeight.SemiBoldAlias.
                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            switchState.isCompact ? DpUtils.dp(15) : DpUtils.dp(17),
                            null,
                            FontWeight.SemiBoldAlias,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // PressState as target and CheckState for the compact flag; the handler is built with
            // kind 2.
            case 2: {
                PressState pressState = (PressState) state;
                CheckState checkState = (CheckState) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(pressState);
                    float threshold = this.threshold;
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    // Rebuilt when pressState or threshold changed, or on first composition.
                    if (hasChanged || pulse == empty) {
                        pulse = new TouchHandler(pressState, threshold, onPress, onRelease, (byte) 2);
                        $composer.updateRememberedValue(pulse);
                    }
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    $composer.startReusableNode();

                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            checkState.isCompact ? DpUtils.dp(15) : DpUtils.dp(17),
                            null,
                            FontWeight.SemiBoldAlias,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // TabState as target and ChipState for the compact flag; the handler is built with
            // kind 3.
            case 3: {
                TabState tabState = (TabState) state;
                ChipState chipState = (ChipState) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(tabState);
                    float threshold = this.threshold;
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    // Rebuilt when tabState or threshold changed, or on first composition.
                    if (hasChanged || pulse == empty) {
                        pulse = new TouchHandler(tabState, threshold, onPress, onRelease, (byte) 3);
                        $composer.updateRememberedValue(pulse);
                    }
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    $composer.startReusableNode();

                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            chipState.isCompact ? DpUtils.dp(15) : DpUtils.dp(17),
                            null,
                            FontWeight.SemiBoldAlias,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // ZoneState as target and LayoutSpec for the compact flag; the handler is built with
            // kind 4.
            case 4: {
                ZoneState zoneState = (ZoneState) state;
                LayoutSpec layoutSpec = (LayoutSpec) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(zoneState);
                    float threshold = this.threshold;
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    // Rebuilt when zoneState or threshold changed, or on first composition.
                    if (hasChanged || pulse == empty) {
                        pulse = new TouchHandler(zoneState, threshold, onPress, onRelease, (byte) 4);
                        $composer.updateRememberedValue(pulse);
                    }
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    $composer.startReusableNode();

                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            layoutSpec.isCompact ? DpUtils.dp(15) : DpUtils.dp(17),
                            null,
                            FontWeight.SemiBoldAlias,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind above 4 lands here, with MenuState as target and IconState for the compact
            // flag.
            default: {
                MenuState menuState = (MenuState) state;
                IconState iconState = (IconState) wrapper;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Brush brush = Palette.fullSize;
                    boolean changed = $composer.changed(menuState);
                    float threshold = this.threshold;
                    boolean hasChanged = changed | $composer.changed(threshold);
                    Object pulse = $composer.rememberedValue();
                    if (hasChanged || pulse == empty) {
                        // Always builds with kind 5, whatever value the kind field held, so the
                        // handler sees the same type as this branch's cast.
                        pulse = new TouchHandler(menuState, threshold, onPress, onRelease, (byte) 5);
                        $composer.updateRememberedValue(pulse);
                    }
                    Modifier modifier2 = PointerInputHelper.pointerInput(brush, unit, (PointerInputEventHandler) pulse);
                    CrossfadeAnimationTarget boxLayout = AlignmentFactory.boxAlignment(SpacingValues.startAlignment, false);
                    int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    Density density = $composer.getDensity();
                    Modifier modifier3 = ModifierUtils.materialize($composer, modifier2);
                    $composer.startReusableNode();

                    if ($composer.inserting) { $composer.createNode(materialize); } else { $composer.useNode(); }

                    CodecWriter.set(ComposeKeys.valueKey, $composer, boxLayout);
                    CodecWriter.set(ComposeKeys.densityKey, $composer, density);
                    CodecWriter.set(ComposeKeys.hashKey, $composer, Integer.valueOf(currentCompositeKeyHash));
                    CodecWriter.end($composer);
                    CodecWriter.set(ComposeKeys.modifierKey, $composer, modifier3);

                    TextComposable.text("Touch Pad",
                            null,
                            ColorValue.textColor,
                            iconState.isCompact ? DpUtils.dp(15) : DpUtils.dp(17),
                            null,
                            FontWeight.SemiBoldAlias,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1573254, 0, 262058);
                    // Closes the box node as in the other branches.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
