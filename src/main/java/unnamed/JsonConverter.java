/*
 * Contract for turning an arbitrary object into a JSONObject, possibly failing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter
{
    JSONObject toJson(Object value) throws JSONException;
}
