package unnamed

import java.io.IOException
import java.util.concurrent.ThreadFactory
import okhttp3.Interceptor
import okhttp3.Response

/** A Philips TV's HTTP Digest challenge (WWW-Authenticate: Digest ...). */
class DigestChallenge(
    @JvmField val realm: String,
    @JvmField val nonce: String,
    @JvmField val qop: String?,
    @JvmField val opaque: String?,
    @JvmField val algorithm: String?,
    @JvmField val stale: Boolean
)

/** A final non-2xx answer of the Philips TV. */
class HttpStatusException(@JvmField val code: Int, message: String) : IOException(message)

/** The Philips TV refuses a pairing request while another one runs. */
class PairingInProgressException(message: String) : IOException(message)

/** What PhilipsTvController.ping found. */
enum class PingResult { OK, UNPAIRED, UNREACHABLE }

/** A pairing the Philips TV has started: the device id, its key and the request's time. */
class PairingSession(@JvmField val deviceId: String, @JvmField val authKey: String, @JvmField val timestamp: Int)

/** Receives the Philips controller's pairing events, on the main thread. */
interface ControllerListener {
    /** The TV shows a PIN (a pairing request was accepted, or a live one is reused). */
    fun onPairingStarted()

    /** The PIN was accepted, or the stored credentials work: keys can be sent. */
    fun onPaired()

    /** A step failed; the message is for the user. */
    fun onError(message: String)
}

/** The Philips client's interceptor: requests go out as built. */
class ClientInterceptor(@JvmField val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/** Threads of the Philips controller's lanes (kind 0 commands, 1 notifications), daemon so they never hold the app. */
class ExecutorThreadFactory2(@JvmField val kind: Byte) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, "PhilipsTvController-$kind").apply { isDaemon = true }
}
