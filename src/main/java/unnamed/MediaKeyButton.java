/*
 * Draws one key face for a button, chosen by the kind byte, into the composer handed to render.
 * Each call casts its four untyped arguments to a scope, a pressed flag, a composer and a change
 * mask, and uses the mask to decide whether to draw or to ask the composer to skip its group.
 * Kinds 0 to 2 build an animated OK label inside a node they open and close themselves. The other
 * kinds draw one vector icon through IconButton2.draw, sized from width and, in some kinds, tinted
 * by the pressed flag. Every branch returns Unit.instance.
 */
package unnamed;

import java.util.List;

/**
 * Implements IconComposable's render; both fields are final primitives set once in the
 * constructor, so an instance never changes after construction.
 */
public final class MediaKeyButton implements IconComposable {
   /**
    * Selects the branch in render: 0 to 28 each have a case, and any other value, negatives
    * included since a byte is signed, falls to the default case and draws the Back icon.
    */
   public final byte kind;
   /**
    * Kinds 0 to 2 compare this with 70 or 80 through Dp.compare to pick the label size; the icon
    * kinds pass it, sometimes plus 2 or 4, to Palette.iconSize.
    */
   public final float width;

   /**
    * Takes width first and kind second, the reverse of the field order; neither value is checked,
    * so an unknown kind only shows up at render time as the Back icon.
    */
   public MediaKeyButton(float width, byte kind) {
      this.kind = kind;
      this.width = width;
   }

