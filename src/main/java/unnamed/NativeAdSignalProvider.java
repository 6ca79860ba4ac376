/*
 * Builds the future for a publisher's custom-rendered native ad signals. Kind 0 treats the
 * argument as a list and requests impression signals; any other kind treats it as a Uri and
 * requests click signals. Either way, the requested signal, a callback and the owner's executor
 * are handed to wz0.K.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class NativeAdSignalProvider implements SignalProvider {
    public final byte kind;
    public final NativeAdHolder owner;

    public NativeAdSignalProvider(NativeAdHolder nativeAdHolder, byte b) {
        this.kind = b;
        this.owner = nativeAdHolder;
    }

    @Override
    public final SignalFuture getCustomSignals(Object argument) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) argument;
                return wz0.K(this.owner.requestSignal("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                        new CustomSignalCallback(this.owner, arrayList, (byte) 0), this.owner.executor);
            }
            default: {
                Uri uri = (Uri) argument;
                return wz0.K(this.owner.requestSignal("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                        new ClickSignalCallback(uri, (byte) 0), this.owner.executor);
            }
        }
    }
}
