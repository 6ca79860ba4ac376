package renlevia.universal.tv.remote.control.wifi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A Roku TV on 127.0.0.1 at the ECP port 8060 for tests: query/apps lists two apps, query/icon has
 * none (404), and every other request, such as a keypress or launch POST, is taken. Records each
 * request as "METHOD path".
 */
public final class FakeRokuTv {
    private static final String APPS = "<apps><app id=\"12\" type=\"appl\" version=\"5.2.1\">Netflix</app>"
            + "<app id=\"2213\" type=\"appl\" version=\"4.1.2\">Roku Media Player</app></apps>";

    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /** How query/apps is answered: 200 the apps list, 403 blocked, 0 the request dropped unanswered. */
    public volatile int appsStatus = 200;
    private HttpServer server;

    public FakeRokuTv() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8060), 0);
            } catch (BindException busy) {
                if (i == 100) throw busy;
                Thread.sleep(200);
            }
        }
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
        String path = exchange.getRequestURI().getPath();
        boolean apps = path.equals("/query/apps");
        if (apps && appsStatus == 0) {
            exchange.close();
            return;
        }
        byte[] body = apps && appsStatus == 200 ? APPS.getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.sendResponseHeaders(apps ? appsStatus : path.startsWith("/query/icon") ? 404 : 200, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The next request in 10 s; the apps' icons are fetched on the side, they are not commands. */
    public String next() throws InterruptedException {
        String request = received.poll(10, TimeUnit.SECONDS);
        while (request != null && request.startsWith("GET /query/icon")) request = received.poll(10, TimeUnit.SECONDS);
        return request;
    }

    public void stop() {
        server.stop(0);
    }
}
