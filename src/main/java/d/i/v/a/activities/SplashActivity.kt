package d.i.v.a.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import renlevia.universal.tv.remote.control.R
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdPolicy
import unnamed.ConsentFailureCallback
import unnamed.ConsentHelper
import unnamed.ConsentHolder
import unnamed.ConsentInfoCallback
import unnamed.ConsentTimeoutTask
import unnamed.HandoffCoroutine
import unnamed.ThemeHelper

class SplashActivity : AppCompatActivity() {
    var hadWindowFocus = false

    @Volatile
    var lostFocusAfterGain = false

    // completed when the system splash screen has gone
    val job = CompletableDeferred<Unit>()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A focus loss only counts after the window has had focus once, so the initial unfocused
        // state is not taken as a covering form.
        if (hasFocus) hadWindowFocus = true
        else if (hadWindowFocus) lostFocusAfterGain = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // must be called before super onCreate
        val splash = installSplashScreen()
        super.onCreate(savedInstanceState)
        splash.setOnExitAnimationListener { view -> view.remove(); job.complete(Unit) }
        ThemeHelper.apply(this)
        setContentView(R.layout.activity_splash)

        val text = findViewById<View>(R.id.splash_text)!!
        text.alpha = 0f
        text.animate().alpha(1f).setDuration(250L).start()

        ThemeHelper.appOf(this).billingManager.connectAndRestore()

        val started = SystemClock.elapsedRealtime()
        // The elapsed time at creation is handed over so the next step can measure how long the
        // splash has already been shown.
        lifecycleScope.launch { HandoffCoroutine(this@SplashActivity, started).run() }
    }

    // requests a consent info update and waits for the answer (10s, or 2 minutes while a form is on screen)
    suspend fun awaitConsentForm() {
        val res = CompletableDeferred<Boolean>()
        res.invokeOnCompletion { if (it == null) onConsentSettled(res.getCompleted()) }
        val onDone = res
        val requestStarted = SystemClock.elapsedRealtime()
        val request = ConsentRequestParameters.Builder().build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        val finished = AtomicBoolean(false)
        val pendingTimeout = ConsentHolder()
        // Clears any watchdog still posted from a previous request before a new one is scheduled.
        val handler: Handler = ConsentHelper.mainHandler
        (pendingTimeout.pending as Runnable?)?.let { handler.removeCallbacks(it) }
        // watchdog for the info update, posted for 15 seconds
        val timeout = ConsentTimeoutTask(15_000L, "info-update", consentInfo, finished, pendingTimeout, onDone, requestStarted)
        pendingTimeout.pending = timeout
        handler.postDelayed(timeout, 15_000L)
        consentInfo.requestConsentInfoUpdate(
            this,
            request,
            ConsentInfoCallback(consentInfo, this, requestStarted, finished, pendingTimeout, onDone),
            ConsentFailureCallback(consentInfo, finished, pendingTimeout, onDone, requestStarted)
        )
        // A null result means nothing arrived within 10 seconds; any answer skips the fallback
        // below.
        withTimeoutOrNull(10_000L) { res.await() } ?: run {
            // no answer within 10 seconds; keep waiting only if the window lost
            // focus or has none, i.e. a consent form is covering it
            val formShown = lostFocusAfterGain || !hasWindowFocus()
            if (formShown) {
                Log.i("SplashActivity", "consent form on screen — waiting for the user")
                withTimeoutOrNull(120_000L) { res.await() }
            } else {
                Log.w("SplashActivity", "no answer in 10000ms and no form on screen — going anyway")
            }
        }
    }

    // once consent has settled: ads may be requested only when the user allowed it and app open
    // ads are not disabled
    private fun onConsentSettled(allowed: Boolean) {
        val safeAllowed = !AppOpenAdsClass.isDisabled && allowed
        AdPolicy.setCanRequestAds(safeAllowed)
        if (safeAllowed) AdPolicy.preloadAll()
    }

    fun openNextScreen() {
        // The activity may already be closing by the time consent and the delay finish; starting
        // screens then would open them over nothing.
        if (isFinishing || isDestroyed) return
        val home = Intent(this, FirstScreenActivity::class.java)

        // even launch counts from the second on show Premium over Home,
        // unless AppOpenAdsClass.skipPremiumGate is set
        val prefs = applicationContext.getSharedPreferences("user_use_count_inappReview", MODE_PRIVATE)
        val launch = prefs.getInt("user_use_count_inappReview_id", 0)
        // With FIRST_GATED_LAUNCH at 2, launches 2, 4 and 6 show Premium, while 0, 1, 3 and 5 go
        // straight to Home. A missing count reads as 0 and never gates.
        if (!AppOpenAdsClass.skipPremiumGate && launch >= FIRST_GATED_LAUNCH && launch % 2 == 0) {
            Log.i("SplashActivity", "launch #$launch: Premium over Home")
            val premium = Intent(this, PremiumActivity::class.java).putExtra("source", "launch_gate")
            // Home is placed under Premium on the back stack, so leaving Premium lands on Home
            // rather than closing the app.
            startActivities(arrayOf(home, premium))
        } else {
            startActivity(home)
        }
        // Suppresses the transition animation so the hand-off from the splash shows no flicker.
        overridePendingTransition(0, 0)
        finish()
    }

    private companion object {
        // launch count from which the Premium gate can show
        const val FIRST_GATED_LAUNCH = 2
    }
}
