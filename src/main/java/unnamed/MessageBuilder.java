/*
 * Builds an outgoing message from a string and a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public interface MessageBuilder {
    OutgoingMessage buildMessage(String str, JSONObject jSONObject);
}
