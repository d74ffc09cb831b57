package X;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.util.Map;

/** JSON helpers: Gson parsing of a text into a model, and a map as a JSONObject. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The model parsed from json; null for a null or empty text or one that does not parse. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The map's entries as a JSONObject (nested maps and lists are wrapped as org.json does). */
    public static JSONObject toJson(Map<String, ?> map) {
        return new JSONObject(map);
    }
}
