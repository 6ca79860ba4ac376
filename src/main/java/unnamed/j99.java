package unnamed;

/** materializeModifier (for the Vizio remote screen, see VizioShims.kt). */
public final class j99 {
    public static mw2 D(zo1 composer, mw2 modifier) {
        return new mw2(ModifierUtils.materialize(composer.a, modifier));
    }
}
