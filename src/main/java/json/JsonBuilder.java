package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON object; a null value is written as JSON null.
 */
public class JsonBuilder {
    public final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) {
        try {
            // JSONObject.put removes a key given null, so null becomes JSONObject.NULL to keep it.
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // JSONException, such as for a NaN number, is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
