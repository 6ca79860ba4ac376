// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.config.ServiceDescription;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds TVs by SSDP (webOS second screen, Roku ECP, DIAL) and reads each one's UPnP description. */
public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    static final String[] SEARCH_TARGETS = {"urn:lge-com:service:webos-second-screen:1", "roku:ecp",
            "urn:dial-multiscreen-org:service:dial:1"};

    /** Where M-SEARCH goes: the SSDP group on the LAN; a setting, so a run can point it at this machine. */
    public static String ssdpHost = "239.255.255.250";
    public static int ssdpPort = 1900;

    private static DiscoveryManager instance;

    private final Context context;
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private volatile Thread searcher;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (instance != null && instance.context != app) instance.stop();
        if (instance == null || instance.context != app) instance = new DiscoveryManager(app);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public Context getContext() { return context; }

    public void setPairingLevel(PairingLevel level) { pairingLevel = level; }

    public PairingLevel getPairingLevel() { return pairingLevel; }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) { listeners.remove(listener); }

    public Map<String, ConnectableDevice> getCompatibleDevices() { return devices; }

    public synchronized void start() {
        if (searcher != null) return;
        searcher = new Thread(this::search, "ssdp-search");
        searcher.start();
    }

    public synchronized void stop() {
        if (searcher != null) searcher.interrupt();
        searcher = null;
    }

    private void search() {
        Thread self = Thread.currentThread();
        try (MulticastSocket socket = new MulticastSocket()) {
            socket.setSoTimeout(1000);
            InetAddress group = InetAddress.getByName(ssdpHost);
            while (searcher == self) {
                for (String st : SEARCH_TARGETS) {
                    byte[] m = ("M-SEARCH * HTTP/1.1\r\nHOST: " + ssdpHost + ":" + ssdpPort + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: "
                            + st + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(m, m.length, group, ssdpPort));
                }
                long until = System.currentTimeMillis() + 3000;
                while (searcher == self && System.currentTimeMillis() < until) {
                    DatagramPacket p = new DatagramPacket(new byte[2048], 2048);
                    try {
                        socket.receive(p);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    handleResponse(p.getAddress().getHostAddress(), new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            for (DiscoveryManagerListener l : listeners) {
                l.onDiscoveryFailed(this, new com.connectsdk.service.command.ServiceCommandError(0, e.toString(), null));
            }
        }
    }

    /** Takes one SSDP answer: adds the device, or a new service to a known one. */
    void handleResponse(String ip, String response) {
        String st = header(response, "ST");
        String location = header(response, "LOCATION");
        if (st == null) return;
        ConnectableDevice device = devices.get(ip);
        boolean added = device == null;
        if (added) {
            ServiceDescription d = new ServiceDescription();
            d.ipAddress = ip;
            d.serviceId = st;
            d.friendlyName = ip;
            if (location != null) readDescription(location, d);
            device = new ConnectableDevice(d);
        }
        DeviceService service;
        if (st.contains("webos")) {
            service = new WebOSTVService(device.getServiceDescription(), context, pairingLevel);
        } else if (st.contains("roku")) {
            service = new NamedService("Roku", device.getServiceDescription());
        } else {
            service = new NamedService("DIAL", device.getServiceDescription());
        }
        device.addService(service);
        devices.put(ip, device);
        for (DiscoveryManagerListener l : listeners) {
            if (added) l.onDeviceAdded(this, device);
            else l.onDeviceUpdated(this, device);
        }
    }

    static String header(String response, String name) {
        for (String line : response.split("\r?\n")) {
            int c = line.indexOf(':');
            if (c > 0 && line.substring(0, c).trim().equalsIgnoreCase(name)) return line.substring(c + 1).trim();
        }
        return null;
    }

    private static void readDescription(String location, ServiceDescription d) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                String xml = s.hasNext() ? s.next() : "";
                d.friendlyName = tag(xml, "friendlyName", d.friendlyName);
                d.modelName = tag(xml, "modelName", null);
                d.manufacturer = tag(xml, "manufacturer", null);
            } finally {
                c.disconnect();
            }
        } catch (Exception ignored) {
            // A device whose description can't be read is still listed by its address.
        }
    }

    private static String tag(String xml, String tag, String fallback) {
        Matcher m = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : fallback;
    }

    /** A service the app only needs by name (it talks to Roku over ECP itself). */
    static final class NamedService extends DeviceService {
        private final String name;

        NamedService(String name, ServiceDescription description) {
            super(description);
            this.name = name;
        }

        @Override
        public String getServiceName() { return name; }
    }
}
