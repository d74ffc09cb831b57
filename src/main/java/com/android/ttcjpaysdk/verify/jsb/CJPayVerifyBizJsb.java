/*
 * Lists the verify module's bridge methods under the biz name "verify". Each getJsbMap call builds
 * a new map from bridge method name to the handler class that serves it, so a caller's changes to
 * one map do not reach the next call.
 */
package com.android.ttcjpaysdk.verify.jsb;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.JSBUploadMedia;
import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IVerifyBizJsb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The verify module's bridge methods, by name; registered for IVerifyBizJsb in META-INF/services.
 */
public final class CJPayVerifyBizJsb implements IVerifyBizJsb {
    @Override
    public String getBizName() {
        return "verify";
    }

    @Override
    public Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap() {
        // LinkedHashMap keeps insertion order: iDaaSAuth comes first, then uploadMedia.
        Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> map = new LinkedHashMap<>();
        map.put("ttcjpay.iDaaSAuth", JSBIDaaSAuth.class);
        map.put("ttcjpay.uploadMedia", JSBUploadMedia.class);
        return map;
    }
}
