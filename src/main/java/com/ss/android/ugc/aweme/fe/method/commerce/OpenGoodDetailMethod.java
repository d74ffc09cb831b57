package com.ss.android.ugc.aweme.fe.method.commerce;

import X.GoodDetailParams;
import X.JsCallback;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import org.json.JSONObject;

public final class OpenGoodDetailMethod extends BaseCommonJavaMethod {

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    @Override
    public final void handleJsCall(JsCallback jsCallback, JSONObject jSONObject) {
        String str2;
        String str3;
        String str4;
        // Nothing opens unless the host context resolves to an Activity and a request object is
        // given. The page gets no reply on any path.
        Activity activity = ViewUtils.getActivity(getHostContext());
        if (activity != null) {
            if (jSONObject != null) {
                // A missing "promotion_source" reads as -1.
                long optLong = jSONObject.optLong("promotion_source", -1);
                JSONObject optJSONObject2 = jSONObject.optJSONObject("ec_show_aweme_return");
                if (optJSONObject2 != null) {
                    optJSONObject2.optString("commodity_id");
                }
                JSONObject optJSONObject3 = jSONObject.optJSONObject("buy_button");
                // "links" is looked up only inside "buy_button". When "buy_button" is absent, all
                // three URLs start as empty strings.
                JSONObject optJSONObject4 = optJSONObject3 != null ? optJSONObject3.optJSONObject("links") : null;
                if (optJSONObject3 == null || (str2 = optJSONObject3.optString("h5_url", "")) == null) {
                    str2 = "";
                }
                // A URL set directly on "buy_button" takes precedence; "links" is consulted only
                // when that value is empty.
                if (TextUtils.isEmpty(str2) && optJSONObject4 != null) {
                    optJSONObject4.optString("h5_url", "");
                }
                if (optJSONObject3 == null || (str3 = optJSONObject3.optString("small_app_url", "")) == null) {
                    str3 = "";
                }
                if (TextUtils.isEmpty(str3) && optJSONObject4 != null) {
                    optJSONObject4.optString("small_app_url", "");
                }
                if (optJSONObject3 == null || (str4 = optJSONObject3.optString("open_app_url", "")) == null) {
                    str4 = "";
                }
                if (TextUtils.isEmpty(str4) && optJSONObject4 != null) {
                    optJSONObject4.optString("open_app_url", "");
                }
                if (optJSONObject2 != null) {
                    optJSONObject2.optInt("commodity_type");
                    optJSONObject2.optString("group_id");
                    optJSONObject2.optString("author_id");
                    optJSONObject2.optString("previous_page");
                }
                String.valueOf(optLong);
                // The detail page is opened with a freshly constructed GoodDetailParams.
                GoodDetailParams goodDetailParams = new GoodDetailParams();
                CommerceServiceUtil.getSerVice().openGoodDetail(activity, goodDetailParams);
            }
        }
    }
}
