/*
 * Draws an icon as a composable callback. The constructor fixes the icon, its content description,
 * a size, the $rec flag and a mode byte, and each invoke call takes a pipeline stage, a boolean, a
 * composer and an int of change flags. invoke picks a branch by mode and lets the composer decide
 * from the flags whether to draw. It then either sizes the icon and hands it to TintedIcon.render
 * with a computed tint, or skips to the end of the group. Fields never change after construction,
 * so one instance can be invoked any number of times.
 */
package unnamed;

public final class ConfiguredRenderer implements IconComposable {
    /**
     * Selects the branch in invoke; any value other than 0 to 8, negative ones included, falls to
     * the default branch, which draws like modes 1 to 4.
     */
    public final byte $mode;
    /**
     * In every mode except 5 and 7, false passes the base color through ColorValue.withAlpha; in
     * modes 5 and 7 it plays no part in the tint and instead adds 4 to the size when true.
     */
    public final boolean $rec;
    /**
     * Edge length given to SizeModifiers.size; modes 5 and 7 add 4 to it when $rec is true, so 24
     * becomes 28.
     */
    public final float $size;
    public final ImageVector $icon;
    public final String $contentDescription;

    public ConfiguredRenderer(final boolean rec, final float size, final ImageVector icon, final String contentDescription, final byte mode) {
        this.$mode = mode;
        this.$rec = rec;
        this.$size = size;
        this.$icon = icon;
        this.$contentDescription = contentDescription;
    }

    /**
     * Expects a PipelineStage, a Boolean, a Composer and an Integer in that order. A wrong type
     * throws ClassCastException at the cast, and a null stage or boolean throws
     * NullPointerException before anything is drawn. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object object, final Object o, final Object o2, final Object o3) {
        final byte $mode = this.$mode;
        final Unit unit = Unit.INSTANCE;
        // This companion is the base modifier that each branch extends through SizeModifiers.size.
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each mode draws the icon with its own tint; modes 5 and 7 also react to the boolean argument.
        switch ($mode) {
            // Mode 0 is the only mode with alpha 0.75; apart from that it matches modes 1 to 4, 6,
            // 8 and the default.
            case 0: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                // Throws NullPointerException for a null stage; the stage is not otherwise used.
                pipelineStage.getClass();
                // The second argument is false only when bit 0x80 is set and bit 0x1 is clear. For
                // example, flags 0x80 mask to 128, giving false, while 0x81 or 0x00 give true. The
                // icon is drawn only when shouldExecute returns true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    // With $rec false the tint is the default color at alpha 0.75; with $rec true
                    // the default color is used unchanged.
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.75f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Modes 1 to 4, 6, 8 and the default branch are identical: default color, alpha 0.78
            // when $rec is false, size unchanged.
            case 1: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mode 5 takes its tint from the boolean argument rather than $rec, and uses $rec only
            // to enlarge the icon.
            case 5: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                final boolean booleanValue = (Boolean) o;
                final Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                pipelineStage.getClass();
                // The two 0x30 bits are filled only when the caller left both clear: 32 if
                // composer.changed returns true for the boolean, 16 if it returns false. Bits the
                // caller supplied are kept as given.
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.changed(booleanValue) ? 32 : 16;
                }
                // Flags 0x80 with an unchanged boolean become 0x90, which masks to 144 and gives
                // false. With a changed boolean they become 0xA0, which masks to 0x80 and gives
                // true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x91) != 144)) {
                    final long baseColor = ColorPalette.highlight;
                    // A false boolean gives the highlight color at alpha 0.85; a true one keeps it
                    // unchanged.
                    final long tint = !booleanValue ? ColorValue.withAlpha(0.85f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$rec ? this.$size + 4.0f : this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mode 7 repeats mode 5 step for step and differs only in the base color, which is
            // read from RemoteControlScreenKt.accentColor.
            case 7: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                final boolean booleanValue = (Boolean) o;
                final Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                pipelineStage.getClass();
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.changed(booleanValue) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x91) != 144)) {
                    final long baseColor = RemoteControlScreenKt.accentColor;
                    final long tint = !booleanValue ? ColorValue.withAlpha(0.85f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$rec ? this.$size + 4.0f : this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final PipelineStage pipelineStage = (PipelineStage) object;
                ((Boolean) o).getClass();
                final Composer composer = (Composer) o2;
                final int intValue = (Integer) o3;
                pipelineStage.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x81) != 128)) {
                    final long baseColor = ColorValue.DEFAULT_COLOR;
                    final long tint = !this.$rec ? ColorValue.withAlpha(0.78f, baseColor) : baseColor;
                    final Modifier sized = SizeModifiers.size(modifier, this.$size);
                    TintedIcon.render(this.$icon, this.$contentDescription, sized, tint, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
