/*
 * JSON text of an org.json value.
 */
package X;

import org.json.JSONObject;

public final class JsonStringUtils {
    private JsonStringUtils() {
    }

    public static String toJsonString(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
