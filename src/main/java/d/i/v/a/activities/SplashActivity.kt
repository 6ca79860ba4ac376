package d.i.v.a.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import renlevia.universal.tv.remote.control.R
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.Block
import unnamed.CompletionFactory
import unnamed.ConsentFailureCallback
import unnamed.ConsentHelper
import unnamed.ConsentHost
import unnamed.ConsentInfoCallback
import unnamed.ConsentRequest
import unnamed.ConsentTimeoutTask
import unnamed.ContinuationTask
import unnamed.CoreUtils
import unnamed.CoroutineLauncher
import unnamed.DefaultDispatcher
import unnamed.Event
import unnamed.HandoffCoroutine
import unnamed.LifecycleJobBinder
import unnamed.ObjectUtils
import unnamed.ScopeSlot
import unnamed.ScopeStartTask
import unnamed.SplashCallback
import unnamed.SplashCompat
import unnamed.SplashCompatApi31
import unnamed.ThemeHelper
import unnamed.ValueHolder
import unnamed.WebViewReflection

class SplashActivity : Event() {
    var hadWindowFocus = false

    @Volatile
    var lostFocusAfterGain = false

    val job = CompletionFactory.create()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A focus loss only counts after the window has had focus once, so the initial unfocused
        // state is not taken as a covering form.
        if (hasFocus) hadWindowFocus = true
        else if (hadWindowFocus) lostFocusAfterGain = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // must be called before super onCreate
        val splash = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            SplashCompatApi31(this)
        } else {
            SplashCompat(this)
        }
        splash.install()
        super.onCreate(savedInstanceState)
        splash.setCallback(SplashCallback(this, 16))
        ThemeHelper.setUp(this)
        setContentView(R.layout.activity_splash)

        val text = findViewById<View>(R.id.splash_text)
        text.alpha = 0f
        text.animate().alpha(1f).setDuration(250L).start()

        ThemeHelper.appOf(this).billingManager.startConnection()

        val started = SystemClock.elapsedRealtime()
        // reuse the lifecycle's coroutine scope; create and start it on first use
        val holder = lifecycleHolder
        val scopeRef = (holder.scopeSlot as ScopeSlot).ref as AtomicReference<Any?>
        lateinit var scope: LifecycleJobBinder
        findScope@ while (true) {
            val existing = scopeRef.get() as LifecycleJobBinder?
            if (existing != null) {
                scope = existing
                break
            }
            val created = LifecycleJobBinder(
                holder,
                ObjectUtils.combine(CoreUtils.newParentJob(), DefaultDispatcher.dispatcher.immediate)
            )
            // Another thread may have installed a scope between the read and this point; retry the
            // compare-and-set while the slot is still empty, and go back to reuse the winner's
            // scope once it is filled.
            do {
                // Only the thread that wins the compare-and-set launches the start task, so the
                // scope is started exactly once.
                if (scopeRef.compareAndSet(null, created)) {
                    CoroutineLauncher.launch(
                        created,
                        DefaultDispatcher.dispatcher.immediate,
                        null,
                        ScopeStartTask(created, null, 9),
                        2
                    )
                    scope = created
                    break@findScope
                }
            } while (scopeRef.get() == null)
        }
        // The elapsed time at creation is handed over so the next step can measure how long the
        // splash has already been shown.
        CoroutineLauncher.launch(scope, null, null, HandoffCoroutine(this, started, null), 3)
    }

    // requests a consent info update and waits for the answer (10s, or 2 minutes while a form is on screen)
    suspend fun awaitConsentForm() {
        val res = CompletionFactory.create()
        val onDone = ContinuationTask(this, res, 17)
        val requestStarted = SystemClock.elapsedRealtime()
        val request = ConsentRequest(27)
        val consentInfo = ConsentHost.infoFor(this)
        val finished = AtomicBoolean(false)
        val pendingTimeout = ValueHolder()
        // Clears any watchdog still posted from a previous request before a new one is scheduled.
        val handler: Handler = ConsentHelper.mainHandler
        (pendingTimeout.value as Runnable?)?.let { handler.removeCallbacks(it) }
        // watchdog for the info update, posted for 15 seconds
        val timeout = ConsentTimeoutTask(15_000L, "info-update", consentInfo, finished, pendingTimeout, onDone, requestStarted)
        pendingTimeout.value = timeout
        handler.postDelayed(timeout, 15_000L)
        consentInfo.requestUpdate(
            this,
            request,
            ConsentInfoCallback(consentInfo, this, requestStarted, finished, pendingTimeout, onDone),
            ConsentFailureCallback(consentInfo, finished, pendingTimeout, onDone, requestStarted)
        )
        // A null result means nothing arrived within 10 seconds; any answer skips the fallback
        // below.
        WebViewReflection.awaitWithin(10_000L, Block(res, null, 1)) ?: run {
            // no answer within 10 seconds; keep waiting only if the window lost
            // focus or has none, i.e. a consent form is covering it
            val formShown = lostFocusAfterGain || !hasWindowFocus()
            if (formShown) {
                Log.i("SplashActivity", "consent form on screen — waiting for the user")
                WebViewReflection.awaitWithin(120_000L, Block(res, null, 2))
            } else {
                Log.w("SplashActivity", "no answer in 10000ms and no form on screen — going anyway")
            }
        }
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
