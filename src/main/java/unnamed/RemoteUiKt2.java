/*
 * Draws the shared RemoteUiSingletons.content block inside ThemeContainer, using colours taken
 * from the composer's localColors, and skips drawing when the composer reports nothing to execute.
 * Loading the class also calls ThemeLocals.createColors with the palette's primary, secondary and
 * accent colours.
 */
package unnamed;

public abstract class RemoteUiKt2 {
    public static final void RemoteContent(int changed, Composer composer) {
        ContentBlock content = RemoteUiSingletons.content;
        composer.startRestartGroup(-1739887085);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeContainer.render((ThemeColors) composer.consume(ThemeLocals.localColors), null, ThemeStyles.DEFAULT, content, composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Set only when endRestartGroup returns a scope; the restart lambda receives tag 3 and
            // the incoming changed flags.
            restartScope.updateBlock = new RestartLambda((byte) 3, changed);
        }
    }

    static {
        int defaultColor = ColorPalette.defaultColor;
        LocalKey localColors = ThemeLocals.localColors;
        int baseColor = ColorDefaults.baseColor;
        int primaryColor = ColorPalette.primaryColor;
        int secondaryColor = ColorPalette.secondaryColor;
        int accentColor = ColorPalette.accentColor;
        ThemeLocals.createColors(-546, primaryColor, secondaryColor, accentColor);

    }
}
