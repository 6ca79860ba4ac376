/*
 * Relays load events reported for one child window to the listener lists of a CompositeSource,
 * after mapping the child's period id into the composite's terms. Each callback first calls
 * updateMediaPeriod, which maps the id. If the mapped id differs from the one carried by the
 * current EventDispatcher and EventRelay, both are replaced with new ones bound to it. Only then
 * is eventDispatcher read, the load's start and end times passed to the manager for this window,
 * and a task built for the event and dispatched. Events whose period cannot be mapped are dropped.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventForwarder3 implements SourceEventListener, SessionEventListener {
    public final CompositeSource manager;
    public EventDispatcher eventDispatcher;
    public EventRelay mediaSourceEvents;
    public final Integer windowIndex;

    public EventForwarder3(CompositeSource manager, Integer windowIndex) {
        this.manager = manager;
        // Both relays start bound to no period id; updateMediaPeriod rebinds them once an event
        // arrives with a different mapped id.
        EventDispatcher eventDispatcher = new EventDispatcher((CopyOnWriteArrayList) manager.sourceEvents.listeners, null, false);
        this.eventDispatcher = eventDispatcher;
        EventRelay mediaSourceEvents = new EventRelay((CopyOnWriteArrayList) manager.sessionEvents.listeners, null);
        this.mediaSourceEvents = mediaSourceEvents;
        this.windowIndex = windowIndex;
    }

    /**
     * Returns false, so the caller drops the event, only when a non-null id maps to null; a null
     * id goes on as a null period.
     */
    public final boolean updateMediaPeriod(PeriodId mediaPeriodId) {
        PeriodId eventTime = null;
        if (mediaPeriodId != null) {
            PeriodId mappedId = manager.mapPeriodId(windowIndex, mediaPeriodId);
            if (mappedId == null) {
                return false;
            }

            eventTime = mappedId;
        }


        manager.resolveIndex(windowIndex);

        PeriodId data = (PeriodId) eventDispatcher.periodId;
        // Rebuilt only on change, so repeated events for the same period reuse the existing
        // dispatcher.
        if (!Objects.equals(data, eventTime)) {
            EventDispatcher eventDispatcher = new EventDispatcher((CopyOnWriteArrayList) manager.sourceEvents.listeners, eventTime, false);
            this.eventDispatcher = eventDispatcher;
        }

        PeriodId relayPeriodId = (PeriodId) mediaSourceEvents.periodId;
        if (!Objects.equals(relayPeriodId, eventTime)) {
            EventRelay mediaSourceEvents = new EventRelay((CopyOnWriteArrayList) manager.sessionEvents.listeners, eventTime);
            this.mediaSourceEvents = mediaSourceEvents;
        }

        return true;
    }

    /**
     * Both timestamps of the load are passed to manager.adjustTime for this window.
     */
    public final void updateTimes(LoadData loadEventInfo, PeriodId mediaSource) {
        long b = loadEventInfo.startTime;
        manager.adjustTime(windowIndex, b);

        long c = loadEventInfo.endTime;
        manager.adjustTime(windowIndex, c);
    }

    @Override
    public final void onLoadStarted(int i, PeriodId mediaSource, LoadData loadEventInfo) {
        if (updateMediaPeriod(mediaSource)){
            // eventDispatcher is read after updateMediaPeriod because that call may have replaced
            // it.
            EventDispatcher dispatcher = eventDispatcher;
            updateTimes(loadEventInfo, mediaSource);
            EventRelay event = new EventRelay(dispatcher, loadEventInfo, (byte) 16);
            dispatcher.dispatch(event);
        }
    }

    @Override
    public final void onLoadError(int i, PeriodId mediaSource, LoadInfo mediaLoadData, LoadData loadEventInfo, IOException iOException, boolean b) {
        if (updateMediaPeriod(mediaSource)) {
            // Same order as onLoadStarted; the error event also carries the IOException and the
            // flag b.
            EventDispatcher dispatcher = eventDispatcher;
            updateTimes(loadEventInfo, mediaSource);
            ConfigHolder4 event = new ConfigHolder4(dispatcher, mediaLoadData, loadEventInfo, iOException, b);
            dispatcher.dispatch(event);
        }
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId mediaSource, LoadInfo mediaLoadData, LoadData loadEventInfo) {
        if (updateMediaPeriod(mediaSource)) {
            EventDispatcher dispatcher = eventDispatcher;
            updateTimes(loadEventInfo, mediaSource);
            // Same order as onLoadStarted, with a completion task built from both load records.
            LoadEventTask event = new LoadEventTask(dispatcher, mediaLoadData, loadEventInfo);
            dispatcher.dispatch(event);
        }
    }

    @Override
    public final void onBytesLoaded(int i, PeriodId mediaSource, LoadInfo mediaLoadData, LoadData loadEventInfo, int bytesLoaded) {
        if (updateMediaPeriod(mediaSource)) {
            EventDispatcher dispatcher = eventDispatcher;
            updateTimes(loadEventInfo, mediaSource);
            // The task also carries bytesLoaded.
            RetryEventTask event = new RetryEventTask(dispatcher, mediaLoadData, loadEventInfo, bytesLoaded);
            dispatcher.dispatch(event);
        }
    }

    @Override
    public final void onLoadCanceled(int i, PeriodId mediaSource, LoadInfo mediaLoadData, LoadData loadEventInfo) {
        if (updateMediaPeriod(mediaSource)) {
            EventDispatcher dispatcher = eventDispatcher;
            updateTimes(loadEventInfo, mediaSource);
            // Same order as the other callbacks, with a SwitchTask for the cancellation.
            SwitchTask event = new SwitchTask(dispatcher, mediaLoadData, loadEventInfo, (byte) 15);
            dispatcher.dispatch(event);
        }
    }
}
