package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves one file of the phone to the TV over HTTP on port 8088, at its own path, so the TV can
 * fetch the photo or video it is asked to show. Starting one stops the one before.
 */
public final class LocalMediaServer extends NanoHTTPD {
    private static LocalMediaServer running;
    /** The address it listens on: every interface (null), so the TV can reach it; a setting. */
    public static String bindHost;

    public final String mimeType;
    public final String path;

    public LocalMediaServer(String mimeType, String path) {
        super(bindHost, 8088);
        this.mimeType = mimeType;
        this.path = path;
    }

    @Override
    public void start() throws IOException {
        synchronized (LocalMediaServer.class) {
            if (running != null) {
                running.stop();
            }
            running = this;
        }
        super.start();
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!path.equals(session.getUri())) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            File file = new File(path);
            return newFixedLengthResponse(Response.Status.OK, mimeType, new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }
}
