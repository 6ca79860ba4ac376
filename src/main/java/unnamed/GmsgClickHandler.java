/*
 * One GmsgCallback class that acts as one of three handlers, chosen by which constructor sets
 * kind. Kind 0 reads a URL from the params and asks a DataLoader to load it for a weakly held
 * WebViewHolder. Kind 1 forwards each message to a wrapped callback while its weakly held object
 * is alive, and removes itself from a WebViewManager once that object is collected. Kind 2 applies
 * the click params to an AdWebView and resolves the URL asynchronously, passing the result to a
 * ResultCallback.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgClickHandler implements GmsgCallback {
    // Selects which of the three handlers this instance acts as; set by the constructor used.
    public final byte kind;
    /**
     * The four fields are typed Object and hold different things for each kind, so handle must
     * cast them in the way that matches kind.
     */
    public final Object ref;
    public final Object target;
    public final Object next;
    public final Object host;

    public GmsgClickHandler(WebViewHolder holder, DataLoader target, WebViewRef next, Callback5 host) {
        this.kind = (byte) 0;
        // Held through a WeakReference, so this handler does not keep the holder reachable.
        this.ref = new WeakReference(holder);
        this.target = target;
        this.next = next;
        this.host = host;
    }

    public GmsgClickHandler(AdWebView ref, AdRequestInfo next, DataLoader target, ClickTrackerInfo host) {
        this.kind = (byte) 2;
        this.ref = ref;
        this.next = next;
        this.target = target;
        this.host = host;
    }

    public GmsgClickHandler(WebViewManager host, WeakReference ref, String target, GmsgCallback next) {
        this.kind = (byte) 1;
        this.host = host;
        this.ref = ref;
        this.target = target;
        this.next = next;
    }

    @Override
    public final void handle(Object payload, Map params) {
        byte k = this.kind;
        Object nextObject = this.next;
        Object targetObject = this.target;
        Object hostObject = this.host;
        Object wr = this.ref;
        switch (k) {
            case (byte) 0:
                // If the holder has been collected, or the URL is null or empty, the message is
                // dropped without any log.
                WebViewHolder wvh = (WebViewHolder) ((WeakReference) wr).get();
                String url = (String) params.get("");
                if (wvh != null && !TextUtils.isEmpty(url)) {
                    ((DataLoader) targetObject).load(url, (WebViewRef) nextObject, (Callback5) hostObject, wvh.loadContext);
                    return;
                }
                return;
            case (byte) 1:
                Object object = ((WeakReference) wr).get();
                if (object == null) {
                    // the referenced object is gone, so this handler unregisters itself
                    ((WebViewManager) hostObject).removeHandler((String) targetObject, this);
                    return;
                } else {
                    ((GmsgCallback) nextObject).handle(object, params);
                    return;
                }
            default:
                WrapperContext rootView = (WrapperContext) payload;
                GmsgUtils.applyClickParams(params, (AdWebView) wr);
                String url2 = (String) params.get("");
                // Only a null URL is rejected with a warning; an empty string still goes on to be
                // resolved.
                if (url2 == null) {
                    int level = Logger2.level;
                    Logger2.warn("URL missing from click GMSG.");
                    return;
                } else {
                    ClickTrackerInfo clickTrackerInfo = (ClickTrackerInfo) hostObject;
                    DataLoader dataLoader = (DataLoader) targetObject;
                    AdRequestInfo requestInfo = (AdRequestInfo) nextObject;
                    // Resolution is asynchronous: the listener runs on Executors2.executor with
                    // the call arguments, so handle returns before the click is processed.
                    SignalFuture future = GmsgUtils.resolveClickUrl(rootView, url2);
                    CallArguments callArguments = new CallArguments(rootView, requestInfo, dataLoader, clickTrackerInfo, (byte) 25);
                    ExecutorHolder executorHolder = Executors2.executor;
                    future.addListener(new ResultCallback(future, callArguments, (byte) 0), executorHolder);
                    return;
                }
        }
    }
}
