/*
 * Opens a product detail page through the commerce service. The product id and entry page are
 * taken from the JS parameters. Nothing happens without a host activity or without params. The JS
 * callback is never called, and the lifecycle hook does nothing.
 */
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
    public final void handleJsCall(JsCallback jsCallback, JSONObject params) {
        String h5Url;
        String smallAppUrl;
        String openAppUrl;
        String productId = null;
        String previousPage = null;
        // The activity is resolved from the host context, and the service needs it to open the
        // page.
        Activity activity = ViewUtils.getActivity(getHostContext());
        if (activity != null) {
            if (params != null) {
                long optLong = params.optLong("promotion_source", -1);
                // ec_show_aweme_return supplies both commodity_id and previous_page. When that
                // object is absent, both stay null. When it is present but a key is missing,
                // optString gives "" instead.
                JSONObject awemeReturn = params.optJSONObject("ec_show_aweme_return");
                if (awemeReturn != null) {
                    productId = awemeReturn.optString("commodity_id");
                }
                JSONObject buyButton = params.optJSONObject("buy_button");
                JSONObject links = buyButton != null ? buyButton.optJSONObject("links") : null;
                // Each link field comes from buy_button and falls back to "" when buy_button or
                // the key is missing.
                if (buyButton == null || (h5Url = buyButton.optString("h5_url", "")) == null) {
                    h5Url = "";
                }
                if (TextUtils.isEmpty(h5Url) && links != null) {
                    links.optString("h5_url", "");
                }
                if (buyButton == null || (smallAppUrl = buyButton.optString("small_app_url", "")) == null) {
                    smallAppUrl = "";
                }
                if (TextUtils.isEmpty(smallAppUrl) && links != null) {
                    links.optString("small_app_url", "");
                }
                if (buyButton == null || (openAppUrl = buyButton.optString("open_app_url", "")) == null) {
                    openAppUrl = "";
                }
                if (TextUtils.isEmpty(openAppUrl) && links != null) {
                    links.optString("open_app_url", "");
                }
                if (awemeReturn != null) {
                    awemeReturn.optInt("commodity_type");
                    awemeReturn.optString("group_id");
                    awemeReturn.optString("author_id");
                    previousPage = awemeReturn.optString("previous_page");
                }
                String.valueOf(optLong);
                // The detail page is opened for the commodity, entered from the previous page.
                GoodDetailParams goodDetailParams = new GoodDetailParams();
                // For example,
                // {"ec_show_aweme_return":{"commodity_id":"42","previous_page":"feed"}} gives
                // productId "42" and enterFrom "feed".
                goodDetailParams.productId = productId;
                goodDetailParams.enterFrom = previousPage;
                CommerceServiceUtil.getSerVice().openGoodDetail(activity, goodDetailParams);
            }
        }
    }
}
