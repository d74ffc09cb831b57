// Stand-in for the maker's JSON access protector SDK (outside code no registry serves): typed
// reads of a JSONObject member, the key first.
package com.bytedance.mt.protector.impl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectProtectorUtils {
    private JSONObjectProtectorUtils() {
    }

    public static Object get(String key, JSONObject object) throws JSONException {
        return object.get(key);
    }

    public static String getString(String key, JSONObject object) throws JSONException {
        return object.getString(key);
    }

    /** The same as getString (a read of a member the caller knows is there). */
    public static String readString(String key, JSONObject object) throws JSONException {
        return object.getString(key);
    }

    /** The same as getString. */
    public static String LJI(String key, JSONObject object) throws JSONException {
        return object.getString(key);
    }

    public static double getDouble(String key, JSONObject object) throws JSONException {
        return object.getDouble(key);
    }

    public static long getLong(String key, JSONObject object) throws JSONException {
        return object.getLong(key);
    }

    public static int getInt(String key, JSONObject object) throws JSONException {
        return object.getInt(key);
    }

    public static boolean getBoolean(String key, JSONObject object) throws JSONException {
        return object.getBoolean(key);
    }

    public static JSONObject getJSONObject(String key, JSONObject object) throws JSONException {
        return object.getJSONObject(key);
    }

    /** The member as a string, "" when it is absent or there is no object. */
    public static String optString(String key, JSONObject object) {
        return object == null ? "" : object.optString(key);
    }

    public static JSONArray optJSONArray(String key, JSONObject object) {
        return object == null ? null : object.optJSONArray(key);
    }

    /** The member's object, or null when it is missing or no object. */
    public static JSONObject optJSONObject(String key, JSONObject object) {
        return object.optJSONObject(key);
    }

    public static JSONArray getJSONArray(String key, JSONObject object) throws JSONException {
        return object.getJSONArray(key);
    }

    /** The member as a boolean, or null when it is absent or not a boolean. */
    public static Boolean getBooleanOrNull(String key, JSONObject object) {
        Object value = object.opt(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
