/*
 * Talks to a TV's HTTPS JSON API. sendRequest derives credentials and timeout from a flag word and
 * may pre-sign with the cached Digest challenge. It sends through executeWithRetry and executeOnce
 * and turns the reply into a JSONObject or an HttpStatusException. The cached challenge and its
 * nonce counter are shared mutable state: a 401 replaces both and retries once, and a second 401
 * clears the cache. Device id and auth key are loaded per host from SharedPreferences at
 * construction. ping classifies reachability through the same path, errorMessageFor turns failures
 * into user text, and submitTask and the notify methods move work onto background lanes and
 * results back onto the main looper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Philips TV controller for the JSON API under {@code /6} on port 1926.
 *
 * <p>Requests can be signed with HTTP Digest; a 401 carrying a
 * {@code Digest} challenge is retried once with the fresh challenge.
 * Work runs on two single-thread lanes with bounded queues; rejection
 * callbacks are posted to the main looper.
 */
public final class PhilipsTvController {

    /**
     * Connect timeout for the main client; the short client overrides it with 1500 ms.
     */
    private static final int CONNECT_MS = 4000;
    /**
     * Read and write timeout for the main client, in milliseconds.
     */
    private static final int READ_MS = 6000;

    /**
     * HMAC-SHA1 key used by computeHmac, decoded once in the static initializer and shared by
     * every instance.
     */
    public static final byte[] hmacKey;
    /**
     * Shared random source for Digest client nonces and for initialising the TLS context.
     */
    public static final SecureRandom secureRandom;
    public static final X509TrustManager trustManager;
    /**
     * Holds the TLS socket factory, built on its first getValue, which happens in the first
     * constructor call; the clients of every instance share it.
     */
    public static final Lazy sslFactoryHolder;
    public static final MediaType jsonMediaType;
    public static final ClientInterceptor clientInterceptor;

    /** Last known-good challenge: lets later requests go out pre-signed. */
    public volatile DigestChallenge digestChallenge;
    /** Why the last ping failed, or null. */
    public volatile String lastError;
    public volatile long lastStatusTime;
    public volatile PairingSession pairingSession;
    public volatile long pairingStartTime;
    /**
     * Read on the main thread when a posted notification runs, so a listener replaced or cleared
     * after posting decides who, if anyone, gets the callback.
     */
    public volatile ControllerListener listener;

    public final String host;
    public final SharedPreferences prefs;
    public final String deviceIdPrefKey;
    public final String authKeyPrefKey;
    /**
     * Stored device id, "" when none; sent as the Digest username when flag 16 is set in
     * sendRequest.
     */
    public String deviceId;
    /**
     * Stored auth key, "" when none; sent as the Digest password when flag 32 is set.
     */
    public String authKey;
    public final String baseUrl;
    /**
     * Prepended to the path to form the Digest uri, so the signed uri matches the path part of the
     * request URL.
     */
    public final String apiPrefix;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConnectionPool connectionPool;
    public final OkHttpClient httpClient;
    public final OkHttpClient shortTimeoutClient;
    /** Nonce count within the current challenge; reset on rotation. */
    public final AtomicInteger nonceCounter;
    /**
     * Held while the cached challenge and the nonce counter are reset together, in sendRequest's
     * 401 recovery and in resetDigestChallenge.
     */
    public final Object stateLock;
    /**
     * Single-thread lane built with thread factory variant 0; submitTask describes how work is
     * queued and dropped.
     */
    public final ThreadPoolExecutor commandExecutor;
    /**
     * Second single-thread lane, built with thread factory variant 1 and with the same queue
     * limits.
     */
    public final ThreadPoolExecutor notifyExecutor;

