/*
 * Composable lambda that draws a semi-bold 12 sp padded text label, "Premium" in the premium color
 * or "Free Version" in the free color, depending on isPremium. It returns the unit result either
 * way.
 */
package unnamed;

public final class PremiumBadgeRenderer implements TwoArgFunction {
   public final boolean isPremium;
   public final long premiumColor;
   public final long freeColor;

   public PremiumBadgeRenderer(long premiumColor, long freeColor, boolean isPremium) {
      this.isPremium = isPremium;
      this.premiumColor = premiumColor;
      this.freeColor = freeColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      int flags = (Integer)flagsArg;
      // Passes bit 0 of flags, and whether the two low bits differ from 2, to the composer; when
      // it declines, the rest of the group is skipped instead of drawn.
      if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
         long color;
         String label;
         if (this.isPremium) {
            color = this.premiumColor;
            label = "Premium";
         } else {
            color = this.freeColor;
            label = "Free Version";
         }

         TextWeight weight = TextWeight.SEMI_BOLD;
         long fontSize = DpUtils.toSp(12);
         TextComposable.text(label, ModifierOffsets.padding(EmptyModifier.INSTANCE, 12.0F, 6.0F), color, fontSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
      } else {
         composer.skipRest();
      }

      return UnitResult.INSTANCE;
   }
}
