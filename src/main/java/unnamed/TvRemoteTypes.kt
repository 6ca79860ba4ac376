package unnamed

import android.util.Log
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The Android TV remote's app classes that the tree names and lacks, written from their callers
// (TvViewModel, RemoteScreenKt2, RemoteActivity_RA, SuspendTask2 kind 12).

/** Where the remote session stands; RemoteScreenKt2.ConnectionStatus shows one line per state. */
sealed class ConnectionState
object IdleConnection : ConnectionState()
object ConnectingConnection : ConnectionState()
object PairingConnection : ConnectionState()
object ConnectedConnection : ConnectionState()

/** A quick-launch app of the remote's app sheet: its name, package and the link the TV opens. */
class RemoteApp(@JvmField val name: String, @JvmField val packageName: String, @JvmField val link: String)

/** TVManager's text callbacks, set by TvViewModel.connect: 1 remote log, 2 pairing log, 3 the TV's keyboard opened with its text. */
class RemoteTextCallback(private val model: TvViewModel, private val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind.toInt()) {
            3 -> {
                model.searchQueryState.value = text
                model.searchVisibleState.value = true
            }
            else -> Log.d("RemoteViewModel", text)
        }
    }
}

/** TVManager's event callbacks: 0 a PIN is needed, 1 the remote is ready, 2 the connection is lost, 3 the TV's keyboard closed, 4 the TV stopped the voice session. */
class RemoteEventCallback(private val model: TvViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                model.statusState.value = PairingConnection
                model.listeningState.value = true
            }
            1 -> model.statusState.value = ConnectedConnection
            2 -> model.statusState.value = IdleConnection
            3 -> model.searchVisibleState.value = false
            else -> model.stopVoice()
        }
    }
}

/** The keyboard field's empty value (the compiled code's TextFieldValue("", 0L, 6)). */
fun emptyTextField(): TextFieldValue = TextFieldValue("")

/**
 * Runs beside the voice loop (SplashTimeoutBlock kind 15, in no file) and is cancelled when streaming ends:
 * a session the TV never stops ends after 15 s (the tree does not give the time).
 */
fun voiceTimeout(model: TvViewModel): suspend CoroutineScope.() -> Unit = {
    delay(15_000)
    model.stopVoice()
}
