/*
 * Runnable that sends a progress event, carrying eventType and timestamp, to the player's event
 * collector. The event is stamped with the event time of the queue's reading period.
 */
package unnamed;

public final class ProgressReporter implements Runnable {

    public final Holder holder;
    public final long timestamp;
    public final int eventType;

    public ProgressReporter(int eventType, long timestamp, Holder holder) {
        this.holder = holder;
        this.eventType = eventType;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Holder analyticsListener = this.holder;

        String tag = DefaultLocale.tag;
        PlayerHolder config = (PlayerHolder) analyticsListener.owner;


        EventCollector playerView = config.player.collector;
        Object eventTimeInfo = playerView.queue.readingPeriod;
        EventStamp eventTime = playerView.eventTimeFor((PeriodId) eventTimeInfo);
        int rendererPosition = this.eventType;

        ProgressEvent event = new ProgressEvent(eventTime, rendererPosition, timestamp);
        // The event is sent under code 1018 with the same event time it was built with.
        playerView.send(eventTime, 1018, event);
    }
}
