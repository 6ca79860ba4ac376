/*
 * Bundles three untyped references with a byte selector so that one Callable2 object can carry any
 * of twenty-one deferred actions. Callers pick the action through the kind given to the general
 * constructor, while the constructor that takes a SavedState fixes kind at 6 and drops its Extra
 * argument. When resume() runs, it casts owner, input and target to the types that case expects
 * and then performs the action. The actions range from layout and composition bookkeeping to
 * pairing with a TV over JSON HTTP requests and recording worker progress. Pairing results are not
 * returned but posted as task objects through the controller's mainHandler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import d.i.v.a.controller.Device;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PairingRequest implements Callable2 {
    /**
     * Selects the branch of resume(): values 0 to 19 each have their own case, and any other value
     * falls through to the progress-update branch at the end.
     */
    public final byte kind;
    /**
     * The three references carry no type. Each case casts them to its own types, so pairing a kind
     * with the wrong set of objects fails with ClassCastException inside resume().
     */
    public final Object owner;
    public final Object input;
    public final Object target;

    /**
     * Stores the composer, dispatcher and saved state for the composition-run branch, kind 6. The
     * Extra argument is accepted but never stored.
     */
    public PairingRequest(Composer2 owner, RequestDispatcher input, SavedState state, Extra extra) {
        this.kind = (byte) 6;
        this.owner = owner;
        this.input = input;
        this.target = state;
    }

    @Override // unnamed.Callable2
    public final Object resume() {
        // Each case returns its own result. Most return Unit.INSTANCE, while some return a
        // computed object, Boolean.TRUE or null.
        switch (this.kind) {
            case 0:
                DeviceManager manager = (DeviceManager) this.owner;
                Device device = (Device) this.input;
                ((MutableState) this.target).setValue(Boolean.FALSE);
                manager.connect(device.getIp());
                return Unit.INSTANCE;
            case 1:
                Releasable releasable = (Releasable) this.owner;
                RequestBuilder builder = (RequestBuilder) this.input;
                Expectation expectation = (Expectation) this.target;
                // The release runs before the counter update and happens whether or not the state
                // matches.
                releasable.release();
                AtomicInteger counter = (CountingInteger) builder.counter;
                int expected = expectation.value;
                // Compare-and-set retry loop: the counter is reread and the update retried until
                // no other thread has changed it between the read and the write.
                while (true) {
                    int current = counter.get();
                    // Bits 27 to 30 hold a 4-bit state. For example, current 0x18000005 shifts
                    // down to 3, so with expected 3 the loop writes 0x18000004. With any other
                    // state, the same value is written back unchanged.
                    int expectedState = (current >>> 27) & 15;
                    int next = current;
                    if (expectedState == expected) {
                        next = current - 1;
                    }
                    if (counter.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                Condition condition = (Condition) this.owner;
                LaunchScope scope = (LaunchScope) this.input;
                MutableState pauseState = (MutableState) this.target;
                // The stop job is launched and the pause flag cleared only when the condition
                // holds. Otherwise nothing changes and Unit is returned.
                if (condition.isMet()) {
                    JobClass.launch$default(scope, null, null, new StopBlock(condition, null, (byte) 1), 3);
                    pauseState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                ViewRequester requester = (ViewRequester) this.owner;
                // Null bounds mean there is nothing to bring into view, and the case returns null.
                Bounds findBounds = ViewRequester.findBounds(requester, (LayoutNode) this.input, (ScopeNode) this.target);
                if (findBounds != null) {
                    Coordinator coordinator = requester.coordinator;
                    // When Offset.isUnspecified reports the last placement as unspecified, only a
                    // warning is logged, and the bounds are still translated below.
                    if (Offset.isUnspecified(coordinator.lastPlaced, -1L)) {
                        DebugTrace.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The local position is taken from the coordinator's own position. The XOR
                    // with 0x8000000080000000L flips the top bit of each 32-bit half of that
                    // packed long before it is used as the translation.
                    return findBounds.translate(coordinator.localPositionOf(findBounds, coordinator.getPosition(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 4:
                Measurer measurer = (Measurer) this.owner;
                ItemProvider itemProvider = (ItemProvider) this.input;
                SlotState slotState = (SlotState) this.target;
                LayoutCalculator layoutCalculator = measurer.delegate;
                // getClass() serves as a null check here: a null delegate throws
                // NullPointerException before any items are read.
                layoutCalculator.getClass();
                List keys = itemProvider.items();
                Object slotKey = slotState.info.key;
                // The layout is computed from the slot's key and the provider's current list of
                // items.
                return layoutCalculator.layout(slotKey, keys);
            case 5:
                Coordinator coordinator2 = (Coordinator) this.owner;
                Holder holder = (Holder) this.input;
                Request request = (Request) this.target;
                Unit unit = Unit.INSTANCE;
                PendingList pendingList = coordinator2.pending;
                // Drains pending requests from the end of the vector. Each request whose bounds
                // are null or placeable is resumed, and the loop stops at the first one whose
                // bounds cannot be placed, leaving that entry and every entry below it queued.
                while (((MutableVector) pendingList.entries).size != 0) {
                    int i = ((MutableVector) pendingList.entries).size;
                    if (i == 0) {
                        ModeDispatcher.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    Bounds bounds = (Bounds) ((PendingRequest) ((MutableVector) pendingList.entries).content[i - 1]).provider.get();
                    // Null bounds count as placeable here, so such a request is resumed rather
                    // than holding up the queue.
                    if (bounds == null ? false : !Coordinator.canPlace(coordinator2, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ((PendingRequest) ((MutableVector) pendingList.entries).removeAt(((MutableVector) pendingList.entries).size - 1)).continuation.resumeWith(unit);
                }
                // needsRefresh is cleared only when the pending bounds exist and can be placed.
                // Null bounds leave it set.
                if (coordinator2.needsRefresh) {
                    Bounds bounds2 = (Bounds) coordinator2.pendingBounds.get();
                    if (bounds2 != null) {
                        if (Coordinator.canPlace(coordinator2, bounds2, 0L, 0L, 3)) {
                            coordinator2.needsRefresh = false;
                        }
                    }
                }
                // The offset is recomputed on every call, whether or not any request was resumed.
                holder.position = coordinator2.calculateOffset(request, 0L);
                return unit;
            case 6:
                Composer2 composer = (Composer2) this.owner;
                RequestDispatcher dispatcher = (RequestDispatcher) this.input;
                SavedState newOperations = (SavedState) this.target;
                ComposerHolder holder2 = composer.composerHolder;
                // The outer dispatcher is saved so that both the success path and every failure
                // path can put it back.
                RequestDispatcher originDispatcher = holder2.dispatcher;
                try {
                    holder2.dispatcher = dispatcher;
                    SavedState collectInvalidations = composer.operations;
                    int[] collectKeys = composer.keys;
                    Slot collectInstanceKeys = composer.instanceKeys;
                    // keys and instanceKeys are nulled for the nested run, so runComposition
                    // starts without the outer composition's key data.
                    composer.keys = null;
                    composer.instanceKeys = null;
                    // Three nested try blocks each undo one layer on failure. The inner block
                    // restores the flag, the middle one restores operations and both key fields,
                    // and the outer one restores the dispatcher. A thrown composition error
                    // therefore leaves the composer and holder as they were.
                    try {
                        composer.operations = newOperations;
                        boolean previousFlag = holder2.flag;
                        boolean ignoreReads = previousFlag;
                        try {
                            holder2.flag = false;
                            composer.runComposition(null, null);
                            // On success the state is restored inline in the reverse of the order
                            // it was replaced: first the flag, then the composer fields, then the
                            // dispatcher.
                            holder2.flag = previousFlag;
                            composer.operations = collectInvalidations;
                            composer.keys = collectKeys;
                            composer.instanceKeys = collectInstanceKeys;
                            holder2.dispatcher = originDispatcher;
                            return Unit.INSTANCE;
                        } catch (Throwable compositionFailure) {
                            holder2.flag = ignoreReads;
                            throw compositionFailure;
                        }
                    } catch (Throwable stateFailure) {
                        composer.operations = collectInvalidations;
                        composer.keys = collectKeys;
                        composer.instanceKeys = collectInstanceKeys;
                        throw stateFailure;
                    }
                } catch (Throwable dispatchFailure) {
                    holder2.dispatcher = originDispatcher;
                    throw dispatchFailure;
                }
            case 7:
                FlagHolder registration = (FlagHolder) this.owner;
                ConnectivityManager connManager = (ConnectivityManager) this.input;
                NetworkCallback networkCallback = (NetworkCallback) this.target;
                // Unregistering is skipped unless the registration flag is set.
                // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException
                // for a callback that is not registered.
                if (registration.registered) {
                    Logger3.get().debug(ConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
                    connManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            case 8:
                ValueSource valueSource = (ValueSource) this.owner;
                FlowScope holder3 = (FlowScope) this.input;
                ComposerScope scope2 = (ComposerScope) this.target;
                // The session is read once and shared by the Combined instance and the returned
                // flow, so both work with the same session.
                Session currentComposer = (Session) valueSource.getValue();
                Combined combined = new Combined((Source) holder3.holder.flow.getValue(), currentComposer);
                return new CombinedFlow(holder3, currentComposer, scope2, combined);
            case 9:
                Function2 function2 = (Function2) this.owner;
                ConsentHolder consentHolder = (ConsentHolder) this.input;
                KeyType observable = (KeyType) this.target;
                FragmentHost fragmentHost = (FragmentHost) consentHolder.host;
                IdentityMap identityMap = fragmentHost.identityMap;
                // The identity map is created on first use and stored back on the host, so later
                // calls reuse it.
                if (identityMap == null) {
                    long[] emptyKeys = EmptyArrays.EMPTY;
                    identityMap = new IdentityMap();
                    fragmentHost.identityMap = identityMap;
                }
                Object observer = identityMap.get(observable);
                // One observer is kept per observable key. A missing observer is created and
                // cached before it is used.
                if (observer == null) {
                    observer = new FragmentObserver(fragmentHost);
                    identityMap.put(observable, observer);
                }
                FragmentObserver fragmentObserver = (FragmentObserver) observer;
                // The observer is disabled before function2 runs with it, whether it was just
                // created or taken from the cache.
                fragmentObserver.enabled = false;
                function2.invoke(fragmentObserver, observable);
                return Unit.INSTANCE;
            case 10:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.owner;
                LaunchScope launch = (LaunchScope) this.input;
                ModalBottomSheetState state = (ModalBottomSheetState) this.target;
                // The expand job is launched only when the anchored state has an anchor for
                // Expanded. Boolean.TRUE is returned either way.
                if (((Boolean) modalBottomSheetState.anchoredDraggableState.anchoredDraggableState.hasAnchorFor(BottomSheetState.Expanded)).booleanValue()) {
                    JobClass.launch$default(launch, null, null, new ExpandSheet(state, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 11:
                Composer composer2 = (Composer) this.owner;
                LayoutNode layoutNode = (LayoutNode) this.input;
                FlagHolder holder4 = (FlagHolder) this.target;
                Bounds bounds3 = Bounds.EMPTY;
                Lookup lookup = LayoutNode.scratch;
                // composer2 records into the shared scratch lookup, whose provider, flag and
                // resolved bounds are then compared with the values stored on the node.
                composer2.record(lookup);
                boolean equal = ObjectUtils.equal(layoutNode.previousOffset, lookup.provider);
                boolean flagChanged = !(layoutNode.previousFlag == lookup.flag);
                TvSection resolve = lookup.provider.resolve(lookup.start, lookup.end, lookup.flags);
                lookup.resolved = resolve;
                boolean boundsEqual = ObjectUtils.equal(layoutNode.previousBounds, resolve != null ? resolve.bounds() : null);
                // registered becomes true only when the resolved bounds differ, regardless of the
                // provider and flag tests.
                holder4.registered = !boundsEqual;
                if (!equal || flagChanged || !boundsEqual) {
                    layoutNode.previousOffset = lookup.provider;
                    layoutNode.previousFlag = lookup.flag;
                    TvSection tvSection = lookup.resolved;
                    Bounds previousBounds;
                    // When no section resolved or it has no bounds, Bounds.EMPTY is stored instead
                    // of null.
                    if (tvSection == null || (previousBounds = tvSection.bounds()) == null) {
                        previousBounds = bounds3;
                    }
                    layoutNode.previousBounds = previousBounds;
                    TvSection tvSection2 = lookup.resolved;
                    if (tvSection2 != null) {
                        Bounds resolvedBounds = tvSection2.bounds();
                        if (resolvedBounds != null) {
                            // lastBounds gets the resolved bounds rebuilt from their float form,
                            // or Bounds.EMPTY when none resolved.
                            FloatBounds floatBounds = CoroutineUtils.toFloatBounds(resolvedBounds);
                            bounds3 = new Bounds(floatBounds.left, floatBounds.top, floatBounds.right, floatBounds.bottom);
                        }
                    }
                    layoutNode.lastBounds = bounds3;
                    // Invalidation needs initialized to be set, so the first pass only stores
                    // values. Afterwards it fires when the flag changed, or when the flag is set
                    // and the provider changed. A change in bounds alone updates state without
                    // invalidating.
                    if (layoutNode.initialized && (flagChanged || (lookup.flag && !equal))) {
                        layoutNode.owner.invalidate();
                    }
                }
                layoutNode.initialized = true;
                return Unit.INSTANCE;
            case 12:
                Anchor anchor = (Anchor) this.owner;
                Scroller scroller = (Scroller) this.input;
                Provider input = (Provider) this.target;
                // A null anchor skips scrolling. Otherwise the scroller moves by the anchor's
                // index minus startOffset; for example, index 12 with startOffset 10 scrolls by 2.
                if (anchor != null) {
                    scroller.scrollBy(scroller.indexOf(anchor) - scroller.startOffset);
                }
                // Entries are collected from startOffset after any scroll, and the key of the
                // first entry, or null, is passed to lookup.
                List alsoLocked = Tasks.collect(scroller, null, scroller.startOffset, null);
                ListEntry firstLocked = (ListEntry) CollectionUtils.firstOrNull(alsoLocked);
                Integer key = firstLocked != null ? firstLocked.key : null;
                List result = input.lookup(key);
                // With a key and a non-empty lookup result, the first result moves to the end as a
                // new entry that keeps its index but carries the key. For example, [A(index 0),
                // B(index 1)] with key 7 becomes [B, entry(0, null, 7)].
                if (key != null && !result.isEmpty()) {
                    ListEntry firstResult = (ListEntry) CollectionUtils.first(result);
                    result = CollectionUtils.plus(CollectionUtils.rest(result), CollectionsKt.listOf(new ListEntry(firstResult.index, null, key)));
                }
                // The collected entries are appended after the lookup results, and the provider's
                // snapshot is returned alongside them.
                return new MergedResult(CollectionUtils.plus(result, alsoLocked), input.snapshot());
            case 13:
                PhilipsTvController controller = (PhilipsTvController) this.owner;
                PairingState pairingState = (PairingState) this.input;
                String pin = (String) this.target;
                // This default message is kept when the TV returns no error_text or answers with
                // HTTP 401.
                String error = "Incorrect PIN";
                try {
                    JSONObject body = new JSONObject();
                    String pairingDeviceId = pairingState.deviceId;
                    controller.getClass();
                    body.put("device", PhilipsTvController.buildDeviceJson(pairingDeviceId));
                    JSONObject authJson = new JSONObject();
                    authJson.put("auth_timestamp", pairingState.timestamp);
                    authJson.put("auth_appId", "1");
                    // The signature comes from computeHmac over the pairing timestamp and the PIN,
                    // and the PIN is also sent as its own field.
                    authJson.put("auth_signature", PhilipsTvController.computeHmac(pairingState.timestamp, pin));
                    authJson.put("pin", pin);
                    body.put("auth", authJson);
                    // The grant request is sent with the device id and auth key held in the
                    // pending pairing state.
                    JSONObject response = PhilipsTvController.sendRequest(controller, "POST", "/pair/grant", body.toString(), pairingState.deviceId, pairingState.authKey, 64);
                    // Only an error_id equal to SUCCESS counts as paired. Any other value,
                    // including an absent one, which optString returns as an empty string, is
                    // treated as a failure.
                    if (ObjectUtils.equal(response.optString("error_id"), "SUCCESS")) {
                        String deviceId = pairingState.deviceId;
                        controller.deviceId = deviceId;
                        String authKey = pairingState.authKey;
                        controller.authKey = authKey;
                        // The credentials are kept both in the controller fields and in prefs,
                        // where apply() writes them asynchronously.
                        controller.prefs.edit().putString(controller.deviceIdPrefKey, deviceId).putString(controller.authKeyPrefKey, authKey).apply();
                        // pairingState and the digest session are cleared before success is
                        // posted.
                        controller.pairingState = null;
                        controller.clearDigestSession();
                        controller.mainHandler.post(new SuccessTask(controller, (byte) 2));
                        return Unit.INSTANCE;
                    }
                    String errorText = response.optString("error_text");
                    if (errorText.length() != 0) {
                        error = errorText;
                    }
                    controller.mainHandler.post(new FailureTask(controller, error, (byte) 0));
                    return Unit.INSTANCE;
                } catch (HttpStatusException httpError) {
                    // A 401 keeps the Incorrect PIN message. Any other status is turned into text
                    // by errorMessageFor.
                    if (httpError.statusCode != 401) {
                        controller.getClass();
                        error = PhilipsTvController.errorMessageFor(httpError);
                    }
                    Log.e("PhilipsTVController", "submitPin failed", httpError);
                    controller.mainHandler.post(new FailureTask(controller, error, (byte) 1));
                    return Unit.INSTANCE;
                } catch (Exception unknownError) {
                    Log.e("PhilipsTVController", "submitPin failed", unknownError);
                    // Failures other than HTTP ones post a different task that carries the
                    // exception itself instead of a message.
                    controller.mainHandler.post(new DiscoverBlock(controller, unknownError, (byte) 24));
                    return Unit.INSTANCE;
                }
            case 14:
                PhilipsTvController controller2 = (PhilipsTvController) this.owner;
                String deviceId2 = (String) this.input;
                PairingCallback callback = (PairingCallback) this.target;
                try {
                    JSONObject body2 = new JSONObject();
                    controller2.getClass();
                    // The request names the device and asks for read, write and control scopes
                    // plus the listed feature sets.
                    body2.put("device", PhilipsTvController.buildDeviceJson(deviceId2));
                    JSONObject access = new JSONObject();
                    JSONArray scopes = new JSONArray();
                    scopes.put("read");
                    scopes.put("write");
                    scopes.put("control");
                    access.put("scope", scopes);
                    JSONObject featuring = new JSONObject();
                    JSONObject jsonFeatures = new JSONObject();
                    JSONArray textEntry = new JSONArray();
                    textEntry.put("context_based");
                    textEntry.put("initial_string_available");
                    jsonFeatures.put("textentry", textEntry);
                    JSONArray inputKey = new JSONArray();
                    inputKey.put("key");
                    inputKey.put("unicode");
                    jsonFeatures.put("inputkey", inputKey);
                    jsonFeatures.put("pointer", new JSONArray().put("context_based"));
                    jsonFeatures.put("activities", new JSONArray().put("browser"));
                    jsonFeatures.put("quickmenu", new JSONArray().put("available"));
                    featuring.put("jsonfeatures", jsonFeatures);
                    JSONObject systemFeatures = new JSONObject();
                    systemFeatures.put("tvtype", "consumer");
                    systemFeatures.put("content", new JSONArray().put("dmr"));
                    systemFeatures.put("pairing_type", "digest_auth_pairing");
                    systemFeatures.put("secured_transport", true);
                    systemFeatures.put("os_type", "Android");
                    featuring.put("systemfeatures", systemFeatures);
                    access.put("featuring", featuring);
                    body2.put("access", access);
                    // No device id or auth key is passed, unlike the grant request.
                    JSONObject response2 = PhilipsTvController.sendRequest(controller2, "POST", "/pair/request", body2.toString(), null, null, 112);
                    // The response carries the pairing key, so only its status is logged
                    Log.d("PhilipsTVController", "pair/request -> " + response2.optString("error_id"));
                    String errorId = response2.optString("error_id");
                    // An empty error_id counts as success and falls through to the auth_key check.
                    // Only a non-empty value other than SUCCESS is an error.
                    if (errorId.length() > 0 && !errorId.equals("SUCCESS")) {
                        String errorText2 = response2.optString("error_text");
                        // A busy TV is recognised by CONCURRENT in the error id or "another
                        // pairing" in the text and reported as PairingInProgressException. Any
                        // other refusal becomes an IOException with the TV's text or a default
                        // message.
                        if (!StringUtils2.containsIgnoreCase(errorId, "CONCURRENT", true)) {
                            if (!StringUtils2.containsIgnoreCase(errorText2, "another pairing", true)) {
                                String refusal = errorText2;
                                if (errorText2.length() == 0) {
                                    refusal = "TV refused the pairing request";
                                }
                                throw new IOException(refusal);
                            }
                        }
                        String busyMessage = errorText2;
                        if (errorText2.length() == 0) {
                            busyMessage = "Another pairing is in process";
                        }
                        throw new PairingInProgressException(busyMessage);
                    }
                    String authKey2 = response2.optString("auth_key");
                    // A pairing state is stored only when auth_key is non-empty. optInt gives 0 if
                    // the timestamp is missing.
                    if (authKey2 != null && authKey2.length() != 0) {
                        controller2.pairingState = new PairingState(authKey2, response2.optInt("timestamp"), deviceId2);
                        // elapsedRealtime is a monotonic clock counted from boot, so this time is
                        // not affected by wall-clock changes.
                        controller2.cachedAtMillis = SystemClock.elapsedRealtime();
                        controller2.mainHandler.post(new RunnableCallback(callback, (byte) 0));
                        return Unit.INSTANCE;
                    }
                    throw new IOException("TV did not return a pairing key");
                } catch (Exception error2) {
                    Log.e("PhilipsTVController", "startPairing failed", error2);
                    controller2.mainHandler.post(new Filter2(callback, controller2, error2, (byte) 5));
                    return Unit.INSTANCE;
                }
            case 15:
                View view = (View) this.owner;
                ViewCallback callback2 = (ViewCallback) this.input;
                Tracker tracker = (Tracker) this.target;
                // The click sound plays before the tracking entry is logged.
                RemoteScreenKt2.playClickSound(view, callback2, false);
                tracker.log(ClickFeedback.classifyKey("pro_button"));
                return Unit.INSTANCE;
            case 16:
                View view2 = (View) this.owner;
                ViewCallback callback3 = (ViewCallback) this.input;
                TvViewModel viewModel = (TvViewModel) this.target;
                // Click feedback comes first, and only then is the power key sent.
                RemoteScreenKt2.playClickSound(view2, callback3, false);
                viewModel.sendKey(KeyCode.KEYCODE_POWER);
                return Unit.INSTANCE;
            case 17:
                RemoteSession session = (RemoteSession) this.owner;
                Duration.colorDarkGray((View) this.input, (ViewCallback) this.target);
                PinDialogState pinDialogState = session.pinState;
                Boolean shown = Boolean.TRUE;
                pinDialogState.getClass();
                // getClass() above null-checks the dialog state, then set is given a null first
                // argument and TRUE.
                pinDialogState.set(null, shown);
                return Unit.INSTANCE;
            case 18:
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.owner;
                RemoteUiKt.playClick((View) this.input, (ViewCallback) this.target);
                PinDialogState isConnecting = remoteViewModel.isConnecting;
                Boolean connecting = Boolean.TRUE;
                isConnecting.getClass();
                // Same pattern as the case before: a null check, then the connecting state is set
                // to TRUE.
                isConnecting.set(null, connecting);
                return Unit.INSTANCE;
            case 19:
                ObservedView observedView = (ObservedView) this.owner;
                AttachListener attachListener = (AttachListener) this.input;
                InsetsListener insetsListener = (InsetsListener) this.target;
                // The attach listener is removed from the view, and the insets listener from the
                // holder found for that view.
                observedView.removeOnAttachStateChangeListener(attachListener);
                Holder0 holder5 = JobClass.findHolder(observedView);
                holder5.listeners.remove(insetsListener);
                return Unit.INSTANCE;
            default:
                ProgressUpdater progressUpdater = (ProgressUpdater) this.owner;
                UUID id = (UUID) this.input;
                DataMap progress = (DataMap) this.target;
                // getClass() null-checks the updater before the id is converted to a string.
                progressUpdater.getClass();
                String id2 = id.toString();
                Logger3 logger = Logger3.get();
                String tag = ProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")");
                WorkDatabase workDatabase = progressUpdater.database;
                // b() runs before the lookup, and l() runs in the finally block on every path. p()
                // is called only on the two paths that return normally.
                workDatabase.b();
                try {
                    TvCommand spec = workDatabase.w().b(id2);
                    // A missing spec is rejected with IllegalStateException, so no progress is
                    // written for it.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    } else if (spec.state == WorkStateUpdater.RUNNING) {
                        ProgressEntry progressEntry = new ProgressEntry(id2, progress);
                        WorkerUpdater progressStore = workDatabase.v();
                        progressStore.getClass();
                        // The progress entry is written through runInTransaction on the store's
                        // runner.
                        SystemProps.runInTransaction(progressStore.runner, false, true, new SwitchingFunction(progressStore, progressEntry, (byte) 1));
                        workDatabase.p();
                        return null;
                    } else {
                        Logger3.get().warn(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id2 + ") is not in a RUNNING state.");
                        workDatabase.p();
                        return null;
                    }
                } catch (Throwable t) {
                    Logger3.get().error(tag, "Error updating Worker progress", t);
                    throw t;
                } finally {
                    workDatabase.l();
                }
        }
    }

    /**
     * General constructor: kind picks the branch of resume(), and the three references must match
     * that branch's casts.
     */
    public PairingRequest(Object owner, Object input, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.target = target;
    }
}
