/*
 * Maps the Alipay page bridge method names to the classes that handle them, under the business
 * name "alipay". Each getJsbMap call builds a new LinkedHashMap, so callers get the two entries in
 * insertion order and may change their copy.
 */
package com.android.ttcjpaysdk.base.alipay.jsb;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IAlipayBizJsb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Alipay module's bridge methods, by name; registered for IAlipayBizJsb in
 * META-INF/services.
 */
public final class CJPayAlipayBizJsb implements IAlipayBizJsb {
    @Override
    public String getBizName() {
        return "alipay";
    }

    @Override
    public Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap() {
        Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> map = new LinkedHashMap<>();
        map.put("ttcjpay.authAlipay", JSBAuthAliPay.class);
        map.put("ttcjpay.signAlipay", JSBSignAlipay.class);
        return map;
    }
}