    /**
     * @param context used only for SharedPreferences — the application context.
     * @param host    the TV's IP / hostname, no scheme.
     */
    public PhilipsTvController(Context context, String host) {
        this.host = host;
        SharedPreferences sanitizedPrefs = context.getApplicationContext()
            .getSharedPreferences("philips_tv_prefs", Context.MODE_PRIVATE);
        this.prefs = sanitizedPrefs;
        this.deviceIdPrefKey = "device_id_" + this.host.replace('.', '_');
        this.authKeyPrefKey = "auth_key_" + this.host.replace('.', '_');
        // Missing entries default to "", which sendRequest treats as having no credentials.
        String storedDeviceId = sanitizedPrefs.getString(this.deviceIdPrefKey, "");
        this.deviceId = storedDeviceId == null ? "" : storedDeviceId;
        String storedAuthKey = sanitizedPrefs.getString(this.authKeyPrefKey, "");
        this.authKey = storedAuthKey != null ? storedAuthKey : "";
        this.baseUrl = "https://" + this.host + ":1926/6";
        this.apiPrefix = "/6";
        // Keeps up to 4 idle connections for 20 seconds, so repeated commands can reuse a
        // connection instead of opening a new one.
        this.connectionPool = new ConnectionPool(4, 20L, TimeUnit.SECONDS);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectionPool(this.connectionPool);
        // OkHttp needs the socket factory together with the trust manager that the factory's
        // context was initialised with.
        clientBuilder.sslSocketFactory((SSLSocketFactory) sslFactoryHolder.getValue(), trustManager);
        clientBuilder.addInterceptor(clientInterceptor);
        // Lets OkHttp retry some connection failures itself, beneath the explicit retries in
        // executeWithRetry.
        clientBuilder.retryOnConnectionFailure(true);
        // With redirects disabled, a 3xx reply reaches sendRequest and is raised there as a
        // non-2xx HttpStatusException.
        clientBuilder.followRedirects(false);
        clientBuilder.followSslRedirects(false);
        clientBuilder.connectTimeout((long) CONNECT_MS, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout((long) READ_MS, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout((long) READ_MS, TimeUnit.MILLISECONDS);
        this.httpClient = clientBuilder.build();
        // Short-timeout variant sharing the main client's configuration.
        OkHttpClient.Builder shortBuilder = this.httpClient.newBuilder();
        // 1500 is also the exact value executeOnce tests to choose this client, so the two must
        // change together.
        shortBuilder.connectTimeout(1500L, TimeUnit.MILLISECONDS);
        shortBuilder.readTimeout(2000L, TimeUnit.MILLISECONDS);
        shortBuilder.writeTimeout(2000L, TimeUnit.MILLISECONDS);
        this.shortTimeoutClient = shortBuilder.build();

        // Starts at 0, so the first increment after a reset yields nc=1.
        this.nonceCounter = new AtomicInteger(0);
        this.stateLock = new Object();
        new AtomicBoolean(false);

        // Single-thread lanes with a 12-slot queue; submissions beyond that are rejected and dropped.
        ThreadPoolExecutor cmd = new ThreadPoolExecutor(
            1,
            1,
            20L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(12),
            new ExecutorThreadFactory2((byte) 0)
        );
        // Lets the single thread exit after 20 seconds idle; a later submission starts a new one.
        cmd.allowCoreThreadTimeOut(true);
        this.commandExecutor = cmd;
        ThreadPoolExecutor ntf = new ThreadPoolExecutor(
            1,
            1,
            20L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(12),
            new ExecutorThreadFactory2((byte) 1)
        );
        ntf.allowCoreThreadTimeOut(true);
        this.notifyExecutor = ntf;

        // Remove credentials stored under the old, host-independent keys.
        if (prefs.contains("device_id") || prefs.contains("auth_key")) {
            prefs.edit().remove("device_id").remove("auth_key").apply();
            Log.i("PhilipsTVController", "cleared legacy un-scoped credentials — one re-pair required");
        }
    }

    /**
     * Builds an Authorization header value from HA1 = MD5(user:realm:password) and HA2 =
     * MD5(method:uri). If the challenge's comma-separated qop list contains the token auth,
     * response = MD5(HA1:nonce:nc:cnonce:auth:HA2) and qop, nc and cnonce are appended; otherwise
     * response = MD5(HA1:nonce:HA2). algorithm and opaque are added only when the challenge has
     * them, and algorithm is written unquoted.
     */
    public static String buildDigestHeader(DigestChallenge ch, String username, String password, String method, String uri, int nc) throws IOException {
        String digest;
        String qop = "";
        String nonce = ch.nonce;
        String alg;
        String ha1 = md5Hex(username + ":" + ch.realm + ":" + password);
        String ha2 = md5Hex(method + ":" + uri);
        String qopOptions = ch.qop == null ? "" : ch.qop;
        StringBuilder response = new StringBuilder();
        String opaque = "";
        // E.g. qop "auth-int, auth" splits into "auth-int" and " auth", and the trimmed second
        // token matches; "auth-int" alone falls through to the plain form.
        if (qopOptions.length() != 0) {
            List list = StringsKt.split(ch.qop, new char[]{','}, false, 0);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.trim((CharSequence) it.next()).toString().equals("auth")) {
                    // nc as eight hex digits, e.g. nc=1 gives 00000001 and nc=26 gives 0000001a.
                    String ncHex = String.format("%08x", Integer.valueOf(nc));
                    byte[] cnBytes = new byte[8];
                    secureRandom.nextBytes(cnBytes);
                    // 8 random bytes printed as 16 zero-padded hex digits, giving a fresh cnonce
                    // for each header.
                    String cnonce = String.format("%016x", new BigInteger(1, cnBytes));
                    response.append(md5Hex(ha1 + ":" + nonce + ":" + ncHex + ":" + cnonce + ":auth:" + ha2));
                    qop = ", qop=auth, nc=" + ncHex + ", cnonce=\"" + cnonce + "\"";
                    digest = response.toString();
                    StringBuilder header = new StringBuilder("Digest username=\"").append(username).append("\", realm=\"");
                    header.append(ch.realm).append("\", nonce=\"").append(nonce).append("\", uri=\"");
                    header.append(uri).append("\", response=\"").append(digest).append("\"");
                    alg = ch.algorithm;
                    if (alg != null) {
                        header.append(", algorithm=");
                        header.append(alg);
                    }
                    opaque = ch.opaque;
                    if (opaque != null) {
                        header.append(", opaque=\"").append(opaque).append("\"");
                    }
                    header.append(qop);
                    return header.toString();
                }
            }
        }
        // Plain form, used when qop is absent, empty or lacks auth; qop stays "", so no qop fields
        // are appended.
        response.append(md5Hex(ha1 + ":" + nonce + ":" + ha2));
        digest = response.toString();
        StringBuilder header = new StringBuilder("Digest username=\"").append(username).append("\", realm=\"");
        header.append(ch.realm).append("\", nonce=\"").append(nonce).append("\", uri=\"");
        header.append(uri).append("\", response=\"").append(digest).append("\"");
        alg = ch.algorithm;
        if (alg != null) {
            header.append(", algorithm=");
            header.append(alg);
        }
        opaque = ch.opaque;
        if (opaque != null) {
            header.append(", opaque=\"").append(opaque).append("\"");
        }
        header.append(qop);
        return header.toString();
    }

