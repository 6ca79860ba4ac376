package renlevia.universal.tv.remote.control.wifi;

import renlevia.universal.tv.remote.control.FakeTls;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

/**
 * A Samsung TV on 127.0.0.1:8002 for tests: its remote control channel over TLS. A client without a
 * token is allowed (or denied) as if the user answered the TV's prompt and gets a token; a client
 * with a token is let in only with a token the TV gave. Records every message and every path asked for.
 */
final class FakeSamsungTv extends WebSocketServer {
    final List<String> paths = new CopyOnWriteArrayList<>();
    final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    final List<String> tokens = new CopyOnWriteArrayList<>();
    volatile boolean allow = true;
    final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

    FakeSamsungTv() throws Exception {
        super(new InetSocketAddress("127.0.0.1", 8002));
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(FakeTls.context()));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        paths.add(path);
        int at = path.indexOf("&token=");
        String token = at < 0 ? "" : path.substring(at + 7);
        if (token.isEmpty() || token.equals("null")) {
            if (!allow) {
                conn.send("{\"event\":\"ms.channel.unauthorized\"}");
                return;
            }
            token = String.valueOf(10000000 + tokens.size());
            tokens.add(token);
            conn.send("{\"event\":\"ms.channel.connect\",\"data\":{\"clients\":[],\"id\":\"c1\",\"token\":\"" + token + "\"}}");
        } else if (tokens.contains(token)) {
            conn.send("{\"event\":\"ms.channel.connect\",\"data\":{\"clients\":[],\"id\":\"c2\"}}");
        } else {
            conn.send("{\"event\":\"ms.channel.unauthorized\"}");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject msg;
        try {
            msg = new JSONObject(message);
            messages.add(msg);
            JSONObject params = msg.getJSONObject("params");
            if ("ed.installedApp.get".equals(params.optString("event"))) {
                conn.send("{\"event\":\"ed.installedApp.get\",\"from\":\"host\",\"data\":{\"data\":["
                        + "{\"appId\":\"111299001912\",\"app_type\":2,\"icon\":\"/opt/yt.png\",\"is_lock\":0,\"name\":\"YouTube\"},"
                        + "{\"appId\":\"3201907018807\",\"app_type\":4,\"icon\":\"/opt/nf.png\",\"is_lock\":0,\"name\":\"Netflix\"}]}}");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    /** The params of each remote key message received, as "Cmd DataOfCmd". */
    List<String> keys() {
        List<String> out = new java.util.ArrayList<>();
        for (JSONObject m : messages) {
            if ("ms.remote.control".equals(m.optString("method"))) {
                JSONObject p = m.optJSONObject("params");
                out.add(p.optString("Cmd") + " " + p.optString("DataOfCmd"));
            }
        }
        return out;
    }
}
