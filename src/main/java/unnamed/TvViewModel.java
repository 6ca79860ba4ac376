/*
 * Keeps a TV remote screen's state in StateFlows and passes user actions on to a TVManager.
 * connect creates or reuses the manager for a Device and registers callbacks on it. sendKey,
 * startVoice and stopVoice then act through that manager and do nothing while it is null. Voice
 * capture records the microphone on a coroutine in the view model scope, and voiceActiveState
 * keeps it from starting or stopping twice.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.AudioRecord;
import android.util.Log;

import d.i.v.a.AndroidTV.TVManager;
import d.i.v.a.controller.Device;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * TV remote state and key dispatch.
 */
public final class TvViewModel extends AndroidViewModel {

    /**
     * Replaced by connect and cleared in onCleared; each method here that uses it checks for null
     * first.
     */
    public TVManager tvManager;
    /**
     * Device the current manager was made for; connect compares its id to decide whether to reuse
     * the manager.
     */
    public Device device;
    /**
     * Streaming coroutine started by startVoice; cancelled and cleared by stopVoice.
     */
    public Job recordingJob;
    public final Context context;

    /**
     * Starts idle and is set to connecting by connect. Each mutable flow has a read-only
     * asStateFlow view beside it for observers.
     */
    public final MutableStateFlow statusState = StateFlowKt.MutableStateFlow(IdleConnection.INSTANCE);
    public final StateFlow statusStateFlow = FlowKt.asStateFlow(this.statusState);

    public final MutableStateFlow listeningState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow listeningStateFlow = FlowKt.asStateFlow(this.listeningState);

    // Search bar
    public final MutableStateFlow searchTextState = StateFlowKt.MutableStateFlow("");
    /**
     * Plain string beside searchQueryState; toggleSearch and clearInput reset both together.
     */
    public String searchText = "";

    public final MutableStateFlow searchVisibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow searchVisibleStateFlow = FlowKt.asStateFlow(this.searchVisibleState);

    public final MutableStateFlow searchQueryState = StateFlowKt.MutableStateFlow("");
    public final StateFlow searchQueryStateFlow = FlowKt.asStateFlow(this.searchQueryState);

    public final MutableStateFlow muteState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow muteStateFlow = FlowKt.asStateFlow(this.muteState);

    // Set while microphone audio is being streamed to the TV
    public final MutableStateFlow voiceActiveState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow voiceActiveStateFlow = FlowKt.asStateFlow(this.voiceActiveState);

    public final MutableStateFlow devicesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow devicesStateFlow = FlowKt.asStateFlow(this.devicesState);

    // Quick-launch apps: name, package and link
    public final List remoteApps = ListUtils.asList(new RemoteApp[]{
            new RemoteApp("YouTube", "com.google.android.youtube.tv", "https://www.youtube.com/title"),
            new RemoteApp("Netflix", "com.netflix.ninja", "https://www.netflix.com/title"),
            new RemoteApp("Prime Video", "com.amazon.avod.thirdpartyclient", "https://app.primevideo.com"),
            new RemoteApp("Apple TV", "com.apple.atve.androidtv.appletv", "https://tv.apple.com"),
            new RemoteApp("Hulu", "com.hulu.plus", "https://www.hulu.com"),
            new RemoteApp("Disney+", "com.disney.disneyplus", "https://www.disneyplus.com"),
            new RemoteApp("Spotify", "com.spotify.tv.android", "spotify://"),
            new RemoteApp("Pluto TV", "tv.pluto.android", "https://pluto.tv/en/live-tv"),
            new RemoteApp("YUDU", "com.yudu.publisher", "https://www.yudu.com"),
            new RemoteApp("HBO Max", "com.hbo.hbonow", "https://www.hbomax.com"),
            new RemoteApp("Twitch", "tv.twitch.android.app", "https://www.twitch.tv"),
            new RemoteApp("Plex", "com.plexapp.android", "https://www.plex.tv"),
            new RemoteApp("Settings", "com.android.tv.settings", ""),
            new RemoteApp("Play Store", "com.android.vending", ""),
    });
    /**
     * Exposes the fixed app list as a StateFlow; nothing here changes it.
     */
    public final StateFlow appList = StateFlowKt.MutableStateFlow(this.remoteApps);

    public TvViewModel(Application application) {
        super(application);
        this.context = application;
    }

    @Override
    public final void onCleared() {
        // Stopping voice first lets voiceEnd reach the manager before it disconnects.
        stopVoice();
        TVManager manager = this.tvManager;
        if (manager != null) {
            manager.disconnect();
        }
        this.tvManager = null;
    }

    /** Sends a single remote key to the connected TV. */
    public final void sendKey(RemoteKey keyCode) {
        // Throws NullPointerException for a null key, even when no manager is set.
        keyCode.getClass();
        TVManager manager = this.tvManager;
        // Without a manager the key is dropped silently.
        if (manager != null) {
            manager.sendKey(keyCode);
        }
    }

