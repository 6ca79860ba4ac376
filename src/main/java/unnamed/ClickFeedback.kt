/*
 * Collects top-level helpers that share no single type. Most of them build analytics events on one
 * lazily created FirebaseAnalytics instance, normalizing every text parameter to a capped
 * snake_case key. The screen-tracking globals below keep their values between trackScreen calls:
 * the current activity name, its tracker, a one-shot key-classification flag and a
 * once-per-process connection flag. Other helpers check SQLite tables and tighten the database
 * file's permissions, stack rope byte strings, do double log2 arithmetic, check app-op permissions
 * and probe image headers. The rest launch lifecycle-bound work and grow a lazy layout one item at
 * a time during an ancestor search.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.InputStream
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * Tracker for the activity currently on screen; trackScreen ends it and replaces it whenever the
 * activity class name changes.
 */
var activityTracker: Tracker? = null

var lastActivityName: String? = null

/**
 * Set when trackScreen sees a new activity and cleared later in the same call, so only that first
 * call classifies the clicked view.
 */
var screenChanged: Boolean = false

/**
 * Once true, trackScreen no longer sends device_connected; it is never reset here, so the event
 * goes out at most once while these globals live.
 */
var deviceConnectedLogged: Boolean = false

var overlayPainter: OverlayPainter? = null

/**
 * Cache filled by getSharedPreferences under its lock; null until the first call.
 */
var preferences: SharedPreferences? = null

val experimentFlagA: ComposableLambda = composableLambdaInstance(1127331437, false, ScreenContentLambda2(0.toByte()))

val experimentFlagB: ComposableLambda = composableLambdaInstance(1713253839, false, ScreenContentLambda(14.toByte()))

val testTagsFlag: AttributeKey = AttributeKey(
    "TestTagsAsResourceId",
    false,
    SemanticsMerger(26.toByte())
)

val accessibilityClassNameFlag: AttributeKey = AttributeKey(
    "AccessibilityClassName",
    true,
    SemanticsMerger(18.toByte())
)

val credentialRequestFlag: AttributeKey = AttributeKey(
    "CredentialRequest",
    false,
    SemanticsMerger(27.toByte())
)

val conversionHelper: ConversionHelper = ConversionHelper(6.toByte())

val valueHelper: ValueHelper = ValueHelper(11.toByte())

/**
 * Treats Int.MAX_VALUE as a value that subtraction leaves unchanged and clamps results at zero,
 * e.g. 10 - 3 gives 7, 5 - 8 gives 0, and MAX_VALUE - 8 stays MAX_VALUE.
 */
fun Int.saturatingSubtract(other: Int): Int {
    if (this == Int.MAX_VALUE) return this
    val diff = this - other
    return if (diff < 0) 0 else diff
}

fun Enum<*>.toLowerName(): String {
    return name.lowercase(Locale.US)
}

/**
 * Both values go through toSnakeCaseKey, so "Open Menu" and "open-menu" log the same action.
 */
fun logUiAction(action: String, source: String) {
    val analytics = getAnalytics()
    val bundle = Bundle()
    bundle.putString("action", toSnakeCaseKey(action))
    bundle.putString("source", toSnakeCaseKey(source))
    analytics.logEvent("ui_action", bundle)
}

/**
 * Locks on the SharedPreferences class object so concurrent first calls load the preferences only
 * once. The load runs inside ThreadPolicies.allowDiskReads, and later calls return the cached
 * instance without touching disk.
 */
fun getSharedPreferences(context: Context): SharedPreferences {
    synchronized(SharedPreferences::class.java) {
        return preferences ?: (ThreadPolicies.allowDiskReads(PreferencesLoader(context, 1.toByte())) as SharedPreferences)
            .also { preferences = it }
    }
}

/**
 * Creates the table if sqlite_master has no entry for it, then checks its columns. Every
 * comma-separated name in expectedColumns must exist, or an SQLiteException is thrown.
 * extraColumns is read as pairs of column name and SQL statement, and the statement runs when its
 * column is absent, so the array needs an even length. Columns left over after both checks are
 * only logged.
 */
