/*
 * Registers the native bind-card provider in a shared service map under the ICJPayBindCardNative
 * key, instantiating it reflectively from its class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJPayBindCardNative$$CJPayService$$Index {
    /**
     * Loading, instantiation and cast failures are all swallowed and return null, which
     * initService then stores as the map value.
     */
    public static ICJPayNormalBindCardService createService(String name) {
        try {
            return (ICJPayNormalBindCardService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayNormalBindCardService> map) {
        String str = "com.android.ttcjpaysdk.bdpay.bindcard.normal.CJPayNormalBindCardProvider";
        map.put(ICJPayBindCardNative.class, ICJPayBindCardNative$$CJPayService$$Index.createService(str));
    }
}
