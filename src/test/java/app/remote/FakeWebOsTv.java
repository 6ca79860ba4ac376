package app.remote;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * A webOS TV on 127.0.0.1 for tests: answers SSDP searches for the second-screen service, pairs
 * over its SSAP websocket with the PIN it "shows" (or at once, as if the prompt were accepted),
 * hands out a pointer socket, and records every request and pointer line it receives.
 */
final class FakeWebOsTv {
    final String pin;
    final List<String> uris = new CopyOnWriteArrayList<>();
    final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    final List<String> pointerLines = new CopyOnWriteArrayList<>();
    final List<String> pins = new CopyOnWriteArrayList<>();
    final DatagramSocket ssdp;
    final WebSocketServer ssap;
    final WebSocketServer pointer;
    private volatile boolean running = true;

    FakeWebOsTv(String pin) throws Exception {
        this.pin = pin;
        ssdp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        pointer = server(new Handler() {
            public void message(WebSocket conn, String message) {
                pointerLines.add(message);
            }
        });
        ssap = server(new Handler() {
            public void message(WebSocket conn, String message) throws Exception {
                JSONObject msg = new JSONObject(message);
                String id = msg.optString("id");
                if ("register".equals(msg.optString("type"))) {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"pairingType\":\""
                            + (pin == null ? "PROMPT" : "PIN") + "\",\"returnValue\":true}}");
                    if (pin == null) registered(conn);
                    return;
                }
                String uri = msg.optString("uri");
                uris.add(uri);
                requests.add(msg);
                if ("ssap://pairing/setPin".equals(uri)) {
                    String given = msg.getJSONObject("payload").optString("pin");
                    pins.add(given);
                    if (given.equals(pin)) registered(conn);
                } else if (uri.endsWith("getChannelList")) {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true,\"channelList\":["
                            + "{\"channelId\":\"1_7\",\"channelName\":\"News\",\"channelNumber\":\"7\"},"
                            + "{\"channelId\":\"1_9\",\"channelName\":\"Sport\",\"channelNumber\":\"9\"}]}}");
                } else if (uri.endsWith("getCurrentChannel")) {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true,"
                            + "\"channelId\":\"1_9\",\"channelName\":\"Sport\",\"channelNumber\":\"9\"}}");
                } else if (uri.endsWith("listApps")) {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true,\"apps\":["
                            + "{\"id\":\"netflix\",\"title\":\"Netflix\"},{\"id\":\"youtube.leanback.v4\",\"title\":\"YouTube\"}]}}");
                } else if (uri.endsWith("getPointerInputSocket")) {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true,"
                            + "\"socketPath\":\"ws://127.0.0.1:" + pointer.getPort() + "/pointer\"}}");
                } else {
                    conn.send("{\"type\":\"response\",\"id\":\"" + id + "\",\"payload\":{\"returnValue\":true}}");
                }
            }
        });
        Thread answer = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (running) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    ssdp.receive(p);
                    String search = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                    if (!search.contains("webos-second-screen")) continue;
                    byte[] reply = ("HTTP/1.1 200 OK\r\nST: urn:lge-com:service:webos-second-screen:1\r\n"
                            + "SERVER: WebOS/4.1.0 UPnP/1.0\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                } catch (Exception e) {
                    return;
                }
            }
        });
        answer.setDaemon(true);
        answer.start();
    }

    int ssdpPort() {
        return ssdp.getLocalPort();
    }

    private static void registered(WebSocket conn) {
        conn.send("{\"type\":\"registered\",\"id\":\"register_0\",\"payload\":{\"client-key\":\"fake-key\"}}");
    }

    void stop() throws Exception {
        running = false;
        ssdp.close();
        ssap.stop(100);
        pointer.stop(100);
    }

    private interface Handler {
        void message(WebSocket conn, String message) throws Exception;
    }

    private static WebSocketServer server(Handler handler) throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                try {
                    handler.message(conn, message);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
        server.start();
        started.await();
        return server;
    }
}
