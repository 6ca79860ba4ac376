/*
 * Turns ad lifecycle, request, load, status and list-change callbacks into calls on one shared
 * ClearcutLogger, mostly as fixed numeric event codes. Construction logs right away, start tells a
 * first call from repeats through the started flag, and logStatus maps a status code to an event
 * code. The three item callbacks first hand the item to the logger's builder, only while the
 * logger is enabled and under a lock on the logger, and then log their own event code. Apart from
 * the started flag and the logger's monitor, the methods keep no shared state and need no call
 * order.
 */
package unnamed;

public final class AdLogger implements AdEventListener, AdRequestListener, AdLoadListener, AdStatusListener, StateListener3, StateListener {

    // Members ---------------------------------------------------------------------------------------------------------

    public final ClearcutLogger logger;
    /**
     * Set by the first start call and never cleared; stop leaves it true, so a start after a stop
     * logs 8, not 7.
     */
    public boolean started = false;

    // Initialization --------------------------------------------------------------------------------------------------

    public AdLogger(final ClearcutLogger logger, final ClientSettings settings) {
        this.logger = logger;
        // Code 2 is logged on every construction, and 1101 is added only when settings are
        // non-null.
        this.logger.logEvent(2);
        if (settings != null) {
            this.logger.logEvent(1101);
        }
    }

    // User Methods ----------------------------------------------------------------------------------------------------

    @Override
    public final synchronized void start() {
        // The method is synchronized on this adapter, so two concurrent first calls cannot both
        // see false and both log 7.
        if (!this.started) {
            this.logger.logEvent(7);
            this.started = true;
        } else {
            this.logger.logEvent(8);
        }
    }

    @Override
    public final void onReset() {
        this.logger.logEvent(1109);
    }

    @Override
    public final void sendRequest(final LogRequestData request) {
        // Unlike the other callbacks, this one sends the request data, wrapped in a new
        // LogRequest, instead of a numeric event.
        final LogRequest logRequest = new LogRequest(request);
        this.logger.logRequest(logRequest);
    }

    @Override
    public final void onLoading(final boolean isLoading) {
        final int status = isLoading ? 1105 : 1106;
        this.logger.logEvent(status);
    }

    @Override
    public final void onEnabled(final boolean enabled) {
        final int status = enabled ? 1107 : 1108;
        this.logger.logEvent(status);
    }

    @Override
    public final synchronized void stop() {
        // Uses the same monitor as start (this adapter), not the logger's monitor used by the item
        // callbacks.
        this.logger.logEvent(6);
    }

    @Override
    public final void onAdded(final ItemListMessage item) {
        // The enabled check and builder.modify run under the logger's own monitor, so they form
        // one step against other code that locks the logger. The event code is logged after the
        // lock is released, whether modify ran, was skipped or failed.
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    this.logger.builder.modify(item);
                } catch (NullPointerException e) {
                    // A NullPointerException from modify is reported under a fixed tag and
                    // swallowed, so the event code below is still logged.
                    AdServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.logger.logEvent(1103);
    }

    @Override
    public final void onDiscarded(final LogCallback callback) {
    }

    @Override
    public final void onRemoved(final ItemListMessage item) {
        // Same locked modify step as onAdded; only the final code differs: 1104 here, 1103 for add
        // and 1102 for update.
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    this.logger.builder.modify(item);
                } catch (NullPointerException e) {
                    AdServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.logger.logEvent(1104);
    }

    @Override
    public final void finish() {
        this.logger.logEvent(3);
    }

    @Override
    public final void logStatus(final LogStatus status) {
        // Codes 1, 2 and 4 to 7 map in order to 101 to 106, code 3 maps to 5, and any other code,
        // for example 0 or 8, logs 4.
        switch (status.code) {
            case 1:
                this.logger.logEvent(101);
                break;

            case 2:
                this.logger.logEvent(102);
                break;

            case 3:
                this.logger.logEvent(5);
                break;

            case 4:
                this.logger.logEvent(103);
                break;

            case 5:
                this.logger.logEvent(104);
                break;

            case 6:
                this.logger.logEvent(105);
                break;

            case 7:
                this.logger.logEvent(106);
                break;

            default:
                this.logger.logEvent(4);
        }
    }

    @Override
    public final void onUpdated(final ItemListMessage item) {
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    this.logger.builder.modify(item);
                } catch (NullPointerException e) {
                    AdServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        this.logger.logEvent(1102);
    }
}
