package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics instance the scanner creates once, under its lock. */
object FirebaseAnalyticsHelper {
    @JvmField @Volatile var instance: FirebaseAnalytics? = null
    @JvmField val lock = Any()
}

/** The app's Firebase handle: the application context analytics is made for (Firebase's stand-in is never deleted). */
class FirebaseAppHandle(val context: Context) {
    fun checkState() {}

    companion object {
        @JvmStatic fun get() = FirebaseAppHandle(ClickFeedback.app)
    }
}
