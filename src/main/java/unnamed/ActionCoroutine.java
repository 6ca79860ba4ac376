package unnamed;

/**
 * One class that serves three coroutine bodies, chosen by state. 0 posts an app launch, 1 starts
 * two collectors, and 2 runs startup and then checks permission.
 */
public final class ActionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final byte state;

    public Object scope;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ActionCoroutine(StartupTask e, PermissionChecker p, Settings s, MutableState l, Continuation continuation) {
        super(2, continuation);

        // In state 2 the scope slot carries the StartupTask, and create reads it back from there.
        this.state = 2;
        this.scope = e;
        this.firstArg = p;
        this.secondArg = s;
        this.thirdArg = l;
    }

    public ActionCoroutine(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, byte state) {
        super(2, continuation);

        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch(state) {
            case 0:
                ActionCoroutine createCtImpl = new ActionCoroutine((String) firstArg, (ChannelApp) secondArg, (TvClient) thirdArg, continuation, (byte) 0);
                createCtImpl.scope = scope;

                return createCtImpl;
            case 1:
                createCtImpl = new ActionCoroutine((ActivityHost) firstArg, (ViewModelSource) secondArg, (ActionHandler2) thirdArg, continuation, (byte) 1);
                createCtImpl.scope = scope;

                return createCtImpl;
            default:
                // The new scope argument is ignored here because the StartupTask in this.scope is
                // passed on in its place.
                return new ActionCoroutine((StartupTask) this.scope, (PermissionChecker) firstArg, (Settings) secondArg, (MutableState) thirdArg, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;

        switch(state) {
            case 0:
                ((ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                break;
            default:
                ((ActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }

        // The result of invokeSuspend is thrown away and Unit is always returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;

        switch(state) {
            case 0:
                break;
            case 1:
                ResultHolder.throwOnFailure(result);

                ActivityHost activityHost = (ActivityHost) firstArg;
                CoroutineScope coroScope = (CoroutineScope) scope;

                // UNDISPATCHED makes both collectors start running in the caller's frame before
                // launch returns.
                CoroutineLauncher.launch(coroScope, null, CoroutineStartMode.UNDISPATCHED, new SourceCollectAction(activityHost, (ViewModelSource) secondArg, null, (byte) 0), 1);
                CoroutineLauncher.launch(coroScope, null, CoroutineStartMode.UNDISPATCHED, new CollectAction2(activityHost, (ActionHandler2) thirdArg, null, (byte) 16), 1);

                return unit;
            default:
                ResultHolder.throwOnFailure(result);

                PermissionChecker permissionChecker = (PermissionChecker) firstArg;

                ((StartupTask) scope).run();

                if(permissionChecker.getStatus() == PermissionStatus.GRANTED) {
                    Settings setting = (Settings) secondArg;

                    // The flag makes startScan run at most once for each Settings object, even
                    // across repeated runs.
                    if(!setting.scanStarted) {
                        setting.scanStarted = true;

                        DeviceScanner.startScan(setting.scanState);
                    }
                } else {
                    // The permission prompt is asked for only while no request has been made yet.
                    if(!permissionChecker.permissionRequested) {
                        ((MutableState) thirdArg).setValue(true);
                    }
                }

                return unit;
        }

        ResultHolder.throwOnFailure(result);

        ChannelApp app = (ChannelApp) secondArg;
        TvClient client = (TvClient) thirdArg;

        try {
            // The launch URL is built from the host in firstArg, port 8060 and the app id, and
            // sent as a POST with an empty body.
            String str = "http://" + (String) firstArg + ":8060/launch/" + app.id;

            RequestBuilder requestBuilder = new RequestBuilder((byte) 12);
            requestBuilder.url(str);

            MediaType mediaType = null;
            try {
                mediaType = MediaTypeParser.parse("application/json");
            } catch(IllegalArgumentException ignore) {}
            requestBuilder.method("POST", CodecWriter.createBody("", mediaType));

            ModuleSession moduleSession = new ModuleSession(requestBuilder);

            HttpClient httpClient = client.httpClient;
            httpClient.getClass();

            new CallFactory(httpClient, moduleSession, false).execute().close();
        } catch(Throwable ignore) {}

        return unit;
    }
}