fun ensureTable(monitor: AnalyticsMonitor?, database: SQLiteDatabase, table: String, createTableSql: String, expectedColumns: String, extraColumns: Array<String>?) {
    if (monitor == null) {
        Errors.illegalArgument("Monitor must not be null")
        return
    }
    var tableExists = false
    var cursor: Cursor? = null
    try {
        cursor = database.query(
            "SQLITE_MASTER",
            arrayOf("name"),
            "name=?",
            arrayOf(table),
            null,
            null,
            null
        )
        // moveToFirst is true only when sqlite_master returned a row with this name; a query error
        // leaves tableExists false, so the CREATE statement still runs.
        tableExists = cursor.moveToFirst()
    } catch (e: SQLiteException) {
        monitor.logger.logWithArgs("Error querying for table", table, e)
    } finally {
        cursor?.close()
    }
    if (!tableExists) {
        database.execSQL(createTableSql)
    }
    try {
        val columns = HashSet<String>()
        // LIMIT 0 returns no rows but still fills the cursor's column names, which is all the
        // check needs.
        database.rawQuery("SELECT * FROM $table LIMIT 0", null).use { cursor ->
            Collections.addAll(columns, *cursor.columnNames)
        }
        // Matched names are removed from the set, so whatever remains afterwards counts as an
        // unexpected column.
        for (column in Pattern.compile(",").split(expectedColumns)) {
            if (!columns.remove(column)) {
                throw SQLiteException("Table $table is missing required column: $column")
            }
        }
        if (extraColumns != null) {
            var i = 0
            while (i < extraColumns.size) {
                if (!columns.remove(extraColumns[i])) {
                    // The SQL for a column sits right after its name, e.g. ["flags", "ALTER TABLE
                    // t ADD COLUMN flags INTEGER"].
                    val migrationSql = extraColumns[i + 1]
                    database.execSQL(migrationSql)
                }
                i += 2
            }
        }
        if (!columns.isEmpty()) {
            monitor.logger.logWithArgs("Table has extra columns. table, columns", table, TextUtils.join(", ", columns))
        }
    } catch (e: SQLiteException) {
        // The failure is reported and then rethrown unchanged, so the caller still sees the
        // SQLiteException.
        monitor.reporter.logFor(table, "Failed to verify columns on table that was just created")
        throw e
    }
}

/**
 * The permission changes only log their failures and never throw, so the database stays usable
 * even when the file system refuses them.
 */
fun restrictDatabaseFilePermissions(monitor: AnalyticsMonitor?, database: SQLiteDatabase) {
    if (monitor == null) {
        Errors.illegalArgument("Monitor must not be null")
        return
    }
    val logger: MonitorLog = monitor.logger
    val databaseFile = File(database.path)
    // Passing ownerOnly=false first removes read and write access for everyone. The two calls that
    // follow give access back to the owner alone. Swapping the order would strip the owner as
    // well.
    if (!databaseFile.setReadable(false, false)) {
        logger.log("Failed to turn off database read permission")
    }
    if (!databaseFile.setWritable(false, false)) {
        logger.log("Failed to turn off database write permission")
    }
    if (!databaseFile.setReadable(true, true)) {
        logger.log("Failed to turn on database read permission for owner")
    }
    if (!databaseFile.setWritable(true, true)) {
        logger.log("Failed to turn on database write permission for owner")
    }
}

/**
 * Pushes each leaf of a byte string onto a stack of subtrees so that sizes grow from top to
 * bottom. Non-leaf RopeStrings are split recursively into left and right. A leaf smaller than the
 * top entry's threshold is merged with the smaller subtrees above it before it is pushed.
 */
fun pushByteString(byteString: ByteString2, deque: ArrayDeque<ByteString2>) {
    var byteString = byteString
    if (byteString.isLeaf()) {
        val leafSize = byteString.size()
        var binarySearchResult = RopeString.MIN_LENGTHS.binarySearch(leafSize)
        // binarySearch returns -(insertionPoint + 1) when the size is absent. This line turns that
        // into the index of the largest entry not above the size. For example, -4 means insertion
        // point 3, which gives index 2.
        binarySearchResult = if (binarySearchResult < 0) -(binarySearchResult + 1) - 1 else binarySearchResult
        val length = RopeString.minLength(binarySearchResult + 1)

        // The leaf goes on as a separate subtree when the stack is empty or the top is at least as
        // large as the next bucket's minimum.
        if (deque.isEmpty() || deque.peek().size() >= length) {
            deque.push(byteString)
        } else {
            // Pops every smaller subtree and concatenates them, with older entries on the left,
            // into one tree that then takes the leaf as its right side.
            val reSearchResult = RopeString.minLength(binarySearchResult)
            var newTree = deque.pop()
            while (!deque.isEmpty() && deque.peek().size() < reSearchResult) {
                newTree = RopeString(deque.pop(), newTree)
            }
            var byteString2 = RopeString(newTree, byteString)
            while (true) {
                if (deque.isEmpty()) break

                // The bucket index for this merge loop comes from the combined tree's depth, and
                // the loop keeps absorbing stack entries below that bucket's minimum.
                val depth = byteString2.depth
                var binarySearchResult2 = RopeString.MIN_LENGTHS.binarySearch(depth)
                binarySearchResult2 = if (binarySearchResult2 < 0) -(binarySearchResult2 + 1) - 1 else binarySearchResult2
                val length2 = RopeString.minLength(binarySearchResult2 + 1)

                if (deque.peek().size() < length2) {
                    byteString2 = RopeString(deque.pop(), byteString2)
                } else {
                    break
                }
            }
            deque.push(byteString2)
        }
    } else if (byteString is RopeString) {
        pushByteString(byteString.left, deque)
        pushByteString(byteString.right, deque)
    } else {
        Errors.illegalArgument("Has a new type of ByteString been created? Found ${byteString.javaClass}")
    }
}

