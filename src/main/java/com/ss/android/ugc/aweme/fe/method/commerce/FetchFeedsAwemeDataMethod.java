/*
 * Loads a feed item by "item_id" through the commerce service and returns it to JS as serialized
 * JSON. Missing input and errors end silently, with no callback.
 */
package com.ss.android.ugc.aweme.fe.method.commerce;

import X.JsCallback;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.utils.GsonUtil;

import org.json.JSONObject;

public final class FetchFeedsAwemeDataMethod extends BaseCommonJavaMethod {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        try {
            // Null params count as having no id.
            String itemId = params != null ? params.optString("item_id") : null;
            // A null or empty id skips the call and sends no callback at all.
            if (!TextUtils.isEmpty(itemId)) {
                JSONObject result = new JSONObject();
                Aweme aweme = CommerceServiceUtil.getSerVice().loadFeedsAweme(itemId);
                // The reply looks like {"aweme": "<json text>"}, where the item is a string value
                // and not a nested object.
                jsCallback.onSuccess(result.put("aweme", GsonUtil.toJson(aweme)));
            }
        } catch (Exception unused) {
        }
    }
}
