/*
 * Registers the payment-method provider in a service map under the ICJPayPaymentMethodService key,
 * instantiating it reflectively by class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJPayPaymentMethodService$$CJPayService$$Index {
    /**
     * Any reflective or cast failure is swallowed and returns null, so the map entry may hold
     * null.
     */
    public static ICJPayService createService(String name) {
        try {
            return (ICJPayService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayService> map) {
        map.put(ICJPayPaymentMethodService.class, ICJPayPaymentMethodService$$CJPayService$$Index.createService("com.android.ttcjpaysdk.bdpay.paymentmethod.CJPayPaymentMethodProvider"));
    }
}
