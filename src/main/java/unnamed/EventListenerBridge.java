/*
 * Forwards measurement events to a remote handler proxy and turns a RemoteException from that call
 * into an error log entry on the service's core logger.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements MeasurementEventListener {
    public final AppMeasurementDynamiteService service;
    public final EventHandlerProxy delegate;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, EventHandlerProxy eventHandlerProxy) {
        this.service = appMeasurementDynamiteService;
        this.delegate = eventHandlerProxy;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.delegate.deliverEvent(j, bundle, str, str2);
        } catch (RemoteException e) {
            // When the service has no core yet, the exception is dropped without any logging.
            MeasurementCore core = this.service.a;
            if (core != null) {
                MeasurementLogger logger = core.logger;
                // The logger is checked for initialization before its error channel is used.
                MeasurementCore.checkInitialized(logger);
                logger.error.log(e, "Event listener threw exception");
            }
        }
    }
}
