/*
 * Sits between an MQTT client and a VidaaRemoteClient and carries the generation number captured
 * when it was created. It forwards connectComplete, connectionLost and messageArrived only while
 * client.connectAttempts still equals that number, and otherwise logs and drops the call.
 */
package unnamed;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

// Generation guard: connectComplete, connectionLost and messageArrived check whether
// the client's current generation still matches, and ignore stale calls.
public final class GenerationGuardCallback implements MqttCallbackExtended {

    /**
     * For example, a callback created at 3 goes stale once connectAttempts reaches 4.
     */
    public final int generation;
    public final VidaaRemoteClient client;

    public GenerationGuardCallback(VidaaRemoteClient client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The counter is read fresh on every call, so this callback stops forwarding as soon as a
        // newer attempt bumps it, even in the middle of a session.
        if (generation == client.connectAttempts.get()) {
            client.connectComplete(reconnect, serverURI);
        } else {
            Log.d("RemoteVidaa", "ignored connectComplete from stale client gen=" + generation);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        if (generation == client.connectAttempts.get()) {
            client.connectionLost(cause);
        } else {
            Log.d("RemoteVidaa", "ignored connectionLost from stale client gen=" + generation);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Nothing to guard here
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (generation == client.connectAttempts.get()) {
            client.messageArrived(topic, message);
        } else {
            Log.d("RemoteVidaa", "ignored message on " + topic + " from stale client gen=" + generation);
        }
    }
}