/**
 * Relies on v and (v - 1) being zero exactly when v has at most one set bit. Zero, negative,
 * infinite and NaN inputs return false.
 */
fun isPowerOfTwo(x: Double): Boolean {
    if (x > 0.0 && ListUtils.isFinite(x)) {
        val significand = ListUtils.getSignificand(x)
        return (significand and (significand - 1L)) == 0L
    }
    return false
}

/**
 * Because roundingMode is fixed to CEILING, only the CEILING branch of the when is taken. That
 * gives the exponent, plus one unless x is an exact power of two. For example, 5.0 has exponent 2
 * and gives 3, while 8.0 has exponent 3 and gives 3. Non-positive or non-finite input fails the
 * precondition.
 */
fun log2Ceiling(x: Double): Int {
    val roundingMode = RoundingMode.CEILING
    Preconditions2.checkArgument("x must be positive and finite", x > 0.0 && ListUtils.isFinite(x))
    val exponent = Math.getExponent(x)
    // Exponents below -1022 mark subnormal values, whose getExponent result does not reflect the
    // value's magnitude, hence the rescaling in the else branch.
    if (Math.getExponent(x) >= -1022) {
        val i = when (roundingMode) {
            RoundingMode.UNNECESSARY -> {
                ActivityUtils.checkRoundingUnnecessary(isPowerOfTwo(x))
                exponent
            }
            RoundingMode.FLOOR -> exponent
            RoundingMode.CEILING -> exponent + (if (isPowerOfTwo(x)) 0 else 1)
            RoundingMode.DOWN -> exponent + (if (exponent < 0 && !isPowerOfTwo(x)) 1 else 0)
            RoundingMode.UP -> exponent + (if (exponent >= 0 && !isPowerOfTwo(x)) 1 else 0)
            RoundingMode.HALF_EVEN, RoundingMode.HALF_UP, RoundingMode.HALF_DOWN -> {
                val bits = x.toRawBits()
                val normalized = bits and 4503599627370495L or 4607182418800017408L
                val d1 = Double.fromBits(normalized)
                exponent + (if (d1 * d1 > 2.0) 1 else 0)
            }
            else -> throw AssertionError()
        }
        return i
    } else {
        // Subnormal value: scale up by 2^52 before taking the exponent
        return log2Ceiling(x * 4.503599627370496E15) - 52
    }
}

/**
 * Counts the significand's trailing zero bits to see how many fraction bits remain below the
 * binary point, and compares that with the exponent. For example, 3.0 needs 1 fraction bit with
 * exponent 1 and qualifies, while 2.5 needs 2 with exponent 1 and does not. Zero counts as an
 * integer, and infinities and NaN do not.
 */
fun isExactInteger(x: Double): Boolean {
    if (ListUtils.isFinite(x)) {
        return x == 0.0 || 52 - java.lang.Long.numberOfTrailingZeros(ListUtils.getSignificand(x)) <= Math.getExponent(x)
    }
    return false
}

fun toTruncatedKey(value: String): String {
    return StringMatcher.take(24, toSnakeCaseKey(value))
}

fun toSnakeCaseKey(value: String): String {
    // Lowercases with Locale.US so the result does not depend on the device language. Each run of
    // characters outside a-z and 0-9 becomes a single underscore, e.g. "Device Selected!" becomes
    // "device_selected_" before trimChar is applied with '_'.
    val normalized = StringMatcher.trimChar(value.lowercase(Locale.US).replace(Regex("[^a-z0-9]+"), "_"), '_')
    // An input with no letters or digits falls back to "unknown", so events never carry an empty
    // value. StringMatcher.take then caps the result with a limit of 100.
    val clean = StringMatcher.take(100, if (normalized.isEmpty()) "unknown" else normalized)

    return clean
}

