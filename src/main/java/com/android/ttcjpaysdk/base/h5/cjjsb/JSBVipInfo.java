/*
 * Reports whether the user is a VIP. The vip_tag setting is parsed as a JSON object, its is_vip
 * boolean is stored on the callback, and success is reported.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.JsbCallback;
import X.JsbParams;

import common.JsbVipInfoCallback;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbVipInfo;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSBVipInfo extends AbsJsbVipInfo {
    @Override
    public final void realHandle(Context context, JsbParams input, JsbCallback callback) {
        JsbVipInfoCallback jsbVipInfoCallback = (JsbVipInfoCallback) callback;
        boolean isVip = false;
        CJPaySettingsManager manager = CJPaySettingsManager.getInstance();
        try {
            String vipTag = manager.getSettingValue("vip_tag");
            // optBoolean yields false when is_vip is absent, and it also accepts the strings
            // "true" and "false".
            isVip = new JSONObject(JSONTokenerGetter.get(vipTag)).optBoolean("is_vip", false);
        } catch (JSONException e) {
            // an unparsable vip tag counts as not vip
        }
        // The field is set before onSuccess, and success is reported even when parsing failed.
        jsbVipInfoCallback.is_vip = isVip;
        jsbVipInfoCallback.onSuccess();
    }
}