    /**
     * Starts streaming the handset microphone PCM16 mono 8 kHz to the TV.
     */
    public final void startVoice() {
        // Already streaming: returning here prevents a second recorder and loop.
        if (((Boolean) this.voiceActiveState.getValue()).booleanValue()) {
            return;
        }
        TVManager manager = this.tvManager;
        if (manager == null) {
            return;
        }
        Object result;
        // 8000 Hz, channel mask 16 (mono input) and encoding 2 (16-bit PCM), the same values
        // passed to voiceBegin below.
        int minBufferSize = AudioRecord.getMinBufferSize(8000, 16, 2);
        // Reads use twice the minimum size, and the recorder's buffer is four times it. A minimum
        // of 640 bytes gives 1280-byte reads into a 2560-byte buffer.
        int readBuf = minBufferSize << 1;
        try {
            // Source 1 is the microphone. A constructor exception is caught and wrapped as a
            // Result failure instead of escaping.
            result = new AudioRecord(1, 8000, 16, 2, minBufferSize << 2);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.e("RemoteViewModel", "AudioRecord init failed: " + error.getMessage());
            return;
        }
        final AudioRecord audioRecord = (AudioRecord) result;
        // State 0 is STATE_UNINITIALIZED; the recorder is released here because nothing else holds
        // it yet.
        if (audioRecord.getState() == 0) {
            Log.e("RemoteViewModel", "AudioRecord uninitialized");
            audioRecord.release();
            return;
        }

        // The TV gets the format before recording starts. The active flag is set before the loop
        // launches, so a stopVoice call right after finds it set.
        manager.voiceBegin(8000, 16, 2);
        audioRecord.startRecording();
        this.voiceActiveState.setValue(Boolean.TRUE);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs on the IO dispatcher in viewModelScope, so the loop is cancelled when the view
        // model is cleared as well as by stopVoice.
        this.recordingJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new VoiceStreamLoop(readBuf, this, audioRecord, manager, null));
    }

    /** Ends the current streaming session and releases the capture resources. */
    public final void stopVoice() {
        // Not streaming: returning here means voiceEnd only follows a voiceBegin.
        if (!((Boolean) this.voiceActiveState.getValue()).booleanValue()) {
            return;
        }
        // Cleared before cancelling so a repeated call returns early.
        this.voiceActiveState.setValue(Boolean.FALSE);
        Job job = this.recordingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.recordingJob = null;
        TVManager manager = this.tvManager;
        if (manager != null) {
            manager.voiceEnd();
        }
    }

    /** Reveals / hides the search bar. Hiding clears the current query. */
    public final void toggleSearch() {
        MutableStateFlow searchVisible = this.searchVisibleState;
        Boolean current = (Boolean) searchVisible.getValue();
        boolean visible = !current.booleanValue();
        Boolean toggled = Boolean.valueOf(visible);
        searchVisible.getClass();
        searchVisible.setValue(toggled);
        // Only hiding resets the text and query; showing leaves them as they are.
        if (!((Boolean) searchVisible.getValue()).booleanValue()) {
            this.searchText = "";
            MutableStateFlow searchQuery = this.searchQueryState;
            searchQuery.getClass();
            searchQuery.setValue("");
        }
    }

    /** Clears the keyboard field and hides it (the keyboard field's dismiss, PinEntryAction kind 0). */
    public final void clearInput() {
        // Unlike toggleSearch, this always ends hidden, whatever the current visibility.
        this.searchText = "";
        this.searchQueryState.setValue("");
        this.searchVisibleState.setValue(Boolean.FALSE);
    }

    /**
     * The screen's connect effect (SuspendTask2 kind 12): nothing is done when the manager already
     * serves this device and is connected or connecting; the same device in another state
     * reconnects; another device gets a new manager with the view model's callbacks.
     */
    public final void connect(Device device2) throws java.security.cert.CertificateException {
        MutableStateFlow state = this.statusState;
        Object current = state.getValue();
        // Same device means a manager exists and the ids are equal; device2 must not be null.
        boolean sameDevice = this.tvManager != null && this.device != null && this.device.getId().equals(device2.getId());
        if (sameDevice && (current == ConnectedConnection.INSTANCE || current == ConnectingConnection.INSTANCE)) {
            return;
        }
        if (sameDevice) {
            // In other states, such as idle after a lost connection, the existing manager and its
            // callbacks are reused.
            state.setValue(ConnectingConnection.INSTANCE);
            this.tvManager.connect(device2.getIp());
            return;
        }
        // A different device: the old manager is disconnected before a new one replaces it.
        if (this.tvManager != null) {
            this.tvManager.disconnect();
        }
        this.tvManager = null;
        this.device = device2;
        TVManager manager = new TVManager(this.context);
        this.tvManager = manager;
        // All callbacks are set before connect is called, so events raised while connecting have a
        // handler; each holds this view model.
        manager.setOnRemoteLog(new RemoteTextCallback(this, (byte) 1));
        manager.setOnPairingLog(new RemoteTextCallback(this, (byte) 2));
        manager.setOnNeedPin(new RemoteEventCallback(this, (byte) 0));
        manager.setOnRemoteReady(new RemoteEventCallback(this, (byte) 1));
        manager.setOnConnectionLost(new RemoteEventCallback(this, (byte) 2));
        manager.setOnShowKeyboard(new RemoteTextCallback(this, (byte) 3));
        manager.setOnHideKeyboard(new RemoteEventCallback(this, (byte) 3));
        manager.setOnStopRecord(new RemoteEventCallback(this, (byte) 4));
        state.setValue(ConnectingConnection.INSTANCE);
        manager.connect(device2.getIp());
    }
}