/**
 * Returns 0 when granted, -1 when the permission itself is denied or no package can be found, and
 * -2 when the permission is held but its app op mode is not 0.
 */
fun checkPermissionOp(context: Context, permission: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    // Starts from this context's package name; the getPackagesForUid lookup below only runs when
    // that is null.
    var str: String? = context.packageName

    val permResult = context.checkPermission(permission, myPid, myUid)
    if (permResult == -1) {
        return -1
    } else {
        // A permission with no app op behind it is decided by checkPermission alone.
        val forPermission = AppOpsManager.permissionToOp(permission)
        if (forPermission == null) {
            return 0
        } else {
            if (str == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null) {
                    return -1
                }
                if (packagesForUid.size <= 0) {
                    return -1
                }
                str = packagesForUid[0]
            }
            val currentUid = android.os.Process.myUid()
            val packageName = context.getPackageName()
            // The check on API 29+ tries the Binder calling uid first. Only when that reports mode
            // 0 does it check again with this process's uid and op package name, so both must
            // pass. When the AppOpsManager service is missing, mode 1 is used, which is treated as
            // not granted.
            val opMode = if (currentUid == myUid && Objects.equals(packageName, str)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsService = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var mode = if (appOpsService == null) 1 else appOpsService.checkOpNoThrow(forPermission, callingUid, str)
                    if (mode == 0) {
                        val opPackageName = AppOpsPackages.getOpPackageName(context)
                        mode = if (appOpsService == null) 1 else appOpsService.checkOpNoThrow(forPermission, myUid, opPackageName)
                    }
                    mode
                } else {
                    context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(forPermission, str)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(forPermission, str)
            }
            return if (opMode != 0) -2 else 0
        }
    }
}

/**
 * Tests run in order and the first match wins. So "volume_up" is VOLUME and not NAVIGATION, and
 * "power_menu" is POWER. The regex gives names such as "ch_up" CHANNEL through a standalone "ch"
 * token. KEYPAD needs digits and no letters, e.g. "5", while "key_5" falls through to UNKNOWN.
 */
fun classifyKey(keyCode: String): KeyCategory {
    val lower = keyCode.lowercase(Locale.US)
    return when {
        lower.contains("power") -> KeyCategory.POWER
        lower.contains("vol") || lower.contains("mute") -> KeyCategory.VOLUME
        lower.contains("chan") || lower.contains(Regex("(^|_)ch(_|$)")) -> KeyCategory.CHANNEL
        lower.contains("input") || lower.contains("source") || lower.contains("hdmi") -> KeyCategory.INPUT
        lower.contains("voice") || lower.contains("mic") -> KeyCategory.VOICE
        lower.contains("launch") || lower.contains("app") -> KeyCategory.APP_LAUNCH
        lower.any { it.isDigit() } && lower.none { it.isLetter() } -> KeyCategory.KEYPAD
        lower.contains("up") ||
            lower.contains("down") ||
            lower.contains("left") ||
            lower.contains("right") ||
            lower.contains("ok") ||
            lower.contains("select") ||
            lower.contains("enter") ||
            lower.contains("dpad") ||
            lower.contains("back") ||
            lower.contains("home") ||
            lower.contains("menu") -> KeyCategory.NAVIGATION
        else -> KeyCategory.UNKNOWN
    }
}

/**
 * For a 200x100 source and a 100x100 target, scaleX is 0.5 and scaleY is 1.0. Fit then gives 0.5
 * so the whole source fits, and Crop gives 1.0 so the target is filled. Double division means a
 * zero source size yields Infinity or NaN instead of an exception.
 */
fun computeScale(sourceWidth: Int, sourceHeight: Int, destWidth: Int, destHeight: Int, mode: ScaleMode): Double {
    val scaleX = destWidth.toDouble() / sourceWidth
    val scaleY = destHeight.toDouble() / sourceHeight
    return when (mode) {
        ScaleMode.Fit -> minOf(scaleX, scaleY)
        ScaleMode.Crop -> maxOf(scaleX, scaleY)
    }
}

