// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceDescription;

/** One way of talking to a device; ConnectableDevice forwards its listener calls to the app. */
public abstract class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    /** Receives connection events; ConnectableDevice is the only one. */
    public interface Listener {
        void onServiceReady(DeviceService service);

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onDisconnect(DeviceService service, Throwable error);

        void onConnectionFailure(DeviceService service, Throwable error);
    }

    protected final ServiceDescription serviceDescription;
    protected Listener listener;

    protected DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public abstract String getServiceName();

    public ServiceDescription getServiceDescription() { return serviceDescription; }

    public void setListener(Listener listener) { this.listener = listener; }

    /** Capability names this service answers, as ConnectableDevice.hasCapability checks them. */
    public String[] getCapabilities() { return new String[0]; }

    public void connect() {
        if (listener != null) listener.onServiceReady(this);
    }

    public void disconnect() {}

    public boolean isConnected() { return false; }

    public void sendPairingKey(String pairingKey) {}
}
