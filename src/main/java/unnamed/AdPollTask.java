/*
 * Runs one pass of an ad polling cycle for a PollingAdLoader. It may first reset the loader's poll
 * state tracker, as two config flags decide. It logs a timing event when toInfo's timestamp is
 * earlier than fromInfo's. It then either notifies the loader's listener or schedules the next
 * poll itself, and last asks the loader to refresh when requested.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AdPollTask implements Runnable {
    public final PollingAdLoader manager;
    public final int mode;
    public final PollSnapshot fromInfo;
    public final PollSnapshot toInfo;
    public final long startTime;
    public final int requestIndex;
    public final int sequence;

    public final boolean refreshRequested;

    public AdPollTask(PollingAdLoader manager, int mode, PollSnapshot fromInfo, PollSnapshot toInfo, long startTime, int requestIndex, int sequence, boolean refreshRequested) {
        this.manager = manager;
        this.mode = mode;
        this.fromInfo = fromInfo;
        this.toInfo = toInfo;
        this.startTime = startTime;
        this.requestIndex = requestIndex;
        this.sequence = sequence;
        this.refreshRequested = refreshRequested;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PollingAdLoader loader = this.manager;
        PollStateTracker stateTracker = loader.stateTracker;
        FlagKey resetFlag = AdFlags.POLL_RESET_ENABLED;
        AdConfig config = AdConfig.INSTANCE;
        FlagStore flags = config.flags;
        // With the reset flag on, the mode-one-only flag limits the reset to tasks whose mode is
        // 1; without it every run resets the tracker.
        if (((Boolean) flags.get(resetFlag)).booleanValue()) {
            if (((Boolean) flags.get(AdFlags.POLL_RESET_MODE_ONE_ONLY)).booleanValue()) {
                if (this.mode == 1) {
                    stateTracker.reset();
                }
            } else {
                stateTracker.reset();
            }
        }
        PollSnapshot from = this.fromInfo;
        if (from != null) {
            PollSnapshot to = this.toInfo;
            if (to != null) {
                AdFormatType format = AdFormatType.fromValue(((AdRequestConfig) loader.configProvider.get()).formatValue);
                AdSource source = loader.findSource(from.sourceKey);
                String sourceName = !(source instanceof NamedAdSource) ? null : ((NamedAdSource) source).name;
                // Logging needs a known format, a source that is a NamedAdSource and a to
                // timestamp below the from one; e.g. from 500 and to 300 logs, from 300 and to 500
                // does not.
                if (format != null && sourceName != null && to.timestamp < from.timestamp) {
                    PollStats stats = loader.stats;
                    loader.eventLogger.logTiming("poll_ad", "psvroc_ts", this.startTime, this.requestIndex, this.sequence, sourceName, stats, loader.getRequestId());
                }
            }
        }
        PollListener listener = loader.listener;
        // With a listener present the loader's own scheduling is skipped; if SKIP_POLL_LISTENER is
        // set the listener is not called either, so nothing further is started here.
        if (listener != null) {
            if (!((Boolean) flags.get(AdFlags.SKIP_POLL_LISTENER)).booleanValue()) {
                listener.onPollComplete(loader);
            }
        } else {
            long interval = loader.getPollIntervalMs();
            // A negative interval from the loader falls back to the configured default; if the
            // result is zero or below, the loader polls at once instead of scheduling, e.g. -1
            // with a default of 0 polls now.
            if (interval < 0) {
                interval = ((Long) config.flags.get(AdFlags.DEFAULT_POLL_INTERVAL)).longValue();
            }
            if (interval <= 0) {
                loader.pollNow();
            } else {
                loader.scheduler.schedule(new PollRunnable(loader, (byte) 0), interval, TimeUnit.MILLISECONDS);
            }
        }
        // The refresh runs on this same thread, after the next poll has been started or scheduled.
        if (this.refreshRequested) {
            loader.refresh();
        }
    }
}
