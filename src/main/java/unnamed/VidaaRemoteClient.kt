/*
 * Runs a phone-side remote control for a TV over MQTT on TLS: it restores or derives client
 * credentials, connects to the TV's broker on port 36669 by trying one or more connection tiers,
 * then subscribes to pairing and state topics and publishes key, text and voice commands. Pairing
 * state lives in SharedPreferences under keys built from the device's MAC, or its IP when no MAC
 * is found: a credentials JSON, a generated MAC, the last tier that connected, and a tier lock set
 * once pairing succeeds. Connection work and publishes run as coroutines on one single-thread
 * executor under a SupervisorJob, while dialogs and toasts are posted to the main looper. Pairing
 * proceeds as follows: connect, publish the app-connect request, show the dialog when the TV asks
 * for authentication, submit the code, request a token once the code is accepted, persist the
 * issued token, and then reconnect with it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import d.i.v.a.controller.Device
import java.lang.ref.WeakReference
import java.net.NoRouteToHostException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import kotlin.random.Random
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONArray
import org.json.JSONObject

internal class VidaaRemoteClient(
    private val context: Context,
    device: Device
): MqttCallbackExtended {

    companion object {
        /**
         * Volatile because obtainForDevice reads it without the lock on its fast path.
         */
        @Volatile
        @JvmField
        var instance: VidaaRemoteClient? = null

        /**
         * Needs exactly twelve hex digits after "mac=", starting at a word boundary; e.g.
         * "x;mac=A1B2C3D4E5F6;y" gives group "A1B2C3D4E5F6", and a shorter run does not match at
         * all.
         */
        val macRegex = Regex("\\bmac=([0-9a-fA-F]{12})")

        /** The shared client, kept when it already serves this device's address; another device's is released. */
        @JvmStatic
        fun obtainForDevice(activity: Activity, device: Device): VidaaRemoteClient {
            // Reuses the instance only when it serves the same IP and its job is still active;
            // release cancels the job, so a released client is never handed out again.
            instance?.takeIf { it.deviceIp == device.ip && it.job.isActive }?.let { it.setActivity(activity); return it }
            synchronized(this) {
                // A same-IP instance whose job is no longer active is not released here; it is
                // simply replaced below.
                instance?.takeIf { it.deviceIp != device.ip }?.release()
                // The client keeps only the application context; the activity is held weakly
                // through setActivity.
                return VidaaRemoteClient(activity.applicationContext, device).also { instance = it; it.setActivity(activity) }
            }
        }

        /** The MAC in the device's descriptor, lower case, which keys its pairing; else the fallback (its IP). */
        @JvmStatic
        fun extractLowerGroup(model: String, fallback: String): String =
            macRegex.find(model)?.groupValues?.getOrNull(1)?.lowercase(Locale.ROOT) ?: fallback
    }

    enum class ConnectionStates { IDLE, CONNECTING, PAIRING, CONNECTED, OFFLINE, UNREACHABLE, AUTH_FAILED }

    /**
     * CONNECTED means a tier connected; HANDLED means the outcome was already reported through
     * setStatus (UNREACHABLE or OFFLINE); REFUSED means no tier connected and at least one
     * rejected the credentials.
     */
    enum class ConnectResult { CONNECTED, HANDLED, REFUSED }

    /**
     * Set by release and cleared by connect; setStatus checks it before scheduling an automatic
     * reconnect.
     */
    @Volatile
    private var released: Boolean = false
    internal val deviceIp: String
    private val deviceModel: String
    @Volatile
    private var mac: String
    @Volatile
    private var brand: String
    @Volatile
    private var password: String
    @Volatile
    private var pairingRequested: Boolean = false
    @Volatile
    private var clientId: String
    /**
     * Incremented by every connect attempt and every disconnect; each client's callback wrapper
     * receives the value current when that attempt began.
     */
    @JvmField
    internal val connectAttempts: AtomicInteger
    private val job: CompletableJob
    private val coroutineScope: CoroutineScope
    /**
     * The text last sent by typeText, used to send only the difference next time.
     */
    private var lastTypedText: String
    /**
     * Reset by each establishConnection so that only the first tokenissuance message after it is
     * persisted.
     */
    private val tokenIssued: AtomicBoolean

    @Volatile
    private var username: String
    private var activityRef: WeakReference<Activity>? = null
    private val tierLockKey: String
    private val macKey: String
    private val tierKeyName: String
    private var pairingDialog: PairingDialog? = null

    /**
     * Lets at most one connect() coroutine run at a time; persistCredentials launches
     * establishConnection directly and does not pass through this flag.
     */
    private val connectInProgress: AtomicBoolean
    private val voiceRecorder: VoiceRecorder
    @Volatile
    private var activeTier: ConnectionTier
    /**
     * Counts automatic reconnects scheduled by setStatus, capped at three; a successful connect
     * resets it to zero.
     */
    @Volatile
    private var retryCount: Int
    @Volatile
    private var tlsProtocols: Array<String>
    @Volatile
    private var storedCredentials: ConnectionCredentials? = null
    /**
     * Ensures the device-connected event is logged only once for the lifetime of this instance.
     */
    @Volatile
    private var connectedNotified: Boolean = false
    @Volatile
    private var mqttClient: MqttClient? = null
    private val handler: Handler
    private val prefs: SharedPreferences

    private val executor: ExecutorCoroutineDispatcher
    private val credentialsKey: String
    val connectionState: MutableStateFlow<ConnectionStates>
    @JvmField
    val tierState: MutableStateFlow<List<JSONObject>>
    @JvmField
    val lockState: MutableStateFlow<List<JSONObject>>


    init {
        activeTier = ConnectionTier.LEGACY
        retryCount = 0
        // Handed to ProtocolFilterSocketFactory when each socket factory is built.
        tlsProtocols = arrayOf("TLSv1.2")
        deviceIp = device.ip
        deviceModel = device.model ?: ""
        prefs = context.getSharedPreferences("vidaacreds_prefs", Context.MODE_PRIVATE)
        // Preferring the descriptor's MAC over the IP lets a pairing survive a change of IP
        // address.
        val stableKey = extractLowerGroup(deviceModel, deviceIp)
        credentialsKey = "vidaacreds_$stableKey"
        macKey = "vidaa_mac_$stableKey"
        tierKeyName = "vidaa_tier_$stableKey"
        tierLockKey = "vidaa_tier_locked_$stableKey"
        handler = Handler(Looper.getMainLooper())
        // One named thread, so coroutines launched on the scope run one after another.
        executor = Executors.newSingleThreadExecutor { Thread(it, "vidaa-mqtt") }.asCoroutineDispatcher()
        // A SupervisorJob keeps one failed child coroutine from cancelling the scope and the
        // coroutines launched after it.
        job = SupervisorJob()
        coroutineScope = CoroutineScope(job + executor)
        connectionState = MutableStateFlow(ConnectionStates.IDLE)
        tierState = MutableStateFlow(emptyList())
        lockState = MutableStateFlow(emptyList())
        connectAttempts = AtomicInteger(0)
        connectInProgress = AtomicBoolean(false)
        tokenIssued = AtomicBoolean(false)
        username = ""
        password = ""
        clientId = ""
        brand = "his"
        mac = ""
        lastTypedText = ""

        // Migration only applies when a MAC was found; when stableKey is the IP, the old and new
        // keys are the same.
        if (stableKey != deviceIp) {
            migrateLegacyPrefs(
                stableKey
            )
        }

        storedCredentials = loadStoredCredentials()
        storedCredentials?.let { stored ->
            clientId = stored.clientId
            username = stored.username
            password = stored.password
            brand = stored.brand
            activeTier = stored.tier
            // For a clientId such as "X$Y" this yields "X"; without a '$', substringBefore returns
            // the whole clientId, the takeIf rejects it, and a stored or generated MAC is used
            // instead.
            mac = stored.clientId.substringBefore('$')
                .takeIf { it.isNotBlank() && it != stored.clientId } ?: getOrCreateMac()
        } ?: run {
            mac = getOrCreateMac()

            brand = detectBrand()

            val tp = parseTransportProtocol()
            // For example, tp 3300 gives MODERN, tp 3100 gives MIDDLE, and tp 0 (no descriptor
            // match) keeps the initial LEGACY.
            val tier = when {
                tp >= 3290 -> ConnectionTier.MODERN
                tp >= 3000 -> ConnectionTier.MIDDLE
                else -> activeTier
            }
            // Brand and tier are copied back from the result as well, since deriveCredentials
            // returns its own values for both.
            val c = CodecWriter.deriveCredentials(tier, brand, mac)
            clientId = c.clientId
            username = c.username
            password = c.password
            brand = c.brand
            activeTier = c.tier

        }

        // Built last because it receives this, after every field above has been set.
        voiceRecorder = VoiceRecorder(context, this)
    }
    /**
     * Moves the four IP-keyed entries to their stableKey names in one editor that is applied once
     * at the end.
     */
    private fun migrateLegacyPrefs(stableKey: String) {
        var moved = false
        val ed = prefs.edit()
        // An entry already present under the new key wins; the old key is removed either way, so
        // no IP-keyed copy is left behind.
        fun move(oldKey: String, newKey: String, isInt: Boolean) {
            if (!prefs.contains(oldKey)) return
            if (!prefs.contains(newKey)) {
                if (isInt) {
                    // Int entries are read with a -1 default, the same value getLockedTier and
                    // fallbackChain treat as unset.
                    ed.putInt(newKey, prefs.getInt(oldKey, -1)); moved = true
                } else {
                    val v = prefs.getString(oldKey, null)
                    if (v != null) {
                        ed.putString(newKey, v); moved = true
                    }
                }
            }
            ed.remove(oldKey)
        }
        move("vidaacreds_$deviceIp", credentialsKey, false)
        move("vidaa_mac_$deviceIp", macKey, false)
        move("vidaa_tier_$deviceIp", tierKeyName, true)
        move("vidaa_tier_locked_$deviceIp", tierLockKey, true)
        ed.apply()
        if (moved) Log.i("RemoteVidaa", "Migrated pairing storage: IP key $deviceIp -> MAC key $stableKey")
    }
    /**
     * Returns null when nothing is stored, when the JSON cannot be parsed, or when it lacks a
     * clientId or any token; a missing tier field falls back to fromCode(0).
     */
    private fun loadStoredCredentials(): ConnectionCredentials? {
        val json = prefs.getString(credentialsKey, null) ?: return null
        return try {
            val o = JSONObject(json)
            val c = ConnectionCredentials(
                clientId = o.optString("clientId", ""),
                username = o.optString("username", ""),
                password = o.optString("password", ""),
                accessToken = o.optString("accessToken", ""),
                accessTokenTime = o.optString("accessTokenTime", ""),
                accessTokenDuration = o.optInt("accessTokenDuration", 0),
                refreshToken = o.optString("refreshToken", ""),
                refreshTokenTime = o.optString("refreshTokenTime", ""),
                refreshTokenDuration = o.optInt("refreshTokenDuration", 0),
                tier = ConnectionTier.fromCode(o.optInt("tier", 0)),
                brand = o.optString("brand", "his"),
                mac = o.optString("mac", "")
            )
            if (c.clientId.isNotEmpty() && (c.accessToken.isNotEmpty() || c.refreshToken.isNotEmpty())) c else null
        } catch (e: Exception) {
            Log.w("RemoteVidaa", "Stored credentials unreadable, discarding", e); null
        }
    }
    fun connect() {
        if (!connectInProgress.compareAndSet(false, true)) { Log.d("RemoteVidaa", "connect() ignored \u2014 already in progress"); return }
        // Clearing released lets setStatus schedule retries again after an explicit connect.
        released = false
        coroutineScope.launch {
            try {
                establishConnection()
            } finally {
                // Runs on success, exception or cancellation alike, so a failed attempt cannot
                // block later connect() calls.
                connectInProgress.set(false)
            }
        }
    }
    /**
     * Steps run in a fixed order: tear down the old client, re-read brand and MAC, verify the
     * stored pairing, then try the locked tier, and finally walk the fallback chain.
     */
    private suspend fun establishConnection() {
        connectionState.value = ConnectionStates.CONNECTING
        tokenIssued.set(false)

        // The field is cleared before disconnecting so sendRequest no longer publishes through a
        // client that is being closed.
        val oldClient = mqttClient
        mqttClient = null
        disconnectClient(oldClient)

        // This value is overwritten below by the stored brand whenever a stored pairing exists.
        brand = detectBrand()
        if (mac.isBlank()) mac = getOrCreateMac()
        val tp = parseTransportProtocol()
        Log.i("RemoteVidaa", "descriptor=\"${getDescriptor()}\" -> transport_protocol=$tp brand=$brand")
        if ("brand=" !in getDescriptor()) {
            Log.w("RemoteVidaa", "device.model carries no brand= -> defaulting to 'his'. The scanner is dropping the SSDP descriptor iOS reads off device.model.")
        }

        val c = storedCredentials
        if (c != null && (c.accessToken.isNotEmpty() || c.refreshToken.isNotEmpty())) {
            clientId = c.clientId
            username = c.username
            password = c.password
            brand = c.brand
            activeTier = c.tier
            storedCredentials = c
            Log.i("RemoteVidaa", "Verifying stored pairing (tier=${c.tier}, brand=${c.brand})")

            // Uses the access token while isTokenValid accepts it, otherwise the refresh token,
            // otherwise the password.
            val cred = when {
                isTokenValid(c) -> c.accessToken.toCharArray()
                c.refreshToken.isNotEmpty() -> c.refreshToken.toCharArray()
                else -> c.password.toCharArray()
            }
            when (connectTier(c.tier, cred)) {
                AttemptResult.OK -> {
                    subscribeAndPair(); return
                }
                // Drops only the credentials; the tier lock stays, so the locked-tier step below
                // re-pairs on the same tier.
                AttemptResult.AUTH_REJECTED -> {
                    Log.w("RemoteVidaa", "TV refused the stored token (CONNACK 4/5) -> re-pairing on ${c.tier}, tier lock retained")
                    prefs.edit().remove(credentialsKey).apply()
                    storedCredentials = null
                }
                // Falls through to the lock and chain steps with storedCredentials still set.
                AttemptResult.TIER_MISMATCH ->
                    Log.w("RemoteVidaa", "TLS refused the stored tier's certificate; keeping the pairing and walking the chain")
                // A network failure keeps the pairing; setStatus marks the state OFFLINE and
                // schedules a delayed retry.
                AttemptResult.TRANSIENT -> {
                    Log.w("RemoteVidaa", "Could not reach the broker to verify the stored pairing. KEEPING it \u2014 this was a network failure, not a rejection.")
                    setStatus(ConnectionStates.OFFLINE); return
                }
                AttemptResult.UNREACHABLE -> {
                    setStatus(ConnectionStates.UNREACHABLE); return
                }
            }

        }

        // With a lock present, only that tier is tried, using credentials freshly derived by
        // tryTier.
        getLockedTier()?.let {
            Log.i("RemoteVidaa", "Tier locked to $it (paired) \u2014 connecting on it alone")
            when (tryTiers(listOf(it), tp)) {
                ConnectResult.CONNECTED, ConnectResult.HANDLED -> return
                ConnectResult.REFUSED -> {
                    Log.w("RemoteVidaa", "Locked tier $it refused freshly-derived credentials \u2014 releasing the lock and re-probing once")
                    // Clearing the lock makes the getLockedTier call below return null, so the
                    // full fallback chain is walked once.
                    if (getLockedTier() != null) {
                        prefs.edit().remove(tierLockKey).apply()
                        Log.i("RemoteVidaa", "Tier lock cleared for $deviceIp \u2014 chain re-enabled")
                    }
                }
            }
        }

        // When the lock was just cleared this is always fallbackChain(tp).
        val chain = getLockedTier()?.let { listOf(it) } ?: fallbackChain(tp)
        Log.i("RemoteVidaa", "tier chain = $chain")
        // AUTH_FAILED is set directly rather than through setStatus, so no automatic retry
        // follows.
        if (tryTiers(chain, tp) == ConnectResult.REFUSED) {
            Log.e("RemoteVidaa", "$deviceIp refused every tier for brand='$brand' (tp=$tp). Credentials are being evaluated and rejected \u2014 check the brand.")
            connectionState.value = ConnectionStates.AUTH_FAILED
        }
    }
    /**
     * Puts the tiers not matching tp first and the matching tier last, then moves the cached
     * last-connected tier to the very end; e.g. tp 3100 gives [MODERN, LEGACY, MIDDLE], and a
     * cached MODERN turns that into [LEGACY, MIDDLE, MODERN].
     */
    private fun fallbackChain(tp: Int): List<ConnectionTier> {
        val matchTier = if (tp >= 3290) ConnectionTier.MODERN
        else if (tp >= 3000) ConnectionTier.MIDDLE
        else ConnectionTier.LEGACY
        val ordered = listOf(ConnectionTier.MODERN, ConnectionTier.MIDDLE, ConnectionTier.LEGACY)
            .filter { it != matchTier }
        val chain = ordered + listOf(matchTier)
        // -1 means no tier has connected yet, so the tp-based order is used unchanged.
        val cachedCode = prefs.getInt(tierKeyName, -1)
        return if (cachedCode >= 0) {
            val cached = ConnectionTier.fromCode(cachedCode)
            chain.filter { it != cached } + listOf(cached)
        } else chain
    }
    /**
     * Stops at the first OK or UNREACHABLE; a rejection is remembered while the remaining tiers
     * are still tried.
     */
    private suspend fun tryTiers(tiers: List<ConnectionTier>, tp: Int): ConnectResult {
        var refused = false
        var first = true
        for (tier in tiers) {
            // short pause between consecutive tier attempts
            if (!first) delay(700)
            first = false
            when (tryTier(tier)) {
                AttemptResult.OK -> {
                    subscribeAndPair(); return ConnectResult.CONNECTED
                }
                // For example, with results [AUTH_REJECTED, TRANSIENT, TIER_MISMATCH] the loop
                // finishes and returns REFUSED.
                AttemptResult.AUTH_REJECTED -> refused = true
                AttemptResult.TIER_MISMATCH, AttemptResult.TRANSIENT -> Unit
                AttemptResult.UNREACHABLE -> {
                    setStatus(ConnectionStates.UNREACHABLE); return ConnectResult.HANDLED
                }
            }
        }
        // Reached only when nothing connected; without any rejection, every tier failed
        // transiently or on TLS, so the pairing is kept and a retry is scheduled.
        if (refused) return ConnectResult.REFUSED
        Log.w("RemoteVidaa", "No tier could be evaluated (all transient). Pairing preserved.")
        setStatus(ConnectionStates.OFFLINE)
        return ConnectResult.HANDLED
    }
    /**
     * Writes the derived values into the fields first, because tryConnectOnce and the topic paths
     * read clientId and username from them.
     */
    private suspend fun tryTier(tier: ConnectionTier): AttemptResult {
        val c = CodecWriter.deriveCredentials(tier, brand, mac)
        clientId = c.clientId
        username = c.username
        password = c.password
        brand = c.brand
        activeTier = c.tier
        val pw = password.toCharArray()
        return connectTier(tier, pw)
    }
    /**
     * Makes at most two attempts with a 1.2 s pause between them, and only TRANSIENT results are
     * retried; any other result returns at once.
     */
    private suspend fun connectTier(tier: ConnectionTier, password: CharArray?): AttemptResult {
        var last = AttemptResult.TRANSIENT
        repeat(2) { attempt ->
            if (attempt > 0) {
                Log.d("RemoteVidaa", "retrying tier=$tier after transient failure (${attempt + 1}/2)")
                delay(1200)
            }
            last = tryConnectOnce(tier, password)
            if (last != AttemptResult.TRANSIENT) return last
        }
        return last
    }
    /**
     * Returns the outcome instead of throwing; on success the new client becomes mqttClient.
     */
    private fun tryConnectOnce(tier: ConnectionTier, pw: CharArray?): AttemptResult {
        var client: MqttClient? = null
        return try {
            // MODERN uses the modern certificate only when its resource id is non-zero; every
            // other case uses the legacy one.
            val profile = if (tier == ConnectionTier.MODERN && CertProfiles.modern.resId != 0) CertProfiles.modern else CertProfiles.legacy
            val attempt = connectAttempts.incrementAndGet()
            // timeToWait caps each blocking client call at 8 s.
            client = MqttClient("ssl://$deviceIp:36669", clientId, MemoryPersistence()); client.timeToWait = 8000
            client.setCallback(GenerationGuardCallback(this, attempt))
            // Automatic reconnect is off because reconnecting is driven by setStatus and connect.
            val opts = MqttConnectOptions().apply {
                isAutomaticReconnect = false; isCleanSession = true
                userName = username; this.password = pw
                keepAliveInterval = 30; connectionTimeout = 6
                socketFactory = sslFactoryFor(profile.resId)
            }
            val fallbackNote = if (tier == ConnectionTier.MODERN && CertProfiles.modern.resId == 0)
                " (MODERN FELL BACK TO LEGACY p12 \u2014 vidaa_androidv01 not installed)" else ""
            Log.i("RemoteVidaa", "attempt tier=$tier cert=${profile.resId}$fallbackNote clientId=$clientId user=$username")
            client.connect(opts)
            // Success resets the retry budget used by setStatus.
            mqttClient = client; activeTier = tier; retryCount = 0
            // Records the tier that connected; fallbackChain reads it to order the next walk.
            prefs.edit().putInt(tierKeyName, tier.code).apply()
            Log.i("RemoteVidaa", "Connected \u2014 tier=$tier brand=$brand cert=${profile.resId}")
            AttemptResult.OK
        } catch (e: Exception) {
            // The client is null here when the constructor itself threw; disconnectClient accepts
            // null.
            disconnectClient(client)
            var unreachable = false
            var t: Throwable? = e; var d = 0
            // Walks up to eight causes deep looking for a name-resolution or routing failure.
            while (t != null && d < 8) { if (t is UnknownHostException || t is NoRouteToHostException) { unreachable = true; break }; t = t.cause; d++ }

            // In MQTT 3.1.1, CONNACK codes 2, 4 and 5 reject the client id, the user name or
            // password, and the authorisation respectively.
            val rc = (e as? MqttException)?.reasonCode ?: -1
            val chain = generateSequence<Throwable>(e) { it.cause }.toList()
            val cause = when {
                unreachable -> AttemptResult.UNREACHABLE
                // Order matters: unreachable wins over a TLS error, which wins over a CONNACK
                // rejection; anything else counts as transient.
                chain.any { it is SSLException } -> AttemptResult.TIER_MISMATCH
                rc == 4 || rc == 5 || rc == 2 -> AttemptResult.AUTH_REJECTED
                else -> AttemptResult.TRANSIENT
            }
            Log.w(
                "RemoteVidaa",
                "Tier $tier -> $cause (reason=$rc, cert=${certProfileFor(tier).resId}): ${e.message} | root=${chain.last().javaClass.simpleName}: ${chain.last().message}",
                e
            )
            cause
        }
    }
    /**
     * Makes the same choice as the profile selection in tryConnectOnce; it is used only in the log
     * message.
     */
    private fun certProfileFor(tier: ConnectionTier) = if (tier == ConnectionTier.MODERN && CertProfiles.modern.resId != 0) CertProfiles.modern else CertProfiles.legacy
    /**
     * Builds at most one factory per certificate resource, under a lock on the cache.
     */
    private fun sslFactoryFor(certId: Int): SSLSocketFactory = synchronized(sslFactoryCache) {
        sslFactoryCache[certId] ?: loadTlsSocketFactory(certId).also { sslFactoryCache[certId] = it }
    }
    private val sslFactoryCache = HashMap<Int, SSLSocketFactory>()
    /**
     * Loads the PKCS12 resource with one password string, which also unlocks its keys, then wraps
     * the TLS socket factory to limit it to tlsProtocols.
     */
    private fun loadTlsSocketFactory(i: Int): SSLSocketFactory {
        val keyStore = KeyStore.getInstance("PKCS12")
        context.resources.openRawResource(i).use { keyStore.load(it, "KEYSTORE_PASSWORD".toCharArray()) }
        try {
            // Logs each alias only for diagnostics; any failure while listing them is swallowed
            // and does not stop the load.
            keyStore.aliases().asSequence().forEach { alias ->
                val chain = keyStore.getCertificateChain(alias)
                val leaf = chain?.firstOrNull() as? X509Certificate
                Log.i("RemoteVidaa", "p12 res=$i alias=$alias key=${keyStore.isKeyEntry(alias)} chainLen=${chain?.size ?: 0} subject=${leaf?.subjectDN}")
            }
        } catch (e: Throwable) {
        }

        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, "KEYSTORE_PASSWORD".toCharArray())

        val trustAll = arrayOf<TrustManager>(TrustManagerStub(10.toByte()))
        val sc = SSLContext.getInstance("TLS")
        sc.init(kmf.keyManagers, trustAll, SecureRandom())
        return ProtocolFilterSocketFactory(sc.socketFactory, tlsProtocols)
    }
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        Log.d("RemoteVidaa", "connectComplete(reconnect=$reconnect)")
    }
    /**
     * Clears the field at once so publishes stop, closes the lost client on the executor, and lets
     * setStatus schedule a reconnect.
     */
    override fun connectionLost(cause: Throwable?) {
        Log.w("RemoteVidaa", "connectionLost", cause)
        val failed = mqttClient
        mqttClient = null
        coroutineScope.launch {
            disconnectClient(failed)
        }
        setStatus(ConnectionStates.OFFLINE)
    }
    /**
     * Each step has its own try so one failure cannot skip the rest; the counter bump makes the
     * current value differ from the one given to this client's callback wrapper.
     */
    private fun disconnectClient(client: MqttClient?) {
        client?.let { victim ->
            connectAttempts.incrementAndGet()
            // Removing the callback first keeps an intentional close from arriving as
            // connectionLost.
            try { victim.setCallback(null) } catch (e: Exception) { }
            // Quiesce time 0 ms and disconnect timeout 500 ms keep teardown short.
            try { if (victim.isConnected) victim.disconnectForcibly(0, 500) } catch (e: Exception) { }
            try { victim.close() } catch (e: Exception) { }
        }
    }
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }
    /**
     * Falls back to a descriptor stored in prefs, then to "".
     */
    private fun getDescriptor(): String =
        deviceModel.takeIf { it.isNotBlank() } ?: prefs.getString("vidaa_descriptor", "") ?: ""
    /**
     * Every topic path embeds clientId, so it changes whenever tryTier derives new credentials.
     */
    private fun mobileBasePath(): String = "/remoteapp/mobile/$clientId/"
    private fun tvRemotePath(): String = "/remoteapp/tv/remote_service/$clientId/"
    fun uiServicePath(): String = "/remoteapp/tv/ui_service/$clientId/"
    private fun avsServicePath(): String = "/remoteapp/tv/avs_service/$clientId/"
    /**
     * Returns 0 when the pattern is absent or its group is not an integer, which sends tier
     * selection down the LEGACY branch.
     */
    private fun parseTransportProtocol(): Int {
        val m = ProtocolPatterns.transportProtocolRegex.find(getDescriptor()) ?: return 0
        return m.groupValues.getOrNull(1)?.toIntOrNull() ?: 0
    }
    /**
     * Retry delays grow with the count: 2 s, 4 s, then 6 s; after the third, no retry is scheduled
     * until a successful connect resets the count.
     */
    private fun setStatus(status: ConnectionStates) {
        connectionState.value = status
        if (!released && retryCount < 3) {
            retryCount++
            val nr = retryCount
            coroutineScope.launch {
                // connect() drops the call if another connect is still in progress.
                delay(nr * 2000L)
                if (!released) connect()
            }
        }
    }

    /**
     * Topics are matched by substring, so "authenticationcode" must be tested before
     * "authentication", which it contains.
     */
    override fun messageArrived(topic: String, message: MqttMessage) {
        val payload = message.toString(); Log.d("RemoteVidaa", "messageArrived: $topic \u2192 $payload")
        when {
            topic.contains("authenticationcode") -> {
                val ok = try{ JSONObject(payload).optInt("result", 0) == 1 } catch(e: Exception){ Log.e("RemoteVidaa","Bad auth-code payload",e); false }

                if (ok) {
                    // A correct code locks the tier, so later connects skip the fallback chain.
                    lockTier(activeTier)
                    handler.post {
                        pairingDialog?.dismiss()
                        pairingDialog = null
                    }
                    // An empty refresh token asks for a first token after the code is accepted.
                    sendTokenRequest("")
                } else {
                    sendInvalidCode("Invalid code, please try again.")
                }
            }
            // The TV is asking for a code, so the dialog is shown on the main thread.
            topic.contains("authentication") -> {
                handler.post { showPairingDialog() }
            }
            topic.contains("tokenissuance") -> {
                // Credentials are built only when the payload has a non-empty access token; the
                // MAC is the clientId's prefix before '$'.
                val creds = try {
                    val j = JSONObject(payload)
                    j.optString("accesstoken", "").takeIf { it.isNotEmpty() }?.let {
                        ConnectionCredentials(
                            clientId, username, password, it,
                            j.optString("accesstoken_time", ""), j.optInt("accesstoken_duration_day", 0),
                            j.optString("refreshtoken", ""), j.optString("refreshtoken_time", ""),
                            j.optInt("refreshtoken_duration_day", 0),
                            activeTier, brand, clientId.substringBefore('$')
                        )
                    }
                } catch (e: Exception) { Log.e("RemoteVidaa","Bad token payload",e); null }

                if (creds != null) {
                    // Only the first issuance since the last establishConnection is persisted,
                    // because persisting triggers a reconnect.
                    if (!tokenIssued.compareAndSet(false, true)) {
                        Log.d("RemoteVidaa", "Duplicate tokenissuance ignored")
                    } else {
                        persistCredentials(creds)
                    }
                }
            }
            // Malformed payloads are dropped by runCatching and the previous list is left as it
            // was.
            topic.contains("sourcelist") -> coroutineScope.launch {
                runCatching {
                    val entries = JSONArray(payload)
                    tierState.value = List(entries.length()) { entries.getJSONObject(it) }
                }
            }
            topic.contains("applist") -> coroutineScope.launch {
                runCatching {
                    val entries = JSONArray(payload)
                    lockState.value = List(entries.length()) { entries.getJSONObject(it) }
                }
            }
        }
    }
    /**
     * Does nothing when the activity has been collected, is finishing or is destroyed; otherwise
     * it replaces any open dialog.
     */
    private fun showPairingDialog() {
        val activity = activityRef?.get()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            pairingDialog?.dismiss()
            pairingDialog = PairingDialog(activity, this).also { it.show() }
        }
    }
    /**
     * Writes the same JSON keys that loadStoredCredentials reads back.
     */
    private fun persistCredentials(rh: ConnectionCredentials) {
        try {
            prefs.edit().putString(credentialsKey, JSONObject().apply {
                put("clientId", rh.clientId); put("username",
                    rh.username); put("password", rh.password)
                put("accessToken",
                    rh.accessToken); put("accessTokenTime", rh.accessTokenTime);
                put("accessTokenDuration", rh.accessTokenDuration)
                put("refreshToken",
                    rh.refreshToken); put("refreshTokenTime", rh.refreshTokenTime)
                put("refreshTokenDuration",
                    rh.refreshTokenDuration); put("tier", rh.tier.code); put("brand", rh.brand)
                put("mac",
                    rh.mac) }.toString()).apply()
            storedCredentials = rh
        } catch (e: Exception) {
            Log.e("RemoteVidaa","Could not persist credentials",e)
        }
        // The tier is locked even when the write failed.
        lockTier(rh.tier)
        if (pairingRequested) {
            pairingRequested = false
            ClickFeedback.reportPairing("vidaa", null, true)
        }
        // Reconnecting makes establishConnection take the stored-credentials path with the new
        // token.
        coroutineScope.launch {
            establishConnection()
        }
    }
    /**
     * Also publishes the action that closes the code prompt on the TV.
     */
    private fun sendTokenRequest(refreshToken: String) {
        sendRequest(
            "/remoteapp/tv/platform_service/$clientId/data/gettoken",
            """{"refreshtoken":"$refreshToken"}"""
        )
        sendRequest(uiServicePath() + "actions/authenticationcodeclose", "")
    }
    private fun sendInvalidCode(s: String) { reportPairingError(s); handler.post { showPairingDialog() } }

    /**
     * The pairing outcome is reported only while a request is pending; the toast is shown every
     * time.
     */
    private fun reportPairingError(s: String) {
        if (pairingRequested) {
            pairingRequested = false
            val lower = s.lowercase(Locale.US)
            // For example, "Invalid code, please try again." contains "code" and is reported as
            // wrong_pin.
            val reason = when {
                "pin" in lower || "code" in lower -> "wrong_pin"
                "timeout" in lower || "timed out" in lower -> "timeout"
                "denied" in lower || "refus" in lower || "reject" in lower -> "rejected"
                else -> "unknown"
            }
            ClickFeedback.reportPairing("vidaa", reason, false)
        }
        handler.post { Toast.makeText(context, s, Toast.LENGTH_SHORT).show() }
    }
    /**
     * Marks the client released first so setStatus stops scheduling retries, then tears down the
     * dialog, the recorder, the client and the coroutine machinery.
     */
    fun release() {
        released = true
        handler.post {
            pairingDialog?.dismiss()
            pairingDialog = null
        }
        try {
            voiceRecorder.isRecording = false; voiceRecorder.audioRecord?.stop(); voiceRecorder.audioRecord?.release()
        } catch (e: Exception) {
        }
        val victim = mqttClient
        mqttClient = null
        // Disconnecting runs on its own thread because the executor is closed a few lines below.
        Thread({ disconnectClient(victim) }, "vidaa-release").start()
        activityRef = null
        // Once the job is cancelled, obtainForDevice no longer reuses this instance.
        job.cancel()
        executor.close()
    }

    /**
     * Returns the stored MAC when it is not blank; otherwise it creates six random bytes as
     * upper-case hex joined by ':' and stores them.
     */
    private fun getOrCreateMac(): String {
        prefs.getString(macKey, null)
            ?.takeIf { it.isNotBlank() }?.let { return it }
        return (0 until 6).joinToString(":") { "%02X".format(Random.nextInt(256)) }
            .also { prefs.edit().putString(macKey, it).apply() }
    }
    /**
     * Skips the write when the same tier is already locked.
     */
    private fun lockTier(tier: ConnectionTier) {
        if (getLockedTier() == tier) return
        prefs.edit().putInt(tierLockKey, tier.code).apply()
        Log.i("RemoteVidaa", "Tier LOCKED to $tier \u2014 fallback chain disabled for $deviceIp")
    }
    /**
     * A missing entry reads as -1, meaning no lock.
     */
    private fun getLockedTier(): ConnectionTier? =
        prefs.getInt(tierLockKey, -1).takeIf { it >= 0 }?.let { ConnectionTier.fromCode(it) }
    /**
     * Subscribes and then chooses the next step from the stored credentials: start pairing when
     * there are no tokens, report CONNECTED when the access token is valid, or request a token
     * with the refresh token.
     */
    private fun subscribeAndPair() {
        mqttClient?.let { c ->
            val s = storedCredentials

            // The full topic set is subscribed only with a valid access token; otherwise only the
            // three pairing topics are.
            val topics = if (s != null && isTokenValid(s))
                arrayOf(mobileBasePath() + "ui_service/data/authentication", mobileBasePath() + "ui_service/data/authenticationcode", mobileBasePath() + "platform_service/data/tokenissuance", "/remoteapp/mobile/broadcast/ui_service/state", "/remoteapp/mobile/broadcast/ui_service/data/hotelmodechange", mobileBasePath() + "ui_service/data/sourcelist", mobileBasePath() + "ui_service/data/applist", "/remoteapp/mobile/broadcast/platform_service/data/voicetype", mobileBasePath() + "platform_service/data/voicedata")
            else
                arrayOf(mobileBasePath() + "ui_service/data/authentication", mobileBasePath() + "ui_service/data/authenticationcode", mobileBasePath() + "platform_service/data/tokenissuance")

            try {
                // All topics use QoS 1; if the batch call throws, each topic is retried on its own
                // so one bad topic does not block the others.
                c.subscribe(topics, IntArray(topics.size) { 1 })
            } catch (e: Exception) {
                Log.e("RemoteVidaa", "Batch subscribe failed, falling back to one-by-one", e)
                topics.forEach { topic ->
                    try {
                        c.subscribe(topic, 1)
                    } catch (e2: Exception) {
                        Log.e("RemoteVidaa", "Subscribe failed: $topic", e2)
                    }
                }
            }
        }
        val s = storedCredentials
        if (s == null || (s.accessToken.isEmpty() && s.refreshToken.isEmpty())) {

            connectionState.value = ConnectionStates.PAIRING
            pairingRequested = true
            // The request body is looked up by the active tier.
            val body = ConnectPayloads.registry.resolve(activeTier) as String
            Log.i("RemoteVidaa", "vidaa_app_connect (tier=$activeTier): $body")
            sendRequest("${uiServicePath()}actions/vidaa_app_connect", body)
        } else if (isTokenValid(s)) {
            connectionState.value = ConnectionStates.CONNECTED
            if (!connectedNotified) {
                connectedNotified = true
                ClickFeedback.logDeviceConnected("vidaa", ConnectionType.WIFI)
            }
        } else {
            // The tokenissuance reply persists the new token, which triggers a reconnect.
            Log.d("RemoteVidaa", "Access token expired \u2192 requesting a new one"); sendTokenRequest(
                s.refreshToken
            )
        }
    }
    /**
     * accessTokenTime is read as seconds and the duration as days; e.g. issued "1000", duration 2
     * gives expiry 173,800,000 ms, so the token counts as valid while the current time is below
     * 173,740,000 ms.
     */
    private fun isTokenValid(rh: ConnectionCredentials): Boolean {
        val tk = rh.accessToken
        val time = rh.accessTokenTime; val day = rh.accessTokenDuration
        if (tk.isEmpty()) return false
        // A missing or non-numeric issue time counts as invalid.
        val issued = time.toDoubleOrNull() ?: return false
        // a token is still usable if it has no duration or more than a minute left
        return day <= 0 || day * 86_400_000L + (issued * 1000.0).toLong() - System.currentTimeMillis() > 60_000L
    }
    /**
     * Sends only the change from the last text: backspaces for the removed tail, then the new
     * characters; e.g. "hello" to "help" keeps "hel", sends two backspaces, then "p".
     */
    fun typeText(string: String) {
        if (string == lastTypedText) return

        // Length of the common prefix shared by the previous and the new text.
        var common = 0
        val max = minOf(lastTypedText.length, string.length)
        while (common < max && lastTypedText[common] == string[common]) common++
        val backspaces = lastTypedText.length - common
        repeat(backspaces) {
            sendRequest("${tvRemotePath()}actions/input", "Lit_BACKSPACE")
        }

        // A space is sent as Lit_SPACE, printable ASCII is sent as it is, and anything else is
        // URL-encoded as UTF-8, so 'é' becomes Lit_%C3%A9.
        for (index in common until string.length) {
            val char = string[index]
            when {
                char == ' ' -> {
                    sendRequest("${tvRemotePath()}actions/input", "Lit_SPACE")
                }
                char in '!'..'~' -> {
                    sendRequest("${tvRemotePath()}actions/input", "Lit_$char")
                }
                else -> {
                    val encoded = try {
                        URLEncoder.encode(char.toString(), "UTF-8")
                    } catch (e: Exception) { char.toString() }
                    sendRequest("${tvRemotePath()}actions/input", "Lit_$encoded")
                }
            }
        }
        lastTypedText = string
    }
    fun sendKey(key: String) {
        sendRequest("${tvRemotePath()}actions/sendkey", key)
    }
    /**
     * Stopping clears the recording flag on the main thread and sends the voice stop messages;
     * starting configures audio, signals the TV, then records.
     */
    fun toggleVoice() {
        if (voiceRecorder.isRecording) {
            handler.post {
                voiceRecorder.isRecording = false
            }
            sendKey("KEY_VOICEUP")
            sendRequest("${mobileBasePath()}platform_service/actions/voicestop", "")
            sendRequest("${avsServicePath()}actions/voicestop", "")
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                try {
                    val audioManager = voiceRecorder.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                    audioManager.isMicrophoneMute = false
                } catch (e: Exception) {
                    println("Error configuring audio session: ${e.message}")
                }

                // The TV-side voice session is opened before the key press and before recording
                // starts.
                sendRequest("${mobileBasePath()}platform_service/actions/voicestart", "")
                sendRequest("${avsServicePath()}actions/voicestart", "")
                sendKey("KEY_VOICEDOWN")

                if (!voiceRecorder.isRecording) {
                    try {

                        // 16 kHz, mono, 16-bit PCM, with the buffer size taken from the recorder.
                        val r = AudioRecord(
                            android.media.MediaRecorder.AudioSource.DEFAULT,
                            16000,
                            android.media.AudioFormat.CHANNEL_IN_MONO,
                            android.media.AudioFormat.ENCODING_PCM_16BIT,
                            voiceRecorder.bufferSize
                        )
                        voiceRecorder.audioRecord = r
                        // Recording is marked as started only when AudioRecord initialised;
                        // otherwise the flag stays false.
                        if (r.state == AudioRecord.STATE_INITIALIZED) {
                            voiceRecorder.isRecording = true
                            ClickFeedbackRecorder(voiceRecorder).start()
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Without the permission, a request with code 100 is made, but only while the
                // activity is alive.
                activityRef?.get()?.let { activity ->
                    if (!activity.isFinishing&&!activity.isDestroyed)
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.RECORD_AUDIO"), 100)
                }
            }
        }
    }
    fun setActivity(fd: Activity) {
        // A different activity means any open dialog belongs to the old one, so it is dismissed.
        if (activityRef?.get() !== fd) handler.post {
            pairingDialog?.dismiss()
            pairingDialog = null
        }
        activityRef = WeakReference(fd)
    }
    /**
     * Publishes at QoS 1, not retained, on the executor so it runs after any queued connection
     * work; the message is silently dropped when there is no client or the publish fails.
     */
    fun sendRequest(path: String, body: String) {
        val data = body.toByteArray(Charsets.UTF_8)
        coroutineScope.launch {
            runCatching { mqttClient?.publish(path, data, 1, false) }
        }
    }

    /**
     * Falls back to "his" when the descriptor has no brand or the brand is blank.
     */
    private fun detectBrand(): String {
        val model  = getDescriptor()
        val raw = ProtocolPatterns.brandRegex.find(model)?.groupValues?.getOrNull(1)
        return raw?.takeIf { it.isNotBlank() } ?: "his"
    }



    /** Sends the code the TV shows while pairing (the pairing dialog's OK). */
    fun submitCode(code: String) {
        // The TV answers on the authenticationcode topic, which messageArrived handles.
        sendRequest("${uiServicePath()}actions/authenticationcode", JSONObject().put("authNum", code).toString())
    }

    /** Publishes a chunk of the voice search's PCM audio. */
    fun sendVoiceData(chunk: ByteArray) {
        // Uses QoS 0, unlike the QoS 1 command publishes; chunks still go out in call order on the
        // single executor thread.
        coroutineScope.launch {
            runCatching { mqttClient?.publish("${mobileBasePath()}platform_service/actions/voicedata", chunk, 0, false) }
        }
    }
}
