package unnamed;

import renlevia.universal.tv.remote.control.FakeTls;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

import javax.net.ssl.SSLContext;

/**
 * A VIDAA TV's MQTT broker on 127.0.0.1:36669 (TLS, MQTT 3.1.1): it takes any login, records what
 * the phone publishes, and answers a publish with what the test's answer function gives (a topic and
 * a payload, sent to the phone when it has subscribed to that topic).
 */
public final class FakeVidaaTv implements AutoCloseable {
    public final List<String[]> published = new CopyOnWriteArrayList<>();
    public final Map<String, Boolean> subscribed = new ConcurrentHashMap<>();
    private final ServerSocket server;
    private final BiFunction<String, String, String[]> answer;
    private volatile OutputStream phone;
    /** A login with this password is refused (CONNACK 5, not authorized). */
    public volatile String refusedPassword;

    public FakeVidaaTv(BiFunction<String, String, String[]> answer) throws Exception {
        this.answer = answer;
        SSLContext ctx = FakeTls.context();
        ServerSocket bound = null;
        // 36669 is the protocol's port: another test run on this machine may hold it for a while
        for (int i = 0; bound == null; i++) {
            try {
                bound = ctx.getServerSocketFactory().createServerSocket(36669, 5, InetAddress.getByName("127.0.0.1"));
            } catch (BindException e) {
                if (i == 60) throw e;
                Thread.sleep(1000);
            }
        }
        server = bound;
        Thread accept = new Thread(this::acceptLoop, "fake-vidaa");
        accept.setDaemon(true);
        accept.start();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "fake-vidaa-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int header = in.read();
                if (header < 0) return;
                int length = 0;
                for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
                    b = in.readUnsignedByte();
                    length |= (b & 0x7f) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                switch (header >> 4) {
                    case 1: { // CONNECT: any login is taken, but the refused password
                        // protocol name (MQTT, or MQIsdp when the phone falls back to 3.1), level, flags, keep-alive
                        int nameLength = (body[0] & 0xff) << 8 | body[1] & 0xff;
                        int at = nameLength + 6, flags = body[nameLength + 3] & 0xff;
                        String password = null;
                        for (int field = 0; at < length; field++) {
                            int fieldLength = (body[at] & 0xff) << 8 | body[at + 1] & 0xff;
                            // client id, user name, password (no will)
                            if (field == 2 && (flags & 0x40) != 0) password = new String(body, at + 2, fieldLength, StandardCharsets.UTF_8);
                            at += 2 + fieldLength;
                        }
                        boolean refused = password != null && password.equals(refusedPassword);
                        if (!refused) phone = out;
                        send(out, 0x20, new byte[]{0, (byte) (refused ? 5 : 0)});
                        break;
                    }
                    case 3: { // PUBLISH
                        int topicLength = (body[0] & 0xff) << 8 | body[1] & 0xff;
                        String topic = new String(body, 2, topicLength, StandardCharsets.UTF_8);
                        int at = 2 + topicLength;
                        if ((header & 6) != 0) {
                            send(out, 0x40, new byte[]{body[at], body[at + 1]});
                            at += 2;
                        }
                        String payload = new String(body, at, length - at, StandardCharsets.UTF_8);
                        published.add(new String[]{topic, payload});
                        String[] reply = answer.apply(topic, payload);
                        if (reply != null && subscribed.containsKey(reply[0])) publish(reply[0], reply[1]);
                        break;
                    }
                    case 8: { // SUBSCRIBE: each topic granted QoS 1
                        int at = 2, count = 0;
                        byte[] ack = new byte[2 + length];
                        while (at < length) {
                            int topicLength = (body[at] & 0xff) << 8 | body[at + 1] & 0xff;
                            subscribed.put(new String(body, at + 2, topicLength, StandardCharsets.UTF_8), true);
                            at += 3 + topicLength;
                            ack[2 + count++] = 1;
                        }
                        ack[0] = body[0];
                        ack[1] = body[1];
                        byte[] granted = new byte[2 + count];
                        System.arraycopy(ack, 0, granted, 0, granted.length);
                        send(out, 0x90, granted);
                        break;
                    }
                    case 12: // PINGREQ
                        send(out, 0xd0, new byte[0]);
                        break;
                    case 14: // DISCONNECT
                        return;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // the phone went away
        }
    }

    /** Sends a message to the phone (QoS 0). */
    public void publish(String topic, String payload) throws IOException {
        byte[] t = topic.getBytes(StandardCharsets.UTF_8);
        byte[] p = payload.getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[2 + t.length + p.length];
        body[0] = (byte) (t.length >> 8);
        body[1] = (byte) t.length;
        System.arraycopy(t, 0, body, 2, t.length);
        System.arraycopy(p, 0, body, 2 + t.length, p.length);
        send(phone, 0x30, body);
    }

    private static void send(OutputStream out, int header, byte[] body) throws IOException {
        synchronized (out) {
            out.write(header);
            int length = body.length;
            do {
                int b = length & 0x7f;
                length >>= 7;
                out.write(length > 0 ? b | 0x80 : b);
            } while (length > 0);
            out.write(body);
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
