package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ends a Philips pairing step that the TV never answers: after the wait, if the session is still
 * the view model's and still waiting, its state becomes the error message.
 */
class PairingWatchdog(
    private val sessionId: Int,
    private val viewModel: TvPairingViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        if (sessionId == viewModel.sessionId && viewModel.pairingState.value is PairingState2) {
            viewModel.pairingState.value = ErrorResult2(message)
        }
    }

    companion object {
        /** Longer than the controller's own retries (two 4 s connects and 6 s reads). */
        const val TIMEOUT_MS = 25_000L
    }
}