fun logDeviceConnected(brand: String, transport: Transport) {
    // Measures time since process start on the elapsedRealtime clock, which both calls share.
    val msSinceLaunch = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        putString("brand", toTruncatedKey(brand))
        putString("transport", transport.toLowerName())
        putLong("ms_since_launch", msSinceLaunch)
    }
    analytics.logEvent("device_connected", bundle)
    // Besides the event, the brand and an activated flag are stored as user properties, so later
    // events carry them.
    setUserProperty("activated", "true")
    setUserProperty("primary_brand", toTruncatedKey(brand))
}

fun logDeviceSelected(brand: String, transport: Transport, category: DeviceSource) {
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        putString("brand", toTruncatedKey(brand))
        putString("transport", transport.toLowerName())
        putString("source", category.toLowerName())
    }
    analytics.logEvent("device_selected", bundle)
}

fun logEventWithParams(eventName: String, params: Map<String, String>) {
    val snakeCaseEventName = toSnakeCaseKey(eventName)
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        // Only the first 8 entries in the map's iteration order are sent. Keys that normalize to
        // the same snake_case name overwrite each other in the Bundle.
        params.entries.take(8).forEach { entry ->
            val (key, value) = entry
            putString(toSnakeCaseKey(key), toSnakeCaseKey(value))
        }
    }
    analytics.logEvent(snakeCaseEventName, bundle)
}

/**
 * Emits every channel element to the collector in order. With consume set, the channel is
 * cancelled when the loop ends, whether it finished normally or failed.
 */
suspend fun collectChannel(collector: CollectScope, channel: ChannelReceiver, consume: Boolean) {
    // A ThrowingEffect collector rethrows its stored throwable before any element is read.
    if (collector is ThrowingEffect) {
        throw collector.throwable
    }
    try {
        val it = channel.iterator()
        while (it.hasNext()) {
            val rightValue = it.next()
            collector.emit(rightValue)
        }
    } catch (failure: Throwable) {
        // Non-cancellation failures are wrapped in a CancellationException whose cause is the
        // failure, because channel cancel takes a CancellationException. The original failure is
        // still what the caller receives.
        if (consume) {
            val cause = failure as? CancellationException ?: CancellationException(
                "Channel was consumed, consumer had failed"
            ).also { it.initCause(failure) }
            channel.cancel(cause)
        }
        throw failure
    }
    if (consume) {
        channel.cancel(null)
    }
}

/**
 * Uses double-checked locking on ModifierOffsets.lock, so only the first call creates the
 * instance. checkNotDeleted runs before the app context is read, so a deleted app fails here.
 */
fun getAnalytics(): FirebaseAnalytics {
    if (ModifierOffsets.analytics == null) {
        synchronized(ModifierOffsets.lock) {
            if (ModifierOffsets.analytics == null) {
                val app = FirebaseAppInstance.getInstance()
                app.checkNotDeleted()
                ModifierOffsets.analytics = FirebaseAnalytics.getInstance(app.applicationContext)
            }
        }
    }
    return ModifierOffsets.analytics!!
}

fun extractResultValue(source: ValueSource3): Any? {
    val holder = source.getRawData() as? ResultValueHolder
    return holder?.result
}

/**
 * Tries the parsers in list order and returns the first orientation other than -1. A null stream
 * or no parser answer gives -1.
 */
fun getParserOrientation(list: ArrayList<HeaderParser>, stream: InputStream?, arrayPool: ByteArrayPool): Int {
    if (stream == null) {
        return -1
    }
    // Non-markable streams are wrapped so that every parser can rewind to the same start position.
    val input = if (stream.markSupported()) {
        stream
    } else {
        MarkableBufferedStream(stream, arrayPool)
    }
    // The mark is set once; each parser has to stay within this read limit for reset to return to
    // the start.
    input.mark(5_242_880)
    list.size.let { size ->
        for (i in 0 until size) {
            val imageHeaderParser = list[i]
            try {
                val orientation = imageHeaderParser.readOrientation(input, arrayPool)
                if (orientation != -1) {
                    return orientation
                }
            } finally {
                // Reset runs in finally, so the next parser starts from the marked position even
                // when this one threw or returned -1.
                input.reset()
            }
        }
    }
    return -1
}

/**
 * Same mark-and-reset scheme as getParserOrientation, but returns the first type other than
 * UNKNOWN.
 */
fun getImageType(list: ArrayList<HeaderParser>, stream: InputStream?, arrayPool: ByteArrayPool): ImageType {
    if (stream == null) {
        return ImageType.UNKNOWN
    }
    val input = if (stream.markSupported()) {
        stream
    } else {
        MarkableBufferedStream(stream, arrayPool)
    }
    input.mark(5_242_880)
    list.size.let { size ->
        for (i in 0 until size) {
            val imageHeaderParser = list[i]
            try {
                val imageType = imageHeaderParser.readType(input)
                if (imageType != ImageType.UNKNOWN) {
                    return imageType
                }
            } finally {
                input.reset()
            }
        }
    }
    return ImageType.UNKNOWN
}

