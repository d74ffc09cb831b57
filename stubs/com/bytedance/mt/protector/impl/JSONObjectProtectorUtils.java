// Stand-in for the maker's JSON access protector SDK (outside code no registry serves): typed
// reads of a JSONObject member, the key first.
package com.bytedance.mt.protector.impl;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectProtectorUtils {
    private JSONObjectProtectorUtils() {
    }

    public static String getString(String key, JSONObject object) throws JSONException {
        return object.getString(key);
    }
}
