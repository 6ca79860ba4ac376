/*
 * Emits one of twenty-two small composable bodies, chosen by the kind byte fixed at construction,
 * when called with a receiver, a Composer and a changed-flags integer. Almost every branch first
 * asks composer.shouldExecute whether to run. If so, it draws a spinner row, a colored bar, a text
 * label or an 18-unit icon; otherwise it calls skipToGroupEnd so the composer keeps its earlier
 * output. Only the bar branch reads the first argument, and every branch returns Unit. Kinds 0 to
 * 20 have their own branches, and any other value, including negatives, falls to the default
 * label.
 */
package unnamed;

import renlevia.universal.tv.remote.control.R;

public final class ScreenContentLambda2 implements ComposeFunction3 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 20 reaches the default branch instead of
     * failing.
     */
    public final byte kind;

    public ScreenContentLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Read only by kind 1, as the flag value recording that its scope argument did not change.
        int i = 2;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Unit unit = Unit.INSTANCE;
        // Used by the ternaries below in place of a literal false; each such ternary yields the
        // same boolean as its comparison alone.
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The second argument is true unless the flag bits masked with 0x11 are
                    // exactly 16. For example, changedArg 16 gives 16 and passes false, while 17
                    // or 0 pass true. The low bit is passed separately as the first argument.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Box holding a row with a small spinner and a loading label
                        Modifier outerModifier = PaddingModifiers.paddingEdges(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        // The box's measure policy, compound hash, locals and materialized
                        // modifier are all read from the composer before its node is started. The
                        // row below follows the same order.
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier boxModifier = ModifierUtils.materialize(composer, outerModifier);
                        // Starts the box node. It stays open until the second endGroup, so the row
                        // emitted below becomes its child.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = KeyDefaults.nodeFactory;
                        // On first composition the node is created from the shared factory; on
                        // recomposition the existing node is reused and only its properties are
                        // written again.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter policyKey = ComposeKeys.policyKey;
                        // The properties go through keyed setters in a fixed sequence: policy,
                        // locals, then hash followed by endUpdate, and the modifier last.
                        CodecWriter.set(policyKey, composer, boxPolicy);
                        NodeSetter localsKey = ComposeKeys.localsKey;
                        CodecWriter.set(localsKey, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter hashKey = ComposeKeys.hashKey;
                        CodecWriter.set(hashKey, composer, integer);
                        CodecWriter.endUpdate(composer);
                        NodeSetter modifierKey = ComposeKeys.modifierKey;
                        CodecWriter.set(modifierKey, composer, boxModifier);
                        RowAlignment rowAlignment = Alignments.rowAlignment;
                        // The row's policy is built from CardOptions with 8.0F and rowAlignment,
                        // and its hash, locals and modifier are then read before its own node
                        // starts, mirroring the box.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(
                                new CardOptions(8.0F, true, new InsetsPaddingListener((byte) 17)), rowAlignment,
                                composer, 54);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ModifierUtils.materialize(composer, emptyModifier);
                        // Starts the row node while the box is still open, which nests it inside
                        // the box.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        CodecWriter.set(policyKey, composer, rowPolicy);
                        CodecWriter.set(localsKey, composer, rowLocals);
                        // Here the row's hash goes to hashKey through applyKeyParams, rather than
                        // the direct set followed by endUpdate used for the box.
                        MiscUtils.applyKeyParams(rowHashCode, composer, hashKey, composer);
                        CodecWriter.set(modifierKey, composer, rowModifier);
                        // The row's two children, in order: a 14 by 14 circular progress indicator
                        // in colorTint, then the loading text at size 13 in colorHint.
                        ProgressIndicator.CircularProgress(SizeModifiers.size(emptyModifier, 14.0F),
                                DeviceScreens.colorTint, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                        TextComposable.Text("Loading channels\u2026", null, DeviceScreens.colorHint, DpUtils.dp(13),
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // The first endGroup closes the row and the second closes the box.
                        // Dropping either would leave later content nested inside the wrong node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // When shouldExecute returns false, skipToGroupEnd moves the composer past
                        // this group's stored output, so the spinner row is not emitted again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // This is the only branch that uses the receiver, a ColorScope whose color
                    // fills the bar.
                    ColorScope scope = (ColorScope) obj;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // When the values 2 and 4 (mask 6) are both clear, the caller left open
                    // whether the scope changed. The composer is therefore asked, and the answer
                    // is recorded as 4 for changed or 2 for unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : i;
                    }
                    // Worked example: changedArg 16 with an unchanged scope becomes 18, and 18 &
                    // 0x13 is 18, so false is passed and the bar is skipped. With a changed scope
                    // it becomes 20, 20 & 0x13 is 16, and the bar is drawn again.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Draws a full-width box of height Dimensions.barHeight, padded by
                        // Dimensions.verticalPadding and filled with the scope color in
                        // Graphics.defaultShape.
                        BoxLayouts.box(BackgroundModifiers.background(SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(
                                        PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F,
                                                Dimensions.verticalPadding, 1),
                                        1.0F),
                                Dimensions.barHeight), scope.color, Graphics.defaultShape), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // The continue label is looked up from string resources on every run and
                        // drawn with its own color and font weight.
                        TextComposable.Text(StringResources.get(R.string.lan_perm_continue, composer), null,
                                PermissionColors.continueColor, 0L, null, FontWeights.continueWeight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Same pattern as the continue label, with the not-now string, its own
                        // color and no explicit weight.
                        TextComposable.Text(StringResources.get(R.string.lan_perm_not_now, composer), null,
                                PermissionColors.notNowColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        IconVector icon = IconSet.leadingIcon();
                        // The tint comes from a fixed packed constant passed through
                        // CodecWriter.color; kinds 4 and 5 share it.
                        long tint = CodecWriter.color(2717892871L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Kinds 5, 9, 14 and 18 all draw AltIcons.toggledIcon at 18 units and
                        // differ only in tint.
                        IconVector icon = AltIcons.toggledIcon();
                        long tint = CodecWriter.color(2717892871L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        String label = StringResources.get(R.string.remote_close, composer);
                        // labelStyle is taken from the typography value that an enclosing
                        // composition provides through TypographyLocals.localTypography, so the
                        // label follows whatever typography is in scope.
                        TextStyle style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelStyle;
                        TextComposable.Text(label, null, RemoteColors.closeColor, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, style, composer, 384, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Kind 7 emits nothing: when shouldExecute allows the body it is empty, and
                    // otherwise the group is skipped.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        IconVector icon = IconSet.leadingIcon();
                        // The tint is ToggleColors.iconColor passed through withAlpha with 0.85;
                        // kind 9 uses the same tint on a different icon.
                        long tint = ColorValues.withAlpha(0.85F, ToggleColors.iconColor);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        IconVector icon = AltIcons.toggledIcon();
                        long tint = ColorValues.withAlpha(0.85F, ToggleColors.iconColor);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        TextComposable.Text("Cancel", null, RetryColors.cancelColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Retry uses the same text arguments as the neighbouring Cancel branches
                        // and differs only in string and color.
                        TextComposable.Text("Retry", null, RetryColors.retryColor, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Kinds 10 and 12 emit the same Cancel text in RetryColors.cancelColor.
                        TextComposable.Text("Cancel", null, RetryColors.cancelColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Kinds 13 and 14 share RefreshColors.refreshColor as tint but draw
                        // different icons.
                        IconVector icon = Graphics.statusIcon();
                        long tint = RefreshColors.refreshColor;
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        IconVector icon = AltIcons.toggledIcon();
                        long tint = RefreshColors.refreshColor;
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Kinds 15, 16 and 20 also read labelStyle from the typography local,
                        // unlike the Cancel and Retry labels, which pass no style.
                        TextStyle style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelStyle;
                        TextComposable.Text("Refresh", null, RefreshColors.refreshColor, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        TextStyle style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelStyle;
                        TextComposable.Text("Close", null, RefreshColors.closeColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // "Input" outlined icon, built on first use and cached
                        IconVector icon = IconCache.inputIcon;
                        // The cache is a static field, so after the first build every later run
                        // and every instance of this class reuses the same icon object.
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Input", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValues.defaultColor);
                            PathRecorder path = new PathRecorder((byte) 2);
                            // The first subpath traces a frame from x 1 to 23 and y 3.01 to 20.99
                            // with rounded corners, left open on its left side between y 9 and y
                            // 15.
                            path.moveTo(21.0F, 3.01F);
                            path.horizontalLineTo(3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineTo(9.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(4.99F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineToRelative(14.03F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(15.0F);
                            path.horizontalLineTo(1.0F);
                            path.verticalLineToRelative(4.01F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                            path.horizontalLineToRelative(18.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                            path.verticalLineToRelative(-14.0F);
                            path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // The second subpath is an arrow. From (11,16) it rises to the tip at
                            // (15,12) and returns to (11,8), then forms a 2-unit shaft from x 1 to
                            // x 11 between y 11 and y 13.
                            path.moveTo(11.0F, 16.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(21.0F, 3.01F);
                            path.horizontalLineTo(3.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineTo(9.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(4.99F);
                            path.horizontalLineToRelative(18.0F);
                            path.verticalLineToRelative(14.03F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(15.0F);
                            path.horizontalLineTo(1.0F);
                            path.verticalLineToRelative(4.01F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                            path.horizontalLineToRelative(18.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                            path.verticalLineToRelative(-14.0F);
                            path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(11.0F, 16.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            // All recorded path nodes are added as one path with a solid fill of
                            // ColorValues.defaultColor.
                            IconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            IconCache.inputIcon = icon;
                        }
                        // The tint is DialogColors.iconTint passed through withAlpha with 0.85,
                        // and kind 18 applies the same tint to the toggled icon.
                        long tint = ColorValues.withAlpha(0.85F, DialogColors.iconTint);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        IconVector icon = AltIcons.toggledIcon();
                        long tint = ColorValues.withAlpha(0.85F, DialogColors.iconTint);
                        IconComposable.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 3504,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Kinds 10, 12 and 19 emit the same Cancel text; this one takes its color
                        // from DialogColors rather than RetryColors.
                        TextComposable.Text("Cancel", null, DialogColors.cancelColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        TextStyle style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelStyle;
                        TextComposable.Text("Close", null, DialogColors.closeColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Default branch: the done label passes 0L as its color argument, unlike
                        // every other label here, and uses FontWeights.doneWeight.
                        TextComposable.Text(StringResources.get(R.string.roku_ecp_done, composer), null, 0L, 0L, null,
                                FontWeights.doneWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
