// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PlaylistControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.ToastControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.WebAppLauncher;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LG webOS second-screen protocol (SSAP): JSON requests over a websocket on port 3000, paired with a
 * client key the TV hands out once the user accepts the prompt (or enters the PIN it shows);
 * keys and the pointer go over the pointer-input socket the TV names.
 */
public class WebOSTVService extends DeviceService implements KeyControl, TVControl, VolumeControl, MediaControl,
        PowerControl, Launcher, ToastControl, TextInputControl, MouseControl, MediaPlayer, ExternalInputControl,
        WebAppLauncher, PlaylistControl {
    public static final String ID = "webOS TV";
    /** Port of the SSAP socket; a TV listens on 3000. */
    public static int port = 3000;

    private static final String[] CAPABILITIES = {"KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right",
            "KeyControl.OK", "KeyControl.Back", "KeyControl.Home", "KeyControl.KeyCode", "TVControl.Channel.Up",
            "TVControl.Channel.Down", "TVControl.Channel.Set", "TVControl.Channel.List", "TVControl.Channel.Subscribe",
            "VolumeControl.UpDown", "VolumeControl.Mute.Set", "VolumeControl.Mute.Subscribe", "MediaControl.Play",
            "MediaControl.Pause", "MediaControl.Stop", "MediaControl.Rewind", "MediaControl.FastForward", "PowerControl.Off",
            "Launcher.App.List", "Launcher.App.Launch", "Launcher.RunningApp.Subscribe", "ToastControl.Show",
            "TextInputControl.Send", "TextInputControl.Enter", "TextInputControl.Delete", "TextInputControl.Subscribe",
            "MouseControl.Connect", "MouseControl.Move", "MouseControl.Click", "MouseControl.Scroll",
            "MediaPlayer.Display.Image", "MediaPlayer.Play.Video", "ExternalInputControl.Picker.Launch"};

    private interface Handler {
        void handle(JSONObject payload) throws Exception;
    }

    private final SharedPreferences keys;
    private final DiscoveryManager.PairingLevel pairingLevel;
    private final Map<String, Handler> pending = new ConcurrentHashMap<>();
    private final Set<String> subscriptions = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextId = new AtomicInteger();
    private WebSocketClient socket;
    private WebSocketClient pointer;
    private boolean registered;

    public WebOSTVService(ServiceDescription description, Context context, DiscoveryManager.PairingLevel pairingLevel) {
        super(description);
        this.keys = context.getSharedPreferences("connectsdk_webos_keys", Context.MODE_PRIVATE);
        this.pairingLevel = pairingLevel;
    }

    @Override
    public String getServiceName() { return ID; }

    @Override
    public String[] getCapabilities() { return CAPABILITIES; }

    @Override
    public boolean isConnected() { return registered; }

    @Override
    public void connect() {
        if (socket != null) return;
        socket = new WebSocketClient(URI.create("ws://" + serviceDescription.ipAddress + ":" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) { register(); }

            @Override
            public void onMessage(String message) { receive(message); }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                boolean wasRegistered = registered;
                registered = false;
                socket = null;
                if (listener == null) return;
                if (wasRegistered) listener.onDisconnect(WebOSTVService.this, null);
                else listener.onConnectionFailure(WebOSTVService.this, new Exception(reason));
            }

            @Override
            public void onError(Exception ex) {}
        };
        socket.connect();
    }

    @Override
    public void disconnect() {
        registered = false;
        if (pointer != null) pointer.close();
        if (socket != null) socket.close();
        pointer = null;
        socket = null;
    }

    private void register() {
        try {
            JSONObject payload = new JSONObject();
            payload.put("forcePairing", false);
            payload.put("pairingType", "PROMPT");
            String key = keys.getString(serviceDescription.ipAddress, null);
            if (key != null) payload.put("client-key", key);
            JSONObject manifest = new JSONObject();
            manifest.put("manifestVersion", 1);
            manifest.put("permissions", new JSONArray("[\"LAUNCH\",\"CONTROL_AUDIO\",\"CONTROL_INPUT_MEDIA_PLAYBACK\","
                    + "\"CONTROL_POWER\",\"READ_INSTALLED_APPS\",\"CONTROL_INPUT_TV\",\"READ_TV_CHANNEL_LIST\",\"READ_CURRENT_CHANNEL\","
                    + "\"CONTROL_INPUT_TEXT\",\"CONTROL_MOUSE_AND_KEYBOARD\",\"READ_RUNNING_APPS\",\"CONTROL_DISPLAY\"]"));
            payload.put("manifest", manifest);
            JSONObject msg = new JSONObject();
            msg.put("type", "register");
            msg.put("id", "register_0");
            msg.put("payload", payload);
            socket.send(msg.toString());
        } catch (Exception e) {
            if (listener != null) listener.onConnectionFailure(this, e);
        }
    }

    private void receive(String message) {
        try {
            JSONObject msg = new JSONObject(message);
            String type = msg.optString("type");
            String id = msg.optString("id");
            JSONObject payload = msg.optJSONObject("payload");
            if ("register_0".equals(id)) {
                if ("registered".equals(type)) {
                    keys.edit().putString(serviceDescription.ipAddress, payload.optString("client-key")).apply();
                    registered = true;
                    if (listener != null) listener.onServiceReady(this);
                } else if ("response".equals(type) && payload != null && payload.has("pairingType") && listener != null) {
                    PairingType t = "PIN".equals(payload.optString("pairingType")) ? PairingType.PIN_CODE : PairingType.FIRST_SCREEN;
                    listener.onPairingRequired(this, t);
                } else if ("error".equals(type) && listener != null) {
                    listener.onConnectionFailure(this, new Exception(msg.optString("error")));
                }
                return;
            }
            Handler h = pending.get(id);
            if (h == null) return;
            if (!subscriptions.contains(id)) pending.remove(id);
            if ("error".equals(type)) return;
            h.handle(payload == null ? new JSONObject() : payload);
        } catch (Exception ignored) {
            // A message that does not parse is dropped.
        }
    }

    private String send(String type, String uri, JSONObject payload, Handler handler) {
        String id = type.substring(0, 3) + "_" + nextId.incrementAndGet();
        try {
            JSONObject msg = new JSONObject();
            msg.put("type", type);
            msg.put("id", id);
            msg.put("uri", uri);
            if (payload != null) msg.put("payload", payload);
            if (handler != null) pending.put(id, handler);
            if ("subscribe".equals(type)) subscriptions.add(id);
            if (socket != null) socket.send(msg.toString());
        } catch (Exception e) {
            pending.remove(id);
        }
        return id;
    }

    private void request(String uri, JSONObject payload, ResponseListener<Object> listener) {
        send("request", uri, payload, p -> Util.postSuccess(listener, p));
    }

    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (Exception ignored) {
            // keys are literals
        }
        return o;
    }

    private <T> ServiceSubscription<T> subscribe(String uri, Handler handler) {
        final String id = send("subscribe", uri, null, handler);
        return () -> {
            pending.remove(id);
            subscriptions.remove(id);
            send("unsubscribe", uri, null, null);
        };
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        send("request", "ssap://pairing/setPin", json("pin", pairingKey), null);
    }

    // Pointer socket: buttons, moves, clicks and scrolls as "key:value" lines ending in a blank line.

    @Override
    public void connectMouse() {
        if (pointer != null) return;
        send("request", "ssap://com.webos.service.networkinput/getPointerInputSocket", null, p -> {
            pointer = new WebSocketClient(URI.create(p.getString("socketPath"))) {
                @Override
                public void onOpen(ServerHandshake handshake) {}

                @Override
                public void onMessage(String message) {}

                @Override
                public void onClose(int code, String reason, boolean remote) { pointer = null; }

                @Override
                public void onError(Exception ex) {}
            };
            pointer.connectBlocking();
        });
    }

    @Override
    public void disconnectMouse() {
        if (pointer != null) pointer.close();
        pointer = null;
    }

    private void pointerSend(String message) {
        if (pointer == null) {
            connectMouse();
            return;
        }
        if (pointer.isOpen()) pointer.send(message);
    }

    private void button(String name, ResponseListener<Object> listener) {
        pointerSend("type:button\nname:" + name + "\n\n");
        Util.postSuccess(listener, null);
    }

    @Override
    public void click() { pointerSend("type:click\n\n"); }

    @Override
    public void move(double dx, double dy) { pointerSend("type:move\ndx:" + dx + "\ndy:" + dy + "\ndown:0\n\n"); }

    @Override
    public void scroll(double dx, double dy) { pointerSend("type:scroll\ndx:" + dx + "\ndy:" + dy + "\n\n"); }

    @Override
    public void up(ResponseListener<Object> listener) { button("UP", listener); }

    @Override
    public void down(ResponseListener<Object> listener) { button("DOWN", listener); }

    @Override
    public void left(ResponseListener<Object> listener) { button("LEFT", listener); }

    @Override
    public void right(ResponseListener<Object> listener) { button("RIGHT", listener); }

    @Override
    public void ok(ResponseListener<Object> listener) { button("ENTER", listener); }

    @Override
    public void back(ResponseListener<Object> listener) { button("BACK", listener); }

    @Override
    public void home(ResponseListener<Object> listener) { button("HOME", listener); }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        String name = keyCode.name();
        button(name.startsWith("NUM_") ? name.substring(4) : name, listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) { request("ssap://tv/channelUp", null, listener); }

    @Override
    public void channelDown(ResponseListener<Object> listener) { request("ssap://tv/channelDown", null, listener); }

    @Override
    public void setChannel(ChannelInfo channel, ResponseListener<Object> listener) {
        request("ssap://tv/openChannel", json("channelId", channel.getId()), listener);
    }

    private static ChannelInfo channel(JSONObject c) {
        return new ChannelInfo(c.optString("channelId"), c.optString("channelName"), c.optString("channelNumber"));
    }

    @Override
    public void getChannelList(ChannelListListener listener) {
        send("request", "ssap://tv/getChannelList", null, p -> {
            JSONArray a = p.optJSONArray("channelList");
            List<ChannelInfo> list = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) list.add(channel(a.getJSONObject(i)));
            Util.postSuccess(listener, list);
        });
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener) {
        return subscribe("ssap://tv/getCurrentChannel", p -> Util.postSuccess(listener, channel(p)));
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) { request("ssap://audio/volumeUp", null, listener); }

    @Override
    public void volumeDown(ResponseListener<Object> listener) { request("ssap://audio/volumeDown", null, listener); }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        request("ssap://audio/setMute", json("mute", mute), listener);
    }

    @Override
    public ServiceSubscription<MuteListener> subscribeMute(MuteListener listener) {
        return subscribe("ssap://audio/getMute", p -> Util.postSuccess(listener, p.optBoolean("mute")));
    }

    @Override
    public void play(ResponseListener<Object> listener) { request("ssap://media.controls/play", null, listener); }

    @Override
    public void pause(ResponseListener<Object> listener) { request("ssap://media.controls/pause", null, listener); }

    @Override
    public void stop(ResponseListener<Object> listener) { request("ssap://media.controls/stop", null, listener); }

    @Override
    public void rewind(ResponseListener<Object> listener) { request("ssap://media.controls/rewind", null, listener); }

    @Override
    public void fastForward(ResponseListener<Object> listener) { request("ssap://media.controls/fastForward", null, listener); }

    @Override
    public void powerOff(ResponseListener<Object> listener) { request("ssap://system/turnOff", null, listener); }

    @Override
    public void getAppList(AppListListener listener) {
        send("request", "ssap://com.webos.applicationManager/listApps", null, p -> {
            JSONArray a = p.optJSONArray("apps");
            List<AppInfo> list = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) {
                list.add(new AppInfo(a.getJSONObject(i).optString("id"), a.getJSONObject(i).optString("title")));
            }
            Util.postSuccess(listener, list);
        });
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
        return subscribe("ssap://com.webos.applicationManager/getForegroundAppInfo",
                p -> Util.postSuccess(listener, new AppInfo(p.optString("appId"), p.optString("appId"))));
    }

    private void launch(String appId, JSONObject params, AppLaunchListener listener) {
        JSONObject payload = json("id", appId);
        try {
            if (params != null) payload.put("params", params);
        } catch (Exception ignored) {
            // literal key
        }
        send("request", "ssap://system.launcher/launch", payload,
                p -> Util.postSuccess(listener, new LaunchSession(appId, p.optString("sessionId"))));
    }

    @Override
    public void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener) { launch(appInfo.getId(), null, listener); }

    @Override
    public void launchInputPicker(AppLaunchListener listener) { launch("com.webos.app.inputpicker", null, listener); }

    @Override
    public void showToast(String message, ResponseListener<Object> listener) {
        request("ssap://system.notifications/createToast", json("message", message), listener);
    }

    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        return subscribe("ssap://com.webos.service.ime/registerRemoteKeyboard", p -> {
            JSONObject w = p.optJSONObject("currentWidget");
            Util.postSuccess(listener, w != null && w.optBoolean("focus"));
        });
    }

    @Override
    public void sendText(String input) {
        send("request", "ssap://com.webos.service.ime/insertText", json("text", input, "replace", 0), null);
    }

    @Override
    public void sendEnter() { send("request", "ssap://com.webos.service.ime/sendEnterKey", null, null); }

    @Override
    public void sendDelete() {
        send("request", "ssap://com.webos.service.ime/deleteCharacters", json("count", 1), null);
    }

    private void open(MediaInfo media, LaunchListener listener) {
        send("request", "ssap://media.viewer/open",
                json("target", media.getUrl(), "title", media.getTitle(), "mimeType", media.getMimeType()),
                p -> Util.postSuccess(listener, new LaunchSession(p.optString("id"), p.optString("sessionId"))));
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) { open(mediaInfo, listener); }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) { open(mediaInfo, listener); }
}
