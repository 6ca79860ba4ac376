/*
 * Shared single-instance consumer whose handle casts the input to JSONObject, so a non-null object
 * of any other type throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectHandler implements ObjectConsumer {
    public static final JsonObjectHandler INSTANCE = new JsonObjectHandler();

    @Override
    public final void handle(Object json) {
        JSONObject jsonObject = (JSONObject) json;
    }
}
