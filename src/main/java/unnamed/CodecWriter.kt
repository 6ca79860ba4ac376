package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color

/**
 * Compose's Updater (the setters run on a layout node as it is emitted) under the name the compiled
 * code uses; its JVM names are mangled, so Java reaches it through here.
 */
object CodecWriter {
    /** Runs the setter on the node when the value is new or changed (Updater.set). */
    @JvmStatic
    fun <N, T> set(setter: N.(T) -> Unit, composer: Composer, value: T) {
        Updater<N>(composer).set(value, setter)
    }

    /** The node emitters' check that the composer applies to a layout node tree. */
    @JvmStatic
    fun end(composer: Composer) {
        check(composer.applier is Applier<*>) { "Invalid applier" }
    }

    /** The node emitters' check, at the point where the key hash has been written. */
    @JvmStatic
    fun commitKeyHash(composer: Composer) = end(composer)

    /** The Color of an ARGB long (Color(0xAARRGGBB)). */
    @JvmStatic
    fun toColor(argb: Long): Long = Color(argb).value.toLong()

    /** Sets the node's composite key hash (Updater.set with SetCompositeKeyHash). */
    @JvmStatic
    fun <N> setKeyHash(hash: Int, composer: Composer, setter: N.(Int) -> Unit, @Suppress("UNUSED_PARAMETER") updater: Composer) {
        set(setter, composer, hash)
    }
}
