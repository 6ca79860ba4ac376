/*
 * Renders one of five control layouts inside a box; the kind byte given at construction chooses
 * which. invoke receives a layout scope, a composer and an int of change bits, and decides from
 * those bits whether the body must run. If it runs, it derives an outer and an inner size from the
 * smaller side of the box and two state flags. The variant enum's ordinal then picks one renderer,
 * wrapped in its own replace group, and an ordinal outside the handled range throws.
 */
package unnamed;

public final class IndicatorRenderer implements TriFunction {
    /**
     * Chooses the case in invoke: 0 casts to the Slider types, 1 to the Pad types, 2 to ChipState
     * and ScrollLayout, 3 to LayoutSpec and the Panel types, and any other value to the Icon and
     * Key types.
     */
    public final byte kind;
    /**
     * Per-kind state object whose two booleans steer the size choice. Together with variant and
     * params, it must hold the types that the kind's case casts to, or invoke throws
     * ClassCastException.
     */
    public final Object config;
    public final Enum variant;
    public final Object params;

    public IndicatorRenderer(Object config, Enum variant, Object params, byte kind) {
        this.kind = kind;
        this.config = config;
        this.variant = variant;
        this.params = params;
    }

    @Override
    public final Object invoke(Object brush, Object stops, Object radius) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object params = this.params;
        Enum variant = this.variant;
        Object config = this.config;
        // Each case repeats the change-bit and sizing steps on its own, so an edit to one case
        // does not reach the others.
        switch (kind) {
            case 0:
                {
                    SliderState sliderState = (SliderState) config;
                    SliderLayout sliderLayout = (SliderLayout) variant;
                    SliderParams sliderParams = (SliderParams) params;
                    LayoutScope box = (LayoutScope) brush;
                    Composer3 composer = (Composer3) stops;
                    // radius arrives boxed, so a null value throws NullPointerException on
                    // unboxing.
                    int changed = (Integer) radius;
                    // When both box bits under mask 6 are clear, the composer is asked directly,
                    // and 4 marks the box as changed while 2 marks it as unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 equal 18, meaning
                    // bits 2 and 16 are set and bit 1 is clear. Example: an incoming 16 with an
                    // unchanged box becomes 18, giving false; with a changed box it becomes 20,
                    // giving true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = box.getWidth();
                        FloatComparer widthValue = new FloatComparer(width);
                        float height = box.getHeight();
                        // minSide is the smaller of width and height, read back from the
                        // FloatComparer that Checks.min returns; a 400 by 300 box gives 300.
                        float minSide = ((FloatComparer) Checks.min(widthValue, new FloatComparer(height))).value;
                        float outerSize;
                        // The first true flag wins. enabled scales by 0.9 with bounds 240 and 360,
                        // highContrast scales by 0.92 with 180 and 260, and otherwise the scale is
                        // 0.91 with 210 and 320. With minSide 300 and enabled set, 270 is passed
                        // to clamp.
                        if (sliderState.enabled) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(360.0F, new FloatComparer(minSide * 0.9F), new FloatComparer(240.0F))).value;
                        } else if (sliderState.highContrast) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(260.0F, new FloatComparer(minSide * 0.92F), new FloatComparer(180.0F))).value;
                        } else {
                            outerSize = ((FloatComparer) StringFormatter.clamp(320.0F, new FloatComparer(minSide * 0.91F), new FloatComparer(210.0F))).value;
                        }
                        // The inner size is 0.38 of the outer size, bounded by 76 and 128; an
                        // outer size of 270 passes 102.6.
                        float innerSize = ((FloatComparer) StringFormatter.clamp(128.0F, new FloatComparer(outerSize * 0.38F), new FloatComparer(76.0F))).value;
                        // Ordinals 0, 1 and 2 each render one control, and outerSize and innerSize
                        // feed only the ordinal 0 renderer. Any other ordinal throws through
                        // ComposeErrors.
                        int ordinal = sliderLayout.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeErrors.throwInvalidStateMessage(-1235718761, composer, false);
                                }
                                // Each branch opens a replace group with its own key and closes it
                                // with endGroup right after its call, so the group is balanced
                                // whichever branch runs.
                                composer.startReplaceGroup(-1235696269);
                                // Ordinal 2 gets the state and five geometry values from
                                // SliderParams, but none of the computed sizes.
                                RemoteScreenKt2.NavigationPad(sliderState, sliderParams.outerRadius, sliderParams.innerRadius, sliderParams.centerX, sliderParams.centerY, sliderParams.strokeWidth, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1235699537);
                                // Ordinal 1 gets only the state and the three paddings.
                                RemoteScreenKt2.Keypad(sliderState, sliderParams.topPadding, sliderParams.bottomPadding, sliderParams.sidePadding, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1235717390);
                            RemoteScreenKt2.CircularDial(outerSize, innerSize, sliderState.highContrast, sliderParams.trackWidth, sliderParams.thumbSize, sliderParams.startAngle, sliderParams.sweepAngle, sliderParams.strokeWidth, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // The skip path calls only skipToGroupEnd and renders nothing here.
                        composer.skipToGroupEnd();
                    }
                    // UnitResult.INSTANCE is returned on both the run path and the skip path.
                    return unit;
                }
            case 1:
                {
                    // Pad variant, following the same steps as case 0. expanded and compact choose
                    // the size band, and compact is also passed to the dial renderer.
                    PadState padState = (PadState) config;
                    PadLayout padLayout = (PadLayout) variant;
                    PadParams padParams = (PadParams) params;
                    LayoutScope box = (LayoutScope) brush;
                    Composer3 composer = (Composer3) stops;
                    int changed = (Integer) radius;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = box.getWidth();
                        FloatComparer widthValue = new FloatComparer(width);
                        float height = box.getHeight();
                        float minSide = ((FloatComparer) Checks.min(widthValue, new FloatComparer(height))).value;
                        float outerSize;
                        if (padState.expanded) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(360.0F, new FloatComparer(minSide * 0.9F), new FloatComparer(240.0F))).value;
                        } else if (padState.compact) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(260.0F, new FloatComparer(minSide * 0.92F), new FloatComparer(180.0F))).value;
                        } else {
                            outerSize = ((FloatComparer) StringFormatter.clamp(320.0F, new FloatComparer(minSide * 0.91F), new FloatComparer(210.0F))).value;
                        }
                        float innerSize = ((FloatComparer) StringFormatter.clamp(128.0F, new FloatComparer(outerSize * 0.38F), new FloatComparer(76.0F))).value;
                        int ordinal = padLayout.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // PadLayout has only two handled ordinals, so any third constant
                                // reaches this throw.
                                throw ComposeErrors.throwInvalidStateMessage(307348123, composer, false);
                            }
                            composer.startReplaceGroup(307363764);
                            PadRenderer.renderNavigation(padState, padParams.outerRadius, padParams.innerRadius, padParams.centerX, padParams.centerY, padParams.strokeWidth, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(307349363);
                            PadRenderer.renderDial(outerSize, innerSize, padState.compact, padParams.size, padParams.innerSize, padParams.strokeWidth, padParams.padding, padParams.spacing, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Chip variant with ScrollLayout. Only ordinals 0 and 1 are handled, and
                    // DialWheel takes the whole ButtonParams rather than separate fields.
                    ChipState chipState = (ChipState) config;
                    ScrollLayout layout = (ScrollLayout) variant;
                    ButtonParams buttonParams = (ButtonParams) params;
                    LayoutScope box = (LayoutScope) brush;
                    Composer3 composer = (Composer3) stops;
                    int changed = (Integer) radius;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = box.getWidth();
                        FloatComparer widthValue = new FloatComparer(width);
                        float height = box.getHeight();
                        float minSide = ((FloatComparer) Checks.min(widthValue, new FloatComparer(height))).value;
                        float outerSize;
                        // Unlike the other cases, the outer size has a single bound: the scaled
                        // side and one constant go to ChannelFactory.max. For example, minSide 300
                        // when active passes 288 against 360.
                        if (chipState.active) {
                            outerSize = ((FloatComparer) ChannelFactory.max(new FloatComparer(minSide * 0.96F), new FloatComparer(360.0F))).value;
                        } else if (chipState.highlighted) {
                            outerSize = ((FloatComparer) ChannelFactory.max(new FloatComparer(minSide * 0.97F), new FloatComparer(260.0F))).value;
                        } else {
                            outerSize = ((FloatComparer) ChannelFactory.max(new FloatComparer(minSide * 0.96F), new FloatComparer(320.0F))).value;
                        }
                        // innerSize uses the same 0.38 ratio and the same 76 to 128 bounds as the
                        // other cases, applied to whatever max returned.
                        float innerSize = ((FloatComparer) StringFormatter.clamp(128.0F, new FloatComparer(outerSize * 0.38F), new FloatComparer(76.0F))).value;
                        int ordinal = layout.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Only two ScrollLayout ordinals are handled, so any third
                                // constant reaches this throw.
                                throw ComposeErrors.throwInvalidStateMessage(-1064284490, composer, false);
                            }
                            composer.startReplaceGroup(-1064268973);
                            RemoteControlScreenKt.DialWheel(chipState, buttonParams, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1064282963);
                            RemoteControlScreenKt.ArcButtonGroup(outerSize, innerSize, chipState.highlighted, buttonParams.size, buttonParams.innerSize, buttonParams.strokeWidth, buttonParams.padding, buttonParams.spacing, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Panel variant, with the same size bands as case 0 keyed on expanded and
                    // compact. Ordinal 2 passes the whole LayoutSpec and PanelParams to
                    // renderPanel, while ordinal 1 passes only the three paddings.
                    LayoutSpec layoutSpec = (LayoutSpec) config;
                    PanelLayout panelLayout = (PanelLayout) variant;
                    PanelParams panelParams = (PanelParams) params;
                    LayoutScope box = (LayoutScope) brush;
                    Composer3 composer = (Composer3) stops;
                    int changed = (Integer) radius;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = box.getWidth();
                        FloatComparer widthValue = new FloatComparer(width);
                        float height = box.getHeight();
                        float minSide = ((FloatComparer) Checks.min(widthValue, new FloatComparer(height))).value;
                        float outerSize;
                        if (layoutSpec.expanded) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(360.0F, new FloatComparer(minSide * 0.9F), new FloatComparer(240.0F))).value;
                        } else if (layoutSpec.compact) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(260.0F, new FloatComparer(minSide * 0.92F), new FloatComparer(180.0F))).value;
                        } else {
                            outerSize = ((FloatComparer) StringFormatter.clamp(320.0F, new FloatComparer(minSide * 0.91F), new FloatComparer(210.0F))).value;
                        }
                        float innerSize = ((FloatComparer) StringFormatter.clamp(128.0F, new FloatComparer(outerSize * 0.38F), new FloatComparer(76.0F))).value;
                        int ordinal = panelLayout.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeErrors.throwInvalidStateMessage(-1046300514, composer, false);
                                }
                                composer.startReplaceGroup(-1046284036);
                                LineRenderer.renderPanel(layoutSpec, panelParams, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1046288233);
                                LineRenderer.renderMiddle(layoutSpec, panelParams.topPadding, panelParams.bottomPadding, panelParams.sidePadding, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1046299123);
                            LineRenderer.renderDial(outerSize, innerSize, layoutSpec.compact, panelParams.size, panelParams.innerSize, panelParams.strokeWidth, panelParams.padding, panelParams.spacing, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 3 lands here with the icon and key types. active and
                    // highContrast pick the size band, and highContrast also reaches DpadLayout.
                    IconState iconState = (IconState) config;
                    KeyLayout layout2 = (KeyLayout) variant;
                    KeyParams params2 = (KeyParams) params;
                    LayoutScope box = (LayoutScope) brush;
                    Composer3 composer = (Composer3) stops;
                    int changed = (Integer) radius;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float width = box.getWidth();
                        FloatComparer widthValue = new FloatComparer(width);
                        float height = box.getHeight();
                        float minSide = ((FloatComparer) Checks.min(widthValue, new FloatComparer(height))).value;
                        float outerSize;
                        if (iconState.active) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(360.0F, new FloatComparer(minSide * 0.9F), new FloatComparer(240.0F))).value;
                        } else if (iconState.highContrast) {
                            outerSize = ((FloatComparer) StringFormatter.clamp(260.0F, new FloatComparer(minSide * 0.92F), new FloatComparer(180.0F))).value;
                        } else {
                            outerSize = ((FloatComparer) StringFormatter.clamp(320.0F, new FloatComparer(minSide * 0.91F), new FloatComparer(210.0F))).value;
                        }
                        float innerSize = ((FloatComparer) StringFormatter.clamp(128.0F, new FloatComparer(outerSize * 0.38F), new FloatComparer(76.0F))).value;
                        int ordinal = layout2.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeErrors.throwInvalidStateMessage(-1028298833, composer, false);
                                }
                                composer.startReplaceGroup(-1028283099);
                                // ActionButton receives the whole KeyParams, and RoundButton
                                // receives only its nested roundButtonParams.
                                RemoteUiKt.ActionButton(iconState, params2, composer, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1028286056);
                                RemoteUiKt.RoundButton(iconState, params2.roundButtonParams, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1028297402);
                            RemoteUiKt.DpadLayout(outerSize, innerSize, iconState.highContrast, params2.size, params2.innerSize, params2.strokeWidth, params2.padding, params2.spacing, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
