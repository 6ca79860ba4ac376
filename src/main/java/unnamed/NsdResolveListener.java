/*
 * Handles the outcome of resolving one discovered network service for a DeviceScanner, and both
 * outcomes remove serviceKey from the scanner's seenLocations. A resolved service becomes a Device
 * only when it has an IPv4 address. The first IPv4 host supplies the address and the service type
 * selects an OS label. TXT attributes or the service name supply the names. The device is then
 * handed to ScanTasks.NsdDeviceTask on the main dispatcher in the scanner's scope.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.util.Log;

import d.i.v.a.controller.Device;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NsdResolveListener implements NsdManager.ResolveListener {

    public final String serviceKey;
    public final DeviceScanner owner;

    public NsdResolveListener(DeviceScanner scanner, String serviceKey) {
        this.owner = scanner;
        this.serviceKey = serviceKey;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        Log.e("NSD", "Resolve failed " + serviceInfo.getServiceName() + " error=" + errorCode);
        this.owner.seenLocations.remove(this.serviceKey);
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        String hostAddress;
        serviceInfo.getClass();
        this.owner.seenLocations.remove(this.serviceKey);
        Iterable hostAddresses;
        // From API 34 every host address is read, while earlier versions give at most one host,
        // and a null host yields an empty list.
        if (Build.VERSION.SDK_INT >= 34) {
            hostAddresses = serviceInfo.getHostAddresses();
            hostAddresses.getClass();
        } else {
            InetAddress host = serviceInfo.getHost();
            if (host != null) {
                hostAddresses = CollectionsKt.listOf(host);
            } else {
                hostAddresses = CollectionsKt.emptyList();
            }
        }
        ArrayList ipv4Addresses = new ArrayList();
        for (Object address : hostAddresses) {
            if (address instanceof Inet4Address) {
                ipv4Addresses.add(address);
            }
        }
        // Only the first IPv4 address is used, so services with IPv6 addresses only, or with no
        // address, are logged and dropped before any Device is built.
        Inet4Address inet4Address = (Inet4Address) CollectionsKt.firstOrNull(ipv4Addresses);
        if (inet4Address == null || (hostAddress = inet4Address.getHostAddress()) == null) {
            Log.w("NSD", serviceInfo.getServiceName() + ": no IPv4, SSDP will cover it");
            hostAddress = null;
        }
        if (hostAddress == null) {
            return;
        }
        String serviceType = serviceInfo.getServiceType();
        serviceType.getClass();
        // Case-insensitive substring checks on the service type are tried in a fixed order. The
        // first match sets the OS label, and no match leaves it empty.
        String os = StringsKt.contains(serviceType, "androidtvremote", true) ? "android" : "";
        if (os.length() == 0) {
            serviceType = serviceInfo.getServiceType();
            serviceType.getClass();
            os = StringsKt.contains(serviceType, "philipstv_s_rpc", true) ? "titan" : "";
            if (os.length() == 0) {
                serviceType = serviceInfo.getServiceType();
                serviceType.getClass();
                os = StringsKt.contains(serviceType, "viziocast", true) ? "vizio" : "";
                if (os.length() == 0) {
                    serviceType = serviceInfo.getServiceType();
                    serviceType.getClass();
                    os = StringsKt.contains(serviceType, "amzn", true) ? "fire" : "";
                }
            }
        }
        serviceType = serviceInfo.getServiceName();
        serviceType.getClass();
        // Starts from the service name and the IPv4 address with the remaining fields blank or 0,
        // and the OS and port are set next.
        Device device = new Device(serviceType, hostAddress, "", 0, "", "", "", "");
        device.setOS(os);
        device.setPort(serviceInfo.getPort());
        Map<String, byte[]> attributes = serviceInfo.getAttributes();
        // Attribute n is preferred over fn, and the bytes are decoded as UTF-8.
        byte[] nameBytes = attributes.get("n");
        if (nameBytes == null) nameBytes = attributes.get("fn");
        String friendlyName = nameBytes != null ? new String(nameBytes, Charsets.UTF_8) : null;
        if (friendlyName != null) {
            // Drop backslash escapes, keeping the escaped character
            StringBuilder sb = new StringBuilder(friendlyName.length());
            boolean escaped = false;
            for (int i = 0; i < friendlyName.length(); i++) {
                char ch = friendlyName.charAt(i);
                if (escaped) {
                    sb.append(ch);
                    escaped = false;
                } else if (ch == '\\') {
                    // A backslash is dropped and the next character is kept as is. Two backslashes
                    // therefore become one, a lone trailing backslash disappears, and Living\ Room
                    // becomes Living Room.
                    escaped = true;
                } else {
                    sb.append(ch);
                }
            }
            friendlyName = sb.toString();
        }
        // A missing or blank name falls back to the service name. The display name appends " - "
        // and the OS label, so a service named Den with no matched type gets "Den - ".
        if (friendlyName == null || StringsKt.isBlank(friendlyName)) {
            serviceType = serviceInfo.getServiceName();
            serviceType.getClass();
            device.setFriendlyName(serviceType);
            device.setName(serviceInfo.getServiceName() + " - " + device.getOS());
        } else {
            device.setFriendlyName(friendlyName);
            device.setName(friendlyName + " - " + device.getOS());
        }
        BuildersKt.launch(this.owner.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, ScanTasks.NsdDeviceTask(device, this.owner, null));
    }
}
