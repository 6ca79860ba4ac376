/*
 * Callback pair that receives either an error message or a JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonResponseListener {
    void onError(String message);

    void onResult(JSONObject result);
}
