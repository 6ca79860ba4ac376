package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import d.i.v.a.controller.Device;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class WebOsRemoteClient {

    public final Device device;
    public final SharedPreferences prefs;
    public final MutableStateFlow connectedState;
    public final MutableStateFlow pairingState;
    public final MutableSharedFlow eventSource;
    public final SharedFlow events;
    public final CoroutineScope scope;
    public final ConcurrentHashMap pendingRequests;
    public final WebOsPairingListener socketListener;
    public final InputSocketListener inputListener;
    public final OkHttpClient httpClient;
    public String clientKey;
    public String registerRequestId;
    public volatile boolean connecting;
    public volatile boolean registered;
    public WebSocket socket;
    public WebSocket inputSocket;

    public Function1 callback;
    public String lastMessage;
    public final MutableStateFlow pendingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    // Singleton holder
    public static volatile String instanceKey;
    public static volatile WebOsRemoteClient instance;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** One client at a time: the one for this device's address, else a new one that replaces the old. */
        public static synchronized WebOsRemoteClient forDevice(Context context, Device device) {
            WebOsRemoteClient current = instance;
            if (current != null && device.getIp().equals(instanceKey)) {
                return current;
            }
            if (current != null) {
                current.disconnect();
            }
            instance = new WebOsRemoteClient(context.getApplicationContext(), device);
            instanceKey = device.getIp();
            return instance;
        }
    }

    public WebOsRemoteClient(Context context, Device device) {
        try {
            this.device = device;
            Boolean bool = Boolean.FALSE;

            this.connectedState = StateFlowKt.MutableStateFlow(bool);
            this.pairingState = StateFlowKt.MutableStateFlow(bool);
            this.eventSource = SharedFlowKt.MutableSharedFlow(1, 5, BufferOverflow.SUSPEND);
            this.events = FlowKt.asSharedFlow(this.eventSource);
            StateFlowKt.MutableStateFlow("");

            CompletableJob job = SupervisorKt.SupervisorJob(null);
            this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
            this.clientKey = "";

            this.pendingRequests = new ConcurrentHashMap<>();
            SharedPreferences prefs = context.getSharedPreferences("lg_remote_prefs", Context.MODE_PRIVATE);
            this.prefs = prefs;
            this.socketListener = new WebOsPairingListener(this);
            this.inputListener = new InputSocketListener();

            // Create HttpClient backed by an SSLContext that uses AcceptingTrustManager
            TrustManager[] trustAllCerts = new TrustManager[] { new TrustManagerStub((byte) 8) };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            X509TrustManager trustManager = (X509TrustManager) trustAllCerts[0];
            builder.sslSocketFactory(socketFactory, trustManager);

            builder.hostnameVerifier(new AcceptingHostnameVerifier((byte) 3));

            this.httpClient = builder.build();

            // Load persisted client key for this device (keyed by device.getIp())
            String key = prefs.getString("clientKey_" + device.getIp(), "");
            this.clientKey = key != null ? key : "";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void disconnect() {
        WebSocket buttonSocket = this.inputSocket;
        if (buttonSocket != null) buttonSocket.close(1001, "going away");
        this.inputSocket = null;
        WebSocket ws = this.socket;
        if (ws != null) ws.close(1001, "going away");
        this.socket = null;
    }

    // --- Command helpers ---

    public final void sendButton(String name) {
        String msg = "type:button\nname:" + name + "\n\n";
        WebSocket buttonSocket = this.inputSocket;
        if (buttonSocket == null) {
            return;
        }
        buttonSocket.send(msg);
    }

    public final void sendRequest(String uri, String reqId, JSONObject payload) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "request");
            json.put("id", reqId);
            json.put("uri", uri);
            json.put("payload", payload);

            WebSocket ws = this.socket;
            if (ws == null) {
                return;
            }
            String body = json.toString();
            ws.send(body);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Fills in the arguments whose bits are set in mask before sending
    public static void sendRequest$default(WebOsRemoteClient client, String uri, JSONObject payload, int mask) {
        JSONObject finalPayload = (mask & 2) != 0 ? new JSONObject() : payload;
        String finalReqId = (mask & 4) != 0 ? UUID.randomUUID().toString() : "get_launchpoints";
        client.sendRequest(uri, finalReqId, finalPayload);
    }

    // --- Capability implementation ---

    public final void sendKey(RemoteKeyBase key) {
        try {
            if (key.equals(VolumeUpKey.INSTANCE)) {
                sendRequest$default(this, "ssap://audio/volumeUp", null, 14);
            } else if (key.equals(VolumeDownKey.INSTANCE)) {
                sendRequest$default(this, "ssap://audio/volumeDown", null, 14);
            } else if (key.equals(MuteKey.INSTANCE)) {
                JSONObject payload = new JSONObject().put("mute", true);
                sendRequest$default(this, "ssap://audio/setMute", payload, 12);
            } else if (key.equals(ChannelUpKey.INSTANCE)) {
                sendRequest$default(this, "ssap://tv/channelUp", null, 14);
            } else if (key.equals(ChannelDownKey.INSTANCE)) {
                sendRequest$default(this, "ssap://tv/channelDown", null, 14);
            } else if (key.equals(PlayKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/play", null, 14);
            } else if (key.equals(PauseKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/pause", null, 14);
            } else if (key.equals(StopKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/stop", null, 14);
            } else if (key.equals(RewindKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/rewind", null, 14);
            } else if (key.equals(FastForwardKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/fastForward", null, 14);
            } else if (key.equals(NextKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/next", null, 14);
            } else if (key.equals(PreviousKey.INSTANCE)) {
                sendRequest$default(this, "ssap://media.controls/previous", null, 14);
            } else if (key.equals(PowerOnKey.INSTANCE)) {
                sendRequest$default(this, "ssap://system/turnOn", null, 14);
            } else if (key.equals(PowerOffKey.INSTANCE)) {
                sendRequest$default(this, "ssap://system/turnOff", null, 14);
            } else if (key.equals(InputKey.INSTANCE)) {
                sendRequest$default(this, "ssap://com.webos.surfacemanager/showInputPicker", null, 14);
            } else if (key.equals(MenuKey.INSTANCE)) {
                this.sendButton("MENU");
            } else if (key.equals(SettingsKey.INSTANCE)) {
                this.sendButton("SETTINGS");
            } else if (key.equals(GuideKey.INSTANCE)) {
                this.sendButton("GUIDE");
            } else if (key.equals(InfoKey.INSTANCE)) {
                this.sendButton("INFO");
            } else if (key.equals(UpKey.INSTANCE)) {
                this.sendButton("UP");
            } else if (key.equals(DownKey.INSTANCE)) {
                this.sendButton("DOWN");
            } else if (key.equals(LeftKey.INSTANCE)) {
                this.sendButton("LEFT");
            } else if (key.equals(RightKey.INSTANCE)) {
                this.sendButton("RIGHT");
            } else if (key.equals(HomeKey.INSTANCE)) {
                this.sendButton("HOME");
            } else if (key.equals(BackKey.INSTANCE)) {
                this.sendButton("BACK");
            } else if (key.equals(OkKey.INSTANCE)) {
                this.sendButton("ENTER");
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
