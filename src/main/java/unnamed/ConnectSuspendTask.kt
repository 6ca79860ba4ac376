/*
 * Holds several unrelated coroutine bodies in one suspend-lambda type, chosen by state, with their
 * captured values kept in cap0 and cap1. A caller invokes the lambda, which uses create to build a
 * fresh instance tied to the given continuation and then runs invokeSuspend on it. invokeSuspend
 * picks the body by state. The bodies cover TV remote connection setup, storing fetched settings,
 * flow and event collection, touch dispatch, animation, Compose recomposition and command sending.
 * The casts in create and invokeSuspend throw ClassCastException if the captures do not have the
 * types that state expects.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import android.view.View

import renlevia.universal.tv.remote.control.R

import d.i.v.a.controller.Device

import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

class ConnectSuspendTask : SuspendLambda, SuspendFunction2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val state: Byte

    /**
     * First capture; states 2, 3, 5, 9 and 11 get the lambda's argument here from create, and
     * state 3 clears it to null before it suspends.
     */
    @JvmField
    var cap0: Any? = null

    /**
     * Second capture; the one-capture constructor stores its value here instead of in cap0.
     */
    @JvmField
    val cap1: Any?

    // Set once the body has suspended; the body for state 1 gets it as a captured flag instead.
    @JvmField
    var resume_this_arg: Boolean = false

    /**
     * For states 0, 4, 6, 7, 8, 10, 12 and 13, where both captures are fixed when the lambda is
     * created.
     */
    constructor(cap0: Any?, cap1: Any?, complete: Continuation<Any?>?, state: Byte) : super(2, complete) {
        this.state = state
        this.cap0 = cap0
        this.cap1 = cap1
    }

    /**
     * For states whose cap0 is the lambda argument; cap0 stays null until create assigns it.
     */
    constructor(cap0: Any?, complete: Continuation<Any?>?, state: Byte) : super(2, complete) {
        this.state = state
        this.cap1 = cap0
    }

    /**
     * Only ever builds state 1, and this is the only constructor that sets the boolean.
     */
    constructor(resume_this_arg: Boolean, cap0: RemoteSession?, cap1: Device?, complete: Continuation<Any?>?) : super(2, complete) {
        this.state = 1
        this.resume_this_arg = resume_this_arg
        this.cap0 = cap0
        this.cap1 = cap1
    }

    /**
     * Each invocation gets a new instance, so its suspension flag starts false even if this
     * template already ran. States that take an argument copy value into cap0, and the others
     * ignore it. The else branch builds state 13 for any state not listed.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val cap1 = this.cap1
        when (this.state.toInt()) {
            0 -> return ConnectSuspendTask(this.cap0 as WebOsRemoteClient?, cap1 as LazyState?, completion, 0)
            1 -> return ConnectSuspendTask(this.resume_this_arg, this.cap0 as RemoteSession, cap1 as Device, completion)
            2 -> return ConnectSuspendTask(cap1 as SettingsFetcher, completion, 2).also { it.cap0 = value }
            3 -> return ConnectSuspendTask(cap1 as RemoteViewModel, completion, 3).also { it.cap0 = value }
            4 -> return ConnectSuspendTask(this.cap0 as RemoteViewModel, cap1 as DeviceInfo, completion, 4)
            5 -> return ConnectSuspendTask(cap1 as PlaybackController, completion, 5).also { it.cap0 = value }
            6 -> return ConnectSuspendTask(this.cap0 as PositionedFlag, cap1 as TouchDispatcher, completion, 6)
            7 -> return ConnectSuspendTask(this.cap0 as ConfigHolder, cap1 as AnimationOption, completion, 7)
            8 -> return ConnectSuspendTask(this.cap0 as SignalSource, cap1 as SignalParams, completion, 8)
            9 -> return ConnectSuspendTask(cap1 as ChannelSource, completion, 9).also { it.cap0 = value }
            10 -> return ConnectSuspendTask(this.cap0 as ChannelSource, cap1 as ChannelParams, completion, 10)
            11 -> return ConnectSuspendTask(cap1 as CollectScope, completion, 11).also { it.cap0 = value }
            12 -> return ConnectSuspendTask(this.cap0 as ComposeHost, cap1 as View, completion, 12)
            else -> return ConnectSuspendTask(this.cap0 as CommandSender, cap1 as String, completion, 13)
        }
    }

    /**
     * p2 is the continuation. State 1 throws away the body's return and gives Unit. The other
     * states return the body's result, which may be COROUTINE_SUSPENDED so that the caller
     * suspends too.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        when (this.state.toInt()) {
            1 -> {
                (create(p1, p2 as Continuation<Any?>) as ConnectSuspendTask).invokeSuspend(unit)
                return unit
            }
            2 -> return (create(p1, p2 as Continuation<Any?>) as ConnectSuspendTask).invokeSuspend(unit)
            9 -> return (create(p1, p2 as Continuation<Any?>) as ConnectSuspendTask).invokeSuspend(unit)
            11 -> return (create(p1, p2 as Continuation<Any?>) as ConnectSuspendTask).invokeSuspend(unit)
            else -> return (create(p1, p2 as Continuation<Any?>) as ConnectSuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * Most bodies run in two phases. On first entry (flag false) the body rethrows any failure in
     * $result, sets the flag, and makes one suspending call with this as the continuation. If that
     * call returns COROUTINE_SUSPENDED, the body returns the marker. On resume (flag true) it only
     * checks $result before finishing.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.state.toInt()) {
            // Collects the client's event flow through a StateCollector built from cap1. If the
            // client or its events is null, it returns Unit at once without suspending.
            0 -> {
                val suspending: Boolean = this.resume_this_arg
                var result: Any? = unit
                // Resuming after collect counts as unreachable: throwOnFailure rethrows a failure,
                // and normal completion reaches Unreachable.fail.
                if (suspending) {
                    if (!suspending) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Results.throwOnFailure(`$result`)
                        Unreachable.fail()
                    }
                    result = null
                } else {
                    Results.throwOnFailure(`$result`)
                    val connectSession: WebOsRemoteClient? = this.cap0 as WebOsRemoteClient?
                    if (connectSession != null) {
                        val e: ChannelEvents? = connectSession.events
                        if (e != null) {
                            val collector = StateCollector(this.cap1 as LazyState?, 4)
                            this.resume_this_arg = true
                            // The value collect returns is not inspected; the body reports
                            // suspension on its own in the next line.
                            e.flow.collect(collector, this)
                            result = suspended
                        }
                    }
                }
                return result
            }
            // Never suspends and always returns Unit. Here the flag is a captured switch: when it
            // is true the whole connection step is skipped.
            1 -> {
                Results.throwOnFailure(`$result`)
                if (!this.resume_this_arg) {
                    val remoteSession: RemoteSession = this.cap0 as RemoteSession
                    val ipAddress: String = (this.cap1 as Device).ip
                    val state: MediaSessionManager = remoteSession.connectionState
                    // A device with the all-zero address goes straight to ConnectedState, with no
                    // URL, token or connect call.
                    if (ipAddress == "0.0.0.0") {
                        state.updateState(null, ConnectedState.INSTANCE)
                    } else {
                        val identifier: String = Strings.concat("TvRemote-", remoteSession.appName)
                        val wS_PORT_MASK: String = Base64.encodeToString(identifier.toByteArray(StandardCharsets.UTF_8), 2)
                        remoteSession.url = "wss://" + ipAddress + ":" + remoteSession.port.toInt() + remoteSession.path + wS_PORT_MASK
                        // Reads a stored token from SharedPreferences, defaulting to null, so a
                        // device never paired has no token.
                        remoteSession.token = (remoteSession.prefs.value as SharedPreferences).getString("samsung_token", null)
                        // The state moves to TokenReadyState before either connect call, whether
                        // or not a token was found.
                        state.updateState(null, TokenReadyState.INSTANCE)
                        val btnColor: String? = remoteSession.token
                        // A null or empty token counts as missing: needsPairing is raised to true
                        // before connecting without a token.
                        if (btnColor != null && btnColor.length != 0) {
                            remoteSession.connectWithToken()
                        } else {
                            remoteSession.needsPairing.updateState(null, true)
                            remoteSession.connectWithoutToken()
                        }
                    }
                }
                return unit
            }
            // Parses the fetched settings JSON in cap0 and saves a SessionConfigData to the
            // fetcher's settings cache.
            2 -> {
                val settings: SettingsFetcher = this.cap1 as SettingsFetcher
                val s: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (s) {
                    if (s) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val config: JSONObject = this.cap0 as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $config")
                    var sessionEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionRestartTimeout: Int? = null
                    var cacheDuration: Int? = null
                    // Every key is optional, and a missing one leaves its field null. Example:
                    // {"app_quality":{"sessions_enabled":true,"cache_duration":3600}} gives
                    // sessionEnabled true, samplingRate null, timeout null and duration 3600.
                    if (config.has("app_quality")) {
                        val appQuality: JSONObject = config.get("app_quality") as JSONObject
                        try {
                            sessionEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                            sessionRestartTimeout = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val storeSettings: Storage = settings.settingsCache
                    // With no cache_duration, the fetcher's default is used, so duration is never
                    // null.
                    val duration: Int = cacheDuration ?: SettingsFetcher.defaultCacheDuration
                    // The fetch time is taken now, when the settings are stored, not when they
                    // were fetched.
                    val fetchTime: Long = RemoteConfig.current().timeMillis
                    val cacheParams = SessionConfigData(sessionEnabled, samplingRate, sessionRestartTimeout, duration, fetchTime)
                    this.resume_this_arg = true
                    // The flag is set before save, so a suspended save resumes into the first
                    // branch and only has failures checked.
                    if (storeSettings.save(cacheParams, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Loads the view model's state. Any Throwable from the load, whether at first call or
            // on resume, is swallowed and the body returns Unit.
            3 -> {
                var report: Any? = null
                if (this.resume_this_arg) {
                    if (!this.resume_this_arg) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(`$result`)
                        report = `$result`
                    } catch (e: Throwable) {
                        return unit
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val remoteDiagnosticService: RemoteViewModel = this.cap1 as RemoteViewModel
                    try {
                        // Drops the captured argument before suspending, so it is not held while
                        // the load is pending.
                        this.cap0 = null
                        this.resume_this_arg = true
                        report = remoteDiagnosticService.loadState(this)
                        if (report === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                // The loaded value is only cast to ResponseState? and then thrown away, and cast
                // errors are ignored too.
                try {
                    report as ResponseState?
                } catch (e: Throwable) {
                }
                return unit
            }
            4 -> {
                val b: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (b) {
                    if (b) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val remoteSession2: RemoteViewModel = this.cap0 as RemoteViewModel
                    // The device id may be null and is passed as is to loadById.
                    val deviceId: Int? = (this.cap1 as DeviceInfo).id
                    this.resume_this_arg = true
                    if (remoteSession2.loadById(deviceId, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val b: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (b) {
                    if (b) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    // cap0 is the lambda argument, used as the scope handed to the EventDispatch
                    // that receives each bus event.
                    val errorState2: CoroutineScope? = this.cap0 as CoroutineScope?
                    val remoteDiagnosticService2: PlaybackController = this.cap1 as PlaybackController
                    val eventCoordinator: EventBus = remoteDiagnosticService2.eventHub.bus
                    val errorCommand = EventDispatch(remoteDiagnosticService2, errorState2, 4)
                    this.resume_this_arg = true
                    EventBus.collect(eventCoordinator, errorCommand, this)
                    // As in state 0, the collect call's return value is not checked and suspension
                    // is reported directly.
                    result = suspended
                }
                return result
            }
            6 -> {
                val b: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (b) {
                    if (b) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val vjCtx: PositionedFlag = this.cap0 as PositionedFlag
                    // Closed maps to -1 and open to 1. Example: closed with position 40f packs
                    // (-1f, 40f) into one Long through Offsets.pack.
                    val sign: Float = if (vjCtx.closed) -1.0f else 1.0f
                    val fgInput: Channel = (this.cap1 as TouchDispatcher).input
                    val packed: Long = Offsets.pack(sign, vjCtx.position)
                    this.resume_this_arg = true
                    // The false argument and the packed value go to the input's dispatch, and the
                    // body suspends only if dispatch does.
                    if (fgInput.dispatch(packed, false, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val b: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (b) {
                    if (b) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    // The Animatable is read from the holder's value each time the body starts,
                    // then animated toward 0f with the captured option.
                    val config2: Animatable = (this.cap0 as ConfigHolder).value as Animatable
                    val configParams: AnimationOption = this.cap1 as AnimationOption
                    this.resume_this_arg = true
                    if (Animatable.animateTo(config2, 0.0f, configParams, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Returns the reader's result directly, so the caller gets either the read value or
            // the suspension marker. On resume it gets the delivered value.
            8 -> {
                val startPos: Boolean = this.resume_this_arg
                val result: Any?
                if (startPos) {
                    if (startPos) {
                        Results.throwOnFailure(`$result`)
                        result = `$result`
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val reader: SignalReader = (this.cap0 as SignalSource).reader
                    val startTime: SignalParams = this.cap1 as SignalParams
                    this.resume_this_arg = true
                    result = reader.read(startTime, this)
                }
                return result
            }
            9 -> {
                val s: Boolean = this.resume_this_arg
                val result: Any?
                if (s) {
                    if (s) {
                        Results.throwOnFailure(`$result`)
                        result = `$result`
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    // The lambda argument, which may be null, is the request sent to the channel
                    // source. The source's answer is returned as the lambda's result.
                    val request: SignalRequest? = this.cap0 as SignalRequest?
                    val startPos: ChannelSource = this.cap1 as ChannelSource
                    this.resume_this_arg = true
                    result = startPos.request(request, this)
                }
                return result
            }
            // Loads the channel set only for its effect; the result is cast to Set<*>? and then
            // dropped, and the body returns Unit.
            10 -> {
                val startTime: Boolean = this.resume_this_arg
                val result: Any?
                if (startTime) {
                    if (!startTime) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(`$result`)
                    result = `$result`
                } else {
                    Results.throwOnFailure(`$result`)
                    val source: ChannelSource = this.cap0 as ChannelSource
                    this.resume_this_arg = true
                    result = source.loadChannels(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                result as Set<*>?
                return unit
            }
            11 -> {
                val b: Boolean = this.resume_this_arg
                var result: Any? = unit
                if (b) {
                    if (b) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val updateSamples: Any? = this.cap0
                    val sampleSizes: CollectScope = this.cap1 as CollectScope
                    this.resume_this_arg = true
                    if (sampleSizes.emit(updateSamples, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Runs the host's recomposer. On every way out it clears the view's
            // composition-context tag: failure at the first call, failure on resume, or normal
            // completion.
            12 -> {
                val cycleStart: ComposeHost = this.cap0 as ComposeHost
                val parsedCycles: View = this.cap1 as View
                val startTimestamp: Boolean = this.resume_this_arg
                if (startTimestamp) {
                    if (!startTimestamp) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(`$result`)
                    } catch (throwable: Throwable) {
                        // The tag is cleared only if the view still resolves to this host, so a
                        // context installed by another host stays. The original throwable is then
                        // rethrown.
                        if (CompositionLookup.find(parsedCycles) === cycleStart) {
                            parsedCycles.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw throwable
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    try {
                        this.resume_this_arg = true
                        // If the run suspends, the tag stays set until this body resumes and
                        // reaches one of the clean-up paths.
                        val lifecycleLongThreshold: Any? = CompositionRunner.run(cycleStart.recomposer, CompositionParams(2, null, 1), this)
                        if (lifecycleLongThreshold === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        if (CompositionLookup.find(parsedCycles) === cycleStart) {
                            parsedCycles.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw throwable
                    }
                }
                if (CompositionLookup.find(parsedCycles) === cycleStart) {
                    parsedCycles.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            else -> {
                // Sends the captured string through the sender. Unlike the other bodies, it checks
                // $result for failure before it tests the flag, so it checks on both first entry
                // and resume.
                val b: Boolean = this.resume_this_arg
                Results.throwOnFailure(`$result`)
                var result: Any? = unit
                if (!b) {
                    val sendCommand: CommandSender = this.cap0 as CommandSender
                    val remoteSession3: String = this.cap1 as String
                    this.resume_this_arg = true
                    if (sendCommand.send(remoteSession3, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
