/*
 * Runs one remote-control session with a TV and the pairing flow that starts when the TV rejects
 * the client's TLS identity. One AndroidTls context is shared by PairingClient and RemoteClient.
 * The init block forwards RemoteClient callbacks to this class's nullable UI callbacks and sorts
 * each remote error into one of three paths: start pairing, report a lost connection, or just
 * clear the pairing flag. After onNeedPin, the UI calls submitPin, which always reconnects to
 * lastHost, whatever the PIN result.
 */
package d.i.v.a.AndroidTV

import android.content.Context
import android.util.Log

import renlevia.universal.tv.remote.control.R

import java.net.SocketException
import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.RemoteDeviceInfo as DeviceInfo
import unnamed.RemoteKey

class TVManager @Throws(CertificateException::class) constructor(context: Context) {
    private val context: Context = context.applicationContext
    /**
     * Main dispatcher makes callbacks fired from launched coroutines run on the main thread.
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val tls = AndroidTls(this.context, R.raw.cert, "".toCharArray())
    private val clientPub = loadClientRsaPublicKey(this.context, R.raw.cert_der)
    /**
     * Uses the same TLS context and client public key as the remote session, so a successful
     * pairing makes the later reconnect accepted.
     */
    internal val pairing: PairingClient = PairingClient(tls, clientPub, ::secretFromPin)

    private val deviceInfo = DeviceInfo.newBuilder()
        .setModel("ATVSampleMote")
        .setVendor("Android")
        .setDefaultFlag()
        .setExtraValue("UnknownValue")
        .setPackageName("example.android.smarttv.wifi.remote.tvremote")
        .setAppVersion("1.0.0")
        .build()

    private val remote = RemoteClient(tls, deviceInfo)

    /**
     * Lets only one pairing start per run of TLS errors. It is cleared by connect, disconnect,
     * dismissPin, closed-socket errors, a failed pairing start and every PIN attempt.
     */
    private val pairingInProgress = AtomicBoolean(false)
    /**
     * Read by the error handler and submitPin to know where to pair and reconnect. Null means no
     * session is wanted.
     */
    internal var lastHost: String? = null

    /** Set when the remote reports a non-TLS error while a host is known. */
    private var _connectionLost = false

    /** Call from UI to trigger a connect (reconnect) to [host]. */
    fun connect(host: String) {
        lastHost = host
        _connectionLost = false
        pairingInProgress.set(false)
        // Closes any earlier session first, so a reconnect never leaves two sockets open.
        remote.close()
        onRemoteLog?.invoke("Connecting to $host")
        remote.connect(host)
    }

    /** Stops the current session and cancels pending work. */
    fun disconnect() {
        // Callbacks are detached before closing, so any callback fired while closing finds nothing
        // to run.
        remote.onLog = null
        remote.onReady = null
        remote.onError = null
        pairing.close()
        remote.close()
        lastHost = null
        pairingInProgress.set(false)
        // After this, the scope is cancelled, and later launches (pairing, submitPin, launchApp,
        // voice) never run on this instance.
        scope.cancel()
    }

    fun dismissPin() {
        pairingInProgress.set(false)
        pairing.close()
    }

    var onPairingLog: ((String) -> Unit)? = null
    var onRemoteLog: ((String) -> Unit)? = null
    var onRemoteReady: (() -> Unit)? = null
    var onNeedPin: (() -> Unit)? = null
    var onConnectionLost: (() -> Unit)? = null
    var onShowKeyboard: ((String) -> Unit)? = null
    var onHideKeyboard: (() -> Unit)? = null
    var onStopRecord: (() -> Unit)? = null

