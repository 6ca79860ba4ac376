/*
 * Runs one of six coroutine bodies chosen by the variant byte, using the scope and two captured
 * arguments as inputs. invoke builds a fresh copy through create and drives its invokeSuspend with
 * Unit. Only variant 3 returns what the body returns; the rest return Unit. The bodies fetch a
 * device's app list over HTTP, read UDP discovery replies until scanning stops, store a Long under
 * a key code, start two child jobs, keep a text field state in step with a flag, and submit a
 * four-character entry.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public final class RokuTaskCoroutine extends SuspendLambda implements Function2 {
    public final byte variant;
    /**
     * Holds the receiver for most variants, but a captured value for variants 4 and 5. It is not
     * final because create assigns it on the copy.
     */
    public Object scope;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Used for variants 4 and 5, which capture three values and take nothing from the create
     * receiver.
     */
    public RokuTaskCoroutine(Object obj, Object obj2, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.scope = obj;
        this.firstArg = obj2;
        this.secondArg = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variants 4 and 5 keep their captured scope and ignore the receiver passed in; every
        // other variant adopts the receiver as its scope.
        switch (this.variant) {
            case 5:
                return new RokuTaskCoroutine((Action3) this.scope, (ContentBlock) this.firstArg, (MutableState) this.secondArg, continuation, (byte) 5);
            case 4:
                return new RokuTaskCoroutine((MutableState) this.scope, (MutableState) this.firstArg, (MutableState) this.secondArg, continuation, (byte) 4);
            default:
                RokuTaskCoroutine rokuTaskCoroutine = new RokuTaskCoroutine(this.firstArg, this.secondArg, continuation, this.variant);
                rokuTaskCoroutine.scope = obj;
                return rokuTaskCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((RokuTaskCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((RokuTaskCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((RokuTaskCoroutine) create((Store) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Returns the Job produced by the body, unlike the other variants.
                return ((RokuTaskCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((RokuTaskCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RokuTaskCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResponseBody body;
        Object unifiedResult;
        AppsState appsState;
        Object failure;
        String message;
        switch (this.variant) {
            // The fetch outcome ends up in unifiedResult: null for a 403 reply, the parsed list
            // otherwise, or a ResultWrapper around any thrown error. A single check below can then
            // pick the UI state.
            case 0:
                LaunchScope scope = (LaunchScope) this.scope;
                ResultUtil.throwOnFailure(obj);
                String host = (String) this.firstArg;
                RokuViewModel viewModel = (RokuViewModel) this.secondArg;
                PinDialogState pinDialogState = viewModel.state;
                try {
                    String url = "http://" + host + ":8060/query/apps";
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 12);
                    requestBuilder.setUrl(url);
                    requestBuilder.setMethod("GET", null);
                    ModuleSession moduleSession = new ModuleSession(requestBuilder);
                    HttpClient httpClient = viewModel.httpClient;
                    RequestTask requestTask = new RequestTask(httpClient, moduleSession, false);
                    HttpCall execute = requestTask.execute();
                    // If reading or parsing fails, the response is closed with that error attached
                    // via closeSuppressed and the error is rethrown to the outer catch. On success
                    // it is closed after the body is read.
                    try {
                        // A 403 answer means the device blocks remote queries
                        if (execute.code == 403) {
                            failure = null;
                        } else {
                            body = execute.body;
                            body.getClass();
                            failure = RokuViewModel.parseApps(host, body.string());
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableUtils.closeSuppressed(execute, th);
                            throw th2;
                        }
                    }
                    execute.close();
                    unifiedResult = failure;
                } catch (Throwable th3) {
                    unifiedResult = new ResultWrapper(th3);
                }
                Throwable exceptionOrNull = ResultSupport.exceptionOrNull(unifiedResult);
                if (exceptionOrNull == null) {
                    List list = (List) unifiedResult;
                    // A null list (the 403 case) gives the blocked state and logs a blocked event
                    // with screen set to apps; an empty list becomes an error with a fixed
                    // message.
                    if (list == null) {
                        appsState = BlockedState.INSTANCE;
                    } else if (list.isEmpty()) {
                        appsState = new ErrorState("No channels found on this Roku device.");
                    } else {
                        appsState = new LoadedState(list);
                    }
                    pinDialogState.getClass();
                    pinDialogState.update(null, appsState);
                    if (list == null) {
                        ClickFeedback.logEventWithParams("roku_ecp_blocked", Collections.singletonMap("screen", "apps"));
                    }
                } else {
                    // An exception with no message falls back to a fixed text about not reaching
                    // the device.
                    ErrorState errorState = new ErrorState((message = exceptionOrNull.getMessage()) == null ? "Could not reach the Roku device." : message);
                    pinDialogState.getClass();
                    pinDialogState.update(null, errorState);
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtil.throwOnFailure(obj);
                // One 64 KiB buffer is reused for every packet. This works because each payload is
                // copied into a new String before the next receive.
                byte[] bArr = new byte[65536];
                DeviceScanner deviceScanner = (DeviceScanner) this.firstArg;
                DatagramSocket datagramSocket = (DatagramSocket) this.secondArg;
                LaunchScope scope2 = (LaunchScope) this.scope;
                // Loops until the scope is cancelled, the scanner's scanning flag turns false, or
                // the socket closes. receive blocks, so closing the socket is what ends a wait
                // already in progress.
                while (ComposerUtils.isActive(scope2) && ((Boolean) deviceScanner.scanningFlow.getValue()).booleanValue() && !datagramSocket.isClosed()) {
                    try {
                        DatagramPacket datagramPacket = new DatagramPacket(bArr, 65536);
                        datagramSocket.receive(datagramPacket);
                        InetAddress address = datagramPacket.getAddress();
                        if (address != null) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                byte[] data = datagramPacket.getData();
                                data.getClass();
                                int length = datagramPacket.getLength();
                                // Only the received length is decoded, since the reused buffer may
                                // still hold bytes from a longer earlier packet.
                                TvSection.checkRange(0, length, data.length);
                                deviceScanner.parseSsdpResponse(hostAddress, new String(data, 0, length, CharsetHolder.CHARSET));
                            }
                        }
                    } catch (Throwable unused) {
                        // Receive and parse errors are swallowed so one bad packet does not stop
                        // the scan; an error seen once the socket is closed ends the body.
                        if (datagramSocket.isClosed()) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultUtil.throwOnFailure(obj);
                Store store = (Store) this.scope;
                KeyCode keyCode = (KeyCode) this.firstArg;
                Long l = (Long) this.secondArg;
                store.getClass();
                store.put(keyCode, l);
                return Unit.INSTANCE;
            // Both children start undispatched, so each runs in the caller's thread up to its
            // first suspension before launch returns. The second Job is the result.
            case 3:
                ResultUtil.throwOnFailure(obj);
                LaunchScope scope3 = (LaunchScope) this.scope;
                ActivityHost activityHost = (ActivityHost) this.firstArg;
                ViewModelSource viewModelSource = (ViewModelSource) this.secondArg;
                CoroutineBuildersKt.launch(scope3, null, CoroutineStart.UNDISPATCHED, new LaunchBlock(activityHost, viewModelSource, null, (byte) 1), 1);
                return CoroutineBuildersKt.launch(scope3, null, CoroutineStart.UNDISPATCHED, new LaunchBlock(activityHost, viewModelSource, null, (byte) 2), 1);
            // With the flag on and non-blank text, the third state is set from the text and a
            // value combining its length with itself. With the flag off it resets to an empty
            // holder with 0. A true flag with blank text leaves it unchanged.
            case 4:
                ResultUtil.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.scope;
                MutableState mutableState2 = (MutableState) this.firstArg;
                MutableState mutableState3 = (MutableState) this.secondArg;
                SliderInterpolator interpolator = SliderColumn.DefaultInterpolator;
                if (((Boolean) mutableState.getValue()).booleanValue() && !StringUtils2.isBlank((String) mutableState2.getValue())) {
                    mutableState3.setValue(new ModifierHolder((String) mutableState2.getValue(), Features.combine(((String) mutableState2.getValue()).length(), ((String) mutableState2.getValue()).length()), 4));
                }
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState3.setValue(new ModifierHolder("", 0L, 6));
                }
                return Unit.INSTANCE;
            // The optional action runs before the entered text is handed to the content block; any
            // other length does nothing.
            default:
                ResultUtil.throwOnFailure(obj);
                State state = (MutableState) this.secondArg;
                int pinEntryDefault = PinEntryDefaults.value;
                // Submit once four characters have been entered
                if (((String) state.getValue()).length() == 4) {
                    Action3 action3 = (Action3) this.scope;
                    if (action3 != null) {
                        ((Action3Impl) action3).run();
                    }
                    ((ContentBlock) this.firstArg).composeContent((String) state.getValue());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Leaves scope null; create fills it with the receiver for every variant except 4 and 5.
     */
    public RokuTaskCoroutine(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
