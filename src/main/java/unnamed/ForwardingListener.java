/*
 * Turns ResultListener callbacks into events on an EventDispatcher. Completion and error send
 * fixed constants. onResult wraps a status message and code in a StatusPayload and sends it inside
 * a ThreadContext, together with the two ids copied from the AdResponse at construction.
 */
package unnamed;

public final class ForwardingListener implements ResultListener {
    public final EventDispatcher sink;
    public final ResultStatus presetStatus;
    public final String primaryId;
    public final String secondaryId;

    public ForwardingListener(EventDispatcher dispatcher, AdResponse adResponse) {
        sink = dispatcher;
        presetStatus = adResponse.status;
        primaryId = adResponse.primaryId;
        secondaryId = adResponse.secondaryId;
    }

    @Override
    public final void onComplete() {
        sink.send(CompletionEvents.COMPLETED);
    }

    @Override
    public final void onError() {
        sink.send(ErrorEvents.FAILED);
    }

    @Override
    public final void onResult(ResultStatus status) {
        // A status preset from the AdResponse overrides the one passed in. If both are null, the
        // payload gets the defaults set below, with code 1.
        ResultStatus preset = presetStatus;
        if (preset != null) status = preset;
        String message = "";
        int code = 1;
        if (status != null) {
            message = status.message;
            code = status.code;
        }
        StatusPayload payload = new StatusPayload(message, code);
        EventSink s = sink;
        s.send(new ThreadContext(payload, primaryId, secondaryId, (byte) 27));
    }
}
