/*
 * Keeps a TLS connection to a TV on port 6466 and exchanges protobuf RemoteControlMessage frames,
 * each prefixed by its length as a varint. connect opens the socket on an IO coroutine, starts a
 * sender coroutine that drains a bounded channel, and then runs readLoop. readLoop answers pings
 * and the configure and set-active handshake, and records keyboard and app state. The client
 * becomes ready only after both handshake replies have been sent. Outgoing frames go through
 * either enqueue or send directly, and sendLock serializes the writes; on a read or write failure
 * the client calls onError and then close.
 */
package d.i.v.a.AndroidTV

import android.os.SystemClock
import android.util.Log
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.SocketTimeoutException
import javax.net.ssl.SSLSocket
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.RemoteAppInfo
import unnamed.RemoteAppLinkLaunchRequest
import unnamed.RemoteConfigure
import unnamed.RemoteControlMessage
import unnamed.RemoteDeviceInfo
import unnamed.RemoteImeBatchEdit
import unnamed.RemoteKey
import unnamed.RemoteKeyInject
import unnamed.RemotePingResponse
import unnamed.RemoteSetActive
import unnamed.RemoteTextFieldStatus
import unnamed.RemoteTextPayload
import unnamed.RemoteTextWrapper
import unnamed.RemoteVoiceBegin
import unnamed.RemoteVoiceConfig
import unnamed.RemoteVoiceEnd
import unnamed.RemoteVoicePayload

