/*
 * Helpers for reading anchor parameters: a non-empty string check, a lenient JSON parse that
 * returns null instead of throwing, and a request id lookup that falls back to an empty string.
 */
package com.bytedance.android.shopping.anchorv3;

import common.AnchorParams;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class AnchorV3ParamKt {

    public static final JSONObject getEntranceInfo(AnchorParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        throw null;
    }

    public static final boolean isQCSoftAd(AnchorParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        throw null;
    }

    public static final boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static final JSONObject parseJsonObject(String str) {
        JSONObject jSONObject = null;
        // Any parse failure is swallowed, so null means empty input and invalid JSON alike.
        try {
            if (isNotEmpty(str)) {
                jSONObject = new JSONObject(JSONTokenerGetter.get(str));
            }
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    public static final String getRequestId(AnchorParams params) {
        JSONObject parseJsonObject = parseJsonObject(null);
        // optString gives "" for a missing key, so this method returns an empty string rather than
        // null.
        if (parseJsonObject != null) {
            String optString = parseJsonObject.optString("request_id");
            if (optString != null) {
                return optString;
            }
        }
        return "";
    }
}
