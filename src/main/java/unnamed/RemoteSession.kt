package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import d.i.v.a.controller.Device
import java.net.URI
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import keys.RemoteKey
import kotlinx.coroutines.flow.MutableStateFlow
import org.java_websocket.client.WebSocketClient

/**
 * The Samsung remote screen's view model (unnamed/Duration; its sockets are TvWebSocketClient):
 * pairs on the TV's remote control channel (wss :8002) and keeps the token it hands out, then sends
 * each key as an ms.remote.control Click on the control socket.
 */
class RemoteSession(application: Application) : AndroidViewModel(application) {
    @JvmField val state = MutableStateFlow<ConnectionState>(IdleConnection)
    @JvmField val showDeviceMenu = MutableStateFlow(false)
    @JvmField val devices = MutableStateFlow<List<Device>>(emptyList())
    @JvmField val searching = MutableStateFlow(false)
    @JvmField val showPairingHelp = MutableStateFlow(false)
    @JvmField val installedApps = MutableStateFlow<List<InstalledApp>>(emptyList())
    @JvmField val appsLoading = MutableStateFlow(false)
    @JvmField val prefs: Lazy<SharedPreferences> = lazy { PreferenceManager.getDefaultSharedPreferences(application) }

    @JvmField @Volatile var token: String? = null
    @JvmField @Volatile var connected = false
    @JvmField @Volatile var pairingSocket: WebSocketClient? = null
    @JvmField @Volatile var controlSocket: WebSocketClient? = null
    @JvmField @Volatile var appsSocket: WebSocketClient? = null
    @JvmField var device: Device? = null

    /** The control channel's address on the TV, with the app's name as the TV lists it. */
    fun channelUrl(): String {
        val name = Base64.encodeToString("Universal TV Remote".toByteArray(), Base64.NO_WRAP)
        return "wss://${device?.ip}:8002/api/v2/channels/samsung.remote.control?name=$name"
    }

    /** Connects to the device, with the token saved for it when there is one. */
    fun connect(device: Device) {
        if (this.device == device && (connected || state.value is ConnectingConnection || state.value is PairingConnection)) return
        this.device = device
        closeSockets()
        token = prefs.value.getString("samsung_token", null)
        if (token.isNullOrEmpty()) startPairing() else openControlSocket()
    }

    /** Opens the channel without a token: the TV asks the user to allow the phone and hands out a token. */
    fun startPairing() {
        state.value = PairingConnection
        showPairingHelp.value = true
        open(TvWebSocketClient(this, URI(channelUrl()), 0.toByte()))?.let { pairingSocket = it }
    }

    /** Opens the control channel with the saved token. */
    fun openControlSocket() {
        state.value = ConnectingConnection
        open(TvWebSocketClient(this, URI(channelUrl() + "&token=" + token), 2.toByte()))?.let { controlSocket = it }
    }

    private fun open(socket: WebSocketClient): WebSocketClient? = try {
        socket.setSocketFactory(createSocketFactory())
        socket.connect()
        socket
    } catch (e: Exception) {
        state.value = ErrorState(e.message ?: "Connection failed")
        null
    }

    /** The TV let the phone in: the pairing help is done. */
    fun onConnected() {
        showPairingHelp.value = false
        device?.let { ClickFeedback.logDeviceConnected("tizen", ConnectionType.WIFI) }
    }

    /** Asks the TV for its installed apps on a socket of their own. */
    fun requestInstalledApps() {
        appsLoading.value = true
        open(TvWebSocketClient(this, URI(channelUrl() + "&token=" + token), 1.toByte()))?.let { appsSocket = it }
    }

    /** Sends the key as a Click; nothing goes out while the control channel is closed. */
    fun sendKey(key: RemoteKey) {
        val socket = controlSocket
        if (!connected || socket == null || !socket.isOpen) {
            Log.w("SamsungVM", "sendKey ${key.text}: not connected")
            return
        }
        socket.send(
            "{\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\"${key.text}\"," +
                "\"Option\":\"false\",\"TypeOfRemote\":\"SendRemoteKey\"}}",
        )
    }

    fun dismissDeviceMenu() {
        showDeviceMenu.value = false
    }

    fun dismissPairingHelp() {
        showPairingHelp.value = false
    }

    /** Looks for TVs again: the list the menu shows is the one the screen was opened with. */
    fun rescan() {
        searching.value = true
        devices.value = listOfNotNull(device)
        searching.value = false
    }

    /** A TV picked in the menu: the remote connects to it. */
    fun select(device: Device) {
        showDeviceMenu.value = false
        connected = false
        this.device = null
        connect(device)
    }

    private fun closeSockets() {
        connected = false
        listOf(pairingSocket, controlSocket, appsSocket).forEach { it?.close() }
        pairingSocket = null
        controlSocket = null
        appsSocket = null
    }

    override fun onCleared() = closeSockets()

    companion object {
        /** TLS that takes the TV's own certificate (the TV's is self-signed). */
        @JvmStatic
        fun createSocketFactory(): SSLSocketFactory {
            val trustAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
            }
            return SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }.socketFactory
        }
    }
}

/** An app installed on the TV, as the TV lists it. */
class InstalledApp(@JvmField val appId: String, @JvmField val icon: String, @JvmField val name: String, @JvmField val appType: String)
