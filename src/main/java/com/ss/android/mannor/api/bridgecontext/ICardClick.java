/*
 * Handles a card click from a type and JSON params, replying through the given return callback.
 */
package com.ss.android.mannor.api.bridgecontext;

import com.bytedance.ies.android.loki_api.bridge.ILokiReturn;

import org.json.JSONException;
import org.json.JSONObject;

public interface ICardClick {
    void click(String type, JSONObject params, ILokiReturn lokiReturn) throws JSONException;
}
