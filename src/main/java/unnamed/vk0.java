package unnamed;

/** The error of a when without a matching branch (for the Vizio remote screen, see VizioShims.kt). */
public final class vk0 {
    public static RuntimeException h(int key, zo1 composer, boolean inGroup) {
        return PhilipsUi.unexpectedBranch(key, composer.a, inGroup);
    }
}
