package com.bytedance.caijing.sdk.biz.ccm.jsb;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ICcmBizJsb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The card module's bridge methods, by name; registered for ICcmBizJsb in META-INF/services.
 * ccmNotifyLoadFinish is not here: the card page that hears it makes it with its own listener.
 */
public final class CJPayCcmBizJsb implements ICcmBizJsb {
    @Override
    public String getBizName() {
        return "ccm";
    }

    @Override
    public Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap() {
        Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> map = new LinkedHashMap<>();
        map.put("ttcjpay.ccmGetEntryInfo", JSBCcmGetEntryInfo.class);
        map.put("ttcjpay.ccmRequestDesktopInstall", JSBCcmRequestDesktopInstall.class);
        return map;
    }
}
