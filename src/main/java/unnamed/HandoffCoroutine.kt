package unnamed

import android.os.SystemClock
import android.util.Log
import d.i.v.a.activities.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// Runs one of two coroutine bodies, chosen by kind.
class HandoffCoroutine private constructor(
    private val kind: Byte,
    private val target: Any,
    private val startTime: Long,
) {
    /**
     * The holder is kept as the target; startTime here is the total wait in ms, not a clock
     * reading.
     */
    constructor(startTime: Long, holder: Continuation<Duration>) : this(KIND_SCOPE, holder, startTime)

    /**
     * Here startTime is an elapsedRealtime reading, used later to log how long the splash took.
     */
    constructor(activity: SplashActivity, startTime: Long) : this(KIND_SPLASH, activity, startTime)

    /**
     * Any kind other than KIND_SPLASH runs the scope body, so only the two constructors should set
     * kind.
     */
    suspend fun run() = when (kind) {
        KIND_SPLASH -> runSplash(target as SplashActivity)
        else -> @Suppress("UNCHECKED_CAST") runScope(target as Continuation<Duration>)
    }

    // Waits up to 3000 ms for the system splash to go, then for consent;
    // the handoff runs whether or not these complete.
    private suspend fun runSplash(activity: SplashActivity) {
        try {
            withTimeoutOrNull(3000L) { activity.job.await() }
            activity.awaitConsentForm()
        } finally {
            // In finally so the next screen opens even if the timeout block or the consent wait
            // throws or is cancelled.
            finishHandoff(activity)
        }
    }

    // Waits startTime ms in two steps, then resumes the holder's continuation with that value.
    private suspend fun runScope(holder: Continuation<Duration>) {
        // The two delays add up to startTime; a startTime below 8 makes the first delay negative.
        delay(startTime - 8L)
        delay(8L)
        holder.resumeWith(Result.success(startTime.milliseconds))
    }

    private fun finishHandoff(activity: SplashActivity) {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        Log.i("SplashActivity", "handing off after ${elapsed}ms")
        activity.openNextScreen()
    }

    companion object {
        private const val KIND_SPLASH: Byte = 0
        private const val KIND_SCOPE: Byte = 1
    }
}