class RemoteClient(
    private val tls: AndroidTls,
    private val deviceInfo: RemoteDeviceInfo
) {
    /**
     * The callbacks run on the IO threads of the reader or sender coroutines, not on the caller's
     * thread; onShowKeyboard receives the field's value, or an empty string when none is known.
     */
    var onError: ((Throwable) -> Unit)? = null
    var onLog: ((String) -> Unit)? = null
    var onReady: (() -> Unit)? = null
    var onShowKeyboard: ((String) -> Unit)? = null
    var onHideKeyboard: (() -> Unit)? = null
    var onStopRecord: (() -> Unit)? = null

    private var job: Job? = null
    /**
     * Compared by identity after a failure, so that errors from a socket replaced by a later
     * connect are not reported.
     */
    @Volatile private var sock: SSLSocket? = null
    /**
     * configured and activeAcked are set independently by the two handshake replies; isReady
     * latches once both are true and is reset by close.
     */
    @Volatile private var configured = false
    @Volatile private var activeAcked = false
    @Volatile private var isReady = false

    /**
     * Holds up to 256 messages; enqueue drops a message when the channel is full or absent.
     */
    @Volatile private var outbox: Channel<RemoteControlMessage>? = null
    private var senderJob: Job? = null

    /**
     * Filled from incoming key-inject frames; sendTextChar does nothing until this is set.
     */
    var remoteAppInfo: RemoteAppInfo? = null
    var remoteTextFieldStatus: RemoteTextFieldStatus? = null

    /**
     * Set when a connection starts and after each complete frame, not on partial reads; staleness
     * checks measure from here.
     */
    @Volatile var lastRxAtMs = 0L
        private set

    /**
     * Keeps each varint prefix and its body together when send is called from the reader, the
     * sender coroutine and callers' threads at once.
     */
    private val sendLock = Object()

    fun connect(host: String) {
        // Tears down any previous connection first, so its reader sees a different socket and
        // exits without reporting an error.
        close()
        configured = false
        activeAcked = false
        isReady = false
        onLog?.invoke("Connecting to $host")

        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Starts the silence clock at connect time, before any frame has arrived.
                lastRxAtMs = SystemClock.elapsedRealtime()
                val s = tls.connect(host, 6466)
                // If close cancelled this job while the TLS connect was blocking, the new socket
                // is closed and dropped.
                if (!isActive) {
                    try { s.close() } catch (_: Throwable) {}
                    return@launch
                }
                // Allows 30 s for the first frame; after that readLoop shortens the timeout to 10
                // s.
                s.soTimeout = 30_000
                try { s.keepAlive = true } catch (_: Throwable) {}
                try { s.tcpNoDelay = true } catch (_: Throwable) {}
                sock = s
                onLog?.invoke("Socket up, waiting for TV")

                // Start sender coroutine
                outbox = Channel(256)
                // Callers of enqueue do not block on the network; this coroutine writes each
                // queued message in order through send.
                senderJob = CoroutineScope(Dispatchers.IO).launch {
                    // Exits at once if close has already cleared the channel.
                    val ch = outbox ?: return@launch
                    for (msg in ch) {
                        send(msg)
                    }
                }

                readLoop()
            } catch (e: Throwable) {
                // A cancelled job means close was called, so the failure is expected and is not
                // reported.
                if (!isActive) return@launch
                Log.e("RemoteClient", "connect failed: ${e.javaClass.simpleName}: ${e.message}")
                onError?.invoke(e)
                close()
            }
        }
    }

    /**
     * Fires onReady once per connection, whichever handshake reply comes second: configure first
     * sets configured but returns here, and the later set-active completes readiness.
     */
    private fun markReadyIfNeeded() {
        if (isReady || !configured || !activeAcked) return
        isReady = true
        onLog?.invoke("Remote ready")
        onReady?.invoke()
    }

    private fun enqueue(message: RemoteControlMessage) {
        outbox?.trySend(message)
    }

    private suspend fun readLoop() {
        val s = sock ?: return
        val din = DataInputStream(s.getInputStream())
        var firstFrame = true

        try {
            // Ends on cancellation or when an exception escapes to the catch below.
            while (coroutineContext.isActive) {
                val len: Int
                try {
                    len = readVarint32(din)
                } catch (e: SocketTimeoutException) {
                    // Before readiness a timeout is fatal. Afterwards, with a 10 s timeout,
                    // timeouts at 10, 20, 30 and 40 s of silence continue, and at 50 s the silence
                    // exceeds 45 000 ms and the exception is thrown.
                    if (!isReady) throw e
                    val silentFor = SystemClock.elapsedRealtime() - lastRxAtMs
                    if (silentFor <= STALE_AFTER_MS) continue
                    throw e
                }
                val buf = readFrame(din, len)
                lastRxAtMs = SystemClock.elapsedRealtime()

                if (firstFrame) {
                    firstFrame = false
                    s.soTimeout = 10_000
                }

                // Ping and handshake replies below are written directly on this thread with send,
                // ahead of anything waiting in the outbox.
                val message = RemoteControlMessage.parseFromBytes(buf)

                when {
                    message.hasRemotePingRequest() -> {
                        val pingResponse = RemotePingResponse.newBuilder()
                        // Echoes the TV's ping value back unchanged.
                        pingResponse.setValue(message.remotePingRequest.val1)
                        send(RemoteControlMessage.newBuilder().setRemotePingResponse(pingResponse.build()).build())
                    }

                    message.hasRemoteConfigure() -> {
                        val configure = RemoteConfigure.newBuilder()
                        // Returns the TV's status together with this client's device info.
                        configure.setStatus(message.remoteConfigure.status)
                        configure.setDeviceInfo(deviceInfo)
                        send(RemoteControlMessage.newBuilder().setRemoteConfigure(configure.build()).build())
                        configured = true
                        onLog?.invoke("RX RemoteConfigure → TX RemoteConfigure")
                        markReadyIfNeeded()
                    }

                    message.hasRemoteSetActive() -> {
                        val setActive = RemoteSetActive.newBuilder()
                        setActive.setActive(message.remoteSetActive.active)
                        send(RemoteControlMessage.newBuilder().setRemoteSetActive(setActive.build()).build())
                        activeAcked = true
                        onLog?.invoke("RX RemoteSetActive → TX RemoteSetActive")
                        markReadyIfNeeded()
                    }

                    // IME show request → show keyboard
                    message.hasRemoteImeShowRequest() -> {
                        val showRequest = message.remoteImeShowRequest
                        if (showRequest.hasRemoteTextFieldStatus()) {
                            val fieldStatus = showRequest.remoteTextFieldStatus
                            remoteTextFieldStatus = fieldStatus
                            onShowKeyboard?.invoke(fieldStatus?.value ?: "")
                        }
                    }

                    // IME key inject → extract field status
                    message.hasRemoteImeKeyInject() -> {
                        if (message.remoteImeKeyInject.hasTextFieldStatus()) {
                            val fieldStatus = message.remoteImeKeyInject.textFieldStatus
                            remoteTextFieldStatus = fieldStatus
                            onShowKeyboard?.invoke(fieldStatus?.value ?: "")
                        }
                        if (message.remoteImeKeyInject.hasAppInfo()) {
                            remoteAppInfo = message.remoteImeKeyInject.appInfo
                        }
                    }

                    // IME batch edit
                    message.hasRemoteImeBatchEdit() -> {
                        // A positive counter keeps the keyboard shown with the last known field
                        // value; zero or less hides it.
                        if (message.remoteImeBatchEdit.counter > 0) {
                            onShowKeyboard?.invoke(remoteTextFieldStatus?.value ?: "")
                        } else {
                            onHideKeyboard?.invoke()
                        }
                    }

                    // Voice end from TV → stop recording and confirm
                    message.hasRemoteVoiceEnd() -> {
                        // Stops local recording first, then confirms the end back to the TV.
                        onStopRecord?.invoke()
                        val endBuilder = RemoteVoiceEnd.newBuilder()
                        endBuilder.applyDefaults()
                        val messageBuilder = RemoteControlMessage.newBuilder()
                        messageBuilder.setRemoteVoiceEnd(endBuilder.build())
                        send(messageBuilder.build())
                    }

                    else -> {
                        // Unhandled message: hex of its first bytes
                        buf.take(8).joinToString(" ") { b -> "%02X".format(b) }
                    }
                }
            }
        } catch (e: Throwable) {
            if (sock !== s) return // stale socket, don't trigger error handler
            // Timeouts and end-of-stream are normal disconnects and are not logged as errors, but
            // they are still reported through onError.
            if (e !is SocketTimeoutException && e !is EOFException) {
                Log.e("RemoteClient", "readLoop error: ${e.javaClass.simpleName}: ${e.message}", e)
            }
            onError?.invoke(e)
            close()
        }
    }

    // Reads a base-128 varint length prefix
    private fun readVarint32(din: DataInputStream): Int {
        var result = 0
        var shift = 0
        while (true) {
            val b = din.read()
            if (b == -1) throw EOFException("Stream closed while reading varint")
            result = result or (b and 0x7F shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
            if (shift >= 35) error("Varint too long")
        }
    }

    // Reads a frame body of the given length, growing the buffer only as bytes arrive
    private fun readFrame(din: DataInputStream, len: Int): ByteArray {
        // A length of zero skips the loop and yields an empty array; a negative length comes from
        // a varint whose top bit reached the sign bit.
        if (len < 0) throw IOException("Invalid frame length: $len")
        // The chunk is capped at 8192 bytes, so a large declared length does not allocate at once;
        // a 20 000-byte frame is read in pieces of at most 8192.
        val chunk = ByteArray(minOf(len, 8192))
        val out = ByteArrayOutputStream(chunk.size)
        var remaining = len
        while (remaining > 0) {
            val n = din.read(chunk, 0, minOf(remaining, chunk.size))
            if (n == -1) throw EOFException("Stream closed while reading frame")
            out.write(chunk, 0, n)
            remaining -= n
        }
        return out.toByteArray()
    }

    internal fun send(message: RemoteControlMessage) {
        // Without a socket the message is silently dropped.
        val s = sock ?: return
        synchronized(sendLock) {
            try {
                val body = message.toByteArray()
                val out = s.getOutputStream()
                writeVarint(out, body.size)
                out.write(body)
                out.flush()
            } catch (e: Throwable) {
                // Only a failure on the current socket is reported, so a write racing a reconnect
                // does not close the new connection.
                if (sock === s) {
                    Log.e("RemoteClient", "send failed: ${e.message}")
                    onError?.invoke(e)
                    close()
                }
            }
        }
    }

    private fun writeVarint(out: OutputStream, length: Int) {
        // Writes the same unsigned varint that readVarint32 decodes; 300 becomes two bytes, 0xAC
        // 0x02.
        val varintSize = CodedOutputStream.computeUInt32SizeNoTag(length)
        val buf = ByteArray(varintSize)
        val cos = CodedOutputStream.newInstance(buf)
        cos.writeUInt32NoTag(length)
        cos.flush()
        out.write(buf)
    }

    /**
     * True only when the handshake is done, the socket is open and connected, and a frame arrived
     * less than 45 s ago.
     */
    fun isLikelyAlive(): Boolean {
        val s = sock ?: return false
        return isReady &&
            !s.isClosed &&
            s.isConnected &&
            SystemClock.elapsedRealtime() - lastRxAtMs < STALE_AFTER_MS
    }

    fun isReady(): Boolean = isReady

    /**
     * Sends only the last character of replacement, inserted at a caret at the end of text (start
     * equals end): text "ab" with replacement "abc" inserts "c" at 2. The batch edit takes its
     * timeout from the app info counter and its status from the field status counter, or 1 when no
     * field status is known.
     */
    fun sendTextChar(text: String, replacement: String) {
        val info = remoteAppInfo ?: run { onLog?.invoke("WARN: sendTextChar — remoteAppInfo is null"); return }
        if (replacement.isEmpty()) return
        val normalizedText = replacement.last().toString()
        val caret = if (text.length >= 0) text.length else 0
        val payloadBuilder = RemoteTextPayload.newBuilder()
        payloadBuilder.setStart(caret)
        payloadBuilder.setEnd(caret)
        payloadBuilder.setText(normalizedText)
        val textPayload = payloadBuilder.build()
        val wrapperBuilder = RemoteTextWrapper.newBuilder()
        wrapperBuilder.applyDefaults()
        wrapperBuilder.setText(textPayload)
        val textWrapper = wrapperBuilder.build()
        val editBuilder = RemoteImeBatchEdit.newBuilder()
        editBuilder.setTimeout(info.counter)
        editBuilder.setStatus(remoteTextFieldStatus?.counter ?: 1)
        editBuilder.setPayload(textWrapper)
        enqueue(RemoteControlMessage.newBuilder().setRemoteImeBatchEdit(editBuilder.build()).build())
    }

    /**
     * Sent directly rather than queued, so it is written even before the client is ready; the log
     * line serializes the message an extra time to report its size.
     */
    fun voiceBegin(sampleRate: Int = 8000, bitDepth: Int = 16, channelCount: Int = 2) {
        val configBuilder = RemoteVoiceConfig.newBuilder()
        configBuilder.setSampleRate(sampleRate)
        configBuilder.setBitDepth(bitDepth)
        configBuilder.setChannelCount(channelCount)
        val config = configBuilder.build()
        val beginBuilder = RemoteVoiceBegin.newBuilder()
        beginBuilder.applyDefaults()
        beginBuilder.setConfig(config)
        val begin = beginBuilder.build()
        val message = RemoteControlMessage.newBuilder().setRemoteVoiceBegin(begin).build()
        Log.d("RemoteClient", "TX VoiceBegin sampleRate=$sampleRate bytes=${message.toByteArray().size}")
        send(message)
    }

    fun voicePayload(pcmData: ByteArray) {
        val payloadBuilder = RemoteVoicePayload.newBuilder()
        // Copies the PCM bytes into the message, so the caller may reuse its array afterwards.
        payloadBuilder.setPayload(ByteString.copyFrom(pcmData))
        val payload = payloadBuilder.build()
        val message = RemoteControlMessage.newBuilder().setRemoteVoicePayload(payload).build()
        Log.d("RemoteClient", "TX VoicePayload input=${pcmData.size}b proto=${message.toByteArray().size}b")
        send(message)
    }

    fun voiceEnd() {
        val endBuilder = RemoteVoiceEnd.newBuilder()
        endBuilder.applyDefaults()
        send(RemoteControlMessage.newBuilder().setRemoteVoiceEnd(endBuilder.build()).build())
    }

    /**
     * Queued without a readiness check, unlike sendKey; before connect there is no outbox, so the
     * request is lost.
     */
    fun launchApp(uri: String) {
        val launchBuilder = RemoteAppLinkLaunchRequest.newBuilder()
        launchBuilder.setUri(uri)
        val launchRequest = launchBuilder.build()
        val messageBuilder = RemoteControlMessage.newBuilder()
        messageBuilder.setRemoteAppLinkLaunchRequest(launchRequest)
        val message = messageBuilder.build()
        enqueue(message)
    }

    fun sendKey(keyCode: RemoteKey) {
        // Key presses before readiness are dropped, not queued.
        if (!isReady) return
        val injectBuilder = RemoteKeyInject.newBuilder()
        injectBuilder.setKey(keyCode)
        injectBuilder.applyDefaults()
        val keyInject = injectBuilder.build()
        val message = RemoteControlMessage.newBuilder().setRemoteKeyInject(keyInject).build()
        enqueue(message)
    }

    fun close() {
        // Closing the channel ends the sender's loop, and closing the socket unblocks a read in
        // progress; the flags are reset so the next connect repeats the handshake. A second call
        // finds the fields already null and only resets the flags.
        outbox?.close()
        outbox = null
        senderJob?.cancel()
        senderJob = null
        job?.cancel()
        job = null
        try { sock?.close() } catch (_: Throwable) {}
        sock = null
        configured = false
        activeAcked = false
        isReady = false
    }

    private companion object {
        /**
         * The silence limit shared by readLoop and isLikelyAlive.
         */
        const val STALE_AFTER_MS = 45_000L
    }
}
