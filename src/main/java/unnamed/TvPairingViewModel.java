package unnamed;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TvPairingViewModel extends ViewModelBase {

    public final MutableState pairingState;
    public final StateFlowAdapter pairingStateFlow;

    public final MutableState pairedState;
    public final StateFlowAdapter pairedStateFlow;
    public final MutableState errorState;
    public final MutableState connectionState;
    public String host;
    public PhilipsTvController tvController;
    public int sessionId;
    public CoroutineTask pairingJob;

    public TvPairingViewModel(Application application) {
        super(application);
        this.pairingState = TaskStates.wrapNullable(IdleState2.INSTANCE);
        this.pairingStateFlow = new StateFlowAdapter(this.pairingState);
        this.pairedState = TaskStates.wrapNullable(Boolean.FALSE);
        this.pairedStateFlow = new StateFlowAdapter(this.pairedState);
        this.errorState = TaskStates.wrapNullable(null);
        this.connectionState = TaskStates.wrapNullable(DisconnectedState.INSTANCE);
    }

    @Override
    public final void onCleared() {
        this.release();
    }


    /**
     * Cancels any running watchdog and starts a new one for the given session,
     * reporting the given message.
     */
    public final void launchPairing(int sessionId, String message) {
        this.cancelJob();
        this.pairingJob = CoroutineLauncher.launch(
                ViewModelScopes.getViewModelCoroutineScope(this),
                null,
                null,
                new PairingWatchdog(sessionId, this, message, null), 3);
    }

    /** Cancels the pending pairing job, if any. */
    public final void cancelJob() {
        CancellableTask job = this.pairingJob;
        if (job != null) {
            job.cancel(null);
        }

        this.pairingJob = null;
    }

    /**
     * Opens a pairing session with the TV at [newHost], unless a controller
     * for that host already exists.
     */
    public final void setHost(String newHost) {
        // When the host is unchanged and a controller already exists, this does nothing. Any other
        // case tears down the old controller first, which also bumps sessionId.
        if (this.tvController == null || !ObjectUtils.areEqual(this.host, newHost)) {
            this.release();
            this.host = newHost;
            // Read after release, so it is the new session's id. Later callbacks compare against
            // it.
            int sessionId = this.sessionId;
            MutableState state = this.pairingState;
            PairingState2 pairing = PairingState2.INSTANCE;
            state.updateState(null, pairing);
            String host = newHost;
            PhilipsTvController tvController = new PhilipsTvController(application, host);
            this.tvController = tvController;
            PhilipsTvController controller = tvController;
            // Stored credentials are verified instead of pairing anew.
            if (controller.authUser.length() > 0 && controller.authKey.length() > 0) {
                this.launchPairing(sessionId, "The TV is not responding. Make sure it is switched on and on this Wi-Fi network.");
                PairingListener listener = new PairingListener(sessionId, this, controller, newHost);
                // Always true here, since the outer check is identical; the posted dispatch below
                // is never reached from this branch.
                if (controller.authUser.length() > 0 && controller.authKey.length() > 0) {
                    SuccessCallback success = new SuccessCallback(listener, (byte) 9);
                    ControllerRunnable verify = new ControllerRunnable(controller, listener, (byte) 3);
                    controller.submitTask(controller.notifyExecutor, success, verify);
                    return;
                }
                DispatchRunnable dispatch = new DispatchRunnable(listener, (byte) 21);
                controller.mainHandler.post(dispatch);
            } else {
                this.startPairingSession();
            }
        }
    }

    /**
     * Errors from a stale session are ignored. A message containing "pair again" or "revoked"
     * (case-insensitive) wipes the stored credentials and starts fresh pairing; any other message
     * goes to errorState.
     */
    public final void onPairingError(int sessionId, String message) {
        if (sessionId == this.sessionId) {
            if (StringMatcher.contains(message, "pair again", true) || StringMatcher.contains(message, "revoked", true)) {
                PhilipsTvController controller = this.tvController;
                if (controller != null) {
                    controller.prefs.edit().remove(controller.authUserPrefKey).remove(controller.authKeyPrefKey).apply();
                    controller.authUser = "";
                    controller.authKey = "";
                    controller.onCredentialsCleared();
                }

                this.startPairingSession();
            } else {
                MutableState errors = this.errorState;
                errors.updateState(null, message);
            }

        }
    }

    public final void startPairingSession() {
        PhilipsTvController current = this.tvController;
        if (current == null) {
            MutableState state = this.pairingState;
            ErrorResult2 error = new ErrorResult2("Not connected to a TV.");
            state.updateState(null, error);
        } else {
            PhilipsTvController controller = current;
            int sessionId = this.sessionId;
            MutableState state = this.pairingState;
            PairingState2 pairing = PairingState2.INSTANCE;
            state.updateState(null, pairing);
            this.launchPairing(sessionId, "The TV did not start pairing. Make sure it is switched on and on this Wi-Fi network.");
            PairingCallback callback = new PairingCallback(sessionId, this, (byte) 10);
            controller.pendingRequest = callback;
            // A pairing state cached within the last 60 seconds is reused, and the callback is
            // posted instead of sending a new request. The clamp to 0 covers time moving on
            // between the two clock reads.
            if (controller.pairingState != null && SystemClock.elapsedRealtime() - controller.cachedAtMillis <= 60_000L) {
                long remaining = 60_000L - (SystemClock.elapsedRealtime() - controller.cachedAtMillis);
                if (remaining < 0L) remaining = 0L;
                Log.d("PhilipsTVController", "reusing live pairing session (" + remaining + "ms left)");
                controller.mainHandler.post(new RunnableCallback(callback, (byte) 1));
            } else {
                // 16 random alphanumeric characters
                NumberProgression range = new NumberRange(1, 16, 1);
                // The id is 16 characters, each drawn from the 62 in the alphabet below.
                ArrayList<Character> chars = new ArrayList<>(ListUtils.sizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (true) {
                    NumberProgressionIterator steps = (NumberProgressionIterator) iterator;
                    if (!steps.hasMore) {
                        break;
                    }
                    steps.nextInt();
                    chars.add(Character.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(PhilipsTvController.random.nextInt(62))));
                }
                String deviceId = CollectionUtils.joinToString(chars, "", null, null, null, 62);
                SuccessCallback success = new SuccessCallback(callback, (byte) 8);
                PairingRequest pairingRequest = new PairingRequest(controller, deviceId, callback, (byte) 14);
                controller.submitTask(controller.notifyExecutor, success, pairingRequest);
            }
        }
    }

    /**
     * Shuts down the controller's executors and connections and marks the
     * state as disconnected. Safe to call repeatedly.
     */
    public final void release() {
        ++this.sessionId;
        this.cancelJob();
        PhilipsTvController controller = this.tvController;
        if (controller != null) {
            controller.pendingRequest = null;
            controller.pairingState = null;
            controller.commandExecutor.shutdownNow();
            controller.notifyExecutor.shutdownNow();
            // Failures while closing connections are only logged, so the controller is still
            // cleared and the state still set to disconnected.
            try {
                controller.connectionPool.evictAll();
                controller.httpClient.dispatcher.executorService().shutdown();
            } catch (Exception e) {
                Log.w("PhilipsTVController", "release: closing connections failed: " + e.getMessage());
            }

            Log.d("PhilipsTVController", "released — connection pool evicted for " + controller.host + ":1926");
        }

        this.tvController = null;
        MutableState state = this.connectionState;
        DisconnectedState disconnected = DisconnectedState.INSTANCE;
        state.updateState(null, disconnected);
    }

    // ==== STATIC FIELDS ====

    public static final List appKeywords = ListUtils.listOf(new String[]{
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
     * Display names paired with the Android package names they launch.
     */
    public static final List knownApps = ListUtils.listOf(new TvApp[]{
            new TvApp("Netflix", "com.netflix.ninja"),
            new TvApp("YouTube", "com.google.android.youtube"),
            new TvApp("Prime Video", "com.amazon.primevideo"),
            new TvApp("Disney+", "com.disney.disneyplus"),
            new TvApp("Spotify", "com.spotify.tv.android"),
            new TvApp("Plex", "com.plexapp.android")
    });

}