   /**
    * Every case casts scopeArg to PipelineStage, composerArg to Composer and changedArg to
    * Integer, so a wrong type throws ClassCastException and a null changedArg throws
    * NullPointerException on unboxing. The result is Unit.instance whether the case drew or
    * skipped.
    */
   @Override
   public final Object render(Object scopeArg, Object pressedArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // Node descriptor passed to composer.createNode by the OK kinds when the composer is
      // inserting; the icon kinds never use it.
      CompositionKey node = KeyDefaults.action;
      // Only case 0 uses this as its unpressed animation target; cases 1 and 2 write the literal
      // 1.0F.
      float fullScale = 1.0F;
      // Or-ed into the change mask when composer.changed(pressed) reports no change; a reported
      // change adds 32 instead.
      int unchangedFlag = 16;
      // Base modifier that every icon case hands to Palette.iconSize.
      EmptyModifier base = EmptyModifier.instance;
      Unit result = Unit.instance;
      // Label sizes trace from this value: width 64 gives sp(14) in case 0 and sp(15) in cases 1
      // and 2; width 75 gives sp(18) in case 0 but still sp(15) in cases 1 and 2; width 80 or more
      // gives sp(18) in all three.
      float size = this.width;
      switch(kind) {
      // OK key with a clipped, outlined face that shrinks while pressed; it reads the pressed
      // flag, so it records whether that flag changed in the mask.
      case 0: {
         PipelineStage scope = (PipelineStage)scopeArg;
         // Unboxing means a null pressedArg throws NullPointerException here, before anything is
         // drawn.
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Forces a null check only; a null scopeArg throws NullPointerException, and the scope is
         // not used otherwise.
         scope.getClass();
         // Runs only when the caller set neither bit 16 nor bit 32; the composer is then asked
         // whether pressed changed. Example: mask 0 with an unchanged flag becomes 16, and with a
         // changed flag becomes 32.
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         // Mask 145 keeps bits 1, 16 and 128, so the second argument is false only when 16 and 128
         // are set and bit 1 is clear. Example: 144 gives false, while 16 alone, 32 | 128, or 145
         // give true. Bit 1 is also passed on its own as the first argument.
         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            // The target is 0.93 while pressed and 1.0 otherwise; the returned Lazy is read on the
            // next lines and its value sizes the face.
            Lazy animatedProgress = AnimationHelper.animate(pressed ? 0.93F : fullScale, null, "ok_scale", composer, 3072, 22);
            GesturePolicy fill = Palette.brush;
            float scale = ((Number)animatedProgress.getValue()).floatValue();
            // The same scale value is passed for both arguments.
            Modifier modifier = Gradient.sized(fill, scale, scale);
            // One shape value serves both the clip and the border below, so the outline follows
            // the clipped edge.
            SizeProvider shape = DimensionFactory.dimension;
            Modifier clipped = Brushes.clip(modifier, shape);
            long defaultColor = ColorValue.defaultColor;
            // The border is 2.5 wide and uses the default color at alpha 0.5 while pressed and 0.7
            // otherwise; the same defaultColor is also the OK label color.
            Modifier bordered = ActivityUtils.border(clipped, 2.5F, ColorValue.withAlpha(pressed ? 0.5F : 0.7F, defaultColor), shape);
            HorizontalAlignment horizontalAlign = AlignmentFactory.align(SpacingValues.center, false);
            // Long.hashCode xors the upper and lower 32 bits of compoundKey, so two different keys
            // can give the same int.
            int keyHash = Long.hashCode(composer.compoundKey);
            Density localDensity = composer.getDensity();
            // Built before the node is opened, but written under ComposeKeys.modifier only after
            // startNode.
            Modifier combinedModifier = ModifierUtils.composed(composer, bordered);
            UiRuntime.runtime.getClass();
            // Opens a restart group, then exactly one of two calls runs: createNode with
            // KeyDefaults.action when the composer is inserting, or endRestartGroup otherwise.
            composer.startRestartGroup();
            if(composer.inserting) {
               composer.createNode(node);
            } else {
               composer.endRestartGroup();
            }

            // Alignment, density and hash are set in this order before startNode; the modifier
            // follows it, and the label is emitted before endNode(true). Cases 1 and 2 use the
            // same sequence.
            ValueCodec.set(ComposeKeys.alignment, composer, horizontalAlign);
            ValueCodec.set(ComposeKeys.density, composer, localDensity);
            Integer hash = keyHash;
            ValueCodec.set(ComposeKeys.hash, composer, hash);
            ValueCodec.startNode(composer);
            ValueCodec.set(ComposeKeys.modifier, composer, combinedModifier);
            // smaller label on narrow buttons
            TextComposable.text("OK", null, defaultColor, Dp.compare(size, 70.0F) < 0 ? DpUtils.sp(14) : DpUtils.sp(18), null, FontWeight.Bold, 0L, null, null,
                  0L, 0, false, 0, 0, null, composer, 1573254, 0, 262058);
            // Closes the node opened above; it runs only on the drawing path, so the skip path
            // neither opens nor closes a node.
            composer.endNode(true);
         } else {
            // Taken when shouldExecute returns false; nothing is drawn on this call and no node is
            // touched.
            composer.skipToGroupEnd();
         }

         return result;
      }
      // OK key with a two-color gradient face instead of the outline; pressing shrinks it toward
      // 0.94 rather than 0.93, and its animation label differs from case 0.
      case 1: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            Lazy animatedProgress = AnimationHelper.animate(pressed ? 0.94F : 1.0F, null, "ok_s", composer, 3072, 22);
            GesturePolicy fill = Palette.brush;
            float scale = ((Number)animatedProgress.getValue()).floatValue();
            Modifier modifier = Gradient.sized(fill, scale, scale);
            // Two stops are built from fixed packed color values through ValueCodec.color and
            // wrapped in a list for ColorStops.
            ColorValue[] colors = new ColorValue[2];
            long startColor = ValueCodec.color(4285427318L);
            colors[0] = new ColorValue(startColor);
            long endColor = ValueCodec.color(4283650906L);
            colors[1] = new ColorValue(endColor);
            List gradientColors = ListUtils.listOf(colors);
            // Uses the same shape as case 0, but as a background rather than a clip plus border.
            Modifier background = BackgroundFactory.background(modifier, new ColorStops(gradientColors), DimensionFactory.dimension, 4);
            HorizontalAlignment horizontalAlign = AlignmentFactory.align(SpacingValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            Density localDensity = composer.getDensity();
            Modifier combinedModifier = ModifierUtils.composed(composer, background);
            UiRuntime.runtime.getClass();
            composer.startRestartGroup();
            if(composer.inserting) {
               composer.createNode(node);
            } else {
               composer.endRestartGroup();
            }

            ValueCodec.set(ComposeKeys.alignment, composer, horizontalAlign);
            ValueCodec.set(ComposeKeys.density, composer, localDensity);
            Integer hash = keyHash;
            ValueCodec.set(ComposeKeys.hash, composer, hash);
            ValueCodec.startNode(composer);
            ValueCodec.set(ComposeKeys.modifier, composer, combinedModifier);
            // The threshold here is 80, with sizes 15 and 18, unlike 70 with 14 and 18 in case 0.
            TextComposable.text("OK", null, ColorValue.defaultColor, Dp.compare(size, 80.0F) < 0 ? DpUtils.sp(15) : DpUtils.sp(18), null, FontWeight.Bold, 0L, null,
                  null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262058);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Repeats case 1 line for line, including the animation label and the gradient stops, so
      // kinds 1 and 2 draw the same OK face.
      case 2: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            Lazy animatedProgress = AnimationHelper.animate(pressed ? 0.94F : 1.0F, null, "ok_s", composer, 3072, 22);
            GesturePolicy fill = Palette.brush;
            float scale = ((Number)animatedProgress.getValue()).floatValue();
            Modifier modifier = Gradient.sized(fill, scale, scale);
            ColorValue[] colors = new ColorValue[2];
            long startColor = ValueCodec.color(4285427318L);
            colors[0] = new ColorValue(startColor);
            long endColor = ValueCodec.color(4283650906L);
            colors[1] = new ColorValue(endColor);
            List gradientColors = ListUtils.listOf(colors);
            Modifier background = BackgroundFactory.background(modifier, new ColorStops(gradientColors), DimensionFactory.dimension, 4);
            HorizontalAlignment horizontalAlign = AlignmentFactory.align(SpacingValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            Density localDensity = composer.getDensity();
            Modifier combinedModifier = ModifierUtils.composed(composer, background);
            UiRuntime.runtime.getClass();
            composer.startRestartGroup();
            if(composer.inserting) {
               composer.createNode(node);
            } else {
               composer.endRestartGroup();
            }

            ValueCodec.set(ComposeKeys.alignment, composer, horizontalAlign);
            ValueCodec.set(ComposeKeys.density, composer, localDensity);
            Integer hash = keyHash;
            ValueCodec.set(ComposeKeys.hash, composer, hash);
            ValueCodec.startNode(composer);
            ValueCodec.set(ComposeKeys.modifier, composer, combinedModifier);
            TextComposable.text("OK", null, ColorValue.defaultColor, Dp.compare(size, 80.0F) < 0 ? DpUtils.sp(15) : DpUtils.sp(18), null, FontWeight.Bold, 0L, null,
                  null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262058);
            composer.endNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Back icon; the pressed flag is only cast and null-checked, never read, so a null
      // pressedArg throws NullPointerException and a non-Boolean throws ClassCastException.
      case 3: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         // Mask 129 keeps only bits 1 and 128, since the kinds that ignore pressed never set 16 or
         // 32; the second argument is false just for masks with 128 set and 1 clear, such as 128
         // or 384.
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            // Icon size comes from width through Palette.iconSize on the empty base; the trailing
            // 3120 and 0 are passed by every kind that ignores pressed.
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Home icon drawn 2 larger than width; for example, width 24 gives Palette.iconSize(base,
      // 26). Kinds 6 and 8 are the same.
      case 4: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = BackgroundFactory.home();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Home", Palette.iconSize(base, size + 2.0F), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Same Back icon as case 3; kinds 7, 11, 14, 16, 24 and the default case draw it too.
      case 5: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 6: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = BackgroundFactory.home();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Home", Palette.iconSize(base, size + 2.0F), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 7: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 8: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = BackgroundFactory.home();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Home", Palette.iconSize(base, size + 2.0F), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Input icon at plain width; no other kind draws it.
      case 9: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = InputIcon.input();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Input", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Mute icon in the default color; kinds 13, 15 and 18 repeat it, while kind 25 draws it in
      // gold.
      case 10: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ModifierOffsets.mute();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Mute", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 11: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Menu icon at plain width; kind 17 is the same.
      case 12: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ListUtils.menu();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Menu", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 13: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ModifierOffsets.mute();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Mute", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 14: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 15: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ModifierOffsets.mute();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Mute", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 16: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 17: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ListUtils.menu();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Menu", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 18: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ModifierOffsets.mute();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Mute", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Transport kinds 19 to 23 read pressed, so they fill bits 16 and 32 like the OK kinds, use
      // the 145 mask, and pass 48 rather than 3120 to IconButton2.draw. Pressing swaps the default
      // color for LineRenderer.colorAccent.
      case 19: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = CoroutineLauncher.previous();
            long color = pressed ? LineRenderer.colorAccent : ColorValue.defaultColor;
            IconButton2.draw(icon, "Prev", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 20: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = ChannelFactory.rewind();
            long color = pressed ? LineRenderer.colorAccent : ColorValue.defaultColor;
            IconButton2.draw(icon, "Rew", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 21: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         // Play is drawn 4 larger than width; for example, width 24 gives 28, the same offset that
         // case 27 uses.
         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = PlayIcon.play();
            long color = pressed ? LineRenderer.colorAccent : ColorValue.defaultColor;
            IconButton2.draw(icon, "Play", Palette.iconSize(base, size + 4.0F), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 22: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = AbstractHashFunction.forward();
            long color = pressed ? LineRenderer.colorAccent : ColorValue.defaultColor;
            IconButton2.draw(icon, "FF", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 23: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = NextIcon.next();
            long color = pressed ? LineRenderer.colorAccent : ColorValue.defaultColor;
            IconButton2.draw(icon, "Next", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 24: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Gold Mute icon; unlike kinds 26 to 28 it ignores pressed, so its color never changes on
      // press.
      case 25: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = ModifierOffsets.mute();
            long color = RemoteUiKt.ColorGold;
            IconButton2.draw(icon, "Mute", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Gold kinds 26 to 28 tint differently from 19 to 23: unpressed draws gold at alpha 0.85 and
      // pressed draws full gold, with no switch to the accent color.
      case 26: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = ChannelFactory.rewind();
            long gold = RemoteUiKt.ColorGold;
            // The negated test puts the dimmed color on the unpressed side; reversing the branches
            // would dim the icon on press instead.
            long color = !pressed ? ColorValue.withAlpha(0.85F, gold) : gold;
            IconButton2.draw(icon, "Rewind", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 27: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = PlayIcon.play();
            long gold = RemoteUiKt.ColorGold;
            long color = !pressed ? ColorValue.withAlpha(0.85F, gold) : gold;
            IconButton2.draw(icon, "Play", Palette.iconSize(base, size + 4.0F), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 28: {
         PipelineStage scope = (PipelineStage)scopeArg;
         boolean pressed = (Boolean)pressedArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if((changed & 48) == 0) {
            changed |= composer.changed(pressed) ? 32 : unchangedFlag;
         }

         if(composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            ImageVector icon = AbstractHashFunction.forward();
            long gold = RemoteUiKt.ColorGold;
            long color = !pressed ? ColorValue.withAlpha(0.85F, gold) : gold;
            IconButton2.draw(icon, "FF", Palette.iconSize(base, size), color, composer, 48, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Catches every kind outside 0 to 28, so an unknown kind still draws the Back icon instead
      // of failing.
      default: {
         PipelineStage scope = (PipelineStage)scopeArg;
         ((Boolean)pressedArg).getClass();
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldExecute(changed & 1, (changed & 129) != 128)) {
            ImageVector icon = AbstractHashFunction.back();
            long color = ColorValue.defaultColor;
            IconButton2.draw(icon, "Back", Palette.iconSize(base, size), color, composer, 3120, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      }
   }
}
