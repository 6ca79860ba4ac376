package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Compose's Updater and Color constructors under the names the Fire TV screen (RemoteLayoutKt)
 * uses: setters run on the layout node being emitted.
 */
object ComposeUpdater {
    @JvmStatic
    fun <N, T> set(setter: N.(T) -> Unit, composer: Composer, value: T) = CodecWriter.set(setter, composer, value)

    /** The node emitters' check, once the key hash is written. */
    @JvmStatic
    fun finishKeyHash(composer: Composer) = CodecWriter.end(composer)

    /** The Color of an ARGB long (Color(0xAARRGGBB)). */
    @JvmStatic
    fun color(argb: Long): Long = CodecWriter.toColor(argb)

    /** The Color of an ARGB int (Color(Int)). */
    @JvmStatic
    fun colorOf(argb: Int): Long = Color(argb).value.toLong()
}