    /**
     * Device description whose name, OS, app identity and type are fixed; only the id varies.
     */
    public static JSONObject buildDeviceJson(String deviceId) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", deviceId);
        json.put("device_name", "Android device");
        json.put("device_os", "Android");
        json.put("app_id", "com.tpvision.philipstvapp2");
        json.put("app_name", "Philips TV Remote");
        json.put("type", "native");
        return json;
    }

    /** {@code HMAC-SHA1(key, timestamp + deviceId)}, base64. */
    public static String computeHmac(int timestamp, String deviceId) throws InvalidKeyException, NoSuchAlgorithmException {
        // A new Mac is obtained and keyed on each call, so concurrent callers share no Mac state.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(hmacKey, "HmacSHA1"));
        // The timestamp is written in decimal before the id, e.g. 1700000000 and abc give the
        // UTF-8 bytes of 1700000000abc.
        byte[] data = (timestamp + deviceId).getBytes(StandardCharsets.UTF_8);
        // NO_WRAP keeps the result on one line with no trailing newline.
        return Base64.encodeToString(mac.doFinal(data), Base64.NO_WRAP);
    }

    /**
     * Maps a failure to user-facing text. Order matters: SocketTimeoutException, ConnectException
     * and SSLException are all IOExceptions, so they are tested before the generic IOException
     * branch. Statuses other than 401, 403 and 404 give e.g. TV returned error 500.
     */
    public static String errorMessageFor(Exception e) {
        if (e instanceof HttpStatusException) {
            int code = ((HttpStatusException) e).code;
            if (code == 401) return "The TV no longer recognises this app. Please pair again.";
            if (code == 403) return "Access was revoked on the TV.";
            if (code == 404) return "This TV does not support that command.";
            return "TV returned error " + code + ".";
        }
        if (e instanceof SocketTimeoutException)
            return "The TV did not answer. If it has just been switched on, give it a few seconds and tap Retry.";
        if (e instanceof ConnectException)
            return "Could not reach the TV. Check that it is on and on the same network.";
        if (e instanceof SSLException)
            return "Secure connection to the TV failed.";
        if (e instanceof PairingInProgressException)
            return "Your TV is already in the middle of a pairing attempt. It clears itself after about a minute, then Retry will work.";
        if (e instanceof IOException) {
            String message = e.getMessage();
            return "Network error: " + (message == null ? "connection lost" : message);
        }
        String message = e.getMessage();
        return message == null ? "Unexpected error" : message;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits; %032x restores leading zeros
     * that BigInteger drops. Any failure is rethrown unchecked through sneakyThrow.
     */
    public static String md5Hex(String s) throws IOException {
        // MD5 is the hash HTTP Digest (RFC 2617) is defined with.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            return String.format("%032x", new BigInteger(1, md.digest(bytes)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null for a null or blank header, for one whose text after leading whitespace does
     * not start with Digest in any letter case, or for one without a nonce. Names are lower-cased
     * and a repeated name keeps its last value. realm defaults to XTV, and stale is true only for
     * the exact value true. E.g. Digest realm="XTV", nonce="n1", qop="auth" yields realm XTV,
     * nonce n1 and qop auth.
     */
    public static DigestChallenge parseDigestChallenge(String header) {
        CharSequence trimmedStart;
        if (header == null || StringsKt.isBlank(header)) return null;
        int length = header.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                trimmedStart = "";
                break;
            }
            if (!CharsKt.isWhitespace(header.charAt(i))) {
                trimmedStart = header.subSequence(i, header.length());
                break;
            }
            i++;
        }
        if (!StringsKt.startsWith(trimmedStart.toString(), "Digest", true)) return null;
        HashMap<String, String> p = new HashMap<>();
        // Matches key="value" and key=token.
        Regex pair = new Regex("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|([^,\\s]+))");
        if (header.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + header.length());
        }
        Iterator<MatchResult> seq =
            pair.findAll(header, 0).iterator();
        while (seq.hasNext()) {
            MatchResult next = (MatchResult) seq.next();
            // Group 2 is the quoted value, group 3 the unquoted one.
            String value = next.getGroupValues().get(2);
            // A quoted empty value leaves both groups empty, so it is stored as an empty string.
            String value2 = value.length() == 0 ? next.getGroupValues().get(3) : value;
            p.put((next.getGroupValues().get(1)).toLowerCase(Locale.ROOT), value2);
        }
        String serverNonce = p.get("nonce");
        if (serverNonce == null) return null;
        String realm = p.get("realm");
        return new DigestChallenge(realm == null ? "XTV" : realm, serverNonce, p.get("qop"), p.get("opaque"), p.get("algorithm"), "true".equals(p.get("stale")));
    }

    /**
     * Builds the request, handling digest retry, and parses the JSON body.
     *
     * @throws IOException on transport failure or a final non-2xx status.
     */
    public static JSONObject sendRequest(final PhilipsTvController controller, String method, String path, String jsonBody, String username, String password, int flags)
        throws IOException {
        // Flag bits: 8 enables Digest caching and pre-signing, 16 takes the username from
        // deviceId, 32 takes the password from authKey, and 64 selects the longer timeout. ping
        // passes 120 = 8+16+32+64, so it signs with the stored credentials and takes the 4000 ms
        // path.
        boolean useDigest = ((flags & 8) != 0);
        String username2 = ((flags & 16) != 0) ? controller.deviceId : username;
        String password2 = ((flags & 32) != 0) ? controller.authKey : password;
        boolean shortTimeout = ((flags & 64) == 0);
        String url = controller.baseUrl + path;
        // The signed URI is the API prefix plus the path.
        String uri = controller.apiPrefix + path;

        // Pre-sign for authenticated requests, using the last-known challenge.
        // A stale challenge is corrected by the 401-recovery branch below.
        DigestChallenge challenge = null;
        String digestHeader = null;
        boolean hasCreds = username2.length() > 0 && password2.length() > 0;
        // 1500 routes to shortTimeoutClient in executeOnce; 4000 uses the main client, whose read
        // and write timeouts are 6000 ms.
        int timeoutMs = shortTimeout ? 1500 : 4000;
        // Pre-signing needs the Digest flag, both credentials non-empty and a cached challenge;
        // otherwise the first request goes out unsigned and depends on the 401 branch.
        if (useDigest && hasCreds && (challenge = controller.digestChallenge) != null) {
            int nc = 0;
            synchronized (controller) {
                // Each signed request takes the next nonce count, so the first request after a
                // reset sends nc=1 and the next sends nc=2.
                nc = controller.nonceCounter.incrementAndGet();
            }
            digestHeader = buildDigestHeader(challenge, username2, password2, method, uri, nc);
        }

        HttpResult first = controller.executeWithRetry(url, method, jsonBody, digestHeader, timeoutMs);

        // Recover from an unexpected challenge rotation.
        if (first.code == 401) {
            // A 401 with no WWW-Authenticate header, a non-Digest scheme or no nonce cannot be
            // answered, so the call fails at once.
            DigestChallenge fresh = parseDigestChallenge(first.wwwAuthenticate);
            if (fresh == null)
                throw new HttpStatusException(401, "401 without a usable Digest challenge");
            // Checked only after the challenge parses, so a 401 without a usable Digest challenge
            // reports that cause first.
            if (!hasCreds)
                throw new HttpStatusException(401, "TV requires authentication but no credentials are stored");
            // Without the Digest flag, the fresh challenge serves this one retry with nc=1 and is
            // not cached.
            int nc2 = 1;
            if (useDigest) {
                synchronized (controller.stateLock) {
                    controller.digestChallenge = fresh;
                    // Reset to 0 together with the new challenge, so the increment below gives
                    // nc=1 for it.
                    controller.nonceCounter.set(0);
                }
                synchronized (controller) {
                    nc2 = controller.nonceCounter.incrementAndGet();
                }
            }
            HttpResult second = controller.executeWithRetry(url, method, jsonBody,
                buildDigestHeader(fresh, username2, password2, method, uri, nc2), timeoutMs);
            // Only one retry is made: a second 401 ends the call, and with the Digest flag the
            // cache is cleared so the next request starts unsigned.
            if (second.code == 401) {
                DigestChallenge wanted = parseDigestChallenge(second.wwwAuthenticate);
                if (useDigest)
                    controller.digestChallenge = null;
                String reason = "Credentials rejected";
                // A second challenge marked stale=true is reported as an expired session rather
                // than as rejected credentials.
                if (wanted != null && wanted.stale)
                    reason = "Session expired";
                throw new HttpStatusException(401, reason);
            }
            // The retry's result replaces the first, so its 403 or other status is checked below.
            first = second;
        }

        if (first.code == 403) {
            throw new HttpStatusException(403, "Access was revoked on the TV");
        }
        if (first.code < 200 || first.code >= 300) {
            // At most 180 characters of the body go into the exception; e.g. a 500 with an empty
            // body gives the message no response body.
            String tail2 = StringsKt.take(first.body, 180);
            String snippet = tail2.length() == 0 ? "no response body" : tail2;
            // Include the start of the body so a failed status carries diagnosable evidence.
            throw new HttpStatusException(first.code, snippet);
        }

        // Whitespace is trimmed first, so a body of only blanks yields an empty object.
        String body = StringsKt.trim((CharSequence) first.body).toString();
        if (body.length() == 0) return new JSONObject();
        try {
            if (body.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            char firstCharacter = body.charAt(0);
            // A top-level array is wrapped under the key items so callers always receive an
            // object; any other leading character gives an empty object.
            if (firstCharacter == '[') {
                return new JSONObject().put("items", new JSONArray(body));
            } else if (firstCharacter == '{') {
                return new JSONObject(body);
            }
            return new JSONObject();
        } catch (Exception e) {
            Log.w("PhilipsTVController", "Unparseable body: " + StringsKt.take(body, 120));
            return new JSONObject();
        }
    }

    /** Drops the cached Digest challenge and resets the nonce count. */
    public final void resetDigestChallenge() {
        synchronized (stateLock) {
            digestChallenge = null;
            nonceCounter.set(0);
        }
    }

    /** Probes {@code /powerstate} and records the failure reason in {@link #lastError}. */
    public final PingResult ping() {
        // HTTP statuses other than 401 and 403, e.g. 404 or 500, still count as reachable because
        // the TV answered; only those two credential statuses mark it unpaired.
        PingResult result = PingResult.OK;
        try {
            // Flags 120 sign with the stored device id and auth key and use the long timeout.
            sendRequest(this, "GET", "/powerstate", null, null, null, 120);
            lastError = null;
            return result;
        } catch (HttpStatusException e) {
            int code = e.code;
            if (code != 401 && code != 403) {
                Log.d("PhilipsTVController",
                    "ping: /powerstate returned " + code + " — not implemented here, treating as reachable");
                lastError = null;
            } else {
                lastError = "HTTP " + code;
                result = PingResult.UNPAIRED;
            }
        } catch (IOException e) {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            // E.g. a ConnectException with message refused gives ConnectException: refused;
            // messages are cut to 60 characters.
            lastError = simpleName + (message != null ? ": " + StringsKt.take(message, 60) : "");
            Log.d("PhilipsTVController", "ping failed: " + lastError);
            result = PingResult.UNREACHABLE;
        }
        return result;
    }

    /** One HTTP exchange; a 1500 ms timeout selects the short-timeout client. */
    public final HttpResult executeOnce(String url, String method, String jsonBody, String authHeader, int timeoutMs) throws IOException {
        // Only exactly 1500 picks the short client. Any other value, such as 4000, uses the main
        // client with its own timeouts, because timeoutMs is not applied per call.
        OkHttpClient client = timeoutMs == 1500 ? shortTimeoutClient : httpClient;
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("Accept", "application/json");
        builder.header("User-Agent", "okhttp/4.9.0");
        if (authHeader != null) {
            builder.header("Authorization", authHeader);
        }
        MediaType mediaType = jsonMediaType;
        RequestBody requestBody;
        if (jsonBody != null) {
            requestBody = RequestBody.create(jsonBody, mediaType);
        } else {
            requestBody = null;
        }
        // GET never carries a body, even when jsonBody is given.
        if (method.equals("GET")) {
            builder.method("GET", null);
        } else if (method.equals("POST")) {
            // POST always carries a body, empty if none was given.
            if (requestBody == null) {
                requestBody = RequestBody.create("", mediaType);
            }
            builder.method("POST", requestBody);
        } else {
            // Other methods pass the body as given, possibly null.
            builder.method(method, requestBody);
        }
        Request request = builder.build();
        // execute blocks the calling thread until a reply arrives or a timeout fires.
        Response response = client.newCall(request).execute();
        HttpResult result;
        try {
            ResponseBody responseBody = response.body();
            // The whole body is read into memory; a missing body becomes an empty string.
            String text = responseBody != null ? responseBody.string() : null;
            // WWW-Authenticate is kept so that sendRequest can parse a Digest challenge from a
            // 401.
            result = new HttpResult(text != null ? text : "", response.code(), response.header("WWW-Authenticate"));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On a read failure the response is closed, any close error is attached to the
                // original, and the original is rethrown.
                CloseableKt.closeFinally(response, e);
            }
        }
        // On the success path the response is closed here, after its body has been fully read.
        response.close();
        return result;
    }

    /** Retries I/O failures: up to 3 attempts for GET, 2 otherwise; timed-out non-GETs are not retried. */
    public final HttpResult executeWithRetry(String url, String method, String jsonBody, String authHeader, int timeoutMs) throws IOException {
        // Only I/O exceptions are retried; any HTTP status, 401 and 5xx included, returns on the
        // first attempt.
        int maxAttempts = method.equals("GET") ? 3 : 2;
        int attempt = 1;
        while (true) {
            try {
                return executeOnce(url, method, jsonBody, authHeader, timeoutMs);
            } catch (IOException e) {
                // A non-GET that timed out is not resent, so a command that may already have
                // reached the TV is not sent twice; GET timeouts are retried.
                if (e instanceof SocketTimeoutException && !method.equals("GET")) {
                    throw e;
                }
                String simpleName = e.getClass().getSimpleName();
                String message = e.getMessage();
                Log.d("PhilipsTVController",
                    method + " " + url + " attempt " + attempt + "/" + maxAttempts + ": " + simpleName + ": " + message);
                if (attempt != maxAttempts) {
                    try {
                        // Linear backoff: a GET waits 80 ms before attempt 2 and 160 ms before
                        // attempt 3, and any other method waits 80 ms once.
                        Thread.sleep(attempt * 80L);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag and gives up with the I/O error rather than
                        // the interruption.
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                    if (attempt != maxAttempts) {
                        attempt++;
                        continue;
                    }
                }
                throw e;
            }
        }
    }

    /**
     * Runs {@code action} on {@code lane}; if the lane rejects it, drops it and, when
     * {@code onRejected} is non-null, posts that to the main thread.
     */
    public final void submitTask(ThreadPoolExecutor lane, Action2 onRejected, Action2 action) {
        // While the single thread is busy and 12 tasks are queued, the next submission is
        // rejected, as is any submission after the lane is shut down; a rejected action never
        // runs.
        try {
            lane.execute(action::invoke);
        } catch (RejectedExecutionException ree) {
            Log.w("PhilipsTVController", "request dropped — queue full or controller released");
            if (onRejected != null) {
                Runnable reject = onRejected::invoke;
                // onRejected runs on the main thread, not on the caller's thread.
                mainHandler.post(reject);
            }
        }
    }

    /** Tells the listener, on the main thread, that pairing succeeded. */
    public final void notifyPaired() {
        // The listener is read when the posted task runs, so clearing it before then suppresses
        // the callback.
        mainHandler.post(() -> {
            ControllerListener l = listener;
            if (l != null) l.onPaired();
        });
    }

    /** Tells the listener, on the main thread, that a step failed. */
    public final void notifyError(String message) {
        // Same delivery rule as notifyPaired; the message is captured when the task is posted.
        mainHandler.post(() -> {
            ControllerListener l = listener;
            if (l != null) l.onError(message);
        });
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked generic cast; the
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
     * that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Decoded once at class load into the key that computeHmac uses.
        byte[] keyBytes = Base64.decode("ZmVay1EQVFOaZhwQ4Kv81ypLAZNczV9sG4KkseXWn1NEk6cXmPKO/MCa9sryslvLCFMnNe4Z4CPXzToowvhHvA==", Base64.DEFAULT);
        hmacKey = keyBytes;
        secureRandom = new SecureRandom();
        trustManager = new TrustManagerStub((byte) 5);
        // The SSLContext is created on the first getValue and initialised with the shared trust
        // manager and random source; creation failures are rethrown unchecked.
        sslFactoryHolder = LazyKt.lazy(() -> {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{trustManager}, secureRandom);
                return context.getSocketFactory();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        });
        // Request bodies are sent as UTF-8 JSON.
        jsonMediaType = MediaType.get("application/json; charset=utf-8");
        clientInterceptor = new ClientInterceptor((byte) 2);
    }
}
