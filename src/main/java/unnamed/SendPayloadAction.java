/*
 * Continuation that, after a successful task, sends the provider's payload bytes on the resulting
 * PayloadChannel as a PayloadRequest tagged with the stored type.
 */
package unnamed;

public final class SendPayloadAction implements TaskContinuation {
    public final short type;
    public final PayloadProvider provider;

    public SendPayloadAction(final PayloadProvider provider, final int type) {
        super();
        this.provider = provider;
        // Narrowed to short, so 65537 wraps to 1.
        this.type = (short) type;
    }

    @Override
    public Object execute(final EventPayload eventPayload) {
        if (eventPayload.isSuccessful()) {
            final PayloadChannel channel = (PayloadChannel) eventPayload.getResult();
            final byte[] bytes = ((Payload) this.provider.get()).toByteArray();
            final PayloadRequest request = new PayloadRequest(channel, bytes);
            request.type = this.type;
            request.send();
            return Boolean.TRUE;
        }
        // Failure returns FALSE without calling the provider.
        return Boolean.FALSE;
    }
}
