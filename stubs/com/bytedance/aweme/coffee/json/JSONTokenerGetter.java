/*
 * Stand-in for the maker's JSON helper (outside code, not served by a registry): hands out the
 * org.json tokener that callers pass to JSONObject / JSONArray to parse a string.
 */
package com.bytedance.aweme.coffee.json;

import org.json.JSONTokener;

public final class JSONTokenerGetter {
    private JSONTokenerGetter() {
    }

    public static JSONTokener get(String json) {
        return new JSONTokener(json);
    }
}
