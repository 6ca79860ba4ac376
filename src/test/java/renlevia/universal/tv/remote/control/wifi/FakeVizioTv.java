package renlevia.universal.tv.remote.control.wifi;

import renlevia.universal.tv.remote.control.FakeTls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import org.json.JSONObject;

/**
 * A Vizio SmartCast TV on 127.0.0.1:7345 for tests (HTTPS): /pairing/start "shows" the PIN and
 * hands out a request token, /pairing/pair gives an auth token for that PIN, /key_command/ takes
 * keys with that token. Records each request as "METHOD path body" and the AUTH header of each key.
 */
final class FakeVizioTv {
    final String pin;
    final List<String> requests = new CopyOnWriteArrayList<>();
    final List<String> keyAuth = new CopyOnWriteArrayList<>();
    final HttpsServer server;

    FakeVizioTv(String pin) throws Exception {
        this.pin = pin;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 7345), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(FakeTls.context()));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange ex) {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath();
            requests.add(ex.getRequestMethod() + " " + path + " " + body);
            JSONObject json = new JSONObject(body);
            int code = 200;
            String answer = "{\"STATUS\":{\"RESULT\":\"SUCCESS\"}}";
            if (path.equals("/pairing/start")) {
                answer = "{\"STATUS\":{\"RESULT\":\"SUCCESS\"},\"ITEM\":{\"PAIRING_REQ_TOKEN\":4242,\"CHALLENGE_TYPE\":1}}";
            } else if (path.equals("/pairing/pair")) {
                if (json.getInt("PAIRING_REQ_TOKEN") == 4242 && pin.equals(json.getString("RESPONSE_VALUE"))) {
                    answer = "{\"STATUS\":{\"RESULT\":\"SUCCESS\"},\"ITEM\":{\"AUTH_TOKEN\":\"Zq7auth\"}}";
                } else {
                    code = 403;
                }
            } else if (path.equals("/key_command/")) {
                String auth = ex.getRequestHeaders().getFirst("AUTH");
                keyAuth.add(auth);
                if (!"Zq7auth".equals(auth)) code = 403;
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    void stop() {
        server.stop(0);
    }
}
