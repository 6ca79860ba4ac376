package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.widget.EditText
import java.net.InetAddress
import org.json.JSONObject
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import renlevia.universal.tv.remote.control.R

// The types VidaaRemoteClient uses and no file holds, written from the client's calls.

/** The TV generations the client logs in as; code is what the pairing storage keeps. */
enum class ConnectionTier(val code: Int) {
    LEGACY(0), MIDDLE(1), MODERN(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ConnectionTier = entries.firstOrNull { it.code == code } ?: LEGACY
    }
}

/** A login and the tokens the TV issued for it, as stored per TV. */
data class ConnectionCredentials(
    val clientId: String, val username: String, val password: String, val accessToken: String,
    val accessTokenTime: String, val accessTokenDuration: Int, val refreshToken: String,
    val refreshTokenTime: String, val refreshTokenDuration: Int, val tier: ConnectionTier,
    val brand: String, val mac: String,
)

/** How one connection attempt ended. */
enum class AttemptResult { OK, AUTH_REJECTED, TIER_MISMATCH, TRANSIENT, UNREACHABLE }

/** A client certificate: a PKCS12 raw resource, 0 when the app ships none. */
class CertProfile(@JvmField val resId: Int)

/** The client certificates: the modern one is not shipped, so that tier uses the legacy one. */
object CertProfiles {
    @JvmField
    val modern = CertProfile(0)

    @JvmField
    val legacy = CertProfile(R.raw.vidaa_client)
}

/** Makes the delegate's TLS sockets with only the given protocols enabled. */
class ProtocolFilterSocketFactory(private val delegate: SSLSocketFactory, private val protocols: Array<String>) : SSLSocketFactory() {
    private fun filter(socket: Socket): Socket = socket.also { (it as? SSLSocket)?.enabledProtocols = protocols }
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(): Socket = filter(delegate.createSocket())
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = filter(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int): Socket = filter(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        filter(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int): Socket = filter(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        filter(delegate.createSocket(address, port, localAddress, localPort))
}

/** The microphone of a voice search: 16 kHz mono 16-bit PCM. */
internal class VoiceRecorder(@JvmField val context: Context, @JvmField val client: VidaaRemoteClient) {
    @Volatile
    @JvmField
    var isRecording = false
    @JvmField
    var audioRecord: AudioRecord? = null
    @JvmField
    val bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(2048)
}

/** Reads the recorder while it records and hands each chunk to the client; then frees the microphone. */
internal class ClickFeedbackRecorder(private val recorder: VoiceRecorder) : Thread("vidaa-voice") {
    override fun run() {
        val buffer = ByteArray(recorder.bufferSize)
        val record = recorder.audioRecord ?: return
        try {
            record.startRecording()
            while (recorder.isRecording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read < 0) break
                if (read > 0) recorder.client.sendVoiceData(buffer.copyOf(read))
            }
        } catch (e: Exception) {
        } finally {
            recorder.isRecording = false
            try { record.stop(); record.release() } catch (e: Exception) { }
            recorder.audioRecord = null
        }
    }
}

/** Asks for the code the TV shows while pairing; OK sends it to the TV. */
internal class PairingDialog(activity: Activity, private val client: VidaaRemoteClient) {
    private val input = EditText(activity)
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.vidaa_pairing_title)
        .setView(input)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    fun show() {
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val code = input.text.toString().trim()
            if (code.isNotEmpty()) {
                dialog.dismiss()
                client.submitCode(code)
            } else {
                input.error = "Please enter code"
            }
        }
    }

    fun dismiss() = dialog.dismiss()
}

/** An app of the TV's app list. */
class VidaaApp(@JvmField val name: String, @JvmField val appId: String, @JvmField val storeType: Any?, @JvmField val url: String?) {
    companion object {
        @JvmStatic
        fun listOf(entries: List<JSONObject>): List<VidaaApp> =
            entries.map { VidaaApp(it.optString("name"), it.optString("appId"), it.opt("storeType"), it.optString("url", null)) }
    }
}

/** An input of the TV's source list. */
class VidaaSource(@JvmField val name: String, @JvmField val sourceId: String) {
    companion object {
        @JvmStatic
        fun listOf(entries: List<JSONObject>): List<VidaaSource> =
            entries.map { VidaaSource(it.optString("displayname").ifEmpty { it.optString("sourcename") }, it.optString("sourceid")) }
    }
}
