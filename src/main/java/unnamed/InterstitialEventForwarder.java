/*
 * Turns interstitial ad lifecycle callbacks into NsdDiscoverer reports labelled "interstitial".
 * Each report carries adConfig's timestamp, read at callback time, and an event name. The load,
 * open, close and both failure callbacks hand the report to eventSink.send. A click instead
 * serializes the report and writes the text straight into a binder transaction with code 1. The
 * impression, left-application and skipped callbacks send nothing.
 */
package unnamed;

import android.os.Parcel;

public final class InterstitialEventForwarder extends AdListenerBase {

    public final EventSink eventSink;
    public final AdConfig2 adConfig;

    public InterstitialEventForwarder(AdConfig2 adConfig, EventSink eventSink) {
        super();
        this.eventSink = eventSink;
        this.adConfig = adConfig;
    }

    @Override
    public final void onAdFailedToLoadWithError(LogStatus errorBundle) {
        long timestamp = adConfig.timestamp;
        int errorCode = errorBundle.errorCode;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdFailedToLoad";
        reporter.errorCode = Integer.valueOf(errorCode);
        this.eventSink.send(reporter);
    }

    @Override
    public final void onAdLoaded() {
        long timestamp = adConfig.timestamp;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdLoaded";
        this.eventSink.send(reporter);
    }

    @Override
    public final void onAdOpened() {
        long timestamp = adConfig.timestamp;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdOpened";
        this.eventSink.send(reporter);
    }

    @Override
    public final void onAdClicked() {
        long timestamp = adConfig.timestamp;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdClicked";
        // Unlike the other callbacks, the click report skips eventSink.send and is written as a
        // single string into a parcel from the sink's binder. That binder must be a
        // BinderInterfaceProxy or the cast throws ClassCastException.
        String json = reporter.serialize();
        BinderProxyBase binder = (BinderInterfaceProxy) eventSink.binder;
        Parcel parcel = binder.obtainParcel();
        parcel.writeString(json);
        binder.sendTransaction(parcel, 1);
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onAdSkipped() {

    }

    @Override
    public final void onAdClosed() {
        long timestamp = adConfig.timestamp;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdClosed";
        this.eventSink.send(reporter);
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        long timestamp = adConfig.timestamp;
        NsdDiscoverer reporter = new NsdDiscoverer("interstitial");
        reporter.timestamp = Long.valueOf(timestamp);
        reporter.event = "onAdFailedToLoad";
        reporter.errorCode = Integer.valueOf(error);
        this.eventSink.send(reporter);
    }
}
