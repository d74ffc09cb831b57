/*
 * Starts the UnionPay SMS bind-card flow for the page. When card info is present, it is enriched
 * in place with serialized host info built from the merchant and app ids, and with the
 * skip-set-password flag. An observer holding the SMS-verify callback is registered on
 * CJPayEventBus before the flow starts. This method itself never answers the callback. The context
 * is passed as the activity only when it is one; otherwise null is passed.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbCallback;
import common.AppContextHolder;
import common.CardInfoSerializer;
import common.UnionPaySmsCallbackObserver;
import common.JsbSmsVerifyParam;
import common.JsbSmsVerifyCallback;
import common.CJPayEventBus;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSmsVerify;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.IUnionPayBindCardService;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSBSmsVerify extends AbsJsbSmsVerify {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) throws JSONException {
        JsbSmsVerifyParam jsbSmsVerifyParam = (JsbSmsVerifyParam) params;
        JsbSmsVerifyCallback smsVerifyCallback = (JsbSmsVerifyCallback) callback;
        JSONObject cardInfo = jsbSmsVerifyParam.card_info;
        if (cardInfo != null) {
            // A fresh AppContextHolder here carries only the merchant and app ids, and is used
            // just to produce the hostInfo value.
            AppContextHolder appContextHolder = new AppContextHolder();
            appContextHolder.merchantId = jsbSmsVerifyParam.merchant_id;
            appContextHolder.appId = jsbSmsVerifyParam.app_id;
            cardInfo.put("hostInfo", CardInfoSerializer.serialize(appContextHolder));
            cardInfo.put("is_skip_set_pwd", jsbSmsVerifyParam.is_skip_set_pwd);
        }
        IUnionPayBindCardService bindCardService = (IUnionPayBindCardService) CJPayServiceManager.getInstance().getIService(IUnionPayBindCardService.class);
        CJPayEventBus eventBus = CJPayEventBus.INSTANCE;
        // The observer is registered before startUnionPaySmsBindCard, so it already exists when
        // the flow begins.
        eventBus.register(new UnionPaySmsCallbackObserver(smsVerifyCallback));
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // cardInfo is passed as-is, null when the page sent none.
        bindCardService.startUnionPaySmsBindCard(activity, cardInfo);
    }
}
