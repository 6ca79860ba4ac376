/*
 * Drives pairing with one networked TV and tracks the result in state flows for the UI. setHost
 * replaces any previous controller through release and then either verifies stored credentials or
 * calls startPairingSession, which reuses a pairing session under 60 seconds old or requests a new
 * one under a random 16-character device id. Each attempt captures sessionId and starts a watchdog
 * job through launchPairing. release increments sessionId, so onPairingError drops reports
 * carrying an older id. Errors asking to pair again or mentioning revocation wipe the stored
 * credentials and restart pairing; other errors are published on errorState.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TvPairingViewModel extends AndroidViewModel {

    /**
     * Starts as IdleState2, becomes PairingState2 when an attempt starts, and ErrorResult2 when
     * startPairingSession runs with no controller; pairingStateFlow is its read-only view.
     */
    public final MutableStateFlow pairingState;
    public final StateFlow pairingStateFlow;

    /**
     * Starts false and is exposed read-only through pairedStateFlow.
     */
    public final MutableStateFlow pairedState;
    public final StateFlow pairedStateFlow;
    /**
     * Starts null; onPairingError publishes the messages that do not trigger a fresh pairing here.
     */
    public final MutableStateFlow errorState;
    /**
     * Starts as DisconnectedState and is set back to it by every release.
     */
    public final MutableStateFlow connectionState;
    public String host;
    public PhilipsTvController tvController;
    /**
     * Incremented by release; callbacks and watchdogs carry the value captured when they were
     * created, and onPairingError compares against the current one.
     */
    public int sessionId;
    /**
     * Holds at most the latest job from launchPairing; cancelJob clears it.
     */
    public Job pairingJob;

    public TvPairingViewModel(Application application) {
        super(application);
        this.pairingState = StateFlowKt.MutableStateFlow(IdleState2.INSTANCE);
        this.pairingStateFlow = FlowKt.asStateFlow(this.pairingState);
        this.pairedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pairedStateFlow = FlowKt.asStateFlow(this.pairedState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.connectionState = StateFlowKt.MutableStateFlow(DisconnectedState.INSTANCE);
    }

    /**
     * Runs when the ViewModel is discarded, so the controller's executors and connections are shut
     * down with it.
     */
    @Override
    public final void onCleared() {
        this.release();
    }


    /**
     * Cancels any running watchdog and starts a new one for the given session,
     * reporting the given message.
     */
    public final void launchPairing(int sessionId, String message) {
        // Cancelling first keeps a single watchdog per ViewModel from this method.
        this.cancelJob();
        this.pairingJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PairingWatchdog(sessionId, this, message, null));
    }

    /** Cancels the pending pairing job, if any. */
    public final void cancelJob() {
        Job job = this.pairingJob;
        if (job != null) {
            job.cancel(null);
        }

        // Cleared even when no job existed, so a later call sees null.
        this.pairingJob = null;
    }

    /**
     * Opens a pairing session with the TV at [newHost], unless a controller
     * for that host already exists.
     */
    public final void setHost(String newHost) {
        // A live controller for the same host makes this a no-op; for example, calling setHost
        // with the current host twice opens only one session.
        if (this.tvController == null || !Objects.equals(this.host, newHost)) {
            this.release();
            this.host = newHost;
            int sessionId = this.sessionId;
            MutableStateFlow state = this.pairingState;
            PairingState2 pairing = PairingState2.INSTANCE;
            state.setValue(pairing);
            String host = newHost;
            // Its deviceId and authKey are checked right after construction to choose between
            // verification and fresh pairing.
            PhilipsTvController tvController = new PhilipsTvController(getApplication(), host);
            this.tvController = tvController;
            PhilipsTvController controller = tvController;
            // Stored credentials are verified instead of pairing anew.
            if (controller.deviceId.length() > 0 && controller.authKey.length() > 0) {
                this.launchPairing(sessionId, "The TV is not responding. Make sure it is switched on and on this Wi-Fi network.");
                PairingListener listener = new PairingListener(sessionId, this, controller, newHost);
                if (controller.deviceId.length() > 0 && controller.authKey.length() > 0) {
                    // Reports "Request dropped" to the listener; when submitTask invokes it is
                    // decided by the controller.
                    Action2 success = () -> { listener.onError("Request dropped"); return Unit.INSTANCE; };
                    ControllerRunnable verify = new ControllerRunnable(controller, listener, (byte) 3);
                    // Verification runs through the controller's notifyExecutor, the same executor
                    // used for new pairing requests.
                    controller.submitTask(controller.notifyExecutor, success, verify);
                    return;
                }
                // startPairingSession is posted to the controller's main handler and not called
                // directly here.
                Runnable dispatch = this::startPairingSession;
                controller.mainHandler.post(dispatch);
            } else {
                // Without both stored values, pairing starts straight away.
                this.startPairingSession();
            }
        }
    }

    /**
     * A report from an older session is ignored; for example, after release moves sessionId from 3
     * to 4, an error carrying 3 is dropped.
     */
    public final void onPairingError(int sessionId, String message) {
        if (sessionId == this.sessionId) {
            // Both phrases match ignoring case, anywhere in the message.
            if (StringsKt.contains(message, "pair again", true) || StringsKt.contains(message, "revoked", true)) {
                PhilipsTvController controller = this.tvController;
                if (controller != null) {
                    // Both preference keys are removed and the in-memory copies emptied, so the
                    // restarted session pairs from scratch instead of reusing them.
                    controller.prefs.edit().remove(controller.deviceIdPrefKey).remove(controller.authKeyPrefKey).apply();
                    controller.deviceId = "";
                    controller.authKey = "";
                    controller.resetDigestChallenge();
                }

                this.startPairingSession();
            } else {
                MutableStateFlow errors = this.errorState;
                errors.setValue(message);
            }

        }
    }

    public final void startPairingSession() {
        // With no controller, setHost has not run or release has cleared it, so only an error
        // state is published.
        PhilipsTvController current = this.tvController;
        if (current == null) {
            MutableStateFlow state = this.pairingState;
            ErrorResult2 error = new ErrorResult2("Not connected to a TV.");
            state.setValue(error);
        } else {
            PhilipsTvController controller = current;
            int sessionId = this.sessionId;
            MutableStateFlow state = this.pairingState;
            PairingState2 pairing = PairingState2.INSTANCE;
            state.setValue(pairing);
            this.launchPairing(sessionId, "The TV did not start pairing. Make sure it is switched on and on this Wi-Fi network.");
            PairingCallback callback = new PairingCallback(sessionId, this, (byte) 10);
            // Installed before either branch, so both a reused session and a new request report
            // through this callback.
            controller.listener = callback;
            // A session counts as live if it exists and started at most 60,000 ms ago by the
            // elapsed-time clock.
            if (controller.pairingSession != null && SystemClock.elapsedRealtime() - controller.pairingStartTime <= 60_000L) {
                // For example, a session started 45,000 ms ago leaves 15,000 ms; the value is only
                // logged.
                long remaining = 60_000L - (SystemClock.elapsedRealtime() - controller.pairingStartTime);
                // Clamped so the log never shows a negative figure.
                if (remaining < 0L) remaining = 0L;
                Log.d("PhilipsTVController", "reusing live pairing session (" + remaining + "ms left)");
                // The reused session is reported through the callback on the main thread.
                controller.mainHandler.post(new RunnableCallback(callback, (byte) 1));
            } else {
                // 16 random alphanumeric characters
                IntRange range = new IntRange(1, 16);
                // Sized from the range, which holds 16 values.
                ArrayList<Character> chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (true) {
                    IntIterator steps = (IntIterator) iterator;
                    if (!steps.hasNext()) {
                        break;
                    }
                    steps.nextInt();
                    // nextInt(62) yields indices 0 to 61, one for each character of the
                    // 62-character alphabet.
                    chars.add(Character.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(PhilipsTvController.secureRandom.nextInt(62))));
                }
                // Empty separator, prefix and postfix with a limit of -1 join the characters into
                // one untruncated 16-character string.
                String deviceId = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
                Action2 success = () -> { callback.onError("Request dropped"); return Unit.INSTANCE; };
                PhilipsPairingTask pairingRequest = new PhilipsPairingTask(controller, deviceId, callback, (byte) 14);
                // The pairing request carrying the new device id runs on notifyExecutor.
                controller.submitTask(controller.notifyExecutor, success, pairingRequest);
            }
        }
    }

    /**
     * Shuts down the controller's executors and connections and marks the
     * state as disconnected. Safe to call repeatedly.
     */
    public final void release() {
        // Incremented before anything else, so any report from the outgoing session already fails
        // the sessionId check in onPairingError.
        ++this.sessionId;
        this.cancelJob();
        PhilipsTvController controller = this.tvController;
        if (controller != null) {
            // Detaches the callback and forgets the pairing session before the executors stop.
            controller.listener = null;
            controller.pairingSession = null;
            // shutdownNow on both executors interrupts running tasks and discards queued ones.
            controller.commandExecutor.shutdownNow();
            controller.notifyExecutor.shutdownNow();
            try {
                // Eviction and the HTTP client's dispatcher shutdown sit in a try, so a failure is
                // logged as a warning and release still finishes.
                controller.connectionPool.evictAll();
                controller.httpClient.dispatcher().executorService().shutdown();
            } catch (Exception e) {
                Log.w("PhilipsTVController", "release: closing connections failed: " + e.getMessage());
            }

            Log.d("PhilipsTVController", "released — connection pool evicted for " + controller.host + ":1926");
        }

        // Cleared even when it was already null, so repeated calls only increment sessionId and
        // reset connectionState.
        this.tvController = null;
        MutableStateFlow state = this.connectionState;
        DisconnectedState disconnected = DisconnectedState.INSTANCE;
        state.setValue(disconnected);
    }

    // ==== STATIC FIELDS ====

    public static final List appKeywords = ListUtils.asList(new String[]{
            "netflix",
            "youtube",
            "primevideo",
            "amazon",
            "disney",
            "hbo",
            "max",
            "hulu",
            "appletv",
            "apple.tv",
            "spotify",
            "plex",
            "twitch",
            "peacock",
            "paramount",
            "discovery",
            "viaplay",
            "britbox",
            "rakuten",
            "nowtv",
            "deezer",
            "tidal",
            "sonos",
            "browser",
            "vewd"
    });

    /**
     * Each entry pairs a display label with an Android package name; appKeywords above is a list
     * of lowercase substrings such as "netflix" and "apple.tv".
     */
    public static final List knownApps = ListUtils.asList(new TvApp[]{
            new TvApp("Netflix", "com.netflix.ninja"),
            new TvApp("YouTube", "com.google.android.youtube"),
            new TvApp("Prime Video", "com.amazon.primevideo"),
            new TvApp("Disney+", "com.disney.disneyplus"),
            new TvApp("Spotify", "com.spotify.tv.android"),
            new TvApp("Plex", "com.plexapp.android")
    });

}