    init {
        remote.onLog = { onRemoteLog?.invoke(it) }
        remote.onReady = {
            onRemoteLog?.invoke("Connected")
            onRemoteReady?.invoke()
        }
        remote.onShowKeyboard = { onShowKeyboard?.invoke(it) }
        remote.onHideKeyboard = { onHideKeyboard?.invoke() }
        remote.onStopRecord = { onStopRecord?.invoke() }
        remote.onError = setOnError@{ t ->
            Log.e("TVManager", "remote error: ${t::class.java.simpleName}: ${t.message}")
            onRemoteLog?.invoke("Error: ${t::class.java.simpleName}")
            // SocketTimeoutException counts as TLS here, so a connect that times out also leads to
            // pairing.
            val isTls = t is SSLException || t is SSLHandshakeException || t is SocketTimeoutException
            val isRemoteSessionDisconnect = t is SocketException && t.message?.contains("closed", ignoreCase = true) == true

            // Example: a SocketException("Socket closed") takes the middle branch, while an
            // IOException with a known host reports a lost connection.
            if (!isTls && !isRemoteSessionDisconnect && lastHost != null) {
                onConnectionLost?.invoke()
                _connectionLost = true
            } else if (!isTls) {
                pairingInProgress.set(false)
            } else {
                // A TLS failure means the TV does not trust us yet: start pairing once.
                if (!pairingInProgress.compareAndSet(false, true)) return@setOnError
                remote.close()
                scope.launch {
                    // Read again inside the coroutine, since disconnect may have cleared it after
                    // the error arrived.
                    val host = lastHost
                    if (host == null) {
                        pairingInProgress.set(false)
                        onPairingLog?.invoke("Pairing failed: no host")
                        return@launch
                    }
                    onPairingLog?.invoke("Starting pairing...")
                    try {
                        pairing.start(host, "SampleMote", "iPhone")
                    } catch (e: Throwable) {
                        Log.e("TVManager", "Pairing start failed: ${e.message}", e)
                        pairingInProgress.set(false)
                        onPairingLog?.invoke("Pairing failed: ${e.message}")
                        return@launch
                    }
                    onPairingLog?.invoke("Enter the PIN shown on your TV")
                    onNeedPin?.invoke()
                }
            }
        }
    }

    /** Sends the PIN shown on the TV and reconnects to the last host on success. */
    fun submitPin(pinAlphaNumeric: String) {
        val host = lastHost

        if (host == null) {
            onPairingLog?.invoke("No host available")
            return
        }

        scope.launch {
            onPairingLog?.invoke("Sending PIN...")
            val ok = try {
                // Normalises input, e.g. " a1b2c3 " becomes "A1B2C3". Any exception counts as a
                // wrong PIN.
                pairing.sendPin(pinAlphaNumeric.trim().uppercase())
            } catch (t: Throwable) {
                false
            }

            // Cleared before reconnecting, so a TLS error on the new connection can start pairing
            // again.
            pairingInProgress.set(false)

            if (ok) {
                onPairingLog?.invoke("Paired! Reconnecting...")
                connect(host)
            } else {
                onPairingLog?.invoke("Wrong PIN — try again")
                // sendPin closed the pairing session: dialling again starts a new one, which asks for the PIN
                connect(host)
            }
        }
    }

    fun sendKey(key: RemoteKey) = remote.sendKey(key)

    fun isLikelyAlive(): Boolean = remote.isLikelyAlive()

    /** Asks the TV to open the given app link. */
    fun launchApp(query: String) {
        // Runs on IO and returns at once. sendText and voicePayload instead run on the caller's
        // thread.
        scope.launch(Dispatchers.IO) {
            remote.launchApp(query)
        }
    }

    /** Forwards a text edit to the TV's focused text field. */
    fun sendText(fullText: String, oldValue: String) {
        remote.sendTextChar(fullText, oldValue)
    }

    /** Starts a voice session on the TV. */
    fun voiceBegin(sampleRate: Int = 8000, channelConfig: Int = 16, audioFormat: Int = 2) {
        // Returns before the begin request runs, so payloads sent right after this call may reach
        // RemoteClient first.
        scope.launch(Dispatchers.IO) {
            remote.voiceBegin(sampleRate, channelConfig, audioFormat)
        }
    }

    /** Sends a chunk of recorded audio (call repeatedly while recording). */
    fun voicePayload(pcm: ByteArray) {
        remote.voicePayload(pcm)
    }

    /** Ends the voice session. */
    fun voiceEnd() {
        scope.launch(Dispatchers.IO) {
            remote.voiceEnd()
        }
    }

}
