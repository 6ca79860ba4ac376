/*
 * Composable content chosen by the layout's ordinal. Ordinal 1 shows TopSection with the switch
 * state and colors, ordinal 0 shows a Header sized from the SizeInfo, and any other ordinal throws
 * an error built by HexUtils. The variant byte picks one of three sizing presets and its own group
 * keys, while the control flow is the same in every branch. Before the skip test, the changed mask
 * records whether sizeInfo changed, so an unchanged input lets the group be skipped.
 */
package unnamed;

public final class ProgressRingContent implements ComposeFunction3 {
    public final byte variant;
    public final DpadLayout dpadLayout;
    public final ColorScheme colorScheme;
    public final SwitchState switchState;

    public ProgressRingContent(DpadLayout dpadLayout, ColorScheme colorScheme, SwitchState switchState, byte b) {
        this.variant = b;
        this.dpadLayout = dpadLayout;
        this.colorScheme = colorScheme;
        this.switchState = switchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // Starts at 2 and becomes 4 when sizeInfo changed; it is ORed into bits 1 and 2 only when
        // the caller left them zero (mask & 6 == 0).
        int intValue = 2;
        SwitchState switchState = this.switchState;
        ColorScheme colorScheme = this.colorScheme;
        DpadLayout dpadLayout = this.dpadLayout;
        SizeInfo sizeInfo = (SizeInfo) obj;
        Composer composerBase = (Composer) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // Calling getClass on a null sizeInfo throws NullPointerException before any branch runs.
        sizeInfo.getClass();
        switch (b) {
            case 0:
                if ((intValue2 & 6) == 0) {
                    if (composerBase.changed(sizeInfo)) {
                        intValue = 4;
                    }
                    intValue2 |= intValue;
                }
                // shouldSkip gets bit 0 and whether (mask & 19) differs from 18; when it returns
                // false, the current group is skipped.
                if (composerBase.shouldSkip(intValue2 & 1, (intValue2 & 19) != 18)) {
                    int ordinal = dpadLayout.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            composerBase.startGroup(-457290840);
                            TodoKt2.TopSection(switchState, colorScheme, composerBase, 0);
                            composerBase.endGroup(false);
                        } else {
                            // The error is built from the group key and the composer, so an
                            // unknown ordinal stops composition.
                            throw HexUtils.buildError(-457303249, composerBase, false);
                        }
                    } else {
                        composerBase.startGroup(-1291437201);
                        float width = sizeInfo.getWidth();
                        // Variant 0 takes 0.9 of the smaller side: width 300 and height 500 give
                        // 270, which lies between the bounds 200 and 340; the second size is 0.37
                        // of that, about 99.9, with bounds 72 and 128.
                        float f = ((Dp) ObjectUtils.minOf(new Dp(width), new Dp(sizeInfo.getHeight()))).value * 0.9f;
                        float f2 = ((Dp) DpRanges.coerce(340.0f, new Dp(f), new Dp(200.0f))).value;
                        TodoKt2.Header(f2, ((Dp) DpRanges.coerce(128.0f, new Dp(0.37f * f2), new Dp(72.0f))).value, colorScheme, composerBase, 0);
                        composerBase.endGroup(false);
                    }
                } else {
                    composerBase.skipCurrentGroup();
                }
                return unit;
            case 1:
                if ((intValue2 & 6) == 0) {
                    if (composerBase.changed(sizeInfo)) {
                        intValue = 4;
                    }
                    intValue2 |= intValue;
                }
                if (composerBase.shouldSkip(intValue2 & 1, (intValue2 & 19) != 18)) {
                    int ordinal2 = dpadLayout.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            composerBase.startGroup(1092852399);
                            TodoKt2.TopSection(switchState, colorScheme, composerBase, 0);
                            composerBase.endGroup(false);
                        } else {
                            throw HexUtils.buildError(1092840730, composerBase, false);
                        }
                    } else {
                        composerBase.startGroup(-481617704);
                        float width2 = sizeInfo.getWidth();
                        float f3 = ((Dp) ObjectUtils.minOf(new Dp(width2), new Dp(sizeInfo.getHeight()))).value * 0.9f;
                        // Variant 1 uses bounds 180 and 320, then 0.34 with bounds 64 and 120; a
                        // smaller side of 400 gives 360, above the upper bound.
                        float f4 = ((Dp) DpRanges.coerce(320.0f, new Dp(f3), new Dp(180.0f))).value;
                        TodoKt2.Header(f4, ((Dp) DpRanges.coerce(120.0f, new Dp(0.34f * f4), new Dp(64.0f))).value, colorScheme, composerBase, 0);
                        composerBase.endGroup(false);
                    }
                } else {
                    composerBase.skipCurrentGroup();
                }
                return unit;
            default:
                if ((intValue2 & 6) == 0) {
                    if (composerBase.changed(sizeInfo)) {
                        intValue = 4;
                    }
                    intValue2 |= intValue;
                }
                if (composerBase.shouldSkip(intValue2 & 1, (intValue2 & 19) != 18)) {
                    int ordinal3 = dpadLayout.ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 == 1) {
                            composerBase.startGroup(693777253);
                            TodoKt2.TopSection(switchState, colorScheme, composerBase, 0);
                            composerBase.endGroup(false);
                        } else {
                            throw HexUtils.buildError(693764844, composerBase, false);
                        }
                    } else {
                        composerBase.startGroup(31935314);
                        float width3 = sizeInfo.getWidth();
                        // The default variant uses 0.88 of the smaller side, bounds 140 and 280,
                        // then 0.34 with bounds 50 and 104; a smaller side of 200 gives 176.
                        float f5 = ((Dp) ObjectUtils.minOf(new Dp(width3), new Dp(sizeInfo.getHeight()))).value * 0.88f;
                        float f6 = ((Dp) DpRanges.coerce(280.0f, new Dp(f5), new Dp(140.0f))).value;
                        TodoKt2.Header(f6, ((Dp) DpRanges.coerce(104.0f, new Dp(0.34f * f6), new Dp(50.0f))).value, colorScheme, composerBase, 0);
                        composerBase.endGroup(false);
                    }
                } else {
                    composerBase.skipCurrentGroup();
                }
                return unit;
        }
    }
}
