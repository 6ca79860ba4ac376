/*
 * Bundles many small callback implementations into one class, with a byte kind tag, and keeps
 * shared instances in the companion. It builds typefaces from a weight class and style, turns file
 * paths into path objects, replaces frozen lists with growable ones, retries file locking, and
 * keeps one remote client per device address. Most overrides are one-line adapters: media
 * data-source setters, logging callbacks, byte slicing and constant suppliers. Of the instance
 * methods, only toString reads kind.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import renlevia.universal.tv.remote.control.R
import d.i.v.a.controller.Device
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

class ApiBridge(val kind: Byte) : FlagSupplier, TypefaceLoader, VectorPicker, PreferenceSummarySource, FormLoadFailureListener, MediaSourceSetter, BuilderFactory, BundleContinuation, TextCommandCallback, ListCleaner, ByteSlicer, TimeMapper, ZeroSupplier {

    companion object {
        val instance23 = ApiBridge(23)
        val instance26 = ApiBridge(26)
        val instance29 = ApiBridge(29)
        /**
         * Returns the platform default for style 0 at normal weight with no family name; otherwise
         * it maps weight and style through toFontStyleImpl, takes the default typeface for that
         * style when the family is null or empty, and creates the named family otherwise.
         */
        fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): android.graphics.Typeface {
            if (style == 0 && fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return android.graphics.Typeface.DEFAULT
            } else {
                val typefaceStyle = toFontStyleImpl(fontWeight, style)
                return if (familyName == null || familyName.isEmpty()) android.graphics.Typeface.defaultFromStyle(typefaceStyle)
                else android.graphics.Typeface.create(familyName, typefaceStyle)
            }
        }

        fun fromString(path: String): FilePath {
            val separator = PathCodec.separatorBytes
            val buffer = PathBuffer()
            buffer.writeUtf8(path)
            return PathCodec.toPath(buffer, false)
        }

        fun fromFile(file: File): FilePath {
            val separator = FilePath.separator
            val path = file.toString()
            return fromString(path)
        }

        var cachedInstance: ApiBridge? = null
        var lastInstance: ApiBridge? = null

        // Replaces the list stored at the given offset with a mutable copy when it is frozen.
        fun ensureMutable(target: Any, offset: Long): CapacityList {
            var list = UnsafeAccess.getObject(target, offset) as CapacityList
            if (!(list as BaseCapacityList).isMutable) {
                val size = list.size
                // Growth doubles the current size, with 10 for an empty list; e.g. a frozen list
                // of size 6 is replaced through withSize(12), and the new list is written back at
                // the same offset.
                list = list.withSize(if (size == 0) 10 else size shl 1)
                UnsafeAccess.putObject(target, offset, list)
            }
            return list
        }
    }

    // Retries with a doubling delay while the lock attempt reports a deadlock.
    suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
        // Delays run 10, 20, 40 up to 40960 ms; doubling then gives 81920, which passes the 60000
        // cap, so the loop ends and one last lock attempt is made outside it, whose failure
        // propagates.
        var delayMillis = 10L
        while (delayMillis <= 60000L) {
            try {
                // Takes an exclusive lock from position 0 over Long.MAX_VALUE bytes, covering the
                // whole file however far it grows.
                return stream.channel.lock(0, 9223372036854775807L, false)
            } catch (e1: IOException) {
                val message = e1.message
                // Any other IOException, or one with no message, is rethrown at once without
                // retrying.
                if (message == null || !StringMatcher.containsText(message, "Resource deadlock would occur", false)) {
                    throw e1
                }
                ComposeUpdater.delay(delayMillis)
                delayMillis = delayMillis shl 1
            }
        }
        return stream.channel.lock(0, 9223372036854775807L, false)
    }

    /**
     * Double-checked lookup: the unlocked path returns the shared client when its stored address
     * equals the device IP, and the synchronized block repeats the check so two callers cannot
     * both build a client.
     */
    fun getOrCreateInstance(event: Event, device: Device): WebOsRemoteClient {
        val ip = device.ip
        val current = WebOsRemoteClient.instance
        return if (current != null && WebOsRemoteClient.sharedUrl == ip) {
            current
        } else synchronized(this) {
            val existing = WebOsRemoteClient.instance
            if (existing != null && WebOsRemoteClient.sharedUrl == ip) {
                existing
            } else {
                val previous = WebOsRemoteClient.instance
                // The old client's sockets are closed and its helper released before the
                // replacement is published, so connections of a replaced client are not left open.
                if (previous != null) {
                    previous.closeSockets()
                    CoreUtils.release(previous.helper, null)
                }
                val created = WebOsRemoteClient(event.applicationContext, device)
                // Both the instance and its address are set inside the lock; the unlocked path
                // compares them together.
                WebOsRemoteClient.instance = created
                WebOsRemoteClient.sharedUrl = ip
                created
            }
        }
    }

    override fun getCurrentFlag(): Any {
        val flags = Measurements.current.holder.value as MeasurementFlags
        val booleanValue = MeasurementFlags.enabled.get() as Boolean
        return booleanValue
    }

    override fun getTypeface(fontWeight: FontWeight, style: Int): android.graphics.Typeface {
        return createTypeface(null, fontWeight, style)
    }

    override fun resolveFont(family: GenericFamily, fontWeight: FontWeight, style: Int): android.graphics.Typeface {
        // Weight is bucketed by hundreds: weight 300 gives class 3 and sans-serif-light, 700 gives
        // 7, which falls to the else branch and plain sans-serif, and 900 gives sans-serif-black.
        val weightClass = fontWeight.weight / 100
        val familyName = when (weightClass) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        val typeface1 = createTypeface(familyName, fontWeight, style)
        // Falls back to the plain family when the named one resolves to a default typeface.
        return if (typeface1 == android.graphics.Typeface.create(
                android.graphics.Typeface.DEFAULT, toFontStyleImpl(fontWeight, style)
            ) || typeface1 == createTypeface(null, fontWeight, style)
        ) createTypeface("sans-serif", fontWeight, style)
        else typeface1
    }

    override fun clearList(list: Any?) { (list as MutableList<*>).clear() }

    override fun setExtractorFd(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun setRetrieverFd(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun handleBundle(o: Any?): EventPayload {
        val bundle = o as Bundle?
        val messagingFlags = MessagingConfig.flags
        var result: EventPayload
        if (bundle != null) {
            // A bundle holding the messenger key yields a completed result with null; a null or
            // any other bundle is returned as the completed result.
            result = if (bundle.containsKey("google.messenger")) TaskUtil.forResult(null) else TaskUtil.forResult(bundle)
        } else {
            result = TaskUtil.forResult(bundle)
        }
        return result
    }

    override fun logLoadError(error: FormLoadError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + (error.message as String?))
    }

    override fun createBuilder() = ItemBuilder()

    override fun logCommandError(call: CallFactory, e: IOException) {
        Log.e("RemoteFireController", "Text command failed", e)
    }

    override fun logCommandStatus(call: CallFactory, response: HttpCall) {
        // Only non-success responses are logged; a successful response is silent.
        if (!response.successful) {
            Log.e("RemoteFireController", "Failed to send text command, status code: " + response.code)
        }
    }

    override fun pickLast(value: Long, first: Resource, second: Resource, third: Resource) = third

    override fun getDefaultValue(): Int { return 0 }

    /**
     * Negative values pick the first resource, zero and positive the second; the third is ignored
     * here and is only what pickLast returns.
     */
    override fun selectBySign(value: Long, first: Resource, second: Resource, third: Resource): Resource {
        return if (value < 0L) first else second
    }

    override fun copyRange(source: ByteSequence, start: Int, end: Int): ByteSequence? {
        // Bounds accept start equal to end, giving an empty sequence; e.g. start 2 and end 5 on 8
        // bytes copies bytes 2 through 4. Other bounds go to throwOutOfBounds, and null comes back
        // only if that call returns.
        if (start >= 0 && start <= end && end <= source.bytes.size) {
            val length = end - start
            val bytes = if (length == 0) ByteArray(0) else ByteArray(length)
            if (length != 0) System.arraycopy(source.bytes, start, bytes, 0, length)
            return ByteSequence(bytes)
        }
        ModeDispatcher.throwOutOfBounds()
        return null
    }

    /**
     * Returns a new bridge tagged 27 rather than one of the shared instances.
     */
    override fun withTag27(): ByteSlicer = ApiBridge(27)

    override fun identity(value: Long): Long { return value }

    override fun getZero(): Int { return 0 }

    override fun getSummary(preference: Preference): CharSequence {
        // Shows the not-set string resource whatever text the preference holds.
        return (preference as EditTextPreference).context.getString(R.string.not_set)
    }

    override fun getByteAt(source: ByteSequence, index: Int): Byte = source.byteAt(index)

    override fun toString(): String {
        // Kind 15 renders as a key label with the hash code in hex and the bundle class name, kind
        // 16 as a fixed sharing label, and any other kind falls back to the default Object string.
        return when (kind.toInt()) {
            15 -> {
                val hashCode = hashCode()
                CoreUtils.checkRadix(16)
                val hex = hashCode.toString(16)
                StringFormatter.join("CreationExtras.Key@", hex, "<", ClassInfo.of(Bundle::class.java).displayName(), ">")
            }
            16 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }
}
