// Stand-in for the build tool's injected JSON proxy (outside code, not served by a registry): the
// JSON text of a JSONObject, as org.json writes it.
package proxy;

import org.json.JSONObject;

public final class JsonObjectProxy {
    private JsonObjectProxy() {
    }

    public static String toJsonString(JSONObject object) {
        return object.toString();
    }
}
