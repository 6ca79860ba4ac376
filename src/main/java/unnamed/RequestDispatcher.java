/*
 * Forwards each request, with its cancellation, queue and offline capability, unchanged to one
 * RequestDelegate created with the dispatcher.
 */
package unnamed;

public final class RequestDispatcher extends ProviderBase
{
    public final RequestDelegate delegate = new RequestDelegate();

    public final void dispatchRequest(RequestData request, Cancellation cancelable, RequestQueue queue, OfflineCapability offlineCapability)
    {
        delegate.dispatch(request, cancelable, queue, offlineCapability);
    }
}
