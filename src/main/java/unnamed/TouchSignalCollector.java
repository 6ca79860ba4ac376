/*
 * Gathers touch and context signals into requests for a signal client. recordMotionEvent feeds a
 * shared TouchState with the latest event, a copy of the latest up event, gesture statistics and
 * the last six TouchRecords. Under that TouchState's lock, collectClickSignal moves this state
 * into its parameters and resets it. The click, view and query collectors each take a
 * SignalRequestBuilder from requestProvider, fill it, build it and return the client's collect()
 * future; they differ in parameters and event type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TouchSignalCollector implements SignalCollector {
    public final ExecutorService executor;
    public final Provider4 backgroundProvider;
    public final Provider4 queryProvider;
    public final ParamsBuilder paramsBuilder;
    public final Provider4 touchStateProvider;
    public final RequestBuilderProvider requestProvider;
    public final SettingsProvider settings;

    public TouchSignalCollector(ExecutorService executorService, Provider4 provider4, Provider4 provider42, ParamsBuilder paramsBuilder, Provider4 provider43, RequestBuilderProvider requestBuilderProvider, SettingsProvider settingsProvider) {
        this.executor = executorService;
        this.backgroundProvider = provider4;
        this.queryProvider = provider42;
        this.paramsBuilder = paramsBuilder;
        this.touchStateProvider = provider43;
        this.requestProvider = requestBuilderProvider;
        this.settings = settingsProvider;
    }

    @Override
    public final String getVersion() {
        return "1.960507516";
    }

    @Override
    public final void recordMotionEvent(MotionEvent motionEvent) {
        // The lock is the TouchState object itself, the same one collectClickSignal locks, so an
        // event is never recorded halfway through a snapshot and reset.
        TouchState touchState = (TouchState) this.touchStateProvider.get();
        synchronized (touchState) {
            touchState.lastEvent = motionEvent;
            if (motionEvent != null) {
                // Action 1 is MotionEvent.ACTION_UP, and only that event is copied with obtain;
                // lastEvent keeps the caller's object as passed, and a null event just clears
                // lastEvent.
                if (motionEvent.getAction() == 1) {
                    touchState.lastUpEvent = MotionEvent.obtain(motionEvent);
                }
                touchState.gestureStats.add(motionEvent);
                ArrayDeque arrayDeque = touchState.recentEvents;
                // Keeps at most six records: once six are held, remove() drops the oldest from the
                // head before the new one is added at the tail.
                if (arrayDeque.size() >= 6) {
                    arrayDeque.remove();
                }
                arrayDeque.add(new TouchRecord(motionEvent));
            }
        }
    }

    @Override
    public final SignalFuture collectViewSignal(Context context, View view, Activity activity) {
        SignalRequestBuilder requestBuilder = (SignalRequestBuilder) this.requestProvider.get();
        // Calling getClass() on a null context throws NullPointerException here, before the
        // builder is filled; session is checked the same way below.
        context.getClass();
        requestBuilder.context = context;
        requestBuilder.view = view;
        requestBuilder.activity = activity;
        // clickData is null when the setting is enabled and the empty string otherwise.
        requestBuilder.clickData = this.settings.isEnabled() ? null : "";
        requestBuilder.params = this.paramsBuilder.buildViewParams(context, view);
        SessionInfo session = ContextProvider.currentSession();
        session.getClass();
        requestBuilder.session = session;
        requestBuilder.eventType = EventType.VIEW;
        return ((SignalClient) ((Provider2) requestBuilder.build().clientProvider).get()).collect();
    }

    @Override
    public final SignalFuture collectInBackground() {
        // Runs BackgroundTask2 on the given executor and returns its future without blocking the
        // caller.
        return FutureUtils.submit(new BackgroundTask2(this, (byte) 6), this.executor);
    }

    @Override
    public final int getSignalType() {
        return 2;
    }

    @Override
    public final SignalFuture collectQuerySignal(Context context) {
        SignalRequestBuilder requestBuilder = (SignalRequestBuilder) this.requestProvider.get();
        requestBuilder.context = context;
        requestBuilder.params = this.paramsBuilder.buildQueryParams();
        SessionInfo session = ContextProvider.currentSession();
        session.getClass();
        requestBuilder.session = session;
        requestBuilder.eventType = EventType.QUERY;
        return ((SignalClient) ((Provider2) requestBuilder.build().clientProvider).get()).collect();
    }

    @Override
    public final SignalFuture collectClickSignal(Context context, String str, View view) {
        Provider4 provider4 = this.touchStateProvider;
        // The parameters are built before the lock is taken, so the lock is held only for the
        // snapshot and reset.
        HashMap params = this.paramsBuilder.buildClickParams();
        TouchState touchState = (TouchState) provider4.get();
        synchronized (touchState) {
            MotionEvent motionEvent = touchState.lastEvent;
            if (motionEvent != null) {
                params.put("evt", motionEvent);
            }
            MotionEvent motionEvent2 = touchState.lastUpEvent;
            if (motionEvent2 != null) {
                params.put("nv", MotionEvent.obtain(motionEvent2));
            }
            // The map keeps the current stats object and an array copy of the deque; both are then
            // replaced or cleared, so later events do not reach this request.
            params.put("oe", touchState.gestureStats);
            ArrayDeque arrayDeque = touchState.recentEvents;
            params.put("ro", arrayDeque.toArray(new TouchRecord[arrayDeque.size()]));
            touchState.gestureStats = new TouchGestureStats();
            arrayDeque.clear();
            MotionEvent motionEvent3 = touchState.lastUpEvent;
            if (motionEvent3 != null) {
                // The copied up event belongs to this collector, so it is recycled here once
                // reported; the map's "nv" entry holds its own copy.
                motionEvent3.recycle();
                touchState.lastUpEvent = null;
            }
            // From here the state starts empty for the next click, and the map still holds the
            // values being reported.
            touchState.lastEvent = null;
        }
        SignalRequestBuilder requestBuilder = (SignalRequestBuilder) this.requestProvider.get();
        context.getClass();
        requestBuilder.context = context;
        requestBuilder.view = view;
        // Unlike in collectViewSignal, a click request carries no activity and uses the caller's
        // string as clickData.
        requestBuilder.activity = null;
        requestBuilder.clickData = str;
        requestBuilder.params = params;
        requestBuilder.eventType = EventType.CLICK;
        SessionInfo session = ContextProvider.currentSession();
        session.getClass();
        requestBuilder.session = session;
        return ((SignalClient) ((Provider2) requestBuilder.build().clientProvider).get()).collect();
    }
}
