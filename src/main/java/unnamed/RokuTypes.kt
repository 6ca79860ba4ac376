package unnamed

import android.util.Xml
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RokuRemoteActivity
import d.i.v.a.controller.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

// The Roku channel screen's app classes that the tree names and lacks, written from their callers
// (DeviceScreens, DeviceAppsContent, AppsListAcctivityR, RokuTaskCoroutine kind 0, ActionCoroutine kind 0,
// SuspendTask2 kind 1).

/** What the channel screen shows (RokuTaskCoroutine calls these AppsState, ErrorState and LoadedState). */
sealed class DeviceState
object LoadingState : DeviceState()
object BlockedState : DeviceState()
class MessageState(@JvmField val message: String) : DeviceState()
class ChannelsState(@JvmField val channels: List<DeviceItem>) : DeviceState()

/** One channel (app) of the TV: its ECP id and name. */
class DeviceItem(@JvmField val id: String, @JvmField val name: String)

/**
 * The Roku channel screen's view model (AppsListAcctivityR's RokuAppsViewModel, RokuTaskCoroutine's
 * RokuViewModel): it asks the TV for its channels over ECP (port 8060) and launches one.
 */
class DeviceViewModel : ViewModel() {
    @JvmField
    val httpClient = OkHttpClient()
    private val state = MutableStateFlow<DeviceState>(LoadingState)

    @JvmField
    val uiState: StateFlow<DeviceState> = state.asStateFlow()

    /**
     * Loads the TV's channels (RokuTaskCoroutine kind 0): a 403 answer means the TV lets no app
     * control it (blocked), an empty list or a failure shows a message.
     */
    fun connect(host: String) {
        state.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                httpClient.newCall(Request.Builder().url("http://$host:8060/query/apps").get().build()).execute().use {
                    if (it.code == 403) null else parseApps(it.body!!.string())
                }
            }
            val list = result.getOrNull()
            state.value = when {
                result.isFailure -> MessageState(result.exceptionOrNull()?.message ?: "Could not reach the Roku device.")
                list == null -> BlockedState
                list.isEmpty() -> MessageState("No channels found on this Roku device.")
                else -> ChannelsState(list)
            }
            if (result.isSuccess && list == null) ClickFeedback.logEventWithParams("roku_ecp_blocked", mapOf("screen" to "apps"))
        }
    }

    /** Launches the channel on the TV (ActionCoroutine kind 0): an empty POST to launch/<id>. */
    fun launch(device: Device, item: DeviceItem) {
        viewModelScope.launch(Dispatchers.IO) { RokuRemoteActivity.postEcp("http://${device.ip}:8060/launch/${item.id}") }
    }

    /** The apps of a query/apps answer: <app id="...">name</app>. */
    private fun parseApps(body: String): List<DeviceItem> {
        val parser = Xml.newPullParser()
        parser.setInput(body.reader())
        val apps = ArrayList<DeviceItem>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "app") {
                apps += DeviceItem(parser.getAttributeValue(null, "id"), parser.nextText())
            }
        }
        return apps
    }
}
