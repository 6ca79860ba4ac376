/*
 * Runs one of fourteen coroutine bodies, picked by the state byte, behind one two-argument
 * suspend-lambda type: an HTTP GET that updates a Device, an HTTPS PUT returning an ApiResponse, a
 * loop over a list, an event-draining loop, and bodies that hand off to other suspending calls. A
 * call enters through invoke, which passes its first argument and the completion to create. create
 * builds a fresh instance with the same state and captured arguments, and then invokeSuspend runs
 * the chosen body. The resumed flag separates a first entry, which makes the suspending call, from
 * a later resumption, which reads that call's value from result. receiver and firstArg are mutable
 * so states 2, 5 and 6 can keep loop or response data across a suspension.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import d.i.v.a.controller.Device
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection

// Several suspend lambda bodies merged into one class; state selects which body runs.
class CoroutineTask private constructor(
    val state: Byte,
    var receiver: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    var resumed: Boolean,
    completion: vj0?
) : iy4(2, completion), do1
{
    // Builds the state 10 body: client, url and body fill firstArg, secondArg and thirdArg, and
    // useAuth is kept in resumed, which state 10 reads as its auth switch rather than as a
    // resumption mark.
    constructor(client: ApiClient, url: String, body: String?, useAuth: Boolean, completion: vj0?) :
        this(10, null, client, url, body, useAuth, completion)

    // Fills only secondArg and thirdArg and leaves receiver and firstArg null, which state 2
    // relies on, since it later stores its target and iterator there.
    constructor(arg1: Any?, arg2: Any?, completion: vj0?, kind: Byte) :
        this(kind, null, null, arg1, arg2, false, completion)

    // Fills firstArg through thirdArg and leaves receiver null; create sets receiver to the invoke
    // argument afterwards for the states that need it.
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: vj0?, kind: Byte) :
        this(kind, null, arg1, arg2, arg3, false, completion)

    // Fills all four slots, receiver included; states 1, 3, 4 and the final state copy an already
    // captured receiver this way instead of taking the invoke argument.
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: vj0?, kind: Byte) :
        this(kind, arg1, arg2, arg3, arg4, false, completion)

    // Returns a new instance for each call, so the captured arguments are reused while resumed
    // starts false again, except in state 10, which copies its auth flag. States 0 and 6 through
    // 12 store value as receiver; states 1 to 5 and the final branch ignore value. Any state byte
    // outside 0 to 12 falls into the else branch and yields state 13.
    override fun create(value: Any?, completion: vj0): vj0
    {
        when (state.toInt())
        {
            0 -> {
                val task = CoroutineTask(firstArg as d5?, secondArg as ed?, thirdArg as zf2?, completion, 0)
                task.receiver = value
                return task
            }
            // Passes receiver through unchanged, so the target value stays the one captured at
            // construction.
            1 -> return CoroutineTask(receiver, firstArg as jg?, secondArg as pz2?, thirdArg as pz2?, completion, 1)
            // Only the list and target are carried over; invokeSuspend creates the iterator
            // itself.
            2 -> return CoroutineTask(secondArg as List<*>?, thirdArg as bz?, completion, 2)
            3 -> return CoroutineTask(receiver as mr2?, firstArg as pp5?, secondArg as AtomicInteger?, thirdArg as uj2?, completion, 3)
            4 -> return CoroutineTask(receiver as ConstraintTrackingWorker?, firstArg as bk2?, secondArg as mr2?, thirdArg as pp5?, completion, 4)
            5 -> return CoroutineTask(firstArg as String?, secondArg as DeviceInfoFetcher?, thirdArg as Device?, completion, 5)
            6 -> {
                val task = CoroutineTask(secondArg as av3?, thirdArg as j31?, completion, 6)
                task.receiver = value
                return task
            }
            7 -> {
                // Captures another CoroutineTask as firstArg; invokeSuspend later invokes it as
                // the inner block.
                val task = CoroutineTask(firstArg as CoroutineTask?, secondArg as u31?, thirdArg as p93?, completion, 7)
                task.receiver = value
                return task
            }
            8 -> {
                val task = CoroutineTask(firstArg as u31?, secondArg as u21?, thirdArg as p93?, completion, 8)
                task.receiver = value
                return task
            }
            9 -> {
                val task = CoroutineTask(firstArg as ih1?, secondArg as iu4?, thirdArg, completion, 9)
                task.receiver = value
                return task
            }
            10 -> {
                // Reuses the state 10 constructor so resumed, holding useAuth, reaches the new
                // instance.
                val task = CoroutineTask(firstArg as ApiClient, secondArg as String, thirdArg as String?, resumed, completion)
                task.receiver = value
                return task
            }
            11 -> {
                val task = CoroutineTask(firstArg as e99?, secondArg as qg2?, thirdArg as do1?, completion, 11)
                task.receiver = value
                return task
            }
            12 -> {
                val task = CoroutineTask(firstArg as ui3?, secondArg as r31?, thirdArg as pn1?, completion, 12)
                task.receiver = value
                return task
            }
            else -> return CoroutineTask(receiver as av3?, firstArg as qt3?, secondArg as dh2?, thirdArg as ho5?, completion, 13)
        }
    }

    // Casts p2 to the completion and p1 to the type the chosen state expects, then starts the body
    // with the same value it uses as the initial result. States 0, 6, 7 and 9 each cast p1 to
    // their own type; every other state casts it to hl0.
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        val unit = dd5.a
        when (state.toInt())
        {
            // State 0 discards what invokeSuspend returns and always reports the suspended marker
            // to its caller.
            0 -> {
                (create(p1 as vd?, p2 as vj0) as CoroutineTask).invokeSuspend(unit)
                return il0.COROUTINE_SUSPENDED
            }
            6 -> return (create(p1 as pn1?, p2 as vj0) as CoroutineTask).invokeSuspend(unit)
            7 -> return (create(p1 as n9?, p2 as vj0) as CoroutineTask).invokeSuspend(unit)
            9 -> return (create(p1 as so4?, p2 as vj0) as CoroutineTask).invokeSuspend(unit)
            else -> return (create(p1 as hl0?, p2 as vj0) as CoroutineTask).invokeSuspend(unit)
        }
    }

    // Most bodies follow one pattern: on first entry (resumed false) they pass result to od7.v,
    // set resumed before their suspending call, and return the suspended marker if that call
    // suspends; otherwise they fall through to the finishing steps. On resumption the awaited
    // value is taken from result. State 10 does not follow this pattern and runs to completion
    // without suspending.
    override fun invokeSuspend(result: Any?): Any?
    {
        // Returned on normal completion; the loops overwrite it with the suspended marker when
        // they suspend.
        var outcome: Any? = dd5.a
        val suspended = il0.COROUTINE_SUSPENDED
        val second = secondArg
        val third = thirdArg
        when (state.toInt())
        {
            // Builds a block with cd and runs it through sq1.n with this instance as continuation;
            // once that completes, directly or after resumption, gb0.b is called and null is
            // returned.
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    od7.v(result)
                } else {
                    od7.v(result)
                    val scope = receiver as vd
                    val block = cd(scope, firstArg as d5?, second as ed?, third as zf2?, null, 0)
                    // Set before the call, so that when sq1.n suspends and later resumes this
                    // instance, the resumed branch is taken instead of starting the block again.
                    resumed = true
                    if (sq1.n(block, this) === suspended) {
                        return suspended
                    }
                }
                gb0.b()
                return null
            }

            1 -> {
                val target = receiver
                val animatable = firstArg as jg
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    od7.v(result)
                } else {
                    od7.v(result)
                    // If q52.j reports that target matches the current value in animatable.e, the
                    // body returns at once: jg.a is not called and the listener is not notified.
                    if (q52.j(target, animatable.e.value)) {
                        return outcome
                    }
                    // The spec is read from its holder when the call starts, so a later change to
                    // that holder does not affect this run.
                    val spec = (second as pz2).value as yg?
                    resumed = true
                    if (jg.a(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after jg.a finishes, so whichever listener the holder
                // contains at that point receives animatable.d(); a null listener skips the
                // notification.
                val listener = (third as pz2).value as pn1?
                if (listener != null) {
                    listener.b(animatable.d())
                }
                return outcome
            }

            // Passes each list item, cast to ro3, to target.b in order, one call at a time. An
            // empty list returns outcome without calling target.b.
            2 -> {
                val iterator: Iterator<*>
                val target: bz
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the iterator and target come back from firstArg and receiver,
                    // so the loop continues with the item after the one whose call suspended.
                    iterator = firstArg as Iterator<*>
                    target = receiver as bz
                    od7.v(result)
                } else {
                    od7.v(result)
                    val items = second as List<*>
                    target = third as bz
                    iterator = items.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as ro3
                    // Saved before every call, not only the first, because the call for any item
                    // may suspend. For example, with three items and a suspension on the second,
                    // resumption restores the iterator positioned after item two and the loop goes
                    // on with item three.
                    receiver = target
                    firstArg = iterator
                    resumed = true
                    if (target.b(item, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }

            3 -> {
                val count: Any?
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    od7.v(result)
                    count = result
                } else {
                    od7.v(result)
                    val source = receiver as mr2?
                    val params = firstArg as pp5?
                    resumed = true
                    // The count comes from th0.a, either directly or, after a suspension, through
                    // result on resumption.
                    count = th0.a(source, params, this)
                    if (count === suspended) {
                        return suspended
                    }
                }
                // The count must be a Number or the cast throws. It is narrowed with toInt and
                // stored in the AtomicInteger before uj2 is cancelled with true, so the value is
                // in place before the cancellation.
                val intValue = (count as Number).toInt()
                (second as AtomicInteger).set(intValue)
                (third as uj2).cancel(true)
                return outcome
            }

            4 -> {
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                        value = result
                    } else {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    od7.v(result)
                    val worker = receiver as ConstraintTrackingWorker
                    val constraints = firstArg as bk2?
                    val source = second as mr2?
                    val params = third as pp5?
                    resumed = true
                    // The worker's b call supplies the whole result: a suspended marker is
                    // returned as it is, and on resumption result is returned unchanged.
                    value = worker.b(constraints, source, params, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Fetches the device description and updates the device when an OS is known
            5 -> {
                // response is declared outside the try blocks so qe5.g can receive it on both the
                // success path and the failure path.
                val fetcher = second as DeviceInfoFetcher
                var response: da4? = null
                var error: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the response saved in receiver is restored, and any failure
                    // od7.v raises from result is recorded in error instead of being thrown.
                    response = receiver as da4?
                    try {
                        od7.v(result)
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    od7.v(result)
                    val fetched: da4
                    val device: Device
                    try {
                        // Builds a GET request to the URL in firstArg and executes it with the
                        // fetcher's httpClient. Any throw here, including a failed cast of
                        // thirdArg to Device, ends the body with outcome and no device update.
                        val builder = c6(12)
                        builder.S(firstArg as String?)
                        builder.H("GET", null)
                        val request = nh6(builder)
                        fetched = ms3(fetcher.httpClient, request, false).f()
                        device = third as Device
                    } catch (t: Throwable) {
                        return outcome
                    }
                    response = fetched
                    try {
                        // The description is parsed only when fetched.w is true and fetched.g is
                        // not null; otherwise nothing is updated and the body ends after qe5.g.
                        if (fetched.w) {
                            val body = fetched.g
                            if (body != null) {
                                val description = DeviceInfoFetcher.parseDescription(body.a())
                                // Changes are made to a copy, not to the captured device, and only
                                // the copy is passed to DeviceUpdateBlock.
                                val updated = device.copy()
                                updated.manufacturer = description.manufacturer
                                updated.friendlyName = description.friendlyName
                                // The model joins modelName and modelNumber with " | " and passes
                                // the text through ov4.J0 and ov4.K0 with the '|' separator before
                                // it is stored.
                                updated.model = ov4.J0(ov4.K0(ov4.J0(description.modelName + " | " + description.modelNumber).toString(), '|'))
                                    .toString()
                                // name takes friendlyName only when ov4.p0 returns false for it;
                                // otherwise the copied name stays.
                                if (!ov4.p0(updated.friendlyName)) {
                                    updated.name = updated.friendlyName
                                }
                                DeviceInfoFetcher.resolveOs(updated)
                                // The update is dispatched only when the OS text after ov4.J0 is
                                // non-empty, so a device whose OS stays empty after resolveOs is
                                // not updated.
                                if (ov4.J0(updated.OS).toString().length != 0) {
                                    val block = DeviceUpdateBlock(fetcher, updated, null)
                                    // Saved before dispatching so that, after resumption, the
                                    // response can still be passed to qe5.g.
                                    receiver = fetched
                                    resumed = true
                                    // Runs DeviceUpdateBlock through dc8.x on ao2.a with this
                                    // instance as continuation.
                                    if (dc8.x(ao2.a, block, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                // A recorded error is passed to qe5.g with the response and then thrown into the
                // surrounding catch, so parse or update failures do not escape this body; outcome
                // is returned either way.
                if (error != null) {
                    try {
                        qe5.g(response, error)
                        throw error
                    } catch (t: Throwable) {
                        return outcome
                    }
                }
                // On success qe5.g is called with a null error, and anything it throws is ignored.
                try {
                    qe5.g(response, null)
                } catch (t: Throwable) {
                }
                return outcome
            }

            // Consumes events from holder.a: s21 events go to consumer.b, and the loop ends as
            // soon as the current event is u21 or r21. The first event checked is the one already
            // in holder.a on entry.
            6 -> {
                val holder = second as av3
                val consumer: pn1
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption consumer and holder come back from receiver and firstArg, and
                    // the received value becomes the current event before the loop checks it.
                    val target = firstArg as av3
                    consumer = receiver as pn1
                    od7.v(result)
                    target.a = result as v21?
                } else {
                    od7.v(result)
                    consumer = receiver as pn1
                }
                while (true) {
                    val event = holder.a
                    if (event is u21 || event is r21) {
                        break
                    }
                    // Events of any other type, null included, are skipped without reaching the
                    // consumer.
                    val dragEvent: s21? = if (event is s21) event else null
                    if (dragEvent != null) {
                        consumer.b(dragEvent)
                    }
                    // The next event is read from A on the j31; when A is null, holder.a becomes
                    // null and the loop checks again.
                    val channel = (third as j31).A
                    val next: v21?
                    if (channel != null) {
                        // Both are saved before each receive, because channel.i may suspend on any
                        // pass.
                        receiver = consumer
                        firstArg = holder
                        resumed = true
                        val received = channel.i(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as v21?
                    } else {
                        next = null
                    }
                    holder.a = next
                }
                return outcome
            }

            7 -> {
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                    } else {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Invokes the captured inner CoroutineTask with the value v builds from scope,
                    // node and orientation, with this instance as continuation, and returns the
                    // suspended marker if that call suspends.
                    od7.v(result)
                    val scope = receiver as n9?
                    val block = firstArg as CoroutineTask
                    val node = second as u31?
                    val orientation = third as p93?
                    val arg = v(scope, node, orientation)
                    resumed = true
                    if (block.invoke(arg, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            8 -> {
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                    } else {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Calls the h0 function of the u31 with scope and an amount derived from the
                    // u21 through ig5.f with 1.0f. p93.Vertical selects ig5.c for the amount;
                    // every other orientation, null included, selects ig5.b.
                    od7.v(result)
                    val scope = receiver as hl0?
                    val onDelta = (firstArg as u31).h0
                    val offset = ig5.f(1.0f, (second as u21).a)
                    val orientation = third as p93?
                    val amount = if (orientation == p93.Vertical) ig5.c(offset) else ig5.b(offset)
                    resumed = true
                    if (onDelta.invoke(scope, amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            9 -> {
                val flow = second as iu4
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                        return outcome
                    }
                    g20.m("call to 'resume' before 'invoke' with coroutine")
                } else {
                    od7.v(result)
                    // The action depends on the ordinal of the so4 in receiver. Ordinal 0 collects
                    // through upstream.a into flow and may suspend; ordinal 1 does nothing;
                    // ordinal 2 calls flow.k with thirdArg; any other ordinal calls h_2.a and
                    // returns null.
                    val ordinal = (receiver as so4).ordinal
                    if (ordinal == 0) {
                        val upstream = firstArg as ih1
                        resumed = true
                        if (upstream.a(flow, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    if (ordinal == 1) {
                        return outcome
                    }
                    if (ordinal == 2) {
                        // If thirdArg is ao4.a, UnsupportedOperationException is thrown before
                        // flow.k is reached.
                        if (third === ao4.a) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow.k(null, third)
                        return outcome
                    }
                    h_2.a()
                }
                return null
            }

            // PUT request with an optional JSON body; returns the status code and the response text
            10 -> {
                // This body never suspends: it performs the whole request inside this call and
                // returns the ApiResponse directly, so resumed is read only as the auth switch.
                val body = third as String?
                val client = firstArg as ApiClient
                od7.v(result)
                var connection: HttpsURLConnection? = null
                try {
                    // The connection is kept in the outer variable so the finally block can
                    // disconnect it even when later steps throw; errors from the request steps
                    // propagate to the caller after that cleanup.
                    val opened = client.openConnection(second as String)
                    connection = opened
                    opened.requestMethod = "PUT"
                    opened.setRequestProperty("Content-Type", "application/json")
                    opened.setRequestProperty("Accept", "application/json")
                    opened.setRequestProperty("Connection", "close")
                    // AUTH is sent only when useAuth, kept in resumed, is true and the client's
                    // token is neither null nor empty; an empty token is turned into null, so no
                    // blank header is sent.
                    if (resumed) {
                        var token = client.authToken
                        if (token != null) {
                            if (token.length <= 0) {
                                token = null
                            }
                            if (token != null) {
                                opened.setRequestProperty("AUTH", token)
                            }
                        }
                    }
                    // A null body sends no content and leaves doOutput unset. Otherwise the body
                    // is encoded with f80.a and written, and if the write fails the stream goes to
                    // qe5.g before the error is rethrown.
                    if (body != null) {
                        opened.doOutput = true
                        val outputStream = opened.outputStream
                        try {
                            val bytes = body.toByteArray(f80.a)
                            outputStream.write(bytes)
                        } catch (t: Throwable) {
                            qe5.g(outputStream, t)
                            throw t
                        }
                        outputStream.close()
                    }
                    val responseCode = opened.responseCode
                    // Status codes 200 to 299 read the normal input stream, and any other code
                    // reads the error stream, which may be null. For example, a 500 with no error
                    // body yields empty text.
                    val inputStream = if (200 <= responseCode && responseCode < 300) opened.inputStream else opened.errorStream
                    val response: Any?
                    if (inputStream == null) {
                        response = null
                    } else {
                        response = try {
                            val reader = BufferedReader(InputStreamReader(inputStream, f80.a), 8192)
                            val text = try {
                                val writer = StringWriter()
                                val buffer = CharArray(8192)
                                // Copies the reader in 8192-character chunks until read returns -1
                                // at the end of the stream.
                                var read = reader.read(buffer)
                                while (read >= 0) {
                                    writer.write(buffer, 0, read)
                                    read = reader.read(buffer)
                                }
                                writer.toString()
                            } catch (t: Throwable) {
                                qe5.g(reader, t)
                                throw t
                            }
                            reader.close()
                            text
                        } catch (t: Throwable) {
                            // A read failure is caught and wrapped in la4 instead of failing the
                            // request.
                            la4(t)
                        }
                    }
                    // An la4 and a null stream both become empty text, so the caller still gets
                    // the status code; for example, a 404 whose body cannot be read returns
                    // ApiResponse(404, "").
                    val text = (if (response !is la4) response else null) as String?
                    return ApiResponse(responseCode, text ?: "")
                } finally {
                    // Disconnect errors are swallowed so they cannot replace the returned response
                    // or the exception already in flight.
                    if (connection != null) {
                        try {
                            connection.disconnect()
                        } catch (t: Throwable) {
                        }
                    }
                }
            }

            11 -> {
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                    } else {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Runs the block built by kg from the captured arguments and scope through
                    // dc8.x on the dispatcher ao2.a.f.
                    od7.v(result)
                    val scope = receiver as hl0?
                    val dispatcher = ao2.a.f
                    val block = kg(firstArg as e99?, second as qg2?, scope, third as do1?, null, 3)
                    resumed = true
                    if (dc8.x(dispatcher, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            12 -> {
                val content = firstArg as ui3?
                if (resumed) {
                    if (resumed) {
                        od7.v(result)
                    } else {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Wraps content in ol3 for the o05 block, then runs that block through j99.h
                    // with the same content and this instance as continuation.
                    od7.v(result)
                    val scope = receiver as hl0?
                    val wrapper = ol3(content)
                    val block = o05(scope, wrapper, second as r31?, third as pn1?, null)
                    resumed = true
                    if (j99.h(content, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                // Reached for state 13. Whatever happens, holder.l().E1 receives the callback once
                // the launch completes or fails, and only after that is a recorded error rethrown.
                val callback = third as ho5?
                val holder = second as dh2
                val owner = firstArg as qt3
                var error: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        g20.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        od7.v(result)
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    od7.v(result)
                    // If the av3 in receiver holds a xw2, its b field is set from sq1.b(owner.x)
                    // before the launch begins; a null value skips this step.
                    val tracker = (receiver as av3).a as xw2?
                    if (tracker != null) {
                        tracker.b = sq1.b(owner.x)
                    }
                    try {
                        resumed = true
                        val block = pt3(owner, null)
                        // The launch context comes from qh7.m applied to this coroutine's context,
                        // and the block runs through dc8.x on owner.a.
                        val jobContext = qh7.m(context)
                        var launched = dc8.x(owner.a, cd(owner, block, jobContext, null, 4), this)
                        // Any result of dc8.x other than the suspended marker is replaced by
                        // outcome, so the body returns the suspended marker only when dc8.x
                        // suspends.
                        if (launched !== suspended) {
                            launched = outcome
                        }
                        if ((if (launched !== suspended) outcome else launched) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                // Runs on success, on resumption and after a caught failure, so the callback is
                // handed over on every path that reaches this line.
                holder.l().E1(callback)
                if (error != null) {
                    throw error
                }
                return outcome
            }
        }
    }
}
