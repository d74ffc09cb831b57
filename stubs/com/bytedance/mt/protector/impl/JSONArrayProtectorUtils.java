// Stand-in for the maker's JSON access protector SDK (outside code no registry serves): typed
// reads of a JSONArray element.
package com.bytedance.mt.protector.impl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONArrayProtectorUtils {
    private JSONArrayProtectorUtils() {
    }

    public static JSONObject LJ(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static JSONArray LIZLLL(JSONArray array, int index) throws JSONException {
        return array.getJSONArray(index);
    }

    public static double getDouble(JSONArray array, int index) throws JSONException {
        return array.getDouble(index);
    }

    public static long getLong(JSONArray array, int index) throws JSONException {
        return array.getLong(index);
    }

    public static int getInt(JSONArray array, int index) throws JSONException {
        return array.getInt(index);
    }

    public static String getString(JSONArray array, int index) throws JSONException {
        return array.getString(index);
    }

    public static boolean getBoolean(JSONArray array, int index) throws JSONException {
        return array.getBoolean(index);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static JSONArray getJSONArray(JSONArray array, int index) throws JSONException {
        return array.getJSONArray(index);
    }

    public static int optInt(JSONArray array, int index) {
        return array.optInt(index);
    }

    public static Object get(JSONArray array, int index) throws JSONException {
        return array.get(index);
    }
}
