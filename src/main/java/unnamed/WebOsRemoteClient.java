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

public final class WebOsRemoteClient {

    public final Device device;
    public final SharedPreferences prefs;
    public final StateHolder connectedState;
    public final StateHolder pairingState;
    public final EventStream eventSource;
    public final ReadOnlyEventStream events;
    public final Scope scope;
    public final ConcurrentHashMap pendingRequests;
    public final MainSocketListener mainListener;
    public final InputSocketListener inputListener;
    public final HttpClient httpClient;
    public String clientKey;
    public String registerRequestId;
    public volatile boolean connecting;
    public volatile boolean registered;
    public TvSocket mainSocket;
    public TvSocket inputSocket;

    public RemoteListener listener;

    // Singleton holder
    public static volatile String instanceKey;
    public static volatile WebOsRemoteClient instance;
    public static final SharedCompanion companion = new SharedCompanion((byte) 14);

    public WebOsRemoteClient(Context context, Device device) {
        try {
            this.device = device;
            Boolean bool = Boolean.FALSE;

            this.connectedState = Lifecycle.stateOf(bool);
            this.pairingState = Lifecycle.stateOf(bool);
            this.eventSource = EventStreams.create(1, 5, null);
            this.events = new ReadOnlyEventStream(this.eventSource);
            Lifecycle.stateOf("");

            SupervisorJobHandle job = KotlinRuntime.supervisorJob();
            Dispatcher2 immediate = MainDispatcher.dispatcher;
            this.scope = Scopes.of(Contexts.combine(job, DispatcherType.io));
            this.clientKey = "";

            this.pendingRequests = new ConcurrentHashMap<>();
            SharedPreferences prefs = context.getSharedPreferences("lg_remote_prefs", 0);
            this.prefs = prefs;
            this.mainListener = new MainSocketListener(this);
            this.inputListener = new InputSocketListener();

            // Create HttpClient backed by an SSLContext that uses AcceptingTrustManager
            TrustManager[] trustAllCerts = new TrustManager[] { new AcceptingTrustManager((byte) 8) };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            HttpClientBuilder builder = new HttpClientBuilder();
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            X509TrustManager trustManager = (X509TrustManager) trustAllCerts[0];
            builder.sslSocketFactory(socketFactory, trustManager);

            builder.hostnameVerifier(new AcceptingHostnameVerifier((byte) 3));

            this.httpClient = new HttpClient(builder);

            // Load persisted client key for this device (keyed by device.getIp())
            String key = prefs.getString("clientKey_" + device.getIp(), "");
            this.clientKey = key != null ? key : "";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void disconnect() {
        TvSocket buttonSocket = this.inputSocket;
        if (buttonSocket != null) buttonSocket.close(1001, "going away");
        this.inputSocket = null;
        TvSocket ws = this.mainSocket;
        if (ws != null) ws.close(1001, "going away");
        this.mainSocket = null;
    }

    // --- Command helpers ---

    public final void sendButton(String name) {
        String msg = "type:button\nname:" + name + "\n\n";
        TvSocket buttonSocket = this.inputSocket;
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

            TvSocket ws = this.mainSocket;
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

    public final void sendKey(Brushes key) {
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
            } else if (key.equals(InputSourceKey.INSTANCE)) {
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
            } else if (key.equals(EnterKey.INSTANCE)) {
                this.sendButton("ENTER");
            } else {
                WhenErrors.noBranchMatched();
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
