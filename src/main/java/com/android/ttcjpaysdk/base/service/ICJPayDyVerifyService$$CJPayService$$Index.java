/*
 * Registers the verify provider in a service map under the ICJPayDyVerifyService key,
 * instantiating it reflectively by class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJPayDyVerifyService$$CJPayService$$Index {
    /**
     * Returns null when the class cannot be loaded, instantiated or cast; the caller stores the
     * null unchanged.
     */
    public static ICJPayService createService(String name) {
        try {
            return (ICJPayService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayService> map) {
        map.put(ICJPayDyVerifyService.class, ICJPayDyVerifyService$$CJPayService$$Index.createService("com.android.ttcjpaysdk.verify.api.ICJPayDyVerifyProvider"));
    }
}