fun getImageTypeFromBuffer(list: ArrayList<HeaderParser>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) {
        return ImageType.UNKNOWN
    }
    list.size.let { size ->
        for (i in 0 until size) {
            val imageHeaderParser = list[i]
            try {
                // After each parser the buffer position is set to 0 rather than restored. Casting
                // to Buffer binds the call to Buffer.position(int), which every Java runtime level
                // provides.
                val imageType = imageHeaderParser.readBufferType(buffer)
                if (imageType != ImageType.UNKNOWN) {
                    return imageType
                }
            } finally {
                (buffer as Buffer).position(0)
            }
        }
    }
    return ImageType.UNKNOWN
}

/**
 * The mapper element is appended after the existing elements, so it sits last in the resulting
 * chain.
 */
fun mapWith(modifier: ModifierChain, mapper: Mapper): ModifierChain {
    return modifier.then(MapperElement(mapper))
}

fun logInterstitialDecision(reason: String, placement: String, allowed: Boolean) {
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        putString("result", if (allowed) "shown" else "blocked")
        putString("reason", toSnakeCaseKey(reason))
        putString("placement", toSnakeCaseKey(placement))
    }
    analytics.logEvent("interstitial_decision", bundle)
}

/**
 * If cutAt yields "RemoteTV2", trailing digits are dropped to give "RemoteTV". The
 * case-insensitive "TV" suffix then leaves "Remote", and toTruncatedKey makes that "remote". A
 * name equal to a suffix, such as "TV", keeps it, because the name must be longer than the suffix.
 */
fun stripModelSuffix(model: String): String {
    val base = StringMatcher.cutAt(model, '_')
    val noDigitSuffix = base.trimEnd { it.isDigit() }
    val platformSuffixes = arrayOf("TV", "STB", "DTH")
    // Only the first suffix in array order that matches is removed, so at most one platform suffix
    // is stripped.
    val platformBase = platformSuffixes
        .firstNotNullOfOrNull { suffix ->
            if (noDigitSuffix.length > suffix.length && noDigitSuffix.endsWith(suffix, true)) {
                noDigitSuffix.dropLast(suffix.length)
            } else {
                null
            }
        }
        ?: noDigitSuffix

    val trailingDigitsRemoved = platformBase.trimEnd { it.isDigit() }
    return toTruncatedKey(trailingDigitsRemoved)
}

/**
 * Called per interaction. A change of activity class name ends the old tracker and starts a new
 * one, and only that first call classifies the view's resource entry name. Later calls record
 * UNKNOWN until the activity changes again. The transport is always IR.
 */
fun trackScreen(activity: Activity?, view: View?) {
    if (activity == null) return

    val className = activity.javaClass.simpleName
    val isNewActivity = className != lastActivityName
    val pendingTransport = Transport.IR

    if (isNewActivity) {
        activityTracker?.end()
        lastActivityName = className
        activityTracker = Tracker(stripModelSuffix(className), pendingTransport)
        screenChanged = true

    }
    var keyCategory = KeyCategory.UNKNOWN
    if (screenChanged) {
        keyCategory = classifyKey(
            runCatching {
                val resourceId = view?.id ?: View.NO_ID
                // Views without an id, and any failure looking up the entry name, become an empty
                // name, which classifyKey maps to UNKNOWN.
                if (resourceId != View.NO_ID) activity.resources.getResourceEntryName(resourceId) else ""
            }.getOrDefault("")
        )
    }
    // Cleared after classification, so later calls for the same activity skip the resource lookup.
    screenChanged = false
    activityTracker?.recordKey(keyCategory)

    // The flag is set before logging, so a failure inside logDeviceConnected does not cause a
    // second attempt on later calls.
    if (!deviceConnectedLogged) {
        deviceConnectedLogged = true
        logDeviceConnected(stripModelSuffix(className), pendingTransport)

    }
}

/**
 * Zero items return the shared empty list and one item returns a singleton list. Larger inputs get
 * a read-only view over the vararg array without copying it.
 */
fun unmodifiableListOf(vararg items: Any?): List<Any?> {
    return when (items.size) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            Collections.EMPTY_LIST as List<Any?>
        }
        1 -> Collections.singletonList(items[0])
        else -> Collections.unmodifiableList(items.asList())
    }
}

