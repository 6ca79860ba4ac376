/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses only
 * supply createState. One group computes modulo 2^255 − 19 on ten signed limbs of alternating 26
 * and 25 bits. unpackFieldElements reads 32 bytes into limbs; multiply, square, add and subtract
 * combine them; reduceField and carryReduce fold results back to ten limbs; and packFieldElements
 * fully reduces them and writes bytes. executeWhenUnlocked and isUserUnlocked hold work back until
 * the user is unlocked, sharing a cached flag and UserManager. Composer-driven functions draw
 * selection handles and a native ad block fed by loadNativeAd and a shared ad pool; the rest are
 * checks, parsing and small conversions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.graphics.Canvas
import android.os.UserManager
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import kotlin.math.ceil
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser

abstract class KeyRequest {
    abstract fun createState(): RequestState

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getNullableInt(): Int? = null

    companion object {
        @JvmField
        val codec = StateHolder(-1759434350, false, ComposeKey(6))

        @JvmField
        val pool = BitMaskHolder(1022)

        @JvmField
        val scratch = EmptyMarkerHolder(4)

        /**
         * isUserUnlocked sets this to true once an unlocked state is seen, and nothing here clears
         * it. It is volatile so that the fast path outside the lock sees writes made inside the
         * lock.
         */
        @Volatile
        @JvmField
        var userUnlocked = false

        /**
         * Cached system service, read and written only inside isUserUnlocked's class lock. It is
         * cleared after an unlocked result or a NullPointerException, so the next check fetches it
         * again.
         */
        @JvmField
        var userManager: UserManager? = null

        /**
         * Starting byte of each of the ten limbs in the 32-byte little-endian encoding. Limb i
         * starts at bit 26*ceil(i/2) + 25*floor(i/2), which equals 8*byteOffsets[i] +
         * bitShifts[i]. For example, limb 1 starts at bit 26 = 8*3 + 2, and limb 3 at bit 77 = 8*9
         * + 5.
         */
        @JvmField
        val byteOffsets = intArrayOf(
            0, 3, 6, 9, 12,
            16, 19, 22, 25, 28,
        )

        /**
         * Always throws. For code 5 and message "busy" the exception text is "Error code: 5,
         * message: busy".
         */
        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            throw SQLException(
                "Error code: ".plus(code.toString()).plus(", message: ".plus(message)),
            )
        }

        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attrResId: Int): Int {
            // Resolves the attribute against the platform Animation_Activity style, not the
            // context's theme. Returns -1 when that style does not give the attribute a resource
            // id.
            val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrResId))
            val ret = a.getResourceId(0, -1)
            a.recycle()
            return ret
        }

        /**
         * Looks up a view model in the owner's store through a provider built from the owner's
         * default extras, or empty extras when the owner has none. The key is the fixed prefix
         * plus the qualified class name, so every lookup for the same class against the same store
         * uses the same key.
         */
        @JvmStatic
        fun getViewModel(
            modelClass: ClassRef,
            parentR: ViewModelOwner,
            factory: ViewModelFactory,
            composer: GroupComposer,
        ): ViewModelBase? {
            val defaultExtras = if (parentR is DefaultExtrasOwner) parentR.defaultExtras() else EmptyExtras.value
            val provider = ModelProvider(parentR.store(), defaultExtras, factory)
            // Local and anonymous classes have no qualified name; that is the only path to the
            // failure below.
            val qualifiedName = modelClass.qualifiedName()
            if (qualifiedName != null) {
                return provider.getModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(qualifiedName),
                )
            }
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        /**
         * Reads a block of 18-byte entries: one type byte and a 24-bit length, then for each entry
         * an 8-byte sample number, an 8-byte offset and two skipped bytes.
         */
        @JvmStatic
        fun readSampleTable(data: ParsableByteArray): SeekPoints {
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val endPosition = data.position.toLong() + length.toLong()
            // Integer division drops a trailing partial entry. A length of 58 gives 3 entries with
            // 4 bytes left over, and the final skip consumes those bytes.
            val count = length / 18
            var sampleNumbers = LongArray(count)
            var offsets = LongArray(count)
            var index = 0
            while (index < count) {
                val sampleNumber = data.readLong()
                // A sample number of -1 ends the usable entries. Both arrays are cut to the
                // entries read so far, and the rest of the block is skipped below.
                if (sampleNumber == -1L) {
                    sampleNumbers = Arrays.copyOf(sampleNumbers, index)
                    offsets = Arrays.copyOf(offsets, index)
                    break
                }
                sampleNumbers[index] = sampleNumber
                offsets[index] = data.readLong()
                data.skipBytes(2)
                index += 1
            }
            // Moves to the end of the block however many entries were read, leaving the reader
            // just past it.
            data.skipBytes((endPosition - data.position.toLong()).toInt())
            return SeekPoints(8, sampleNumbers, offsets, false)
        }

        /**
         * Returns the system's default resolution for the intent only when its activity class name
         * also appears among the matching activities; otherwise returns null. Every matching
         * activity is also appended to resolveInfoList as a side effect.
         */
        @JvmStatic
        fun getDefaultBrowserResolver(intent: Intent, resolveInfoList: ArrayList<ResolveInfo>, context: Context): ResolveInfo? {
            var defaultBrowser: ResolveInfo? = null
            try {
                // A null package manager returns at once and leaves resolveInfoList unchanged.
                val packageManager = context.packageManager ?: return null
                val queryList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (queryList != null && resolveInfo != null) {
                    for (i in 0 until queryList.size) {
                        val browserInfo = queryList[i]
                        // Only activity class names are compared; package names are not.
                        if (resolveInfo.activityInfo.name == browserInfo.activityInfo.name) {
                            defaultBrowser = resolveInfo
                            break
                        }
                    }
                }
                resolveInfoList.addAll(queryList)
            } catch (throwable: Throwable) {
                // Any failure is reported and then swallowed. The result is whatever was found
                // before the failure, and the list may be left without the query results.
                AdsServices.instance.errorReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", throwable)
            }
            return defaultBrowser
        }

        /**
         * Event type 3 is XmlPullParser.END_TAG, so this is true only when the parser sits on an
         * end tag with exactly this name.
         */
        @JvmStatic
        fun isEndTagNamed(s: String, parser: XmlPullParser): Boolean =
            parser.eventType == 3 && parser.name == s

        /**
         * Event type 2 is XmlPullParser.START_TAG; the name must match exactly.
         */
        @JvmStatic
        fun isStartTagNamed(s: String, parser: XmlPullParser): Boolean =
            parser.eventType == 2 && parser.name == s

        /**
         * Returns the value of the first attribute whose name equals s, or null. Names are
         * compared without namespaces. On any event other than a start tag, attributeCount is -1,
         * so the loop does not run and the result is null.
         */
        @JvmStatic
        fun findAttributeValue(s: String, parser: XmlPullParser): String? {
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == s) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        /**
         * Bit width of even limbs (26) and odd limbs (25), picked with i and 1.
         */
        @JvmField
        val limbBits = intArrayOf(26, 25)

        /**
         * Left shift of each limb inside the 32-bit window that starts at byteOffsets[i].
         */
        @JvmField
        val bitShifts =
            intArrayOf(
                0, 2, 3, 5, 6,
                0, 1, 3, 4, 6,
            )

        /**
         * 2^26 − 1 and 2^25 − 1: the masks that keep an even or odd limb within its width.
         */
        @JvmField
        val bitMasks = intArrayOf(67108863, 33554431)

        /**
         * Needs at least 32 bytes. For each limb it reads four little-endian bytes at the limb's
         * offset, then shifts and masks them, using 0xff so negative bytes do not sign-extend. The
         * top bit of byte 31 is never read: limb 9 starts at bit 230 and its 25 bits end at bit
         * 254.
         */
        @JvmStatic
        fun unpackFieldElements(bytes: ByteArray): LongArray {
            val ret = LongArray(10)
            var i = 0
            while (i < 10) {
                val offset = byteOffsets[i]
                var w = bytes[offset].toLong() and 0xff
                w = w or (bytes[offset + 1].toLong() and 0xff shl 8)
                w = w or (bytes[offset + 2].toLong() and 0xff shl 16)
                w = w or (bytes[offset + 3].toLong() and 0xff shl 24)
                val shift = bitShifts[i]
                val mask = bitMasks[i and 1].toLong()
                // Example for limb 1: bytes 3..6 form w. Shifting right by 2 drops the two bits
                // that belong to limb 0, and the 25-bit mask stops before limb 2, which starts at
                // bit 51.
                ret[i] = w shr shift and mask
                i += 1
            }
            return ret
        }

        // Fully reduces the element and writes it out as 32 little-endian bytes.
        @JvmStatic
        fun packFieldElements(a: LongArray): ByteArray {
            // Works on a copy, so the caller's limbs are left untouched. On entry, limbs may be
            // negative or wider than their range.
            val f = a.copyOf(10)
            var i = 0
            // Two passes make limbs 0..8 non-negative without branching. (f and (f shr 31)) shr
            // width is nonzero only for a negative limb, and its negation is how many units to
            // borrow from the next limb. For f[0] = -5 the borrow is 1, so f[0] becomes 2^26 − 5
            // and f[1] drops by 1.
            while (i < 2) {
                var j = 0
                while (j < 9) {
                    val limbBitsCarry = limbBits[j and 1]
                    val carry = -(f[j] shr 31 and f[j] shr limbBitsCarry).toInt()
                    f[j] = f[j] + (carry shl limbBitsCarry)
                    f[j + 1] = f[j + 1] - carry
                    j += 1
                }
                // A borrow out of limb 9 is worth 2^255, which is 19 modulo p, so it is taken from
                // limb 0 at 19 per unit.
                val carry = -(f[9] shr 31 and f[9] shr 25).toInt()
                f[9] = f[9] + (carry shl 25)
                f[0] = f[0] - (19L * carry)
                i += 1
            }
            // Subtracting from limb 0 can make it negative again, so one more borrow moves the
            // deficit into limb 1.
            val bit = -(f[0] shr 31 and f[0] shr 26).toInt()
            f[0] = f[0] + (bit shl 26)
            f[1] -= bit
            i = 0
            // Two ordinary carry passes bring limbs 0..8 into their 26- or 25-bit ranges.
            // Afterwards, limb 9's overflow is folded into limb 0 at 19 per unit.
            while (i < 2) {
                var j = 0
                while (j < 9) {
                    val limbBitsCarry = limbBits[j and 1]
                    val carry = (f[j] shr limbBitsCarry).toInt().toLong()
                    f[j] = f[j] and bitMasks[j and 1].toLong()
                    f[j + 1] = f[j + 1] + carry
                    j += 1
                }
                i += 1
            }
            val carry = (f[9] shr 25).toInt()
            f[9] = f[9] and 33554431
            f[0] = f[0] + (19L * carry)
            // The value is now below 2^255 but can still be p or more. This mask is all ones when
            // limb 0 is at least 2^26 − 19, the low limb of p.
            var nBit0MinusP0 = ((f[0] - 67108845).toInt() shr 31).inv()
            var i4 = 1
            while (i4 < 10) {
                // For limbs 1..9, nBit is all ones only when the limb equals its full mask. The
                // shift-and chain sets bit 31 only if all 32 bits are set, so allBits shr 31 is -1
                // only for a maxed limb. The mask survives only when every higher limb is maxed,
                // that is, when the value is at least p.
                val nBit =
                    (f[i4].toInt() xor bitMasks[i4 and 1]).inv()
                var andBits = nBit and (nBit shl 16)
                andBits = andBits and (andBits shl 8)
                andBits = andBits and (andBits shl 4)
                andBits = andBits and (andBits shl 2)
                val allBits = andBits and (andBits shl 1)
                nBit0MinusP0 = nBit0MinusP0 and (allBits shr 31)
                i4 += 1
            }
            // Subtracts p limb by limb when the mask is set and does nothing otherwise, leaving
            // the single representative below p.
            f[0] = f[0] - (67108845 and nBit0MinusP0).toLong()
            f[1] = f[1] - (33554431 and nBit0MinusP0).toLong()
            var i5 = 2
            while (i5 < 10) {
                f[i5] = f[i5] - (67108863 and nBit0MinusP0).toLong()
                f[i5 + 1] = f[i5 + 1] - (33554431 and nBit0MinusP0).toLong()
                i5 += 2
            }
            i5 = 0
            while (i5 < 10) {
                // Moves each limb to its bit position inside its four-byte window, ready to be
                // ORed into place.
                f[i5] = f[i5] shl bitShifts[i5]
                i5 += 1
            }
            // Neighbouring limbs share a byte, so the writes OR into the array instead of
            // assigning. Byte 3 gets limb 0's top two bits, then limb 1's low six bits shifted up
            // by 2.
            val bytes = ByteArray(32)
            i5 = 0
            while (i5 < 10) {
                val byteOffset = byteOffsets[i5]
                val offset1 = byteOffset + 1
                val offset2 = offset1 + 1
                val offset3 = offset2 + 1
                bytes[byteOffset] = (
                    bytes[byteOffset].toLong() or (
                        f[i5] and 255L
                        )
                    ).toByte()
                bytes[offset1] = (
                    bytes[offset1].toLong() or (
                        f[i5] shr 8 and 255L
                        )
                    ).toByte()
                bytes[offset2] = (
                    bytes[offset2].toLong() or (
                        f[i5] shr 16 and 255L
                        )
                    ).toByte()
                bytes[offset3] = (
                    bytes[offset3].toLong() or (
                        f[i5] shr 24 and 255L
                        )
                    ).toByte()
                i5 += 1
            }
            return bytes
        }

        /**
         * Writes x*y, reduced, into r. Coefficient k of the 19-entry product collects every
         * x[i]*y[j] with i + j = k. Products of two odd-indexed limbs are doubled because their
         * weights add up to one bit above limb k's weight: x[1]*y[1] has weight 2^52, while limb 2
         * has weight 2^51. The product array is built before r is written, so r may be the same
         * array as x or y.
         */
        @JvmStatic
        fun multiplyFieldElements(r: LongArray, x: LongArray, y: LongArray) {
            reduceField(
                longArrayOf(
                    x[0] * y[0],
                    x[1] * y[0] + x[0] * y[1],
                    2 * x[1] * y[1] + x[0] * y[2] + x[2] * y[0],
                    x[1] * y[2] + x[2] * y[1] + x[0] * y[3] + x[3] * y[0],
                    x[2] * y[2] + 2 * (x[1] * y[3] + x[3] * y[1]) + x[0] * y[4] + x[4] * y[0],
                    x[2] * y[3] + x[3] * y[2] + x[1] * y[4] + x[4] * y[1] + x[0] * y[5] + x[5] * y[0],
                    2 * (x[3] * y[3] + x[1] * y[5] + x[5] * y[1]) + x[2] * y[4] + x[4] * y[2] + x[0] * y[6] +
                        x[6] * y[0],
                    x[3] * y[4] + x[4] * y[3] + x[2] * y[5] + x[5] * y[2] + x[1] * y[6] + x[6] * y[1] +
                        x[0] * y[7] + x[7] * y[0],
                    x[4] * y[4] + 2 * (x[3] * y[5] + x[5] * y[3] + x[1] * y[7] + x[7] * y[1]) + x[2] * y[6] +
                        x[6] * y[2] + x[0] * y[8] + x[8] * y[0],
                    x[4] * y[5] + x[5] * y[4] + x[3] * y[6] + x[6] * y[3] + x[2] * y[7] + x[7] * y[2] +
                        x[1] * y[8] + x[8] * y[1] + x[0] * y[9] + x[9] * y[0],
                    2 * (x[5] * y[5] + x[3] * y[7] + x[7] * y[3] + x[1] * y[9] + x[9] * y[1]) + x[4] * y[6] +
                        x[6] * y[4] + x[2] * y[8] + x[8] * y[2],
                    x[5] * y[6] + x[6] * y[5] + x[4] * y[7] + x[7] * y[4] + x[3] * y[8] + x[8] * y[3] +
                        x[2] * y[9] + x[9] * y[2],
                    x[6] * y[6] + 2 * (x[5] * y[7] + x[7] * y[5] + x[3] * y[9] + x[9] * y[3]) + x[4] * y[8] +
                        x[8] * y[4],
                    x[6] * y[7] + x[7] * y[6] + x[5] * y[8] + x[8] * y[5] + x[4] * y[9] + x[9] * y[4],
                    2 * (x[7] * y[7] + x[5] * y[9] + x[9] * y[5]) + x[6] * y[8] + x[8] * y[6],
                    x[7] * y[8] + x[8] * y[7] + x[6] * y[9] + x[9] * y[6],
                    x[8] * y[8] + 2 * (x[9] * y[7] + x[7] * y[9]),
                    x[9] * y[8] + x[8] * y[9],
                    2 * x[9] * y[9],
                ),
                r,
            )
        }

        /**
         * Same as multiplyFieldElements with y = x, with symmetric pairs merged. x[1]*x[3] appears
         * with factor 4: 2 for the two orders and 2 for the odd-odd weight.
         */
        @JvmStatic
        fun squareFieldElement(r: LongArray, x: LongArray) {
            reduceField(
                longArrayOf(
                    x[0] * x[0],
                    2 * x[0] * x[1],
                    2 * (x[0] * x[2] + x[1] * x[1]),
                    2 * (x[0] * x[3] + x[1] * x[2]),
                    x[2] * x[2] + 4 * x[1] * x[3] + 2 * x[0] * x[4],
                    2 * (x[2] * x[3] + x[1] * x[4] + x[0] * x[5]),
                    2 * (x[3] * x[3] + x[2] * x[4] + x[0] * x[6] + 2 * x[1] * x[5]),
                    2 * (x[3] * x[4] + x[2] * x[5] + x[1] * x[6] + x[0] * x[7]),
                    x[4] * x[4] + 2 * (x[2] * x[6] + x[0] * x[8] + 2 * (x[3] * x[5] + x[1] * x[7])),
                    2 * (x[4] * x[5] + x[3] * x[6] + x[2] * x[7] + x[1] * x[8] + x[0] * x[9]),
                    2 * (x[5] * x[5] + x[4] * x[6] + x[2] * x[8] + 2 * (x[1] * x[9] + x[3] * x[7])),
                    2 * (x[5] * x[6] + x[4] * x[7] + x[3] * x[8] + x[2] * x[9]),
                    x[6] * x[6] + 2 * (x[4] * x[8] + 2 * (x[3] * x[9] + x[5] * x[7])),
                    2 * (x[6] * x[7] + x[5] * x[8] + x[4] * x[9]),
                    2 * (x[7] * x[7] + x[6] * x[8] + 2 * x[5] * x[9]),
                    2 * (x[6] * x[9] + x[7] * x[8]),
                    4 * x[7] * x[9] + x[8] * x[8],
                    2 * x[8] * x[9],
                    2 * x[9] * x[9],
                ),
                r,
            )
        }

        /**
         * Reduces a product of up to 19 limbs into f. Limb k+10 weighs 2^255 times limb k's
         * weight, and 2^255 is 19 modulo p. So each upper limb is added into limb k with factor 16
         * + 2 + 1 = 19.
         */
        @JvmStatic
        fun reduceField(a: LongArray, f: LongArray) {
            var a = a
            // A shorter input is copied into a zeroed 19-element array. An input of exactly 19
            // elements is changed in place, so the caller's array is overwritten.
            if (a.size != 19) {
                val b = LongArray(19)
                a.copyInto(b, 0, 0, a.size)
                a = b
            }

            // Reduce the top of the array down into the 10 elements below
            a[8] = a[8] + 16 * a[18]
            a[8] = a[8] + 2 * a[18]
            a[8] = a[8] + a[18]

            a[7] = a[7] + 16 * a[17]
            a[7] = a[7] + 2 * a[17]
            a[7] = a[7] + a[17]
            a[6] = a[6] + 16 * a[16]
            a[6] = a[6] + 2 * a[16]
            a[6] = a[6] + a[16]

            a[5] = a[5] + 16 * a[15]
            a[5] = a[5] + 2 * a[15]
            a[5] = a[5] + a[15]
            a[4] = a[4] + 16 * a[14]
            a[4] = a[4] + 2 * a[14]
            a[4] = a[4] + a[14]

            a[3] = a[3] + 16 * a[13]
            a[3] = a[3] + 2 * a[13]
            a[3] = a[3] + a[13]
            a[2] = a[2] + 16 * a[12]
            a[2] = a[2] + 2 * a[12]
            a[2] = a[2] + a[12]

            a[1] = a[1] + 16 * a[11]
            a[1] = a[1] + 2 * a[11]
            a[1] = a[1] + a[11]
            a[0] = a[0] + 16 * a[10]
            a[0] = a[0] + 2 * a[10]
            a[0] = a[0] + a[10]

            // Folding leaves limbs 0..8 far above their widths. carryReduce brings them back and
            // uses a[10] as scratch, which is why the working array must be longer than ten.
            carryReduce(a)

            // Copy result
            a.copyInto(f, 0, 0, 10)
        }

        /**
         * Adds limb by limb with no carry; a may be the same array as f or g. Limbs can exceed
         * their widths, and a later multiply, reduce or pack absorbs the excess.
         */
        @JvmStatic
        fun addFieldElements(a: LongArray, f: LongArray, g: LongArray) {
            for (i in 0 until 10) {
                a[i] = f[i] + g[i]
            }
        }

        /**
         * Subtracts limb by limb with no borrow, so limbs may become negative. packFieldElements
         * and carryReduce both accept negative limbs.
         */
        @JvmStatic
        fun subtractFieldElements(a: LongArray, f: LongArray, g: LongArray) {
            for (i in 0 until 10) {
                a[i] = f[i] - g[i]
            }
        }

        // Propagates carries through the alternating 26/25-bit limbs; the top carry wraps into limb 0 times 19.
        @JvmStatic
        fun carryReduce(a: LongArray) {
            // a[10] is cleared first so it can collect the carry out of limb 9. Each step divides
            // by the limb's radix, and Long division truncates toward zero, so a negative limb
            // keeps its sign: −(2^26 + 5) in limb 0 gives carry −1 and leaves −5.
            a[10] = 0
            var i = 0
            while (i < 10) {
                var a0ToPow = 1L shl limbBits[i and 1]
                var carry = a[i] / a0ToPow
                a[i] = a[i] - (carry shl limbBits[i and 1])
                a[i + 1] = a[i + 1] + carry
                a0ToPow = 1L shl limbBits[i + 1 and 1]
                carry = a[i + 1] / a0ToPow
                a[i + 1] = a[i + 1] - (carry shl limbBits[i + 1 and 1])
                a[i + 2] = a[i + 2] + carry
                i += 2
            }
            // Limb 9's overflow is worth 19 in limb 0. Adding it can push limb 0 past 26 bits, so
            // one last carry goes into limb 1, and limb 1 itself is not carried again.
            a[0] = a[0] + 19 * a[10]
            a[10] = 0
            val firstLimbPow = 1L shl limbBits[0 and 1]
            val carry = a[0] / firstLimbPow
            a[0] = a[0] - (carry shl limbBits[0 and 1])
            a[1] = a[1] + carry
        }

        /**
         * Runs callable on executor once the user is unlocked and returns a future for its result.
         * When the user is already unlocked, the task starts at once. Otherwise a receiver waits
         * for ACTION_USER_UNLOCKED, and the shared AtomicBoolean lets only one of the receiver or
         * this method start the task.
         */
        @JvmStatic
        fun executeWhenUnlocked(
            context: Context,
            callable: Callable<*>,
            executor: Executor,
        ): ResultFuture {
            val callableWithIntercept = CallableTask(callable, 15)
            return if (isUserUnlocked(context)) {
                val immediateCall = ExecutingFuture()
                immediateCall.task = FutureRunner(immediateCall, callableWithIntercept)
                executor.execute(immediateCall)
                immediateCall
            } else {
                val finalFuture = SettableResultFuture()
                val alreadyResolved = AtomicBoolean()
                val receiver = UserUnlockedReceiver(
                    alreadyResolved,
                    context,
                    finalFuture,
                    callableWithIntercept,
                    executor,
                )
                context.registerReceiver(receiver, IntentFilter(Intent.ACTION_USER_UNLOCKED))
                // The re-check after registering catches an unlock that happened between the first
                // check and the registration. compareAndSet stops the receiver from also running
                // the task if its broadcast arrives later.
                if (isUserUnlocked(context) && alreadyResolved.compareAndSet(false, true)) {
                    try {
                        // If the receiver was already removed, unregistering throws
                        // IllegalArgumentException, which is only logged.
                        context.unregisterReceiver(receiver)
                    } catch (e: IllegalArgumentException) {
                        Log.w("DirectBootUtils", "Failed to unregister receiver", e)
                    }
                    val task = ExecutingFuture()
                    task.task = FutureRunner(task, callableWithIntercept)
                    executor.execute(task)
                    finalFuture.setFuture(task)
                } else {
                    // While still locked, a TaskRunnable holding the same flag, context and
                    // receiver is attached as a listener to the returned future.
                    finalFuture.addListener(
                        TaskRunnable(finalFuture, alreadyResolved, context, receiver, 13, false),
                        SameThreadExecutor.INSTANCE,
                    )
                }

                finalFuture
            }
        }

        // Retries once if the user manager fails with a NullPointerException.
        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Double-checked: once the volatile flag is true it answers without locking. Inside
            // the lock the flag is read again, so only one thread queries the service.
            if (userUnlocked) {
                return true
            } else {
                synchronized(KeyRequest::class.java) {
                    if (userUnlocked) return true
                    var unlocked = false
                    var attempt = 1
                    while (attempt <= 2) {
                        var manager = userManager
                        if (manager == null) {
                            manager = context.getSystemService(UserManager::class.java)
                            userManager = manager
                        }

                        // A context that supplies no UserManager is treated as unlocked.
                        if (manager == null) {
                            unlocked = true
                            break
                        }

                        try {
                            // A user that is not running also counts as unlocked.
                            if (
                                manager.isUserUnlocked ||
                                !manager.isUserRunning(android.os.Process.myUserHandle())
                            ) {
                                unlocked = true
                            }
                        } catch (e: NullPointerException) {
                            // After a NullPointerException the cached manager is dropped and
                            // fetched again. Two failures in a row end the loop with false, and
                            // false is not cached.
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                            userManager = null
                            attempt++
                            continue
                        }
                        if (unlocked) {
                            // After an unlocked result the manager is released, since later calls
                            // return from the flag.
                            userManager = null
                        }
                        break
                    }

                    if (unlocked) {
                        userUnlocked = true
                    }
                    return unlocked
                }
            }
        }

        /**
         * Copies the intent and pins the copy to the resolved activity's package and class name.
         * The original intent is not modified.
         */
        @JvmStatic
        fun createComponentIntent(intent: Intent, resolve: ResolveInfo): Intent {
            val newIntent = Intent(intent)
            newIntent.setClassName(
                resolve.activityInfo.packageName,
                resolve.activityInfo.name,
            )
            return newIntent
        }

        /**
         * Wraps the log call in a task and captures the caller's trace context now. The task then
         * runs on the executor carrying that context rather than the executor thread's own.
         */
        @JvmStatic
        fun logAsync(level: Level, executor: Executor, t: Exception, message: String, vararg args: Any?) {
            val task = TaskRunnable(level, t, message, args, 14)
            TraceState.depth
            val tag = TraceContexts.current()
            val state = CallState()
            val runnable = TracedRunnable(state, tag, task, 16)
            executor.execute(runnable)
        }

        /**
         * Puts val1's raw IEEE bits in the high 32 bits and val2's in the low 32. Masking the low
         * half stops a negative bit pattern from sign-extending over the high half. packFloats(1f,
         * 2f) gives 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = java.lang.Float.floatToRawIntBits(val1).toLong() shl 32
            val v2 = (java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL)
            return v1 or v2
        }

        /**
         * Shows content in a popup placed by a remembered HandlePositionProvider. Each parameter
         * has a three-bit slot in changed, and a zero slot means "unknown", so the composer
         * compares the value itself. It records 4, 32 or 256 for changed and 2, 16 or 128 for
         * same. When bit 0 is clear and every slot reads same, dirty and 0x93 equals 146 and the
         * body is skipped.
         */
        @JvmStatic
        fun handlePopup(
            offsetProvider: OffsetProvider,
            alignment: PopupAlignment,
            content: StateHolder,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changed and 6) == 0) {
                val offsetChanged = if ((changed and 8) == 0) {
                    composer.changed(offsetProvider)
                } else {
                    composer.changedInstance(offsetProvider)
                }
                dirty = (if (offsetChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The provider is rebuilt only when alignment or the offset provider changed, or
                // when nothing is remembered yet; otherwise the earlier instance is reused.
                val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changed(offsetProvider)))
                var positionProvider = composer.rememberedValue()
                if (invalid || positionProvider === RememberSentinel.empty) {
                    positionProvider = HandlePositionProvider(alignment, offsetProvider)
                    composer.updateRememberedValue(positionProvider)
                }
                Popups.popup(
                    positionProvider as HandlePositionProvider,
                    null,
                    PopupOptions(0, false, false),
                    content,
                    composer,
                    dirty shl 3 and 0x1c00 or 0x180,
                    2,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The stored restarter reruns this function with the same arguments when its scope
                // is invalidated.
                scope.block = HandlePopupRestarter(0, changed, offsetProvider, alignment, content)
            }
        }

        /**
         * Shows a native ad for slot, a caller fallback, or a grey placeholder. Bits 2, 8 and 16
         * of defaults mark modifier, enabled and fallback as omitted, and omitted values become
         * the empty modifier, true and null. Remembered holders keep the per-call state: a mutable
         * state for the shown ad, and one-element arrays for the ad, its view container and a
         * flag, all shared by the load task and the callbacks.
         */
        @JvmStatic
        fun nativeAdBlock(
            slot: AdSlot,
            modifier: UiModifier?,
            style: NativeAdStyle,
            enabled: Boolean,
            fallback: ComposableSlot?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-753673656)
            val modifierDefault = defaults and 2
            var dirty: Int
            var modifierArg: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 0x30
                modifierArg = modifier
            } else if ((changed and 0x30) == 0) {
                modifierArg = modifier
                dirty = (if (composer.changed(modifier)) 32 else 16) or changed
            } else {
                modifierArg = modifier
                dirty = changed
            }
            val enabledDefault = defaults and 8
            var enabledArg = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
            }
            val fallbackDefault = defaults and 0x10
            var fallbackArg: ComposableSlot?
            if (fallbackDefault != 0) {
                dirty = dirty or 0x6000
                fallbackArg = fallback
            } else if ((changed and 0x6000) == 0) {
                fallbackArg = fallback
                dirty = dirty or (if (composer.changedInstance(fallback)) 16384 else 8192)
            } else {
                fallbackArg = fallback
            }
            // Skipping needs bit 0 clear and the "same" bit set in all five slots. Only modifier,
            // enabled and fallback are compared here; slot and style rely on what the caller
            // passed in changed.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val defaultModifier = EmptyModifier.instance
                if (modifierDefault != 0) {
                    modifierArg = defaultModifier
                }
                if (enabledDefault != 0) {
                    enabledArg = true
                }
                var fallbackResult: UnitValue? = null
                if (fallbackDefault != 0) {
                    fallbackArg = null
                }
                val context = composer.consume(PlatformLocals.context) as Context
                val settings = composer.consume(AdSettingsLocal.key) as AdSettings
                var adStateValue = composer.rememberedValue()
                val empty = RememberSentinel.empty
                if (adStateValue === empty) {
                    adStateValue = SnapshotStates.mutableStateOf(null)
                    composer.updateRememberedValue(adStateValue)
                }
                val adState = adStateValue as MutableValue
                var adsValue = composer.rememberedValue()
                if (adsValue === empty) {
                    adsValue = arrayOfNulls<NativeAd>(1)
                    composer.updateRememberedValue(adsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val ads = adsValue as Array<NativeAd?>
                var layoutsValue = composer.rememberedValue()
                if (layoutsValue === empty) {
                    layoutsValue = arrayOfNulls<FrameLayout>(1)
                    composer.updateRememberedValue(layoutsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val layouts = layoutsValue as Array<FrameLayout?>
                var flagsValue = composer.rememberedValue()
                if (flagsValue === empty) {
                    flagsValue = booleanArrayOf(false)
                    composer.updateRememberedValue(flagsValue)
                }
                val flags = flagsValue as BooleanArray
                // The dispose effect is keyed on slot and is rebuilt when the ad state or the ad
                // holder changes.
                val disposeChanged = composer.changed(adState) or composer.changedInstance(ads)
                var disposeEffect = composer.rememberedValue()
                if (disposeChanged || disposeEffect === empty) {
                    disposeEffect = AdCallback(ads, adState, 28)
                    composer.updateRememberedValue(disposeEffect)
                }
                Effects.disposableEffect(slot, disposeEffect as Callback1, composer)
                // (dirty and 0x1c00) == 2048 holds when enabled was found changed. So toggling
                // enabled rebuilds the load task, as does a change to any object the task
                // captures.
                val loadChanged = ((dirty and 0x1c00) == 2048) or composer.changedInstance(settings) or
                    composer.changed(adState) or composer.changedInstance(context) or
                    composer.changedInstance(flags) or composer.changedInstance(layouts) or
                    composer.changedInstance(ads)
                var loadTask = composer.rememberedValue()
                if (loadChanged || loadTask === empty) {
                    val task = NativeAdLoadTask(enabledArg, settings, context, slot, flags, layouts, ads, adState, null)
                    composer.updateRememberedValue(task)
                    loadTask = task
                }
                val load = loadTask as ComposableSlot
                val effectContext = composer.effectContext
                // The launched task restarts when slot, enabled or settings change, and captures
                // the load task as it stands at this point.
                val effectChanged = composer.changed(slot) or composer.changed(enabledArg) or composer.changed(settings)
                val launched = composer.rememberedValue()
                if (effectChanged || launched === empty) {
                    composer.updateRememberedValue(LaunchedTask(effectContext, load))
                }
                // When disabled, nothing is drawn: the restart group is closed here with its own
                // restarter and the function returns before any ad or fallback group.
                if (!enabledArg) {
                    val scope = composer.endRestartGroup() ?: return
                    scope.block = NativeAdBlockRestarter(
                        slot, modifierArg, style, enabledArg, fallbackArg, changed, defaults, 0,
                    )
                    return
                }
                // When an ad is present, a full-width view is created by a factory that holds the
                // layout holder, and is updated with the current ad.
                if ((adState.value as NativeAd?) != null) {
                    composer.startReplaceGroup(1404596380)
                    val ad = adState.value as NativeAd
                    val filledModifier = Sizing.fillMaxWidth(modifierArg, 1.0f)
                    val layoutsChanged = composer.changedInstance(layouts)
                    var factory = composer.rememberedValue()
                    if (layoutsChanged || factory === empty) {
                        factory = AdViewFactory(style, layouts, slot, 14)
                        composer.updateRememberedValue(factory)
                    }
                    val adChanged = composer.changedInstance(ad) or composer.changedInstance(ads)
                    var updater = composer.rememberedValue()
                    if (adChanged || updater === empty) {
                        updater = AdCallback(ad, ads, 29)
                        composer.updateRememberedValue(updater)
                    }
                    ViewInterop.androidView(factory as Callback1, filledModifier, updater as Callback1, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1406446770)
                    // With no fallback, an empty group keeps the group structure the same.
                    // fallbackResult then stays null, so the placeholder below is shown.
                    if (fallbackArg == null) {
                        composer.startReplaceGroup(1406453713)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1569390128)
                        fallbackArg.invoke(composer, dirty shr 12 and 0xe)
                        composer.end(false)
                        fallbackResult = UnitValue.instance
                    }
                    if (fallbackResult == null) {
                        composer.startReplaceGroup(1569390555)
                        nativeAdPlaceholder(Sizing.fillMaxWidth(defaultModifier, 1.0f), composer, 6)
                    } else {
                        composer.startReplaceGroup(1569389904)
                    }
                    composer.end(false)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // Reached on both the drawn path and the skipped path; the restarter repeats the call
            // with the original changed and defaults.
            val scope = composer.endRestartGroup() ?: return
            scope.block = NativeAdBlockRestarter(
                slot, modifierArg, style, enabledArg, fallbackArg, changed, defaults, 1,
            )
        }

        /**
         * Draws a full-width box 120 high, clipped to corners rounded by 5 and filled with neutral
         * grey at 60% alpha. It is skipped when changed's low two bits read 2.
         */
        @JvmStatic
        fun nativeAdPlaceholder(modifier: UiModifier?, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1065729509)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                Boxes.box(
                    Backgrounds.background(
                        Clips.clip(
                            Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), 120.0f),
                            Shapes.rounded(5.0f),
                        ),
                        ColorValues.withAlpha(0.6f, ColorValues.neutralGray),
                        RectShape.instance,
                    ),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlaceholderRestarter(modifier, changed, 21)
            }
        }

        /**
         * Places a selection handle popup anchored by offsetProvider. isLeft picks the handle's
         * side. For the start handle it is true in LTR uncrossed or RTL crossed; for the end
         * handle it is true in RTL uncrossed or LTR crossed. Crossing the handles therefore swaps
         * their sides.
         */
        @JvmStatic
        fun selectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: LayoutDir,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            handleSize: Float,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-466280168)
            var touchTargetSize = minTouchTargetSize
            // Combines changed with fresh comparisons of offset, direction, the crossed flag and
            // modifier. 0x2000 marks the touch-target slot as same without comparing it.
            val flags = changed or (if (composer.changed(offsetProvider)) 4 else 2) or
                (if (composer.changedInt(direction.ordinal)) 256 else 128) or
                (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024) or 0x2000 or
                (if (composer.changed(modifier)) 1048576 else 524288)
            if (composer.shouldExecute(flags and 1, (0x82493 and flags) != 533650)) {
                composer.startDefaults()
                val handleFlags: Int
                // The passed touch target is kept only when bit 0 of changed is set and the
                // composer reports the defaults as still valid; otherwise it is replaced by the
                // constant below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    handleFlags = flags and 0xe000.inv()
                } else {
                    handleFlags = flags and 0xe000.inv()
                    touchTargetSize = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = LayoutDir.Rtl
                val ltr = LayoutDir.Ltr
                val isLeft: Boolean
                if (isStartHandle) {
                    SelectionKeys.handleKey
                    isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    SelectionKeys.handleKey
                    isLeft = (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)
                }
                val alignment = if (isLeft) Alignments.topRight else Alignments.topLeft
                val offsetFlags = handleFlags and 0xe
                // The semantics block is rebuilt when the offset provider was found changed or
                // when isLeft changed.
                val invalid = (offsetFlags == 4) or composer.changedBoolean(isLeft)
                var semanticsBlock = composer.rememberedValue()
                if (invalid || semanticsBlock === RememberSentinel.empty) {
                    semanticsBlock = HandleSemantics(offsetProvider, isStartHandle, isLeft)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as Callback1)
                val viewConfig = composer.consume(CompositionLocals.viewConfiguration) as ViewConfig
                // The popup receives only the offset slot bits plus a fixed content flag. The
                // handle content is remembered under a fixed key and captures the touch target,
                // side and semantics modifier.
                handlePopup(
                    offsetProvider,
                    alignment,
                    ComposableLambdas.rememberLambda(
                        1365123137,
                        HandleContent(viewConfig, touchTargetSize, isLeft, semanticsModifier, offsetProvider),
                        composer,
                    ),
                    composer,
                    offsetFlags or 0x180,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestarter(
                    offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, handleSize, modifier, changed,
                )
            }
        }

        /**
         * Draws a 25 by 25 spacer whose drawing is cached and done by HandleDrawer using the
         * colour source and side.
         */
        @JvmStatic
        fun selectionHandleIcon(
            changed: Int,
            colorSource: HandleColorSource,
            composer: GroupComposer,
            modifier: UiModifier?,
            isLeft: Boolean,
        ) {
            composer.startRestartGroup(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(colorSource)) 32 else 16) or
                (if (composer.changedBoolean(isLeft)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                SelectionKeys.handleKey
                Layouts.spacer(
                    composer,
                    DrawModifiers.drawWithCache(Sizing.size(modifier, 25.0f, 25.0f), HandleDrawer(colorSource, isLeft)),
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HandleIconRestarter(changed, colorSource, modifier, isLeft)
            }
        }

        /**
         * Picks the sticky header to pin above the visible items and returns it positioned, or an
         * empty list. The search below assumes stickyIndices is sorted ascending.
         */
        @JvmStatic
        fun applyStickyItems(
            stickyItems: StickyItemsProvider?,
            firstVisibleIndex: Int,
            lastVisibleIndex: Int,
            positionedItems: ArrayList<Any?>,
            stickyIndices: IndexList,
            beforeContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            measureItem: Callback1,
        ): List<*> {
            if (stickyItems != null && !positionedItems.isEmpty()) {
                val stickyCount = stickyIndices.size
                if (stickyCount != 0) {
                    val pinned: IndexList
                    if (lastVisibleIndex - firstVisibleIndex >= 0 && stickyCount != 0) {
                        val range = Ranges.until(0, stickyCount)
                        var position = range.first
                        val last = range.last
                        var currentSticky = -1
                        if (position <= last) {
                            // Walks stickyIndices while they are at most firstVisibleIndex and
                            // keeps the last one. For [0, 5, 12] with firstVisibleIndex 7 it pins
                            // 5; for [9, 12] nothing is pinned.
                            while (stickyIndices.get(position) <= firstVisibleIndex) {
                                currentSticky = stickyIndices.get(position)
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                        if (currentSticky == -1) {
                            pinned = IndexLists.empty
                        } else {
                            IndexLists.empty
                            pinned = IndexList(1)
                            pinned.add(currentSticky)
                        }
                    } else {
                        pinned = IndexLists.empty
                    }
                    val result = ArrayList<Any?>()
                    val stickyPositioned = ArrayList<Any?>(positionedItems.size)
                    val positionedCount = positionedItems.size
                    // Collects the laid-out items that are sticky headers, in layout order, to
                    // find where the next header starts.
                    for (i in 0 until positionedCount) {
                        val item = positionedItems.get(i)
                        val index = (item as MeasuredItem).index
                        val content = stickyIndices.content
                        val count = stickyIndices.size
                        for (j in 0 until count) {
                            if (content[j] == index) {
                                stickyPositioned.add(item)
                                break
                            }
                        }
                    }
                    val pinnedContent = pinned.content
                    val pinnedCount = pinned.size
                    // At most one index is pinned, so this loop runs zero or one times.
                    for (i in 0 until pinnedCount) {
                        val stickyIndex = pinnedContent[i]
                        val itemCount = positionedItems.size
                        var foundAt = 0
                        var scan = 0
                        // Linear search for the pinned item among the laid-out items; foundAt ends
                        // as its position, or -1 if it is absent.
                        while (true) {
                            if (scan >= itemCount) {
                                foundAt = -1
                                break
                            }
                            val candidate = positionedItems.get(scan)
                            scan++
                            if ((candidate as MeasuredItem).index == stickyIndex) {
                                break
                            }
                            foundAt++
                        }
                        // A laid-out pinned item is removed from positionedItems, which changes
                        // the caller's list. One that is not laid out is measured fresh through
                        // measureItem and is treated as having no offset.
                        val item: MeasuredItem = if (foundAt == -1) {
                            measureItem.invoke(stickyIndex) as MeasuredItem
                        } else {
                            positionedItems.removeAt(foundAt) as MeasuredItem
                        }
                        val mainAxisSize = ItemSizes.mainAxisSizeWithSpacing(item)
                        val currentOffset = if (foundAt == -1) {
                            Int.MIN_VALUE
                        } else {
                            (item.getOffset(0) and 0xffffffffL).toInt()
                        }
                        val nextCount = stickyPositioned.size
                        var next = 0
                        var nextItem: Any? = null
                        // Takes the first sticky header in layout order whose index differs from
                        // the pinned one. Its offset, taken from the low 32 bits of the packed
                        // offset, limits how far down the pinned header may sit.
                        while (true) {
                            if (next >= nextCount) {
                                nextItem = null
                                break
                            }
                            nextItem = stickyPositioned.get(next)
                            if ((nextItem as MeasuredItem).index != stickyIndex) {
                                break
                            }
                            next++
                        }
                        val nextSticky = nextItem as MeasuredItem?
                        val nextOffset = if (nextSticky != null) {
                            (nextSticky.getOffset(0) and 0xffffffffL).toInt()
                        } else {
                            Int.MIN_VALUE
                        }
                        // The header sticks at -beforeContentPadding unless its own offset is
                        // lower, and the next header then pushes it up. With padding 0, own offset
                        // -20, size 40 and the next header at 30: min(max(0, -20), 30 - 40) = -10.
                        var mainAxisOffset = if (currentOffset == Int.MIN_VALUE) {
                            -beforeContentPadding
                        } else {
                            Math.max(-beforeContentPadding, currentOffset)
                        }
                        if (nextOffset != Int.MIN_VALUE) {
                            mainAxisOffset = Math.min(mainAxisOffset, nextOffset - mainAxisSize)
                        }
                        // The item is marked non-scrollable and positioned with cross-axis offset
                        // 0.
                        item.markNonScrollable()
                        item.position(mainAxisOffset, 0, layoutWidth, layoutHeight)
                        result.add(item)
                    }
                    return result
                }
            }
            // Returned when there is no provider, no laid-out item or no sticky index.
            return EmptyItemList.instance
        }

        /**
         * Fails only when expression is false; the message is built only in that case.
         */
        @JvmStatic
        fun checkArgumentWithFormat(expression: Boolean, msg: String, arg: Any?) {
            if (expression) {
                return
            }
            Failures.illegalArgument(TextFormats.lenientFormat(msg, arg))
        }

        /**
         * Searches an ascending array. Returns a matching index, which may be any of several equal
         * values, or -(insertionPoint + 1). Searching 4 in [1, 3, 5] ends with left = 2 and
         * returns -3; an empty array returns -1. ushr keeps the midpoint non-negative even if left
         * + right overflows Int.
         */
        @JvmStatic
        fun binarySearchLong(sortedArray: LongArray, presentValue: Long): Int {
            var left = 0
            var right = sortedArray.size - 1
            while (left <= right) {
                val mid = (left + right) ushr 1

                // invariant: mid >= left && mid <= right
                val midVal = sortedArray[mid]
                if (presentValue > midVal) {
                    left = mid + 1
                } else {
                    if (presentValue >= midVal) {
                        return mid
                    }
                    right = mid - 1
                }
            }

            // not found
            return -(left + 1)
        }

        /**
         * Builds the message for an index outside [0, size]. A negative size throws instead of
         * returning a message.
         */
        @JvmStatic
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
            return when {
                index < 0 -> {
                    TextFormats.lenientFormat("%s (%s) must not be negative", desc, index)
                }

                size < 0 -> {
                    throw IllegalArgumentException("negative size: ".plus(size.toString()))
                }

                else -> { // index > size
                    TextFormats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
                }
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                StateChecks.fail()
            }
        }

        /**
         * Valid when 0 <= start <= end <= size. The message blames start first, then end, and only
         * when both are in range does it blame their order: start 2, end 1, size 5 gives the "must
         * not be less than" message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        outOfBoundsMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        outOfBoundsMessage(end, size, "end index")
                    } else {
                        TextFormats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    },
                )
            }
        }

        /**
         * Unlike checkPositionIndex, this rejects index == size, because an element index must be
         * below size.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        TextFormats.lenientFormat("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException("negative size: ".plus(size.toString()))
                    } else { // index >= size
                        TextFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                    },
                )
            }
        }

        @JvmStatic
        fun checkNotNullWithFormat(value: CheckedValue?, arg: Any?, msg: String) {
            if (value != null) {
                return
            }
            NullFailures.fail(TextFormats.lenientFormat(msg, arg))
        }

        @JvmStatic
        fun checkStateWithMessage(message: String, condition: Boolean) {
            if (condition) {
                return
            }
            Failures.illegalState(message)
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value != null) {
                return
            }
            NullFailures.fail(message)
        }

        /**
         * Accepts index == size, because a position may sit just past the last element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            IndexFailures.fail(outOfBoundsMessage(index, size, "index"))
        }

        /**
         * Joins queued buffers into exactly maxChars bytes and returns an empty array when the
         * queue is empty. A first buffer that already has exactly maxChars bytes is returned as
         * the same instance. Too few bytes in the queue make remove throw NoSuchElementException.
         */
        @JvmStatic
        fun drainBuffers(inputBufs: ArrayDeque<ByteArray>, maxChars: Int): ByteArray {
            if (inputBufs.isEmpty()) {
                return ByteArray(0)
            }

            val buf = inputBufs.remove()
            if (buf.size == maxChars) {
                return buf
            }
            // A longer first buffer is truncated and the loop is skipped. With buffers of 3 and 4
            // bytes and maxChars 5, the result holds all 3 bytes plus 2 from the second buffer;
            // that buffer's other 2 bytes are lost because it was removed.
            val ret = Arrays.copyOf(buf, maxChars)
            var offset = maxChars - buf.size

            while (offset > 0) {
                val nextBuf = inputBufs.remove()
                val count =
                    minOf(
                        offset,
                        nextBuf.size,
                    )
                System.arraycopy(nextBuf, 0, ret, maxChars - offset, count)
                offset -= count
            }

            return ret
        }

        /**
         * Renders into a bitmap shared through ShadowCache, so the next call overwrites the
         * returned object. The bitmap is reallocated only when missing or when either side is
         * smaller than 2 * ceil(radius), so it can be larger than needed; radius 3.2 needs 8
         * pixels.
         */
        @JvmStatic
        fun drawShadowBitmap(context: ShadowContext, radius: Float): CachedBitmap {
            val roundedRadius = ceil(radius).toInt()
            val size = roundedRadius * 2

            var bitmap = ShadowCache.bitmap
            var canvas = ShadowCache.canvas
            var drawScope = ShadowCache.drawScope
            if (bitmap == null || canvas == null || size > bitmap.androidBitmap.width || size > bitmap.androidBitmap.height) {
                bitmap = ImageBitmaps.create(size, size, 1)
                ShadowCache.bitmap = bitmap
                CanvasHolder.placeholder
                canvas = CanvasWrapper()
                canvas.nativeCanvas = Canvas(BitmapConversions.toAndroidBitmap(bitmap))
                ShadowCache.canvas = canvas
            }
            if (drawScope == null) {
                drawScope = ShadowDrawScope()
                ShadowCache.drawScope = drawScope
            }

            val params = drawScope.params
            val layoutDirection = context.host.layoutDirection
            val androidBitmap = bitmap.androidBitmap
            val width = androidBitmap.width.toFloat()
            val height = androidBitmap.height.toFloat()
            val bitmapSize = java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
            // The draw scope is shared, so its density, layout direction, canvas and size are
            // saved, replaced for this drawing and restored afterwards.
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = context
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = bitmapSize
            canvas.save()
            // Clears the whole bitmap to transparent first, since pixels from earlier calls
            // remain.
            DrawOps.drawRect(drawScope, ColorValues.clear, drawScope.size(), 0.0f, 58)
            // Then draws a rect and a circle in the same solid colour, each using the (radius,
            // radius) pair packed the same way as packFloats.
            DrawOps.drawRect(
                drawScope,
                Helpers.colorOf(4278190080L),
                java.lang.Float.floatToRawIntBits(radius).toLong() shl 32 or
                    (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xffffffffL),
                0.0f,
                120,
            )
            DrawOps.drawCircle(
                drawScope,
                Helpers.colorOf(4278190080L),
                radius,
                java.lang.Float.floatToRawIntBits(radius).toLong() shl 32 or
                    (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xffffffffL),
                0.0f,
                null,
                120,
            )
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousLayoutDirection
            params.canvas = previousCanvas
            params.size = previousSize

            return bitmap
        }

        /**
         * Fails when the node is not attached; otherwise reads key from the composition locals of
         * the node's layout node.
         */
        @JvmStatic
        fun currentValueOf(node: LocalReaderNode, key: LocalKey): Any? {
            if (!(node as ModifierNodeBase).node.isAttached) {
                NodeErrors.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val locals = NodeTree.requireLayoutNode(node).compositionLocals as LocalMap
            return SnapshotStates.readLocal(locals, key)
        }

        /**
         * Runs one step of the prepared statement; use closes it even when step throws.
         */
        @JvmStatic
        fun execSql(connection: SqlConnection, sql: String) {
            connection.prepare(sql).use { statement ->
                statement.step()
            }
        }

        /**
         * Computes a cursor rectangle 2 density units wide, rounded to pixels, for an offset in
         * the original text after mapping it through the transformation. Without a layout it
         * starts from the zero rect. In RTL the rectangle is mirrored across the field: width 100,
         * cursor left 30 and a 4 px cursor give right 70 and left 66.
         */
        @JvmStatic
        fun cursorRect(
            density: DensityScope,
            offset: Int,
            text: TransformedTextValue,
            layout: TextLayoutInfo?,
            rtl: Boolean,
            textFieldWidth: Int,
        ): FloatRect {
            val rect = if (layout != null) {
                layout.cursorRect(text.mapping.toTransformed(offset))
            } else {
                FloatRect.zero
            }
            val cursorWidth = density.roundToPx(2.0f)
            var left = rect.left
            val right: Float
            if (rtl) {
                right = textFieldWidth - left
                left = right - cursorWidth
            } else {
                right = left + cursorWidth
            }
            return FloatRect(left, rect.top, right, rect.bottom)
        }

        /**
         * Finds the Activity behind the context and waits up to about two seconds for ads to be
         * allowed. It then takes an ad from the pool or waits on a pool request. Returns null with
         * no Activity, on timeout, when the activity finishes or is destroyed meanwhile, or when
         * the pool is still empty afterwards.
         */
        @JvmStatic
        suspend fun loadNativeAd(context: Context, slot: AdSlot): NativeAd? {
            var current: Context = context
            var activity: Activity?
            while (true) {
                if (current !is ContextWrapper) {
                    activity = null
                    break
                }
                if (current is Activity) {
                    activity = current
                    break
                }
                current = current.baseContext
            }
            if (activity == null) {
                Log.e("NativeAdBlock", slot.name + ": no Activity in context \u2014 cannot load ad")
                return null
            }
            var waited = 0
            // Polls every 100 ms. If ads become allowed at 350 ms, the check at waited = 400
            // passes. canServeAds is read again at the limit, so a last-moment change still
            // counts.
            while (true) {
                if (AdGate.canServeAds() || waited >= 2000) {
                    if (!AdGate.canServeAds()) {
                        Log.e(
                            "NativeAdBlock",
                            slot.name + ": canServeAds still false after " + waited + "ms \u2014 aborting",
                        )
                        return null
                    }
                    val pooled = NativeAdPool.poll(slot)
                    if (pooled != null) {
                        Log.e("NativeAdBlock", slot.name + ": pool hit \u2014 showing immediately")
                        return pooled
                    }
                    Log.e("NativeAdBlock", slot.name + ": pool empty \u2014 waiting on the request")
                    // Suspends until the request callback resumes the continuation. The resumed
                    // value is not used; the ad is taken from the pool below instead.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        NativeAdPool.request(context, slot, ContinuationCallback(continuation, 1))
                    }
                    break
                }
                Helpers.delay(100L)
                waited += 100
            }
            // Only the request path reaches this check; a pool hit returns earlier without
            // checking the activity.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val ad = NativeAdPool.poll(slot)
                if (ad == null) {
                    Log.e("NativeAdBlock", slot.name + ": request ended with nothing to show")
                }
                return ad
            }
            Log.e("NativeAdBlock", slot.name + ": activity destroyed during load")
            return null
        }

        @JvmStatic
        fun createModifierNode(boxAlignment: AlignmentValue, boxPropagateMinConstraints: ConstraintsPolicy): UiModifier =
            AlignedElement(
                boxAlignment,
                boxPropagateMinConstraints,
            )

        /**
         * On success, tells the pool the ad was taken and starts a preload for the same slot, so a
         * later call may hit the pool.
         */
        @JvmStatic
        suspend fun loadAndTrackNativeAd(context: Context, slot: AdSlot): NativeAd? {
            val ad = loadNativeAd(context, slot)
            if (ad != null) {
                NativeAdPool.onAdTaken(slot)
                NativeAdPool.preload(context, slot)
                return ad
            }
            return null
        }

        /**
         * Rounds each side independently with Math.round, where halves round up: 1.5 gives 2 and
         * -1.5 gives -1.
         */
        @JvmStatic
        fun toPixelRect(rect: FloatRect): PixelRect {
            return PixelRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom),
            )
        }
    }
}
