/*
 * Runs one connection-lifecycle callback for a remote device. The byte code chosen at construction
 * selects the branch in run(). Most branches log and update the shared ClientListenerService,
 * setting connectionState and clearing the connected device and client, then post a notification
 * only when a listener is registered. The connect branch also restores a configured device.
 * Otherwise it persists a random device identifier in SharedPreferences and sends a configuration
 * packet built in PacketBuilder's shared buffer under its lock.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.concurrent.locks.ReentrantLock;

public final class DeviceEventTask implements Runnable {
    public final byte type;
    public final DeviceEvent event;

    /**
     * The text, callback and data arguments are ignored; this constructor always produces code 2,
     * which run() treats as a no-op.
     */
    public DeviceEventTask(DeviceEvent event, String text, ResultCallback callback, byte[] data) {
        this.type = (byte) 2;
        this.event = event;
    }

    public DeviceEventTask(DeviceEvent event, byte type) {
        this.type = type;
        this.event = event;
    }

    /**
     * The index is ignored; code 3 is also a no-op in run().
     */
    public DeviceEventTask(DeviceEvent event, int index) {
        this.type = (byte) 3;
        this.event = event;
    }

    /**
     * Codes 0 to 6 have explicit cases. Every other byte value, including negatives, falls to the
     * default disconnect branch.
     */
    public void run() {
        switch (type) {
            case 0:
                RemoteClient2 remoteClient = this.event.client;
                RemoteDevice remoteDevice = this.event.device;
                remoteClient.handleEvent(remoteDevice);
                break;
            // Hide-IME notifications post only when a listener is registered; no connection state
            // changes here.
            case 1: {
                RemoteClient2 client = this.event.client;
                RemoteDevice device = this.event.device;
                int level = ClientListenerService.logLevel;
                Log.v("AtvRemote.ClntLstnrSrvc", "Hide IME");
                ClientListenerService service = client.service;
                if (service.listener != null) {
                    service.post(new ClientNotification(client, device, (byte) 2));
                }
                break;
            }
            case 2:
                // nothing to do for this event
                break;
            case 3:
                // nothing to do for this event
                break;
            case 4:
                remoteClient = this.event.client;
                remoteDevice = this.event.device;
                remoteClient.handleUpdate(remoteDevice);
                break;
            // Connect branch. It records state 1, notifies, then either restores saved device
            // settings or starts a fresh configuration handshake.
            case 5: {
                RemoteClient2 client = this.event.client;
                RemoteDevice device = this.event.device;
                int level = ClientListenerService.logLevel;
                Log.v("AtvRemote.ClntLstnrSrvc", "Connected to " + device);
                ClientListenerService service = client.service;
                service.connectionState = 1;
                if (service.listener != null) {
                    service.post(new ClientNotification(client, device, (byte) 1));
                }
                // The (1, 1) pair is the only protocol version that lets a previously configured
                // device be restored instead of reconfigured.
                Integer one = 1;
                if (device.isConnected()) {
                    Pair version = new Pair<>(one, one);
                    if (device.configured && version.equals(device.protocolVersion)) {
                        // Reuses the saved parameters, options and state, then queues a DeviceTask
                        // with code 0 instead of sending a new configuration packet.
                        device.restore(device.savedParams, device.savedOptions, device.savedState);
                        device.enqueue(new DeviceTask(device, (byte) 0));
                    } else {
                        // Clearing configured before the handshake means a later connect will not
                        // restore until something sets it again.
                        device.configured = false;
                        device.protocolVersion = version;
                        SharedPreferences preferences = device.context.getSharedPreferences("ATVRemoteSDK", 0);
                        // The identifier is created once and reused across connects because it is
                        // stored under the same preference key.
                        String identifier = preferences.getString("identifier", null);
                        if (identifier == null) {
                            byte[] random = new byte[6];
                            new SecureRandom().nextBytes(random);
                            // locally administered, unicast address format
                            random[0] = (byte) ((random[0] | 2) & ~1);
                            StringBuilder builder = new StringBuilder(18);
                            for (int i = 0; i < 6; i++) {
                                byte value = random[i];
                                if (builder.length() > 0) {
                                    builder.append(":");
                                }
                                // A byte passed to %02x always prints as two hex digits, negatives
                                // included, so -1 prints as "ff". Six bytes give a 17-character
                                // string such as "0a:1b:2c:3d:4e:5f".
                                builder.append(String.format("%02x", Byte.valueOf(value)));
                            }
                            identifier = builder.toString();
                            Log.v("AtvRemote.Device", "Generating a unique identifier ".concat(identifier));
                            preferences.edit().putString("identifier", identifier).apply();
                        }
                        Log.i("AtvRemote.Device", "Device identifier: ".concat(identifier));
                        // With skipConfiguration set, the identifier is still generated and logged
                        // but no packet is sent.
                        if (!RemoteSettings.skipConfiguration) {
                            ByteBuffer buffer = PacketBuilder.buffer;
                            ReentrantLock lock = PacketBuilder.lock;
                            // The buffer is shared static state. Building only when this thread
                            // does not already hold the lock prevents nested builds from
                            // overwriting a half-built packet.
                            if (!lock.isHeldByCurrentThread()) {
                                lock.lock();
                                ((Buffer) buffer).clear();
                                // The first four header bytes are two single bytes and a 16-bit
                                // length placeholder, which is filled in after the payload is
                                // written.
                                buffer.put((byte) 1);
                                buffer.put((byte) 0);
                                buffer.putShort((short) 0);
                                buffer.putInt(1);
                                buffer.putInt(1);
                                buffer.put((byte) 32);
                                buffer.put((byte) 3);
                                buffer.put((byte) 0);
                                buffer.put((byte) 0);
                                byte[] bytes = identifier.toString().getBytes();
                                buffer.put((byte) 0);
                                // The identifier is length-prefixed with a 4-byte count. For a
                                // 17-byte identifier the packet totals 38 bytes, so the patched
                                // length becomes 38 - 4 = 34.
                                buffer.putInt(bytes.length);
                                buffer.put(bytes);
                                // patch the length field at offset 2 now that the payload size is known
                                buffer.putShort(2, (short) (buffer.position() - 4));
                                // The packet is copied out of the shared array before unlocking,
                                // so another thread reusing the buffer cannot change bytes that
                                // are still being sent.
                                byte[] packet = new byte[buffer.position()];
                                System.arraycopy(buffer.array(), buffer.arrayOffset(), packet, 0, buffer.position());
                                lock.unlock();
                                device.send(packet);
                            } else {
                                // Reached when this thread already holds the lock. It releases one
                                // hold and reports the reentrant build through Errors.fail.
                                lock.unlock();
                                Errors.fail(MiscUtils.concatThree("Thread ", Thread.currentThread().toString(),
                                        " already building packet"));
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                RemoteClient2 client = this.event.client;
                RemoteDevice device = this.event.device;
                int level = ClientListenerService.logLevel;
                Log.v("AtvRemote.ClntLstnrSrvc", "onConnecting to " + device);
                ClientListenerService service = client.service;
                // State 2 marks connecting; it is set before the listener check, so it changes
                // even with no listener.
                service.connectionState = 2;
                if (service.listener != null) {
                    service.post(new ConnectionNotification(client, device, (byte) 0));
                }
                break;
            }
            default: {
                RemoteClient2 client = this.event.client;
                RemoteDevice device = this.event.device;
                int level = ClientListenerService.logLevel;
                Log.v("AtvRemote.ClntLstnrSrvc", "Disconnected from " + device);
                ClientListenerService service = client.service;
                // Disconnect drops the service's references to the device and client, so later
                // code sees no current connection.
                service.connectionState = 3;
                service.connectedDevice = null;
                service.connectedClient = null;
                if (service.listener != null) {
                    service.post(new ConnectionNotification(client, device, (byte) 1));
                }
                break;
            }
        }
    }


}