/**
 * A null method is reported as the reason "none", not omitted.
 */
fun logPairingResult(brand: String, method: String?, success: Boolean) {
    val analytics = getAnalytics()
    val params = Bundle().apply {
        putString("brand", toTruncatedKey(brand))
        putString("result", if (success) "success" else "failure")
        putString("reason", toSnakeCaseKey(method ?: "none"))
    }
    analytics.logEvent("pairing_result", params)
}

/**
 * A null sku is logged as "none", so the parameter is always present.
 */
fun logPaywallAction(action: String, sku: String?) {
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        putString("action", toSnakeCaseKey(action))
        putString("sku", toSnakeCaseKey(sku ?: "none"))
    }
    analytics.logEvent("paywall_action", bundle)
}

fun logRatePrompt(brand: String, result: String) {
    val analytics = getAnalytics()
    val bundle = Bundle().apply {
        putString("brand", toTruncatedKey(brand))
        putString("result", toSnakeCaseKey(result))
    }
    analytics.logEvent("rate_prompt", bundle)
}

/**
 * Rejects INITIALIZED as the target state and returns without starting anything when the lifecycle
 * is already DESTROYED. Otherwise the block is handed to a CoroutineTask that
 * BackgroundFactory.runInScope runs.
 */
public suspend fun BaseSetHolder.repeatOnLifecycle(
    state: LifecycleState,
    block: LifecycleBlock
) {

    if (state === LifecycleState.INITIALIZED) {
        Errors.illegalArgument(
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        )
        return
    }

    if (this.getLifecycleState() === LifecycleState.DESTROYED) {
        return
    }

    BackgroundFactory.runInScope(
        CoroutineTask(
            this,
            state,
            block,
            null,
            11.toByte()
        )
    )
}


/**
 * Walks ancestors for the nearest SearchNode and returns null when that node shares this node's
 * beyondBoundsParent. Otherwise it grows that parent's interval one item at a time in the mapped
 * direction, remeasuring each time, until pn returns non-null, the content runs out or the attempt
 * limit is reached.
 */
