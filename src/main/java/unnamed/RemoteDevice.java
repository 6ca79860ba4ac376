package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import d.i.v.a.AndroidTV.TVManager;

import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The TV that ClientListenerService talks to: an Android TV remote v2 session (TLS on 6466, pairing
 * with the PIN the TV shows on 6467) run by TVManager, whose events go to the listener on the
 * given handler.
 */
public final class RemoteDevice {

    /** Events of one device; each runs on the handler given to connect. */
    public abstract static class Listener {
        public void onConfigureFailure(RemoteDevice device, int reason) {}
        public void onConfigureSuccess(RemoteDevice device) {}
        public void onConnectFailed(RemoteDevice device) {}
        public void onConnected(RemoteDevice device) {}
        public void onConnecting(RemoteDevice device) {}
        public void onDisconnected(RemoteDevice device) {}
        public void onException(RemoteDevice device, Exception e) {}
        public void onHideIme(RemoteDevice device) {}
        public void onPairingRequired(RemoteDevice device) {}
        public void onShowIme(RemoteDevice device, EditorInfo editorInfo, boolean restarting, ExtractedText text) {}
        public void onStartVoice(RemoteDevice device) {}
        public void onStopVoice(RemoteDevice device) {}
    }

    /** A call needed a configured session and the TV has none. */
    public static final class UnconfiguredException extends Exception {
        public UnconfiguredException(String message) {
            super(message);
        }
    }

    /** The TV did not take what was sent. */
    public static final class DeviceException extends Exception {
        public DeviceException(String message) {
            super(message);
        }
    }

    public static final class VoiceState {
        public boolean active;
    }

    public final VoiceState voiceState = new VoiceState();
    /** v2 TVs start voice through a VoiceStartMessage, not the older raw voice packet. */
    public final boolean voiceSupported = false;
    /** The older protocol's voice session; a v2 session opens none. */
    public TaskOwner connection;
    /** The older protocol's text queries; a v2 TV answers none. */
    public final boolean queriesEnabled = false;
    public final AtomicLong requestIds = new AtomicLong();
    public volatile boolean ready;

    public final RemoteEndpoint endpoint;
    private final Listener listener;
    private final Handler handler;
    private final TVManager tv;
    private volatile boolean connected;

    private RemoteDevice(Context context, RemoteEndpoint endpoint, Listener listener, Handler handler) {
        this.endpoint = endpoint;
        this.listener = listener;
        this.handler = handler;
        try {
            this.tv = new TVManager(context);
        } catch (CertificateException e) {
            // The client certificate ships in the app's raw resources.
            throw new IllegalStateException("client certificate unreadable", e);
        }
        tv.setOnRemoteReady(() -> {
            connected = true;
            ready = true;
            handler.post(() -> {
                listener.onConnected(this);
                listener.onConfigureSuccess(this);
            });
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnNeedPin(() -> {
            handler.post(() -> listener.onPairingRequired(this));
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnPairingLog(line -> {
            Log.i("AtvRemote.Device", line);
            if (line.startsWith("Pairing failed")) {
                handler.post(() -> listener.onConnectFailed(this));
            }
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnConnectionLost(() -> {
            boolean wasConnected = connected;
            connected = false;
            ready = false;
            handler.post(() -> {
                if (wasConnected) {
                    listener.onDisconnected(this);
                } else {
                    listener.onConnectFailed(this);
                }
            });
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnShowKeyboard(text -> {
            handler.post(() -> listener.onShowIme(this, null, false, null));
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnHideKeyboard(() -> {
            handler.post(() -> listener.onHideIme(this));
            return kotlin.Unit.INSTANCE;
        });
        tv.setOnStopRecord(() -> {
            voiceState.active = false;
            handler.post(() -> listener.onStopVoice(this));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Dials the endpoint's host; an unpaired TV asks for its PIN through onPairingRequired. */
    public static RemoteDevice connect(Context context, RemoteEndpoint endpoint, Listener listener, Handler handler) {
        RemoteDevice device = new RemoteDevice(context, endpoint, listener, handler);
        handler.post(() -> listener.onConnecting(device));
        device.tv.connect(endpoint.address.getHostAddress());
        return device;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConfigured() {
        return ready;
    }

    /** A v2 key inject is one short press, so the press goes out on the down event (0). */
    public void sendKey(int keyCode, int action) {
        if (action != 0) {
            return;
        }
        for (RemoteKey key : RemoteKey.values()) {
            if (key.getNumber() == keyCode) {
                tv.sendKey(key);
                return;
            }
        }
        Log.w("AtvRemote.Device", "No v2 key for key code " + keyCode);
    }

    public void sendText(String fullText, String oldValue) {
        tv.sendText(fullText, oldValue);
    }

    public void setPairingSecret(String secret) {
        tv.submitPin(secret);
    }

    public void cancelPairing() {
        tv.dismissPin();
    }

    /** A v2 session is set active once, when it is configured; it has no interactive switch. */
    public void setInteractive(boolean interactive) {
    }

    /** Opens a voice session and streams the microphone (8 kHz, 16-bit mono) until stopVoice. */
    public void startVoice() {
        voiceState.active = true;
        tv.voiceBegin(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        new Thread(this::streamMicrophone, "AtvRemote.Voice").start();
        handler.post(() -> listener.onStartVoice(this));
    }

    private void streamMicrophone() {
        int size = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord mic;
        try {
            mic = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            mic.startRecording();
        } catch (RuntimeException e) {
            reportError(e);
            return;
        }
        byte[] buffer = new byte[size];
        while (voiceState.active) {
            int read = mic.read(buffer, 0, buffer.length);
            if (read <= 0) {
                break;
            }
            tv.voicePayload(Arrays.copyOf(buffer, read));
        }
        mic.stop();
        mic.release();
    }

    public void stopVoice() {
        voiceState.active = false;
        tv.voiceEnd();
        handler.post(() -> listener.onStopVoice(this));
    }

    public void sendMessage(Object message) {
        if (message instanceof VoiceStartMessage) {
            startVoice();
        }
    }

    /** Packets of the older protocol, which a v2 TV does not read. */
    public void sendPacket(byte[] packet) {
        send(packet);
    }

    public void send(byte[] packet) {
        reportError(new DeviceException("the TV speaks the remote v2 protocol only"));
    }

    public Object awaitResponse(long requestId) {
        return null;
    }

    public void reportError(Exception e) {
        handler.post(() -> listener.onException(this, e));
    }

    public void disconnect() {
        connected = false;
        ready = false;
        tv.disconnect();
    }

    @Override
    public String toString() {
        return String.valueOf(endpoint);
    }
}
