/*
 * Holds one shared constant, Compose's empty marker, exposed as DEFAULT_SETTING.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Constants {

    public static final Object DEFAULT_SETTING = Composer.Companion.getEmpty();
}
