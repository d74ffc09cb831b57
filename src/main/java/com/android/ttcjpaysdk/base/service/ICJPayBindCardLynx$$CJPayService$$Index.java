/*
 * Registers the Lynx bind-card provider in a shared service map under the ICJPayBindCardLynx key,
 * instantiating the provider reflectively from its class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJPayBindCardLynx$$CJPayService$$Index {
    /**
     * Any failure to load, instantiate or cast yields null, and initService still stores that
     * null.
     */
    public static ICJPayNormalBindCardService createService(String name) {
        try {
            return (ICJPayNormalBindCardService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayNormalBindCardService> map) {
        String str = "com.android.ttcjpaysdk.bdpay.bindcard.lynx.CJPayLynxBindCardProvider";
        map.put(ICJPayBindCardLynx.class, ICJPayBindCardLynx$$CJPayService$$Index.createService(str));
    }
}
