// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A TV found by discovery, with the services it answers on; listener calls arrive on the main thread. */
public class ConnectableDevice implements DeviceService.Listener {
    private final ServiceDescription description;
    private final List<DeviceService> services = new CopyOnWriteArrayList<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public ConnectableDevice(ServiceDescription description) {
        this.description = description;
    }

    public String getId() { return description.ipAddress; }

    public String getIpAddress() { return description.ipAddress; }

    public String getFriendlyName() { return description.friendlyName; }

    public String getModelName() { return description.modelName; }

    public String getManufacturer() { return description.manufacturer; }

    public ServiceDescription getServiceDescription() { return description; }

    public Collection<DeviceService> getServices() { return new ArrayList<>(services); }

    public void addService(DeviceService service) {
        for (DeviceService s : services) {
            if (s.getServiceName().equals(service.getServiceName())) return;
        }
        service.setListener(this);
        services.add(service);
    }

    public String getConnectedServiceNames() {
        StringBuilder names = new StringBuilder();
        for (DeviceService s : services) {
            if (names.length() > 0) names.append(", ");
            names.append(s.getServiceName());
        }
        return names.toString();
    }

    public boolean hasCapability(String capability) {
        for (DeviceService s : services) {
            if (Arrays.asList(s.getCapabilities()).contains(capability)) return true;
        }
        return false;
    }

    public boolean hasAnyCapability(String... capabilities) {
        for (String c : capabilities) {
            if (hasCapability(c)) return true;
        }
        return false;
    }

    public <T> T getCapability(Class<T> type) {
        for (DeviceService s : services) {
            if (type.isInstance(s)) return type.cast(s);
        }
        return null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }

    public void connect() {
        for (DeviceService s : services) s.connect();
    }

    public void disconnect() {
        connected = false;
        for (DeviceService s : services) s.disconnect();
    }

    public boolean isConnected() { return connected; }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService s : services) s.sendPairingKey(pairingKey);
    }

    @Override
    public void onServiceReady(DeviceService service) {
        connected = true;
        Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType) {
        Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, pairingType); });
    }

    @Override
    public void onDisconnect(DeviceService service, Throwable error) {
        connected = false;
        Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this); });
    }

    @Override
    public void onConnectionFailure(DeviceService service, Throwable error) {
        connected = false;
        ServiceCommandError e = new ServiceCommandError(0, String.valueOf(error), null);
        Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, e); });
    }

    @Override
    public String toString() { return getFriendlyName() + " (" + getIpAddress() + ")"; }
}
