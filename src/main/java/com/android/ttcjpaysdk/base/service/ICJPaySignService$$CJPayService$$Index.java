/*
 * Registers the sign provider in a service map under the ICJPaySignService key, instantiating it
 * reflectively from its class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import com.android.ttcjpaysdk.ICJPaySignService;

import java.util.Map;

public class ICJPaySignService$$CJPayService$$Index {
    /**
     * Load, instantiation or cast failures all return null, and initService puts that null into
     * the map.
     */
    public static ICJPayService createService(String name) {
        try {
            return (ICJPayService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayService> map) {
        map.put(ICJPaySignService.class, ICJPaySignService$$CJPayService$$Index.createService("com.android.ttcjpaysdk.bdpay.sign.SignProvider"));
    }
}
