package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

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
}
