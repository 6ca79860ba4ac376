package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.remote.VizioRemoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The d/i/v/a Vizio remote's view model (RemoteActivity_RV and RemoteUiKt): it pairs with the TV
 * over SmartCast (HTTPS, port 7345 unless the device gives one) with the PIN the TV shows, keeps
 * the auth token per TV address, and sends keys as (codeset, code) key commands.
 */
class RemoteViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val connectionState = MutableStateFlow<ConnectionState>(IdleConnection)
    @JvmField val keyboardVisible = MutableStateFlow(false)
    @JvmField val inputPickerVisible = MutableStateFlow(false)
    @JvmField val inputSources = MutableStateFlow<List<String>>(emptyList())

    /** The address the last connect was started for. */
    @JvmField var lastStatus: String? = null
    @JvmField var host: String? = null
    @JvmField var port: Int = SMART_CAST_PORT
    @JvmField var authToken: String? = null
    private var pairingToken: Long = 0

    fun preferences(): SharedPreferences = getApplication<Application>().getSharedPreferences("vizio_remote", Context.MODE_PRIVATE)

    /** An address "ip" or "ip:port" parsed; address is empty when it has none. */
    class Target(@JvmField val address: String, @JvmField val id: Int?)

    /** Connects to the TV: with a stored token it is ready, else the TV is asked to show a PIN. */
    fun connect(target: Target) {
        port = target.id ?: SMART_CAST_PORT
        connectionState.value = ConnectingConnection
        viewModelScope.launch(Dispatchers.IO) {
            val stored = preferences().getString(keyFor(target.address), null)
            if (!stored.isNullOrEmpty()) {
                authToken = stored
                connectionState.value = ConnectedConnection
            } else {
                startPairing()
            }
        }
    }

    private fun startPairing() {
        try {
            val answer = put("/pairing/start", JSONObject().put("DEVICE_ID", deviceId()).put("DEVICE_NAME", deviceName()), null)
            pairingToken = JSONObject(answer).getJSONObject("ITEM").getLong("PAIRING_REQ_TOKEN")
            connectionState.value = PairingConnection
            keyboardVisible.value = true
        } catch (e: Exception) {
            Log.e("VizioVM", "pairing start failed", e)
            connectionState.value = ConnectionError("Could not reach the TV")
        }
    }

    /** The text dialog's text: the PIN while the TV shows one. */
    fun submitText(text: String) {
        keyboardVisible.value = false
        if (connectionState.value !is PairingConnection) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = JSONObject().put("DEVICE_ID", deviceId()).put("CHALLENGE_TYPE", 1).put("RESPONSE_VALUE", text)
                    .put("PAIRING_REQ_TOKEN", pairingToken)
                val token = JSONObject(put("/pairing/pair", body, null)).getJSONObject("ITEM").getString("AUTH_TOKEN")
                authToken = token
                preferences().edit().putString(keyFor(host ?: ""), token).commit()
                ClickFeedback.logDeviceConnected("vizio", ConnectionType.WIFI)
                connectionState.value = ConnectedConnection
            } catch (e: Exception) {
                Log.e("VizioVM", "pairing failed", e)
                connectionState.value = ConnectionError("Wrong PIN, try again")
                startPairing()
            }
        }
    }

    fun dismissText() {
        keyboardVisible.value = false
    }

    fun dismissInputs() {
        inputPickerVisible.value = false
    }

    /** An input picked in the list goes out as the TV's input key. */
    fun selectInput(@Suppress("UNUSED_PARAMETER") name: Any?) {
        inputPickerVisible.value = false
        sendKey(7, 1)
    }

    /** A key press (KEYLIST with one KEYPRESS); a refused token pairs anew. */
    fun sendKey(codeset: Int, code: Int) {
        val token = authToken ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val key = JSONObject().put("CODESET", codeset).put("CODE", code).put("ACTION", "KEYPRESS")
                put("/key_command/", JSONObject().put("KEYLIST", org.json.JSONArray().put(key)), token)
            } catch (e: RefusedException) {
                authToken = null
                preferences().edit().remove(keyFor(host ?: "")).commit()
                startPairing()
            } catch (e: Exception) {
                Log.e("VizioVM", "key_command failed", e)
            }
        }
    }

    private class RefusedException : Exception()

    private fun put(path: String, body: JSONObject, auth: String?): String {
        val conn = URL("https://$host:$port$path").openConnection() as HttpsURLConnection
        try {
            conn.sslSocketFactory = VizioRemoteActivity.buildSslSocketFactory()
            conn.hostnameVerifier = javax.net.ssl.HostnameVerifier { name, _ -> name == host }
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            conn.requestMethod = "PUT"
            conn.doOutput = true
            conn.addRequestProperty("Content-Type", "application/json")
            if (auth != null) conn.addRequestProperty("AUTH", auth)
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
            if (conn.responseCode == 403) throw RefusedException()
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }

    private fun deviceName() = "VizMaticsMote(" + Build.MODEL + ")"

    private fun deviceId() = deviceName() + "111"

    companion object {
        const val SMART_CAST_PORT = 7345

        @JvmStatic
        fun keyFor(address: String) = "vizio_auth_$address"

        @JvmStatic
        fun parseTarget(text: String): Target {
            val colon = text.lastIndexOf(':')
            val address = (if (colon > 0) text.substring(0, colon) else text).trim()
            val port = if (colon > 0) text.substring(colon + 1).toIntOrNull() else null
            return Target(if (address.contains(' ')) "" else address, port)
        }
    }
}