fun SearchNode.searchBeyondBounds(
    direction: Int,
    pn: Function1<Any?, Any?>
): Any? {

    if (!node.isAttached) {
        InternalErrors.fail(
            "visitAncestors called on an unattached node"
        )
    }

    // The search starts at this node's parent within its own layout node. After each layout node
    // it moves to the parent layout node and continues from that node's tail.
    var visited: Node? = node.parent
    var hierarchyParent: KeyDefaults? =
        NodeUtils.requireLayoutNode(this)

    var requestedNode: Node? = null
    lw@ while (hierarchyParent != null) {
        // The aggregate mask on a layout node's head lets whole layout nodes be skipped when none
        // of their nodes carry the 0x400 kind bit.
        if ((hierarchyParent.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (visited != null) {

                if ((visited.kindSet and 0x400) != 0) {

                    var subtreeMutable: MutableNodeList? =
                        null
                    var subtree: Node? = visited
                    while (subtree != null) {
                        when (subtree) {
                            is SearchNode -> {
                                // found
                                requestedNode =
                                    subtree
                                break@lw
                            }
                            else -> {
                            }
                        }
                        // Delegates are explored depth-first. With one matching delegate the walk
                        // continues straight into it; with several, they are kept in
                        // subtreeMutable and popped later.
                        if ((subtree.kindSet and 0x400) != 0 && subtree is NodeDelegator) {
                            var childCount = 0
                            var child: Node? =
                                subtree.delegate
                            while (child != null) {
                                if ((child.kindSet and 0x400) != 0) {
                                    childCount++
                                    if (childCount == 1) {
                                        subtree = child
                                    } else {
                                        if (subtreeMutable == null) {
                                            subtreeMutable = MutableNodeList(
                                                arrayOfNulls<Node>(
                                                    16
                                                )
                                            )
                                        }

                                        if (subtree != null) {
                                            subtreeMutable.add(subtree)
                                            subtree = null
                                        }
                                        subtreeMutable.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // With exactly one matching child, subtree already points at it, so
                            // the loop goes on without popping.
                            if (childCount == 1) {
                                continue
                            }

                        }
                        // Zero or several matching children lead here, and the next pending node,
                        // if any, is taken from the stack.
                        subtree =
                            NodeUtils.pop(subtreeMutable)
                    }

                }
                visited = visited.parent
            }
        }
        hierarchyParent = hierarchyParent.parentNode()
        visited = hierarchyParent?.nodes?.tail
    }
    val searchNode =
        requestedNode as? SearchNode
    // An ancestor that shares the same beyondBoundsParent already covers this layout, so no search
    // is run here.
    if (searchNode != null && ObjectUtils.areEqual(
            searchNode.beyondBoundsParent(),
            this.beyondBoundsParent()
        )
    ) {
        return null
    }

    val requested = this.beyondBoundsParent()
        ?: return null

    // Map the requested direction onto the layout's direction code
    val layoutDirection = when (direction) {
        5 -> 5
        6 -> 6
        3 -> 3
        4 -> 4
        1 -> 2
        2 -> 1
        else -> {
            Errors.illegalState("Unsupported direction for beyond bounds layout")
            return null
        }
    }

    // With no items, no visible items or a detached parent, pn is called once with the empty scope
    // and its result is returned directly.
    if (requested.state.itemCount() <= 0 || !requested.state.hasVisibleItems() || !requested.isAttached) {
        return pn
            .invoke(
                BeyondBoundsSearcher.emptyScope
            )
    }

    // Growth starts from the last placed item when moving forward and from the first placed item
    // otherwise.
    val startIndex =
        if (requested.isForward(layoutDirection)) requested.state.lastPlacedIndex() else requested.state.firstPlacedIndex()
    var result: Any? = null
    var depth = 0

    val beforeCellIndex = CellHolder()
    beforeCellIndex.element = Interval(startIndex, startIndex)
    (requested.beyondBoundsInfo.intervals as MutableNodeList).add(
        beforeCellIndex.element as Interval
    )

    // Limits growth to twice the visible count, but never more than the total count. For example,
    // 5 visible of 100 allows 10 attempts, and 5 visible of 7 allows 7.
    val maxAttempts =
        minOf(requested.state.visibleItemCount() shl 1, requested.state.itemCount())

    while (result == null &&
        requested.hasMoreContent(
            beforeCellIndex.element as Interval,
            layoutDirection
        ) &&
        depth < maxAttempts
    ) {
        val attempt =
            beforeCellIndex.element as Interval
        val attemptStartLine = attempt.start
        val attemptEndLine = attempt.end

        // Forward growth extends the end by one and backward growth moves the start back one.
        // Starting forward at 9, the intervals are (9,10), then (9,11), and so on.
        val nextAttempt = if (requested.isForward(layoutDirection)) {
            Interval(
                attemptStartLine,
                attemptEndLine + 1
            )
        } else {
            Interval(
                attemptStartLine - 1,
                attemptEndLine
            )
        }

        (requested.beyondBoundsInfo.intervals as MutableNodeList).add(
            nextAttempt
        )
        (requested.beyondBoundsInfo.intervals as MutableNodeList).remove(
            beforeCellIndex.element as Interval
        )
        beforeCellIndex.element = nextAttempt
        depth++

        NodeUtils.requireLayoutNode(
            requested
        ).remeasure()
        // Each attempt gets a new scope over the same interval holder, after the remeasure has
        // laid out the extra item.
        val cell = SearchScope(
            requested,
            beforeCellIndex,
            layoutDirection
        )
        result = pn
            .invoke(cell)
    }
    (requested.beyondBoundsInfo.intervals as MutableNodeList).remove(
        beforeCellIndex.element as Interval
    )
    // The interval is removed and the layout remeasured once more, so the extra items are dropped
    // after the search.
    NodeUtils.requireLayoutNode(requested)
        .remeasure()

    return result

}

fun setUserProperty(name: String, value: String) {
    val analytics = getAnalytics()
    val propertyName = name
    // Values are cut with StringMatcher.take and a limit of 36, matching Firebase's 36-character
    // limit for user property values. The name is passed through unchanged.
    val propertyValue = StringMatcher.take(36, value)
    analytics.setUserProperty(propertyName, propertyValue)
}

/**
 * The new call gets FixedDimensions holding the width and height read at this moment, so later
 * changes to this call's dimensions do not reach the copy.
 */
fun HttpCall.copyWithDimensions(): HttpCall {
    val builder = newBuilder()
    val dimensions = this.dimensions
    builder.dimensions = FixedDimensions(
        dimensions.width(),
        dimensions.height()
    )
    return builder.build()
}

/**
 * Always throws NullPointerException; the Nothing return type lets callers use it where any type
 * is expected.
 */
fun unsupportedOperation(): Nothing {
    throw NullPointerException()
}
